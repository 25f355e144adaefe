package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.core.AppContextHolder
import app.display.PrefsFacade
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.calbetor.lib.base.Tools
import com.custom.policy.GoogleCMP
import com.google.android.ump.ConsentInformation
import com.plugin.open.OpenAdConfig
import com.plugin.open.OpenAdManager
import java.lang.ref.WeakReference

/**
 * The app's face to the ad SDKs: the rewarded video (TopOn, placement id from the application's
 * "reward_placement_id" meta-data), the app-open ad (OpenAdManager; app id, key and placement from
 * "ad_app_id", "ad_app_key" and "open_placement_id"), the ad-data consent level, the consent flow
 * and the privacy-options form (GoogleCMP). Both ads start loading when this manager is set up.
 */
object AdManager {
    /**
     * Created by rewardAd() on first use, then reloaded after every close or failed play.
     */
    private var rewardAd: ATRewardVideoAd? = null
    /**
     * The callback of the showing in progress; closeReward clears it, so each showing reports
     * onAdClosed once.
     */
    private var rewardCallback: AdRewardCallback? = null

    /** The resumed activity, the one a rewarded video shows over. */
    private var topActivity: WeakReference<Activity>? = null

    /**
     * Set by the cold launch's consent step: the ad plugin's consent flow runs over the next screen that
     * resumes and stays (not the splash that is finishing), and again over the next one when its screen
     * finishes while consent is still required.
     */
    private var consentPending = false
    /**
     * The screen the consent flow last ran over; if it finishes while consent is still required,
     * consentPending is set again.
     */
    private var consentScreen: WeakReference<Activity>? = null

    init {
        // If no Application has been handed over before this object is first touched, nothing
        // registers: topActivity stays null and showRewardAd never shows.
        AppContextHolder.getApplication()?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                topActivity = WeakReference(activity)
                // Posted: a screen that hands on at once (the splash routing on its first tick) is finishing by then.
                if (consentPending) Handler(Looper.getMainLooper()).post {
                    // Checked again after the post, since another screen may have resumed or the
                    // flag may have been cleared in the meantime.
                    if (consentPending && !activity.isFinishing && topActivity?.get() === activity) {
                        // Cleared before the flow starts, so one setting of the flag runs the flow
                        // once.
                        consentPending = false
                        consentScreen = WeakReference(activity)
                        GoogleCMP.UpdateInfo(activity)
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // A screen going to the background is not finishing and does not set the flag
                // again.
                if (activity.isFinishing && consentScreen?.get() === activity &&
                    GoogleCMP.getFormStatus() == ConsentInformation.ConsentStatus.REQUIRED) consentPending = true
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only the current top is cleared; the reference is weak, so a destroyed screen is
                // not kept alive.
                if (topActivity?.get() === activity) topActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private val rewardListener = object : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {}

        override fun onRewardedVideoAdFailed(error: AdError?) {}

        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
            rewardCallback?.onAdShown()
        }

        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {}

        override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
            closeReward()
        }

        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
            closeReward()
        }

        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {}

        override fun onReward(info: ATAdInfo?) {
            rewardCallback?.onAdRewarded()
        }
    }

    private fun closeReward() {
        // Cleared before onAdClosed runs, so a new showing started from that callback keeps its
        // own callback.
        val callback = rewardCallback
        rewardCallback = null
        callback?.onAdClosed()
        // Preloads the next video right away.
        rewardAd?.load()
    }

    /**
     * Must stay below rewardListener: object initializers run top to bottom, and rewardAd() hands
     * rewardListener to the ad.
     */
    init {
        AppContextHolder.getApplication()?.let { app ->
            OpenAdManager.init(app, OpenAdConfig().apply {
                appId = Tools.getConfigUrl(app, "ad_app_id")
                appKey = Tools.getConfigUrl(app, "ad_app_key")
                slotId = Tools.getConfigUrl(app, "open_placement_id")
            })
        }
        rewardAd()
    }

    private fun rewardAd(): ATRewardVideoAd? {
        if (rewardAd == null) {
            // Null while no Application exists; the ad is not created, and a later call tries
            // again.
            val app = AppContextHolder.getApplication() ?: return null
            rewardAd = ATRewardVideoAd(app, Tools.getConfigUrl(app, "reward_placement_id")).also {
                it.setAdListener(rewardListener)
                it.load()
            }
        }
        return rewardAd
    }

    /** Whether a rewarded video is loaded; asking starts the first load. */
    @JvmStatic
    fun isAdReady(): Boolean = rewardAd()?.isAdReady == true

    /** Shows the rewarded video in the given scenario; nothing happens when none is loaded. */
    @JvmStatic
    fun showRewardAd(placement: String, callback: AdRewardCallback) {
        val ad = rewardAd() ?: return
        // Without a resumed screen nothing happens, not even a load, and the callback gets no
        // event.
        val activity = topActivity?.get() ?: return
        // When not loaded, a load starts and the caller gets no event; it has to ask again later.
        if (!ad.isAdReady) {
            ad.load()
            return
        }
        // Set before show so that onAdShown and onAdRewarded reach this caller.
        rewardCallback = callback
        ad.show(activity, placement)
    }

    /**
     * Same as showRewardAd.
     */
    @JvmStatic
    fun showAd(placement: String, callback: AdRewardCallback) = showRewardAd(placement, callback)

    fun isReady(): Boolean = OpenAdManager.isReady()

    /** Shows the app-open ad when one is loaded; true when it was shown. */
    fun showOpenAd(activity: Activity, scene: String): Boolean {
        if (!OpenAdManager.isReady()) return false
        OpenAdManager.show(activity)
        return true
    }

    /** A hot start waits for the open ad while the hot-start ad is switched on. */
    fun isOpenAdBlocked(): Boolean = PrefsFacade.isHotStartOpen()

    /**
     * The open ad under the "hot_start" scene.
     */
    fun tryShowOpenAd(activity: Activity): Boolean = showOpenAd(activity, "hot_start")

    /** Whether the ad SDK may use personal data; the consent flow (the form, where consent is required) follows. */
    fun setConsent(consent: Boolean) {
        // Set before the Application check, so the consent flow still runs over the next screen if
        // the level could not be set.
        consentPending = true
        val app = AppContextHolder.getApplication() ?: return
        ATSDK.setGDPRUploadDataLevel(app, if (consent) ATSDK.PERSONALIZED else ATSDK.NONPERSONALIZED)
    }

    @JvmStatic
    fun shouldShowPersonalData(): Boolean = GoogleCMP.isShowForm()

    @JvmStatic
    fun showPersonalDataSettings(activity: Activity) = GoogleCMP.showForm(activity)
}
