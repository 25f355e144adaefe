/*
 * Central typed access point for the app's persisted key-value settings: session and profile
 * fields, install and launch bookkeeping, ad scheduling switches and counters, and attribution
 * flags. Every accessor funnels into a handful of generic get and save helpers, which read
 * AppContext.useSpPrefs on each call to route to SpPrefs or MmkvPrefs. Flipping that flag switches
 * the store for all later calls without moving existing values. A few methods go further:
 * updateInstallDate derives hour and day counters from a timestamp, list and bean setters
 * serialise through JsonUtils, and the user info accessors keep AppContext's in-memory copy in
 * step with the stored JSON.
 */
package app.display;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.AdManager;
import app.core.AppContext;

import com.briroto.drama.ireel.tv.bean.DiscoverBean;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;

import java.util.List;

public class PrefsFacade {
    /**
     * The backend is chosen afresh on every call, so a value written while one store was active is
     * not seen once the flag points at the other.
     */
    public static boolean getBoolean(@NonNull String key) {
        return AppContext.useSpPrefs ? sp().getBoolean(key) : mmkv().getBoolean(key);
    }

    public static boolean getBoolean(@NonNull String key, boolean def) {
        return AppContext.useSpPrefs ? sp().getBoolean(key, def) : mmkv().getBoolean(key, def);
    }

    /**
     * SharedPreferences writes from the two-argument savers pass true, so they are committed
     * synchronously on the calling thread; MMKV writes take no such flag.
     */
    public static void saveBoolean(@NonNull String key, boolean value) {
        if (AppContext.useSpPrefs) {
            sp().putBoolean(key, value, true);
        } else {
            mmkv().putBoolean(key, value);
        }
    }

    public static String getString(@NonNull String key) {
        return AppContext.useSpPrefs ? sp().getString(key) : mmkv().getString(key);
    }

    public static String getString(@NonNull String key, String def) {
        return AppContext.useSpPrefs ? sp().getString(key, def) : mmkv().getString(key, def);
    }

    public static void saveString(@NonNull String key, String value) {
        if (AppContext.useSpPrefs) {
            sp().putString(key, value, true);
        } else {
            mmkv().putString(key, value);
        }
    }

    /**
     * The immediate flag only matters for SharedPreferences, where it chooses commit over apply;
     * the MMKV branch ignores it.
     */
    public static void saveString(@NonNull String key, String value, boolean immediate) {
        if (AppContext.useSpPrefs) {
            sp().putString(key, value, immediate);
        } else {
            mmkv().putString(key, value);
        }
    }

    /**
     * Without an explicit default, a missing key gives -1 through SpPrefs but 0 through MmkvPrefs;
     * getPushGuideTimes and getPushGuideTimesDay use this form.
     */
    public static int getInt(@NonNull String key) {
        return AppContext.useSpPrefs ? sp().getInt(key) : mmkv().getInt(key);
    }

    public static int getInt(@NonNull String key, int def) {
        return AppContext.useSpPrefs ? sp().getInt(key, def) : mmkv().getInt(key, def);
    }

    public static void saveInt(@NonNull String key, int value) {
        if (AppContext.useSpPrefs) {
            sp().putInt(key, value, true);
        } else {
            mmkv().putInt(key, value);
        }
    }

    public static long getLong(@NonNull String key, long def) {
        return AppContext.useSpPrefs ? sp().getLong(key, def) : mmkv().getLong(key, def);
    }

    public static void saveLong(@NonNull String key, long value) {
        if (AppContext.useSpPrefs) {
            sp().putLong(key, value, true);
        } else {
            mmkv().putLong(key, value);
        }
    }

    /**
     * Each call runs SpPrefs.init with AppContext's context, which opens the preferences file on
     * first use and afterwards just returns the shared instance.
     */
    public static SpPrefs sp() {
        return SpPrefs.get();
    }

    public static MmkvPrefs mmkv() {
        return MmkvPrefs.instance;
    }


    /**
     * Defaults to true, so an install with no stored key reports itself as first install until
     * false is saved.
     */
    public static boolean isFirstInstall() {
        return getBoolean("sp.first.install", true);
    }

    public static void setFirstInstall(boolean isFirstInstall) {
        saveBoolean("sp.first.install", isFirstInstall);
    }

