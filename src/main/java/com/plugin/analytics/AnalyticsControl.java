/*
 * Sets up and routes app analytics from one static class. initAnalyticsWithAFCallback reads
 * manifest meta-data, tags Sentry, configures the Adjust SDK and registers a close-dialog receiver
 * and the activity lifecycle callbacks. activeThinkingData separately switches on
 * ThinkingAnalytics and starts a timer callback. All state is static: analyticsActive gates most
 * ThinkingAnalytics calls, and sessionTime, onLineCount and onLineAllTime are advanced by that
 * timer, then saved or reloaded by the lifecycle callbacks when the started-activity count crosses
 * zero. The event helpers fan calls out to FacebookAnalytics, FirebaseHelper, Adjust or
 * ThinkingAnalytics, each behind its own availability check, and convert between JSON strings and
 * Bundles.
 */
package com.plugin.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.google.analytics.FacebookAnalytics;
import com.google.analytics.FirebaseHelper;
import com.google.analytics.InstallReferrerHelper;
import com.google.analytics.RecentAppsReceiver;
import com.google.analytics.ThinkingAnalytics;
import com.calbetor.lib.base.LocalDataManger;
import com.calbetor.lib.base.NetWorkHelper;
import com.calbetor.lib.base.NetWorkListener;
import com.calbetor.lib.base.OnCallBackDelegate;
import com.calbetor.lib.base.OnCallBackListener;
import com.calbetor.lib.base.SentryManger;
import com.calbetor.lib.base.ThreadPool;
import com.calbetor.lib.base.TimerTools;
import com.calbetor.lib.base.Tools;

import startup.StartupInitializer;

