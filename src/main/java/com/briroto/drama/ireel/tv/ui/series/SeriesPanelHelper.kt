/*
 * Drives the side panels of the short-video player and reports what happens in them: the recharge
 * sheet, the VIP subscription sheet, the per-episode unlock panel, the ad-unlock dialogs and the
 * playback-speed picker. It connects them to a ShortVideoPageView, the activity's view binding and
 * two view models. The constructor sets up the coin grid and registers LiveData observers.
 * Recharge product lists fill either the recharge sheet or the VIP sheet, chosen by vipPanelShown.
 * Real-time ad-unlock data rewrites the current chapter's LayerInfo and is pushed to the page
 * view. Share links open a share sheet. User taps from the page arrive through the
 * ShortVideoItemListener returned by getVideoItemListener. Callers must keep currentFeed and
 * pageIndex matched to the visible episode through setCurrentFeed, setPageIndex, showUnlockPanel
 * or resetUnlockState, because almost every action and report reads them. The panel flags and the
 * pending flags gate refreshes, dialog reopening and page-time analytics.
 */
package com.briroto.drama.ireel.tv.ui.series

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.SystemClock
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bytedance.volc.vod.scenekit.data.model.LayerInfo
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoItemListener
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookRevenue
import com.briroto.drama.ireel.tv.analytics.model.PageShow
import com.briroto.drama.ireel.tv.analytics.model.PageTimeInfo
import com.briroto.drama.ireel.tv.analytics.model.PlayError
import com.briroto.drama.ireel.tv.analytics.model.PullCoverBook
import com.briroto.drama.ireel.tv.analytics.model.RechargeLogInfo
import com.briroto.drama.ireel.tv.analytics.model.VideoPlayAnalyticsModel
import com.briroto.drama.ireel.tv.bean.AdUnlockInfoBean
import com.briroto.drama.ireel.tv.bean.BookShareLinkBean
import com.briroto.drama.ireel.tv.bean.FirstPageFeedBean
import com.briroto.drama.ireel.tv.bean.RealTimeAdUnlockBean
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate
import com.briroto.drama.ireel.tv.bean.SimpleSelectBean
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean
import com.briroto.drama.ireel.tv.bean.VideoUnlockBean
import com.briroto.drama.ireel.tv.bean.VipCenterDataBean
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectBean
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectCountBean
import com.briroto.drama.ireel.tv.databinding.TtFullScreenVideoActivityBinding
import com.briroto.drama.ireel.tv.db.entity.Chapter
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration2
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.dialog.AdCustomDialog
import com.briroto.drama.ireel.tv.ui.dialog.DialogSimpleSelect
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity
import com.briroto.drama.ireel.tv.ui.profile.adapter.RecharageCenterAdapter
import com.briroto.drama.ireel.tv.view.RechargeLimitedTimeView
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionHorizontalView
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionView
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel
import com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel

import ads.AdManager
import ads.AdRewardCallback
import app.core.AppContext
import app.pay.CollectDialogHelper
import app.pay.GooglePayHelper
import app.event.EventMessage
import app.event.EventBus
import app.listener.ItemClickListener
import app.api.BaseObserver
import app.api.DramaApiClient
import app.settings.NotificationSettings
import app.callback.ResultCallback
import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker2
import app.display.ActivityUtils
import app.display.BookDetailNavigator
import app.display.ClickGuard
import app.display.ViewUtils
import app.display.DisplayUtils
import app.display.Logger
import app.account.LoginManager
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ShareHelper
import app.display.ToastUtils
import app.display.DebugMode
import app.display.ViewStyler
import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * One instance serves one player screen. The activity, page view, view models and binding may each
 * be null; every use goes through a null check or a safe call.
 */
