package com.briroto.drama.ireel.tv.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.Configuration;

import app.analytics.AttributionReporter;
import app.core.AppContext;
import app.core.AppContextHolder;
import app.display.GlideUtils;
import app.display.PrefsFacade;

import com.briroto.drama.ireel.tv.db.greendao.DaoMaster;
import com.briroto.drama.ireel.tv.db.greendao.DaoSession;
import com.briroto.drama.ireel.tv.refresh.TTRefreshFooter;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.utils.ForegroundTimer;
import com.google.analytics.FacebookAnalytics;
import com.plugin.analytics.AnalyticsControl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

/**
 * The application: owns the greenDAO database and the app-scoped ViewModelStore, registers itself
 * with the context holders, starts the analytics and image SDKs, and tracks foreground and
 * background so that a return from the background is a hot start and the foreground timer (request
 * timings) counts foreground time only.
 */
public class IReelsApplication extends Application implements ViewModelStoreOwner, Configuration.Provider {
    private static final String DB_NAME = "drama.db";
    private static IReelsApplication instance;
    /**
     * Lives as long as the process; nothing in this class clears it.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private int startedActivities;

    static {
        // A list pages (SmartRefreshLayout's load more) only with a footer: the app's own, on every list.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new TTRefreshFooter(context));
    }

    public static IReelsApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run later in onCreate can reach getInstance(). Before this point it
        // returns null.
        instance = this;
        // MMKV must be initialized before anything reads or writes it, so this comes ahead of the
        // SDKs below.
        MMKV.initialize(this);
        AppContextHolder.INSTANCE.setApplication(this);
        // One reading for all three, so they are equal. Uptime excludes deep sleep.
        long now = SystemClock.uptimeMillis();
        AppContext.launchTime = now;
        AppContext.appStartTime = now;
        AppContext.coldStartTime = now;
        // greenDAO's DevOpenHelper drops and recreates every table when the schema version
        // changes.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
        GlideUtils.init(this);
        AnalyticsControl.initAnalyticsWithAFCallback(this, AttributionReporter.INSTANCE::onAdjustAttribution);
        AnalyticsControl.activeThinkingData(this, getString(com.briroto.drama.ireel.tv.R.string.thinking_data_id), false, "");
        FacebookAnalytics.initialize(this);
        // The tracker is registered after the timer starts, so the first activity start resumes a
        // running timer.
        ForegroundTimer.getInstance().start();
        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * The work library's own start-up provider is not merged into this manifest: it starts on demand.
     * The app runs in one process, named after its package: the work library's default process.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    /**
     * Counts started activities. When the last one stops the app is in the background; the next
     * start is a hot start, which shows the splash (and its hot-start open ad) when enabled.
     */
    private final class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            startedActivities++;
            // Only the 0 to 1 transition resumes the timer. For example, opening a second screen
            // takes the count from 1 to 2 and does nothing.
            if (startedActivities == 1) {
                ForegroundTimer.getInstance().resume();
            }
            // resumedFromBackground is set when the count drops to 0, so only a return after that
            // is treated as a hot start.
            if (startedActivities == 1 && AppContext.resumedFromBackground) {
                AppContext.hotStartTime = SystemClock.uptimeMillis();
                // The splash is excluded so that a splash coming to the front does not launch
                // another splash.
                if (PrefsFacade.isHotStartOpen() && !(activity instanceof SplashActivity)) {
                    SplashActivity.Companion.launch(activity);
                }
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // When one screen opens another, the new one starts before the old one stops (1, then
            // 2, then 1). So the count reaches 0 only when no activity is visible.
            startedActivities--;
            if (startedActivities == 0) {
                ForegroundTimer.getInstance().pause();
                AppContext.resumedFromBackground = true;
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