import io.sentry.Sentry;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsControl {
    /**
     * Set to true only by activeThinkingData, after its context, appId and url checks pass, and
     * set back to false by onDestroy. While it is false, the ThinkingAnalytics tracking and
     * user-property helpers below do nothing.
     */
    public  static boolean analyticsActive=false;
    /**
     * Counted up by the timer callback through incrementSessionTime. It is reset to 0 when the app
     * comes to the foreground, and sendCloseSessionEvent reports it and zeroes it.
     */
    public static long sessionTime = 0;
    /**
     * Counts activities that are started but not yet stopped, despite the name. A change from 0 to
     * 1 marks the app coming to the foreground, and a change from 1 to 0 marks it going to the
     * background.
     */
    public static int resumeActivityCount = 0;
    public static boolean firstSession = true;

    // 当前onPlay 计时器。
    public static int onLineCount;
    // 累计游戏时长
    public static Double  onLineAllTime = 0.0;

    /**
     * Stays null until the first initAnalyticsWithAFCallback call creates and registers it. The
     * null check keeps later init calls from registering it a second time.
     */
    public static RecentAppsReceiver closeDialogReceiver = null;
    /**
     * Assigned only in the same branch that first registers the receiver. onResume and onDestroy
     * read it.
     */
    public static Application application=null;
    /**
     * Refreshed on every init call that gets past the null check, before the process check, so
     * secondary processes set it too.
     */
    public static String componentClassName = "";
    /**
     * Adjust event token read from the "adjust_iap" meta-data entry, or the empty string. While it
     * is empty, sendAdjustPurchaseEvent sends nothing.
     */
    public static String adjust_revenue;
    /**
     * Maps an event name to the name logged to FacebookAnalytics. It stays null until
     * setReflectMap is called, and while it is null no name is remapped.
     */
    public static HashMap<String, String> reflectMap = null;
    /**
     * Registered only by initAnalyticsWithAFCallback, and only in the main process. It tracks
     * foreground and background changes by counting onStart and onStop across all activities.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity,Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The first started activity means the app has come to the foreground. firstSession
            // starts true and is cleared here, so new_session is tracked only from the second
            // foreground entry onward. The saved online counters are reloaded whether or not
            // analytics is active.
            if (resumeActivityCount == 0) {
                if (isAnalyticsActive()) {
                    setSessionTime(0);
                    if (!AnalyticsControl.isFirstSession()){
                        ThinkingAnalytics.track("new_session",null);
                    }
                    AnalyticsControl.setFirstSession(false);
                }
                // 打开应用了。
                onLineCount = LocalDataManger.getInstance().getOnLineCount();
                LocalDataManger.isOnLinePlay = true;
                onLineAllTime = LocalDataManger.getInstance().getOnLineAllTime();
            }
            // The increment comes after the zero check, so the check sees the count from before
            // this start.
            resumeActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Forwards resume and pause to the Adjust SDK for every activity, so it can measure
            // sessions.
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The pre-decrement makes the check test the count left after this stop. Zero means no
            // activity is visible, so the session is closed and the online counters are persisted.
            if (--resumeActivityCount == 0) {
                if (isAnalyticsActive()) {
                    sendCloseSessionEvent();
                }
               // 切到后台数据本地化存储。
                LocalDataManger.getInstance().setOnLineCount(onLineCount);
                LocalDataManger.isOnLinePlay = false;
                LocalDataManger.getInstance().setOnLineAllTime(onLineAllTime);
                // 把配置文件同时写入本地。
                ThreadPool.addTask(new  Runnable() {
                    @Override
                    public void run() {
                        // The config write is queued on ThreadPool, so the callback does not wait
                        // for it. The closure keeps a reference to the activity that was stopped.
                        LocalDataManger.getInstance().saveLocalConfig(activity);
                    }
                });
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };


    /**
     * Tracks sdk_rv_event with the sense and action only when both are non-empty and analytics is
     * active. JSON or tracking errors are swallowed. For example,
     * sendAdSenseButtonClick("shop","top") sends sdk_rv_sense "shop_top" and sdk_rv_act "click".
     */
    public static void sendRewardedVideoEvent(String sense,String act) {
        if (TextUtils.isEmpty(sense)) {
            return;
        }
        if (TextUtils.isEmpty(act)){
            return;
        }
        if (analyticsActive) {
            JSONObject ext = new JSONObject();
            try {
                ext.put("sdk_rv_sense", sense);
                ext.put("sdk_rv_act", act);
                ThinkingAnalytics.track("sdk_rv_event", ext.toString());
            } catch (Exception e) {
            }
        }
    }

    public static void sendAdSenseShow(String place) {
        sendRewardedVideoEvent(place,"show");
    }

    public static void sendAdSenseButtonShow(String sense,String place) {
        // The button, show-ad and rewarded variants all join sense and place with "_". They differ
        // only in the action string passed on.
        sendRewardedVideoEvent(sense+"_"+place,"show");
    }
    public static void sendAdSenseButtonClick(String sense, String place) {
        sendRewardedVideoEvent(sense+"_"+place,"click");
    }

    public static void sendAdSenseShowAd(String sense, String place)
    {
        sendRewardedVideoEvent(sense+"_"+place,"show_ad");
    }
    public static void sendAdSenseRewarded(String sense, String place) {
        sendRewardedVideoEvent(sense+"_"+place,"done");
    }

    /**
     * 初始化UA、Adjust、FB等相关数据。
     *
     */
    public static void initAnalytics(Application application)
    {
        // Same setup with no caller attribution listener.
        initAnalyticsWithAFCallback(application,null);
    }
    /**
     * 初始化UA、Adjust、FB等相关数据。
     *
     */
    public static void initAnalyticsWithAFCallback(Application application,OnAttributionChangedListener afCallback) {
        // A null application returns before any SDK, receiver or Sentry setup runs.
        if (application==null)
        {
            return;
        }
        // Startup and Sentry initialisation and the local config read run in every process, before
        // the main-process check below.
        StartupInitializer.init(application);
        SentryManger.initSentry(application);

        // 第一步：保证读取本地的配置文件。
        LocalDataManger.getInstance().readLocalConfig(application);
        // 注册关闭对话框
        if (closeDialogReceiver == null) {
            closeDialogReceiver = new RecentAppsReceiver();
            AnalyticsControl.application=application;
            // From API 33 the overload that takes the RECEIVER_NOT_EXPORTED flag is used. Older
            // versions use the two-argument form, where that constant does not exist.
            if (Build.VERSION.SDK_INT >=33) {
                application.registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_NOT_EXPORTED);
            } else {
                application.registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
        }

        componentClassName = Tools.getLaunchClassName(application);

        //不同进程使用不同的 WebView 数据目录后缀
        if (Build.VERSION.SDK_INT >= 28)
        {
            // From API 28, WebView data directories cannot be shared between processes. Every
            // process whose name differs from the package name therefore gets its own suffix.
            String processName = Application.getProcessName();
            String packageName = application.getPackageName();
            if (!processName.equals(packageName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Everything after this point runs only in the app's main process. In other processes
        // Adjust, the lifecycle callbacks, Facebook, Firebase and the install referrer are never
        // set up.
        if (!Tools.inProcess(application, application.getPackageName()))
        {
            return;
        }

        ThinkingAnalytics.updatePlayDays(application);

        Sentry.setTag("sdk_game_version", Tools.getGameVersionCode(application.getApplicationContext()));
        Sentry.setTag("sdk_game_build", String.valueOf(Tools.getGameBuildCode(application)));
        Sentry.setTag("sdk_source","SDK");
        Sentry.setTag("sdk_sdk_build", String.valueOf(Tools.getPluginVersionCode(application)));
        Sentry.setTag("sdk_sdk_version",Tools.getPluginVersion(application));
        Sentry.setTag("pn",application.getPackageName());
        String dsn=null;
        // Any failure, such as a missing meta-data bundle, leaves dsn null, and the default Sentry
        // DSN is kept.
        try {
             dsn=application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("sentry_dsn");
        }
        catch (Exception e)
        {

        }
        if (!TextUtils.isEmpty(dsn))
        {
            SentryManger.setSentryDsn(dsn,Tools.getGameVersionCode(application));
        }


        String secretKey="";
        try {
            // A missing key or a failed lookup turns into the empty string, which is still passed
            // to AdjustConfig below.
            secretKey = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("adjust_token");
            if (secretKey==null)
            {
                secretKey="";
            }
        }
        catch (Exception e)
        {
            secretKey="";
        }
        try {
            // Normalised the same way, so adjust_revenue is never null after this block.
            adjust_revenue = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("adjust_iap");
            if (adjust_revenue==null)
            {
                adjust_revenue="";
            }
        }
        catch (Exception e)
        {
            adjust_revenue="";
        }
        // The listeners and options below must be set on config before Adjust.onCreate consumes
        // it.
        AdjustConfig config = new AdjustConfig(application,secretKey, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri deepLink) {
                // The deep link is stored locally and forwarded to InstallLink before returning
                // true. In the Adjust SDK, returning true lets the SDK open the link itself.
                LocalDataManger.getInstance().setAdjustDeepLinkUrl(deepLink.toString());
                InstallLink.notifyAdjustDeepLink(deepLink.toString());
                return true;
            }
        });
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                try {
                    // A non-empty adid is written once to ThinkingAnalytics as aj_u_id and tagged
                    // in Sentry. The caller's listener is invoked afterwards even when the adid is
                    // empty or this block throws.
                    if (!TextUtils.isEmpty(attribution.adid))
                    {
                        JSONObject userData=new JSONObject();
                        userData.put("aj_u_id",attribution.adid);
                        ThinkingAnalytics.userSetOnce(userData);
                        Sentry.setTag("sdk_aj_u_id", attribution.adid);
                    }

                }
                catch (Exception e)
                {}

                if (afCallback!=null)
                {
                    afCallback.onAttributionChanged(attribution);
                }
            }
        });
        String fbToken="";
        try {
            fbToken = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("com.facebook.sdk.ApplicationId");
        }
        catch (Exception e)
        {

        }
        // The Facebook app id from the manifest is attached to Adjust only when it is present.
        if (!TextUtils.isEmpty(fbToken))
        {
            config.setFbAppId(fbToken);
        }
        config.setUrlStrategy(AdjustConfig.URL_STRATEGY_CHINA);
        config.setSendInBackground(true);
        // Adjust starts after every config option is in place. Registering the lifecycle callbacks
        // next means the first onActivityStarted triggers the foreground logic.
        Adjust.onCreate(config);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        if (FacebookAnalytics.isAvailable()) {
            FacebookAnalytics.initialize(application);
        }
        if (FacebookAnalytics.isAvailable()) {
            FacebookAnalytics.createLogger((Context) application);
        }


        if (FirebaseHelper.isAvailable()) {
            FirebaseHelper.initialize(application);
        }
        // The install referrer is fetched only when its helper is available. Failures are printed,
        // so init still completes.
        if (InstallReferrerHelper.isAvailable()) {
            try {
                InstallReferrerHelper.fetchInstallReferrer(application);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * An empty id returns at once. Facebook and Firebase get the id even with a null context, but
     * local storage, the ThinkingAnalytics login (only while active) and the test-binding flag all
     * need a context.
     */
    public static void  setUserId(Context context, String id,boolean isTest) {
        if (TextUtils.isEmpty(id))
        {
            return;
        }
        if (FacebookAnalytics.isAvailable()) {
            FacebookAnalytics.setUserId(id);
        }
        if (FirebaseHelper.isAvailable()) {
            FirebaseHelper.setUserId(id);
        }
        if (context!=null) {
            Tools.setUserId(context, id);
            if (analyticsActive) {
                ThinkingAnalytics.login(context, id);
            }
            LocalDataManger.getInstance().setBindTes(isTest);
        }
    }


    public static String getUserId(Context context)
    {
        return Tools.getUserId(context);
    }

    /**
     * Keeps only entries that have non-empty "test" and "groupName", with "keys" removed. For
     * example, [{"test":"t1","groupName":"A","keys":[1]},{"test":"","groupName":"B"}] returns
     * [{"test":"t1","groupName":"A"}], sets it as the sdk_tests super property and tracks
     * sdk_ab_testing. An empty input or empty array clears sdk_tests and returns the input
     * unchanged. If every entry is filtered out, or parsing fails, it returns "[]" without
     * clearing.
     */
    public static String startABTest(Context context,String json)
    {
        if (TextUtils.isEmpty(json))
        {
            clearTDPublicEventProperty(context,"sdk_tests");
            return json;
        }
        try {
            JSONArray testArray=new JSONArray(json);
            if (testArray.length()==0)
            {
                clearTDPublicEventProperty(context,"sdk_tests");
                return json;
            }
            JSONArray newTestArray=new JSONArray();
            for (int i=0;i<testArray.length();i++)
            {
                JSONObject object=testArray.optJSONObject(i);
                if (object==null)
                {
                    continue;
                }
                String test=object.optString("test");
                String gn=object.optString("groupName");
                if (!TextUtils.isEmpty(test) && !TextUtils.isEmpty(gn))
                {
                    if (object.has("keys")){
                        // remove changes the parsed entry in place, so the array stored and
                        // returned never carries "keys".
                        object.remove("keys");
                    }
                    newTestArray.put(object);
                }
            }

            if (newTestArray.length()==0)
            {
                return "[]";
            }
            else
            {
                JSONObject finalObject=new JSONObject();
                finalObject.put("sdk_tests",newTestArray);
                final String finalJson=finalObject.toString();
                setTDPublicEventProperties(context,finalJson);
                ThinkingAnalytics.track("sdk_ab_testing",finalJson);
                return newTestArray.toString();
            }
        }
        catch (Exception e)
        {
            // 说明是错误数据
            return "[]";
        }

    }

    /**
     *  检测是否第一次被激活
     */
    public static boolean isFirstSession() {
        return firstSession;
    }

    /**
     * Returns the value just stored, so callers can set and read in one call.
     */
    public static boolean setFirstSession(boolean isFirst)
    {
        firstSession=isFirst;
        return firstSession;
    }

    /**
     * 激活 ThinkingData
     *
     **/
    public static void  activeThinkingData(Context context, String appId,boolean withUrl,String channel ){
        // Delegates with a fixed default collection URL.
        activeThinkingData(context,appId,"https://collect.example",withUrl,channel);
    }

    /**
     * 激活 ThinkingData
     *
     **/
    public static void activeThinkingData(Context context, String appId,String url,boolean withUrl,String channel ){
        // A null context or an empty appId or url returns without activating anything. The flag is
        // set before ThinkingAnalytics.init, so the helpers treat analytics as active from this
        // point.
        if (context==null)
        {
            return;
        }
        if (TextUtils.isEmpty(appId))
        {
            return;
        }
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        analyticsActive=true;
        ThinkingAnalytics.init(context,appId,url,withUrl,channel);
        // 请求一个广告Id，并设置广告id
        Tools.requestAdvertisingId(context, new OnCallBackListener() {
            @Override
            public void onCallBack(String advertisingId) {
                // Once the advertising id arrives, the registration fields are written once. They
                // are the Adjust adid if already known, device id, user id, game version and
                // build, the current date and, when available, the time zone offset. idfa is then
                // overwritten on every activation, and Sentry tags are refreshed. Any exception
                // skips the rest silently.
                try {
                    JSONObject registerData=new JSONObject();
                    if (!TextUtils.isEmpty(Adjust.getAdid()))
                    {
                        registerData.put("aj_u_id",Adjust.getAdid());
                    }
                    registerData.put("af_d_id", Tools.getDeviceId(context));
                    registerData.put("tf_uid", Tools.getUserId(context));
                    registerData.put("sdk_register_version", Tools.getGameVersionCode(context));
                    registerData.put("sdk_register_version_build", Tools.getGameBuildCode(context));
                    registerData.put("sdk_register_date", new Date());
                    Double zoneOffset=getZoneOffset();
                    if (zoneOffset!=null)
                    {
                        registerData.put("sdk_time_zone",zoneOffset);
                    }

                    ThinkingAnalytics.userSetOnce(registerData);
                    JSONObject userProperty=new JSONObject();
                    userProperty.put("idfa",advertisingId);
                    ThinkingAnalytics.userSet(userProperty);
                    Sentry.setTag("sdk_idfa", advertisingId);
                    if (!TextUtils.isEmpty(Adjust.getAdid()))
                    {
                        Sentry.setTag("sdk_aj_u_id", Adjust.getAdid());
                    }
                    Sentry.setTag("sdk_TD", getUserDistinctId(context));
                }
                catch (Exception e)
                {
                }
            }
        });

        // 获取Firebase Id 并上报
        if (FirebaseHelper.isAvailable()) {
            // The Firebase instance id is logged as a Firebase new_session event, stored once as
            // firebase_u_id and tagged in Sentry.
            FirebaseHelper.fetchAppInstanceId(new OnCallBackListener() {
                @Override
                public void onCallBack(String fid) {
                    try {
                        Bundle bundle=new Bundle();
                        bundle.putString("sdk_firebase_u_id",fid);
                        sendFirebaseEvent("new_session", bundle);
                        JSONObject userData=new JSONObject();
                        userData.put("firebase_u_id",fid);
                        ThinkingAnalytics.userSetOnce(userData);
                        Sentry.setTag("sdk_firebase_u_id", fid);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Each timer callback adds one to sessionTime, whether or not the app is in the
        // foreground. The online counter advances only while LocalDataManger.isOnLinePlay is set.
        TimerTools.startTimer(new OnCallBackListener() {
            @Override
            public void onCallBack(String code) {
                // 累计 session 时长。
                incrementSessionTime();
                if (LocalDataManger.isOnLinePlay)
                {
                    onLineCount=onLineCount+1;
                    // 整分钟上传  onLine 一次。
                    if (onLineCount!=0 && onLineCount%60==0){
                        UAEventTools.getInstance().onLinePlay();
                        onLineCount=0;
                        onLineAllTime=onLineAllTime+1;
                    }
                }
            }
        });
    }
    /**
     * 获取UserDistinctId
     *
     **/
    public static String  getUserDistinctId(Context context) {
         // Inactive analytics or a null context returns a fixed error string rather than null, so
         // callers always receive a non-null value.
         if (analyticsActive && context!=null) {
             return ThinkingAnalytics.getDistinctId(context);
         }
        return "error:active失败";
    }

    /**
     * 获取唯一ID
     *
     **/
    public static String  getDeviceId(Context context) {
         // Returns the empty string rather than null when the id cannot be read.
         if (analyticsActive && context!=null) {
             return ThinkingAnalytics.getDeviceId(context);
         }
        return "";
    }

    /**
     * 设置加法属性
     **/
    public static void  setAddedProperty(final Context context, final String property, final Number number) {
        if (context==null)
        {
            return;
        }
        // Needs a context, a non-empty property and a non-null number. It wraps them in a
        // single-entry object for userAdd, which adds the number to the stored value.
        if (TextUtils.isEmpty(property))return;
        if (number==null)return;
        if (analyticsActive){
            try {
                JSONObject jsonObject= new JSONObject();
                jsonObject.put(property,number);
                setAddedProperties(context,jsonObject);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置加法属性
     **/
    public static void  setAddedProperties(final Context context, final JSONObject jsonObject) {
        // context is unused here. Only a null object or inactive analytics stops the call.
        if (jsonObject==null)return;
        if (analyticsActive){
            ThinkingAnalytics.userAdd(jsonObject);
        }
    }

    /**
     * 设置不可覆盖属性
     **/
    public static void  setOnceProperty(final Context context, final String property, final String value) {
        // A null value is allowed. JSONObject.put with null removes the key, so an empty object is
        // then sent.
        if (TextUtils.isEmpty(property))return;
        if (analyticsActive){
            try {
                JSONObject jsonObject= new JSONObject();
                jsonObject.put(property,value);
                setOnceProperties(context,jsonObject);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置不可覆盖属性
     **/
    public static void  setOnceProperties(final Context context, final JSONObject jsonObject) {
        if (jsonObject==null)return;
        if (analyticsActive){
            ThinkingAnalytics.userSetOnce(jsonObject);
        }
    }

    /**
     * 设置用户属性
     **/
    public static void  setUserProperty(final Context context, final String property, final String value) {
        // The ThinkingAnalytics write depends on analyticsActive, but the Firebase user property
        // is set either way.
        if (TextUtils.isEmpty(property))return;
        if (analyticsActive){
            try {
                JSONObject jsonObject= new JSONObject();
                jsonObject.put(property,value);
                setUserProperties(context,jsonObject);
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
        setFirebaseUserProperty(property,value);
    }
    /**
     * 设置用户属性
     **/
    public static void  setUserProperties(final Context context, final JSONObject jsonObject) {
        if (jsonObject==null)return;
        if (analyticsActive){
            ThinkingAnalytics.userSet(jsonObject);
        }
    }

    /**
     * 设置公共事件属性
     **/
    public static void  setTDPublicEventProperties(final Context context, String jsonProperty) {
        // Parses the string, strips "keys" from each entry of a "g_tests" array, and sets the rest
        // as super properties. Malformed JSON is printed and nothing is set.
        if (TextUtils.isEmpty(jsonProperty))
        {
            return;
        }
        if (analyticsActive) {
            try {
                JSONObject jsonObject = new JSONObject(jsonProperty);
                removeTestKeys(jsonObject);
                ThinkingAnalytics.setSuperProperties(context,jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 清除公共事件属性
     **/
    public static void  clearTDPublicEventProperties(final Context context) {
         if (analyticsActive)
         {
             ThinkingAnalytics.clearSuperProperties(context);
         }
    }

    public static void  clearTDPublicEventProperty(final Context context,String key) {
        // Skips the call when analytics is inactive, the key is empty or the context is null.
        if (analyticsActive && !TextUtils.isEmpty(key) && context!=null)
        {
            ThinkingAnalytics.unsetSuperProperty(context,key);
        }
    }
    /**
     * 获取ta预置属性
     **/
    public static  String getTDPresetProperty() {
        // Returns null while analytics is inactive.
        if (analyticsActive){
            return  ThinkingAnalytics.getPresetPropertiesJson();
        }
        return null;
    }

    /**
     * 获取时区偏移
     **/
    public static Double getZoneOffset() {
        // Returns null while analytics is inactive. activeThinkingData relies on this to omit
        // sdk_time_zone.
        if (analyticsActive){
            return ThinkingAnalytics.getZoneOffset();
        }
        return null;
    }

    /**
     * 获取累计游戏时长
     **/
    public static Double getOnlineTime()
    {
        // Gives whole units plus the unfinished fraction. Double.valueOf keeps the division from
        // being integer division. Example: onLineAllTime 3.0 and onLineCount 30 give 3.5.
        return  onLineAllTime+(Double.valueOf(onLineCount)/60);
    }
    /**
     * 申请 facebookDeepLink
     **/
    public static void  requestFacebookDeepLink(Context context,OnCallBackListener callBack){
        // The callback always receives the stored deep link, not the fetched one. A null fetch
        // result therefore returns whatever link was saved before. Without Facebook, the callback
        // gets the stored value immediately.
        if (FacebookAnalytics.isAvailable()) {
            FacebookAnalytics.fetchDeferredLink(context, new OnCallBackListener() {
                @Override
                public void onCallBack(String deepLink) {
                    if (deepLink!=null)
                    {
                        LocalDataManger.getInstance().setDeepLinkUrl(deepLink);
                    }
                    if (callBack!=null)
                    {
                        callBack.onCallBack(LocalDataManger.getInstance().getDeepLinkUrl());
                    }
                }
            });
        }
        else
        {
            if (callBack!=null)
            {
                callBack.onCallBack(LocalDataManger.getInstance().getDeepLinkUrl());
            }
        }
    }

    // 请求Tag Message
    public static void  requestTagMessage(final Context context, boolean isDebug,OnCallBackDelegate callBack){
        // The debug flag swaps in the "url_tag_debug" config entry in place of "url_tag".
        String url=Tools.getConfigUrl(context,"url_tag");
        if (isDebug)
        {
            url = Tools.getConfigUrl(context, "url_tag_debug");
        }
        JSONObject registerJson = new JSONObject();
        try {
            // The distinct id is always sent, and may be the error string when analytics is
            // inactive. The Adjust id and account id are added only when non-empty. Errors while
            // building the body leave a partial object, which is still posted.
            registerJson.put("taDistinctId",getUserDistinctId(context));
            if (!TextUtils.isEmpty(Adjust.getAdid())) {
                registerJson.put("ajUserId", Adjust.getAdid());
            }
            if (!TextUtils.isEmpty(Tools.getUserId(context))) {
                registerJson.put("accountId", Tools.getUserId(context));
            }
        } catch (Exception e) {}
        NetWorkHelper.makeHttpPostRequest(context, NetWorkHelper.log1(url),false, registerJson, new NetWorkListener() {
            @Override
            public void onRequestSuccess(String response) {
                // The raw response or failure code is passed straight to the delegate when one is
                // given.
                if (callBack!=null)
                {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (callBack!=null)
                {
                    callBack.onFailure(code,message);
                }
            }
        });
    }


    /**
     * 发送 Adjust 事件
     **/
    public static void  sendAdjustEvent(AdjustEvent event ){
        // Null events are dropped. Otherwise the event is passed unchanged to the Adjust SDK.
        if (event == null)return;
        Adjust.trackEvent(event);
    }
    /**
     * 通过token 发送对应的事件
     **/
    public static void  sendAdjustEventWithToken(String token ){
        if (TextUtils.isEmpty(token))return;
        AdjustEvent adjustEvent=new AdjustEvent(token);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * 通过事件名称 发送对应的事件
     **/
    public static void  sendAdjustEventWithName(String eventName ){
        // Looks up the token for the name in the locally stored token table. An unknown name
        // yields "" and sends nothing.
        if (TextUtils.isEmpty(eventName))return;
        String token=getAdjustEventToken(eventName);
        if (!TextUtils.isEmpty(token)){
            AdjustEvent adjustEvent=new AdjustEvent(token);
            Adjust.trackEvent(adjustEvent);
        }
    }

    public static String getAdjustEventToken(String name)
    {
        try {
             // Returns the stored token for a present key. A missing key or a JSONException yields
             // "".
             JSONObject eventJson=LocalDataManger.getInstance().getAdjustEventToken();
             if (eventJson.has(name))
             {
                return eventJson.getString(name);
             }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    public static void sendEvent(String name, String ext)
    {
        // A name found in reflectMap is replaced before both sends, so Facebook and
        // ThinkingAnalytics both get the mapped name. Unmapped names are not sent to Facebook at
        // all. A null or invalid ext becomes an empty Bundle.
        if (TextUtils.isEmpty(name))return;
        Bundle bundle=jsonToBundle(ext);
        if (FacebookAnalytics.isAvailable() && reflectMap!=null && reflectMap.containsKey(name))
        {
            name=reflectMap.get(name);
            FacebookAnalytics.logEvent(name, bundle);
        }

        if (analyticsActive){
            ThinkingAnalytics.track(name,ext);
        }
    }

    /**
     * Unlike sendEvent, it does no name check or remapping and sends nothing to Facebook.
     */
    public static void sendThinkingDataEvent(String name, String ext)
    {
        if (analyticsActive){
            ThinkingAnalytics.track(name,ext);
        }
    }

    /**
     *
     * 发送UA事件
     * @param eventName 发送的事件名称
     *
     */
    public static void sendThinkingDataEvent(String eventName,Bundle bundle)
    {
        if (!analyticsActive) {
            return;
        }
        // A null bundle is sent as an empty JSON object.
        ThinkingAnalytics.track(eventName,bundleToJson(bundle).toString());
    }

    /**
     *
     * 发送FB事件
     * @param eventName 发送的事件名称
     * @param bundle   附加信息
     */
    public static void sendFacebookEvent(String eventName, Bundle bundle)
    {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // The original name is always logged. A name present in reflectMap is logged a second time
        // under its mapped name with the same bundle.
        if (FacebookAnalytics.isAvailable()) {
            FacebookAnalytics.logEvent(eventName, bundle);
            if (reflectMap!=null && reflectMap.containsKey(eventName))
            {
                FacebookAnalytics.logEvent(reflectMap.get(eventName), bundle);
            }
        }
    }
    public static void setReflectMap(HashMap<String,String> map)
    {
        reflectMap=map;
    }
    /**
     *
     * 发送FB购买事件
     * @param value 金额
     * @param currency 货币类型
     * @param bundle   附加信息（json）
     */
    public static void sendFacebookPurchaseEvent(double value,String currency, String bundle)
    {
        // A null or invalid JSON string becomes an empty Bundle. An unknown currency code makes
        // Currency.getInstance throw, and the exception is swallowed, so no purchase is logged.
        Bundle params=jsonToBundle(bundle);
        if (FacebookAnalytics.isAvailable()) {
            try {
                BigDecimal bigDecimal= BigDecimal.valueOf(value);
                Currency currencyObj=Currency.getInstance(currency);
                FacebookAnalytics.logPurchase(bigDecimal, currencyObj,params);
            }
            catch (Exception e){}
        }
    }
    /**
     *
     * 发送FB事件
     * @param eventName 发送的事件名称
     * @param valueToSum   累加值
     * @param bundle   附加信息
     */
    public static void sendFacebookEvent(String eventName, double valueToSum,Bundle bundle)
    {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (FacebookAnalytics.isAvailable()) {
            // valueToSum is passed through as the event's numeric value.
            FacebookAnalytics.logValueEvent(eventName,valueToSum, bundle);
        }
    }

    public static void sendFacebookPurchaseEventWithName(String name ,double value,String currency)
    {
        // 只有符合条件的才会有值。
        if (FacebookAnalytics.isAvailable() && reflectMap!=null && reflectMap.containsKey(name)) {
            // name only decides whether a purchase is sent. The purchase carries no extras and not
            // the name itself.
            sendFacebookPurchaseEvent(value,currency,null);
        }
    }
    /**
     *
     * 发送购买事件（FB 与 Adjust）。
     */
    public static void sendPurchaseEvent(Context context,double value,final String action,final String extrasJson)
    {
        // action is used as the currency code for both Facebook and Adjust. Facebook is called
        // even with a null context, while Adjust needs a non-null one.
        sendFacebookPurchaseEvent(value,action,extrasJson);
        if (context==null)
        {
            return;
        }
        sendAdjustPurchaseEvent(value,action);
    }
    /**
     *  已废弃的接口
     */
    @Deprecated
    public static void sendPurchaseEvent(Context context,final String orderId,final String itemName,final double itemPrice,final String currencyAmount,final String eventName)
    {
        sendFacebookPurchaseEvent(itemPrice,currencyAmount,eventName);
        if (context==null)
        {
            return;
        }
        sendAdjustPurchaseEvent(itemPrice,currencyAmount);
    }


    public static void sendAdjustPurchaseEvent(double itemPrice,final String currencyAmount)
    {
        // Revenue is sent only when a token was read from "adjust_iap" during init.
        if (!TextUtils.isEmpty(adjust_revenue)) {
            AdjustEvent adjustEvent = new AdjustEvent(adjust_revenue);
            adjustEvent.setRevenue(itemPrice, currencyAmount);
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * A null bundle gives an empty object. Null values are skipped, and values JSONObject rejects
     * are dropped one key at a time instead of failing the whole conversion.
     */
    public static JSONObject bundleToJson(Bundle bundle)
    {
        if (bundle==null)
        {
            return new JSONObject();
        }
        JSONObject json=new JSONObject();
        for (String key : bundle.keySet())
        {
            Object object= bundle.get(key);
            if (object!=null)
            {
                try {
                    json.put(key,object);
                }
                catch (Exception e)
                {}
            }
        }
        return json;
    }

    /**
     * Double, Long and Integer values keep their types, and everything else becomes its string
     * form. JSON null becomes "null", and nested objects become their JSON text. Example:
     * {"a":1.5,"b":2,"c":"x"} gives putDouble a, putInt b and putString c. A null or malformed
     * input returns an empty Bundle.
     */
    public static Bundle jsonToBundle(String jsonStr)
    {
        Bundle bundle= new Bundle();
        try {
            JSONObject jsonObject=new JSONObject(jsonStr);
            Iterator<String> iterator=jsonObject.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                Object value=jsonObject.opt(key);
                if (value instanceof Double)
                {
                    bundle.putDouble(key, Double.parseDouble(value.toString()));
                }
                else if (value instanceof Long)
                {
                    bundle.putLong(key,Long.parseLong(value.toString()));
                }
                else if (value instanceof Integer)
                {
                    bundle.putInt(key,Integer.parseInt(value.toString()));
                }
                else
                {
                    String String=value+"";
                    bundle.putString(key,String);
                }
            }
        }
        catch (Exception e)
        {

        }
        return bundle;
    }

    /**
     * 移除 g_tests 中每个测试的 keys 字段
     **/
    public static void removeTestKeys(JSONObject jsonObject)
    {
        // Works on the given object in place. The first entry that is not an object throws and
        // ends the loop, so later entries keep their "keys".
        JSONArray testArray=jsonObject.optJSONArray("g_tests");
        if (testArray==null)
        {
            return;
        }
        try {
            for (int i=0;i<testArray.length();i++)
            {
                testArray.getJSONObject(i).remove("keys");
            }
        }
        catch (Exception e)
        {}
    }

    /**
     *
     * 发送Firebase事件
     * @param eventName 发送的事件名称
     * @param bundle   附加信息
     */
    public static void sendFirebaseEvent(String eventName, Bundle bundle)
    {
        // Custom Firebase events get the "_fba" suffix appended. sendFirebaseStandardEvent below
        // sends the name unchanged.
        if (FirebaseHelper.isAvailable()) {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            FirebaseHelper.logEvent(eventName+"_fba", bundle);
        }
    }
    /**
     *
     * 发送Firebase事件
     * @param eventName 发送的事件名称
     * @param bundle   附加信息
     */
    public static void sendFirebaseStandardEvent(String eventName, Bundle bundle)
    {
        if (FirebaseHelper.isAvailable()) {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            FirebaseHelper.logEvent(eventName, bundle);
        }
    }
    /**
     * 设置Firebase用户属性
     * property  key 参数名字
     * value  参数值
     **/
    public static void setFirebaseUserProperty(String property, String value){
        // Empty property names are ignored. A null value is passed through to FirebaseHelper.
        if (TextUtils.isEmpty(property)) {
            return;
        }
        if (FirebaseHelper.isAvailable()) {
            FirebaseHelper.setUserProperty2(property, value);
        }
    }

    /**
     * 发送会话结束的事件
     **/
    public static void  sendCloseSessionEvent(){
        // Sessions shorter than 2 ticks send nothing and are not reset here. The next foreground
        // entry resets them. sessionTime is zeroed after being copied into the payload, so it is
        // reported once.
        if (sessionTime<2)
        {
            return;
        }
        if (analyticsActive) {
            try {
                JSONObject eventDate = new JSONObject();
                eventDate.put("sdk_session_time", sessionTime);
                sessionTime = 0;
                ThinkingAnalytics.track("sdk_close_session", eventDate.toString());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * 设置Session 时长
     **/
    public static long setSessionTime(long num) {
        sessionTime=num;
        return sessionTime;
    }

    /**
     * 增加Session 时长
     **/
    public static long incrementSessionTime() {
        // Post-increment, so the value returned is the one from before this tick.
        return sessionTime++;
    }

    public static void onPause()
    {
        if (analyticsActive) {
            // Flushes queued ThinkingAnalytics events only while analytics is active.
            ThinkingAnalytics.flush();
        }
    }

    public static void onResume()
    {
        if (analyticsActive) {
            // Uses the Application stored at init. It stays null if the receiver branch never ran.
            ThinkingAnalytics.updatePlayDays(application);
        }
    }
    public static void onDestroy()
    {
        // Releases the SDKs first, then resets the active and first-session flags, so a later
        // activation starts a fresh session cycle. Unregister failures are printed, not thrown.
        if (analyticsActive) {
            ThinkingAnalytics.release();
        }
        if (FacebookAnalytics.isAvailable()) {
            FacebookAnalytics.clear();
        }
        if (FirebaseHelper.isAvailable()) {
            FirebaseHelper.clear();
        }
        analyticsActive=false;
        firstSession = true;
        SentryManger.destroy();
        try {
            if (closeDialogReceiver!=null && application!=null){
                application.unregisterReceiver(closeDialogReceiver);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static boolean isAnalyticsActive() {
        return analyticsActive;
    }

}
