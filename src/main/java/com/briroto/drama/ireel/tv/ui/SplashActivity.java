/*
 * Runs the launch screen and then routes the launch intent to push handling, deep links or the
 * home screen before finishing. initData picks the path from whether the activity is the task root
 * and from the shared AppContext.launchState. The path is either an immediate route, an open-ad
 * attempt, or a SplashCountDownTimer that calls back into checkShowOpenAd, cancelCountDown and
 * handlerIntent. While an open ad covers the activity, adShowing is set, and onResume restores the
 * views and routes the intent once the ad closes. A push bean kept back during hot-start handling
 * is posted on the event bus when the activity is destroyed.
 */
package com.briroto.drama.ireel.tv.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import ads.AdManager;

import app.analytics.AnalyticsReporter;
import app.analytics.AttributionReporter;

import app.core.AppContext;

import app.badge.BadgeUtils;

import com.gyf.immersionbar.BarHide;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.analytics.model.PageShow;
import com.briroto.drama.ireel.tv.bean.PushMessageBean;
import com.briroto.drama.ireel.tv.databinding.ActivitySplashBinding;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel;
import com.briroto.drama.ireel.tv.viewmodel.SplashViewModel;


import app.event.EventBus;
import app.event.EventMessage;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import push.PushTypeHelper;

import app.settings.NotificationSettings;

import app.display.BookDetailNavigator;
import app.display.JsonUtils;
import app.display.Logger;
import app.display.PrefsFacade;

