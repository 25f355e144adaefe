/*
 * Runs a vertical feed of short episodes. Pages of feed beans are loaded through ForYouViewModel,
 * turned into VideoItems by SeriesPanelHelper, and handed to the short-video pager. feedList and
 * videoItems are both read with the same pager position, and currentPosition and currentItem track
 * the selected entry. Play URLs and cookies arrive separately for each position and are patched
 * into videoItems. Player events drive progress tracking, read marking, prefetching of the next
 * episode and error handling, while logPlay reports watch time when an item is left or the
 * fragment pauses.
 */
package com.briroto.drama.ireel.tv.ui.home

import app.analytics.ExposureTracker
import android.annotation.SuppressLint
import android.os.SystemClock
import android.text.TextUtils
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoEventListener
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.bean.ChapterUrlBean
import com.briroto.drama.ireel.tv.bean.FirstPageFeedBean
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectBean
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectCountBean
import com.briroto.drama.ireel.tv.databinding.FragmentForYouBinding
import com.briroto.drama.ireel.tv.refresh.TTRefreshHeader
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.base.BaseFragment
import com.briroto.drama.ireel.tv.ui.series.SeriesPanelHelper
import com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel
import app.core.AppContext
import app.event.EventMessage
import kotlin.math.max
import route.RouterSource
import app.thread.DelayedRunner
import app.display.BookDetailNavigator
import app.display.DisplayUtils
import app.display.DrawableUtils
import app.display.ListUtil
import app.display.Logger
import app.display.LoginManager
import app.display.PlayErrorHandler
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ToastUtils

class ForYouFragment : BaseFragment<FragmentForYouBinding, ForYouViewModel>() {

    /**
     * Read only once, when initData builds the SeriesPanelHelper, and again on each play report
     * and detail jump, so it must be set before initData to reach the helper.
     */
    var columnSource: String = ""

    companion object {
        /**
         * Six hours in milliseconds: 1000 * 60 * 60 * 6 = 21,600,000. checkCookieValidity compares
         * the time since the last refresh against it.
         */
        const val COOKIE_VALIDITY_TIME = 1000 * 60 * 60 * 6
        fun create(): ForYouFragment {
            return ForYouFragment()
        }
    }

    /**
     * Pager index of the selected item. onVideoItemSelected updates it only after it has reported
     * the previous item under the old value.
     */
    private var currentPosition: Int = 0
    /**
     * Playback position last seen from the player, in ms. It is compared at whole-second steps to
     * filter repeated progress events, and it is zeroed after each play report.
     */
    private var currentDuration: Long = 0
    private var watchedDuration: Long = 0
    /**
     * Watch time already reported for the current item while it stays selected. It lets a resume
     * report only the new time after a pause.
     */
    private var reportedDuration = 0L

    //prev video name and id
    private var prevVideoName = ""
    private var prevVideoId = ""

    private var chapterUnlockType: Int = 0

    private var seriesPanelHelper: SeriesPanelHelper? = null
    private var feedList: ArrayList<FirstPageFeedBean> = arrayListOf()
    /**
     * Position of the last foreground URL request. prepareNextItem skips a prefetch for this same
     * position.
     */
    private var requestCooPosition: Int = 0
    private var currentItem: FirstPageFeedBean? = null

    /**
     * Set by requestNetData and read by the list observer and refreshDataComplete to decide
     * between replacing the list and appending to it.
     */
    private var isRefresh: Boolean = true
    /**
     * Set when the user drags to load more. It makes the list observer advance to the next item
     * once the new page arrives.
     */
    private var isDragLoadingMore = false
    /**
     * True while a playCenter lookup started by checkBookStatusToPlay is pending. Message 99996
     * then re-runs the check instead of refreshing.
     */
    private var isGetDetailInfo: Boolean = false
    private var isPlayerInit = false

    private var videoItems: ArrayList<VideoItem> = arrayListOf()
    private var refreshListTime = 0L

    private var needReportVideoPlay: Boolean = false
    private var routerSource = "index_foryou"
    /**
     * Set by the net-error retry click while the feed is empty, so that the next token-less
     * request shows the skeleton once instead of the error view.
     */
    private var needShowSkeletonView = false

