/*
 * Holds the Application handed over at start-up and builds one ContextWrapper around it on first
 * demand, so code without a Context can reach resources and services. Alongside sits a large set
 * of public static fields that screens and services read and write directly; they start at Java
 * defaults or "" and this class never resets them. getSignKey reads the manifest meta-data on each
 * call rather than caching it.
 */
package app.core;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.data.model.VideoQuitItemInfo;

import java.util.List;

/**
 * The application context for code that has none, and the process-wide runtime state: launch and
 * attribution timing, login and recharge flags, error counters and remote-config values.
 * AppContextHolder.setApplication hands over the Application; getInstance() wraps it.
 */
public class AppContext extends ContextWrapper {
    /**
     * Volatile together with the locked second check in getInstance, so at most one wrapper is
     * built and other threads see it fully constructed.
     */
    private static volatile AppContext instance;
    /**
     * Package-private, so only code in app.core can assign it; every getter here returns null
     * until it does.
     */
    static volatile Application application;
    /**
     * Replaced whole by setUserInfo; null until the first call.
     */
    private static UserInfoBean userInfo;

    // uptime timestamps and durations, in ms
    public static long launchTime;
    public static long appStartTime;
    public static long coldStartTime;
    public static long hotStartTime;
    public static long pushStartTime;
    public static long pushReceivedTime;
    public static long pullBookStartTime;
    public static long startupPullTime;
    public static long deepLinkLoadingTime;
    public static long loadingTime;
    public static long firstPlayCostMs;
    public static long campaignsDelay;
    public static long ipUaDelay;
    public static long delayDuration;
    public static long a2aTimeout;
    public static long adjustTimeout;
    /** The end time (s) of the expired subscription whose dialog this process has shown. */
    public static long expiredShownEndTime;

    /**
     * Strings start as "" rather than null, so readers can compare or append them before anything
     * was assigned.
     */
    public static String nbid = "";
    public static String fbDeepLink = "";
    public static String callbackDeeplink = "";
    public static String attributionSource = "";
    public static String pushTargetPage = "";
    public static String currentBookId = "";
    public static String rechargePlacement = "";
    public static String rechargeType = "";
    public static String currentPaySource = "";
    public static String idfa = "";
    public static String rechargeSubTypeKey = "";
    public static String defaultGroupIndex = "";

    public static int unauthorizedCount;
    public static int error602Count;
    public static int error606Count;
    public static int error607Count;
    public static int activeDays;
    /**
     * BootManager.start treats any value other than 0 as a login in progress and sets it to 1
     * before logging in.
     */
    public static int loginState;
    public static int loginStep;
    public static int launchState;
    public static int readThreshold;
    public static int videoPreviewMode;
    public static int playbackMode;
    public static int triggerRule;
    public static int pushType;

    public static boolean useSpPrefs;
    public static boolean payInitialized;
    public static boolean attributionStarted;
    public static boolean mainReady;
    public static boolean adActivityVisible;
    public static boolean resumedFromBackground;
    public static boolean recommendEnabled;
    public static boolean playerDetailEnabled;
    public static boolean isVip;
    public static boolean rechargeCenterClosed;
    public static boolean destroyed;
    public static boolean expiredReported;
    public static boolean rewardCenterPending;

    public static VideoQuitItemInfo currentQuitItem;
    public static List<VideoItem> exitRecommendItems;

    /**
     * Private, so getInstance is the only place a wrapper is made.
     */
    private AppContext(Application base) {
        super(base);
    }

    /**
     * The application as a Context; null until the Application was handed over.
     */
    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                // The application check means a call made before the hand-over returns null
                // without caching anything, so a later call can still build the wrapper.
                if (instance == null && application != null) {
                    instance = new AppContext(application);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the Application itself, not the wrapper; get, getContext and getAppContext all route
     * here.
     */
    public static Application getApp() {
        return application;
    }

    public static Application get() {
        return getApp();
    }

    public static Application getContext() {
        return getApp();
    }

    public static Application getAppContext() {
        return getApp();
    }

    public static UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfoBean info) {
        userInfo = info;
    }

    /**
     * A start is hot while the app returns from the background.
     */
    public static boolean isHotStart() {
        return resumedFromBackground;
    }

    /**
     * The request-signing key: the "sign_key" meta-data of the application, "" when absent.
     */
    public static String getSignKey() {
        Application app = getApp();
        if (app == null) {
            return "";
        }
        try {
            // GET_META_DATA is needed for metaData to be filled in; without it the key would
            // always read as absent.
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // A missing meta-data bundle and a missing key both end as "" on the next line.
            String key = meta != null ? meta.getString("sign_key") : null;
            return key != null ? key : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
