/*
 * Prepares what a splash screen needs before routing: reading an incoming deep-link intent,
 * classifying push-message types, clearing shown notifications and reporting push clicks to
 * analytics. A deep link whose scheme matches the app's configured scheme either opens the reward
 * center or passes its data payload on, reporting it at once for a logged-in user or storing it in
 * AppViewModel's deeplink LiveData otherwise. Push types are matched as exact, case-sensitive
 * strings in pushMsgNeedOpenMain, checkPushIntent and getJumpType, so a new type has to be added
 * to each that should recognise it. Shared state is written through static fields on
 * NotificationSettings and AppContext.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.core.AppContext;
import app.analytics.AnalyticsReporter;
import app.analytics.AttributionReporter;
import app.display.DateUtils;
import app.display.Logger;
import app.display.StringUtils;
import app.event.EventBus;
import app.event.EventMessage;
import app.settings.NotificationSettings;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.PushMessageBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplashViewModel extends BaseViewModel {

    public SplashViewModel(Application application) {
        super(application);
    }

    /**
     * adjust 跳转到指定页面处理
     */
    public final void adjustDeepLinkWork(
            AppViewModel appViewModel, Intent intent, boolean hasLogin) {
        // Only the intent is required; appViewModel may be null, and the LiveData updates below
        // are then skipped.
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Without URI data nothing happens; with it, the URI is logged locally and to
        // AttributionReporter before the scheme check, so links with any scheme are still
        // recorded.
        Uri returnedUri = intent.getData();
        if (returnedUri != null) {
            String scheme = returnedUri.getScheme();
            String host = returnedUri.getHost();
            String path = returnedUri.getPath();
            String str =
                    "adjust splash deepLink: "
                            + returnedUri
                            + " \nscheme= "
                            + scheme
                            + " \nhost ="
                            + host
                            + " \npath ="
                            + path;
            Logger.debug(str);
            AttributionReporter.INSTANCE.log("Deeplink", "Intent Data", str);

            // Links with any other scheme stop here after logging.
            if (TextUtils.equals(scheme, StringUtils.getStringById(R.string.deep_link_scheme))) {
                //处理adjust用户邮箱激活完成跳转
                if (!(path == null || path.length() == 0)
                        && StringsKt.contains(path, "reward", false)) {
                    openRewardCenter(hasLogin);
                    return;
                }

                // Example: for a URI ending in ?data=abc the payload is "abc"; a missing or empty
                // data parameter ends handling once it has been logged.
                String dataStr = returnedUri.getQueryParameter("data");
                Logger.debug("adjust splash deepLink  Data String :" + dataStr);
                AttributionReporter.INSTANCE.log("Deeplink", "Data String", String.valueOf(dataStr));
                if (dataStr == null || dataStr.length() == 0) {
                    return;
                }
                // Marks the entry source as a URL for both the logged-in and logged-out branches.
                NotificationSettings.sourceType = "url";
                // A logged-in user has the payload reported immediately and any stored payload
                // reset to null; a logged-out user has it stored in the LiveData for its
                // observers.
                if (hasLogin) {
                    AttributionReporter.INSTANCE.onDeepLink(dataStr, true, false);
                    if (appViewModel != null) {
                        MutableLiveData<String> deeplinkStrLiveData = appViewModel.getDeeplinkStrLiveData();
                        if (deeplinkStrLiveData != null) {
                            deeplinkStrLiveData.setValue(null);
                        }
                    }
                } else if (appViewModel != null) {
                    MutableLiveData<String> deeplinkStrLiveData = appViewModel.getDeeplinkStrLiveData();
                    if (deeplinkStrLiveData != null) {
                        deeplinkStrLiveData.setValue(dataStr);
                    }
                }
            }
        }
    }

    /** 判断推送消息是否需要重新启动Home Activity */
    public final boolean pushMsgNeedOpenMain(String type) {
        // Only these four types return true; null, empty or differently cased input returns false.
        if (type == null || type.length() == 0) {
            return false;
        }
        return StringsKt.equals(type, "FIRST_PAGE", false)
                || StringsKt.equals(type, "FORYOU", false)
                || StringsKt.equals(type, "TASK", false)
                || StringsKt.equals(type, "COLLECT", false);
    }

    private void openRewardCenter(boolean hasLogin) {
        // AppContext.rewardCenterPending is set for every caller, but event 10011 is posted only
        // when hasLogin is true, so a logged-out user gets just the flag.
        NotificationSettings.source = "email_verify";
        NotificationSettings.sourceType = "url";
        AppContext.rewardCenterPending = true;
        if (hasLogin) {
            EventBus.getDefault().post(new EventMessage(10011));
        }
    }

    public final boolean checkPushIntent(String pushType) {
        if (pushType == null || pushType.length() == 0) {
            return false;
        }
        // Accepts the four types from pushMsgNeedOpenMain plus BOOK, APP_INSIDE_URL,
        // APP_OUTSIDE_URL and RECHARGE, so every type that opens the main screen also counts here.
        boolean needOpenView =
                StringsKt.equals(pushType, "BOOK", false) ||
                        StringsKt.equals(pushType, "APP_INSIDE_URL", false) ||
                        StringsKt.equals(pushType, "APP_OUTSIDE_URL", false) ||
                        StringsKt.equals(pushType, "RECHARGE", false) ||
                        StringsKt.equals(pushType, "FIRST_PAGE", false) ||
                        StringsKt.equals(pushType, "FORYOU", false) ||
                        StringsKt.equals(pushType, "TASK", false) ||
                        StringsKt.equals(pushType, "COLLECT", false);
        return needOpenView;
    }

    /** 清除推送通知栏相关 */
    public final void clearAllNotifications() {
        // getSystemService may return null, hence the check; cancelAll removes every notification
        // this app has posted.
        NotificationManager notificationManager =
                (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Translates a push type into the jump_type label sent with push_click, for example TASK to
     * reward_center; the switch is case-sensitive, and unknown, null or empty types map to an
     * empty string.
     */
    private String getJumpType(String pushType) {
        if (pushType == null || pushType.length() == 0) {
            return "";
        }
        switch (pushType) {
            case "BOOK":
                return "book_ablum";
            case "APP_INSIDE_URL":
                return "inside_url";
            case "APP_OUTSIDE_URL":
                return "outside_url";
            case "RECHARGE":
                return "my_wallet_recharge";
            case "FIRST_PAGE":
                return "index_discover";
            case "FORYOU":
                return "index_foryou";
            case "TASK":
                return "reward_center";
            case "COLLECT":
                return "index_collection";
            default:
                return "";
        }
    }

    public final void logPushClick(Bundle ext, PushMessageBean bean) {
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Stays 0 when the bundle has no google.sent_time entry, and that 0 is then what
        // received_time is formatted from.
        long sentTime = 0L;
        try {
            sentTime = ext.getLong("google.sent_time");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("push_id", bean.getPush_id());
        params.put("jump_type", getJumpType(bean.getType()));
        // Both timestamps use the same millisecond pattern, so received and open times can be
        // compared directly.
        params.put(
                "received_time", DateUtils.formatTime(sentTime, "yyyy-MM-dd HH:mm:ss.SSS"));
        params.put(
                "open_time", DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS"));
        params.put("book_id", bean.getBook_id());
        params.put("url", bean.getUrl());
        AnalyticsReporter.INSTANCE.reportCustomEvent("push_click", params);
    }
}