class SeriesPanelHelper(
    form: String, pageView: ShortVideoPageView?,
    activity: BaseActivity<*, *>?,
    forYouViewModel: ForYouViewModel?,
    appViewModel: AppViewModel?,
    binding: TtFullScreenVideoActivityBinding?,
    isSeriesPage: Boolean,
    routerSource: String,
    columnSource: String,
) {
    /**
     * Index of the page the helper acts on. The real-time unlock observer compares each response's
     * position with it and drops answers that belong to a page the user has already left.
     */
    internal var pageIndex = 0
    /**
     * Start time forwarded to openSeriesPage. setStartTimestamp and setStartTimestampValue both
     * write it.
     */
    private var startTimestamp: Long = 0
    /**
     * Ad-unlock quota for the current chapter. It is stored only by the real-time observer when
     * the host is a ShortVideoActivity, and resetUnlockState clears it. While it is null, both ad
     * dialogs and checkAdUnlockPending return at once.
     */
    private var adUnlockInfo: AdUnlockInfoBean? = null
    /**
     * Feed entry of the visible episode. Listener callbacks and reports read book and chapter ids
     * from it and fall back to empty strings when it is null. applyRealTimeUnlockBean edits its
     * chapter_info in place.
     */
    private var currentFeed: FirstPageFeedBean? = null
    /**
     * Chapter named in purchase logs built by payForProduct; set through setUnlockChapter.
     */
    private var unlockChapter: Chapter? = null
    /**
     * The "continue watching" ad dialog (type 0). Any previous instance is dismissed before a new
     * one replaces it, so at most one is held.
     */
    private var adDialog: AdCustomDialog? = null
    /**
     * Kept so that dismissSpeedDialog can close the picker from outside.
     */
    private var speedDialog: DialogSimpleSelect? = null
    private var rechargeAdapter: RecharageCenterAdapter? = null
    /**
     * Last mode applied by setPanelMode. It starts at 0, so a first call with mode 0 changes
     * nothing and the layout keeps its XML height.
     */
    private var panelMode = 0
    /**
     * Uptime in milliseconds when the recharge sheet was first shown; 0 means no timing is
     * running.
     */
    private var rechargePageStartTime: Long = 0
    /**
     * The "quit" ad dialog (type 1), replaced the same way as adDialog.
     */
    private var unlockAdDialog: AdCustomDialog? = null
    /**
     * True while the recharge sheet is open. refreshRechargeList returns early unless this flag or
     * vipPanelShown is set.
     */
    private var rechargePanelShown = false
    private var unlockPageStartTime: Long = 0
    /**
     * While true, the recharge-list observer renders into the VIP sheet instead of the recharge
     * sheet.
     */
    private var vipPanelShown = false
    /**
     * Running total built by updateWatchedDuration. It is sent to the view model and included in
     * reportPullCoverBook.
     */
    private var watchedDuration = 0L
    private var unlockPanelShown = false
    /**
     * Previous position seen by updateWatchedDuration, used to add only the distance played since
     * the last call.
     */
    private var lastWatchPosition = 0L
    /**
     * Set when a reward ad pays out. The next checkAdUnlockPending with quota left reopens the
     * continue dialog. Showing or dismissing either dialog clears it, and so do closing the ad and
     * resetUnlockState.
     */
    private var adUnlockPending = false
    /**
     * Armed by resetUnlockState. showUnlockPanel uses it once to post the event and start
     * unlock-page timing on the first successful show for that episode.
     */
    private var firstUnlockPending = false
    /**
     * The coin products currently shown in the grid. Item clicks and hideRechargePanel rewrite
     * their selPos.
     */
    private var rechargeDates = ArrayList<RechargeCenterDate>()
    private var routerSource: String = "0"
    private var columnSource: String = "0"
    /**
     * Sent as the first field of every VideoPlayAnalyticsModel.
     */
    private var formSource: String = ""
    private var routeSource: String = ""
    /**
     * User's auto-unlock preference, read in showUnlockPanel with a default of true, and passed to
     * the page view when setPageIndex closes the panel.
     */
    private var autoUnlock = true
    /**
     * This object is created during construction. activity, isSeriesPage and forYouViewModel
     * inside it are the constructor parameters captured at that time, not the mutable properties
     * declared further down.
     */
    private val videoItemListener: ShortVideoItemListener = object : ShortVideoItemListener {
        override fun onVideoVip(layerInfo: LayerInfo?) {
            // The analytics click is reported before the fast-click guard below, so a throttled
            // second tap is still counted.
            if (isSeriesPage) {
                AnalyticsReporter.reportSubscriptionPortalClick("book_ablum", currentFeed)
            } else {
                AnalyticsReporter.reportSubscriptionPortalClick("index_foryou", currentFeed)
            }
            if (isSeriesPage) {
                // Series page: taps within 1000 ms are dropped, then event 4000016 is posted.
                // Other pages load the VIP center with type 1 instead.
                if (ClickGuard.isFastClick(1000L)) {
                    return
                }
                EventBus.getDefault().post(EventMessage(4000016))
            } else {
                loadVipCenter(1)
            }
        }

        override fun onVideoCollect(layerInfo: LayerInfo?) {
            // Without a feed or an activity nothing happens. The request asks for the opposite of
            // the current is_collect, and a missing book counts as not collected, so the call then
            // asks to collect with an empty book id.
            val feed = currentFeed
            if (feed != null) {
                val book = feed.book_info
                val bookId = book?.book_id ?: ""
                val isCollected = book?.is_collect ?: false
                val chapterId = feed.chapter_info?.chapter_id ?: ""
                if (activity != null) {
                    CollectDialogHelper.instance.collectBook(activity, bookId, chapterId, !isCollected)
                }
            }
        }

        override fun onVideoClose() {
            // Taps within 500 ms of the last one are ignored. In a ShortVideoActivity that wants
            // the exit recommendation, quit info and the previous book are recorded before opening
            // it, and the activity is not finished here.
            if (ClickGuard.isFastClick(500L)) return
            if (activity is ShortVideoActivity) {
                if (activity.openExitRecommendActivity()) {
                    activity.dealQuitBookInfo()
                    activity.setPrevBookInfo()
                    BookDetailNavigator.openExitRecommend(activity)
                } else {
                    activity.finish()
                }
            } else if (activity != null) {
                activity.finish()
            }
        }

        override fun onVideoSeries(layerInfo: LayerInfo?) {
            // The series page posts event 20003. Elsewhere the series page opens at the feed's
            // chapter number, which defaults to 1 with an empty chapter id, and the click is
            // reported.
            if (isSeriesPage) {
                EventBus.getDefault().post(EventMessage(20003))
            } else {
                var chapterNumber = 1
                var chapterId = ""
                val chapterInfo = currentFeed?.chapter_info
                if (chapterInfo != null) {
                    chapterNumber = chapterInfo.chapter_number.toInt()
                    chapterId = chapterInfo.chapter_id ?: ""
                }

                val book = currentFeed?.book_info
                if (book != null) {
                    // The two true flags here differ from onVideoScreen, which passes false for
                    // the first one. Nothing opens when the feed has no book_info.
                    BookDetailNavigator.openSeriesPage(
                        activity as BaseActivity<*, *>,
                        book.book_id,
                        book.status,
                        chapterNumber,
                        startTimestamp,
                        true,
                        true,
                        routerSource,
                        columnSource
                    )
                    AnalyticsReporter.reportBookClickFromBook(
                        book,
                        chapterId,
                        chapterNumber.toLong(),
                        "index_foryou",
                        ""
                    )
                }
            }
        }

        override fun onVideoScreen(layerInfo: LayerInfo?) {
            // The chapter number comes from the tapped LayerInfo's current value, or 0 when none
            // is given, not from the feed.
            val chapterNumber = layerInfo?.current ?: 0
            var chapterId = ""
            val chapterInfo = currentFeed?.chapter_info
            if (chapterInfo != null) {
                chapterId = chapterInfo.chapter_id ?: ""
            }
            val book = currentFeed?.book_info
            if (book != null) {
                BookDetailNavigator.openSeriesPage(
                    activity as BaseActivity<*, *>, book.book_id, book.status, chapterNumber, startTimestamp, false, true, routerSource, columnSource
                )
                AnalyticsReporter.reportBookClickFromBook(book, chapterId, chapterNumber.toLong(), "index_foryou", "")
            }
        }

        override fun onVideoUnLock() {
            // Posts event 400003 for the host to handle, then reports an "unlock" click with the
            // current ad quota.
            EventBus.getDefault().post(EventMessage(400003))
            AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "unlock", "unlock_page")
        }

        override fun onVideoShare(layerInfo: LayerInfo?) {
            // Logged-out users get a warning toast. Otherwise the share link is requested, and the
            // bookShareLinkBean observer in init opens the share sheet when a non-empty URL
            // arrives.
            if (activity == null) return
            val bookId = currentFeed?.book_info?.book_id ?: ""
            if (!LoginManager.getInstance().isLoggedIn()) {
                val warningText = activity.resources?.getString(R.string.ttshort_txt_server_error) ?: ""
                ToastUtils.showWarningToast(warningText)
                return
            }
            forYouViewModel?.getBookShareLink(activity, bookId, "")
            reportEntry(currentFeed)
        }

        override fun onVideoAdUnLock(
            simple: Boolean,
            total: Int,
            limit: Int,
            completeOrSkip: Int
        ) {
            // When simple is true, the only result is the reward-complete toast.
            if (simple) {
                val warningText = activity?.resources?.getString(R.string.ttshort_txt_complete_get_reward) ?: ""
                ToastUtils.showWarningToast(warningText)
                return
            }
            val adInfo = adUnlockInfo ?: return
            // Example: neededAdTimes 2, unlockTimes 3, unlockDailyLimit 5 shows a reward ad.
            // neededAdTimes 0 with 3 of 5 used runs UnlockVideoAction for the current chapter
            // without an ad. With 5 of 5 used, neither branch runs.
            if (adInfo.neededAdTimes > 0 && adInfo.unlockTimes < adInfo.unlockDailyLimit) {
                reportAdUnlock()
                AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "ad_unlock", "unlock_page")
            } else if (adInfo.neededAdTimes == 0 && adInfo.unlockTimes < adInfo.unlockDailyLimit) {
                val chapterId = currentFeed?.chapter_info?.chapter_id
                if (chapterId != null) {
                    activity?.let { UnlockVideoAction(it, this@SeriesPanelHelper, chapterId).invoke() }
                }
            }
        }

        override fun onCheckedChange(b: Boolean) {
        }

        override fun onVideoAdTimeRefresh() {
            // Requires login, then asks again for real-time unlock info for the current page. The
            // answer arrives through the realTimeAdUnlockBean observer.
            val isLoggedIn = LoginManager.getInstance().isLoggedIn()
            if (!isLoggedIn) {
                val warningText = activity?.resources?.getString(R.string.ttshort_txt_server_error) ?: ""
                ToastUtils.showWarningToast(warningText)
                return
            }
            if (forYouViewModel != null) {
                val bookId = currentFeed?.book_info?.book_id ?: ""
                val chapterId = currentFeed?.chapter_info?.chapter_id ?: ""
                forYouViewModel.getRealTimeUnlockInfo(bookId, chapterId, pageIndex, true)
            }
        }

        override fun onChangeVideoSpeed() {
            // The speed picker exists only in ShortVideoActivity; other hosts ignore the request.
            if (activity is ShortVideoActivity) {
                showSpeedDialog(activity)
            }
        }
    }
    /**
     * Current playback multiplier. It marks the checked speed option, is pushed again by
     * repeatPlayCurrentVideo, and on the series page scales the reported watch time.
     */
    private var playSpeed = 1.0f
    /**
     * Built once by getSpeedOptions and reused afterwards.
     */
    private var speedOptions = ArrayList<SimpleSelectBean>()
    /**
     * Mutable copies of the constructor arguments. The listener above and the init block use the
     * parameters directly.
     */
    private var activity: BaseActivity<*, *>? = activity
    private var pageView: ShortVideoPageView? = pageView
    private var forYouViewModel: ForYouViewModel? = forYouViewModel
    private var appViewModel: AppViewModel? = appViewModel
    internal var binding: TtFullScreenVideoActivityBinding? = binding
    private var isSeriesPage: Boolean = isSeriesPage

    /**
     * The recycler view and adapter are set up before any observer is registered, so the first
     * recharge list always finds rechargeAdapter ready. Observers are registered only when an
     * activity is given, and they live as long as that activity's lifecycle.
     */
    init {
        this.routerSource = routerSource
        this.columnSource = columnSource
        this.formSource = form
        initRecyclerViews()
        if (activity != null) {
            if (appViewModel != null) {
                // A non-null list fills whichever sheet is open. A null value, which
                // refreshRechargeList sets before a reload, hides every section.
                appViewModel.rechargeListLiveData?.observe(activity, Observer { products: List<RechargeCenterDate>? ->
                    if (products != null) {
                        // An open VIP sheet takes precedence, and the recharge sections are left
                        // untouched.
                        if (vipPanelShown) {
                            bindVipSubscription(products, appViewModel, activity, activity)
                            return@Observer
                        }
                        // Splits the list by placement containing "unlock": productType 1 for the
                        // coin grid, 2 for the subscription views and 3 for the limited view. Each
                        // helper returns null for an empty input.
                        val unlockCoins = filterUnlockCoins(products)
                        val unlockBonus = filterUnlockBonus(products)
                        val limitedProducts = filterUnlockLimitedProducts(products)
                        rechargeAdapter?.setConfigGiftMatched(appViewModel.configGiftMatched.value)
                        // The grid may preselect its default item only when there are no limited
                        // and no subscription products to compete with it.
                        rechargeAdapter?.setCanSelectDefaultItem(
                            limitedProducts.isNullOrEmpty() && unlockBonus.isNullOrEmpty()
                        )
                        ExposureTracker2.setTlGiftMatched(appViewModel.configTlGiftMatched.value)
                        ExposureTracker2.setSubscriptionMatched(appViewModel.configSubscriptionMatched.value)

                        val userSubscriptionInfo = appViewModel.subscriptionInfo.value
                        // A missing style counts as 1.
                        val selectionMode: Int = appViewModel.subscriptionStyle.value ?: 1

                        // Subscribed users (status 1) get mode 0, which setPanelMode sizes at 409
                        // dp. Otherwise the style sets the height: 1 gives 558 dp and any other
                        // value gives 409 dp.
                        if (userSubscriptionInfo != null && userSubscriptionInfo.status == 1) {
                            this.setPanelMode(0)
                        } else {
                            this.setPanelMode(selectionMode)
                        }
                        if (userSubscriptionInfo != null && userSubscriptionInfo.status == 1) {
                            this.binding?.svSubscription?.visibility = View.GONE
                            this.binding?.svSubscriptionHorizontal?.visibility = View.GONE
                            // If the recharge sheet is open in a live ShortVideoActivity, the
                            // activity is told about the subscription and the rest of the
                            // rendering is skipped. The coin grid, limited view and status overlay
                            // then keep their previous state.
                            if (activity is ShortVideoActivity && !activity.isFinishing && rechargePanelShown) {
                                activity.subscriptionSuccess()
                                return@Observer
                            }
                        } else if (unlockBonus.isNullOrEmpty()) {
                            this.binding?.svSubscription?.visibility = View.GONE
                            this.binding?.svSubscriptionHorizontal?.visibility = View.GONE
                        } else if (selectionMode != 1) {
                            if (selectionMode == 2) {
                                this.binding?.svSubscription?.visibility = View.GONE
                                this.binding?.svSubscriptionHorizontal?.visibility = View.VISIBLE
                                this.binding?.svSubscriptionHorizontal?.setPageFrom("recharge_window")
                                val info = appViewModel.subscriptionInfo.value
                                val style = appViewModel.subscriptionStyle.value ?: 1
                                this.binding?.svSubscriptionHorizontal?.bindData(
                                    activity, info, unlockBonus, style
                                )
                            }
                        } else {
                            this.binding?.svSubscription?.visibility = View.VISIBLE
                            this.binding?.svSubscriptionHorizontal?.visibility = View.GONE
                            this.binding?.svSubscription?.setPageFrom("recharge_window")
                            val info = appViewModel.subscriptionInfo.value
                            val style = appViewModel.subscriptionStyle.value ?: 1
                            this.binding?.svSubscription?.bindData(activity, info, unlockBonus, style)
                            // The item animation runs only while the recharge sheet is visible. It
                            // waits for a layout pass so the items have sizes, and the listener
                            // removes itself so the animation plays once per binding.
                            if (rechargePanelShown) {
                                this.binding?.svSubscription?.viewTreeObserver
                                    ?.addOnGlobalLayoutListener(
                                        object : ViewTreeObserver.OnGlobalLayoutListener {
                                            override fun onGlobalLayout() {
                                                // Run the item animation once the subscription view is laid out
                                                this@SeriesPanelHelper.binding?.svSubscription?.viewTreeObserver
                                                    ?.removeOnGlobalLayoutListener(this)
                                                this@SeriesPanelHelper.binding?.svSubscription?.runItemAnimation()
                                            }
                                        }
                                    )
                            }
                        }
                        // Both rechargeDates and the adapter's items are replaced with the coin
                        // products. An empty or null coin list hides the grid.
                        if (unlockCoins.isNullOrEmpty()) {
                            this.binding?.rlChargeContent?.visibility = View.GONE
                        } else {
                            this.binding?.rlChargeContent?.visibility = View.VISIBLE
                            rechargeDates.clear()
                            rechargeDates.addAll(unlockCoins)
                            rechargeAdapter?.items?.clear()
                            rechargeAdapter?.items?.addAll(unlockCoins)
                            this.binding?.aivEmpty?.visibility = View.GONE
                        }
                        // Only the first limited product is shown. It is preselected when there
                        // are no subscription products.
                        if (limitedProducts.isNullOrEmpty()) {
                            this.binding?.rltLimitView?.visibility = View.GONE
                        } else {
                            this.binding?.rltLimitView?.visibility = View.VISIBLE
                            this.binding?.aivEmpty?.visibility = View.GONE
                            this.binding?.rltLimitView?.setPageFrom("recharge_window")
                            this.binding?.rltLimitView?.bindData(activity, limitedProducts.getOrNull(0))
                            this.binding?.rltLimitView?.selectItem(unlockBonus.isNullOrEmpty())
                        }
                        this.binding?.ttPageStatusViewDialog?.showSuccess()
                        // The empty image appears only when all three lists are null or empty.
                        // This line recomputes it after the sections above may have hidden it.
                        if (limitedProducts.isNullOrEmpty() && unlockCoins.isNullOrEmpty() && unlockBonus.isNullOrEmpty()) {
                            this.binding?.aivEmpty?.visibility = View.VISIBLE
                        } else {
                            this.binding?.aivEmpty?.visibility = View.GONE
                        }
                        this.binding?.atvSeeMore?.visibility = View.VISIBLE
                    } else {
                        // Null branch: the loading state ends, and every section, the VIP
                        // subscription view and the "see more" link are hidden.
                        this.binding?.ttPageStatusViewDialog?.showSuccess()
                        this.binding?.svVipSubscription?.visibility = View.GONE
                        this.binding?.svSubscription?.visibility = View.GONE
                        this.binding?.svSubscriptionHorizontal?.visibility = View.GONE
                        this.binding?.rltLimitView?.visibility = View.GONE
                        this.binding?.rlChargeContent?.visibility = View.GONE
                        this.binding?.atvSeeMore?.visibility = View.GONE
                    }
                })
            }
            val adStatusInfo = this.forYouViewModel?.realTimeAdUnlockBean

            if (adStatusInfo != null) {
                adStatusInfo.observe(activity, Observer { info: RealTimeAdUnlockBean? ->
                    if (info != null) {
                        // A response for a page other than pageIndex only ends the loading state
                        // and clears adUnlockPending. Its data is not applied.
                        if (pageIndex != info.position) {
                            if (activity is ShortVideoActivity && !activity.isFinishing) {
                                activity.changeLoadingStatus(false, false)
                            }
                            adUnlockPending = false
                            return@Observer
                        }
                        // The page view gets the merged LayerInfo first. Then, only in a live
                        // ShortVideoActivity, the quota is stored and the activity re-checks the
                        // chapter's unlock status with it.
                        applyRealTimeUnlockBean(info, activity)
                        if (activity is ShortVideoActivity && !activity.isFinishing) {
                            adUnlockInfo = info.adUnlockInfo
                            activity.changeLoadingStatus(false, false)
                            activity.checkChapterUnlockStatus(
                                currentFeed?.chapter_info,
                                info.position,
                                false,
                                info.adUnlockInfo
                            )
                        }
                    } else {
                        // A null response still ends loading and runs the unlock check, with no ad
                        // info, at the current pageIndex.
                        if (activity is ShortVideoActivity && !activity.isFinishing) {
                            activity.changeLoadingStatus(false, false)
                            activity.checkChapterUnlockStatus(
                                currentFeed?.chapter_info,
                                pageIndex,
                                false,
                                null
                            )
                        }
                    }
                })
            }
            val subscriptionStyle = this.forYouViewModel?.subscriptionStyle
            if (subscriptionStyle != null) {
                // Each style emission resizes the unlock view through setPanelMode.
                subscriptionStyle.observe(activity, Observer { type: Int? ->
                    this.setPanelMode(type!!)
                })
            }
            val bookShareLinkBean = this.forYouViewModel?.bookShareLinkBean
            if (bookShareLinkBean != null) {
                bookShareLinkBean.observe(
                    activity,
                    Observer { linkBean: BookShareLinkBean? ->
                        if (linkBean != null && !linkBean.url.isNullOrEmpty()) {
                            ShareHelper.INSTANCE.shareText(
                                activity,
                                currentFeed?.book_info?.title ?: "",
                                linkBean.url
                            )
                        }
                    })
            }
        }
    }

    /**
     * The label depends on the host: "index_foryou" for MainActivity and "book_ablum" for
     * ShortVideoActivity. Other or finishing hosts report nothing.
     */
    private fun reportEntry(bean: FirstPageFeedBean?) {
        if (activity is MainActivity && activity?.isFinishing == false) {
            AnalyticsReporter.reportShareClick("index_foryou", bean, null)
        } else if (activity is ShortVideoActivity && activity?.isFinishing == false) {
            AnalyticsReporter.reportShareClick("book_ablum", bean, null)
        }
    }

    fun setStartTimestamp(startTimestamp: Long) {
        this.startTimestamp = startTimestamp
    }

    /**
     * Server values replace the chapter's price, unlock type and paid type, and any field the
     * server leaves null keeps its local value. Example: local price 60 with a null server price
     * stays 60, while a server unlockType of 1 overwrites the local one.
     */
    private fun applyRealTimeUnlockBean(info: RealTimeAdUnlockBean, activity: BaseActivity<*, *>) {
        val origPrice = currentFeed?.chapter_info?.price ?: 0L
        val origUnlockType = currentFeed?.chapter_info?.unlock_type ?: 0
        val origPaidType = currentFeed?.chapter_info?.paid_type ?: 0L
        currentFeed?.chapter_info?.price = info.chapterInfo?.price ?: origPrice
        currentFeed?.chapter_info?.unlock_type = info.chapterInfo?.unlockType ?: origUnlockType
        currentFeed?.chapter_info?.paid_type = info.chapterInfo?.paidType ?: origPaidType
        // The fields above are changed before this check, so a null feed just leaves the method
        // after no-op assignments.
        val feed = currentFeed ?: return
        // buildLayerInfo returns and stores the feed's own LayerInfo, so the changes below also
        // stay on the feed entry.
        val layerInfo = buildLayerInfo(feed)
        layerInfo.setPrice(currentFeed?.chapter_info?.price.toString())
        // Old ad data is cleared first, so a response without ad info removes the ad option from
        // the panel.
        layerInfo.setAdUnlockInfo(null)
        val ad = info.adUnlockInfo
        if (ad != null) {
            // One needed ad or fewer selects the singular string; two or more select the plural.
            val percentText = if (ad.neededAdTimes <= 1)
                activity.getString(R.string.ttshort_need_watch_ad)
            else
                activity.getString(R.string.ttshort_need_watch_ads)
            val limitText = activity.getString(R.string.str_ad_limit_count)
            val refreshText = activity.getString(R.string.str_ad_refresh_time)
            layerInfo.adUnlockInfo = LayerInfo.AdUnlockInfo()
            layerInfo.adUnlockInfo.currentTime = ad.currentTime
            layerInfo.adUnlockInfo.endTime = ad.endTime
            layerInfo.adUnlockInfo.unlockLimitType = ad.unlockLimitType
            layerInfo.adUnlockInfo.unlockDailyLimit = ad.unlockDailyLimit
            layerInfo.adUnlockInfo.unlockEachChapterAds = ad.unlockEachChapterAds
            layerInfo.adUnlockInfo.lastNChapter = ad.lastNChapter
            layerInfo.adUnlockInfo.unlockTimes = ad.unlockTimes
            layerInfo.adUnlockInfo.viewAdTimes = ad.viewAdTimes
            layerInfo.adUnlockInfo.neededAdTimes = ad.neededAdTimes
            layerInfo.adUnlockInfo.strAdNeedWatchCunt = percentText
            layerInfo.adUnlockInfo.strAdLimitCount = limitText
            layerInfo.adUnlockInfo.strAdRefreshTime = refreshText
        }
        // The page view gets the current unlockPanelShown state together with the rebuilt layer
        // for that position.
        pageView?.changeUnlockPanelStatus(
            info.position,
            unlockPanelShown,
            layerInfo
        )
    }

    /**
     * Reopens the continue dialog once after a rewarded ad, if the quota still allows an unlock.
     * Example: needed 1, used 2 of a limit of 3, with the flag set, shows the dialog. If the quota
     * is exhausted, the method returns and the flag is left unchanged.
     */
    fun checkAdUnlockPending() {
        val info = adUnlockInfo ?: run {
            adUnlockPending = false
            return
        }
        if (info.neededAdTimes <= 0 || info.unlockTimes >= info.unlockDailyLimit) return
        if (adUnlockPending) {
            adUnlockPending = false
            showAdUnlockDialog(false)
        }
    }

    /**
     * Shown when the continue dialog is closed. Its buttons report clicks with the "quit_wantchad"
     * label. Watch starts a reward ad, and top-up posts event 400006. The isAdResultUnknown
     * argument is not read here.
     */
    fun showQuitAdDialog(isAdResultUnknown: Boolean) {
        val act = activity ?: return
        val info = adUnlockInfo ?: return

        // An older quit dialog is dismissed before being replaced, so two never stack.
        unlockAdDialog?.dismiss()
        unlockAdDialog = null

        unlockAdDialog = AdCustomDialog(act)
        unlockAdDialog!!.setDialogType(1)
        val adNeedText = if (info.neededAdTimes <= 1)
            act.getString(R.string.ttshort_need_watch_one)
        else
            act.getString(R.string.ttshort_need_watch_multiple)
        unlockAdDialog?.setAdTimesText(adNeedText, info.neededAdTimes)
        unlockAdDialog?.setUnlockText(
            act.resources.getString(R.string.str_ad_limit_count),
            info.unlockTimes,
            info.unlockDailyLimit
        )
        unlockAdDialog?.setDialogListener(object : AdCustomDialog.AdDialogListener {
            override fun onClose() {
                AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "close", "quit_wantchad")
            }

            override fun onWatchAd() {
                reportAdUnlock()
                AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "ad_unlock", "quit_wantchad")
            }

            override fun onTopUp() {
                EventBus.getDefault().post(EventMessage(400006))
                AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "top_up", "quit_wantchad")
            }
        })
        unlockAdDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                adUnlockPending = false
            }
        })
        // loadAd is called only after show. The pending flag is cleared both here and when the
        // dialog is dismissed.
        unlockAdDialog?.show()
        unlockAdDialog?.loadAd()
        adUnlockPending = false
        AnalyticsReporter.reportAdWindowShow(currentFeed, adUnlockInfo, "quit_ad_window")
    }

    fun showNetError(show: Boolean, errorInfo: String, errorBtn: String) {
        pageView?.showNetError(show, errorInfo, errorBtn)
    }

    fun showNetLoading(show: Boolean) {
        pageView?.showNetLoading(show)
    }

    /**
     * The book-chapter report is sent even when no ad is ready and the call stops at the toast.
     */
    fun reportAdUnlock() {
        AnalyticsReporter.reportBookChapter(currentFeed?.book_info?.book_id, currentFeed?.chapter_info?.chapter_id)
        if (!AdManager.isAdReady()) {
            val warningText = activity?.resources?.getString(R.string.ttshort_txt_ad_not_ready) ?: ""
            ToastUtils.showWarningToast(warningText)
            return
        }
        AdManager.showRewardAd(
            "dj_episode_unlock", object : AdRewardCallback {
                // The pending flag is set before the login check, so a logged-out user still has
                // it set even though no view is reported. Logged-in users report the view with the
                // current pageIndex.
                override fun onAdRewarded() {
                    adUnlockPending = true
                    val isLoggedIn = LoginManager.getInstance().isLoggedIn()
                    if (!isLoggedIn) {
                        val warningText = activity?.resources?.getString(R.string.ttshort_txt_server_error) ?: ""
                        ToastUtils.showWarningToast(warningText)
                        return
                    }
                    forYouViewModel?.reportViewAd(
                        "reward_video",
                        currentFeed?.book_info?.book_id ?: "",
                        currentFeed?.chapter_info?.chapter_id ?: "",
                        pageIndex
                    )
                }

                // Closing the ad clears the pending flag.
                override fun onAdClosed() {
                    adUnlockPending = false
                }

                override fun onAdShown() {
                }
            })
    }

    /**
     * Repeating the current mode does nothing. Mode 1 sets the unlock view to 558 dp and any other
     * mode to 409 dp, converted to pixels with the app context.
     */
    private fun setPanelMode(selectionMode: Int) {
        if (this.panelMode == selectionMode) return
        this.panelMode = selectionMode
        val params = binding?.clVideoUnlockView?.layoutParams as? ConstraintLayout.LayoutParams
        // 动态修改 ConstraintLayout 的高度
        val height = if (selectionMode == 1) {
            ViewUtils.dpToPx(AppContext.getContext(), 558)
        } else {
            ViewUtils.dpToPx(AppContext.getContext(), 409)
        }
        params?.height = height // 设置新的高度
        // Assigning the layout params back is what makes the view lay out again with the new
        // height.
        binding?.clVideoUnlockView?.layoutParams = params
    }

    /**
     * The flag must be set before refreshRechargeList, which returns early unless a panel flag is
     * set. The refresh clears the list and shows the loading overlay.
     */
    fun showRechargePanel() {
        rechargePanelShown = true
        refreshRechargeList(true)
        val clUnlockVideo: ConstraintLayout? = binding?.clUnlockVideo
        if (clUnlockVideo != null) {
            animatePanelIn(clUnlockVideo)
            updateCoinsText()
            updatePriceText()
            rechargeAdapter?.setPageShow(true)
            binding?.rltLimitView?.setPageShow(true)
            val pageShow = PageShow(
                "book_ablum_recharge",
                NotificationSettings.currentPage
            )
            AnalyticsReporter.reportPageShow(pageShow)
            // Timing starts only when it is not already running, so reopening the sheet without
            // hiding it keeps the first start time.
            if (rechargePageStartTime == 0L) {
                rechargePageStartTime = SystemClock.uptimeMillis()
            }
            // The page-show report above carries the previous page name, and only then does
            // currentPage switch.
            NotificationSettings.currentPage = "book_ablum_recharge"
        }
    }

    /**
     * As with the recharge sheet, the flag is set before the refresh so that the list loads into
     * the VIP sheet.
     */
    fun showVipPanel() {
        this.vipPanelShown = true
        refreshRechargeList(true)
        val clUnlockVipVideo = binding?.clUnlockVipVideo
        if (clUnlockVipVideo != null) {
            // The backdrop stays transparent while sliding in. animatePanelIn's end listener
            // switches it to the dark color.
            if (vipPanelShown) {
                binding?.unlockVipEmpty?.setBackgroundColor(
                    ResUtils.getColorFromRes(com.briroto.drama.ireel.tv.R.color.transparent)
                )
            }
            animatePanelIn(clUnlockVipVideo)
            val gradientColors = intArrayOf(
                ResUtils.getColorFromRes(R.color.color_F8BD72),
                ResUtils.getColorFromRes(R.color.color_FCD7B1)
            )
            ViewStyler.setGradientText(binding?.tvVipTitle, gradientColors[0], gradientColors[1])
        }
    }

    /**
     * Deselects the subscription view, the limited view and the grid, so that only the section
     * tapped last keeps a selection.
     */
    private fun clearSelections() {
        binding?.svSubscription?.selectItem(false)
        binding?.rltLimitView?.selectItem(false)
        rechargeAdapter?.clearSelectItem()
    }

    /**
     * Slides the panel up from one screen height below its place to 0 over 300 ms. Without an
     * activity the start offset is 0, so the panel just appears.
     */
    fun animatePanelIn(clPanel: ConstraintLayout) {
        clPanel.visibility = View.VISIBLE
        val screenHeight = activity?.applicationContext?.let { DisplayUtils.getScreenHeight(it) }
        val animator = ObjectAnimator.ofFloat(
            clPanel,
            View.TRANSLATION_Y,
            screenHeight?.toFloat() ?: 0f,
            0f
        )
        animator.setDuration(300)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.start()
        // Registered right after start, while the animation is still running, so onAnimationEnd
        // still fires.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (vipPanelShown) {
                    binding?.unlockVipEmpty?.setBackgroundColor(ResUtils.getColorFromRes(R.color.color_3B3B3B))
                }
            }
        })
        // Sends the page view false for the current page, the opposite of hideUnlockPanelView's
        // true.
        refreshUnlockPanelView()
    }

    /**
     * Slides the given panel down by one screen height and hides it. Recharge cleanup runs only if
     * the recharge sheet was open. The limited-offer countdown and the unlock-panel hiding run
     * every time.
     */
    fun hideRechargePanel(clPanel: ConstraintLayout) {
        val screenHeight = activity?.applicationContext?.let { DisplayUtils.getScreenHeight(it) }
        val animator = ObjectAnimator.ofFloat(
            clPanel,
            View.TRANSLATION_Y,
            0f,
            screenHeight?.toFloat() ?: 0f
        )
        animator.setDuration(300)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.start()
        clPanel.visibility = View.GONE
        if (rechargePanelShown) {
            rechargePanelShown = false
            binding?.svSubscription?.clearVipItemAnimation()
            rechargeAdapter?.setPageShow(false)
            binding?.rltLimitView?.setPageShow(false)
            binding?.rlChargeContent?.scrollToPosition(0)
            // Each product's selPos goes back to 0 and the grid scrolls to the top, so a reopened
            // sheet starts in its default state.
            for (pos in 0 until rechargeDates.size) {
                rechargeDates[pos].selPos = 0
            }
            rechargeAdapter?.notifyDataSetChanged()
            // Exposure tracking is paused and released, then the page returns to "book_ablum" and
            // the recharge time is reported and reset.
            ExposureTracker2.pause()
            ExposureTracker2.release()
            AnalyticsReporter.reportPageShow(
                PageShow(
                    "book_ablum",
                    NotificationSettings.currentPage
                )
            )
            NotificationSettings.currentPage = "book_ablum"
            reportRechargePageTime()
        }
        binding?.rltLimitView?.stopCountDownTimer()
        hideUnlockPanelView()
    }

    /**
     * Does nothing unless the VIP sheet is open. Closing it resumes playback if the player was
     * paused.
     */
    fun hideVipPanel(clPanel: ConstraintLayout) {
        if (!vipPanelShown) return
        val screenHeight = activity?.applicationContext?.let { DisplayUtils.getScreenHeight(it) }
        val animator = ObjectAnimator.ofFloat(
            clPanel,
            View.TRANSLATION_Y,
            0f,
            screenHeight?.toFloat() ?: 0f
        )
        animator.setDuration(300)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.start()
        clPanel.visibility = View.GONE
        if (vipPanelShown) {
            vipPanelShown = false
            binding?.svVipSubscription?.clearVipItemAnimation()
            val isPaused = binding?.shortVideoSceneView?.pageView()?.isPaused ?: false
            if (isPaused) {
                binding?.shortVideoSceneView?.pageView()?.play()
            }
            ExposureTracker2.pause()
            ExposureTracker2.release()
        }
        binding?.rltLimitView?.stopCountDownTimer()
        hideUnlockPanelView()
    }

    /**
     * Returns without building a dialog when the activity is no longer valid. A new dialog is
     * built on every call and given the cached options.
     */
    private fun showSpeedDialog(activity: ShortVideoActivity) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        speedDialog = DialogSimpleSelect(
            activity, R.style.ttshort_transparent_dialog, "", Gravity.BOTTOM,
            false, getSpeedOptions(), object : ResultCallback {
                override fun onResult(position: Int, model: Any) {
                    if (model is SimpleSelectBean) {
                        // The option text minus its "x" is the speed, for example "1.25x" gives
                        // 1.25f. playSpeed and the toast change only when the page view accepts
                        // the speed.
                        val nextSpeed = model.content.replace("x", "").toFloat()
                        if (applySpeed(nextSpeed)) {
                            playSpeed = nextSpeed
                            ToastUtils.showTopToast(buildSpeedSpan(activity, playSpeed))
                        }
                    }
                }
            }
        )
        speedDialog!!.show()
        speedDialog?.setCanceledOnTouchOutside(true)
        speedDialog?.setTitleRes(R.string.ttshort_speed)
    }

    private fun applySpeed(speed: Float): Boolean {
        return pageView?.setSpeed(speed) ?: false
    }

    /**
     * Colors the first occurrence of the number in the localized message. Example: 1.5f is
     * formatted as "1.5x", and the span covers the three characters of "1.5".
     */
    private fun buildSpeedSpan(activity: ShortVideoActivity, speed: Float): SpannableString {
        val fullText = activity.getString(R.string.ttshort_custom_speed, "$speed" + "x")
        val span = SpannableString(fullText)
        val speedColor = ResUtils.getColorFromRes(R.color.color_FF8945)
        val start = fullText.indexOf(speed.toString())
        val end = speed.toString().length + start
        span.setSpan(ForegroundColorSpan(speedColor), start, end, 0)
        return span
    }

    fun dismissSpeedDialog() {
        speedDialog?.dismiss()
        speedDialog = null
    }

    /**
     * On the series page the duration is multiplied by playSpeed. Example: 20000 at 1.5x becomes
     * 30000.0. If that reaches the minimum play time, it is sent as 30 after dividing by 1000 and
     * truncating. The request's success and failure are both ignored.
     */
    fun reportWatchDuration(bean: FirstPageFeedBean?, duration: Long) {
        if (bean == null) return
        val speedMultiplier = if (isSeriesPage) playSpeed else 1.0f
        val adjustedDuration = duration * speedMultiplier
        if (adjustedDuration >= PrefsFacade.getMinPlayTime()) {
            val chapterId = bean.chapter_info?.chapter_id ?: ""
            DramaApiClient.getDefault()
                .reportViewTime(chapterId, (adjustedDuration / 1000).toInt(), object : BaseObserver<Any>() {
                    override fun onData(data: Any?) {
                    }

                    override fun onFailure(code: Int, message: String?) {
                    }
                })
        }
    }

    fun updateUnlockPanelCoins() {
        pageView?.updateUnlockPanelCoins(PrefsFacade.getCoins(), PrefsFacade.getBonus())
    }

    /**
     * The balance text is updated only when the recharge layout exists. The unlock panel's coin
     * counts are always pushed.
     */
    fun refreshUnlockPanel() {
        if (binding?.clUnlockVideo != null) {
            updateCoinsText()
        }
        updateUnlockPanelCoins()
    }

    /**
     * A state event passes -1 as the count, and a count event passes null as the collected state,
     * so changeCollect gets only the value that event carries. Other data types are ignored.
     */
    fun handleLikeReportTime(eventMessage: EventMessage?) {
        if (eventMessage == null) {
            return
        }
        val data = eventMessage.data
        if (data is EventBookCollectBean) {
            pageView?.changeCollect(data.bookId, data.collected, -1L)
        } else if (data is EventBookCollectCountBean) {
            pageView?.changeCollect(data.bookId, null, data.collectCount)
        }
    }

    /**
     * Example: duration 60000 and position 56000 are 4000 apart, within the 5000 margin, so the
     * chapter is reported as completed. A zero duration never reports.
     */
    fun reportTaskChapter(position: Long, duration: Long) {
        if (duration > 0L && duration - position <= 5000L) {
            val chapterId = currentFeed?.chapter_info?.chapter_id ?: ""
            forYouViewModel?.dealTaskChapterCompleted(chapterId)
        }
    }

    /**
     * An empty or null list ends the loading state and shows the empty image. Otherwise the list
     * is narrowed to products whose placement contains "subscription" and whose productType is 2.
     */
    private fun bindVipSubscription(
        products: List<RechargeCenterDate>?,
        appViewModel: AppViewModel,
        activity: BaseActivity<*, *>?,
        activity2: BaseActivity<*, *>?
    ) {
        if (products.isNullOrEmpty()) {
            binding?.ttPageStatusVipViewDialog?.showSuccess()
            binding?.aivVipEmpty?.visibility = View.VISIBLE
            return
        }
        val subscriptionProducts = filterSubscriptionProducts(products)
        ExposureTracker2.setSubscriptionMatched(appViewModel.configSubscriptionMatched.value)
        val userSubscriptionInfo = appViewModel.subscriptionInfo.value
        binding?.ttPageStatusVipViewDialog?.showSuccess()
        // For an active subscription the view is hidden. If the VIP sheet is open in a live
        // ShortVideoActivity, the activity is notified, and the empty-image update at the end is
        // skipped.
        if (userSubscriptionInfo != null && userSubscriptionInfo.status == 1) {
            // 表示已经订阅过了
            binding?.svVipSubscription?.visibility = View.GONE
            if (activity is ShortVideoActivity) {
                if (!activity.isFinishing && vipPanelShown) {
                    activity.subscriptionSuccess()
                    return
                }
            }
        } else if (subscriptionProducts.isNullOrEmpty()) {
            binding?.svVipSubscription?.visibility = View.GONE
        } else {
            // 显示VIP订阅布局
            binding?.svVipSubscription?.visibility = View.VISIBLE
            binding?.svVipSubscription?.setPageFrom("subscription_window")
            val subscriptionInfo = appViewModel.subscriptionInfo.value
            val style: Int = appViewModel.subscriptionStyle.value
                ?: 1
            // Binding uses the second activity argument. The observer in init passes the same
            // activity for both.
            binding?.svVipSubscription?.bindData(
                activity2,
                subscriptionInfo,
                subscriptionProducts,
                style
            )
            binding?.svVipSubscription?.viewTreeObserver
                ?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // 移除监听器避免多次调用
                            binding?.svVipSubscription?.viewTreeObserver
                                ?.removeOnGlobalLayoutListener(this)
                            // 执行动画
                            binding?.svVipSubscription?.runItemAnimation()
                        }
                    })
        }
        // The empty image depends only on whether any subscription products matched, even when the
        // subscribed branch above hid the view.
        if (subscriptionProducts.isNullOrEmpty()) {
            binding?.aivVipEmpty?.visibility = View.VISIBLE
        } else {
            binding?.aivVipEmpty?.visibility = View.GONE
        }
    }

    /**
     * A position beyond the running total replaces the total. Otherwise the distance since the
     * last position is added. Example: total 0, position 5000 gives 5000. Then 3000 gives 8000,
     * with last 3000. Then 4000 gives 9000. Then 2000, below the last value, resets last to 0 and
     * gives 11000.
     */
    fun updateWatchedDuration(position: Long) {
        val previous = watchedDuration
        if (position > previous) {
            watchedDuration = position
        } else {
            if (lastWatchPosition > position) {
                lastWatchPosition = 0
            }
            watchedDuration = previous + (position - lastWatchPosition)
            lastWatchPosition = position
        }
        forYouViewModel?.dealTaskWatchedDuration(watchedDuration)
    }

    /**
     * Returns an empty list for null input and keeps the input order. Each item gets the chapter
     * cover with empty URL and cookie. buildLayerInfo also writes the layer back onto every bean.
     */
    fun buildVideoItems(list: List<FirstPageFeedBean>?): List<VideoItem> {
        val videoItems = ArrayList<VideoItem>()
        if (list != null) {
            for (bean in list) {
                val videoPic = bean.chapter_info?.video_pic ?: ""
                val item = VideoItem.createUrlItem("", videoPic)
                val layerInfo = buildLayerInfo(bean)
                item.setCookie("")
                item.setUrl("")
                item.setChapterId(bean.chapter_info?.chapter_id ?: "")
                item.setChapterNumber(bean.chapter_info?.chapter_number ?: 0L)
                item.setStatus(bean.book_info?.status ?: 0)
                item.setLayerInfo(layerInfo)
                val bookInfo = bean.book_info
                if (bookInfo != null) {
                    item.setBookId(bookInfo.book_id ?: "")
                }
                Logger.d("xxxx >>>> videoItem bookId= " + item.bookId + "  chapterId= " + item.chapterId)
                videoItems.add(item)
            }
        }
        return videoItems
    }

    /**
     * Reuses the bean's own LayerInfo when it has one, so repeated calls update the same object.
     * The result is stored back on the bean. Strings come from the activity, or from the app
     * context when there is no activity.
     */
    fun buildLayerInfo(info: FirstPageFeedBean): LayerInfo {
        var layerInfo = info.layerInfo
        if (layerInfo == null) {
            layerInfo = LayerInfo()
        }
        layerInfo.setRtlLanguage(DebugMode.isArabic)
        val context = activity ?: AppContext.getContext()
        val seriesText = context.getString(R.string.str_video_series_num)
        val currentText = context.getString(R.string.str_video_current_num)
        val unlockValueText = context.getString(R.string.str_unlock_value)
        val bonusText = context.getString(R.string.str_bonus_coins)
        val unlockBtnText = context.getString(R.string.str_btn_unlock)
        val userInfo = PrefsFacade.getUserInfo()
        val autoUnlockValue = userInfo?.autoUnlock ?: true
        // The series page reads playerDetailEnabled, other pages read recommendEnabled.
        val isShowRecommendVipIcon = if (isSeriesPage) AppContext.playerDetailEnabled else AppContext.recommendEnabled
        val bookInfo = info.book_info
        if (bookInfo != null) {
            layerInfo.setBookName(bookInfo.title ?: "")
            layerInfo.setDesc(bookInfo.description ?: "")
            layerInfo.setTotal(bookInfo.chapter_count.toInt())
            layerInfo.setCollect(bookInfo.is_collect)
            layerInfo.setCollectCount(bookInfo.collect_count)
            layerInfo.setShowRecommendVipIcon(isShowRecommendVipIcon)
            layerInfo.setSeriesStr(seriesText)
            layerInfo.setShareText(bookInfo.share_text ?: "")
            layerInfo.setShareUrl(bookInfo.share_url ?: "")
            layerInfo.setShowTitle(info.isShowTitle)
            layerInfo.setShowUnLock(info.isShowUnLock)
            layerInfo.setPrice(info.chapter_info?.price.toString())
            layerInfo.setCoins(PrefsFacade.getCoins())
            layerInfo.setBonus(PrefsFacade.getBonus())
            // The book's view_chapter_number is overwritten below by the chapter's own number
            // whenever chapter_info exists.
            layerInfo.setCurrent(bookInfo.view_chapter_number.toInt())
            layerInfo.setCurrentVideo(currentText)
            layerInfo.setVideoCover(info.chapter_info?.video_pic ?: "")
            layerInfo.setUnLockValue(unlockValueText)
            layerInfo.setUnlockBonus(bonusText)
            layerInfo.setUnlockBtn(unlockBtnText)
            layerInfo.setAutoUnlock(autoUnlockValue)
            val lockChapter = info.chapter_info
            // An unlock_type of -1 marks the chapter as locked, and every other value drops any
            // ad-unlock data from the layer.
            layerInfo.setLocked(lockChapter != null && lockChapter.unlock_type == -1)
        }
        val chapter = info.chapter_info
        if (chapter != null) {
            layerInfo.setCurrent(chapter.chapter_number.toInt())
            if (chapter.unlock_type != -1) {
                layerInfo.setAdUnlockInfo(null)
            }
        }
        info.layerInfo = layerInfo
        return layerInfo
    }

    /**
     * An empty input gives null rather than an empty list, while a non-empty input with no matches
     * gives an empty list, so callers test with isNullOrEmpty. The placement test is a substring
     * match on "unlock".
     */
    private fun filterUnlockLimitedProducts(list: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        if (list.isEmpty()) {
            return null
        }
        val unlockLimitedList = ArrayList<RechargeCenterDate>()
        for (product in list) {
            if (product.placement.contains("unlock") && product.productType == 3L) {
                unlockLimitedList.add(product)
            }
        }
        return unlockLimitedList
    }

    /**
     * Same pattern for productType 1, the products shown in the coin grid.
     */
    private fun filterUnlockCoins(list: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        if (list.isEmpty()) {
            return null
        }
        val unlockCoinsList = ArrayList<RechargeCenterDate>()
        for (product in list) {
            if (product.placement.contains("unlock") && product.productType == 1L) {
                unlockCoinsList.add(product)
            }
        }
        return unlockCoinsList
    }

    /**
     * Same pattern for productType 2. filterSubscriptionProducts also selects type 2, but by a
     * "subscription" placement, so a placement containing both words lands in both lists.
     */
    private fun filterUnlockBonus(list: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        if (list.isEmpty()) {
            return null
        }
        val unlockBonusList = ArrayList<RechargeCenterDate>()
        for (product in list) {
            if (product.placement.contains("unlock") && product.productType == 2L) {
                unlockBonusList.add(product)
            }
        }
        return unlockBonusList
    }

    /**
     * Used only for the VIP sheet. Empty input gives null, as with the helpers above.
     */
    fun filterSubscriptionProducts(list: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        if (list.isEmpty()) {
            return null
        }
        val subscriptionList = ArrayList<RechargeCenterDate>()
        for (product in list) {
            if (product.placement.contains("subscription") && product.productType == 2L) {
                subscriptionList.add(product)
            }
        }
        return subscriptionList
    }

    /**
     * After the first call the cached list is returned with its checked flags recomputed against
     * playSpeed. The first call builds six options from 2.0x to 0.75x and marks 1.0x as the
     * default. The equality test is exact, which works because playSpeed is parsed from the same
     * strings.
     */
    fun getSpeedOptions(): List<SimpleSelectBean> {
        if (!speedOptions.isEmpty()) {
            for (option in speedOptions) {
                option.setChecked(option.content.replace("x", "").toFloat() == playSpeed)
            }
            return speedOptions
        }
        val contents = arrayOf("2.0x", "1.75x", "1.5x", "1.25x", "1.0x", "0.75x")
        for (content in contents) {
            val bean = SimpleSelectBean(content, content)
            if ("1.0x" == content || "x1.0" == content) {
                bean.setDefault(true)
            }
            bean.setChecked(bean.content.replace("x", "").toFloat() == playSpeed)
            speedOptions.add(bean)
        }
        return speedOptions
    }

    /**
     * Reports false whenever the unlock panel is not shown, without asking the page view.
     */
    fun getVideoCheckBoxStatus(position: Int): Boolean {
        var checked = false
        if (unlockPanelShown) {
            val view = pageView
            if (view != null) {
                checked = view.getVideoCheckBoxStatus(position)
            }
        }
        return checked
    }

    fun getVideoItemListener(): ShortVideoItemListener {
        return this.videoItemListener
    }

    /**
     * Returns silently without a token and with a toast when logged out. Subscribed users open the
     * subscription page from either page type. Others get event 4000016 on the series page, or the
     * series page opened at the current chapter with the extra true flag. Failures are ignored.
     */
    private fun loadVipCenter(type: Int) {
        val token = PrefsFacade.getToken()
        if (token.isNullOrEmpty()) {
            return
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            val warningText = activity?.resources?.getString(R.string.ttshort_txt_server_error) ?: ""
            ToastUtils.showWarningToast(warningText)
            return
        }
        DramaApiClient.getDefault().fetchVipCenterData(type, object : BaseObserver<VipCenterDataBean>() {
            override fun onData(bean: VipCenterDataBean?) {
                if (bean != null) {
                    val subscribed = (bean.subscriptionInfo?.status ?: 0) == 1
                    if (isSeriesPage) {
                        if (subscribed) {
                            val current = activity
                            if (current != null) {
                                BookDetailNavigator.openSubscriptionPage(current)
                            }
                        } else {
                            EventBus.getDefault().post(EventMessage(4000016))
                        }
                    } else {
                        if (subscribed) {
                            val current = activity
                            if (current != null) {
                                BookDetailNavigator.openSubscriptionPage(current)
                            }
                            return
                        }
                        var chapterNumber = 1
                        val chapterInfo = currentFeed?.chapter_info
                        if (chapterInfo != null) {
                            chapterNumber = chapterInfo.chapter_number.toInt()
                            val chapterId = chapterInfo.chapter_id ?: ""
                        }
                        val book = currentFeed?.book_info
                        if (book != null) {
                            BookDetailNavigator.openSeriesPage(
                                activity as BaseActivity<*, *>,
                                book.book_id,
                                book.status,
                                chapterNumber,
                                startTimestamp,
                                false,
                                true,
                                routerSource,
                                columnSource,
                                true
                            )
                        }
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onFailure(code: Int, message: String?) {
            }
        })
    }

    /**
     * If the page view closes the unlock panel for the new index, the unlock time is reported
     * before the flag is cleared. reportUnlockPageTime needs the flag still true, so this order
     * must stay.
     */
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
        if (pageView?.changeUnlockPanelStatus(pageIndex, false, autoUnlock) == true) {
            reportUnlockPageTime()
            unlockPanelShown = false
        }
    }

    fun refreshUnlockPanelView() {
        val current = activity
        if (current is ShortVideoActivity) {
            pageView?.changeUnlockPanelViewStatus(current.currentPageIndex, false)
        }
    }

    /**
     * Unlock type codes 0 to 4 map to labels, and any other code gives an empty label. Auto-unlock
     * comes from the stored user info with a default of true, and every record is marked with the
     * "client" origin.
     */
    fun reportRevenue(
        videoUnlockBean: VideoUnlockBean,
        source: String?,
        bookId: String?,
        chapterId: String?,
        routerSource: String,
        columnSource: String
    ) {
        val userInfo = PrefsFacade.getUserInfo()
        val autoUnlockValue = userInfo?.autoUnlock ?: true

        val mUnlockType = when (videoUnlockBean.chapter_unlock_type) {
            0 -> "free"
            1 -> "coins"
            2 -> "coins_bouns_merge"
            3 -> "bouns"
            4 -> "advertisement"
            else -> ""
        }
        val mBookId = bookId ?: ""
        val mChapterId = chapterId ?: ""
        val mStartChapterId = videoUnlockBean.chapter_id_start
        val mEndChapterId = videoUnlockBean.chapter_id_end
        val mStartChapterNo: String = videoUnlockBean.chapter_number_start.toString()
        val mEndChapterNo: String = videoUnlockBean.chapter_number_end.toString()
        val mSpendCoins: Int = videoUnlockBean.spend_coins
        val mSpendBonus: Int = videoUnlockBean.spend_bonus
        val mFirstPlayPath: String = PrefsFacade.getFirstPlayPath()
        val mSourcePage = source ?: ""
        val bookRevenue = BookRevenue(
            mBookId, mChapterId, mStartChapterId, mEndChapterId,
            mStartChapterNo, mEndChapterNo, mSpendCoins, mSpendBonus,
            mUnlockType, autoUnlockValue, routerSource, mFirstPlayPath, "client", mSourcePage
        )
        AnalyticsReporter.reportBookRevenue("dj_book_revenue", bookRevenue)
    }

    /**
     * Also reports the watch time, using endTime as the duration. Ad routes "tf_advertising" and
     * "tf_advertising_protect" send "start" as the from value. Three popup column sources replace
     * the source with their own name and blank the column.
     */
    fun reportVideoPlay(
        feed: FirstPageFeedBean?,
        startTime: Long,
        endTime: Long,
        routerSource: String,
        columnSource: String,
        prevVideoId: String,
        prevVideoName: String,
        lastEndMs: Long,
        unlockType: Int,
        autoUnlock: Boolean
    ) {
        var mSource: String = routerSource
        var mColumn: String = columnSource
        reportWatchDuration(feed, endTime)
        val mFrom = if (routerSource == "tf_advertising" || routerSource == "tf_advertising_protect") "start" else mSource

        // Popup entries report the popup as source and no column
        when (columnSource) {
            "quit_video_popup" -> {
                mSource = "quit_video_popup"
                mColumn = ""
            }

            "operate_pop" -> {
                mSource = "operate_pop"
                mColumn = ""
            }

            "recently_played_popup" -> {
                mSource = "recently_played_popup"
                mColumn = ""
            }
        }

        val isSelf = unlockType == 0

        val bookInfo = feed?.book_info
        val chapterInfo = feed?.chapter_info
        val isFinished = bookInfo?.finished
        // Only finished == 0 reports "update"; a null or any other value reports "complete".
        val mUpdateStatus = if (isFinished == null || isFinished != 0) "complete" else "update"
        val mUnlockMode = when (unlockType) {
            1 -> "coins"
            2 -> "coins_bouns_merge"
            3 -> "bouns"
            4 -> "advertisement"
            else -> ""
        }

        // Chapter number and total both default to 1, so a feed missing both counts as completed.
        // Example: chapter 80 of 80 is completed, chapter 79 is not.
        val chapterNoVal = chapterInfo?.chapter_number ?: 1L
        val totalEpisodesVal = bookInfo?.chapter_count ?: 1L
        val bookId = bookInfo?.book_id ?: ""
        val bookName = bookInfo?.title ?: ""
        val chapterId = chapterInfo?.chapter_id ?: ""
        val chapterNo = chapterNoVal.toString()
        val duration = chapterInfo?.duration ?: 0L
        val collectStatus = bookInfo?.is_collect ?: false

        // Milliseconds become whole seconds by integer division, for example 12999 becomes 12.
        val startSeconds = startTime / 1000
        val endSeconds = endTime / 1000
        val firstPlayPath: String = PrefsFacade.getFirstPlayPath()
        val latelyChapterName: String = lastEndMs.toString()
        val isCompleted = chapterNoVal == totalEpisodesVal
        val paidStart = bookInfo?.paid_start ?: -1L
        val topicCategory = bookInfo?.book_content_category ?: ""

        val videoPlayEvent = VideoPlayAnalyticsModel(
            formSource, bookId, bookName, chapterId, chapterNo, duration, collectStatus, autoUnlock,
            mUpdateStatus, totalEpisodesVal.toString(), isSelf, mUnlockMode, startSeconds,
            endSeconds, mSource, firstPlayPath, latelyChapterName, mFrom, mColumn, prevVideoName, prevVideoId, isCompleted,
            paidStart, topicCategory
        )
        AnalyticsReporter.reportVideoPlay("dj_video_play", videoPlayEvent)
    }

    fun reportPlayError(
        errorType: String,
        errorCode: String,
        errorDescription: String,
        pageName: String,
        urlLocation: String,
        videoPlayerErrorTime: String,
        bookId: String,
        bookName: String,
        chapterId: String,
        chapterNumber: String
    ) {
        // Copies the arguments unchanged into the event sent as "dj_player_error".
        val playError = PlayError(
            errorType,
            errorCode,
            errorDescription,
            pageName,
            urlLocation,
            videoPlayerErrorTime,
            bookId,
            bookName,
            chapterId,
            chapterNumber
        )
        AnalyticsReporter.reportPlayError("dj_player_error", playError)
    }

    /**
     * The coin grid uses two columns with 12 dp bottom and 15 dp end spacing, and item animations
     * are off so that full refreshes do not flash. Each call adds the decorations again, and init
     * already calls it once.
     */
    fun initRecyclerViews() {
        binding?.rlChargeContent?.layoutManager = GridLayoutManager(activity, 2)
        binding?.rlChargeContent?.addItemDecoration(BottomItemDecoration2(ViewUtils.dpToPx(activity, 12)))
        binding?.rlChargeContent?.addItemDecoration(EndItemDecoration(ViewUtils.dpToPx(activity, 15)))
        binding?.rlChargeContent?.isNestedScrollingEnabled = false
        binding?.rlChargeContent?.itemAnimator = null
        rechargeAdapter = RecharageCenterAdapter(activity)
        rechargeAdapter!!.setCheckDoubleClick(true)
        rechargeAdapter?.setPageFrom("recharge_window")
        binding?.rlChargeContent?.adapter = rechargeAdapter
        rechargeAdapter?.setOnItemClickListener(object : ItemClickListener<RechargeCenterDate> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(v: View, position: Int, item: RechargeCenterDate?) {
                // A grid click clears the other sections' selections and sets every product's
                // selPos to the clicked position. It then starts the purchase with the "recharge"
                // placement.
                clearSelections()
                for (pos in 0 until rechargeDates.size) {
                    rechargeDates[pos].selPos = position
                }
                rechargeAdapter?.setCanSelectDefaultItem(true)
                rechargeAdapter?.notifyDataSetChanged()
                val current = activity
                if (current != null) {
                    payForProduct(item, current, "recharge", "recharge_window")
                }
            }
        })
        binding?.atvSeeMore?.setOnClickListener {
            val current = activity
            if (current != null) {
                BookDetailNavigator.openRechargeCenter(current, 101)
            }
        }
        binding?.rltLimitView?.setonPayForProductListener(object : RechargeLimitedTimeView.OnPayForProductListener {
            override fun onPayReady(product: RechargeCenterDate?) {
                val current = activity
                if (current != null) {
                    payForProduct(product, current, "limited_gift", "recharge_window")
                }
            }

            // When the limited offer cannot be paid, the list reloads without the loading overlay.
            override fun onPayUnavailable() {
                refreshRechargeList(false)
            }

            override fun onPayClicked(product: RechargeCenterDate?) {
                clearSelections()
            }
        })
        binding?.svSubscription?.setonPayForProductListener(object : RechargeSubscriptionView.OnPayForProductListener {
            override fun onPurchaseRequired(product: RechargeCenterDate?) {
                val current = activity
                if (current != null) {
                    payForProduct(product, current, "subscription", "recharge_window")
                }
            }

            // An existing subscription reloads the list with the overlay. The observer then
            // reaches its subscribed branch.
            override fun onAlreadySubscribed() {
                refreshRechargeList(true)
            }

            override fun onProductSelected(product: RechargeCenterDate?) {
                clearSelections()
            }
        })
        binding?.svSubscriptionHorizontal?.setonPayForProductListener(object : RechargeSubscriptionHorizontalView.OnPayForProductListener {
            override fun onPayProduct(product: RechargeCenterDate?) {
                val current = activity
                if (current != null) {
                    payForProduct(product, current, "subscription", "recharge_window")
                }
            }

            override fun onAlreadySubscribed() {
                refreshRechargeList(true)
            }

            override fun onProductSelected(product: RechargeCenterDate?) {
                clearSelections()
            }
        })
        // The VIP sheet uses the "subscription_window" source. Selecting a product there leaves
        // the other sections' selections alone.
        binding?.svVipSubscription?.setonPayForProductListener(object : RechargeSubscriptionView.OnPayForProductListener {
            override fun onPurchaseRequired(product: RechargeCenterDate?) {
                val current = activity
                if (current != null) {
                    payForProduct(product, current, "subscription", "subscription_window")
                }
            }

            override fun onAlreadySubscribed() {
                refreshRechargeList(true)
            }

            override fun onProductSelected(product: RechargeCenterDate?) {
            }
        })
    }

    /**
     * Reports only while timing is running and then resets the start to 0, so a second call in a
     * row sends nothing.
     */
    fun reportRechargePageTime() {
        if (rechargePageStartTime > 0L) {
            val duration = SystemClock.uptimeMillis() - rechargePageStartTime
            AnalyticsReporter.reportPageLeave(
                PageTimeInfo(
                    "book_ablum_recharge",
                    duration
                )
            )
            rechargePageStartTime = 0L
        }
    }

    /**
     * Sends a report only while the unlock panel is flagged as shown and timing has started; the
     * flag itself is left for the caller.
     */
    fun reportUnlockPageTime() {
        if (unlockPanelShown && unlockPageStartTime > 0L) {
            val duration = SystemClock.uptimeMillis() - unlockPageStartTime
            AnalyticsReporter.reportPageLeave(
                PageTimeInfo(
                    "book_ablum_unlock",
                    duration
                )
            )
            unlockPageStartTime = 0L
        }
    }

    /**
     * An automatic trigger from a logged-in user does not open the panel. It shows loading and
     * requests real-time unlock info, and the observer later runs the activity's unlock check.
     * Other cases open the panel through the page view.
     */
    fun showUnlockPanel(position: Int, isAutoTap: Boolean) {
        pageIndex = position
        if (isAutoTap && LoginManager.getInstance().isLoggedIn()) {
            val loggedIn = LoginManager.getInstance().isLoggedIn()
            if (!loggedIn) {
                val warningText = activity?.resources?.getString(R.string.ttshort_txt_server_error) ?: ""
                ToastUtils.showWarningToast(warningText)
                return
            }
            val current = activity
            if (current is ShortVideoActivity && !current.isFinishing) {
                current.changeLoadingStatus(true, false)
            }
            forYouViewModel?.getRealTimeUnlockInfo(
                currentFeed?.book_info?.book_id ?: "",
                currentFeed?.chapter_info?.chapter_id ?: "",
                position,
                true
            )
            return
        }
        val currentUser = PrefsFacade.getUserInfo()
        autoUnlock = currentUser?.autoUnlock ?: true
        // Only a show the page view accepts sets the flag and runs the pending-ad check. The first
        // accepted show after resetUnlockState also posts event 400006 (logged-in users only),
        // reports the page and starts timing.
        if (pageView?.changeUnlockPanelStatus(position, true, autoUnlock) == true) {
            unlockPanelShown = true
            checkAdUnlockPending()
            if (firstUnlockPending) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    EventBus.getDefault().post(EventMessage(400006))
                }
                firstUnlockPending = false
                AnalyticsReporter.reportAdWindowShowUnlockPage(currentFeed, adUnlockInfo)
                val pageShow = PageShow(
                    "book_ablum_unlock",
                    NotificationSettings.currentPage
                )
                AnalyticsReporter.reportPageShow(pageShow)
                if (unlockPageStartTime == 0L) {
                    unlockPageStartTime = SystemClock.uptimeMillis()
                }
            }
        }
    }

    /**
     * Sends the page view true for the current page; only a ShortVideoActivity host is handled.
     */
    fun hideUnlockPanelView() {
        val current = activity
        if (current is ShortVideoActivity) {
            pageView?.changeUnlockPanelViewStatus(current.currentPageIndex, true)
        }
    }

    /**
     * Payment must be enabled, and subscriptions also need recharge enabled; otherwise a "not
     * support" toast is shown. The level click is reported in every path where the product is not
     * null.
     */
    private fun payForProduct(
        product: RechargeCenterDate?,
        activity: BaseActivity<*, *>,
        placement: String,
        source: String
    ) {
        if (GooglePayHelper.isPayEnabled()) {
            if (placement == "subscription" && !GooglePayHelper.isRechargeEnabled()) {
                ToastUtils.showWarningToast("not support")
                if (product != null) {
                    val params = HashMap<String, Any?>()
                    params["product_id"] = product.productId
                    AnalyticsReporter.reportLevelClick(params)
                }
                return
            }
            if (product != null) {
                var mCoins = 0
                var mBonus = 0
                val items = product.items
                if (items != null) {
                    // Item id 11000 supplies the coin count and 12000 the bonus count. Zero counts
                    // are skipped, and with repeated ids the last non-zero count wins.
                    for (item in items) {
                        if (item.id == 11000L) {
                            if (item.count != 0) {
                                mCoins = item.count
                            }
                        } else if (item.id == 12000L && item.count != 0) {
                            mBonus = item.count
                        }
                    }
                }
                // The layered config follows the placement: limited gift, subscription, or the
                // general gift config for everything else, including "recharge".
                val config: UserLayeredMatchedBean? = if (placement == "limited_gift") {
                    appViewModel?.configTlGiftMatched?.value
                } else if (placement == "subscription") {
                    appViewModel?.configSubscriptionMatched?.value
                } else {
                    appViewModel?.configGiftMatched?.value
                }
                val logInfo = RechargeLogInfo(
                    currentFeed?.book_info?.book_content_category ?: "",
                    currentFeed?.book_info?.book_id ?: "",
                    currentFeed?.book_info?.title ?: "",
                    unlockChapter?.chapter_id ?: "",
                    unlockChapter?.chapter_number ?: 0L,
                    placement,
                    product.giftId,
                    product.productId,
                    product.price,
                    mCoins,
                    mBonus,
                    config?.userLayeredId ?: "",
                    config?.userLayeredName ?: "",
                    config?.userLayeredGroupId ?: "",
                    config?.userLayeredGroupName ?: "",
                    product.subscriptionPeriodType,
                    product.localProductBean
                )
                GooglePayHelper.startPurchase(product.giftId, product.productId, source, logInfo, activity)
            }
        } else {
            ToastUtils.showWarningToast("not support")
        }
        if (product != null) {
            val params = HashMap<String, Any?>()
            params["product_id"] = product.productId
            AnalyticsReporter.reportLevelClick(params)
        }
    }

    /**
     * A null adWatchTime is sent as 1. The running watchedDuration total goes with every report.
     */
    fun reportPullCoverBook(
        bookId: String?,
        bookName: String?,
        source: String?,
        chapterIdList: List<String>,
        chapterNumList: List<Int>,
        adWatchTime: Int?,
        actionTime: Int
    ) {
        val pullCoverBook = PullCoverBook(
            bookId ?: "",
            bookName ?: "",
            chapterIdList.toTypedArray(),
            chapterNumList.toTypedArray(),
            adWatchTime ?: 1,
            watchedDuration,
            actionTime,
            source ?: ""
        )
        AnalyticsReporter.reportPullPlayResults(pullCoverBook)
    }

    /**
     * Does nothing unless a sheet is open, and only warns when logged out. The pay source is set
     * to "subscription" or "unlock" for whichever sheet is open, with VIP taking precedence.
     */
    fun refreshRechargeList(show: Boolean) {
        if (!rechargePanelShown && !vipPanelShown) return
        val isLoggedIn = LoginManager.getInstance().isLoggedIn()
        if (!isLoggedIn) {
            val warningText = activity?.resources?.getString(R.string.ttshort_txt_server_error) ?: ""
            ToastUtils.showWarningToast(warningText)
            return
        }
        if (vipPanelShown) {
            AppContext.currentPaySource = "subscription"
        } else if (rechargePanelShown) {
            AppContext.currentPaySource = "unlock"
        }
        if (show) {
            // Clearing the LiveData runs the observer's null branch and hides every section, so
            // the loading overlay must be shown after it to stay visible. The new list arrives
            // through rechargeListLiveData after the server request.
            appViewModel?.rechargeListLiveData?.setValue(null)
            if (vipPanelShown) {
                binding?.ttPageStatusVipViewDialog?.setBgColor(ResUtils.getColorFromRes(com.briroto.drama.ireel.tv.R.color.transparent))
                binding?.ttPageStatusVipViewDialog?.showLoading("")
            } else if (rechargePanelShown) {
                binding?.ttPageStatusViewDialog?.setBgColor(ResUtils.getColorFromRes(com.briroto.drama.ireel.tv.R.color.transparent))
                binding?.ttPageStatusViewDialog?.showLoading("")
            }
        }
        GooglePayHelper.requestServerData()
    }

    /**
     * Sends the stored playSpeed to the page view again.
     */
    fun repeatPlayCurrentVideo() {
        applySpeed(playSpeed)
    }

    /**
     * Builds HTML with the coin and bonus counts in #E4E4E4 between localized pieces, and renders
     * it into the balance text.
     */
    fun updateCoinsText() {
        val text = StringBuilder()
            .append(activity?.resources?.getString(R.string.ttshort_you_have))
            .append("<font color=\"#E4E4E4\">").append(PrefsFacade.getCoins()).append("</font>")
            .append(activity?.resources?.getString(R.string.ttshort_you_have_bonuses))
            .append("<font color=\"#E4E4E4\">").append(PrefsFacade.getBonus()).append("</font>")
            .append(activity?.resources?.getString(R.string.ttshort_your_balance))
            .toString()
        binding?.tvMoney?.text = Html.fromHtml(text)
    }

    fun setStartTimestampValue(startTimestamp: Long) {
        this.startTimestamp = startTimestamp
    }

    /**
     * Prepares for a new current episode. It arms the one-time first-show handling, drops the old
     * quota and pending ad, and marks the unlock panel as closed.
     */
    fun resetUnlockState(position: Int) {
        pageIndex = position
        firstUnlockPending = true
        adUnlockPending = false
        adUnlockInfo = null
        unlockPanelShown = false
    }

    fun setCurrentFeed(feed: FirstPageFeedBean?) {
        this.currentFeed = feed
    }

    fun setRouteSource(routeSource: String) {
        this.routeSource = routeSource
    }

    /**
     * Wraps the current chapter's price in #E4E4E4 between the two localized pieces of the unlock
     * sentence.
     */
    fun updatePriceText() {
        val text = StringBuilder()
            .append(activity?.resources?.getString(R.string.ttshort_txt_to_unlock_episodes_amount_trans))
            .append("<font color=\"#E4E4E4\">")
            .append(currentFeed?.chapter_info?.price)
            .append("</font>")
            .append(activity?.resources?.getString(R.string.ttshort_txt_to_unlock_episodes_coins_trans))
            .toString()
        binding?.tvPrice?.text = Html.fromHtml(text)
    }

    /**
     * Stores the chapter for purchase logs and records an unlock-page exposure for it with the
     * current book. reportChapterUnlock records the same exposure without storing.
     */
    fun setUnlockChapter(chapter: Chapter?) {
        this.unlockChapter = chapter
        ExposureTracker2.setPage("book_ablum_unlock")
        ExposureTracker2.trackUnlockExposure(
            currentFeed?.book_info?.book_id ?: "",
            currentFeed?.book_info?.title ?: "",
            chapter?.chapter_id ?: "",
            chapter?.chapter_number ?: 0L
        )
    }

    fun reportChapterUnlock(chapter: Chapter?) {
        ExposureTracker2.setPage("book_ablum_unlock")
        ExposureTracker2.trackUnlockExposure(
            currentFeed?.book_info?.book_id ?: "",
            currentFeed?.book_info?.title ?: "",
            chapter?.chapter_id ?: "",
            chapter?.chapter_number ?: 0L
        )
    }

    /**
     * When the ad result is unknown and exactly one ad is needed, no dialog is shown and a reward
     * ad starts at once. Otherwise a continue dialog opens; closing it opens the quit dialog, and
     * its top-up button does nothing.
     */
    fun showAdUnlockDialog(isAdResultUnknown: Boolean) {
        val act = activity ?: return
        val info = adUnlockInfo ?: return

        if (isAdResultUnknown && info.neededAdTimes == 1) {
            reportAdUnlock()
            AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "ad_unlock", "continue_watchad")
        } else {
            // An existing continue dialog is dismissed before being replaced. The pending flag is
            // cleared on show and again on dismiss.
            adDialog?.dismiss()
            adDialog = null
            adDialog = AdCustomDialog(act)
            adDialog!!.setDialogType(0)
            val adNeedText = if (info.neededAdTimes <= 1)
                act.getString(R.string.ttshort_need_watch_one)
            else
                act.getString(R.string.ttshort_need_watch_multiple)
            adDialog?.setAdTimesText(adNeedText, info.neededAdTimes)
            adDialog?.setUnlockText(
                act.resources.getString(R.string.str_ad_limit_count),
                info.unlockTimes,
                info.unlockDailyLimit
            )
            adDialog?.setDialogListener(object : AdCustomDialog.AdDialogListener {
                override fun onClose() {
                    showQuitAdDialog(isAdResultUnknown)
                    AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "close", "continue_watchad")
                }

                override fun onWatchAd() {
                    reportAdUnlock()
                    AnalyticsReporter.reportUnlockClick(currentFeed, adUnlockInfo, "ad_unlock", "continue_watchad")
                }

                override fun onTopUp() {
                }
            })
            adDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    adUnlockPending = false
                }
            })
            adDialog?.show()
            adDialog?.loadAd()
            adUnlockPending = false
            AnalyticsReporter.reportAdWindowShow(currentFeed, adUnlockInfo, "continue_ad_window")
        }
    }
}