    /**
     * Guards against overlapping load-more requests. It is cleared in refreshDataComplete on the
     * non-refresh branch.
     */
    private var isLoadingMore=false


    override fun initVariableId(): Int {
        return 3
    }

    override fun initContentView(): Int {
        return R.layout.fragment_for_you
    }

    override val tagName: String
        get() = "index_foryou"

    override fun initViewModel(): ForYouViewModel {
        return getFragmentViewModel(ForYouViewModel::class.java)
    }

    override fun dealWithAction(message: EventMessage?) {
        when (message?.code) {
            // With a pending book lookup, the status check is run again. Otherwise an empty feed
            // is reloaded, and a filled feed is left alone.
            99996 -> {
                if (isGetDetailInfo) {
                    checkBookStatusToPlay()
                } else if (feedList.isEmpty()) {
                    refresh()
                }
            }

            4000018 -> {
                requestNetData(true)
            }

            // A new session (a guest's first start has none before it): its VIP settings, then
            // (4000018) its feed.
            20001 -> mViewModel?.getVipCenter(1)

            20010 -> refresh()

            // Collect toggles are applied to every feed entry with the same book id, so duplicates
            // of one book stay in step. The count goes up by one on collect and down by one on
            // uncollect, floored at zero: a count of 0 stays 0.
            10001 -> {
                seriesPanelHelper?.handleLikeReportTime(message)
                (message?.data as? EventBookCollectBean)?.let { bean ->
                    DelayedRunner.post {
                        feedList.forEach {
                            val bookInfo = it.book_info
                            if (bookInfo != null && TextUtils.equals(
                                    bean.bookId,
                                    bookInfo.book_id
                                )
                            ) {
                                bookInfo.is_collect = bean.collected
                                val collectCount = bookInfo.collect_count
                                bookInfo.collect_count = if (bean.collected) {
                                    collectCount + 1
                                } else {
                                    max(0L, collectCount - 1)
                                }
                            }
                        }
                    }
                }
            }

            // Sets the absolute collect count from the event on every entry with a matching book
            // id, rather than adjusting it by one.
            10004 -> {
                seriesPanelHelper?.handleLikeReportTime(message)
                (message?.data as? EventBookCollectCountBean)?.let { bean ->
                    DelayedRunner.post {
                        feedList.forEach {
                            val bookInfo = it.book_info
                            if (bookInfo != null && TextUtils.equals(
                                    bean.bookId,
                                    bookInfo.book_id
                                )
                            ) {
                                bookInfo.collect_count = bean.collectCount
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sizes the skeleton animation, sets up the refresh header and the pager with its
     * SeriesPanelHelper, then starts loading. Online this begins with the VIP settings; offline it
     * goes straight to requestNetData, which shows the error state.
     */
    override fun initData() {
        DrawableUtils.instance.setImageBackground(R.drawable.bg_home_skeleton, mBinding?.aivEmptyBg)
        val screenWidth =
            DisplayUtils.getScreenWidth(AppContext.getApp())
        mBinding?.lottieView?.apply {
            layoutParams.apply {
                width = screenWidth
                // The height keeps a 47:100 width-to-height ratio with integer division. For a
                // 1080 px screen: 1080 * 100 / 47 = 2297.
                height = screenWidth * 100 / 47
            }
        }
        val statusBarHeight = DisplayUtils.getFragmentStatusBarHeight(this)
        mBinding?.refreshLayout?.setEnableOverScrollBounce(false)
        mBinding?.refreshLayout?.setEnableAutoLoadMore(false)
        val header = TTRefreshHeader(context).apply {
            // Header top padding is 1.2 times the status bar height, truncated. A 63 px bar gives
            // 75 px.
            setHeaderPaddingTop((statusBarHeight * 1.2).toInt())
        }
        mBinding?.refreshLayout?.setRefreshHeader(header)

        mBinding?.shortVideoPageView?.apply {
            seriesPanelHelper =
                SeriesPanelHelper(
                    "index_foryou",
                    this,
                    activity as BaseActivity<*, *>,
                    mViewModel,
                    null,
                    null,
                    false,
                    routerSource,
                    columnSource
                )

            setItemListener(seriesPanelHelper?.getVideoItemListener())
            setLifeCycle(this@ForYouFragment.lifecycle)
            needShowBottomInfo(true)
            hideDurationText()
            setBottomMargin(0)
            setVideoEventListener(object : VideoEventListener {
                override fun onVideoLoad(position: Int) {
                    // The pager asks for a position's media when it loads it. The chapter id comes
                    // from videoItems, or is empty if the position is out of range.
                    requestCooInfo(position, videoItems.getOrNull(position)?.chapterId ?: "")
                }

                override fun onVideoTouch(position: Int) {
                }

                override fun onVideoSpeed() {
                }
            })
        }
        if (LoginManager.networkState().isAvailable) {
            mViewModel?.getVipCenter(1)
        } else {
            requestNetData(true)
        }
    }

    override fun initViewObservable() {
        // Result of the playCenter lookup. A null result opens the detail page. A book with status
        // 0 advances to the next item with a tip, any other status opens the detail page, and a
        // missing book_info does nothing.
        mViewModel?.singleFeedBean?.observe(this) {
            isGetDetailInfo = false
            if (it == null) {
                jumpToDetail(routerSource, columnSource)
            } else {
                it.book_info?.let { book ->
                    if (book.status == 0) {
                        playNextItem(true)
                    } else {
                        jumpToDetail(routerSource, columnSource)
                    }
                }
            }
        }

        mViewModel?.isNoData?.observe(this) {
            refreshDataComplete()
            // The empty view is shown only when nothing is on screen. With items already listed, a
            // no-data answer just ends the refresh and shows success.
            if (true == it && ListUtil.isEmpty(feedList)) {
                mBinding?.ttPageStatusView?.showEmpty(
                    getString(R.string.tip_task_empty),
                    resources.getString(R.string.str_retry)
                )
            } else {
                mBinding?.ttPageStatusView?.showSuccess()
            }
        }
        mViewModel?.vipCenterDataBean?.observe(this) {
            AppContext.recommendEnabled = it?.entryPage?.recommend ?: false
            AppContext.playerDetailEnabled = it?.entryPage?.playerDetail ?: false
        }

        mViewModel?.feedBeanList?.observe(this) { list ->
            val dragLoadMoreStatus: Boolean = isDragLoadingMore
            refreshDataComplete()
            if (!list.isNullOrEmpty()) {
                if (isRefresh) {
                    refreshListTime = SystemClock.uptimeMillis()
                    // The success toast appears only when an existing list was replaced and the
                    // fragment is visible, not on the first load.
                    if (feedList.isNotEmpty() && isFragmentVisible) {
                        ToastUtils.showWarningToast(getString(R.string.toast_refresh_success))
                    }
                    feedList.clear()
                    feedList.addAll(list)
                    videoItems.clear()
                    seriesPanelHelper?.buildVideoItems(list)?.let {
                        videoItems.addAll(it)
                    }
                    mBinding?.shortVideoPageView?.setItems(videoItems)
                    // 刷新完成后播放第一集
                    if (currentPosition == 0) {
                        Logger.log("xxxx >>>> logPlay observe currentPosition == 0")
                        onVideoItemSelected(0, videoItems.getOrNull(0)?.chapterId ?: "")
                    } else {
                        Logger.log("xxxx >>>> logPlay observe setCurrentItem  0")
                        mBinding?.shortVideoPageView?.setCurrentItem(0, false)
                    }
                } else {
                    // Appended items go to the end of both lists, so the positions already shown
                    // keep their indexes.
                    feedList.addAll(list)
                    seriesPanelHelper?.buildVideoItems(list)?.let {
                        videoItems.addAll(it)
                        mBinding?.shortVideoPageView?.appendItems(it)
                    }

                    // 加载完成后，进行播放下一集
                    if (dragLoadMoreStatus) {
                        // After a drag-triggered page arrives, the next item is played after 200
                        // ms rather than at once.
                        DelayedRunner.postDelayed({
                            playNextItem(false)
                        }, 200)
                    }
                }
            }
        }

        mViewModel?.urlBean?.observe(this) { urlBean ->
            urlBean?.let {
                dealChapterVideoUrlBean(it)
            }
        }

        mViewModel?.isNetworkAvailable?.observe(this) {
            if (false == it) {
                refreshDataComplete()
                if (feedList.isEmpty()) {
                    mBinding?.ttPageStatusView?.showNetError()
                } else {
                    ToastUtils.showWarningToast(getString(R.string.str_network_error))
                }
            }
        }

        mViewModel?.chapterUrlRequestFailedCode?.observe(this) { code ->
            if (code == null || code == 200) {
                if (code == 200) {
                    mBinding?.ttPageStatusView?.showSuccess()
                    mViewModel?.chapterUrlRequestFailedCode?.value = 0
                }
            } else if (code > 401 && code < 600) {
                mViewModel?.chapterUrlRequestFailedCode?.value = 0
                checkPlayErrorCount(code)
            }
        }
    }

    /**
     * @param position 下标
     * @param chapterId 章节ID
     * 请求播放地址与cookie
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestCooInfo(position: Int, chapterId: String) {
        // Recorded before the range and network checks, so even a request that is skipped blocks a
        // prefetch of this position.
        requestCooPosition = position
        if (requestCooPosition < videoItems.size) {
            if (!LoginManager.networkState().isAvailable) {
                ToastUtils.showWarningToast(getString(R.string.str_network_error))
            } else {
                seriesPanelHelper?.showNetLoading(true)

                // The foreground request passes false for its last flag, and prepareNextItem
                // passes true for prefetches.
                DelayedRunner.post {
                    //获取中心视频播放地址
                    mViewModel?.getChapterVideoUrl(chapterId, position, false)
                }

            }
        }
    }

    /**
     * 处理剧集url更新
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun dealChapterVideoUrlBean(urlBean: ChapterUrlBean) {
        // An empty URL leaves the item untouched and does not refresh the pager.
        if (urlBean.url.isNullOrEmpty()) return
        // The result is matched back to its item by position and chapter. After a refresh
        // replaces videoItems, a late result for another chapter is dropped, and a position past
        // the end is skipped.
        val videoItem = videoItems.getOrNull(urlBean.position)?.takeIf { it.chapterId == urlBean.chapter_id }
        videoItem?.url = urlBean.url ?: ""
        videoItem?.cookie = urlBean.cookies ?: ""
        Logger.log("thread test: getUrlSuccess currentPosition=${currentPosition}  urlBean.position=${urlBean.position}")
        // Only the current item and the next one are pushed to the pager at once. Other positions
        // keep the URL in videoItems and are picked up when selected.
        if (isFragmentVisible && (urlBean.position == currentPosition || urlBean.position == currentPosition + 1)) {
            Logger.log("thread test: updateVideoItem currentPosition=${currentPosition}")
            mBinding?.shortVideoPageView?.updateVideoItem(urlBean.position, videoItem)
        }
    }


    override fun initListener() {
        // 刷新
        mBinding?.refreshLayout?.setOnRefreshListener {
            refresh()
        }

        // 加载更多
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            loadMore()
        }

        // 监听滑动
        mBinding?.shortVideoPageView?.setOnPageChangeListener { currentPosition, chapterId ->
            //视频切换数据
            onVideoItemSelected(currentPosition, chapterId)
            // Loading more starts only when the user lands exactly on the third-to-last position.
            // With 10 items that is index 7, and a position of 0 never triggers it.
            if (currentPosition > 0 && currentPosition == videoItems.size - 3 && !isLoadingMore) {
                isLoadingMore = true
                requestNetData(false)
            }
        }

        // 添加SDK中心视频Player 事件的监听
        mBinding?.shortVideoPageView?.addPlaybackListener { event ->
            when (event?.code()) {
                1002 -> {
                    ToastUtils.noopToast("player start init...")
                    checkPlayerNetWorkAvailable()
                }

                2004 -> {
                    isPlayerInit = true
                    needReportVideoPlay = true
                    Logger.log("xxxx >>>> STARTED")
                }

                2009 -> {
                    ToastUtils.noopToast("player event error")
                    if (event is StateError) {
                        val error = event
                        // The error report takes the current item's URL and player position, plus
                        // book and chapter details from currentItem. The error code then goes
                        // through the shared error handling.
                        val jumpUrl = videoItems.getOrNull(currentPosition)?.url ?: ""
                        var chapterPausedTime: Long = 0L
                        mBinding?.shortVideoPageView?.let {
                            chapterPausedTime = it.currentDuration

                        }
                        seriesPanelHelper?.reportPlayError(
                            "play_error",
                            error.e.code.toString(),
                            "播放器错误",
                            "index_foryou",
                            jumpUrl,
                            chapterPausedTime.toString(),
                            currentItem?.book_info?.book_id ?: "",
                            currentItem?.book_info?.title ?: "",
                            currentItem?.chapter_info?.chapter_id ?: "",
                            currentItem?.chapter_info?.chapter_number.toString(),
                        )
                        checkPlayErrorCount(error.e.code)
                    }
                }

                // Progress events inside the same whole second are dropped. At 4300 ms and then
                // 4900 ms, both give 4, so the second event returns early. The first event after a
                // reset always passes, because currentDuration is 0.
                3012 -> {
                    needReportVideoPlay = true
                    mBinding?.shortVideoPageView?.let {
                        val duration = it.currentDuration
                        if (currentDuration != 0L && currentDuration / 1000 == duration / 1000) return@addPlaybackListener
                        currentDuration = duration
                        watchedDuration = it.watchedDuration
                        seriesPanelHelper?.setStartTimestamp(currentDuration)
                        seriesPanelHelper?.updateWatchedDuration(watchedDuration)
                        seriesPanelHelper?.reportTaskChapter(currentDuration, it.duration)
                        addReadRecord()
                    }
                }

                // Seeks back to 0 and resumes, then decides on the book status whether to advance
                // or to fetch the book again.
                2008 -> {
                    mBinding?.shortVideoPageView?.seekTo(0)
                    mBinding?.shortVideoPageView?.resume()
                    checkBookStatusToPlay()
                }

                3007 -> {
                    checkPlayerNetWorkAvailable()
                }
            }
        }

        // A retry from the error view on an empty feed flags the skeleton, so that a token-less
        // request shows it once.
        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            if (feedList.isEmpty()) needShowSkeletonView = true
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }

        mBinding?.ttPageStatusView?.setClickSetListener {
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }
    }

    /**
     * Ends a pending refresh, ends a drag load-more unless the user sits on the last item, reports
     * play for the item being left, then makes the new position current. Missing media is
     * requested, and stale media is pushed to the pager.
     */
    private fun onVideoItemSelected(currentPosition: Int, chapterId: String) {
        if (isRefresh) {
            refreshDataComplete()
        }
        if (isDragLoadingMore && currentPosition != videoItems.size - 1) {
            isDragLoadingMore = false
            mBinding?.refreshLayout?.finishLoadMore()
        }

        // 上报上一个视频的播放
        Logger.log("xxxx >>>> logPlay onVideoItemSelected= $currentDuration  watchedDuration= $watchedDuration  reportedDuration= $reportedDuration")
        // Position 0 always reports, because after a refresh the same index 0 holds a new item.
        // For any other index, reselecting the same position skips the report.
        if (currentPosition == 0 || this.currentPosition != currentPosition) {
            isPlayerInit = false
            logPlay(currentItem, false, this.currentPosition)
        }

        this.currentPosition = currentPosition
        chapterUnlockType = feedList.getOrNull(this.currentPosition)?.chapter_info?.chapter_unlock_type ?: 0
        // The bounds check keeps a position past feedList from replacing currentItem, and the
        // previous item then stays current.
        if (currentPosition < feedList.size) {
            currentItem = feedList[currentPosition]
            currentItem?.isShowTitle=false
            seriesPanelHelper?.setCurrentFeed(currentItem)
            addBookExposure(currentItem)
            AppContext.currentBookId = currentItem?.book_info?.book_id ?: ""
        }

        //更新cookie
        if (TextUtils.isEmpty(videoItems.getOrNull(currentPosition)?.url)) {
            requestCooInfo(currentPosition, chapterId)
        } else if (videoItems.getOrNull(currentPosition)?.isNeedUpdateVideoItem == true) {
            mBinding?.shortVideoPageView?.updateVideoItem(
                currentPosition,
                videoItems.getOrNull(currentPosition)
            )
        }

        if (!LoginManager.networkState().isAvailable) {
            seriesPanelHelper?.showNetError(
                true,
                resources.getString(R.string.str_network_error),
                resources.getString(R.string.str_retry)
            )
        }
    }

    /**
     * Reports watch time for an item only after the player has started or progressed since the
     * last report. The span is watchedDuration minus reportedDuration and must be at least 1000
     * ms: watched 8000 with 3000 reported sends 5000. Stored previous-video name and id go with
     * the report, and a new book id replaces them afterwards.
     */
    private fun logPlay(
        item: FirstPageFeedBean?,
        isPauseOrResume: Boolean,
        currentPosition: Int
    ) {
        if (!needReportVideoPlay) return
        // 组织埋点数据
        val duration = watchedDuration - reportedDuration
        if (item != null && duration >= 1000) {
            needReportVideoPlay = false
            PrefsFacade.setFirstPlay(true)
            prevVideoName = PrefsFacade.getVideoName()
            prevVideoId = PrefsFacade.getVideoId()
            if (prevVideoId != (item.book_info?.book_id
                    ?: "")
            ) {
                PrefsFacade.setVideoId(item.book_info?.book_id)
                PrefsFacade.setVideoName(item.book_info?.title)
            }

            // Set once per app run: the time from app start to the first qualifying play report.
            if (AppContext.firstPlayCostMs == 0L) {
                AppContext.firstPlayCostMs = SystemClock.uptimeMillis() - AppContext.appStartTime
            }
            val bottomCover = feedList.getOrNull(currentPosition)?.book_info?.bottom_cover_book
            seriesPanelHelper?.reportVideoPlay(
                item,
                currentDuration,
                duration,
                routerSource,
                columnSource,
                prevVideoId,
                prevVideoName,
                AppContext.firstPlayCostMs,
                chapterUnlockType,
                bottomCover ?: false
            )
            // A pause keeps the watched total as the baseline, so the next report counts only time
            // after resume. Leaving the item resets the baseline to 0 for the next one.
            reportedDuration = if (isPauseOrResume) watchedDuration else 0L
            currentDuration = 0L
            watchedDuration = 0L
        }
    }

    override fun onResume() {
        // Route source is read before super.onResume and pushed to the helper, so that reports
        // made on resume already carry it.
        routerSource = RouterSource.current
        seriesPanelHelper?.setRouteSource(routerSource)
        super.onResume()
        // Screen capture is blocked while the feed is in the foreground, and the flag is cleared
        // again in onPause.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        DisplayUtils.setStatusBarColor(
            activity,
            ResUtils.getColorFromRes(com.briroto.drama.ireel.tv.R.color.transparent)
        )
        mBinding?.shortVideoPageView?.needShowBottomInfo(true)
        mBinding?.shortVideoPageView?.hideDurationText()
        mBinding?.shortVideoPageView?.setBottomMargin(0)
        checkCookieValidity()
    }

    override fun lazyLoad() {
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Pending exposures are flushed, and the current item's play is reported as a pause, so
        // time watched before leaving is not lost.
        ExposureTracker.flush()
        Logger.log("xxxx >>>> logPlay onPause= $currentDuration  watchedDuration= $watchedDuration  reportedDuration= $reportedDuration")
        logPlay(currentItem, true, currentPosition)
    }

    private fun refresh() {
        requestNetData(true)
    }

    private fun loadMore() {
        isDragLoadingMore = true
        // isDragLoadingMore is set even when a load is already running. That in-flight page then
        // still advances playback when it arrives.
        if(isLoadingMore) return
        isLoadingMore = true
        requestNetData(false)
    }

    /**
     * 刷新完成
     * 描述: 1.刷新完成后停止刷新
     *      2.加载更多完成后停止加载更多
     *      3.隐藏骨架屏
     */
    private fun refreshDataComplete() {
        // Ends whichever gesture requestNetData last recorded through isRefresh. The load-more
        // branch also clears both load-more flags.
        if (isRefresh) {
            mBinding?.refreshLayout?.finishRefresh()
        } else {
            isLoadingMore=false
            isDragLoadingMore = false
            mBinding?.refreshLayout?.finishLoadMore()
        }
        hideSkeletonView()
    }


    /**
     *  请求数据
     * @param isRefresh true 为刷新操作，false 为加载更多操作
     */
    private fun requestNetData(isRefresh: Boolean) {
        // Without a token inside MainActivity, the boot flow is restarted and no feed is
        // requested. isRefresh keeps its previous value on this path.
        if (PrefsFacade.getToken().isNullOrEmpty() && activity is MainActivity) {
            if (needShowSkeletonView) {
                needShowSkeletonView = false
                showSkeletonView()
            } else {
                hideSkeletonView()
                mBinding?.ttPageStatusView?.showNetError()
            }
            (activity as MainActivity).startBoot(true)
            return
        }
        // Stored before the network check, so refreshDataComplete ends the right gesture on the
        // offline path too.
        this.isRefresh = isRefresh
        if (!LoginManager.networkState().isAvailable) {
            if (isRefresh && ListUtil.isEmpty(feedList)) {
                mBinding?.ttPageStatusView?.showNetError()
            } else {
                ToastUtils.showWarningToast(getString(R.string.str_network_error))
            }
            refreshDataComplete()
            return
        }
        if (ListUtil.isEmpty(feedList)) {
            mBinding?.ttPageStatusView?.showLoading()
        }
        // 获取数据
        mViewModel?.getFeedData(isRefresh)
    }

    private fun playNextItem(needTip: Boolean) {
        if (needTip) ToastUtils.showWarningToast(getString(R.string.tip_next_episode))
        val nextItem = currentPosition + 1
        // At the last item nothing happens: there is no wraparound and no load is triggered here.
        if (nextItem < feedList.size) mBinding?.shortVideoPageView?.setCurrentItem(nextItem, false)
    }

    private fun addBookExposure(item: FirstPageFeedBean?) {
        if (!isFragmentVisible) {
            return
        }
        val chapterId = item?.chapter_info?.chapter_id ?: ""
        // Reported sequence is chapter_number + 1, so chapter_number 0 is sent as "1". A missing
        // chapter also gives "1".
        val chapterSeq = (item?.chapter_info?.chapter_number?.plus(1))?.toString() ?: "1"
        item?.book_info?.let { book ->
            if (!book.isExposureStatus) {
                ExposureTracker.trackExposure(
                    "index_foryou",
                    BookExposureInfo(
                        book.book_id,
                        book.title,
                        chapterId,
                        chapterSeq,
                        book.is_collect,
                        book.bottom_cover_book,
                        if (book.finished == 1) "complete" else "update",
                        book.book_content_category ?: ""
                    )
                )
                book.isExposureStatus = true
            }
        }
    }

    private fun addReadRecord() {
        // Runs when currentDuration falls within 1000 to 1999 ms. Thanks to the whole-second
        // filter this is usually a single progress event per item.
        if (currentDuration / 1000 == 1L) {
            // 缓存下一集
            prepareNextItem(currentPosition + 1)
        }
        Logger.log("xxxx >>>> watchedDuration =$watchedDuration")
        // Marks the item as read when the watched whole seconds equal AppContext.readThreshold.
        // With a threshold of 5, watched times from 5000 to 5999 ms match.
        if ((watchedDuration / 1000).toInt() == AppContext.readThreshold) {
            mViewModel?.read(currentItem)
        }
    }

    /**
     *  缓存下一集
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    private fun prepareNextItem(position: Int) {
        // Out-of-range positions are skipped, as are items that already have both URL and cookie,
        // and positions with a foreground request already recorded.
        val item = videoItems.getOrNull(position) ?: return
        if (!TextUtils.isEmpty(item.url) && !TextUtils.isEmpty(item.cookie)) return
        if (requestCooPosition == position) return
        DelayedRunner.post {
            mViewModel?.getChapterVideoUrl(item.chapterId, position, true)
        }

    }

    /**
     * Which of playNextItem and a toast follow depends on the resolution built from the code and
     * player state. Action 1 advances to the next item, and a non-empty message is shown only
     * while visible.
     */
    private fun checkPlayErrorCount(errorCode: Int) {
        val hostActivity = activity ?: return
        val resolution = PlayErrorHandler.companion.buildErrorResult(
            hostActivity,
            errorCode,
            0,
            isPlayerInit,
            playerNetworkAvailable,
            false
        )
        if (resolution.action == 1) {
            playNextItem(false)
        }
        if (isFragmentVisible && resolution.msg.isNotEmpty()) ToastUtils.showWarningToast(resolution.msg)
    }

    /**
     * Set by checkPlayerNetWorkAvailable and passed into error resolution.
     */
    private var playerNetworkAvailable = true

    private fun checkPlayerNetWorkAvailable() {
        if (!LoginManager.networkState().isAvailable) {
            playerNetworkAvailable = false
            // Offline player state is sent to the error handler with code -1.
            checkPlayErrorCount(-1)
        } else {
            playerNetworkAvailable = true
        }
    }

    /**
     * 隐藏骨架屏
     */
    private fun hideSkeletonView() {
        // The visibility guard makes repeated hides cheap and keeps showSkeletonView from
        // restarting a running animation.
        if (mBinding?.aivEmptyBg?.isVisible == true) {
            mBinding?.lottieView?.apply {
                cancelAnimation()
                clearAnimation()
            }
            mBinding?.lottieView?.isVisible = false
            mBinding?.aivEmptyBg?.isVisible = false
        }
    }

    /**
     * 显示骨架屏
     */
    private fun showSkeletonView() {
        if (mBinding?.aivEmptyBg?.isGone == true) {
            mBinding?.lottieView?.apply {
                setAnimation("home_skeleton.json")
                playAnimation()
            }
            mBinding?.lottieView?.isVisible = true
            mBinding?.aivEmptyBg?.isVisible = true
        }
    }

    /**
     * 跳转到详情页
     */
    private fun jumpToDetail(source: String, columnSource: String) {
        // Guards against a stale currentPosition after the feed changed size. The chapter sequence
        // is chapter_number + 1, so 4 becomes 5, and a missing chapter gives 0.
        if (currentPosition >= feedList.size) return
        val chapterSequence = feedList[currentPosition].chapter_info?.chapter_number?.plus(1)?.toInt()
            ?: 0
        if (mActivity != null) {
            // The router source is saved only when none has been saved yet, so an existing one is
            // kept.
            if (!PrefsFacade.hasRouterSource()) PrefsFacade.saveRouterSource("index_foryou")
            val bookId = feedList[currentPosition].book_info?.book_id
            val status = feedList[currentPosition].book_info?.status
            mActivity?.let {
                BookDetailNavigator.openSeriesPage(
                    it, bookId, status ?: 0, chapterSequence,
                    0,
                    false, false,
                    source, columnSource
                )
            }
        }
    }

    private fun checkCookieValidity() {
        val duration = SystemClock.uptimeMillis() - refreshListTime
        // refreshListTime stays 0 until a refresh succeeds, so this never fires before then.
        // Loaded at uptime 1,000,000 and resumed at 22,700,000, the gap is 21,700,000 >
        // 21,600,000, so the feed reloads. Uptime does not advance during deep sleep.
        if (refreshListTime > 0 && duration > COOKIE_VALIDITY_TIME) {
            refresh()
        }
    }

    private fun checkBookStatusToPlay() {
        // A status of 0 advances at once. Any other status asks the server again, and the
        // singleFeedBean observer finishes the decision. Without a book id or book_info nothing
        // happens.
        currentItem?.book_info?.let { bookInfo ->
            if (bookInfo.status == 0) {
                playNextItem(true)
            } else {
                bookInfo.book_id?.let {
                    isGetDetailInfo = true
                    mViewModel?.playCenter(it, true, 1)
                }
            }
        }
    }

    /**
     * Only the bottom padding of the root view is set, and the other sides are reset to 0.
     */
    fun setRecentlyViewPadding(height: Int) {
        mBinding?.flRootView?.setPadding(0, 0, 0, height)
    }
}
