/*
 * Collects install attribution from several sources and turns it into analytics events and
 * background work. Adjust callbacks build a parameter map that is sent as an event and also cached
 * in the static campaignsMap; flushCampaigns posts that cache to the server after a delay once
 * pendingReport is set, and CampaignCallback clears it when the response arrives. Deeplink,
 * clipboard, FB deeplink and organic paths all funnel into triggerAttribution, which uses shared
 * AppContext flags to let only the first cold-start attempt through and hands the payload to
 * AttributionWork through WorkManager. The remaining methods build flat maps for channel-change,
 * received-attribution and pulled-book events and for user-level public event properties.
 */
package app.analytics;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.adjust.sdk.AdjustAttribution;
import com.plugin.analytics.InstallLink;
import com.briroto.drama.ireel.tv.analytics.model.PullBookInfo;
import com.briroto.drama.ireel.tv.bean.CampaignsUAResultBean;
import com.briroto.drama.ireel.tv.bean.IRAttributionInfo;
import com.briroto.drama.ireel.tv.bean.LoginRefBean;
import com.briroto.drama.ireel.tv.bean.PushMessageBean;
import com.briroto.drama.ireel.tv.bean.Ref;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.db.entity.Chapter;
import com.briroto.drama.ireel.tv.work.AttributionWork;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.api.DramaApiClient;
import app.display.ClipUtils;
import app.display.DateUtils;
import app.display.JsonUtils;
import app.display.Logger;
import app.display.PrefsFacade;

import app.core.AppContext;
import app.core.AppContextHolder;
import app.thread.DelayedRunner;

/**
 * 归因上报：处理 Adjust 回调、deeplink / 剪贴板归因，并上报相关埋点。
 *
 * ① Adjust  → onAdjustAttribution()
 *    - 缓存 Adjust 归因参数，经 campaignsReport 提交服务端
 *
 * ② Deeplink / 剪贴板
 *    - 由 ClipUtils 解析归因参数后投递到 AttributionWork
 */
public final class AttributionReporter {

    /**
     * Single shared instance; INSTANCE is the same object under a second name, so callers using
     * either one see the same state.
     */
    public static final AttributionReporter instance = new AttributionReporter();
    public static final AttributionReporter INSTANCE = instance;

    /**
     * Private so that the two static fields above hold the only instance.
     */
    private AttributionReporter() {
    }

    /* ====================================================================== */

    /** ① 处理 Adjust 归因回调 */
    public void onAdjustAttribution(@androidx.annotation.NonNull AdjustAttribution attribution) {
        // Handles one Adjust attribution callback: builds a map of the attribution fields, caches
        // a copy for the server report, then adds keys parsed from fbInstallReferrer and sends the
        // dj_adjust_info event.
        Logger.logError("xxxx ==== creative =" + attribution.creative);
        String creative = attribution.creative;
        long bootTime = SystemClock.uptimeMillis();
        long launchTime = AppContext.launchTime;
        app.display.DateUtils.formatTime(System.currentTimeMillis(), "yyyy/MM/dd-HH:mm:ss");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("trackerToken", attribution.trackerToken);
        hashMap.put("trackerName", attribution.trackerName);
        hashMap.put("network", attribution.network);
        hashMap.put("campaign", attribution.campaign);
        hashMap.put("adgroup", attribution.adgroup);
        hashMap.put("creative", creative);
        hashMap.put("clickLabel", attribution.clickLabel);
        hashMap.put("adid", attribution.adid);
        hashMap.put("costType", attribution.costType);
        // A null cost becomes an empty string, and so does a value whose text is "NaN"; for
        // example 0.5 is stored as "0.5".
        hashMap.put("costAmount", attribution.costAmount != null
                && !TextUtils.isEmpty(String.valueOf(attribution.costAmount))
                && !TextUtils.equals("NaN", String.valueOf(attribution.costAmount))
                ? String.valueOf(attribution.costAmount) : "");
        hashMap.put("costCurrency", attribution.costCurrency);

        // 缓存归因参数，满足上报条件时提交
        campaignsMap = new HashMap<>();
        // putAll copies the entries present at this point, so the referrer keys merged into
        // hashMap further down go only into the event and not into the cached campaignsMap.
        campaignsMap.putAll(hashMap);
        campaignsMap.put("user_id", PrefsFacade.getUserId());
        campaignsMap.put("fbInstallReferrer", attribution.fbInstallReferrer);
        // Only sends if pendingReport was set earlier; otherwise the new map just waits for a
        // later flushCampaigns call. Each callback replaces the previous cached map.
        flushCampaigns();

        // ====== 解析 fbInstallReferrer 并注入 JSON 字段 ======
        String re = attribution.fbInstallReferrer;
        // A null or blank referrer becomes empty and skips the JSON merge, so the event still goes
        // out with the Adjust fields only.
        re = re == null ? "" : re.trim();
        log("ADJUST", "INFO-fbInstallReferrer", re);
        if (re.length() > 0) {

            try {
                org.json.JSONObject json = new org.json.JSONObject(re);

                // Drops these two keys so that only the remaining top-level keys of the referrer
                // object reach the event map.
                if(json.has("fb_install_referrer")) json.remove("fb_install_referrer");
                if(json.has("meta_install_referrer")) json.remove("meta_install_referrer");

                // Each remaining key is copied as-is, overwriting an Adjust field of the same
                // name; nested objects are stored as JSON values. For example
                // {"k":1,"fb_install_referrer":"x"} adds only k=1.
                java.util.Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = json.get(key);
                    hashMap.put(key, value);
                }
            } catch (Exception e) {
                // A referrer that is not valid JSON is logged and sent to Sentry; the event is
                // still reported below with whatever was merged before the failure.
                log("ADJUST", "ERROR-JSON", re);
                Sentry.captureException(e);
                e.printStackTrace();
            }
        }