    public static boolean isAssignChapterEnabled() {
        return getBoolean("ad.assign.chapter.enable" ,false);
    }
    public static void setAssignChapterEnable(boolean assignChapterEnable) {
        saveBoolean("ad.assign.chapter.enable", assignChapterEnable);
    }

    public static boolean isSwitchChapterEnabled() {
        return  getBoolean("ad.switch.chapter.enable", false);
    }
    public static void setSwitchChapterEnable(boolean switchChapterEnable) {
        saveBoolean("ad.switch.chapter.enable", switchChapterEnable);
    }

    public static boolean isReturnBackEnabled() {
        return  getBoolean("ad.return.back.enable", false);
    }
    public static void setReturnBackEnable(boolean returnBackEnable) {
        saveBoolean("ad.return.back.enable", returnBackEnable);
    }

    /**
     * No setter in this class writes this key; it reads false when unset.
     */
    public static boolean isDevMode() {
        return  getBoolean("sp.dev.mod", false);
    }

    /**
     * Stores the session token; an empty or null input is stored as "" so later reads never
     * return null from this key.
     */
    public static void setToken(String appData) {
        if (TextUtils.isEmpty(appData)) {
            saveString("sp.user.token", "", true);
        } else {
            saveString("sp.user.token", appData, true);
        }
    }

    /**
     * Uses the one-argument getString, whose fallback is the empty string in both stores, so a
     * missing token reads as "".
     */
    public static String getToken() {
        return getString("sp.user.token");
    }


    public static String getAppData() {
        return getString("sp.app.data", "");
    }

    public static void setAppData(String appData) {
        saveString("sp.app.data", appData);
    }


    public static String getGoogleAdId() {
        return getString("google.ad.id", "");
    }

    public static void setGoogleAdId(String googleAdId) {
        // The immediate flag is passed explicitly, but with true this behaves the same as the
        // two-argument saveString.
        saveString("google.ad.id", googleAdId, true);
    }

    public static void setGoogleAndroidId(String googleAndroidId) {
        saveString("google.android.id", googleAndroidId);
    }

    public static String getGoogleAndroidId() {
        return getString("google.android.id", "");
    }


    public static String getAppInstallData() {
        return getString("sp.app.install.data", "");
    }

    public static void setAppInstallData(String data) {
        saveString("sp.app.install.data", data);
    }

    /**
     * Both install counters are written by updateInstallDate, which stores the hour count first
     * and then day = hours / 24.
     */
    public static int getAppInstallHour() {
        return getInt("sp.app.install.hour", 0);
    }

    public static void setAppInstallHour(int hour) {
        saveInt("sp.app.install.hour", hour);
    }

    public static int getAppInstallDay() {
        return getInt("sp.app.install.day", 0);
    }

    public static void setAppInstallDay(int day) {
        saveInt("sp.app.install.day", day);
    }

    public static long getAppInstallTimeStamp() {
        return getLong("sp.app.install.time.stamp", 0L);
    }

    public static void setAppInstallTimeStamp(long timeStamp) {
        saveLong("sp.app.install.time.stamp", timeStamp);
    }


    /**
     * Records how long ago installTimeStamp was, in whole hours and whole days, together with the
     * timestamp and its formatted date.
     */
    public static void updateInstallDate(long installTimeStamp) {
        long currentTimeStamp = System.currentTimeMillis();
        if (installTimeStamp > 0) {
            // A positive stamp that is not earlier than the current clock (equal or in the future)
            // writes nothing, leaving the stored values as they were.
            if (currentTimeStamp > installTimeStamp) {
                // Integer division truncates: an install 90,000,000 ms ago is 25 hours, giving day
                // 1, while 3,599,999 ms gives hour 0 and day 0.
                int hours = (int) ((currentTimeStamp - installTimeStamp) / (3600 * 1000));
                setAppInstallHour(hours);
                setAppInstallDay(hours / 24);
                setAppInstallTimeStamp(installTimeStamp);
                setAppInstallData(DateUtils.formatInstallDate(installTimeStamp));
            }
        } else {
            // A zero or negative stamp means no known install time: the current time becomes the
            // install moment and both elapsed counters restart at 0.
            setAppInstallTimeStamp(currentTimeStamp);
            setAppInstallData(DateUtils.formatInstallDate(currentTimeStamp));
            setAppInstallHour(0);
            setAppInstallDay(0);
        }
    }

