/*
 * Coordinates the main screen's start-up work. It runs attribution checks (deep link, clipboard
 * code, Facebook deep link, IP/UA, campaigns), loads the start-up book, recharge gifts with their
 * Google Play products, and the recent-play config, and it registers the push token and push
 * authorization. Start-up dialogs run one at a time through dialogQueue and dialogTask: 10 is the
 * notification guide, 5 is subscription expired and 4 is the operation-recommended book.
 * dialogTask is 0 when no dialog is being handled, and each dialog's callbacks reset it to 0
 * before calling executeDialogQueue again. Writes to shared LiveData happen only after
 * setAppViewModel has been called; while appViewModel is null they are skipped.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.framework.pay.internal.Product;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.briroto.drama.ireel.tv.bean.CampaignsUAResultBean;
import com.briroto.drama.ireel.tv.bean.ExitRecommendBookBean;
import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean;
import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.LoginInfoBean;
import com.briroto.drama.ireel.tv.bean.MessagePushAuthBean;
import com.briroto.drama.ireel.tv.bean.PopInfo;
import com.briroto.drama.ireel.tv.bean.RecentPlayConfigInfo;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.RechargeDataBean;
import com.briroto.drama.ireel.tv.bean.TriggerInfo;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;
import com.briroto.drama.ireel.tv.ui.dialog.NotificationDialog;
import com.briroto.drama.ireel.tv.ui.dialog.SubscriptionExpiredDialog;
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;


import app.analytics.AttributionReporter;

import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import app.pay.GooglePayHelper;
import app.pay.OperationConfigManager;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ActivityUtils;
import app.display.BookDetailNavigator;
import app.display.BookDbHelper;
import app.display.ClipUtils;
import app.display.DateUtils;
import app.display.DebugMode;
import app.display.ErrorHandler;
import app.display.Logger;
import app.display.PrefsFacade;

import com.bumptech.glide.request.RequestListener;

import app.rx2.RxManager;

import app.analytics.PlayerProperties;
import app.analytics.AnalyticsReporter;

import app.core.AppContext;

import app.account.LoginManager;

import app.thread.DelayedRunner;

import app.event.EventBus;
import app.event.EventMessage;

import io.reactivex.disposables.Disposable;

import boot.BootManager;

/**
 * 主页模型
 */
public final class MainViewModel extends BaseViewModel {
    /**
     * Uptime in milliseconds of the last BootManager start made by startBoot. It stays 0 until the
     * first start, which lets the first call through.
     */
    private long startBootTime;
    /**
     * Code of the dialog task being handled (10, 5 or 4). 0 means idle, and queueDialog and the
     * image callback start the queue only in that state.
     */
    private int dialogTask;
    //运营推荐的书
    private Book operateBook;

    /**
     * Shared app-level view model. It is null until setAppViewModel is called, and every method
     * checks it before reading or writing its LiveData.
     */
    private AppViewModel appViewModel;

    /**
     * Gift list from the last successful recharge reply. The same list is also passed to
     * requestGoogleProducts.
     */
    private MutableLiveData<List<RechargeCenterDate>> rechargeCenter = new MutableLiveData<List<RechargeCenterDate>>();

    //开机拉取主页回来的书
    private MutableLiveData<HomeSingleFeedBean> startUpBookLiveData = new MutableLiveData<>();

    //最近播放列表数据标准
    private MutableLiveData<RecentPlayConfigInfo> recentlyPlayConfigLiveData = new MutableLiveData<>();

    //运营推荐书的图片加载完成后，将书显示出来
    private MutableLiveData<Book> operateBookLiveData = new MutableLiveData<>();

