package app.display

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.core.AppContextHolder
import app.event.EventBus
import app.event.EventMessage
import com.briroto.drama.ireel.tv.bean.PushMessageBean
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.history.WatchHistoryActivity
import com.briroto.drama.ireel.tv.ui.home.ExitRecommendActivity
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity
import com.briroto.drama.ireel.tv.ui.login.LoginActivity
import com.briroto.drama.ireel.tv.ui.profile.LanguageActivity
import com.briroto.drama.ireel.tv.ui.profile.SettingsActivity
import com.briroto.drama.ireel.tv.ui.profile.wallet.BonusRecodeActivity
import com.briroto.drama.ireel.tv.ui.profile.wallet.MyWalletActivity
import com.briroto.drama.ireel.tv.ui.profile.wallet.RecharageRecodeActivity
import com.briroto.drama.ireel.tv.ui.profile.wallet.RechargeCenterActivity
import com.briroto.drama.ireel.tv.ui.profile.wallet.VideoUnlockActivity
import com.briroto.drama.ireel.tv.ui.profile.wallet.VipRechargeCenterActivity
import com.briroto.drama.ireel.tv.web.IRWebActivity

/**
 * The app's router: every screen change that leaves the current screen goes through here. A book
 * opens in the series player (ShortVideoActivity) with the extras named below.
 */
object BookDetailNavigator {
    const val EXTRA_PUSH_MESSAGE = "push_message"
    const val EXTRA_BOOK_ID = "book_id"
    const val EXTRA_STATUS = "status"
    /** 1-based episode to start at. */
    const val EXTRA_CHAPTER_NUMBER = "chapter_number"
    /** Play position (ms) in that episode to continue from. */
    const val EXTRA_START_TIMESTAMP = "start_timestamp"
    const val EXTRA_SHOW_SERIES_PANEL = "show_series_panel"
    const val EXTRA_CONTINUE_PLAY = "continue_play"
    const val EXTRA_LOCKED_CHAPTER = "locked_chapter"
    const val EXTRA_SHOW_VIP_PANEL = "show_vip_panel"
    /** The page the book was opened from, and the column (section) of that page. */
    const val EXTRA_ROUTER_SOURCE = "router_source"
    const val EXTRA_COLUMN_SOURCE = "column_source"

    /** Brings the home screen to the front, with a push to open there if one is given. */
    fun openHome(activity: Activity, pushBean: PushMessageBean?) {
        val intent = Intent(activity, MainActivity::class.java)
        // An existing home screen is reused: the screens above it close, and with SINGLE_TOP the
        // intent goes to its onNewIntent instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (pushBean != null) intent.putExtra(EXTRA_PUSH_MESSAGE, pushBean)
        activity.startActivity(intent)
    }