    public static String getFirstPage() {
        return getString("sp.first.page", "");
    }

    /**
     * The page bean is stored as JSON text; getFirstPage hands back that raw string and leaves
     * parsing to callers.
     */
    public static void setFirstPage(DiscoverBean page) {
        saveString("sp.first.page", JsonUtils.toJson(page));
    }

    public static String getCurrentLanguage() {
        return getString("sp.current.language", "");
    }

    public static void setCurrentLanguage(String currentLanguage) {
        saveString("sp.current.language", currentLanguage);
        // AdManager is told of the change straight after it is saved, so the stored value and the
        // ad layer's language match.
        AdManager.getInstance().setLanguage(currentLanguage);
    }

    public static long getHotStartAdTime() {
        // Defaults to 10,000 when nothing is stored, twice the 5,000 default of the two boot ad
        // times below.
        return getLong("hot.start.ad.time", 10 * 1000L);
    }

    public static void setHotStartAdTime(long hotStartAdTime) {
        saveLong("hot.start.ad.time", hotStartAdTime);
    }

    public static long getHotBootAdTime() {
        return getLong("ad.hot.boot.ad.time", 5 * 1000L);
    }

    public static void setHotBootAdTime(long hotBootAdTime) {
        saveLong("ad.hot.boot.ad.time", hotBootAdTime);
    }

    public static long getBootAdTime() {
        return getLong("ad.boot.ad.time", 5 * 1000L);
    }

    public static void setBootAdTime(long bootAdTime) {
        saveLong("ad.boot.ad.time", bootAdTime);
    }

    public static List<Integer> getRollList() {
        String json = getString("ad.roll.list");
        // A missing or empty stored string yields null rather than an empty list, so callers must
        // handle null.
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.fromJsonList(json, Integer.class);
    }

    public static void setRollList(List<Integer> list) {
        // A null or empty list is not saved, so it never clears an earlier list; the previous
        // value stays in place.
        if(ListUtil.isEmpty(list)){
            return;
        }
        // The list is stored as a JSON array string, which getRollList reads back as a list of
        // Integer.
        saveString("ad.roll.list", JsonUtils.toJson(list));
    }

    public static List<Integer> getAssignList() {
        String json = getString("ad.assign.list");
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.fromJsonList(json, Integer.class);
    }

    public static void setAssignList(List<Integer> list) {
        // Same guard as setRollList: an empty or null list leaves the stored assign list
        // untouched.
        if(ListUtil.isEmpty(list)){
            return;
        }
        saveString("ad.assign.list", JsonUtils.toJson(list));
    }

    public static boolean isHotStartOpen() {
        return getBoolean("ad.hot.start.open", false);
    }

    public static void setHotStartOpen(boolean enable) {
        saveBoolean("ad.hot.start.open", enable);
    }

    public static boolean isColdStartOpen() {
        return getBoolean("ad.cold.start.open", false);
    }

    public static void setColdStartOpen(boolean enable) {
        saveBoolean("ad.cold.start.open", enable);
    }

    public static boolean isRollPostShow() {
        return getBoolean("ad.roll.post.show", false);
    }

    public static void setRollPostShow(boolean enable) {
        saveBoolean("ad.roll.post.show", enable);
    }

    public static boolean isRollChapterEnabled() {
        return getBoolean("ad.roll.chapter.enable", false);
    }

    public static void setRollChapterEnable(boolean enable) {
        saveBoolean("ad.roll.chapter.enable", enable);
    }


    public static int getAssignShowMode() {
        return getInt("ad.assign.show.mode", 0);
    }

    public static void setAssignShowMode(int assignMode) {
        saveInt("ad.assign.show.mode", assignMode);
    }

    public static int getAssignSilenceChapter() {
        return getInt("ad.assign.silence.chapter", 0);
    }

    public static void setAssignSilenceChapter(int assignSilenceChapter) {
        saveInt("ad.assign.silence.chapter", assignSilenceChapter);
    }

    public static int getAssignType() {
        return getInt("ad.assign.type", 0);
    }

    public static void setAssignType(int assignType) {
        saveInt("ad.assign.type", assignType);
    }

    /**
     * No setter in this class writes this key, so it reads 0 unless something else stores it.
     */
    public static long getAssignIntervalMinutes() {
        return getLong("ad.assign.interval.minutes", 0L);
    }