    //所有的弹窗队列
    private List<Integer> dialogQueue = new ArrayList<>();
    /**
     * Milliseconds from getStartupBook's request to its reply or failure. It is measured only when
     * AppContext.startupPullTime is above 0.
     */
    private long pullBookTime;

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Uploads a non-empty FCM token. Both the reply and any failure are ignored. The subscription
     * is added to the view model's RxManager when one exists, as every request in this class does.
     */
    private void bindPushToken(String token) {
        if (token == null || token.length() == 0) {
            return;
        }
        DramaApiClient.getDefault().uploadFirebaseToken(token, new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onData(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void checkCampaignsReport() {
        // The report is marked pending before the flush, so the reporter sees the flag while it
        // flushes.
        AttributionReporter.INSTANCE.setPendingReport(true);
        AttributionReporter.INSTANCE.flushCampaigns();
    }

    private void checkClipData() {
        // The code read from the clipboard goes straight to the attribution reporter without any
        // checks here.
        String code = ClipUtils.readClipboardCode(AppContext.getApp());
        AttributionReporter.INSTANCE.onClipboard(code);
    }

    /**
     * Check whether the app was opened from a deep link
     */
    private void checkDeepLink() {
        // Reads the deep link stored on the shared view model, reports it, then clears it to null.
        // Clearing it means a later checkPullBook does not report the same link a second time.
        LiveData<String> deeplinkLiveData = appViewModel == null ? null : appViewModel.getDeeplinkStrLiveData();
        String s = deeplinkLiveData == null ? null : deeplinkLiveData.getValue();
        AttributionReporter.INSTANCE.onDeepLink(s, false, false);
        MutableLiveData<String> deeplinkStrLiveData = appViewModel == null ? null : appViewModel.getDeeplinkStrLiveData();
        if (deeplinkStrLiveData != null) {
            deeplinkStrLiveData.setValue(null);
        }
    }

    private void checkFBDeeplink() {
        // Runs only on a first install: the Facebook deep link is marked pending and then handled.
        if (PrefsFacade.isFirstInstall()) {
            //Pull the book, check the FB deep link
            AttributionReporter.INSTANCE.setFbDeepLinkPending(true);
            AttributionReporter.INSTANCE.handleFbDeepLink();
        }
    }

    private void checkIPUA() {
        if (PrefsFacade.isFirstInstall()) {
            //Reported IP and UA
            DelayedRunner.postDelayed(() -> {
                AttributionReporter.INSTANCE.reportOrganic();
            }, AppContext.ipUaDelay);
        }
    }

    /**
     * Maps a pull-book source to a play source. For example, "share_pull_book" gives "share",
     * "media_pull_book" gives "media", and "fixed_pull_book" gives "tf_advertising_protect". Null,
     * "placement_pull_book" and any unknown value give "tf_advertising".
     */
    private String getCurrentPlaySource(String bookSource) {
        String currentPlaySource = "tf_advertising";
        if (bookSource != null) {
            switch (bookSource) {
                case "fixed_pull_book":
                    currentPlaySource = "tf_advertising_protect";
                    break;
                case "share_pull_book":
                    currentPlaySource = "share";
                    break;
                case "placement_pull_book":
                    // keeps the default source
                    break;
                case "media_pull_book":
                    currentPlaySource = "media";
                    break;
                default:
                    currentPlaySource = "tf_advertising";
                    break;
            }
        }
        return currentPlaySource;
    }

    private void reportReadExpired() {
        // The app-wide expiredReported flag is reset before the action is posted. The reply and
        // any failure are ignored.
        AppContext.expiredReported = false;
        DramaApiClient.getDefault().postAction(new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onData(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Builds Google Play products from the recharge gifts and requests them for groupIndex. A null
     * or empty list cancels the pay helper's retry and publishes an empty list to the shared
     * recharge LiveData instead.
     */
    private void requestGoogleProducts(List<RechargeCenterDate> data, String groupIndex) {
        if (data == null || data.isEmpty()) {
            GooglePayHelper.INSTANCE.cancelRetry();
            MutableLiveData<List<RechargeCenterDate>> rechargeListLiveData = appViewModel == null ? null : appViewModel.getRechargeListLiveData();
            if (rechargeListLiveData != null) {
                rechargeListLiveData.setValue(new ArrayList<>());
            }
            return;
        } else {
            ArrayList<Product> productList = new ArrayList<>();
            for (RechargeCenterDate rawData : data) {
                // A gift whose productType is 2 becomes a product of type "2"; every other gift
                // becomes type "0". Name, gift id, product id and price are copied over as they
                // are.
                productList.add(rawData.getProductType() == 2 ? new Product(rawData.getName(),
                        rawData.getGiftId(), rawData.getProductId(), "2", rawData.getPrice())
                        : new Product(rawData.getName(), rawData.getGiftId(), rawData.getProductId(), "0", rawData.getPrice()));
            }
            GooglePayHelper.INSTANCE.requestProducts(productList, groupIndex);
        }
    }

    /**
     * Shows the non-cancelable notification guide. Either button sets dialogTask back to 0 so the
     * queue can move on.
     */
    private void showNotificationDialog(final MainActivity context) {
        if (ActivityUtils.isActivityInvalid(context)) {
            return;
        }
        final NotificationDialog tipDialog = new NotificationDialog();
        tipDialog.setOnNotificationDialogClickListener(new NotificationDialog.ClickListener() {
            @Override
            public void onConfirm() {
                dialogTask = 0;
                // The settings screen opens first, and the queue resumes 1000 ms later so the next
                // dialog comes after the jump to Settings.
                toSettingNotification(context);
                //Click to jump to Settings, dialog popup queue must be executed again after returning to Settings
                DelayedRunner.postDelayed(() -> {
                    executeDialogQueue(context);
                }, 1000);
            }

            @Override
            public void onCancel() {
                dialogTask = 0; // 执行下一个队列任务
                executeDialogQueue(context);
            }
        });
        // The dialog is shown, and the push layer reported, only while the fragment manager has
        // not saved its state.
        if (!context.getSupportFragmentManager().isStateSaved()) {
            tipDialog.show(context.getSupportFragmentManager(), context.getTagName());
            tipDialog.setCancelable(Boolean.FALSE);
            logPushTacticsHit();
        }
    }

    /**
     * Shows the non-cancelable subscription-expired dialog. Confirm opens the recharge page and
     * resumes the queue after 1000 ms; cancel resumes it right away. Showing the dialog and either
     * button each call reportReadExpired.
     */
    private void showSubscribeExpiredDialog(final MainActivity context) {
        if (ActivityUtils.isActivityInvalid(context)) {
            return;
        }
        final SubscriptionExpiredDialog tipDialog = new SubscriptionExpiredDialog();
        tipDialog.setConfirmClickListener(new SubscriptionExpiredDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialogTask = 0;
                BookDetailNavigator.INSTANCE.openRechargePage(context);
                DelayedRunner.postDelayed(() -> {
                    executeDialogQueue(context);
                }, 1000);
                reportReadExpired();
            }

            @Override
            public void onCancel() {
                dialogTask = 0;
                executeDialogQueue(context);
                reportReadExpired();
            }
        });
        if (!context.getSupportFragmentManager().isStateSaved()) {
            tipDialog.show(context.getSupportFragmentManager(), context.getTagName());
            tipDialog.setCancelable(Boolean.FALSE);
            reportReadExpired();
        }
    }

    /** Queues a dialog task and starts the queue when it was idle (no dialog showing, nothing waiting). */
    private void queueDialog(MainActivity activity, int task) {
        // Emptiness is read before the add. With an empty queue and dialogTask 0, adding task 10
        // runs it at once. If task 5 is already showing, task 10 waits until that dialog's
        // callback calls executeDialogQueue.
        boolean isEmpty = dialogQueue.isEmpty();
        addDialogQueue(task);
        if (dialogTask == 0 && isEmpty) {
            executeDialogQueue(activity);
        }
    }

    /**
     * After login, while notifications are off, the notification guide (task 10) is queued within
     * the login reply's limits: auth_popup_limit times in all, daily_limit times a day.
     */
    public final void checkNotificationGuide(MainActivity activity, boolean notificationsEnabled) {
        // Nothing happens when notifications are already on or the login reply has no push-auth
        // settings.
        LoginInfoBean loginInfo = LoginManager.INSTANCE.getLoginInfo();
        MessagePushAuthBean pushAuth = loginInfo == null ? null : loginInfo.getMessagePushAuth();
        if (notificationsEnabled || pushAuth == null) {
            return;
        }
        // The per-day counter goes back to 0 on the first check of a new day. The lifetime counter
        // is never reset here.
        if (DateUtils.isNewDay()) {
            PrefsFacade.setPushGuideTimesDay(0);
        }
        // For example, with auth_popup_limit 3 and daily_limit 1: after one guide today a second
        // call returns here, and after three guides in total no more are queued on any day.
        if (PrefsFacade.getPushGuideTimes() >= pushAuth.getAuthPopupLimit()
                || PrefsFacade.getPushGuideTimesDay() >= pushAuth.getDailyLimit()) {
            return;
        }
        // Both counters are raised when the guide is queued, not when it is shown.
        PrefsFacade.setPushGuideTimes(PrefsFacade.getPushGuideTimes() + 1);
        PrefsFacade.setPushGuideTimesDay(PrefsFacade.getPushGuideTimesDay() + 1);
        queueDialog(activity, 10);
    }

    /**
     * A subscription that has ended (not active, with an end time) queues the subscription-expired
     * dialog (task 5) once per expiry: the app-wide value keeps an expiry this process has shown.
     */
    public final void checkSubscriptionExpired(MainActivity activity, UserSubscriptionInfoBean info) {
        // Status 1 counts as active. An end time of 0 or less, or one equal to the expiry already
        // handled in this process, also returns.
        if (info == null || info.getStatus() == 1 || info.getEndTime() <= 0 || info.getEndTime() == AppContext.expiredShownEndTime) {
            return;
        }
        // The end time is stored before queueing, so a repeated reply with the same expiry does
        // not queue task 5 twice.
        AppContext.expiredShownEndTime = info.getEndTime();
        queueDialog(activity, 5);
    }

    /**
     * Appends the task to the queue without starting it. Callers that need it to run use
     * queueDialog, or check dialogTask themselves as the image callback does.
     */
    public final void addDialogQueue(int task) {
        dialogQueue.add(task);
        CollectionsKt.sorted(dialogQueue);
    }

    /**
     * Switch the app language to the language of the pulled book
     */
    public final void changePullBookLanguage(MainActivity activity, String bookLanguage) {
        if (bookLanguage == null || bookLanguage.length() == 0) {
            return;
        }
        // A stored language level of 3 blocks any switch. Otherwise the level is set to 2 even
        // when the book's language already matches the current one.
        if (PrefsFacade.getLanguageLevel() == 3) {
            return;
        }
        //Cache language mode
        PrefsFacade.setLanguageLevel(2);
        // On a real change, the new language is stored and applied, the app navigates home, the
        // activity is flagged to restart, and the analytics user property is updated.
        if (!Intrinsics.areEqual(bookLanguage, PrefsFacade.getCurrentLanguage())) {
            //Only switch when the language differs
            PrefsFacade.setCurrentLanguage(bookLanguage);
            DebugMode.setLanguage(AppContext.getApp(), bookLanguage);
            BookDetailNavigator.INSTANCE.navigateToHome(activity);
            activity.setNeedRestart(true);
            PlayerProperties.INSTANCE.setUserProperty(AppContext.getApp(), "dj_current_language", bookLanguage);
        }
    }

    public final void checkPullBook(Window window) {
        //Record the pull book start time
        AppContext.pullBookStartTime = SystemClock.uptimeMillis();
        // The deep link check runs at once; only the clipboard-related checks wait for the window.
        checkDeepLink();
        // The four checks are posted to the decor view so they run after the window is attached.
        // If the window or its decor view is null, they are skipped on these versions.
        if (Build.VERSION.SDK_INT >= 29) { //Android 10+ only allows clipboard access once the window has focus
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.post(() -> {
                        checkClipData();
                        checkFBDeeplink();
                        checkIPUA();
                        checkCampaignsReport();
                    });
                }
            }
        } else {
            checkClipData();
            checkFBDeeplink();
            checkIPUA();
            checkCampaignsReport();
        }
    }

    /**
     * Shows an operation-recommended book only when the pop config has jump type 1, a non-empty
     * book list, and a first trigger whose times count is above 0. The stored pop count must also
     * be between 1 and that times count.
     */
    public final void dealOperateBookRecommend(MainActivity activity) {
        PopInfo popInfo = OperationConfigManager.instance.getPopInfo();
        if (popInfo == null) {
            return;
        }
        if (popInfo.getJumpType() != 1) {
            return;
        }
        if (popInfo.getBooks() == null || popInfo.getBooks().isEmpty()) {
            return;
        }
        List<TriggerInfo> trigger = popInfo.getTrigger();
        int contentTimes = 0;
        if (trigger != null) {
            TriggerInfo triggerInfo = CollectionsKt.firstOrNull(trigger);
            contentTimes = triggerInfo != null ? triggerInfo.getTimes() : 0;
        }
        int operateCount = PrefsFacade.getPopState();
        // For example, with times 5 a stored count of 6 returns here, and so does a count of 0 or
        // a missing trigger.
        if (operateCount <= 0 || contentTimes <= 0 || operateCount > contentTimes) {
            return;
        }
        // 确定当前播放的书籍索引
        int bookIndex = operateCount - 1;
        int bookCount = popInfo.getBooks().size();
        if (operateCount > bookCount) {
            // 如果播放次数超过书籍列表长度，则循环使用
            bookIndex = (operateCount % bookCount) - 1;
            if (bookIndex < 0) {
                bookIndex = bookCount - 1; // 当刚好能整除时，使用数组的最后一个元素
            }
        }
        List<ExitRecommendBookBean> books = popInfo.getBooks();
        // An index outside the list gives a null bean, so no image is loaded and task 4 is not
        // queued.
        ExitRecommendBookBean bean = bookIndex >= 0 && bookIndex <= CollectionsKt.getLastIndex(books) ? books.get(bookIndex) : null;
        operateBook = BookDbHelper.companion.toBook(bean);
        if (bean != null) {
            // The cover is preloaded first, and only a successful load queues task 4, so the book
            // is shown with its image ready. A failed load queues nothing.
            Glide.with(AppContext.getApp())
                    .asBitmap()
                    .load(bean.getPic())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            boolean isEmpty = dialogQueue.isEmpty();
                            //image is loaded ok, queue the operate book dialog
                            addDialogQueue(4);
                            // Same idle check as queueDialog: the queue starts only if it was
                            // empty and no dialog is in progress.
                            if (dialogTask == 0 && isEmpty) {
                                executeDialogQueue(activity);
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            return false;
                        }
                    }).preload();
        }
    }

