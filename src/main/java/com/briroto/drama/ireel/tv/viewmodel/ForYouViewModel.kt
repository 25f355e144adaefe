/*
 * A view model for a short-video feed screen that pages a server feed and fetches per-book and
 * per-chapter data, publishing each result to its own MutableLiveData for the UI to observe. The
 * data includes play URLs, unlock results, share links, the next video, and subscription and VIP
 * info. Every request goes through DramaApiClient with a BaseObserver whose onSubscribe adds the
 * Disposable to rxObManager. Paging state in pageIndex and orderType is shared between
 * setPageIndex and getFeedData, and getFeedData is the only caller that moves it. Unlock and URL
 * callbacks hop to the main thread through DelayedRunner.postOnMain before writing LiveData, while
 * the others write directly. Task progress goes to UAEventTools, layering configs go to
 * AnalyticsReporter, and cross-screen notices go out on EventBus as numeric message codes.
 */
package com.briroto.drama.ireel.tv.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.plugin.analytics.UAEventTools
import com.briroto.drama.ireel.tv.bean.BookMatchedCategoryBean
import com.briroto.drama.ireel.tv.bean.BookShareLinkBean
import com.briroto.drama.ireel.tv.bean.ChapterUrlBean
import com.briroto.drama.ireel.tv.bean.ExitRecommendDataBean
import com.briroto.drama.ireel.tv.bean.FirstPageFeedBean
import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean
import com.briroto.drama.ireel.tv.bean.NextVideoBean
import com.briroto.drama.ireel.tv.bean.ReadResultBean
import com.briroto.drama.ireel.tv.bean.RealTimeAdUnlockBean
import com.briroto.drama.ireel.tv.bean.RechargeSubTypeDataBean
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean
import com.briroto.drama.ireel.tv.bean.VideoUnlockBean
import com.briroto.drama.ireel.tv.bean.VipCenterDataBean
import com.briroto.drama.ireel.tv.bean.event.EventBookIndexBean
import com.briroto.drama.ireel.tv.db.entity.Chapter
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity

import app.analytics.AnalyticsReporter
import app.analytics.ReadReporter
import app.api.BaseObserver
import app.api.DramaApiClient
import app.display.BookDbHelper
import app.display.ClickGuard
import app.display.ErrorHandler
import app.display.Logger
import app.display.PrefsFacade
import app.display.ToastUtils

import app.core.AppContext

import app.event.EventBus
import app.event.EventMessage

import app.thread.DelayedRunner

import io.reactivex.disposables.Disposable

class ForYouViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Written by getChapterVideoUrl with the caller's list position stamped on the bean, so
     * observers can match the URL to its item.
     */
    var urlBean = MutableLiveData<ChapterUrlBean>()
    /**
     * Holds one page per load and is replaced, not appended to, so an observer must merge
     * load-more pages itself.
     */
    var feedBeanList = MutableLiveData<List<FirstPageFeedBean>?>()
    /**
     * Written by playCenter, and set to null when a refresh request fails, so observers must
     * accept null.
     */
    var singleFeedBean = MutableLiveData<HomeSingleFeedBean>()
    /**
     * Successful unlock results from unlockChapter, each carrying the position it was requested
     * for.
     */
    var unlockIndexLiveData = MutableLiveData<VideoUnlockBean>()
    /**
     * Receives the position on an unlock failure and also when the server answers with no data.
     */
    var unlockFailedPosition = MutableLiveData<Int>()
    /**
     * Only non-null share-link results are written here.
     */
    var bookShareLinkBean = MutableLiveData<BookShareLinkBean?>()

    /**
     * Stays 0 until the first load; a refresh sets it to 1, and an empty later page resets it to 0
     * so the next load-more asks for page 1.
     */
    private var pageIndex = 0
    /**
     * Starts at 0, so the first refresh flips it to 1 and shows that page in server order, and the
     * second refresh flips it back to 0 and reverses the page. Load-more keeps the current value.
     */
    private var orderType = 0//为0时倒序展示, 每次刷新切换
    private var pageSize = 10
    /**
     * The last whole minute seen by dealTaskWatchedDuration; no method here resets it.
     */
    private var prevMinute = 0L

    /**
     * Set by getNextVideo, which unlockChapter also calls on error 610.
     */
    var nextVideo = MutableLiveData<NextVideoBean?>()

    /**
     * Set by getRechargeSubTypeDate from the server style, or 0 when the subscription status is 1.
     */
    var subscriptionStyle = MutableLiveData<Int>()
    var exitRecommendDataBean = MutableLiveData<ExitRecommendDataBean?>()
    var subscriptionInfoLiveData = MutableLiveData<UserSubscriptionInfoBean?>()
    var vipCenterDataBean = MutableLiveData<VipCenterDataBean?>()
    /**
     * Set to true on error 616 from unlockChapter or getChapterVideoUrl; nothing here sets it back
     * to false.
     */
    var chapterUpdateStatus = MutableLiveData<Boolean>()
    /**
     * Shared by getRealTimeUnlockInfo and reportViewAd; the stamped position tells observers which
     * item a result belongs to.
     */
    var realTimeAdUnlockBean= MutableLiveData<RealTimeAdUnlockBean?>()
    /**
     * Holds the failure code of a non-silent URL request, or 200 written 500 ms after a non-silent
     * success.
     */
    var chapterUrlRequestFailedCode = MutableLiveData<Int>()
    /**
     * 预加载封面图
     * 视频书，从当前播放项之后第二项起预加载8个封面
     */
    private fun preLoadChapterCover(list: List<Chapter>?, currentIndex: Int) {
        if (list.isNullOrEmpty()) return
        DelayedRunner.post {
            // Example: with currentIndex 3 and 20 chapters, startIndex is 5 and endIndex is 12, so
            // covers 5 to 12 are loaded. With currentIndex 5 and 6 chapters, startIndex is clamped
            // to 5 and getOrNull skips 6 to 12, so only one cover loads. The floor of 0 covers a
            // negative currentIndex.
            val startIndex = currentIndex.plus(2).coerceAtMost(list.size - 1).coerceAtLeast(0)
            val endIndex = startIndex.plus(7)
            for (i in startIndex.rangeTo(endIndex)) {
                val coverUrl =  list.getOrNull(i)?.video_pic
                if (coverUrl != null) {
                    // skipMemoryCache keeps these preloads out of Glide's memory cache, so only
                    // Glide's other cache layers are warmed.
                    Glide.with(AppContext.getContext()).load(coverUrl).skipMemoryCache(true).preload()
                }
            }
        }
    }

    /**
     * 预加载列表中各项的封面图
     */
    private fun preLoadCover(list: List<FirstPageFeedBean>?) {
        if (list.isNullOrEmpty()) return
        DelayedRunner.post {
            for (item in list) {
                // Items without chapter_info or without a cover are skipped.
                val coverUrl =  item.chapter_info?.video_pic
                if (coverUrl != null) {
                    Glide.with(AppContext.getContext()).load(coverUrl).skipMemoryCache(true).preload()
                }
            }
        }
    }

    /**
     * Called once per getFeedData before the request, so pageIndex names the page in flight when
     * its callback runs.
     */
    private fun setPageIndex(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
            orderType = if (orderType != 0) {
                0
            } else {
                1
            }
        } else {
            pageIndex += 1
        }
    }

    /**
     * Returns true only for the five listed sources; any other value, including an empty string,
     * gives false.
     */
    fun checkShowAd(routerSource: String): Boolean {
        return when (routerSource) {
            "tf_advertising_protect" -> true
            "tf_advertising" -> true
            "push" -> true
            "media" -> true
            "share" -> true
            else -> false
        }
    }

    /**
     * Reports series_finish only when the id differs from the last stored one. The stored id is
     * overwritten, so the sequence A, A, B, A reports three times.
     */
    fun dealTaskChapterCompleted(seriesId: String?) {
        if (seriesId.isNullOrEmpty()) return
        if (seriesId != PrefsFacade.getTaskLastChapterId()) {
            PrefsFacade.setTaskLastChapterId(seriesId)
            UAEventTools.getInstance().taskCompleted("series_finish")
        }
    }

    fun dealTaskWatchedDuration(progress: Long) {
        // Integer division truncates: 59999 ms is minute 0, 60000 ms is minute 1, and 125000 ms is
        // minute 2.
        val minute = (progress / 1000) / 60
        // Any change of minute counts, so seeking back from minute 2 to minute 0 also reports
        // watch. With prevMinute starting at 0, the first report comes at one minute of progress.
        if (minute != prevMinute) {
            UAEventTools.getInstance().taskCompleted("watch")
            prevMinute = minute
        }
    }

    fun read(item: FirstPageFeedBean?) {
        if (item == null) return
        // A missing book or chapter id is sent as an empty string, and a missing chapter number
        // defaults to 1.
        val seriesId = item.book_info?.book_id ?: ""
        val chapterId = item.chapter_info?.chapter_id ?: ""
        val chapterIndex = item.chapter_info?.chapter_number ?: 1L
        ReadReporter.Companion.trackUnlockEvent(seriesId, chapterIndex)

        DramaApiClient.getDefault().fetchReadResult(seriesId, chapterId, object : BaseObserver<ReadResultBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {

            }

            override fun onData(data: ReadResultBean?) {
                item.book_info?.apply {
                    // copyBook may yield null; then message 10002 is skipped, but 10003 below is
                    // still posted.
                    val entity = BookDbHelper.companion.copyBook(this)
                    entity?.view_chapter_number = chapterIndex
                    entity?.view_chapter_id = chapterId
                    entity?.apply {
                        EventBus.getDefault().post(EventMessage(10002, this))
                    }
                }
                // The Long chapter number is narrowed with toInt for the index event.
                EventBus.getDefault().post(EventMessage(10003, EventBookIndexBean(seriesId, chapterIndex.toInt())))
                data?.apply {
                    this.subscriptionInfo?.let {
                        // Only a non-null subscription info overwrites the current value.
                        subscriptionInfoLiveData.value = it
                    }
                }
            }
        })
    }

    fun getRealTimeUnlockInfo(bookId: String?, chapterId: String?, position: Int, isRefresh: Boolean) {
        // Nothing is requested unless both ids are non-empty.
        if (!bookId.isNullOrEmpty() && !chapterId.isNullOrEmpty()) {
            DramaApiClient.getDefault().fetchRealTimeUnlockInfo(bookId, chapterId, object : BaseObserver<RealTimeAdUnlockBean>() {
                override fun onFailure(errCode: Int, msg: String?) {
                }

                override fun onData(data: RealTimeAdUnlockBean?) {
                    data?.let {
                        // Stamping the position lets the shared realTimeAdUnlockBean serve several
                        // list items.
                        data.position = position
                        realTimeAdUnlockBean.value = data
                        AnalyticsReporter.reportUserLayered(it.configPriceMatched)
                        AnalyticsReporter.reportUserLayered(it.configAdUnlockMatched)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager?.add(d)
                }
            })
        }
    }

    fun reportViewAd(adUnitId: String?, bookId: String?, currIndex: String?, position: Int) {
        // adUnitId may be null; only bookId and currIndex are required.
        if (!bookId.isNullOrEmpty() && !currIndex.isNullOrEmpty()) {
            DramaApiClient.getDefault().fetchRealTimeAdUnlock(adUnitId,bookId,currIndex, object : BaseObserver<RealTimeAdUnlockBean>() {
                override fun onFailure(errCode: Int, msg: String?) {
                }

                override fun onData(data: RealTimeAdUnlockBean?) {
                    data?.let {
                        data.position = position
                        realTimeAdUnlockBean.value = data
                        AnalyticsReporter.reportUserLayered(it.configPriceMatched)
                        AnalyticsReporter.reportUserLayered(it.configAdUnlockMatched)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager?.add(d)
                }
            })
        }
    }

    fun getFeedData(isRefresh: Boolean) {
        // Without a token, no request is made and pageIndex and orderType stay unchanged.
        if (PrefsFacade.getToken().isNullOrEmpty()) {
            setIsNetworkAvailable(false)
            return
        }
        setPageIndex(isRefresh)
        Logger.info("==== for you getFeedData isRefresh = $isRefresh   page = $pageIndex")
        DramaApiClient.getDefault().fetchFirstPageFeed(pageIndex, pageSize, object : BaseObserver<List<FirstPageFeedBean>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                // Error 612 is shown as an empty feed; every other code is treated as a network
                // failure.
                if (errCode == 612) {
                    setIsNoData(true)
                } else {
                    setIsNetworkAvailable(false)
                }
            }

            override fun onData(data: List<FirstPageFeedBean>?) {
                if (!data.isNullOrEmpty()) {
                    val feedBeans = if (orderType == 0) {
                        data.reversed()
                    } else {
                        data
                    }
                    feedBeanList.value = feedBeans
                    // Preloading uses the list already reordered for display.
                    preLoadCover(feedBeans)
                    setIsNoData(false)
                } else {
                    // An empty first page means the feed has nothing at all;
                    // reporting no-data here stops the wrap-around below from requesting again.
                    if (pageIndex == 1) {
                        setIsNoData(true)
                    } else {
                        // Resetting to 0 lets the next setPageIndex(false) request page 1 without
                        // toggling orderType. Example: an empty page 4 leads to a request for page
                        // 1.
                        pageIndex = 0
                        getFeedData(false)
                    }
                }
            }
        })
    }

    /**
     * Message 4000018 is posted on each outcome: no token, failure, and success even when the data
     * is null.
     */
    fun getVipCenter(videoPlayCount: Int) {
        if (PrefsFacade.getToken().isNullOrEmpty()) {
            EventBus.getDefault().post(EventMessage(4000018))
            return
        }

        DramaApiClient.getDefault().fetchVipCenterData(videoPlayCount, object : BaseObserver<VipCenterDataBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                EventBus.getDefault().post(EventMessage(4000018))
            }

            override fun onData(data: VipCenterDataBean?) {
                data?.let {
                    vipCenterDataBean.value = data
                    AnalyticsReporter.reportUserLayered(it.configSubscriptionPageMatched)
                }
                EventBus.getDefault().post(EventMessage(4000018))
            }
        })
    }

    fun getRechargeSubTypeDate() {
        DramaApiClient.getDefault().fetchRechargeSubTypes(AppContext.rechargeSubTypeKey, object : BaseObserver<RechargeSubTypeDataBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {

            }

            override fun onData(data: RechargeSubTypeDataBean?) {
                data?.let {
                    val subscription = it.subscriptionInfo
                    // A missing subscription, or any status other than 1, publishes the server's
                    // style.
                    if (subscription == null || subscription.status != 1) {
                        subscriptionStyle.value = it.subscriptionStyle
                    } else {
                        subscriptionStyle.value = 0 //已订阅时为0
                    }
                }
            }
        })
    }

    fun getExitRecommended(bookId: String?, channel: Int) {
        DramaApiClient.getDefault().fetchExitRecommend(bookId, channel, object : BaseObserver<ExitRecommendDataBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                // A failure shows the server message as a warning toast and leaves
                // exitRecommendDataBean unchanged.
                ToastUtils.showWarningToast(msg)
            }

            override fun onData(data: ExitRecommendDataBean?) {
                data?.let {
                    exitRecommendDataBean.value = it
                    AnalyticsReporter.reportUserLayered(data.configCategoryMatched)
                }
            }
        })
    }

    fun getBookShareLink(viewBinder: BaseActivity<*, *>?, bookId: String?, shareRequestType: String?) {
        // The fast-click check runs before the id check.
        if (ClickGuard.isFastClick(1500L)) {
            return
        }
        if (bookId.isNullOrEmpty()) {
            return
        }
        // The same type test guards both showing and dismissing, so the loading dialog opens and
        // closes only on these two activity types.
        if (viewBinder is MainActivity || viewBinder is ShortVideoActivity) {
            viewBinder?.showLoadingDialog()
        }
        // A null request type is sent as an empty string.
        DramaApiClient.getDefault().fetchBookShareLink(bookId, shareRequestType ?: "", object : BaseObserver<BookShareLinkBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                if (viewBinder is MainActivity || viewBinder is ShortVideoActivity) {
                    viewBinder?.dismissLoadingDialog()
                }
            }

            override fun onData(data: BookShareLinkBean?) {
                if (viewBinder is MainActivity || viewBinder is ShortVideoActivity) {
                    viewBinder?.dismissLoadingDialog()
                }
                if (data != null) {
                    bookShareLinkBean.value = data
                }
            }
        })
    }

    fun getNextVideo(bookId: String) {
        DramaApiClient.getDefault().fetchNextVideo(bookId, object : BaseObserver<NextVideoBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                ErrorHandler.handleErrorCode(errCode, msg, "")
            }

            override fun onData(data: NextVideoBean?) {
                if (data != null) {
                    nextVideo.value = data
                }
            }
        })
    }

    /**
     * Both callbacks hop to the main thread before writing LiveData. A failure always publishes
     * the position first and then branches on the error code.
     */
    fun unlockChapter(
        position: Int,
        bookId: String,
        chapterId: String,
        type: Int,
        reportLearn: Boolean
    ) {
        DramaApiClient.getDefault().unlockVideo(bookId, chapterId, type, object : BaseObserver<VideoUnlockBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                DelayedRunner.postOnMain {
                    unlockFailedPosition.value = position
                    when (errCode) {
                        610 -> {
                            // On 610, the next video of the same book is requested, and its result
                            // arrives through nextVideo.
                            getNextVideo(bookId)
                        }

                        615,
                        631,
                        632,
                        633,
                        634 -> {
                            // For these codes, message 400005 is posted only when reportLearn is
                            // true; otherwise the failure is only published as a position.
                            if (reportLearn) {
                                EventBus.getDefault().post(EventMessage(400005))
                            }
                        }
                        616 -> {
                            chapterUpdateStatus.value = true
                        }
                        else -> {
                            ErrorHandler.handleErrorCode(errCode, msg, "")
                        }
                    }
                }
            }

            override fun onData(data: VideoUnlockBean?) {
                DelayedRunner.postOnMain {
                    if (data == null) {
                        unlockFailedPosition.value = position
                    } else {
                        data.position = position
                        unlockIndexLiveData.value = data
                        // Type 1 completes the unlock_coin task and type 2 the unlock_ad task; any
                        // other type completes no task.
                        when (type) {
                            1 -> {
                                UAEventTools.getInstance().taskCompleted("unlock_coin")
                            }
                            2 -> {
                                UAEventTools.getInstance().taskCompleted("unlock_ad")
                            }
                        }
                    }
                }
            }
        })
    }

    fun updateAutoUnlock(autoUnlock: Boolean) {
        DramaApiClient.getDefault().setAutoUnlock(autoUnlock, object : BaseObserver<Any?>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                ErrorHandler.handleErrorCode(errCode, msg, "")
            }

            override fun onData(data: Any?) {
                // The cached user info changes only after the server accepts the change. If none
                // is cached, nothing is saved and message 400007 is not posted.
                val userInfo = PrefsFacade.getUserInfo()
                userInfo?.apply {
                    this.autoUnlock = autoUnlock
                    PrefsFacade.setUserInfo(userInfo)
                    EventBus.getDefault().post(EventMessage(400007, autoUnlock))
                }
            }
        })
    }


    /**
     * isRefresh decides the failure path: a refresh clears singleFeedBean to null, while a first
     * load marks the screen as having no data and passes the code to ErrorHandler.
     */
    fun playCenter(bookId: String, isRefresh: Boolean, position: Int) {
        DramaApiClient.getDefault().fetchHomeFeedForBook(bookId, object : BaseObserver<HomeSingleFeedBean?>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                if (isRefresh) {
                    singleFeedBean.value = null
                } else {
                    setIsNoData(true)
                    ErrorHandler.handleErrorCode(errCode, msg, "")
                }
            }

            override fun onData(data: HomeSingleFeedBean?) {
                if (data != null) {
                    setIsNoData(false)
                    singleFeedBean.value = data
                    if (!isRefresh) {
                        // Chapter covers are preloaded only on a first load, using position as the
                        // current chapter index.
                        preLoadChapterCover(data.chapters, position)
                    }
                }
            }
        })
    }

    /**
     * The feed request and the category request are started together; neither waits on the other.
     */
    fun playCenter(bookId: String, position: Int) {
        if (bookId.isEmpty()) return
        if (PrefsFacade.getToken().isNullOrEmpty()) {
            setIsNoData(true)
            return
        }
        playCenter(bookId, false, position)
        getBookMatchedCategory(bookId)

    }


    private fun getBookMatchedCategory(bookId: String?) {
        if (bookId.isNullOrEmpty()) return
        DramaApiClient.getDefault().fetchBookMatchedCategory(bookId, "", object : BaseObserver<BookMatchedCategoryBean?>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
            }

            override fun onData(data: BookMatchedCategoryBean?) {
                // The report is made even when data is null, in which case null is passed.
                AnalyticsReporter.reportUserLayered(data?.configPriceMatched)
            }
        })
    }

    /**
     * silentMode hides only the failure code and the delayed 200; urlBean and the 616 flag are
     * written either way.
     */
    fun getChapterVideoUrl(chapterId: String, position: Int, silentMode: Boolean) {
        DramaApiClient.getDefault().fetchChapterUrl(chapterId, object : BaseObserver<ChapterUrlBean?>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxObManager?.add(d)
            }

            override fun onFailure(errCode: Int, msg: String?) {
                DelayedRunner.postOnMain {
                    if (errCode == 616) {
                        chapterUpdateStatus.value = true
                    }
                    if (!silentMode) {
                        chapterUrlRequestFailedCode.value = errCode
                    }
                }
            }

            override fun onData(data: ChapterUrlBean?) {
                DelayedRunner.postOnMain {
                    data?.let {
                        data.position = position
                        urlBean.value = data
                    }
                }
                if (!silentMode) {
                    // The 200 is scheduled after every success, including one with null data, and
                    // may arrive after urlBean is set.
                    DelayedRunner.postDelayed({
                        chapterUrlRequestFailedCode.value = 200
                    }, 500L)
                }
            }
        })
    }

}