    public static long getReturnIntervalMinutes() {
        return getLong("ad.return.interval.minutes", 0L);
    }

    public static int getRollShowMode() {
        return getInt("ad.roll.show.mode", 0);
    }

    public static void setRollShowMode(int rollMode) {
        saveInt("ad.roll.show.mode", rollMode);
    }

    public static int getRollSilenceChapter() {
        return getInt("ad.roll.silence.chapter", 0);
    }

    public static void setRollSilenceChapter(int silenceChapter) {
        saveInt("ad.roll.silence.chapter", silenceChapter);
    }

    public static int getRollType() {
        return getInt("ad.roll.type", 0);
    }

    public static void setRollType(int rollType) {
        saveInt("ad.roll.type", rollType);
    }

    public static void setReturnIntervalMinutes(long intervalMinutes) {
        saveLong("ad.return.interval.minutes", intervalMinutes);
    }

    /**
     * Defaults to 2 rather than 0 when unset, as does getPlayerSwitchTimes.
     */
    public static int getPlayerFirstIndex() {
        return getInt("ad.player.first.index", 2);
    }

    public static void setPlayerFirstIndex(int playerFirstIndex) {
        saveInt("ad.player.first.index", playerFirstIndex);
    }

    public static int getPlayerSwitchTimes() {
        return getInt("ad.player.switch.times", 2);
    }

    public static void setPlayerSwitchTimes(int switchTimes) {
        saveInt("ad.player.switch.times", switchTimes);
    }

    /**
     * Unlike the first-index and switch-times counts, this one defaults to 0.
     */
    public static int getPlayerReturnTimes() {
        return getInt("ad.player.return.times", 0);
    }

    public static void setPlayerReturnTimes(int returnTimes) {
        saveInt("ad.player.return.times", returnTimes);
    }

    public static String getUserName() {
        return getString("sp.user.name", "");
    }

    public static void setUserName(String name) {
        saveString("sp.user.name", name);
    }

    public static String getUserId() {
        return getString("sp.user.id", "");
    }

    public static void setUserId(String id) {
        saveString("sp.user.id", id);
    }

    public static String getUserAvatar() {
        return getString("sp.user.avatar", "");
    }

    public static void setUserAvatar(String avatar) {
        saveString("sp.user.avatar", avatar);
    }

    /**
     * -1 marks the unset case, so it stays distinct from a stored 0.
     */
    public static int getDefaultAvatar() {
        return getInt("sp.default.avatar", -1);
    }

    public static void setDefaultAvatar(int defaultAvatar) {
        saveInt("sp.default.avatar", defaultAvatar);
    }

    /**
     * Bonus and coin balances are kept as longs and read 0 when unset.
     */
    public static long getBonus() {
        return getLong("sp.user.bonus", 0);
    }

    public static void setBonus(long bonus) {
        saveLong("sp.user.bonus", bonus);
    }

    public static long getCoins() {
        return getLong("sp.user.coins", 0);
    }

    public static void setCoins(long coins) {
        saveLong("sp.user.coins", coins);
    }

    public static boolean isFirstPlay() {
        return getBoolean("sp.first.play", false);
    }

    public static void setFirstPlay(boolean firstPlay) {
        saveBoolean("sp.first.play", firstPlay);
    }

    public static String getFirstPlayPath() {
        // Goes through the one-argument getString, so an unset path comes back as the empty
        // string.
        return getString("sp.first.play.path");
    }

    public static void setFirstPlayPath(String firstPlayPath) {
        saveString("sp.first.play.path", firstPlayPath);
    }

    public static String getVideoId() {
        return getString("sp.video.id", "");
    }

    public static void setVideoId(String videoId) {
        saveString("sp.video.id", videoId);
    }

    public static String getVideoName() {
        return getString("sp.video.name", "");
    }

    public static void setVideoName(String videoName) {
        saveString("sp.video.name", videoName);
    }

    public static void setUserInfo(UserInfoBean info) {
        // The in-memory copy in AppContext is updated before the JSON is saved, so getUserInfo
        // returns this same object from memory instead of parsing it again.
        AppContext.setUserInfo(info);
        saveString("sp.user.info", JsonUtils.toJson(info));
    }