        // ====== 归因埋点：adjust 归因信息捕获 dj_adjust_info ======
        AnalyticsReporter.INSTANCE.reportAdjustInfo(
                app.display.JsonUtils.toJson3(hashMap)
        );

        log("埋点信息", "dj_adjust_info", app.display.JsonUtils.toJson3(hashMap));
    }
    /* ====================================================================== */

    public void onClipboard(String text) {
        // Clipboard text that does not parse into attribution info is ignored. Clipboard attempts
        // are always treated as cold start and never forced, so they cannot cancel an attempt
        // already started.
        IRAttributionInfo ir = ClipUtils.parseAttribution(text);
        if (ir != null) triggerAttribution("clipboard", ir, false, false);
    }

    /**
     * 「ON DeepLink」
     */
    public void onDeepLink(String url, boolean isFromBackground, boolean isReport) {
        IRAttributionInfo ir = ClipUtils.parseAttribution(url);
        // isReport picks the type label ("deeplink" when true, "scheme" when false) and is also
        // passed as the force flag, which lets a reported deeplink raise the timeout event when it
        // arrives too late.
        if (ir != null) triggerAttribution(isReport ? "deeplink" : "scheme", ir, isFromBackground,isReport);
    }

    /**
     * 以自然量（organic）发起 ipua 归因
     */
    public void reportOrganic() {
        // An info object carrying only the network "organic" stands in for a launch with no other
        // attribution source.
        IRAttributionInfo ir = new IRAttributionInfo();
        ir.setNetwork("organic");
        triggerAttribution("ipua", ir, false, false);
    }


    /**
     * 上报 FB deeplink 未被采用（超时或被替换）
     */
    public void reportAttributionTimeout() {
        // Runs only while an FB deeplink is stored, and it clears that link at the end, so each
        // stored link yields at most one such event.
        if (!TextUtils.isEmpty(AppContext.fbDeepLink)) {
            String attribution_result;
            // If the attempt that won was the organic "ipua" one, the FB link is reported as
            // "timeout"; for any other winning source it is "not_used_replaced".
            if (Objects.equals(AppContext.attributionSource, "ipua")) {
                attribution_result = "timeout";
            } else {
                attribution_result = "not_used_replaced";
            }

            // Campaign, book and chapter fields are sent empty because the link was never
            // resolved; loading_time is the delay measured in logFbDeepLink.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("attribution_result", attribution_result);
            hashMap.put("delay_duration", AppContext.delayDuration);
            hashMap.put("callback_deeplink", AppContext.fbDeepLink);
            hashMap.put("network", "");
            hashMap.put("campaign", "");
            hashMap.put("adgroup", "");
            hashMap.put("creative", "");
            hashMap.put("book_id", "");
            hashMap.put("chapter_number", "");
            hashMap.put("loading_time", AppContext.deepLinkLoadingTime);
            AnalyticsReporter.INSTANCE.reportAndroidFbAttribution(hashMap);

            AppContext.fbDeepLink = "";
        }

    }
    /* ====================================================================== */

    /**
     * 数据投递 → AttributionWork（WorkManager 异步执行）
     */
    public void triggerAttribution(String attributionType, IRAttributionInfo attributionInfo, boolean isWarmStart, boolean force) {
        // Gate for every attribution path: on a cold start only the first call proceeds, while a
        // warm start always proceeds and replaces the recorded source.
        if(attributionInfo==null) return;
        String hotOrCold = "";
        if (isWarmStart) {
            hotOrCold = "热启动";
        } else {
            hotOrCold = "冷启动";
        }
        String json = JsonUtils.toJson3(attributionInfo);
        log("Attribution",
                hotOrCold + "---发起归因---" + "归因方式: " + attributionType + " 归因信息↓",
                json);
        // 冷启动且已开始归因 → 取消本次归因
        if (AppContext.attributionStarted && !isWarmStart) {
            // A forced cold-start call that loses the race while attribution is still pending
            // reports the unused FB deeplink. For example, after "ipua" has started, a late FB
            // deeplink arrives through handleFbDeepLink with force true and produces a "timeout"
            // event.
            if (PrefsFacade.isAttributionPending() && force) {
                reportAttributionTimeout();
            }
            log("Attribution",
                    hotOrCold + "---取消归因---" + "归因方式: " + attributionType + " 归因信息↓",
                    json);
            return;
        }

        log("Attribution",
                hotOrCold + "---开始归因---" + "归因方式: " + attributionType + " 归因信息↓",
                json);

        // Must be set before any later call to reportAttributionTimeout, which reads
        // attributionSource to choose its result; attributionStarted is what blocks further
        // cold-start calls.
        AppContext.attributionSource = attributionType;
        AppContext.attributionStarted = true;

        // The worker receives the info re-serialized as JSON, the type label and the warm-start
        // flag.
        Data inputData = new Data.Builder()
                .putString("attribution_info", JsonUtils.toJson3(attributionInfo))
                .putString("source", attributionType) // 标记来源（deeplink / scheme / clipboard / ipua）
                .putBoolean("is_from_background", isWarmStart) // 是否为后台（热启动）触发
                .build();

        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(AttributionWork.class)
                        .setInputData(inputData)
                        .build();

        // The request is enqueued only when an Application instance is available.
        Application application = AppContextHolder.INSTANCE.getApplication();
        if (application != null)
            WorkManager.getInstance(application).enqueue(workRequest);
    }

    /* ====================================================================== */

    // 延迟上报状态
    public static HashMap<String, Object> campaignsMap = null;
    /**
     * Set by callers through setPendingReport; flushCampaigns posts the report only when this is
     * true and then clears it, so one setting yields at most one posted report.
     */
    public static boolean pendingReport = false;
    /**
     * Set by callers to allow handleFbDeepLink to act on the stored FB deeplink; handleFbDeepLink
     * clears it when it proceeds.
     */
    public static boolean fbDeepLinkPending = false;

    public void setPendingReport(boolean pending) {
        pendingReport = pending;
    }

    public void setFbDeepLinkPending(boolean pending) {
        fbDeepLinkPending = pending;
    }

    /**
     * Returns the shared static map itself, so CampaignCallback can clear it in place.
     */
    public HashMap<String, Object> getCampaignsMap() {
        return campaignsMap;
    }

    public void setCampaignsMap(HashMap<String, Object> hashMap) {
        campaignsMap = hashMap;
    }

    public void reportUserRef(Ref ref) {
        // Keys from the first and last refs and the counts are merged into one map; any part that
        // is null is skipped.
        HashMap<String, Object> hashMap = new HashMap<>();

        LoginRefBean first = ref != null ? ref.getFirst() : null;
        if (first != null) {
            putFirstLoginRef(hashMap, first);
        }

        LoginRefBean last = ref != null ? ref.getLast() : null;
        if (last != null) {
            putNowLoginRef(hashMap, last);
        }
        putRefCounts(hashMap, ref);

        // With a null ref nothing is added, and then no public properties are changed.
        if (!hashMap.isEmpty()) {
            PlayerProperties.INSTANCE.setPublicEventProperties(AppContext.getApp(), hashMap);
        }
    }



    /**
     * 有待上报的 campaignsMap 时，延迟提交 campaignsReport
     */
    public void flushCampaigns() {
        // Both conditions are needed: a pending flag with no cached Adjust map leaves the flag
        // set, so a later onAdjustAttribution can still trigger the report.
        if (!pendingReport) return;
        if (campaignsMap == null || campaignsMap.isEmpty()) return;
        // Cleared before posting so a second call during the delay cannot schedule a duplicate
        // report.
        pendingReport = false;
        // reportCampaigns reads campaignsMap when the delay ends, not now, so a newer Adjust
        // callback during the wait replaces what is sent.
        DelayedRunner.postDelayed(() -> reportCampaigns(), AppContext.campaignsDelay);
    }

    /**
     * 提交 adjust 信息-campaignsReport（透传 campaignsMap 内容）
     */
    public static void reportCampaigns() {
        // Sends the shared map as it stands at run time; CampaignCallback clears and nulls it on
        // both success and failure.
        instance.log("ADJUST", "提交adjust信息-campaignsReport", JsonUtils.toJson3(campaignsMap));
        DramaApiClient.getDefault().fetchCampaignsAdjust(campaignsMap, new CampaignCallback());
    }

    /**
     * 记录 install referrer 信息
     */
    public static void logReferrer(String referrer) {
        // Null or empty referrers are ignored.
        if (referrer == null || referrer.length() == 0) {
            return;
        }
        instance.log("A2A", "referrer信息", referrer);
    }

    /**
     * 处理 facebook 的 deeplink，符合 ireeltv://drama 时记录并解析
     */
    public static void logFbDeepLink(long currentBootTime, String facebookDeeplink) {

        // Logged before validation so that rejected links also appear.
        instance.log("A2A", "FB-DeepLink Original", facebookDeeplink);

        // Links that are empty or do not contain the expected scheme prefix are logged and
        // otherwise ignored.
        if (facebookDeeplink.isEmpty() || !facebookDeeplink.contains("ireeltv://drama")) return;

        // Time from initInstallLink to this callback; for example init at uptime 10,000 ms and
        // callback at 12,500 ms gives 2,500, later reported as loading_time.
        AppContext.deepLinkLoadingTime = SystemClock.uptimeMillis() - currentBootTime;
        AppContext.fbDeepLink = facebookDeeplink;

        // The link is stored first so it can still be handled later: if fbDeepLinkPending is not
        // yet set, this call returns and a later handleFbDeepLink call picks it up.
        instance.handleFbDeepLink();
    }

    /**
     * 记录 Google 的 deeplink
     */
    public static void logGoogleDeepLink(String googleDeeplink) {
        // Null or empty links are ignored; the link is only logged.
        if (googleDeeplink == null || googleDeeplink.length() == 0) {
            return;
        }
        instance.log("A2A", "GG-DeepLink", googleDeeplink);

    }

    /**
     * 记录 adjust 的 deeplink
     */
    public static void logAdjustDeepLink(String adjustDeeplink) {
        // Null or empty links are ignored; the link is only logged.
        if (adjustDeeplink == null || adjustDeeplink.length() == 0) {
            return;
        }

        instance.log("A2A", "ADJUST-DeepLink", adjustDeeplink);
    }

    /* ====================================================================== */

    /**
     * Install Referrer 回跳信息
     */
    public void initInstallLink() {
        // Captured once here; each FB deeplink callback measures its delay from this moment.
        long currentBootTime = SystemClock.uptimeMillis();
        // Registers one callback for each link type; only the FB deeplink callback leads to
        // attribution, the others are logged.
        InstallLink.init(AppContext.getApp(),
                "YOUR_INSTALL_LINK_KEY",
                referrer -> logReferrer(referrer),

                // 处理 facebook 的 deeplink
                facebookDeeplink -> logFbDeepLink(currentBootTime, facebookDeeplink),

                googleDeepLink -> logGoogleDeepLink(googleDeepLink),

                adjustDeeplink -> logAdjustDeepLink(adjustDeeplink)
        );
    }

    public void handleFbDeepLink() {
        // Proceeds only when the flag is set and a link is stored, whichever of the two happens
        // last; clearing the flag makes each link handled once.
        if (!fbDeepLinkPending || TextUtils.isEmpty(AppContext.fbDeepLink)) return;
        fbDeepLinkPending = false;
        try {
            String fbDeeplink = AppContext.fbDeepLink;
            // Takes everything after the first "data=" and URL-decodes it as UTF-8; for example a
            // tail of "a%3Db" becomes "a=b".
            String encodedData = fbDeeplink.substring(fbDeeplink.indexOf("data=") + 5);
            String decodedData = java.net.URLDecoder.decode(encodedData, java.nio.charset.StandardCharsets.UTF_8.name());
            log("A2A", "FB-DeepLink Decode", decodedData);
            // Treated as a reported deeplink, so the call is forced and can emit the timeout event
            // when another attribution already started.
            onDeepLink(decodedData, false, true);
        } catch (Exception e) {
            // Any parse or decode failure only prints the stack trace; the flag stays cleared, so
            // the link is not retried.
            e.printStackTrace();
        }
    }

    /* ====================================================================== */

    /**
     * 填充首次归因信息
     */
    public void putFirstLoginRef(HashMap<String, Object> hashMap, LoginRefBean firstRef) {
        // Writes the dj_first_ keys; values are copied as returned, including nulls.
        if (firstRef == null) return;
        hashMap.put("dj_first_Network", firstRef.getNetwork());
        hashMap.put("dj_first_campaign", firstRef.getCampaign());
        hashMap.put("dj_first_campaign_id", firstRef.getCampaign_id());
        hashMap.put("dj_first_adGroup", firstRef.getAdgroup());
        hashMap.put("dj_first_adgroup_id", firstRef.getAdgroup_id());
        hashMap.put("dj_first_creative", firstRef.getCreative());
        hashMap.put("dj_first_creative_id", firstRef.getCreative_id());
        hashMap.put("dj_first_book_id", firstRef.getBook_id());
        hashMap.put("dj_first_book_name", firstRef.getBook_name());
        hashMap.put("dj_first_book_name_zh", firstRef.getBook_name_zh());
        hashMap.put("dj_first_chapter_id", firstRef.getChapter_id());
        hashMap.put("dj_first_chapter_number", firstRef.getChapter_number());
        hashMap.put("dj_first_user_source", firstRef.getUserSource());
    }

    /**
     * 填充最新归因信息
     */
    public void putNowLoginRef(HashMap<String, Object> hashMap, LoginRefBean lastRef) {
        // Same fields as putFirstLoginRef under dj_now_ keys, taken from the latest ref.
        if (lastRef == null) return;
        hashMap.put("dj_now_Network", lastRef.getNetwork());
        hashMap.put("dj_now_campaign", lastRef.getCampaign());
        hashMap.put("dj_now_campaign_id", lastRef.getCampaign_id());
        hashMap.put("dj_now_adGroup", lastRef.getAdgroup());
        hashMap.put("dj_now_adgroup_id", lastRef.getAdgroup_id());
        hashMap.put("dj_now_creative", lastRef.getCreative());
        hashMap.put("dj_now_creative_id", lastRef.getCreative_id());
        hashMap.put("dj_now_book_id", lastRef.getBook_id());
        hashMap.put("dj_now_book_name", lastRef.getBook_name());
        hashMap.put("dj_now_book_name_zh", lastRef.getBook_name_zh());
        hashMap.put("dj_now_chapter_id", lastRef.getChapter_id());
        hashMap.put("dj_now_chapter_number", lastRef.getChapter_number());
        hashMap.put("dj_now_user_source", lastRef.getUserSource());
    }

    /**
     * 填充用户来源及投放计数（设置到事件公参）
     */
    public void putRefCounts(HashMap<String, Object> hashMap, Ref ref) {
        // Adds the four count properties; a null ref adds nothing.
        if (ref == null) return;
        hashMap.put("dj_user_source_all_num", ref.getSourceAllNum());
        hashMap.put("dj_user_source_inst_num", ref.getSourceInstNum());
        hashMap.put("dj_placement_all_num", ref.getAllSum());
        hashMap.put("dj_placement_inst_num", ref.getInstSum());
    }

    /**
     * 重置归因相关的事件公参
     */
    public void resetRefs() {
        // Sets the same keys that reportUserRef can set back to zero counts and empty strings.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dj_user_source_all_num", 0);
        hashMap.put("dj_user_source_inst_num", 0);
        hashMap.put("dj_placement_all_num", 0);
        hashMap.put("dj_placement_inst_num", 0);

        hashMap.put("dj_first_Network", "");
        hashMap.put("dj_first_campaign", "");
        hashMap.put("dj_first_campaign_id", "");
        hashMap.put("dj_first_adGroup", "");
        hashMap.put("dj_first_adgroup_id", "");
        hashMap.put("dj_first_creative", "");
        hashMap.put("dj_first_creative_id", "");
        hashMap.put("dj_first_book_id", "");
        hashMap.put("dj_first_book_name", "");
        hashMap.put("dj_first_book_name_zh", "");
        hashMap.put("dj_first_chapter_id", "");
        hashMap.put("dj_first_chapter_number", "");
        hashMap.put("dj_first_user_source", "");

        hashMap.put("dj_now_Network", "");
        hashMap.put("dj_now_campaign", "");
        hashMap.put("dj_now_campaign_id", "");
        hashMap.put("dj_now_adGroup", "");
        hashMap.put("dj_now_adgroup_id", "");
        hashMap.put("dj_now_creative", "");
        hashMap.put("dj_now_creative_id", "");
        hashMap.put("dj_now_book_id", "");
        hashMap.put("dj_now_book_name", "");
        hashMap.put("dj_now_book_name_zh", "");
        hashMap.put("dj_now_chapter_id", "");
        hashMap.put("dj_now_chapter_number", "");
        hashMap.put("dj_now_user_source", "");
        if (!hashMap.isEmpty()) {
            PlayerProperties.INSTANCE.setPublicEventProperties(AppContext.getApp(), hashMap);
        }
    }

    /* ====================================================================== */

    /**
     * 换渠道逻辑
     */
    public void reportChannelChange(LoginRefBean currentRefBean, LoginRefBean previousRefBean, String nbid, String result, String attributionMode, boolean isWarmStart) {
        // Builds the dj_change_chid event comparing the new ref with the previous one; every
        // missing bean or null field becomes an empty string.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("is_success", result);// 接收归因结果 success 或者 defeat
        hashMap.put("attribution_mode", attributionMode);// 归因来源方式
        // Measured from the hot or cold start time depending on isWarmStart; for example cold
        // start at 1,000 ms and now 4,200 ms gives 3,200.
        hashMap.put("receive_duration", SystemClock.uptimeMillis() - (isWarmStart ? AppContext.hotStartTime : AppContext.coldStartTime));// app启动到接收成功时长（毫秒）
        hashMap.put("receive_time", app.display.DateUtils.formatNowGmt8("yyyy/MM/dd-HH:mm:ss"));
        hashMap.put("is_from_background", isWarmStart ? "hot_start" : "cold_start");

        // current_ keys come from the new ref, before_ keys from the previous one, with the same
        // field set on both sides.
        hashMap.put("current_network", currentRefBean != null && currentRefBean.getNetwork() != null ? currentRefBean.getNetwork() : "");
        hashMap.put("current_campaign_id", currentRefBean != null && currentRefBean.getCampaign_id() != null ? currentRefBean.getCampaign_id() : "");
        hashMap.put("current_campaign", currentRefBean != null && currentRefBean.getCampaign() != null ? currentRefBean.getCampaign() : "");
        hashMap.put("current_adgroup_id", currentRefBean != null && currentRefBean.getAdgroup_id() != null ? currentRefBean.getAdgroup_id() : "");
        hashMap.put("current_adgroup", currentRefBean != null && currentRefBean.getAdgroup() != null ? currentRefBean.getAdgroup() : "");
        hashMap.put("current_creative_id", currentRefBean != null && currentRefBean.getCreative_id() != null ? currentRefBean.getCreative_id() : "");
        hashMap.put("current_creative", currentRefBean != null && currentRefBean.getCreative() != null ? currentRefBean.getCreative() : "");
        hashMap.put("current_book_id", currentRefBean != null && currentRefBean.getBook_id() != null ? currentRefBean.getBook_id() : "");
        hashMap.put("current_book_name", currentRefBean != null && currentRefBean.getBook_name() != null ? currentRefBean.getBook_name() : "");
        hashMap.put("current_chapter_id", currentRefBean != null && currentRefBean.getChapter_id() != null ? currentRefBean.getChapter_id() : "");
        hashMap.put("current_chapter_number", currentRefBean != null && currentRefBean.getChapter_number() != null ? currentRefBean.getChapter_number() : "");
        hashMap.put("current_book_name_zh", currentRefBean != null && currentRefBean.getBook_name_zh() != null ? currentRefBean.getBook_name_zh() : "");
        hashMap.put("current_user_source", currentRefBean != null && currentRefBean.getUserSource() != null ? currentRefBean.getUserSource() : "");
        hashMap.put("current_media", currentRefBean != null && currentRefBean.getMedia() != null ? currentRefBean.getMedia() : "");
        hashMap.put("current_posts_name", currentRefBean != null && currentRefBean.getPosts_name() != null ? currentRefBean.getPosts_name() : "");
        hashMap.put("current_share_source_uid", currentRefBean != null && currentRefBean.getReferrer_id() != null ? currentRefBean.getReferrer_id() : "");

        hashMap.put("before_network", previousRefBean != null && previousRefBean.getNetwork() != null ? previousRefBean.getNetwork() : "");
        hashMap.put("before_campaign_id", previousRefBean != null && previousRefBean.getCampaign_id() != null ? previousRefBean.getCampaign_id() : "");
        hashMap.put("before_campaign", previousRefBean != null && previousRefBean.getCampaign() != null ? previousRefBean.getCampaign() : "");
        hashMap.put("before_adgroup_id", previousRefBean != null && previousRefBean.getAdgroup_id() != null ? previousRefBean.getAdgroup_id() : "");
        hashMap.put("before_adgroup", previousRefBean != null && previousRefBean.getAdgroup() != null ? previousRefBean.getAdgroup() : "");
        hashMap.put("before_creative_id", previousRefBean != null && previousRefBean.getCreative_id() != null ? previousRefBean.getCreative_id() : "");
        hashMap.put("before_creative", previousRefBean != null && previousRefBean.getCreative() != null ? previousRefBean.getCreative() : "");
        hashMap.put("before_book_id", previousRefBean != null && previousRefBean.getBook_id() != null ? previousRefBean.getBook_id() : "");
        hashMap.put("before_book_name", previousRefBean != null && previousRefBean.getBook_name() != null ? previousRefBean.getBook_name() : "");
        hashMap.put("before_chapter_id", previousRefBean != null && previousRefBean.getChapter_id() != null ? previousRefBean.getChapter_id() : "");
        hashMap.put("before_chapter_number", previousRefBean != null && previousRefBean.getChapter_number() != null ? previousRefBean.getChapter_number() : "");
        hashMap.put("before_book_name_zh", previousRefBean != null && previousRefBean.getBook_name_zh() != null ? previousRefBean.getBook_name_zh() : "");
        hashMap.put("before_user_source", previousRefBean != null && previousRefBean.getUserSource() != null ? previousRefBean.getUserSource() : "");
        hashMap.put("before_media", previousRefBean != null && previousRefBean.getMedia() != null ? previousRefBean.getMedia() : "");
        hashMap.put("before_posts_name", previousRefBean != null && previousRefBean.getPosts_name() != null ? previousRefBean.getPosts_name() : "");
        hashMap.put("before_share_source_uid", previousRefBean != null && previousRefBean.getReferrer_id() != null ? previousRefBean.getReferrer_id() : "");

        UserInfoBean userInfo = PrefsFacade.getUserInfo();
        Date lastActiveTime = null;
        if (userInfo != null) {
            // Parses the stored last-active time from the saved user info; with no user info the
            // current date is used instead.
            lastActiveTime = new Date(DateUtils.parseGmt8Time(userInfo.getLastActiveTime(), DateUtils.YYYY_MM_DD3));
        } else {
            lastActiveTime = new Date();
        }
        hashMap.put("last_active_time", lastActiveTime);
        hashMap.put("current_account_coins", PrefsFacade.getCoins());// 当前账户金币
        hashMap.put("current_account_bonus", PrefsFacade.getBonus());// 当前账户赠币

        hashMap.put("nbid", nbid);
        AnalyticsReporter.INSTANCE.reportChangeChannel(hashMap);

        String hashMapStr = app.display.JsonUtils.toJson3(hashMap);
        log("埋点信息", "dj_change_chid", hashMapStr);
    }

    public void reportPullBook(CampaignsUAResultBean data, String result, @NonNull String resultDesc, long duration, boolean isWarmStart) {
        // Builds the dj_pull_book event; a null data object yields empty strings and false for
        // every derived field.
        String bookName = "";
        String chapterID = "";
        boolean whetherGuaranteedBook = false;

        // 书籍名
        if (data != null && data.getBook_info() != null) {
            bookName = data.getBook_info().getTitle() != null ? data.getBook_info().getTitle() : "";
        }

        // 章节ID
        if (data != null && data.getChapters() != null) {
            ArrayList<Chapter> chapters = data.getChapters();
            // chapterNumber is used as a list index; an index out of range falls back to the first
            // chapter. For example chapterNumber 5 with 3 chapters picks chapters[0], and an empty
            // list gives an empty ID.
            Chapter chapter = CollectionsKt.getOrNull(chapters, data.getChapterNumber());
            if (chapter == null && chapters.size() > 0) {
                chapter = chapters.get(0);
            }
            chapterID = chapter != null && chapter.getChapter_id() != null ? chapter.getChapter_id() : "";
        }

        // 是否保底书籍
        if (data != null) {
            whetherGuaranteedBook = data.getWhetherGuaranteedBook();
        }

        // A persistent counter shared with reportPushPullBook; each call increments it, so a
        // stored 2 makes this report index 3 and stores 3.
        int pullBookIndex = PrefsFacade.getPullBookNum() + 1;
        PrefsFacade.setPullBookNum(pullBookIndex);

        String bookSource = "";
        if (data != null) {
            bookSource = data.getBookSource() != null ? data.getBookSource() : "";
        }

        String originLink = "";
        if (data != null) {
            originLink = data.getOriginLink() != null ? data.getOriginLink() : "";
        }

        // Arguments are positional; the numbered comments give each slot's meaning, and the start
        // type becomes "hot_start" or "cold_start".
        PullBookInfo pullBookInfo = new PullBookInfo(
                bookSource,// 1. 书籍来源
                bookName,// 2. 书籍名称
                chapterID,// 3. 章节ID
                whetherGuaranteedBook,// 4. 是否有保底图书
                whetherGuaranteedBook ? true : false,// 5.
                originLink,// 6. 原始地址
                duration,// 7. 时长（毫秒）
                result,// 8. 拉取图书结果
                resultDesc,// 9. 结果描述
                AppContext.nbid,// 10. nbid
                pullBookIndex,// 11. 拉取次数
                isWarmStart ? "hot_start" : "cold_start",// 12. 是否后台
                data != null && data.getBook_info() != null && data.getBook_info().getBook_content_category() != null ? data.getBook_info().getBook_content_category() : ""// 13. 拉取书籍类别
        );

        AnalyticsReporter.INSTANCE.reportPullBook(pullBookInfo);

        String json = JsonUtils.toJson3(pullBookInfo);
        log("埋点信息", "dj_pull_book", json);

    }

    public void reportPushPullBook(@NonNull String resultDesc, @Nullable PushMessageBean data) {
        // A null message returns before the counter is incremented, so only reported pulls are
        // counted.
        if (data == null) return;

        // Duration is measured from the push start time rather than from app start.
        long duration = SystemClock.uptimeMillis() - AppContext.pushStartTime;

        int pullBookIndex = PrefsFacade.getPullBookNum() + 1;
        PrefsFacade.setPullBookNum(pullBookIndex);

        // Push pulls always report "success", an empty nbid and no guaranteed book; the chapter
        // number from the push fills the third slot.
        PullBookInfo pullBookInfo = new PullBookInfo(
                "notice_pull_book",// 1. 书籍来源
                "",// 2. 书籍名称
                data.getChapter_number() != null ? data.getChapter_number() : "",// 3. 章节序号
                false,// 4. 是否有保底图书
                false,// 5.
                "",// 6. 原始地址
                duration,// 7. 时长（毫秒）
                "success",// 8. 拉取图书结果
                resultDesc,// 9. 结果描述
                "",// 10. nbid
                pullBookIndex,// 11. 拉取次数
                data.isHotStart() ? "hot_start" : "cold_start",// 12. 是否后台
                ""// 13. 拉取书籍类别
        );

        AnalyticsReporter.INSTANCE.reportPullBook(pullBookInfo);

    }

    /**
     * 用户首次安装进入激活接收渠道归因消息逻辑
     */
    public void reportReceiveAttribution(LoginRefBean lastRef, String nbid, String result, String attributionMode, String userSource, boolean isWarmStart) {
        // Set before the event is built, so the flag is on even if a later step fails.
        PrefsFacade.setFirstAttributionSuccess(true);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("result", result);// 接收归因结果 success 或者 defeat
        hashMap.put("attribution_mode", attributionMode);// 归因来源方式
        // The ref's own user source wins when it is non-empty; otherwise the caller's value is
        // used.
        hashMap.put("user_source", lastRef != null && !TextUtils.isEmpty(lastRef.getUserSource()) ? lastRef.getUserSource() : userSource);

        hashMap.put("share_source_uid", lastRef != null && lastRef.getReferrer_id() != null ? lastRef.getReferrer_id() : "");
        hashMap.put("media", lastRef != null && lastRef.getMedia() != null ? lastRef.getMedia() : "");
        hashMap.put("posts_name", lastRef != null && lastRef.getPosts_name() != null ? lastRef.getPosts_name() : "");

        // Same start-time choice as in reportChannelChange.
        hashMap.put("receive_duration", SystemClock.uptimeMillis() - (isWarmStart ? AppContext.hotStartTime : AppContext.coldStartTime));// app启动到接收成功时长（毫秒）
        hashMap.put("receive_time", app.display.DateUtils.formatNowGmt8("yyyy/MM/dd-HH:mm:ss"));
        hashMap.put("is_from_background", isWarmStart ? "hot_start" : "cold_start");

        hashMap.put("network", lastRef != null && lastRef.getNetwork() != null ? lastRef.getNetwork() : "");
        hashMap.put("campaign_id", lastRef != null && lastRef.getCampaign_id() != null ? lastRef.getCampaign_id() : "");
        hashMap.put("campaign", lastRef != null && lastRef.getCampaign() != null ? lastRef.getCampaign() : "");
        hashMap.put("adgroup_id", lastRef != null && lastRef.getAdgroup_id() != null ? lastRef.getAdgroup_id() : "");
        hashMap.put("adgroup", lastRef != null && lastRef.getAdgroup() != null ? lastRef.getAdgroup() : "");
        hashMap.put("creative_id", lastRef != null && lastRef.getCreative_id() != null ? lastRef.getCreative_id() : "");
        hashMap.put("creative", lastRef != null && lastRef.getCreative() != null ? lastRef.getCreative() : "");
        hashMap.put("book_id", lastRef != null && lastRef.getBook_id() != null ? lastRef.getBook_id() : "");
        hashMap.put("book_name", lastRef != null && lastRef.getBook_name() != null ? lastRef.getBook_name() : "");
        hashMap.put("chapter_id", lastRef != null && lastRef.getChapter_id() != null ? lastRef.getChapter_id() : "");
        hashMap.put("chapter_number", lastRef != null && lastRef.getChapter_number() != null ? lastRef.getChapter_number() : "");
        hashMap.put("book_name_zh", lastRef != null && lastRef.getBook_name_zh() != null ? lastRef.getBook_name_zh() : "");

        hashMap.put("nbid", nbid);
        AnalyticsReporter.INSTANCE.reportReceiveAttribution(hashMap);

        String hashMapStr = app.display.JsonUtils.toJson3(hashMap);
        log("埋点信息", "dj_receive_attribution", hashMapStr);
    }

    public void log(String tag, String title, String content) {
    }
}
