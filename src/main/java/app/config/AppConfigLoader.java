/*
 * Loads remote configuration and login, and stores the results for the app. login requests global
 * config, then starts one of two login calls; each login callback saves the login info and calls
 * fetchAdConfig. That call's callback passes the ad config to handleAdConfig, which hands
 * applyAdConfig to DelayedRunner to copy every field into PrefsFacade and may start a pre-roll
 * load. Global config comes back through GlobalConfigCallback to applyGlobalConfig, which updates
 * AppContext timeouts and the minimum play time.
 */
package app.config;

import android.text.TextUtils;

import com.briroto.drama.ireel.tv.bean.AdConfig;
import com.briroto.drama.ireel.tv.bean.AssignChapter;
import com.briroto.drama.ireel.tv.bean.ColdStart;
import com.briroto.drama.ireel.tv.bean.GlobalConfigBean;
import com.briroto.drama.ireel.tv.bean.HotStart;
import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.NativeList;
import com.briroto.drama.ireel.tv.bean.NativeTop;
import com.briroto.drama.ireel.tv.bean.ReturnBack;
import com.briroto.drama.ireel.tv.bean.SwitchChapter;

import app.api.DramaApiClient;

import app.display.PrefsFacade;

import app.thread.DelayedRunner;

import app.ads.AdManager;

import app.core.AppContext;

import app.account.LoginManager;

public final class AppConfigLoader {
    /**
     * Shared instance that every config callback in this package calls into.
     */
    public static final AppConfigLoader instance = new AppConfigLoader();

    /**
     * Copies every section of adConfig into PrefsFacade; a missing section writes false, 0 or null
     * for its fields rather than keeping older values. adConfig must be non-null, which
     * handleAdConfig checks before posting it.
     */
    public static final void applyAdConfig(AdConfig adConfig) {
        int rollAdsTwoMod = 0;
        ReturnBack returnBack = adConfig.getReturnBack();
        PrefsFacade.setPlayerReturnTimes(returnBack != null ? returnBack.getCount() : 0);
        returnBack = adConfig.getReturnBack();
        PrefsFacade.setReturnBackEnable(returnBack != null ? returnBack.getEnable() : false);
        returnBack = adConfig.getReturnBack();
        PrefsFacade.setReturnIntervalMinutes(returnBack != null ? returnBack.getIntervalTime() : 0L);
        ColdStart coldStart = adConfig.getColdStart();
        PrefsFacade.setColdStartOpen(coldStart != null ? coldStart.getEnable() : false);
        coldStart = adConfig.getColdStart();
        long millisFactor = (long)1000;
        // The configured time is multiplied by 1000 with a floor of 1000: 3 gives 3000, while 0, a
        // negative value or a missing section gives 1000.
        PrefsFacade.setBootAdTime(Math.max((coldStart != null ? coldStart.getTime() : 0L) * millisFactor, millisFactor));
        HotStart hotStart = adConfig.getHotStart();
        PrefsFacade.setHotStartOpen(hotStart != null ? hotStart.getEnable() : false);
        hotStart = adConfig.getHotStart();
        // Same multiply-by-1000 rule with a floor of 1000 as the cold-start time above.
        PrefsFacade.setHotBootAdTime(Math.max((hotStart != null ? hotStart.getTime() : 0L) * millisFactor, millisFactor));
        hotStart = adConfig.getHotStart();
        // The interval is floored at 0 rather than 1000, so a missing or non-positive interval
        // stores 0, while 5 stores 5000.
        long hotStartInterval = Math.max((hotStart != null ? hotStart.getIntervalTime() : 0L) * millisFactor, 0L);
        PrefsFacade.setHotStartAdTime(hotStartInterval);
        SwitchChapter switchChapter = adConfig.getSwitchChapter();
        PrefsFacade.setSwitchChapterEnable(switchChapter != null ? switchChapter.getEnable() : false);
        switchChapter = adConfig.getSwitchChapter();
        PrefsFacade.setPlayerFirstIndex(switchChapter != null ? switchChapter.getSilenceChapter() : 0);
        switchChapter = adConfig.getSwitchChapter();
        // Switch counts are at least 1: 0, a negative value or a missing section becomes 1, and 4
        // stays 4. The native top and list counts below use the same floor.
        PrefsFacade.setPlayerSwitchTimes(Math.max(switchChapter != null ? switchChapter.getSwitchChapter() : 0, 1));
        NativeTop nativeTop = adConfig.getNativeTop();
        PrefsFacade.setNativeAdTopEnable(nativeTop != null ? nativeTop.getEnable() : false);
        nativeTop = adConfig.getNativeTop();
        PrefsFacade.setNativeAdTopSwitch(Math.max(nativeTop != null ? nativeTop.getSwitchChapter() : 0, 1));
        NativeList nativeList = adConfig.getNativeList();
        PrefsFacade.setNativeAdListSwitch(Math.max(nativeList != null ? nativeList.getSwitchChapter() : 0, 1));
        nativeList = adConfig.getNativeList();
        PrefsFacade.setNativeAdListEnable(nativeList != null ? nativeList.getEnable() : false);
        AssignChapter chapterConfig = adConfig.getAssignChapter();
        PrefsFacade.setAssignChapterEnable(chapterConfig != null ? chapterConfig.getEnable() : false);
        chapterConfig = adConfig.getAssignChapter();
        PrefsFacade.setAssignSilenceChapter(chapterConfig != null ? chapterConfig.getSilenceChapter() : 0);
        chapterConfig = adConfig.getAssignChapter();
        PrefsFacade.setAssignType(chapterConfig != null ? chapterConfig.getType() : 0);
        chapterConfig = adConfig.getAssignChapter();
        PrefsFacade.setAssignList(chapterConfig != null ? chapterConfig.getList() : null);
        chapterConfig = adConfig.getAssignChapter();
        PrefsFacade.setAssignShowMode(chapterConfig != null ? chapterConfig.getTwoMod() : 0);
        // Roll-ad settings use the same AssignChapter type, so the variable is reused and the
        // fields are copied like the assign-chapter block above, with 0 as the two-mode default.
        chapterConfig = adConfig.getRollAds();
        PrefsFacade.setRollChapterEnable(chapterConfig != null ? chapterConfig.getEnable() : false);
        chapterConfig = adConfig.getRollAds();
        PrefsFacade.setRollPostShow(chapterConfig != null ? chapterConfig.getPostShow() : false);
        chapterConfig = adConfig.getRollAds();
        PrefsFacade.setRollSilenceChapter(chapterConfig != null ? chapterConfig.getSilenceChapter() : 0);
        chapterConfig = adConfig.getRollAds();
        PrefsFacade.setRollType(chapterConfig != null ? chapterConfig.getType() : 0);
        chapterConfig = adConfig.getRollAds();
        PrefsFacade.setRollList(chapterConfig != null ? chapterConfig.getList() : null);
        chapterConfig = adConfig.getRollAds();
        if (chapterConfig != null) {
            rollAdsTwoMod = chapterConfig.getTwoMod();
        }

        PrefsFacade.setRollShowMode(rollAdsTwoMod);
    }