    public static UserInfoBean getUserInfo() {
        // The cached object wins; the stored JSON is only parsed when AppContext holds no user.
        if(AppContext.getUserInfo() != null){
            return AppContext.getUserInfo();
        }
        String json = getString("sp.user.info", "");
        // An empty or missing JSON string means no stored user.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The parsed object is not put back into AppContext, so each call made while no user
            // is cached parses the JSON again.
            return JsonUtils.fromJson(json, UserInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getLauncherHotNum() {
        return getInt("sp.launcher.hot.num", 0);
    }

    public static void setLauncherHotNum(int launcherHotNum) {
        saveInt("sp.launcher.hot.num", launcherHotNum);
    }

    public static int getLaunchNum() {
        return getInt("sp.launch.num", 0);
    }

    public static void setLaunchNum(int launchNum) {
        saveInt("sp.launch.num", launchNum);
    }

    public static int getDayLaunch() {
        return getInt("sp.day.launch", 0);
    }

    public static void setDayLaunch(int dayLaunch) {
        saveInt("sp.day.launch", dayLaunch);
    }

    public static String getBindId() {
        return getString("sp.bind.id", "");
    }

    public static void setBindId(String bindId) {
        saveString("sp.bind.id", bindId);
    }

    public static String getBindType() {
        return getString("sp.bind.type", "");
    }

    public static void setBindType(String bindType) {
        saveString("sp.bind.type", bindType);
    }

    public static boolean isLoggedIn() {
        return getBoolean("sp.login.status" ,false);
    }

    public static void setLoginStatus(boolean loggedIn) {
        saveBoolean("sp.login.status", loggedIn);
    }

    public static boolean isNativeAdListEnable() {
        return getBoolean("native.ad.list.enable",false);
    }

    public static void setNativeAdListEnable(boolean enable) {
        saveBoolean("native.ad.list.enable", enable);
    }

    public static int getNativeAdListSwitch() {
        return getInt("native.ad.list.switch",0);
    }

    public static void setNativeAdListSwitch(int theSwitch) {
        saveInt("native.ad.list.switch", theSwitch);
    }

    public static boolean isNativeAdTopEnable() {
        return getBoolean("native.ad.top.enable",false);
    }

    public static void setNativeAdTopEnable(boolean enable) {
        saveBoolean("native.ad.top.enable", enable);
    }

    public static int getNativeAdTopSwitch() {
        return getInt("native.ad.top.switch",0);
    }

    public static void setNativeAdTopSwitch(int theSwitch) {
        saveInt("native.ad.top.switch", theSwitch);
    }

    public static String getAdjustRef() {
        return getString("sp.adjust.ref", "");
    }

    public static void setAdjustRef(String ref) {
        saveString("sp.adjust.ref", ref);
    }

    public static long getFirstLaunchTime() {
        return getLong("sp.first.launch.time", 0);
    }

    public static void setFirstLaunchTime(long firstLaunchTime) {
        saveLong("sp.first.launch.time", firstLaunchTime);
    }

    public static long getMaxLaunchTime() {
        return getLong("sp.max.launch.time", 0);
    }

    public static void setMaxLaunchTime(long maxLaunchTime) {
        saveLong("sp.max.launch.time", maxLaunchTime);
    }

    public static long getMinPlayTime() {
        // Defaults to 2000 when unset.
        return getLong("sp.min.play.time", 2000);
    }

    public static void setMinPlayTime(long minPlayTime) {
        saveLong("sp.min.play.time", minPlayTime);
    }

    public static void setUserNew(boolean userNew) {
        saveBoolean("sp.user.new", userNew);
    }

    public static boolean isPushGuidePoint() {
        // The one-argument getBoolean is used, so an unset key reads false in both stores.
        return getBoolean("push.guide.point");
    }

    public static void setPushGuidePoint(boolean pushGuidePoint) {
        saveBoolean("push.guide.point", pushGuidePoint);
    }

    public static int getPushGuideTimes() {
        // The one-argument getInt is used, so an unset count reads -1 under SharedPreferences but
        // 0 under MMKV.
        return getInt("push.guide.times");
    }

    public static void setPushGuideTimes(int pushGuideTimes) {
        saveInt("push.guide.times", pushGuideTimes);
    }

    public static int getPushGuideTimesDay() {
        return getInt("push.guide.times.day");
    }

    public static void setPushGuideTimesDay(int pushGuideTimesDay) {
        saveInt("push.guide.times.day", pushGuideTimesDay);
    }

    public static boolean isReportRef() {
        return getBoolean("sp.report.ref", false);
    }

    public static void setReportRef(boolean reportRef) {
        saveBoolean("sp.report.ref", reportRef);
    }

    public static int getPullBookNum() {
        return getInt("sp.pull.book.num", 0);
    }

    public static void setPullBookNum(int pullBookNum) {
        saveInt("sp.pull.book.num", pullBookNum);
    }

    public static int getLanguageLevel() {
        return getInt("sp.language.level", 0);
    }

    public static void setLanguageLevel(int level) {
        saveInt("sp.language.level", level);
    }

    public static boolean isTaskPop() {
        // Unlike most flags here, this one defaults to true when unset.
        return getBoolean("sp.task.pop", true);
    }

    public static void setTaskPop(boolean taskPop) {
        saveBoolean("sp.task.pop", taskPop);
    }

    public static int getRechargeCount() {
        return getInt("sp.recharge.count", 0);
    }

    public static void setRechargeCount(int rechargeCount) {
        saveInt("sp.recharge.count", rechargeCount);
    }

    public static String getOperatePlanId() {
        return getString("sp.operate.plan.id", "");
    }

    public static void setOperatePlanId(String planId) {
        saveString("sp.operate.plan.id", planId);
    }

    public static long getOperatePlanTime() {
        return getLong("sp.operate.plan.time", 0);
    }

    public static void setOperatePlanTime(long planTime) {
        saveLong("sp.operate.plan.time", planTime);
    }

    public static void incrementRechargeCount() {
        // Reads the stored count and then writes it back one higher, so 3 becomes 4; an unset
        // count starts from 0 because getRechargeCount passes 0 as its default.
        setRechargeCount(getRechargeCount() + 1);
    }

    public static boolean isFirstAttributionSuccess() {
        return getBoolean("sp.first.attribution.success", false);
    }

    public static void setFirstAttributionSuccess(boolean firstAttributionSuccess) {
        saveBoolean("sp.first.attribution.success", firstAttributionSuccess);
    }

    public static String getTaskLastChapterId () {
        return getString("task.last.chapter.id", "");
    }

    public static void setTaskLastChapterId(String chapterId) {
        saveString("task.last.chapter.id", chapterId);
    }

    /** Cleared on logout; the refresh token is not read back by the app. */
    public static void setRefreshToken(String refreshToken) {
        saveString("sp.refresh.token", refreshToken);
    }

    /**
     * The page from which the user first opened a book ("index_discover", "index_foryou" ...),
     * kept once for attribution reports.
     */
    public static boolean hasRouterSource() {
        // An empty stored string and an unset key are treated alike: both report that no source is
        // stored.
        return !TextUtils.isEmpty(getRouterSource());
    }

    public static String getRouterSource() {
        return getString("sp.router.source", "");
    }

    public static void saveRouterSource(String source) {
        saveString("sp.router.source", source);
    }

    /** True until the install's campaign attribution result has been taken in. */
    public static boolean isAttributionPending() {
        return getBoolean("sp.attribution.pending", true);
    }

    public static void setAttributionPending(boolean pending) {
        saveBoolean("sp.attribution.pending", pending);
    }

    /** Set when the attribution check found no stored Adjust ref. */
    public static void setAdjustRefEmpty(boolean empty) {
        saveBoolean("sp.adjust.ref.empty", empty);
    }

    /** The last day ("yyyyMMdd") DateUtils.isNewDay saw. */
    public static String getLastDay() {
        return getString("sp.last.day", "");
    }

    public static void setLastDay(String day) {
        saveString("sp.last.day", day);
    }

    /**
     * The operation pop-up's count for the current plan: set to 1 when a new plan arrives, one up
     * with each show, 0 once the pop-up is off. It picks the book the pop-up offers.
     */
    public static int getPopState() {
        return getInt("sp.pop.state", 0);
    }

    public static void setPopState(int state) {
        saveInt("sp.pop.state", state);
    }

    public static boolean shouldSkipPop() {
        // Any count of 0 or below means skip: 0 gives true, 1 gives false, and a negative value
        // also gives true.
        return getPopState() <= 0;
    }
}
