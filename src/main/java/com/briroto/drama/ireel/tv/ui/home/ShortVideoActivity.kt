/*
 * Drives one book's episodes through a vertical pager, with feeds (chapter data) and videoItems
 * (player items) kept index for index with the pages. ForYouViewModel supplies the book, the video
 * addresses and unlock results through LiveData; the observers write them into those lists and
 * into pageView, and SeriesPanelHelper turns them into panels. currentPosition is shared by every
 * step and is set by onVideoItemSelected. A page becoming current runs the lock check, which
 * either opens the unlock panel or asks for the page's address. Leaving always goes through
 * quit(), which fills AppContext before opening the exit page.
 */
package com.briroto.drama.ireel.tv.ui.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.core.AppContext
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import app.display.ToastUtils
import app.event.EventMessage
import app.listener.ItemClickListener
import com.briroto.drama.ireel.tv.BR
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.ExitRecommendDataBean
import com.briroto.drama.ireel.tv.bean.FirstPageFeedBean
import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean
import com.briroto.drama.ireel.tv.bean.AdUnlockInfoBean
import com.briroto.drama.ireel.tv.bean.VideoListBean
import com.briroto.drama.ireel.tv.bean.VideoListTabBean
import com.briroto.drama.ireel.tv.databinding.TtFullScreenVideoActivityBinding
import com.briroto.drama.ireel.tv.db.entity.Chapter
import com.briroto.drama.ireel.tv.ui.ads.RollAdActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.VideoListDetailAdapter
import com.briroto.drama.ireel.tv.ui.series.SeriesPanelHelper
import com.briroto.drama.ireel.tv.ui.series.VideoListTabAdapter
import com.briroto.drama.ireel.tv.view.swipe.SwipeBackLayout
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel
import com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.data.model.VideoQuitItemInfo
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoEventListener
import com.common.ima.VideoPlayerControl

/**
 * The full-screen series player: a book's episodes as vertical pages (ShortVideoPageView), with
 * SeriesPanelHelper's unlock, recharge, VIP, episode-list and speed panels. Locked episodes open
 * the unlock panel; a finished episode moves on to the next. Swiping right (or the close button)
 * leaves, through the exit recommendation when the server offers one.
 */
class ShortVideoActivity : BaseActivity<TtFullScreenVideoActivityBinding, ForYouViewModel>() {
    var isAtLastPage = false
    var needShowEndMsg = false
    var feedBean: HomeSingleFeedBean? = null
        private set

    private var pageView: ShortVideoPageView? = null
    private var seriesPanelHelper: SeriesPanelHelper? = null
    private val feeds = ArrayList<FirstPageFeedBean>()
    private val videoItems = ArrayList<VideoItem>()
    private var exitRecommend: ExitRecommendDataBean? = null
    private var bookId = ""
    /**
     * One-based, as the intent carries it; page indices are chapterNumber - 1.
     */
    private var chapterNumber = 1
    private var startTimestamp = 0L
    private var showSeriesPanel = false
    private var showVipPanel = false
    private var routerSource = ""
    private var columnSource = ""
    private var currentPosition = 0
    /**
     * -1 matches no playback second, so the first progress event on a page always passes the
     * once-per-second gate.
     */
    private var lastProgressSecond = -1L
    private val episodeAdapter by lazy { VideoListDetailAdapter(this) }
    private val rangeAdapter by lazy { VideoListTabAdapter(this) }

    /** Index of the current episode in the book's chapter list. */
    val currentPagePosition: Int
        get() = currentPosition

    /** Index of the current page (pages and chapters run in step). */
    val currentPageIndex: Int
        get() = currentPosition

    /** The roll-ad video player, stopped whenever the page changes. */
    val videoImmerseHelper: VideoPlayerControl?
        get() = AdManager.getInstance().videoPlayerController

