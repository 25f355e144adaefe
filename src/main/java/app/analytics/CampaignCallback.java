/*
 * Handles the server response to the Adjust campaigns report. Both success and failure end by
 * clearing and nulling the shared campaignsMap, so a new report needs a fresh Adjust callback. On
 * success it acts only while attribution is still pending and the status is non-zero: for a
 * logged-in user it refreshes ad config, updates user properties when the status is 1, reports the
 * received attribution and clears the pending flag; without a login it only saves the response.
 */
package app.analytics;

import androidx.annotation.Nullable;

import com.briroto.drama.ireel.tv.bean.CampaignsAdjustBean;
import com.briroto.drama.ireel.tv.bean.LoginRefBean;

import app.api.BaseObserver;
import app.config.AppConfigLoader;
import app.display.JsonUtils;
import app.display.PrefsFacade;

import app.core.AppContext;

/**
 * campaignsReport 请求回调，处理服务端返回的归因结果
 */
public final class CampaignCallback extends BaseObserver<CampaignsAdjustBean> {


    @Override
    public void onFailure(int i, @Nullable String s) {
        // Failure only drops the cached map; nothing is retried from here.
        if (AttributionReporter.instance.getCampaignsMap() != null) {
            AttributionReporter.instance.getCampaignsMap().clear();
        }
        AttributionReporter.instance.setCampaignsMap(null);
    }

    @Override
    public void onData(@Nullable CampaignsAdjustBean campaignsAdjustBean) {

        // A null response counts as status 0, which leaves everything unchanged apart from
        // clearing the map.
        int campaignStatus = campaignsAdjustBean != null ? campaignsAdjustBean.getCampaignStatus() : 0;

        if (PrefsFacade.isAttributionPending()) {

            if (campaignStatus != 0) {
                if (PrefsFacade.isLoggedIn()) {
                    AppConfigLoader.instance.fetchAdConfig();

                    // campaignStatus == 1 时更新归因事件公参
                    if (campaignStatus == 1) {
                        AttributionReporter.instance.reportUserRef(campaignsAdjustBean != null ? campaignsAdjustBean.getRef() : null);
                    }

                    LoginRefBean lastRef = campaignsAdjustBean == null || campaignsAdjustBean.getRef() == null ? null : campaignsAdjustBean.getRef().getLast();
                    // Mode falls back to "adjust_info" and user source to "" when the last ref or
                    // its field is missing; this path always reports as a cold start.
                    AttributionReporter.instance.reportReceiveAttribution(lastRef, AppContext.nbid, campaignStatus == 1 ? "success" : "defeat", campaignsAdjustBean == null || campaignsAdjustBean.getRef() == null || campaignsAdjustBean.getRef().getLast() == null || campaignsAdjustBean.getRef().getLast().getSource() == null ? "adjust_info" : campaignsAdjustBean.getRef().getLast().getSource(), campaignsAdjustBean == null || campaignsAdjustBean.getRef() == null || campaignsAdjustBean.getRef().getLast() == null || campaignsAdjustBean.getRef().getLast().getUserSource() == null ? "" : campaignsAdjustBean.getRef().getLast().getUserSource(), false);

                    // Clearing the flag means later responses will not report again.
                    PrefsFacade.setAttributionPending(false);
                } else {
                    // Without a login the response JSON is saved and attribution stays pending.
                    PrefsFacade.setAdjustRef(JsonUtils.toJson3(campaignsAdjustBean));
                }
            }

        }

        AttributionReporter.instance.log("ADJUST", "提交adjust信息-campaignsReport-返回结果", JsonUtils.toJson3(campaignsAdjustBean));

        if (AttributionReporter.instance.getCampaignsMap() != null) {
            AttributionReporter.instance.getCampaignsMap().clear();
        }
        AttributionReporter.instance.setCampaignsMap(null);
    }
}