    /**
     * A null config is ignored entirely, so stored preferences keep their earlier values.
     */
    public final void handleAdConfig(AdConfig adConfig) {
        if (adConfig != null) {
            // The preference writes are handed to DelayedRunner.post instead of running here. The
            // pre-roll check below reads adConfig directly, so it does not depend on those writes.
            DelayedRunner.post((Runnable)(new Runnable() {
                public final void run() {
                    AppConfigLoader.applyAdConfig(adConfig);
                }
            }));
            AssignChapter rollAds = adConfig.getRollAds();
            // Only an enabled roll-ad section triggers loadPreRollAd; a missing section counts as
            // disabled.
            if (rollAds != null ? rollAds.getEnable() : false) {
                AdManager.getInstance().loadPreRollAd();
            }

        }
    }

    /**
     * Applies each positive global value and ignores zero or negative ones, so the previous value
     * is kept; a null bean changes nothing.
     */
    public final void applyGlobalConfig(GlobalConfigBean greConfig) {
        if (greConfig == null) {
            return;
        }
        // For example, an a2aTimeout of 0 leaves AppContext.a2aTimeout as it was. The inequality
        // check only skips writing a value that is already set.
        if (greConfig.getA2aTimeout() > 0L && greConfig.getA2aTimeout() != AppContext.a2aTimeout) {
            AppContext.a2aTimeout = greConfig.getA2aTimeout();
        }
        if (greConfig.getVoidPlayTime() > 0L) {
            PrefsFacade.setMinPlayTime(greConfig.getVoidPlayTime());
        }

        if (greConfig.getAdjustTimeout() > 0L) {
            AppContext.adjustTimeout = greConfig.getAdjustTimeout();
        }

    }

    /**
     * The response goes to AdConfigCallback, which calls handleAdConfig on this instance.
     */
    public final void fetchAdConfig() {
        DramaApiClient.getDefault().fetchAdConfig(new AdConfigCallback());
    }

    /**
     * The response goes to GlobalConfigCallback, which calls applyGlobalConfig.
     */
    public final void fetchGlobalConfig() {
        DramaApiClient.getDefault().fetchGlobalConfig(new GlobalConfigCallback());
    }

    public final void login(boolean needNotify) {
        // Global config is requested first, and the login below does not wait for its result.
        this.fetchGlobalConfig();
        String bindId = PrefsFacade.getBindId();
        String bindType = PrefsFacade.getBindType();
        LoginBean loginBean = LoginManager.instance.getLoginBean();
        // The loginWithGoogle path with LoginCallback needs both a non-empty bind id and a
        // non-empty bind type. Otherwise the bind fields are blanked and loginWithEmail is used
        // with LoginNotifyCallback.
        if (!TextUtils.isEmpty(bindId) && !TextUtils.isEmpty(bindType)) {
            DramaApiClient.getDefault().loginWithGoogle(loginBean, 0, new LoginCallback(needNotify));
        } else {
            // loginBean may be null; the blanking is then skipped and null is passed to the API as
            // it is.
            if (loginBean != null) {
                loginBean.setBind_id("");
            }

            if (loginBean != null) {
                loginBean.setBind_type("");
            }

            DramaApiClient.getDefault().loginWithEmail(loginBean, new LoginNotifyCallback(needNotify));
        }

    }

}