    override fun initContentView(): Int = R.layout.tt_full_screen_video_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): ForYouViewModel {
        setAppViewModel(getAppViewModel(AppViewModel::class.java))
        return getActivityViewModel(ForYouViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        bookId = intent.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID) ?: ""
        // A missing, zero or negative chapter number becomes 1, i.e. the first page.
        chapterNumber = intent.getIntExtra(BookDetailNavigator.EXTRA_CHAPTER_NUMBER, 1).coerceAtLeast(1)
        startTimestamp = intent.getLongExtra(BookDetailNavigator.EXTRA_START_TIMESTAMP, 0L)
        showSeriesPanel = intent.getBooleanExtra(BookDetailNavigator.EXTRA_SHOW_SERIES_PANEL, false)
        showVipPanel = intent.getBooleanExtra(BookDetailNavigator.EXTRA_SHOW_VIP_PANEL, false)
        routerSource = intent.getStringExtra(BookDetailNavigator.EXTRA_ROUTER_SOURCE) ?: ""
        columnSource = intent.getStringExtra(BookDetailNavigator.EXTRA_COLUMN_SOURCE) ?: ""

        // Without the scene view the method stops here; pageView and seriesPanelHelper stay null,
        // and every later use of them is null-safe.
        val page = mBinding?.shortVideoSceneView?.pageView() ?: return
        pageView = page
        seriesPanelHelper = SeriesPanelHelper(
            "book_ablum", page, this, mViewModel, getAppViewModel(), mBinding, true, routerSource, columnSource
        )
        page.setItemListener(seriesPanelHelper?.getVideoItemListener())
        page.setLifeCycle(lifecycle)
        page.needShowBottomInfo(true)
        page.setVideoEventListener(object : VideoEventListener {
            // The pager asks for a page's address as it loads that page, including neighbours of
            // the current one.
            override fun onVideoLoad(position: Int) = requestChapterUrl(position)
            override fun onVideoTouch(position: Int) {}
            override fun onVideoSpeed() {}
        })
        page.viewPager().registerOnPageChangeCallback(ShortVideoPageChangeCallback(page.viewPager(), this))
        seriesPanelHelper?.setStartTimestampValue(startTimestamp)
    }

    override fun initViewObservable() {
        mViewModel?.singleFeedBean?.observe(this, Observer { onFeed(it) })
        mViewModel?.urlBean?.observe(this, Observer { bean ->
            val item = videoItems.getOrNull(bean.position) ?: return@Observer
            item.url = bean.url ?: ""
            item.cookie = bean.cookies ?: ""
            pageView?.updateVideoItem(bean.position, item)
            // the reply carries the balance as the server now has it
            bean.coins?.let { PrefsFacade.setCoins(it.toLong()) }
            bean.bonus?.let { PrefsFacade.setBonus(it.toLong()) }
            seriesPanelHelper?.refreshUnlockPanel()
        })
        mViewModel?.unlockIndexLiveData?.observe(this, Observer { unlocked ->
            // the episode is paid for: reload the book so its lock states are fresh, then play it
            changeLoadingStatus(false, false)
            // Marking the chapter open locally matters: requestChapterUrl skips chapters whose
            // unlock_type is -1, so without this line the call below would fetch nothing.
            feeds.getOrNull(unlocked.position)?.chapter_info?.unlock_type = 0
            seriesPanelHelper?.setPageIndex(unlocked.position)
            // The reload comes back through singleFeedBean; because feedBean is already set,
            // onFeed takes its refresh branch and keeps the pages.
            mViewModel?.playCenter(bookId, true, unlocked.position)
            requestChapterUrl(unlocked.position)
        })
        // A failed unlock only hides the loading dialog that videoUnlock showed.
        mViewModel?.unlockFailedPosition?.observe(this, Observer { changeLoadingStatus(false, false) })
        mViewModel?.exitRecommendDataBean?.observe(this, Observer { exitRecommend = it })
    }

    override fun initData() {
        // Zero-based index: chapter 3 from the intent loads page 2.
        mViewModel?.playCenter(bookId, chapterNumber - 1)
        mViewModel?.getExitRecommended(bookId, 1)
    }

    override fun initListener() {
        val swipe: SwipeBackLayout? = mBinding?.ttSwipeBackLayout
        swipe?.setDirectionMode(SwipeBackLayout.FROM_LEFT)
        swipe?.setSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
            override fun onViewPositionChanged(view: View, swipeFractionX: Float, swipeFractionY: Float) {}
            override fun onViewSwipeFinished(view: View, endScroll: Boolean) {
                // Only a drag that carried the content off screen leaves; a spring-back does
                // nothing.
                if (endScroll) quit()
            }
        })
        val binding = mBinding
        binding?.imgVideoUnlockClose?.setOnClickListener { seriesPanelHelper?.hideRechargePanel(binding.clUnlockVideo) }
        binding?.imgVideoUnlockVipClose?.setOnClickListener { seriesPanelHelper?.hideVipPanel(binding.clUnlockVipVideo) }
        binding?.ttVideoListClose?.setOnClickListener { binding.ttVideoList.visibility = View.GONE }
        pageView?.addPlaybackListener { event ->
            when (event?.code()) {
                3012 -> onProgress()
                // the episode ended: on to the next one, or the end-of-list note on the last
                2008 -> if (currentPosition < videoItems.size - 1) {
                    pageView?.setCurrentItem(currentPosition + 1, true)
                } else {
                    showEndOfListMessage()
                }
            }
        }
    }

    override fun dealWithAction(action: EventMessage?) {
        // Each event code only routes to a panel action or an unlock; nothing else in this
        // activity reads the codes.
        when (action?.code) {
            400003 -> unlockWithCoins()
            400005, 400006 -> seriesPanelHelper?.showRechargePanel()
            4000016 -> seriesPanelHelper?.showVipPanel()
            20003 -> showEpisodePanel()
            400007, 20004 -> seriesPanelHelper?.refreshUnlockPanel()
            10001 -> seriesPanelHelper?.handleLikeReportTime(action)
        }
    }

    private fun onFeed(bean: HomeSingleFeedBean?) {
        if (bean == null) return
        // The first feed builds the pages; any later one is a reload of the same book.
        val refresh = feedBean != null
        feedBean = bean
        val chapters = bean.chapters ?: emptyList()
        val oldFeeds = ArrayList(feeds)
        feeds.clear()
        chapters.forEachIndexed { i, chapter ->
            // the series page shows its title bar (close button, episode title); For You hides it
            feeds.add(FirstPageFeedBean(chapter, bean.book_info, oldFeeds.getOrNull(i)?.layerInfo, true, false))
        }
        if (refresh) {
            // a reload after an unlock or subscription: keep the pages, refresh their lock texts
            feeds.forEach { seriesPanelHelper?.buildLayerInfo(it) }
            seriesPanelHelper?.setCurrentFeed(feeds.getOrNull(currentPosition))
            return
        }
        videoItems.clear()
        seriesPanelHelper?.buildVideoItems(feeds)?.let { videoItems.addAll(it) }
        pageView?.setItems(videoItems)
        // Clamped to the pages that exist: chapter 50 of a 40-item book opens page 39, and an
        // empty book gives 0.
        currentPosition = (chapterNumber - 1).coerceIn(0, (videoItems.size - 1).coerceAtLeast(0))
        pageView?.setCurrentItem(currentPosition, false)
        // Runs the lock check and panel setup for the opening page directly after the jump.
        onVideoItemSelected(currentPosition)
        // the series opens with the pre-roll, before its first episode
        showRollAd()
        // The seek targets the page just selected, after the roll ad has been started.
        if (startTimestamp > 0) pageView?.seekTo(startTimestamp)
        // The VIP panel wins when both flags are set.
        if (showVipPanel) seriesPanelHelper?.showVipPanel()
        else if (showSeriesPanel) showEpisodePanel()
    }

    private fun requestChapterUrl(position: Int) {
        val chapter = feeds.getOrNull(position)?.chapter_info ?: return
        // Locked chapters get no address; the third argument is true for every page except the
        // current one.
        if (chapter.unlock_type == -1) return
        mViewModel?.getChapterVideoUrl(chapter.chapter_id ?: "", position, position != currentPosition)
    }

    private fun onProgress() {
        val page = pageView ?: return
        val position = page.currentDuration
        // progress arrives several times a second; act once per second of playback
        if (position / 1000 == lastProgressSecond) return
        lastProgressSecond = position / 1000
        seriesPanelHelper?.setStartTimestamp(position)
        seriesPanelHelper?.updateWatchedDuration(page.watchedDuration)
        seriesPanelHelper?.reportTaskChapter(position, page.duration)
        // the view is reported once, in the second of watching the threshold names, as For You does
        if ((page.watchedDuration / 1000).toInt() == AppContext.readThreshold) {
            mViewModel?.read(feeds.getOrNull(currentPosition))
        }
    }

    /** The page at {@code position} became current. */
    fun onVideoItemSelected(position: Int) {
        // Set before the feed lookup, so an out-of-range position still becomes current but gets
        // no panel updates.
        currentPosition = position
        lastProgressSecond = -1L
        val feed = feeds.getOrNull(position) ?: return
        seriesPanelHelper?.resetUnlockState(position)
        seriesPanelHelper?.setPageIndex(position)
        seriesPanelHelper?.setCurrentFeed(feed)
        checkChapterUnlockStatus(feed.chapter_info, position, true, null)
    }

    /**
     * A locked episode (unlock_type -1) stops the player and opens the unlock panel, or unlocks with
     * the ads once the server's ad answer needs no more; an open one gets its video address if it
     * has none yet.
     */
    fun checkChapterUnlockStatus(chapter: Chapter?, position: Int, isAutoTap: Boolean, adUnlockInfo: AdUnlockInfoBean?) {
        if (chapter == null) return
        // A null adUnlockInfo compares as not 0, so the call from onVideoItemSelected always opens
        // the panel for a locked chapter.
        if (chapter.unlock_type == -1 && adUnlockInfo?.neededAdTimes == 0) {
            // the ads are watched: unlock with them (2), and the unlock plays it as a coin unlock does
            videoUnlock(position, chapter.chapter_id ?: "", true, false, 2)
        } else if (chapter.unlock_type == -1) {
            pageView?.pause()
            seriesPanelHelper?.setUnlockChapter(chapter)
            seriesPanelHelper?.updatePriceText()
            seriesPanelHelper?.showUnlockPanel(position, isAutoTap)
        } else if (videoItems.getOrNull(position)?.url.isNullOrEmpty()) {
            // An already-loaded address is not fetched again.
            requestChapterUrl(position)
        }
    }

    /** Unlocks chapter {@code chapterId} on page {@code pageIndex} with coins (1) or an ad (2). */
    fun videoUnlock(pageIndex: Int, chapterId: String, showLoading: Boolean, reportLearn: Boolean, unlockType: Int) {
        // The loading dialog is hidden again by the unlockIndexLiveData or unlockFailedPosition
        // observer.
        if (showLoading) changeLoadingStatus(true, false)
        mViewModel?.unlockChapter(pageIndex, bookId, chapterId, unlockType, reportLearn)
    }

    /** "Unlock now" on the unlock layer: keeps a changed auto-unlock choice, then pays the episode with coins. */
    private fun unlockWithCoins() {
        // Without a panel helper nothing happens, not even the unlock.
        val autoUnlock = seriesPanelHelper?.getVideoCheckBoxStatus(currentPosition) ?: return
        // Missing user info counts as auto-unlock on. The setting is only sent when the box
        // differs from it, e.g. a stored true with the box unchecked sends false.
        if (autoUnlock != (PrefsFacade.getUserInfo()?.autoUnlock ?: true)) {
            mViewModel?.updateAutoUnlock(autoUnlock)
        }
        val chapterId = feeds.getOrNull(currentPosition)?.chapter_info?.chapter_id ?: return
        // too few coins: the failure posts the event that opens the top-up panel
        videoUnlock(currentPosition, chapterId, true, true, 1)
    }

    /** The episode panel: the book and its episodes in ranges of 30; a pick plays that episode. */
    private fun showEpisodePanel() {
        val binding = mBinding ?: return
        val chapters = feedBean?.chapters ?: return
        // The adapters and click listeners are attached only on the first opening; later openings
        // just refill the data.
        if (binding.ttVideoListDetail.adapter == null) {
            binding.ttVideoListTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.ttVideoListTab.adapter = rangeAdapter
            binding.ttVideoListDetail.layoutManager = GridLayoutManager(this, 6)
            binding.ttVideoListDetail.adapter = episodeAdapter
            rangeAdapter.setOnItemClickListener(object : ItemClickListener<VideoListTabBean> {
                override fun onItemClick(view: View, position: Int, item: VideoListTabBean) = showEpisodeRange(item)
            })
            episodeAdapter.setOnItemClickListener(object : ItemClickListener<VideoListBean> {
                override fun onItemClick(view: View, position: Int, item: VideoListBean) {
                    binding.ttVideoList.visibility = View.GONE
                    pageView?.setCurrentItem(item.index, false)
                }
            })
        }
        binding.ttVideoListBookInfo.bindData(feedBean?.book_info)
        rangeAdapter.items.clear()
        // With 65 chapters this builds ranges 0–29, 30–59 and 60–64; with currentPosition 45, the
        // second range is marked current.
        rangeAdapter.items.addAll((chapters.indices step 30).map { start ->
            val end = minOf(start + 29, chapters.size - 1)
            VideoListTabBean(start, end, currentPosition in start..end)
        })
        // When no range is current, for example with no chapters, showEpisodeRange gets null and
        // leaves the grid as it is.
        showEpisodeRange(rangeAdapter.items.firstOrNull { it.isCurrent })
        binding.ttVideoList.visibility = View.VISIBLE
    }

    private fun showEpisodeRange(range: VideoListTabBean?) {
        val chapters = feedBean?.chapters ?: return
        if (range == null) return
        // Passes the current episode's one-based number.
        episodeAdapter.setData(currentPosition + 1)
        episodeAdapter.items.clear()
        episodeAdapter.items.addAll((range.minIndex..range.maxIndex).map { i ->
            val chapter = chapters[i]
            // Each cell keeps its chapter index, which is the page index the click jumps to;
            // locked chapters are marked -1 and open ones 0.
            VideoListBean(chapter.video_pic, i, chapters.size, if (chapter.unlock_type == -1) -1 else 0, true)
        })
    }

    fun changeLoadingStatus(show: Boolean, cancelable: Boolean) {
        if (show) {
            showLoadingDialog()
            setLoadingCancelable(cancelable)
        } else {
            dismissLoadingDialog()
        }
    }

    /** A subscription went through: every episode is open now, so the book is reloaded. */
    fun subscriptionSuccess() {
        mViewModel?.playCenter(bookId, true, currentPosition)
        requestChapterUrl(currentPosition)
    }

    /** Before episode {@code position}, a loaded roll ad plays for users the ads target. */
    fun checkShowAds(position: Int) {
        // Returning to the page already current plays no ad.
        if (position == currentPosition) return
        showRollAd()
    }

    /** A loaded roll ad plays (in RollAdActivity) for users the ads target. */
    private fun showRollAd() {
        // A null view model also counts as no ad.
        if (mViewModel?.checkShowAd(routerSource) != true) return
        if (AdManager.getInstance().isAdLoaded()) {
            RollAdActivity.Companion.start(this)
        }
    }

    fun showEndOfListMessage() {
        ToastUtils.showWarningToast(getString(R.string.all_data_already_the_latest))
    }

    /** True when the server offered books to show on leaving. */
    fun openExitRecommendActivity(): Boolean = !exitRecommend?.books.isNullOrEmpty()

    /** Records the episode being left, for the exit page and its reports. */
    fun dealQuitBookInfo() {
        val feed = feeds.getOrNull(currentPosition)
        AppContext.currentQuitItem = VideoQuitItemInfo().apply {
            setBookId(this@ShortVideoActivity.bookId)
            setBookTitle(feedBean?.book_info?.title ?: "")
            setQuitChapterId(feed?.chapter_info?.chapter_id ?: "")
            // Missing chapter data is recorded as an empty id and chapter number 0.
            setQuitChapterNumber(feed?.chapter_info?.chapter_number ?: 0L)
        }
    }

    /** Hands the offered books to the exit page, as the items it plays. */
    fun setPrevBookInfo() {
        AppContext.currentBookId = bookId
        // Books without chapter info get an empty address, and null fields become empty strings.
        AppContext.exitRecommendItems = exitRecommend?.books?.map { book ->
            VideoItem.createUrlItem(book.chapterInfo?.url ?: "", book.pic ?: "").apply {
                setBookId(book.bookId ?: "")
                setTitle(book.title ?: "")
                setChTitle(book.ctitle ?: "")
                setBookContentCategory(book.bookContentCategory ?: "")
                setFinished(book.finished)
                setCollectStatus(book.collectStatus)
                setBottomCoverBook(book.bottomCoverBook)
                setChapterId(book.viewChapterId ?: "")
                setChapterNumber(book.viewChapterNumber.toLong())
                setStatus(book.status)
            }
        }
    }

    private fun quit() {
        // The exit page reads AppContext, so both fields are filled before it is opened; the
        // activity finishes whether or not it opens.
        if (openExitRecommendActivity()) {
            dealQuitBookInfo()
            setPrevBookInfo()
            BookDetailNavigator.openExitRecommend(this)
        }
        finish()
    }

    override fun onBackPressed() {
        // Back and a completed swipe share one exit path.
        quit()
    }
}
