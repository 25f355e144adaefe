/*
 * Static wrapper around the ThinkingAnalyticsSDK shared instance that is looked up by appKey. init
 * must run first: it stores appKey and a weak Context, caches the package, plugin version, build
 * codes and language, sets user properties, and then on a ThreadPool task fetches the advertising
 * id before tracking new_device and new_session. track merges those cached values, the group
 * values and the day counters into every event, and refreshes the counters through updatePlayDays
 * at most once per LocalDataManger's cooldown. Most methods catch and drop any exception, so
 * failures are silent.
 */
package com.google.analytics;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import cn.thinkingdata.analytics.TDConfig;
import cn.thinkingdata.analytics.TDPresetProperties;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.calbetor.lib.base.LocalDataManger;
import com.calbetor.lib.base.ThreadPool;
import com.calbetor.lib.base.Tools;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ThinkingAnalytics {
    /**
     * Cached by init and added to every tracked event.
     */
    public static String pluginVersion = "";
    public static int sdkVersionCode;
    public static int appBuildCode;
    public static String language = "";
    public static String packageName = "";

    /**
     * playDay counts the days the app was opened and is kept in LocalDataManger; retentionDay is
     * the gap since install; updatePlayDays sets both.
     */
    public static int playDay;
    public static int retentionDay;

    /**
     * Key for every sharedInstance lookup; null until init runs.
     */
    public static String appKey;
    public static String idfa = "";

    /**
     * Millisecond time of the last updatePlayDays recalculation, used for its cooldown; starts at
     * 0.
     */
    public static long lastCalcTime;

    /**
     * Weak, so this class does not keep the Context alive; track returns early once it is null or
     * cleared.
     */
    public static WeakReference<Context> contextRef;


    public static String setIdfa(String i) {
        idfa = i;
        return idfa;
    }

    public static void login(Context context, String accountId) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(context, appKey);
            if (ta != null) {
                ta.login(accountId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void userSet(JSONObject jsonProperties) {
        try {
            // Before init, contextRef is null; the resulting exception is caught and the
            // properties are dropped.
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(contextRef.get(), appKey);
            if (ta != null) {
                ta.user_set(jsonProperties);
            }
        } catch (Exception ex) {

        }
    }

    public static void userSetOnce(JSONObject jsonProperties) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(contextRef.get(), appKey);
            if (ta != null) {
                ta.user_setOnce(jsonProperties);
            }
        } catch (Exception ex) {

        }
    }

    public static void init(Context context, String appKey, String u, boolean debug, String userId) {
        ThinkingAnalytics.appKey = appKey;
        ThinkingAnalyticsSDK instance = null;
        // Debug mode builds a TDConfig in DEBUG mode and enables SDK track logging; otherwise the
        // instance is built from context, appKey and u.
        if (debug) {
            TDConfig config = TDConfig.getInstance(context, appKey, u);
            config.setMode(TDConfig.ModeEnum.DEBUG);
            ThinkingAnalyticsSDK.enableTrackLog(true);
            instance = ThinkingAnalyticsSDK.sharedInstance(config);
        } else {
            instance = ThinkingAnalyticsSDK.sharedInstance(context, appKey, u);
        }
        // identify runs only for a non-empty userId.
        if (!TextUtils.isEmpty(userId))
            instance.identify(userId);
        List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        // Auto-tracking of install, start, end and crash is enabled on the instance looked up
        // again by context and appKey.
        ThinkingAnalyticsSDK.sharedInstance(context, appKey).enableAutoTrack(eventTypeList);
        ThinkingAnalyticsSDK.calibrateTimeWithNtp("time.apple.com");
        // Assigned only after the SDK setup, so track calls made before this point return early.
        contextRef = new WeakReference<>(context);
        packageName = context.getPackageName();
        pluginVersion = Tools.getPluginVersion(contextRef.get());
        sdkVersionCode = Tools.getPluginVersionCode(contextRef.get());
        appBuildCode = Tools.getGameBuildCode(contextRef.get());
        language = getSystemLanguage();

        JSONObject props = new JSONObject();
        try {
            props.put("sdk_update_version", Tools.getGameVersionCode(context));
            props.put("sdk_update_version_build", Tools.getGameBuildCode(context));
            props.put("sdk_update_date", new Date());
            props.put("sdk_play_day", playDay);
            props.put("sdk_retention_day", retentionDay);
            props.put("sdk_system_device", Tools.getDeviceOS());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // userSet reads contextRef, so it has to run after contextRef is assigned.
        userSet(props);

        //Fetch idfa
        ThreadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread because getAdvertisingIdInfo blocks; a failure leaves idfa
                // at its previous value, an empty string on first use.
                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String advertId = null;
                    advertId = idInfo == null ? null : idInfo.getId();
                    setIdfa(advertId);
                } catch (Exception ex) {

                }
                // new_device is tracked only while LocalDataManger does not report an old device,
                // and the local config is saved afterwards.
                if (!LocalDataManger.getInstance().isOldDevice()) {
                    track("new_device", null);
                    LocalDataManger.getInstance().saveLocalConfig(context);
                }
                // new_session is tracked on every init, after the advertising id lookup, so it
                // carries any idfa found.
                track("new_session", null);
            }
        });


    }


    public static String getDistinctId(Context context) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(context, appKey);
            if (ta != null) {
                return ta.getDistinctId();
            }
        } catch (Exception ex) {

        }
        // Empty string when the instance is null or the lookup throws.
        return "";
    }

    public static String getDeviceId(Context context) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(context, appKey);
            if (ta != null) {
                return ta.getDeviceId();
            }
        } catch (Exception ex) {

        }
        return "";
    }

    public static void track(String name, String json) {
        // Unnamed events, and events sent before init, after clearContext or after the Context is
        // collected, are dropped.
        if (TextUtils.isEmpty(name)) return;
        if (contextRef == null || contextRef.get() == null) return;
        updatePlayDays(contextRef.get());
        JSONObject props = null;
        // A null or malformed json string falls back to an empty object, so callers may pass null.
        try {
            props = new JSONObject(json);
        } catch (Exception ex) {
            props = new JSONObject();
        }
        // These common fields overwrite same-named keys from json; a null idfa removes the "idfa"
        // key instead of storing null.
        try {
            props.put("lan", language);
            props.put("pn", packageName);
            props.put("tf_plugin_version", pluginVersion);
            props.put("idfa", idfa);
            props.put("groupA", LocalDataManger.getInstance().getGroupA());
            props.put("groupC", LocalDataManger.getInstance().getGroupC());
            props.put("sdk_play_day", playDay);
            props.put("sdk_retention_day", retentionDay);
            props.put("app_code", appBuildCode);
            props.put("sdk_code", sdkVersionCode);

        } catch (Exception ex) {
        }
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(contextRef.get(), appKey);
            if (ta != null) {
                ta.track(name, props);
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Returns null when preset properties or their event form are missing; this method catches no
     * exception, unlike most here.
     */
    public static String getPresetPropertiesJson() {
        ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(contextRef.get(), appKey);
        TDPresetProperties presetProperties = ta.getPresetProperties();
        String data = null;
        if (presetProperties != null) {
            JSONObject props = presetProperties.toEventPresetProperties();
            if (props != null) {
                data = props.toString();
            }
        }
        return data;
    }


    public static void setSuperProperties(Context context, JSONObject json) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(context, appKey);
            if (ta != null)
                ta.setSuperProperties(json);
        } catch (Exception ex) {

        }
    }

    public static void unsetSuperProperty(Context context, String propName) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(context, appKey);
            if (ta != null)
                ta.unsetSuperProperty(propName);
        } catch (Exception ex) {

        }
    }

    public static void clearSuperProperties(Context context) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(context, appKey);
            if (ta != null)
                ta.clearSuperProperties();
        } catch (Exception ex) {

        }
    }

    public static void flush() {

    }

    public static void release() {

    }

    public static Double getZoneOffset() {
        ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(contextRef.get(), appKey);
        TDPresetProperties presetProperties = ta.getPresetProperties();
        Double result = null;
        // Yields null instead of NaN when the SDK has no zone offset.
        if (presetProperties != null && !Double.isNaN(presetProperties.zoneOffset)) {
            result = presetProperties.zoneOffset;
        }
        return result;
    }

    public static void userAdd(JSONObject json) {
        try {
            ThinkingAnalyticsSDK ta = ThinkingAnalyticsSDK.sharedInstance(contextRef.get(), appKey);
            if (ta != null)
                ta.user_add(json);
        } catch (Exception ex) {

        }
    }

    public static String getSystemLanguage() {
        Locale l;
        // On API 24 and above the first entry of the default LocaleList is used; older versions
        // use Locale.getDefault.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            l = LocaleList.getDefault().get(0);
        } else ///noinspection deprecation
            l = Locale.getDefault();

        // Only the language code is returned, so en-US gives "en".
        return l.getLanguage();
    }

    public static void clearContext() {
        // Afterwards track drops events until init runs again.
        contextRef = null;
    }

    public static void updatePlayDays(Context context) {
        long currentTime = System.currentTimeMillis();
        // Recalculation is skipped until LocalDataManger's cooldown has passed since lastCalcTime,
        // so the counters can lag by up to that long.
        if (currentTime - lastCalcTime < LocalDataManger.getInstance().getCalculateDateCD())
            return;
        // Set before the checks, so the cooldown restarts even when nothing changes.
        lastCalcTime = currentTime;
        long lastOpenTime = LocalDataManger.getInstance().getLastOpenDate();
        playDay = LocalDataManger.getInstance().getPlayDay();
        // A positive gap from Tools.getDataGapCount between the last open time and now adds
        // exactly one to playDay, whatever its size; the new open time is saved with it.
        if (Tools.getDataGapCount(lastOpenTime, currentTime) > 0) {
            playDay++;
            LocalDataManger.getInstance().setPlayDay(playDay);
            LocalDataManger.getInstance().setLastOpenDate(currentTime);
            LocalDataManger.getInstance().setCurrentOpenData(currentTime);
            LocalDataManger.getInstance().saveLocalConfig(context);
        }
        // retentionDay is recomputed from the install time on every pass that clears the cooldown,
        // whether or not playDay changed.
        retentionDay = Tools.getDataGapCount(LocalDataManger.getInstance().getInstallTime(), currentTime);
    }

}