    /** Starts the home screen in a fresh task, so every screen is rebuilt (after a language change). */
    fun navigateToHome(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK needs NEW_TASK; together they drop the whole back stack, so nothing of the
        // old screens stays.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /** Opens a route of the home screen; routes share the push types (FORYOU, TASK, RECHARGE ...). */
    fun openRoute(activity: MainActivity, routePath: String?) {
        // A null or empty route does nothing.
        if (routePath.isNullOrEmpty()) return
        // The route travels as event 10009, in the type of a PushMessageBean.
        EventBus.getDefault().post(EventMessage(10009, PushMessageBean(type = routePath)))
    }

    fun openBookDetail(
        activity: Activity, bookId: String?, bookStatus: Int, chapterNumber: Int,
        position: String, columnCode: String?
    ) {
        // position becomes the router source and columnCode the column source; the episode starts
        // at its beginning, with both panels closed.
        openSeries(activity, bookId, bookStatus, chapterNumber, 0L, false, false, false, position, columnCode, false)
    }

    fun openBookDetail(
        activity: Activity, bookId: String?, displayType: Int, chapterNumber: Int,
        lockedChapter: Boolean, tagName: String, recommendType: String?
    ) {
        // displayType is sent as EXTRA_STATUS, tagName as the router source and recommendType as
        // the column source.
        openSeries(activity, bookId, displayType, chapterNumber, 0L, false, false, lockedChapter, tagName, recommendType, false)
    }

    fun openSeriesPage(
        activity: Activity, bookId: String?, status: Int, chapterNumber: Int, startTimestamp: Long,
        showSeriesPanel: Boolean, continuePlay: Boolean, routerSource: String, columnSource: String?,
        showVipPanel: Boolean = false
    ) {
        // Opened this way, an episode is never marked as locked.
        openSeries(activity, bookId, status, chapterNumber, startTimestamp, showSeriesPanel, continuePlay, false,
            routerSource, columnSource, showVipPanel)
    }

    private fun openSeries(
        activity: Activity, bookId: String?, status: Int, chapterNumber: Int, startTimestamp: Long,
        showSeriesPanel: Boolean, continuePlay: Boolean, lockedChapter: Boolean,
        routerSource: String, columnSource: String?, showVipPanel: Boolean
    ) {
        val intent = Intent(activity, ShortVideoActivity::class.java)
        // A null book id is put in as null; the player has to deal with it.
        intent.putExtra(EXTRA_BOOK_ID, bookId)
        intent.putExtra(EXTRA_STATUS, status)
        intent.putExtra(EXTRA_CHAPTER_NUMBER, chapterNumber)
        intent.putExtra(EXTRA_START_TIMESTAMP, startTimestamp)
        intent.putExtra(EXTRA_SHOW_SERIES_PANEL, showSeriesPanel)
        intent.putExtra(EXTRA_CONTINUE_PLAY, continuePlay)
        intent.putExtra(EXTRA_LOCKED_CHAPTER, lockedChapter)
        intent.putExtra(EXTRA_SHOW_VIP_PANEL, showVipPanel)
        intent.putExtra(EXTRA_ROUTER_SOURCE, routerSource)
        // The column source is never null in the intent; "" means none.
        intent.putExtra(EXTRA_COLUMN_SOURCE, columnSource ?: "")
        activity.startActivity(intent)
    }

    /** Books to go on with, offered when the user leaves a series. */
    fun openExitRecommend(activity: Activity) = ExitRecommendActivity.start(activity)

    fun openWebPage(activity: Activity, title: String, url: String) {
        IRWebActivity.Companion.start(activity, title, url)
    }

    /** The feedback page, told which user writes. */
    fun toFeedback(activity: Activity, title: String, userId: String?) {
        // A null user id is sent as an empty user_id; appendQueryParameter encodes the value. With
        // no feedback setting, the URL is just the query.
        val url = Uri.parse(AppContextHolder.getFeedbackUrl()).buildUpon()
            .appendQueryParameter("user_id", userId ?: "").build().toString()
        openWebPage(activity, title, url)
    }

    /** The platform's app when installed (androidSchema), else its home page in a browser. */
    fun openSocialMediaPage(activity: Activity, platform: String, homepageLink: String, androidSchema: String) {
        Logger.logDebug("open social media $platform")
        // The app link comes first; if no app handles it, the home page link is used instead. With
        // both empty, nothing happens.
        if (androidSchema.isNotEmpty() && view(activity, androidSchema)) return
        // The result is not checked: with no browser, nothing opens.
        if (homepageLink.isNotEmpty()) view(activity, homepageLink)
    }

    private fun view(activity: Activity, uri: String): Boolean {
        return try {
            // Only ActivityNotFoundException is caught; other failures reach the caller.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    fun openLogin(activity: Activity) = LoginActivity.start(activity)

    fun toWallet(activity: Activity) = MyWalletActivity.Companion.start(activity)

    fun toSetting(activity: Activity) = SettingsActivity.start(activity)

    fun openLanguageSettings(activity: Activity) = LanguageActivity.start(activity)

    fun openHistory(activity: Activity) = WatchHistoryActivity.start(activity)

    fun openSubscriptionPage(activity: Activity) = VipRechargeCenterActivity.start(activity)

    fun openRechargePage(activity: Activity) = RechargeCenterActivity.start(activity)

    /** The recharge centre, answering to the caller with requestCode. */
    fun openRechargeCenter(activity: Activity, requestCode: Int) = RechargeCenterActivity.startForResult(activity, requestCode)

    fun openChargeRecord(activity: Activity) = RecharageRecodeActivity.start(activity)

    fun openBonusRecord(activity: Activity) = BonusRecodeActivity.start(activity)

    fun openEpisodesUnlocked(activity: Activity) = VideoUnlockActivity.start(activity)
}
