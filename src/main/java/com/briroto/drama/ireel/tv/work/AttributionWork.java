/*
 * A WorkManager worker that sends an attribution request and processes the server's reply. The
 * request is built from the JSON passed in the input data, plus device, language and screen
 * details. doWork prepares an RxManager, fails at once on empty input, labels the run as a hot or
 * cold start, and calls startAttributionWork; it returns success as soon as the request is sent,
 * and the reply arrives later in the observer. On a reply, setLocalData updates the global nbid
 * and this worker's source, then dealAttributionInfo, logA2aAttributionResult and dealPullBook
 * report it. On a network failure or an exception, the same handlers run with null data. onStopped
 * clears the subscriptions that onSubscribe collected.
 */
package com.briroto.drama.ireel.tv.work;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.briroto.drama.ireel.tv.bean.CampaignsAdjustBean;
import com.briroto.drama.ireel.tv.bean.CampaignsUABean;
import com.briroto.drama.ireel.tv.bean.CampaignsUAResultBean;
import com.briroto.drama.ireel.tv.bean.IRAttributionInfo;
import com.briroto.drama.ireel.tv.bean.LoginRefBean;
import com.briroto.drama.ireel.tv.bean.Ref;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.rx2.RxManager;

import app.analytics.AnalyticsReporter;
import app.analytics.AttributionReporter;
import app.analytics.PlayerProperties;
import app.analytics.DevicePropertiesCache;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.DebugMode;
import app.display.DisplayUtils;
import app.display.JsonUtils;
import app.display.Logger;
import app.display.PrefsFacade;
import app.display.ViewUtils;

import app.core.AppContext;

import app.event.EventBus;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

import tracking.AttributionNotifier;

public final class AttributionWork extends Worker {
    /**
     * Raw JSON from the "attribution_info" input key, or "" when that key is absent. It is also
     * stored on the reply as its origin link.
     */
    private final String attributionInfo;
    /**
     * Starts from the "source" input key, or "" when absent. setLocalData may replace it with the
     * server's source, and every later handler and log line uses the current value.
     */
    private String source;
    /**
     * Taken from "is_from_background", defaulting to false. It picks the hot or cold start time
     * used for the elapsed time and is passed to the reports.
     */
    private final boolean isHotStart;
    /**
     * Created lazily in doWork. Each request subscription is added to it so that onStopped can
     * clear them.
     */
    private RxManager rxObManager;
    /**
     * Empty until doWork sets it to the hot-start or cold-start label, which then prefixes every
     * attribution log message.
     */
    private String startMode;

    /**
     * Fallback used when the server gives status 0 on a first install. It reads a stored Adjust
     * referral JSON, consumes it and reports it. Nothing happens once a first attribution success
     * has been recorded.
     */
    private void checkAdjustRef() {
        Ref ref;
        if (!PrefsFacade.isFirstAttributionSuccess()) {
            String adjustRef = PrefsFacade.getAdjustRef();
            if (!TextUtils.isEmpty(adjustRef)) {
                AttributionNotifier.INSTANCE.notifyChanged();
                // The stored value is cleared before it is parsed, so an unparsable value is read
                // once and then dropped.
                PrefsFacade.setAdjustRef("");
                CampaignsAdjustBean adjustBean = (CampaignsAdjustBean)JsonUtils.fromJson(adjustRef, CampaignsAdjustBean.class);
                if (adjustBean != null) {
                    LoginRefBean last;
                    // A status of 1 also reports the user ref. Any non-zero status is logged as a
                    // received attribution, but only status 1 is reported as "success".
                    if (adjustBean.getCampaignStatus() == 1) {
                        AttributionReporter.INSTANCE.reportUserRef(adjustBean.getRef());
                    }

                    if (adjustBean.getCampaignStatus() != 0) {
                        ref = adjustBean.getRef();
                        Integer status = adjustBean.getCampaignStatus();
                        String nbid = AppContext.nbid;
                        Intrinsics.checkNotNullExpressionValue(nbid, "nbid");
                        Ref sourceRef = adjustBean.getRef();
                        String source = sourceRef != null && (last = sourceRef.getLast()) != null ? last.getSource() : null;
                        // When the last ref is missing, the source falls back to "adjust_info" and
                        // the user source to "". This path always logs with fromBackground false.
                        if (source == null) {
                            source = "adjust_info";
                        }

                        Ref userSourceRef = adjustBean.getRef();
                        String userSource = userSourceRef != null && (last = userSourceRef.getLast()) != null ? last.getUserSource() : null;
                        if (userSource == null) {
                            userSource = "";
                        }
                        logReceiveAttribution(ref, status, nbid, source, userSource, false);
                        return;
                    }
                }
            } else {
                // Records that no Adjust referral was stored.
                PrefsFacade.setAdjustRefEmpty(true);
            }
        }

    }