public final class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    public static final int LAUNCH_TYPE_BY_SELF = 1;
    public static final int LAUNCH_TYPE_BY_SHOW_AD = 2;
    /**
     * Companion gives callers a static way to start this activity through launch.
     */
    public static final SplashLauncher Companion = new SplashLauncher(null);
    /**
     * This is true from the moment an open ad is shown, or when a hot start pauses with
     * launchState 1, until onResume routes the intent. cancelCountDown also reads it to swap the
     * splash content for the mask.
     */
    private boolean adShowing;
    private CountDownTimer countDownTimer;
    /**
     * This holds the intent that handlerIntent routes. initData sets it and onNewIntent replaces
     * it. It is package-private so the timer can read it.
     */
    Intent currentIntent;
    /**
     * This is false only when the activity is the task root. It selects the ad duration, the ad
     * placement name, and whether handlerIntent closes the splash or opens home.
     */
    boolean hotStart;
    /**
     * This is set only when a hot-start push arrives, home is already ready, and the push does not
     * ask to open home. onDestroy posts it.
     */
    private PushMessageBean pushMessageBean;

    // Lets the countdown timer reach the activity's binding.
    public static final ActivitySplashBinding bindingOf(SplashActivity activity) {
        return activity.getMBinding();
    }

    public static final class SplashLauncher {
        public SplashLauncher() {
        }

        public SplashLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the splash with a bare explicit intent carrying no extras, so handlerIntent finds
         * no push type and takes the deep-link or home path.
         */
        public final void launch(Activity activity) {
            Intent intent = new Intent();
            intent.setClass(activity, SplashActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void dealWithAction(EventMessage eventMessage) {
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getNavigationBarColor() {
        return com.briroto.drama.ireel.tv.R.color.white;
    }

    @Override
    public int getStatusColor() {
        return com.briroto.drama.ireel.tv.R.color.transparent;
    }

    @Override
    public String getTagName() {
        // This tag also serves as the page name that onPageShow reports.
        return "start";
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean needPageShowLog() {
        return false;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return  14;
    }

    /**
     * Jumps the progress to 100% and stops the timer. When an ad has just been shown, it also sets
     * the splash content to GONE and the mask to VISIBLE, which onResume later reverses. Nulling
     * the field lets later cancels in onDestroy do nothing.
     */
    final void cancelCountDown() {
        TextView textView;
        SeekBar seekBar;
        ViewGroup viewGroup;
        ActivitySplashBinding textBinding = getMBinding();
        if (!(textBinding == null || (textView = textBinding.loadingProgressText) == null)) {
            textView.setText("100%");
        }
        ActivitySplashBinding progressBinding = getMBinding();
        if (!(progressBinding == null || (seekBar = progressBinding.loadingProgress) == null)) {
            seekBar.setProgress(100);
        }
        if (this.adShowing) {
            ActivitySplashBinding contentBinding = getMBinding();
            if (!(contentBinding == null || (viewGroup = contentBinding.splashContent) == null)) {
                viewGroup.setVisibility(8);
            }
            ActivitySplashBinding maskBinding = getMBinding();
            View view = maskBinding != null ? maskBinding.splashMask : null;
            if (view != null) {
                view.setVisibility(0);
            }
        }
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
    }

    /**
     * Does nothing while an ad is already up or not ready. Only when showOpenAd reports success
     * does it mark the ad as showing and stop the countdown. The intent is then routed from
     * onResume after the ad, not from the timer.
     */
    final void checkShowOpenAd() {
        if (!this.adShowing && AdManager.INSTANCE.isReady()) {
            if (AdManager.INSTANCE.showOpenAd(this, this.hotStart ? "hot_start" : "cold_start")) {
                this.adShowing = true;
                cancelCountDown();
            }
        }
    }

    @Override
    public void initData() {
        Logger.log("test start open splash init date");
        this.currentIntent = getIntent();
        // A task-root launch counts as a cold start: the countdown runs, ad consent is set to
        // false and the launcher badge is reset.
        if (isTaskRoot()) {
            this.hotStart = false;
            startCountDown();
            AdManager.INSTANCE.setConsent(false);
            BadgeUtils.INSTANCE.resetBadge(this);
            return;
        }
        this.hotStart = true;
        // On a hot start with open ads not blocked, the intent is routed at once. If they are
        // blocked, launchState 0 means a first attempt: it becomes 1 and the ad is tried, routing
        // immediately only if it cannot be shown. At launchState 2 the countdown runs instead, and
        // any other state does nothing here.
        if (!AdManager.INSTANCE.isOpenAdBlocked()) {
            handlerIntent(this.currentIntent);
        } else if (AppContext.launchState == 0) {
            AppContext.launchState = 1;
            if (!AdManager.INSTANCE.tryShowOpenAd(this)) {
                handlerIntent(this.currentIntent);
            }
        } else if (AppContext.launchState == 2) {
            startCountDown();
        }
    }

    private final void startCountDown() {
        // Both ad flags are read here and the timer uses the one that matches hotStart. The
        // duration comes from the hot-boot or boot setting in the same way.
        boolean showColdAd = PrefsFacade.isColdStartOpen();
        boolean showHotAd = PrefsFacade.isHotStartOpen();
        this.countDownTimer = new SplashCountDownTimer(this.hotStart ? PrefsFacade.getHotBootAdTime() : PrefsFacade.getBootAdTime(), this, showColdAd, showHotAd).start();
    }

    final void handlerIntent(Intent intent) {
        // Resetting launchState to 0 first means the next hot start that finds open ads blocked
        // begins a fresh ad attempt. Every path below ends by finishing the splash.
        AppContext.launchState = 0;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Only an intent with a non-empty "type" extra that the view model accepts is
                // treated as a push. Each other extra falls back to an empty string.
                String type = extras.getString("type", "");
                if (!(type == null || type.length() == 0)) {
                    SplashViewModel checkViewModel = getMViewModel();
                    if (checkViewModel != null && checkViewModel.checkPushIntent(type)) {
                        PushMessageBean pushBean = new PushMessageBean(extras.getString("push_id", ""), type, extras.getString("book_id", ""), extras.getString("url", ""), extras.getString("open_chapter_type", ""), extras.getString("chapter_number", ""), AppContext.isHotStart());
                        PushTypeHelper.PushTypeParser pushTypeParser = PushTypeHelper.INSTANCE;
                        AppContext.pushType = pushTypeParser.parse(type);
                        NotificationSettings.currentPage = "push";
                        NotificationSettings.launchSource = "push";
                        SplashViewModel clearViewModel = getMViewModel();
                        if (clearViewModel != null) {
                            clearViewModel.clearAllNotifications();
                        }
                        SplashViewModel logViewModel = getMViewModel();
                        if (logViewModel != null) {
                            logViewModel.logPushClick(extras, pushBean);
                        }
                        AppContext.pushReceivedTime = SystemClock.uptimeMillis();
                        Logger.log("======== push msg: " + JsonUtils.toJson(pushBean));
                        // AppContext.isHotStart() decides this branch, not the hotStart field. A
                        // hot-start push is handled here and the splash closes. With home ready,
                        // it either opens home carrying the bean or keeps the bean for onDestroy.
                        // With home not ready, a BOOK push is only reported.
                        if (AppContext.isHotStart()) {
                            Logger.log("======== push msg: 热启动");
                            if (AppContext.mainReady) {
                                SplashViewModel openMainViewModel = getMViewModel();
                                if (openMainViewModel != null && openMainViewModel.pushMsgNeedOpenMain(type)) {
                                    BookDetailNavigator.INSTANCE.openHome(this, pushBean);
                                } else {
                                    this.pushMessageBean = pushBean;
                                }
                            } else if (Intrinsics.areEqual(type, "BOOK")) {
                                AttributionReporter.INSTANCE.reportPushPullBook("not_pull_book_page", pushBean);
                            }
                            finish();
                            return;
                        }
                        // On a cold start the bean is posted as a sticky event under this key, so
                        // a subscriber that registers later still receives it. Control then falls
                        // through to open home.
                        EventBus.getDefault().postSticky(pushBean, "sticky_notification_fcm_data");
                        Logger.log("======== push msg: 冷启动");
                    }
                }
            }
        }
        // A non-push hot start runs deep-link handling with the hot flag, sets the clipboard-clear
        // live data to true and reports a page show. The splash then closes without opening home.
        if (intent != null && this.hotStart) {
            SplashViewModel deepLinkViewModel = getMViewModel();
            if (deepLinkViewModel != null) {
                deepLinkViewModel.adjustDeepLinkWork(getAppViewModel(), intent, true);
            }
            AppViewModel appViewModel = getAppViewModel();
            MutableLiveData<Boolean> needClearClipboardLiveData = appViewModel != null ? appViewModel.getNeedClearClipboardLiveData() : null;
            if (needClearClipboardLiveData != null) {
                needClearClipboardLiveData.setValue(true);
            }
            onPageShow(getTagName());
            finish();
            return;
        }
        // Only a cold start reaches openMain; a hot start with a null intent simply finishes.
        if (!this.hotStart) {
            Intent launchIntent = this.currentIntent;
            if (launchIntent != null) {
                SplashViewModel coldDeepLinkViewModel = getMViewModel();
                if (coldDeepLinkViewModel != null) {
                    coldDeepLinkViewModel.adjustDeepLinkWork(getAppViewModel(), launchIntent, false);
                }
            }
            openMain();
        } else {
            finish();
        }
    }

    /**
     * Reports a page show from the previous page to str, then records str as the current page.
     * Nothing is reported or updated while the current page is "email_verify".
     */
    private final void onPageShow(String str) {
        if (!Intrinsics.areEqual(NotificationSettings.currentPage, "email_verify")) {
            AnalyticsReporter analyticsReporter = AnalyticsReporter.INSTANCE;
            analyticsReporter.reportPageShow(new PageShow(str, NotificationSettings.currentPage));
            NotificationSettings.currentPage = str;
        }
    }

    private final void openMain() {
        // A push launch has already set the current page to "push", so the splash page show is
        // skipped for it.
        if (!Intrinsics.areEqual(NotificationSettings.launchSource, "push")) {
            onPageShow(getTagName());
        }
        BookDetailNavigator.INSTANCE.openHome(this, null);
        finish();
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = getImmersionBar();
        // Hides both the status and navigation bars for the splash. The call chain is skipped if
        // no ImmersionBar is available.
        ImmersionBar hideBar = immersionBar != null ? immersionBar.hideBar(BarHide.FLAG_HIDE_BAR) : null;
        if (hideBar != null) {
            hideBar.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps it from routing an intent after the activity is gone.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
        // A bean kept back by the hot-start push path is posted as event 10009 only once this
        // splash is destroyed.
        if (this.pushMessageBean != null) {
            EventBus.getDefault().post(new EventMessage(10009, this.pushMessageBean));
        }
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("test start open splash new intent");
        this.currentIntent = intent;
        // The new intent is routed through handlerIntent when this countdown finishes or through
        // the ad path.
        startCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition as the splash leaves the screen.
        overridePendingTransition(0, 0);
        // A hot start's open ad (launchState 1) now covers the splash: its return routes the intent.
        if (AppContext.launchState == 1) {
            this.adShowing = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from an ad, the content is shown again and the mask hidden. The flag is
        // cleared so a later resume does not route twice, and then the current intent is routed.
        if (this.adShowing) {
            ActivitySplashBinding contentBinding = getMBinding();
            View splashMask = null;
            ViewGroup splashContent = contentBinding != null ? contentBinding.splashContent : null;
            if (splashContent != null) {
                splashContent.setVisibility(0);
            }
            ActivitySplashBinding maskBinding = getMBinding();
            if (maskBinding != null) {
                splashMask = maskBinding.splashMask;
            }
            if (splashMask != null) {
                splashMask.setVisibility(8);
            }
            this.adShowing = false;
            handlerIntent(this.currentIntent);
        }
    }

    @Override
    public SplashViewModel initViewModel() {
        // The app-wide view model is stored before the splash view model is created, because
        // handlerIntent passes it to deep-link handling.
        setAppViewModel(getAppViewModel(AppViewModel.class));
        return getActivityViewModel(SplashViewModel.class);
    }
}