    /**
     * Takes the head of the queue into dialogTask and runs it. Tasks 10 and 5 leave dialogTask set
     * until their dialog's callback clears it. Task 4 is handled right away and sets dialogTask
     * back to 0 without taking the next task.
     */
    public final void executeDialogQueue(MainActivity activity) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }

        if (!dialogQueue.isEmpty()) {
            dialogTask = dialogQueue.remove(0);
            if (dialogTask == 10) {
                //Notification permission guide
                showNotificationDialog(activity);
            } else if (dialogTask == 5) {
                //Subscription expired
                showSubscribeExpiredDialog(activity);
            } else if (dialogTask == 4) {
                //Operate book recommendation
                if (operateBook != null) {
                    // Each show advances the count that dealOperateBookRecommend holds against the trigger's times.
                    PrefsFacade.setPopState(PrefsFacade.getPopState() + 1);
                    operateBookLiveData.setValue(operateBook);
                }
                dialogTask = 0;
            }
        }
    }

    public final MutableLiveData<Book> getOperateBookLiveData() {
        return operateBookLiveData;
    }

    public final long getPullBookTime() {
        return pullBookTime;
    }

    /**
     * Publishes the recent-play config and reports its matched user layer; a null reply is
     * published and reported as null. Failures are ignored.
     */
    public final void getRecentlyPlayConfig() {
        DramaApiClient.getDefault().fetchRecentPlayConfig(new BaseObserver<RecentPlayConfigInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onData(RecentPlayConfigInfo recentPlayConfigInfo) {
                recentlyPlayConfigLiveData.setValue(recentPlayConfigInfo);
                //Report the matched user layer
                AnalyticsReporter.INSTANCE.reportUserLayered(recentPlayConfigInfo == null ? null : recentPlayConfigInfo.getConfigCategoryMatched());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public final MutableLiveData<RecentPlayConfigInfo> getRecentlyPlayConfigLiveData() {
        return recentlyPlayConfigLiveData;
    }

    public final MutableLiveData<List<RechargeCenterDate>> getRechargeCenter() {
        return rechargeCenter;
    }

    // Recharge interface request
    public final void getRechargeCenterDate(final String groupIndex) {
        // The request always uses AppContext.defaultGroupIndex. The groupIndex argument is passed
        // only to the Google Play product request.
        DramaApiClient.getDefault().fetchRechargeData(AppContext.defaultGroupIndex, new BaseObserver<RechargeDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onData(RechargeDataBean data) {
                // On a non-null reply, the gift, time-limited gift and subscription matches, the
                // subscription style and the subscription info are pushed to the shared view
                // model, each only when appViewModel is set.
                if (data != null) {
                    MutableLiveData<UserLayeredMatchedBean> configGiftMatched = appViewModel == null ? null : appViewModel.getConfigGiftMatched();
                    if (configGiftMatched != null) {
                        configGiftMatched.setValue(data.getConfigGiftMatched());
                    }
                    MutableLiveData<UserLayeredMatchedBean> configTlGiftMatched = appViewModel == null ? null : appViewModel.getConfigTlGiftMatched();
                    if (configTlGiftMatched != null) {
                        configTlGiftMatched.setValue(data.getConfigTlGiftMatched());
                    }
                    MutableLiveData<UserLayeredMatchedBean> configSubscriptionMatched = appViewModel == null ? null : appViewModel.getConfigSubscriptionMatched();
                    if (configSubscriptionMatched != null) {
                        configSubscriptionMatched.setValue(data.getConfigSubscriptionMatched());
                    }
                    MutableLiveData<Integer> subscriptionStyle = appViewModel == null ? null : appViewModel.getSubscriptionStyle();
                    if (subscriptionStyle != null) {
                        subscriptionStyle.setValue(data.getSubscriptionStyle());
                    }
                    MutableLiveData<UserSubscriptionInfoBean> subscriptionInfo = appViewModel == null ? null : appViewModel.getSubscriptionInfo();
                    if (subscriptionInfo != null) {
                        subscriptionInfo.setValue(data.getSubscriptionInfo());
                    }
                    rechargeCenter.setValue(data.getGifts());
                }
                // Runs even when the reply is null; the empty-list path then cancels the retry and
                // publishes an empty list.
                requestGoogleProducts(data == null ? null : data.getGifts(), groupIndex);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 613 posts event 10007 on the event bus. Every failure cancels the pay
                // helper's retry.
                if (code == 613) {
                    EventBus.getDefault().post(new EventMessage(10007));
                }
                GooglePayHelper.INSTANCE.cancelRetry();
            }
        });
    }

    public final MutableLiveData<HomeSingleFeedBean> getStartUpBookLiveData() {
        return startUpBookLiveData;
    }

    public final void getStartupBook() {
        // Start time for pullBookTime. For example, a reply 850 ms after this point sets
        // pullBookTime to 850.
        AppContext.startupPullTime = SystemClock.uptimeMillis();
        DramaApiClient.getDefault().fetchHomeSingleFeed(new BaseObserver<HomeSingleFeedBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onData(HomeSingleFeedBean data) {
                if (AppContext.startupPullTime > 0) {
                    setPullBookTime(SystemClock.uptimeMillis() - AppContext.startupPullTime);
                }
                // A null reply is still published to observers and then logged as a failed pull
                // with "api_200".
                startUpBookLiveData.setValue(data);
                if (data == null) {
                    //There are no qualifying books
                    logPullBook(null, "failed", "api_200");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The request failed
                if (AppContext.startupPullTime > 0) {
                    setPullBookTime(SystemClock.uptimeMillis() - AppContext.startupPullTime);
                }
                logPullBook(null, "failed", "defeat");
            }
        });

    }

    /**
     * Without Google Play services, Google's error dialog for that status is shown with request
     * code 0. Otherwise the FCM token is fetched asynchronously and uploaded through
     * bindPushToken. Any exception is only logged.
     */
    public final void initFirebaseMessaging(MainActivity activity) {
        try {
            int isResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.getApp());
            if (isResult != ConnectionResult.SUCCESS) {
                Logger.warn("google service can not use");
                Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, isResult, 0);
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                // A failed token task is logged and nothing is uploaded.
                                if (!task.isSuccessful()) {
                                    Logger.warn("Fetching FCM registration token failed : " + task.getException());
                                    return;
                                }
                                String token = task.getResult();
                                bindPushToken(token);
                                Logger.debug("fcm token received");
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.warn("google service exception");
        }
    }

    // Report the user layer of the push authorization
    public final void logPushTacticsHit() {
        LoginInfoBean loginInfoBean = LoginManager.INSTANCE.getLoginInfo();
        if (loginInfoBean != null) {
            MessagePushAuthBean messagePushAuth = loginInfoBean.getMessagePushAuth();
            if (messagePushAuth != null) {
                // Reports the push authorization layer.
                AnalyticsReporter.INSTANCE.reportUserLayered(new UserLayeredMatchedBean(messagePushAuth.getUserLayeredId(),
                        messagePushAuth.getUserLayeredName(),
                        messagePushAuth.getUserLayeredGroupId(),
                        messagePushAuth.getUserLayeredGroupName()));
            }
        }
    }

    public final void logPullBook(HomeSingleFeedBean book, String result, String resultDesc) {
    }

    /**
     * Opens the details of the book returned by a campaign or UA result on the activity at the top
     * of the stack. It reports success, or failure when that activity is a ShortVideoActivity or
     * there is none.
     */
    public final void pullSingleBook(MainActivity mainActivity, CampaignsUAResultBean bean) {
        if (bean != null) {
            Book book = bean.getBook_info();
            if (book != null) {
                //Record down the time it took to reach the details page
                long pullFinishedTime = (bean.isHotStart() ? (SystemClock.uptimeMillis() - AppContext.hotStartTime) : (SystemClock.uptimeMillis() - AppContext.pullBookStartTime));
                Logger.warn(" 推送接收bean：" + book.getBook_id());
                // Check if there is a detail page, if there is one, do not move
                BaseActivity topActivity = mainActivity.getStackTopActivity();
                if (topActivity != null && !(topActivity instanceof ShortVideoActivity)) {
                    String currentPlaySource = getCurrentPlaySource(bean.getBookSource());
                    // The router source is saved only when none is stored yet, so the first pull's
                    // source is kept.
                    if (!PrefsFacade.hasRouterSource()) {
                        PrefsFacade.saveRouterSource(currentPlaySource);
                    }

                    BookDetailNavigator.INSTANCE.openBookDetail(topActivity, book.getBook_id(), book.getStatus(), 1, false, currentPlaySource, "");
                    AttributionReporter.INSTANCE.reportPullBook(bean, "success", "success", pullFinishedTime, bean.isHotStart());
                } else {
                    // not on a page that can pull the book
                    AttributionReporter.INSTANCE.reportPullBook(bean, "failed", "not_pull_book_page", pullFinishedTime, bean.isHotStart());
                }
            }
        }
    }

    public final void register() {
        // Clears the bind type and id on the stored login data before it is sent. A successful
        // reply is saved through LoginManager, and failures go to ErrorHandler.
        LoginBean loginBean = LoginManager.INSTANCE.getLoginBean();
        if (loginBean != null) {
            loginBean.setBind_type("");
        }
        if (loginBean != null) {
            loginBean.setBind_id("");
        }
        DramaApiClient.getDefault().loginWithEmail(loginBean, new BaseObserver<LoginInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onData(LoginInfoBean data) {
                if (data != null) {
                    LoginManager.INSTANCE.saveLoginInfo(data, true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorHandler.handleErrorCode(code, msg, "");
            }
        });
    }

    public final void setAppViewModel(AppViewModel appViewModel) {
        this.appViewModel = appViewModel;
    }

    public final void setOperateBookLiveData(MutableLiveData<Book> operateBookLiveData) {
        this.operateBookLiveData = operateBookLiveData;
    }

    public final void setPullBookTime(long pullBookTime) {
        this.pullBookTime = pullBookTime;
    }

    public final void setRecentlyPlayConfigLiveData(MutableLiveData<RecentPlayConfigInfo> recentlyPlayConfigLiveData) {
        this.recentlyPlayConfigLiveData = recentlyPlayConfigLiveData;
    }

    public final void setRechargeCenter(MutableLiveData<List<RechargeCenterDate>> rechargeCenter) {
        this.rechargeCenter = rechargeCenter;
    }

    public final void setStartUpBookLiveData(MutableLiveData<HomeSingleFeedBean> startUpBookLiveData) {
        this.startUpBookLiveData = startUpBookLiveData;
    }

    public final void startBoot() {
        // Throttles BootManager starts to one per 5000 ms of uptime. For example, a start at 10000
        // ms blocks calls until 15000 ms. The first call always runs because startBootTime is 0.
        if (startBootTime <= 0 || SystemClock.uptimeMillis() - startBootTime >= 5000) {
            startBootTime = SystemClock.uptimeMillis();
            BootManager.INSTANCE.start(true);
        }
    }

    /**
     * Opens the app's notification settings on Android 8.0 and later, and the app details screen
     * before that. The activity is then flagged to check the notification status again. Exceptions
     * from starting the screen are only printed.
     */
    public final void toSettingNotification(MainActivity activity) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        try {
            Intent localIntent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Open Notification Settings Page
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            } else {
                // Open Applications Settings Pages
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            activity.startActivity(localIntent);
            activity.setNeedCheckNotificationStatus(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send the push authorization state to the server
     */
    public final void updatePushAuth(boolean enabled) {
        // Sends the push authorization state. A successful reply posts event 400009 on the event
        // bus; failures are ignored.
        DramaApiClient.getDefault().setMessagePushAuthed(enabled, new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onData(Object dataBean) {
                EventBus.getDefault().post(new EventMessage(400009));
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
