/*
 * Builds and pages the home discovery feed. requestNetData picks a data source from the token and
 * login state: it starts the boot flow, loads a cached page JSON, or asks DiscoverViewModel for
 * group data. The view model's LiveData then feeds displayHomeData, which flattens banners, menus
 * and the recommendation block into one list of DiscoverMenuBean rows. HomeDiscoverAdapter
 * receives those rows ten at a time through dealFirstPageData as the refresh layout asks for more.
 * Scroll distance summed in scrollY drives the status bar colour and the MainActivity top view,
 * while the task and VIP animations start and stop around resume, pause and the first finished
 * request.
 */
package com.briroto.drama.ireel.tv.ui.home

import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker
import app.core.AppContext
import app.display.BookDetailNavigator
import app.display.DisplayUtils
import app.display.DrawableUtils
import app.display.JsonUtils
import app.account.LoginManager
import app.display.Logger
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ToastUtils
import app.display.ViewUtils
import app.event.EventMessage
import app.thread.DelayedRunner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverBean
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.config.TaskConstants
import com.briroto.drama.ireel.tv.databinding.FragmentDiscoverBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.refresh.TTRefreshHeader
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseFragment
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeDiscoverAdapter
import com.briroto.drama.ireel.tv.viewmodel.DiscoverViewModel

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding, DiscoverViewModel>() {

    /**
     * Running sum of the dy values from the list's scroll listener, not the RecyclerView's own
     * offset. Pull-to-refresh and scrollToTop reset it to 0, so it measures scroll since the last
     * reset.
     */
    var scrollY: Int = 0
    /**
     * Whether the opaque status-bar style is applied. topViewShow flips it only when scrollY
     * crosses zero, so changeStatusColor is not called on every scroll event.
     */
    private var isShowTopLogo: Boolean = false
    private var isRefresh: Boolean = false
    /**
     * Set by the net-error retry when nothing is displayed. Only the no-token branch of
     * requestNetData reads it, and that branch clears it after showing the skeleton once.
     */
    private var needShowSkeletonView: Boolean = false

    /**
     * Number of rows handed to the adapter per page, whether on first display or on each
     * load-more.
     */
    private var pageSize: Int = 10
    /**
     * 1-based page index into homeDataList. displayHomeData resets it to 1 and the load-more
     * listener increments it.
     */
    private var pageNum: Int = 1

    private var homeDiscoverAdapter: HomeDiscoverAdapter? = null

    companion object {
        fun newInstance() = DiscoverFragment()
    }

    /**
     * Codes 20010 and 20001 force a refresh and 10002 patches reading progress. Code 99996 stops
     * the refresh spinner and only re-requests when no rows are shown yet.
     */
    override fun dealWithAction(event: EventMessage?) {
        when (event?.code) {
            20010, 20001 -> {
                isRefresh = true
                requestNetData()
            }
            10002 -> dealBookReadUpdate(event)
            99996 -> {
                mBinding?.refreshLayout?.finishRefresh()
                if (homeDataList.isEmpty()) {
                    isRefresh = true
                    requestNetData()
                }
            }
        }
    }

    /**
     * Every Book gathered by the last displayHomeData: banner book_info, menu lists and
     * recommendations. It holds the same instances the rows reference, and dealBookReadUpdate
     * mutates them in place.
     */
    private val bookList = ArrayList<Book>()

    override val tagName: String
        get() = "index_discover"

    override fun initContentView(): Int {
        return R.layout.fragment_discover
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): DiscoverViewModel {
        return getFragmentViewModel(DiscoverViewModel::class.java)
    }

    /**
     * Stays 0 until initData runs, and topViewShow ignores the threshold while it is 0.
     */
    private var pageOffsetLimit: Int = 0

    override fun initData() {
        DrawableUtils.instance.setImageBackground(
            R.drawable.background
            , mBinding?.aivEmptyBg
        )

        // 1.5 screen heights, e.g. 1920 px tall gives 2880 px of scroll before the MainActivity
        // top view is shown.
        pageOffsetLimit = (Resources.getSystem().displayMetrics.heightPixels * 1.5).toInt()
        val pageParams = mBinding?.ttTopView?.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the top bar below the status bar; the refresh header then gets 1.2 times that
        // margin, e.g. 60 px becomes 72 px.
        pageParams.topMargin = DisplayUtils.getFragmentStatusBarHeight(this)
        val topMargin = pageParams.topMargin
        mBinding?.ttTopView?.layoutParams = pageParams

        mBinding?.refreshLayout?.setEnableOverScrollBounce(false)
        val refreshHeader = TTRefreshHeader(context)
        refreshHeader.setHeaderPaddingTop((topMargin * 1.2).toInt())
        mBinding?.refreshLayout?.setRefreshHeader(refreshHeader)

        mViewModel?.setCacheData()

        requestNetData()
    }

    /**
     * Becomes true inside the first posted reward animation. After that, onResume replays the
     * animation on every return.
     */
    private var firstRequestEnd: Boolean = false
    /**
     * False until the first logged-in resume. That first resume delays the task status request by
     * 2 seconds, and later resumes request it immediately.
     */
    private var requestTaskStatus: Boolean = false
    override fun initListener() {
        mBinding?.refreshLayout?.setOnRefreshListener {
            // Marks this as a refresh so displayHomeData can show the already-latest toast when
            // rows existed before.
            isRefresh = true
            scrollY = 0
            requestNetData()
        }

        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            // The skeleton is requested only when the page has no rows, so a retry over existing
            // content keeps it visible.
            if (homeDataList.isEmpty()) {
                needShowSkeletonView = true
            }
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData()
        }

        mBinding?.ttPageStatusView?.setClickSetListener {
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData()
        }

        // The listener is registered only on API 23 and above; below that scrollY stays 0 and the
        // top bar never turns opaque on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding?.ttRcMenu?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                    Logger.d("=====>>>>> scrollY= $scrollY  pageOffsetLimit= $pageOffsetLimit")
                    topViewShow(scrollY)
                }
            }
            )
        }

        //任务
        mBinding?.ttTaskAnimation?.setOnClickListener {
            (activity as? MainActivity)?.switchToTask()
        }

        //VIP
        mBinding?.ttVipAnimation?.setOnClickListener {
            // The subscription page opens only when hosted by MainActivity, but the portal click
            // is reported for any attached activity.
            activity?.let {
                if (it is MainActivity) {
                    BookDetailNavigator.openSubscriptionPage(it)
                }
                AnalyticsReporter.reportSubscriptionPortalClick(
                    "index_discover",
                    null
                )
            }
        }
    }

    override fun initViewObservable() {
        mViewModel?.discoverBean?.observe(this) { bean ->
            bean?.let {
                displayHomeData(it)
                // The spinner is finished and isRefresh cleared only after rows are rebuilt, so
                // the toast check in displayHomeData still sees the refresh flag.
                mBinding?.refreshLayout?.finishRefresh()
                isRefresh = false
            }
        }

        //是否没有数据
        mViewModel?.isNoData?.observe(this) { aBoolean ->
            sendRequestReadyEvent()
            if (aBoolean == true) {
                showEmptyView(300L)
            } else {
                mBinding?.ttPageStatusView?.showSuccess()
            }
        }

        //是否还有更多数据
        mViewModel?.hasMore?.observe(this) { hasMore ->
            val needMore = hasMore != true
            mBinding?.refreshLayout?.setNoMoreData(needMore)
        }

        //加载更多
        mBinding?.refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            try {
                // Load-more never hits the network: it advances pageNum and slices the next page
                // out of homeDataList. An exception here is swallowed with pageNum already
                // advanced.
                pageNum++
                dealFirstPageData(true)
            } catch (e: Exception) {
            }
        }

        mViewModel?.isNetworkAvailable?.observe(this) { available ->
            if (available == null) return@observe
            // Only an unavailable network acts here; true leaves the current state as it is.
            if (!available) {
                sendRequestReadyEvent()
                mBinding?.ttPageStatusView?.showNetError()
            }
        }

        //任务提示
        mViewModel?.taskTodayStatusDataBean?.observe(this) { dataBean ->
            val status = dataBean?.status ?: 0
            setRewardPoint(status)
        }

        //VIP
        mViewModel?.vipCenterDataBean?.observe(this) { vip ->
            val isFirstPage = vip.entryPage?.firstPage ?: false
            if (isFirstPage) {
                mBinding?.ttVipAnimation?.visibility = View.VISIBLE
                playVipAnimation()
            } else {
                mBinding?.ttVipAnimation?.visibility = View.GONE
                cancelVipAnimation()
            }
        }

    }

    /**
     * Chooses one of three sources. With no token inside MainActivity it shows the skeleton or an
     * error and restarts boot. When logged out it replays the cached first-page JSON. When logged
     * in it asks the view model for group data.
     */
    private fun requestNetData() {
        val token = PrefsFacade.getToken()
        if (token.isNullOrEmpty() && activity is MainActivity) {
            sendRequestReadyEvent()
            if (needShowSkeletonView) {
                needShowSkeletonView = false
                showSkeletonView()
            } else {
                sendRequestReadyEvent()
                mBinding?.ttPageStatusView?.showNetError()
            }
            (activity as MainActivity).startBoot(true)
            // Returns so no data request is made until the boot flow has run.
            return
        }
        if (!LoginManager.get().isLoggedIn()) {
            sendRequestReadyEvent()
            // Logged-out users see only the cached page; an absent cache shows the network error
            // instead.
            val cacheJson = PrefsFacade.getFirstPage()
            if (cacheJson.isNullOrEmpty()) {
                mBinding?.ttPageStatusView?.showNetError()
            } else {
                val bean = JsonUtils.fromJson(cacheJson, DiscoverBean::class.java)
                mViewModel?.discoverBean?.value =  bean
                // A cached page has no further server pages, so load-more is switched off through
                // the hasMore observer.
                mViewModel?.setHasMore(false)
            }
        } else {
            mViewModel?.discoverBean
            mViewModel?.getGroupData()
        }
    }

    /**
     * Flat row list built by displayHomeData and sliced by dealFirstPageData; showEmptyView and
     * the retry logic test it for emptiness.
     */
    private var homeDataList: ArrayList<DiscoverMenuBean> = arrayListOf()
    /**
     * Last value forwarded to MainActivity.changeTopViewStatus, so repeated scroll events do not
     * resend it.
     */
    private var isShowTop: Boolean = false
    private var rewardStatus: Int = 0

    /**
     * Rebuilds homeDataList and bookList from scratch on every emission, so rows from the previous
     * response never survive.
     */
    private fun displayHomeData(bean: DiscoverBean) {
        if (isRefresh && homeDataList.isNotEmpty() && isFragmentVisible) {
            ToastUtils.showWarningToast(getString(R.string.all_data_already_the_latest))
        }
        homeDataList.clear()
        bookList.clear()
        if ((bean.banners?.size ?: 0) > 0) {
            bean.banners?.let {
                // When banners exist, they become a single row at position 0 holding the whole
                // banner list.
                val menuBean = DiscoverMenuBean(0, "", "", 0, "0", null, bean.banners)
                homeDataList.add(menuBean)

                for (obj in it) {
                    obj.book_info?.let { bookInfo ->
                        bookList.add(bookInfo)
                    }
                }
            }
        }
        if ((bean.menus?.size ?: 0) > 0) {
            bean.menus?.let {
                for (obj in it) {
                    obj.book_list?.let { list ->
                        bookList.addAll(list)
                    }
                    // Style "3" and style "2" give each book its own row, tagged "33" or "22",
                    // with flags for the first and last book of the section.
                    if ("3" == obj.style) {
                        if (!obj.book_list.isNullOrEmpty()) {
                            val menuSize: Int = obj.book_list?.size ?: 0
                            for ((i, bookObj) in obj.book_list!!.withIndex()) {
                                val menuBean = DiscoverMenuBean(obj.id ?: 0, obj.menu_title ?: "", obj.menu_sub_title ?: "", 0, "33", null, null, bookObj, i == 0, i == menuSize - 1)
                                homeDataList.add(menuBean)
                            }
                        }
                    } else if ("2" == obj.style) {
                        if (!obj.book_list.isNullOrEmpty()) {
                            val menuSize: Int = obj.book_list?.size ?: 0
                            for ((i, bookObj) in obj.book_list!!.withIndex()) {
                                val menuBean = DiscoverMenuBean(obj.id ?: 0, obj.menu_title ?: "", obj.menu_sub_title ?: "", 0, "22", null, null, bookObj, i == 0, i == menuSize - 1)
                                homeDataList.add(menuBean)
                            }
                        }
                    } else if ("1" == obj.style || "4" == obj.style || "5" == obj.style || "7" == obj.style || "8" == obj.style) {
                        if (!obj.book_list.isNullOrEmpty()) {
                            homeDataList.add(obj)
                        }
                    } else if ("6" == obj.style) {
                        if (!obj.book_list.isNullOrEmpty()) {
                            val sum = obj.book_list?.size ?: 0
                            // 每 3 本一组
                            val list: List<List<Book>> = obj.book_list!!.chunked(3)
                            val listSize = list.size
                            for ((index, _dtList) in list.withIndex()) {
                                val menuBean = DiscoverMenuBean(obj.id ?: 0, obj.menu_title ?: "", obj.menu_sub_title
                                        ?: "", 0, "6", _dtList, null, null, index == 0, index == listSize - 1)
                                homeDataList.add(menuBean)
                            }
                        }
                    }
                }
            }
        }

        val bookDTOResponse = bean.bookRec
        if ((bookDTOResponse?.book_list?.size ?: 0) > 0) {
            bookDTOResponse?.let { bookRec ->
                when (bookRec.style ?: "1") {
                    "1" -> {
                        bookRec.book_list?.let {
                            // Pairs, e.g. 5 books give rows of 2, 2 and 1; only the first row gets
                            // the first flag and no last flag is passed.
                            val list: List<List<Book>> = it.chunked(2)

                            for ((index, _dtList) in list.withIndex()) {
                                val menuBean = DiscoverMenuBean(bookRec.id ?: 0, bookRec.title ?: "", bookRec.sub_title
                                        ?: "", 0, "99", _dtList, null, null, index == 0)
                                homeDataList.add(menuBean)
                            }
                        }
                    }
                    "2" -> {
                        bookRec.book_list?.let {
                            val list: List<List<Book>> = it.chunked(3)
                            for ((index, _dtList) in list.withIndex()) {
                                val menuBean = DiscoverMenuBean(bookRec.id ?: 0, bookRec.title ?: "", bookRec.sub_title
                                        ?: "", 0, "19", _dtList, null, null, index == 0)
                                homeDataList.add(menuBean)
                            }
                        }
                    }
                    else -> {
                    }
                }
                bookDTOResponse.book_list?.let { bookList.addAll(it) }
            }
        }

        // The adapter and layout manager are created once and reused on later refreshes.
        if (homeDiscoverAdapter == null) {
            homeDiscoverAdapter = HomeDiscoverAdapter(activity)
            mBinding?.ttRcMenu?.layoutManager = LinearLayoutManager(activity)
            mBinding?.ttRcMenu?.adapter = homeDiscoverAdapter
            mBinding?.ttRcMenu?.isNestedScrollingEnabled = false
        }

        val bannerCount = bean.banners?.size ?: 0
        // Without a banner header, the list is pushed below the status bar plus 50 dp, e.g. 24 px
        // plus 150 px at 3x density gives 174 px. With banners the margin is 0.
        if (bannerCount == 0 && homeDataList.size > 0) {
            val layoutParams: SmartRefreshLayout.LayoutParams? = mBinding?.ttRcMenu?.layoutParams as? SmartRefreshLayout.LayoutParams
            mActivity?.let {
                val statusBarHeight = DisplayUtils.getActivityStatusBarHeight(it)
                if (layoutParams != null) {
                    layoutParams.topMargin = statusBarHeight + ViewUtils.dpToPx(AppContext.get(), 50)
                    mBinding?.ttRcMenu?.layoutParams = layoutParams
                }
            }
        } else {
            val layoutParams: SmartRefreshLayout.LayoutParams? = mBinding?.ttRcMenu?.layoutParams as? SmartRefreshLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.topMargin = 0
                mBinding?.ttRcMenu?.layoutParams = layoutParams
            }
        }

        homeDiscoverAdapter?.setBannerConfig(bean.bannerConfigType)

        // Every rebuild starts paging again from the first ten rows.
        pageNum = 1
        dealFirstPageData(true)
        // If the rebuilt list is empty, the empty state appears after 500 ms unless rows arrive
        // first.
        showEmptyView(500L)
    }

    /**
     * Two independent checks run here: crossing zero toggles the status bar colour, and passing
     * pageOffsetLimit toggles the MainActivity top view.
     */
    private fun topViewShow(scrollY: Int) {
        if (scrollY <= 0 && isShowTopLogo) {
            isShowTopLogo = false
            changeStatusColor()

        } else if (scrollY > 0 && !isShowTopLogo) {
            isShowTopLogo = true
            changeStatusColor()
        }

        if (pageOffsetLimit != 0 && scrollY > pageOffsetLimit) {
            changeTopViewStatus(true)
        } else {
            changeTopViewStatus(false)
        }
    }

    /**
     * The parameter shadows the field. When true it pages through homeDataList; when false it
     * hands over the whole list at once.
     */
    private fun dealFirstPageData(isRefresh: Boolean) {
        if (isRefresh) {
            if (pageNum == 1) {
                // First page: rows 0 up to min(10, size). If that already covers every row,
                // load-more is disabled; an empty list clears the adapter instead.
                val toIndex = (0 + pageSize).coerceAtMost(homeDataList.size)
                if (homeDataList.size > 0 && toIndex != 0 && 0 <= toIndex && !homeDataList.isEmpty()) {
                    val list = homeDataList.subList(0, toIndex)
                    homeDiscoverAdapter?.addItems(list)
                    if (toIndex == homeDataList.size) {
                        mBinding?.refreshLayout?.setNoMoreData(true)
                    }
                } else {
                    homeDiscoverAdapter?.clearItems()
                    mBinding?.refreshLayout?.setNoMoreData(true)
                }
            } else if (pageNum > 1) {
                // With 23 rows, page 2 takes rows 10 to 20, and page 3 takes 20 to 23, which
                // reaches the size and ends load-more. Page 4 would start at 30, which is past the
                // end.
                val fromIndex = (pageNum - 1) * pageSize
                val toIndex: Int = (fromIndex + pageSize).coerceAtMost(homeDataList.size)

                // Every branch from here finishes the load-more spinner, so the footer never stays
                // spinning.
                if ((fromIndex < homeDataList.size && fromIndex >= 0) && fromIndex <= toIndex) {
                    val list: MutableList<DiscoverMenuBean> = homeDataList.subList(fromIndex, toIndex)
                    if (list.isNotEmpty()) {
                        homeDiscoverAdapter?.addList(list)
                        if (toIndex == homeDataList.size) {
                            mBinding?.refreshLayout?.setNoMoreData(true)
                        }
                    } else {
                        mBinding?.refreshLayout?.setNoMoreData(true)
                    }
                    mBinding?.refreshLayout?.finishLoadMore()
                } else {
                    mBinding?.refreshLayout?.setNoMoreData(true)
                    mBinding?.refreshLayout?.finishLoadMore()
                }
            }
        } else {
            // 直接把所有内容都赋值一次给 adapter
            homeDiscoverAdapter?.addItems(homeDataList)
            mBinding?.refreshLayout?.setNoMoreData(true)
        }
    }

    /**
     * Hides and stops the skeleton overlay if it is showing. On the first call it also posts the
     * reward animation and sets firstRequestEnd.
     */
    private fun sendRequestReadyEvent() {
        val isVisible: Boolean = mBinding?.aivEmptyBgGroup?.visibility == View.VISIBLE
        if (isVisible) {
            mBinding?.lottieView?.cancelAnimation()
            mBinding?.lottieView?.clearAnimation()
            mBinding?.aivEmptyBgGroup?.visibility = View.GONE
        }

        if (!firstRequestEnd) {
            DelayedRunner.post {
                playRewardAnimation()
                firstRequestEnd = true
            }
        }
    }

    private fun showEmptyView(delay: Long) {
        // The list is checked now and again after the delay, so rows that arrive in between
        // suppress the empty state.
        if (homeDataList.isEmpty()) {
            DelayedRunner.postDelayed({
                if (homeDataList.isEmpty()) {
                    showEmpty()
                }
            }, delay)
        }
    }

    private fun showEmpty() {
        mBinding?.ttPageStatusView?.showEmpty(getString(R.string.empty_title), resources.getString(R.string.empty_subtitle))
    }

    private fun showSkeletonView() {
        // The skeleton starts only if the overlay is hidden, so a repeat call does not restart the
        // animation.
        if (mBinding?.aivEmptyBgGroup?.visibility == View.GONE) {
            mBinding?.lottieView?.setAnimation("home_skeleton.json")
            mBinding?.lottieView?.playAnimation()
            mBinding?.aivEmptyBgGroup?.visibility = View.VISIBLE
        }
    }

    //是否自动的时候，改变当前的透明度
    private fun changeStatusColor() {
        // Skipped while the fragment is not visible, so another tab's status bar colour is left
        // alone; onResume reapplies it.
        if (!isFragmentVisible) {
            return
        }
        if (isShowTopLogo) {
            DisplayUtils.setStatusBarColor(activity, ResUtils.getColorFromRes(R.color.black_bg))
            mBinding?.ttTopView?.setBackgroundColor(ResUtils.getColorFromRes(R.color.black_bg))
        } else {
            DisplayUtils.setStatusBarColor(activity, ResUtils.getColorFromRes(R.color.transparent))
            mBinding?.ttTopView?.setBackgroundColor(ResUtils.getColorFromRes(R.color.transparent))
        }
    }

    override fun lazyLoad() {
    }

    override fun onPause() {
        super.onPause()
        // Pending exposure data is flushed and both animations are stopped while the page is off
        // screen.
        ExposureTracker.flush()
        cancelRewardAnimation()
        cancelVipAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is reapplied from isShowTopLogo, since another screen may have
        // changed it.
        changeStatusColor()
        if (LoginManager.get().isLoggedIn()) {
            if (!requestTaskStatus) {
                requestTaskStatus = true
                // The first task-status request waits 2 s and is skipped if the fragment has
                // detached by then.
                DelayedRunner.runDelayed({
                    if (activity != null) {
                        mViewModel?.getTodayTaskStatus(TaskConstants.INSTANCE.getTaskCategoryIds())
                    }
                }, 2000L)
            } else {
                mViewModel?.getTodayTaskStatus(TaskConstants.INSTANCE.getTaskCategoryIds())
            }
            // The VIP entry is re-queried on every logged-in resume; its observer shows or hides
            // the entry.
            mViewModel?.getVipCenter(1)
        }
        //播放领奖动画
        if (firstRequestEnd) {
            playRewardAnimation()
        }
    }

    private fun playRewardAnimation() {
        try {
            mBinding?.ttTaskAnimation?.cancelAnimation()
            mBinding?.ttTaskAnimation?.playAnimation()
        } catch (e: Exception) {
        }
    }

    private fun cancelRewardAnimation() {
        try {
            mBinding?.ttTaskAnimation?.cancelAnimation()
        } catch (e: Exception) {
        }
    }

    private fun setRewardPoint(status: Int) {
        this.rewardStatus = status
        // Only status 1 shows the reward dot; every other value, including the default 0, hides
        // it.
        if (status == 1) {
            mBinding?.pointReward?.visibility = View.VISIBLE
        } else {
            mBinding?.pointReward?.visibility = View.GONE
        }
    }

    private fun playVipAnimation() {
        try {
            mBinding?.ttVipAnimation?.cancelAnimation()
            mBinding?.ttVipAnimation?.playAnimation()
        } catch (e: Exception) {
        }
    }

    private fun cancelVipAnimation() {
        try {
            mBinding?.ttVipAnimation?.cancelAnimation()
        } catch (e: Exception) {
        }
    }

    private fun changeTopViewStatus(isShow: Boolean) {
        // The value is forwarded only when it changes and the host is MainActivity; otherwise
        // isShowTop stays unchanged.
        if (isShow != isShowTop) {
            if (activity is MainActivity) {
                isShowTop = isShow
                (activity as MainActivity?)?.changeTopViewStatus(isShow)
            }
        }
    }

    /**
     * Only the bottom padding of the root view is set; the other sides are reset to 0.
     */
    fun setRecentlyViewPadding(padding: Int) {
        mBinding?.clRootView?.setPadding(0, 0, 0, padding)
    }

    private fun dealBookReadUpdate(event: EventMessage?) {
        // Nothing happens before the first displayHomeData fills bookList.
        if (event == null || bookList.isEmpty()) return
        val bookRead = event.data
        if (bookRead is Book) {
            val book: Book = bookRead as Book
            for (item in bookList) {
                // Every stored copy with a matching book_id is updated, so a book that appears in
                // several sections is patched in all of them. A null incoming id is compared as an
                // empty string.
                if (item.book_id == (book.book_id ?: "")) {
                    item.view_chapter_number = book.view_chapter_number
                    item.view_chapter_id = book.view_chapter_id
                }
            }
        }
    }


    /**
     * Jumps to the first row and resets scrollY, then reruns topViewShow so the top bar and status
     * bar return to their unscrolled state.
     */
    fun scrollToTop() {
        mBinding?.ttRcMenu?.scrollToPosition(0)
        scrollY = 0
        topViewShow(scrollY)
    }

}