    /**
     * Processes the server reply, or null when the request failed or could not be built.
     */
    private void dealAttributionInfo(CampaignsUAResultBean data) {
        try {
            CharSequence nbidText = AppContext.nbid;
            // A non-empty global nbid is always pushed to the player's user properties as dj_nbid,
            // even when data is null.
            if (nbidText != null && nbidText.length() != 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dj_nbid", AppContext.nbid);
                PlayerProperties playerProperties = PlayerProperties.INSTANCE;
                Context context = AppContext.getApp();
                Intrinsics.checkNotNullExpressionValue(context, "getApp()");
                playerProperties.setUserProperties(context, jsonObject);
            }

            int status;
            if (data != null) {
                status = data.getCampaignStatus();
            } else {
                status = 0;
            }

            // Null data counts as status 0, meaning no attribution. In that case only a first
            // install falls back to the stored Adjust referral.
            if (status == 0) {
                if (PrefsFacade.isFirstInstall()) {
                    this.checkAdjustRef();
                }
            } else {
                AttributionNotifier.INSTANCE.notifyChanged();
                LoginRefBean noRef = null;
                if (status == 1) {
                    AttributionReporter.INSTANCE.reportUserRef(data != null ? data.getRef() : null);
                }

                Ref ref;
                // On a first install with no recorded success, the result is logged as a received
                // attribution. The worker's source goes in the adGroup slot, and transUserSource
                // maps the origin (null becomes "") into the region slot.
                if (PrefsFacade.isFirstInstall() && !PrefsFacade.isFirstAttributionSuccess()) {
                    if (data != null) {
                        ref = data.getRef();
                    } else {
                        ref = null;
                    }

                    Integer statusCode = status;
                    String nbid = AppContext.nbid;
                    Intrinsics.checkNotNullExpressionValue(nbid, "nbid");
                    String source = this.source;
                    String origin;
                    if (data == null || (origin = data.getOrigin()) == null) {
                        origin = "";
                    }

                    this.logReceiveAttribution(ref, statusCode, nbid, source, this.transUserSource(origin), this.isHotStart);
                } else {
                    AttributionReporter reporter = AttributionReporter.INSTANCE;
                    LoginRefBean last;
                    if (data != null && (ref = data.getRef()) != null) {
                        last = ref.getLast();
                    } else {
                        last = null;
                    }

                    LoginRefBean before = noRef;
                    if (data != null) {
                        Ref beforeRef = data.getRef();
                        if (beforeRef != null) {
                            before = beforeRef.getBefore();
                        }
                    }

                    String nbid = AppContext.nbid;
                    Intrinsics.checkNotNullExpressionValue(nbid, "nbid");
                    String result;
                    // Otherwise a channel change is reported with the last and before refs: status
                    // 1 gives "change_success", and any other non-zero status gives "unchanged".
                    if (status == 1) {
                        result = "change_success";
                    } else {
                        result = "unchanged";
                    }

                    reporter.reportChannelChange(last, before, nbid, result, this.source, this.isHotStart);
                }
            }
            // The first attribution is handled: the first run's steps are done.
            PrefsFacade.setFirstInstall(false);
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException that put can throw, is rethrown
            // unchanged through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Reports how the book pull went, with the milliseconds elapsed since the matching start.
     */
    private void dealPullBook(CampaignsUAResultBean data) {
        long elapsed;
        // SystemClock.uptimeMillis minus the stored start time: for example, 15000 minus a start
        // time of 12000 gives elapsed 3000.
        if (this.isHotStart) {
            elapsed = SystemClock.uptimeMillis() - AppContext.hotStartTime;
        } else {
            elapsed = SystemClock.uptimeMillis() - AppContext.coldStartTime;
        }

        // Null data means the request failed, so the result is reported as failed/defeat.
        if (data == null) {
            AttributionReporter.INSTANCE.reportPullBook((CampaignsUAResultBean)null, "failed", "defeat", elapsed, this.isHotStart);
        } else if (data.getBookSource().length() > 0) {
            // A non-empty book source of "nothing" also counts as failed/defeat.
            if (Intrinsics.areEqual(data.getBookSource(), "nothing")) {
                AttributionReporter.INSTANCE.reportPullBook(data, "failed", "defeat", elapsed, this.isHotStart);
            } else {
                // Any other non-empty book source is posted as a sticky event, so a receiver that
                // subscribes later still gets the reply.
                EventBus.getInstance().postSticky(data, "sticky_adjust_pull_book");
            }
        } else {
            // An empty book source on a successful response is reported as
            // attribution_error/api_200.
            AttributionReporter.INSTANCE.reportPullBook(data, "attribution_error", "api_200", elapsed, this.isHotStart);
        }

    }

    /**
     * Reports only while a callback deeplink is set, and includes the delay and loading times
     * together with the ad fields parsed from the input JSON.
     */
    private void logA2aAttributionResult(String type, IRAttributionInfo data) {
        CharSequence deeplink = AppContext.callbackDeeplink;
        if (deeplink != null && deeplink.length() != 0) {
            HashMap<String,Object> params = new HashMap<>();
            params.put("attribution_result", type);
            params.put("delay_duration", AppContext.delayDuration);
            params.put("callback_deeplink", AppContext.callbackDeeplink);
            params.put("network", data.getNetwork());
            params.put("campaign", data.getCampaign());
            params.put("adgroup", data.getAdgroup());
            params.put("creative", data.getCreative());
            params.put("book_id", data.getBook_id());
            params.put("chapter_number", data.getChapter_number());
            params.put("loading_time", AppContext.loadingTime);
            AnalyticsReporter.INSTANCE.reportAndroidFbAttribution(params);
            // Clearing the deeplink means one deeplink value is reported at most once, whichever
            // of the success or failure paths reaches here first.
            AppContext.callbackDeeplink = "";
        }

    }

    /**
     * Reports the last ref (or null), the nbid, and "success" only when statusCode equals 1; a
     * null or any other value gives "defeat". adGroup and region are passed through as given.
     */
    private void logReceiveAttribution(Ref ref, Integer statusCode, String nbid, String adGroup, String region, boolean fromBackground) {
        AttributionReporter.INSTANCE.reportReceiveAttribution(ref != null ? ref.getLast() : null, nbid, statusCode != null && statusCode == 1 ? "success" : "defeat", adGroup, region, fromBackground);
    }

    /**
     * Must run before the other reply handlers: dealAttributionInfo and the logs read the nbid and
     * source it updates.
     */
    private void setLocalData(CampaignsUAResultBean data) {
        if (data != null) {
            CharSequence nbidText = data.getNbid();
            // The server's nbid and source replace the current values only when they are
            // non-empty, so an empty field keeps the earlier value.
            if (nbidText != null && nbidText.length() != 0) {
                String nbid = data.getNbid();
                AppContext.nbid = nbid == null ? "" : nbid;
            }

            CharSequence sourceText = data.getSource();
            if (sourceText != null && sourceText.length() != 0) {
                String newSource = data.getSource();
                this.source = newSource != null ? newSource : "";
            }

            // Marks the reply with the attribution mode, the hot-start flag and the raw input JSON
            // before the reply is reported or posted.
            data.setAttributionMode(this.source);
            data.setHotStart(this.isHotStart);
            data.setOriginLink(this.attributionInfo);
        }
    }

    private void startAttributionWork() {
        try {
            // If parsing yields null, the method returns silently and no handler runs, while
            // doWork still returns success.
            final IRAttributionInfo info = JsonUtils.fromJson(attributionInfo, IRAttributionInfo.class);

            if (info == null) {
                return;
            }
            // A non-empty nbid from the input overrides the global one before the request is
            // built.
            if (info.getNbid().length() > 0) {
                AppContext.nbid = info.getNbid();
            }

            int widthPx;
            int heightPx;
            DisplayUtils displayUtils = DisplayUtils.INSTANCE;
            Context context = AppContext.getApp();
            Intrinsics.checkNotNullExpressionValue(context, "getApp()");
            float density = displayUtils.getDensity(context);
            // Density is clamped to at least 1, so the dp sizes sent never exceed the pixel
            // counts.
            if (density < 1.0F) {
                density = 1.0F;
            }

            DevicePropertiesCache.DevicePropertiesAccessor screenSize = DevicePropertiesCache.accessor;
            // The cached screen size is preferred, and the live screen size is queried only when
            // the cached value is not positive.
            if (screenSize.getScreenWidth() > 0) {
                widthPx = screenSize.getScreenWidth();
            } else {
                widthPx = ViewUtils.getScreenWidth();
            }

            if (screenSize.getScreenHeight() > 0) {
                heightPx = screenSize.getScreenHeight();
            } else {
                heightPx = ViewUtils.getScreenHeight();
            }

            // Pixels are converted to dp and rounded up: 2400 x 1080 px at density 2.75 gives
            // 872.7 and 392.7, so 873 and 393.
            int width = (int) ((float) Math.ceil((double) (widthPx / density)));
            int height = (int) ((float) Math.ceil((double) (heightPx / density)));

            // Report the smaller side first
            if (widthPx > heightPx) {
                // In that example the width in pixels is larger, so the values swap to width 393
                // and height 873.
                int temp = width;
                width = height;
                height = temp;
            }

            // The screen field is the string width*height, "393*873" in the example. Platform is
            // always "android".
            CampaignsUABean uaBean = new CampaignsUABean(info.getClick_time(), DevicePropertiesCache.getModel(), DebugMode.getCurrentLanguage(), info.getNbid(), DevicePropertiesCache.getOsVersion(), "android", width + "*" + height, source, info.getNetwork(), info.getCampaign(), info.getAdgroup(), info.getCreative(), info.getBook_id(), info.getChapter_number(), AppContext.idfa);

            AttributionReporter.INSTANCE.log("Attribution", startMode + "---提交归因---归因方式: " + source + " 提交信息↓", JsonUtils.toJson(uaBean));
            // Each callback logs first. onData then runs setLocalData, dealAttributionInfo, the
            // a2a report and dealPullBook, in an order where the later steps depend on the earlier
            // ones.
            DramaApiClient.getDefault().submitCampaignsUA(uaBean, new BaseObserver<CampaignsUAResultBean>() {
                @Override
                public void onData(CampaignsUAResultBean adGroup) {
                    AttributionReporter.INSTANCE.log("Attribution", startMode + "---归因成功---归因方式: " + source + " 结果信息↓", JsonUtils.toJson(adGroup));
                    setLocalData(adGroup);
                    dealAttributionInfo(adGroup);
                    logA2aAttributionResult("normal", info);
                    dealPullBook(adGroup);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed request follows the null-data paths, so the pull book and
                    // attribution reports both record a defeat.
                    AttributionReporter.INSTANCE.log("Attribution", startMode + "---归因失败---归因方式: " + source + " 结果信息↓", "网络错误");
                    logA2aAttributionResult("failed", info);
                    dealPullBook(null);
                    dealAttributionInfo(null);
                    Logger.log("====>>>> code = " + code);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                    super.onSubscribe(d);
                    // Subscriptions are collected here so that onStopped can clear them if the
                    // worker is stopped mid-request.
                    if (rxObManager != null) {
                        rxObManager.add(d);
                    }
                }
            });
        } catch (Exception e) {
            // A parse or setup error takes the same null-data paths as a network failure.
            this.dealPullBook(null);
            this.dealAttributionInfo(null);
            e.printStackTrace();
            AttributionReporter.INSTANCE.log("Attribution", startMode + "---归因失败---归因方式: " + source + " 结果信息↓", "解析错误");
        }

    }

    // Maps an attribution origin to its user-source label
    private String transUserSource(String origin) {
        // Unknown origins, including "", map to an empty label. Callers turn a null origin into ""
        // first, because a switch on a null string would throw.
        switch (origin) {
            case "organic":
                return "organic_user";
            case "a2a":
                return "a2a_user";
            case "w2a":
                return "w2a_user";
            case "media":
                return "media_user";
            case "share":
                return "share_user";
            default:
                break;
        }
        return "";
    }

    @NotNull
    @Override
    public Result doWork() {
        Result result;
        // The RxManager is created only if it does not exist yet, so a second call reuses the
        // existing one.
        if (rxObManager == null) {
            rxObManager = new RxManager();
        }
        // An empty input JSON fails the work at once, without any request being sent.
        if (attributionInfo.length() == 0) {
            Result failure = Result.failure();
            Intrinsics.checkNotNullExpressionValue(failure, "failure()");
            return failure;
        }
        String mode;
        if (isHotStart) {
            mode = "热启动";
        } else {
            mode = "冷启动";
        }
        startMode = mode;
        // The request is only started here, so success means "submitted", not that attribution
        // succeeded.
        startAttributionWork();
        result = Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success()");
        return result;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // Subscriptions gathered in onSubscribe are cleared through the manager when WorkManager
        // stops the worker.
        if (rxObManager != null) {
            rxObManager.clear();
        }

    }

    /**
     * Reads the three input keys; missing strings default to "" and the missing flag to false.
     */
    public AttributionWork(@NotNull Context context, @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        String value;

        value = workerParams.getInputData().getString("attribution_info");
        if (value == null) {
            value = "";
        }

        attributionInfo = value;
        value = workerParams.getInputData().getString("source");
        if (value == null) {
            value = "";
        }

        source = value;
        // Any request that omits this key is treated as a cold start.
        isHotStart = workerParams.getInputData().getBoolean("is_from_background", false);
        startMode = "";
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
