/*
 * Shows the signed-in user's recently watched books in a horizontal list and their followed books
 * in a vertical list, both filled from one chasing-drama request made through MyListViewModel.
 * requestNetData checks the token and login state, then asks the view model for data. The
 * chasingDramaData observer stores the bean, adds blank Book placeholders, and copies the books
 * into both adapters. playList and followList must stay index-aligned with the adapter items,
 * because the event handlers reached from dealWithAction edit both by the same index. initListener
 * can only attach click listeners to adapters that initData has already created.
 */
package com.briroto.drama.ireel.tv.ui.mylist

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import listener.AdapterClickListener
import app.listener.ItemClickListener
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.ChasingDramaBean
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectBean
import com.briroto.drama.ireel.tv.databinding.FragmentMyListBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.base.BaseFragment
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.mylist.adapter.MyFollowListAdapter
import com.briroto.drama.ireel.tv.ui.mylist.adapter.MyHistoryListAdapter
import com.briroto.drama.ireel.tv.viewmodel.MyListViewModel
import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker
import app.display.BookDetailNavigator
import app.display.DisplayUtils
import app.display.DrawableUtils
import app.account.LoginManager
import app.display.Logger
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ToastUtils
import app.display.ViewUtils
import app.pay.CollectDialogHelper
import com.gyf.immersionbar.ImmersionBar
import app.core.AppContext
import app.event.EventBus
import app.event.EventMessage

/**
 * 我的片单的页面, 包含两部分: 最近观看 收藏列表
 */
class MyListFragment : BaseFragment<FragmentMyListBinding, MyListViewModel>() {

    companion object {
        /**
         * 取代构造函数
         */
        fun newInstance(): MyListFragment {
            return MyListFragment()
        }

    }


    //历史列表
    private var myHistoryListAdapter: MyHistoryListAdapter? = null

    //追剧列表
    private var myFollowListAdapter: MyFollowListAdapter? = null

    /**
     * Holds the kind of the last request. The observer reads it to decide whether to clear the
     * adapters, and refreshDataComplete reads it to choose between finishing a refresh and
     * finishing a load-more.
     */
    private var isRefresh: Boolean = false

    //请求的列表的数据
    private var myListBean: ChasingDramaBean? = null

    //记录正在操作的位置
    private var operationPosition: Int = 0


    /**
     * Set only by the network-error retry when nothing has loaded yet. requestNetData uses it
     * once, on the empty-token path, to show the skeleton instead of the error page.
     */
    private var needShowSkeletonView = false

    /**
     * Computed on the first call to setContinueMargin and kept after that.
     */
    var dp24 = 0

    //历史记录的短剧数据
    private var playList: ArrayList<Book>? = null

    //收藏列表的短剧数据
    private var followList: ArrayList<Book>? = null

    override fun initViewModel(): MyListViewModel {
        return getFragmentViewModel(MyListViewModel::class.java)
    }

    /**
     * Event codes not listed here are ignored. 20001 and 20010 always force a refresh, while 99996
     * refreshes only when no bean has loaded yet.
     */
    override fun dealWithAction(event: EventMessage?) {
        when (event?.code) {
            10001 -> dealBookCollect(event) //收藏处理
            10002 -> dealBookReadUpdate(event) //短剧记录
            10005 -> dealBookReadRemove(event) //短剧记录移除
            20001 -> requestNetData(true)
            20010 -> requestNetData(true)
            99996 -> {
                if (myListBean == null) {
                    requestNetData(true)
                }
            }
        }
    }

    //短剧的移除
    private fun dealBookReadRemove(event: EventMessage?) {
        // The event data is a comma-separated id string. Each id removes its first match from
        // playList and removes the same index from the adapter items, so both lists must have the
        // same order. For example, [A,B,C] with "B,C" removes index 1 twice and leaves [A].
        if (event == null) {
            return
        }
        if (!TextUtils.isEmpty((event.data as String?))) {
            var idStr = event.data as String?
            var result = idStr?.split(",")
            if (result.isNullOrEmpty()) {
                return
            }
            if (playList != null) {
                var list = playList!!
                for (str in result) {
                    var index = list.indexOfFirst {
                        it.book_id == str
                    }
                    if (index != -1) {
                        list.removeAt(index)
                        myHistoryListAdapter?.items?.removeAt(index)
                    }
                }
                //如果短剧列表中没有数据, -则显示空视图
                if (list.isEmpty()) {
                    EventBus.getDefault().post(EventMessage(10013))
                    // A single blank Book goes into both the local list and the adapter, so the
                    // horizontal list keeps one item.
                    list.add(Book())
                    myHistoryListAdapter?.items?.addAll(list)
                }
                myHistoryListAdapter?.notifyDataSetChanged()
            }

        }
    }


    //短剧的处理
    private fun dealBookReadUpdate(event: EventMessage?) {
        if (event == null) {
            return
        }
        // Moves the updated book to the front of the history list and copies its chapter progress
        // into the follow list without moving it there.
        if (event?.data is Book) {
            var book = event.data as Book
            var bookId = book.book_id ?: ""
            //短剧的记录
            if (playList != null) {
                var list = playList!!
                var index = list.indexOfFirst {
                    it.book_id == bookId
                }
                if (index != -1) {
                    list.removeAt(index)
                    myHistoryListAdapter?.items?.removeAt(index)
                }
                // Drops a leading blank placeholder first, so an empty history such as [blank]
                // becomes [X] instead of [X, blank].
                if (list.isNotEmpty() && list[0].book_id.isNullOrEmpty()) {
                    list.removeAt(0)
                    myHistoryListAdapter?.items?.removeAt(0)
                }
                list.add(0, book)
                myHistoryListAdapter?.items?.add(0, book)
                myHistoryListAdapter?.notifyDataSetChanged()
            }

            //列表
            if (followList != null) {
                var list = followList!!
                var index = list.indexOfFirst {
                    it.book_id == bookId
                }
                if (index != -1) {
                    // Only the viewed chapter number and id are copied, so the row keeps its
                    // position in the follow list.
                    list[index].view_chapter_number = book.view_chapter_number
                    list[index].view_chapter_id = book.view_chapter_id
                    myFollowListAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    //收藏的处理
    private fun dealBookCollect(event: EventMessage?) {
        if (event == null) {
            return
        }
        // While hidden, the lists are rebuilt from the server instead of being edited in place,
        // because operationPosition may not match the current rows.
        if (!isFragmentVisible) { //页面不可见的情况下, 重新请求数据
            requestNetData(true)
            return
        }

        if (event?.data is EventBookCollectBean) {
            val list = followList ?: return
            // operationPosition comes from the last MY_LIST_COLLECT click, and this check skips it
            // when it is past the end of the list.
            if (operationPosition < list.size) {
                list.removeAt(operationPosition)
                myFollowListAdapter?.items?.removeAt(operationPosition)
                myFollowListAdapter?.notifyItemRangeChanged(operationPosition, list.size)
                // A non-empty favorites list always ends with a blank placeholder, so a size of 1
                // here means only that placeholder is left. For example, [A, blank] minus A gives
                // [blank], which is then cleared and the empty group is shown.
                if (list.size == 1) {
                    list.removeAt(0)
                    myFollowListAdapter?.items?.removeAt(0)
                    myFollowListAdapter?.notifyDataSetChanged()
                    mBinding?.irGroupFollowEmpty?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds both lists and their spacing, places the continue button, and then starts the first
     * refresh.
     */
    override fun initData() {
        DrawableUtils.instance.setImageBackground(R.drawable.shape_solid_spacingview, mBinding?.aivEmptyBg)
        mBinding?.apply {
            ttTitleLayout?.setPadding(0, ImmersionBar.getStatusBarHeight(this@MyListFragment), 0, 0)
            refreshLayout?.setEnableLoadMore(false)
        }

        //最近浏览
        myHistoryListAdapter = MyHistoryListAdapter(requireActivity())
        var width: Int = ViewUtils.getScreenWidth()
        if (width > 0) {
            // Fits about 3.1 cards across the screen after 40dp of margins. For example, a 1080px
            // screen at 3x density gives (1080 − 120) / 3.1 ≈ 309px per card.
            var myWidth = ((width - ViewUtils.dpToPx(AppContext.get(), 40)) / 3.1).toInt()
            myHistoryListAdapter?.setItemWidth(myWidth)
        }
        mBinding?.ttHistoryRc?.setLinearManager()
        // The spacing after each history card is five times the getTwoDpPx value; follow rows
        // below use six times that value.
        mBinding?.ttHistoryRc?.addItemDecoration(EndItemDecoration(ViewUtils.getTwoDpPx(AppContext.get()) * 5))
        mBinding?.ttHistoryRc?.adapter = myHistoryListAdapter

        //追剧
        myFollowListAdapter = MyFollowListAdapter(requireActivity())
        mBinding?.ttFollowRc?.layoutManager = LinearLayoutManager(activity)
        mBinding?.ttFollowRc?.addItemDecoration(BottomItemDecoration(ViewUtils.getTwoDpPx(AppContext.get()) * 6))
        mBinding?.ttFollowRc?.adapter = myFollowListAdapter

        // Runs before the request so the button's offset does not depend on the list data.
        setContinueMargin()
        requestNetData(true)
    }

    override val tagName: String
        get() = "index_collection"

    override fun initContentView(): Int {
        return R.layout.fragment_my_list
    }

    override fun initVariableId(): Int {
        return 9
    }

    /**
     * Sets up clicks: history shortcut, pull-to-refresh, navigation to discover, opening books
     * from either list, removing a follow, and the two retry actions on the status view.
     */
    override fun initListener() {
        mBinding?.apply {
            //观看记录
            ttImageHistory?.setOnClickListener {
                activity?.let { innerActivity -> BookDetailNavigator.openHistory(innerActivity) }
            }
            //刷新监听
            refreshLayout?.setOnRefreshListener {
                requestNetData(true)
            }

            irMyListContinue?.setOnClickListener {
                toDiscover()
            }
        }

        //历史列表
        myHistoryListAdapter?.setOnItemClickListener(object : ItemClickListener<Book> {
            override fun onItemClick(view: View, position: Int, data: Book?) {
                //短剧观看记录
                val bookBean = data ?: return
                // A router source is saved only when none is already stored, so an earlier source
                // is kept.
                if(!PrefsFacade.hasRouterSource()){
                    PrefsFacade.saveRouterSource("watch_history")
                }
                // Opens the book at the last chapter the user viewed, tagged with this page's name
                // and "watch_history" as the recommend type.
                BookDetailNavigator.openBookDetail(
                    activity = activity as BaseActivity<*, *>, bookId = bookBean.book_id, displayType = bookBean.status, chapterNumber = bookBean.view_chapter_number.toInt(), lockedChapter = false, tagName = tagName, recommendType = "watch_history"
                )
                // 埋点：历史记录页点击短剧
                AnalyticsReporter.reportBookClickFromBook(bookBean, bookBean.view_chapter_id ?: "", bookBean.view_chapter_number, tagName, "watch_history")
            }
        })


        //追剧列表点击监听
        myFollowListAdapter?.setOnItemClickListener(object : ItemClickListener<Book> {

            override fun onItemClick(view: View, position: Int, data: Book?) {
                //短剧观看记录
                val bookBean = data ?: return
                if(!PrefsFacade.hasRouterSource()){
                    PrefsFacade.saveRouterSource("collection")
                }
                // Same as the history click, but tagged "collection".
                BookDetailNavigator.openBookDetail(
                    activity = activity as BaseActivity<*, *>, bookId = bookBean.book_id, displayType = bookBean.status, chapterNumber = bookBean.view_chapter_number.toInt(), lockedChapter = false, tagName = tagName, recommendType = "collection"
                )
                // 埋点：收藏页点击短剧
                AnalyticsReporter.reportBookClickFromBook(bookBean, bookBean.view_chapter_id ?: "", bookBean.view_chapter_number, tagName, "collection")
            }
        })

        myHistoryListAdapter?.setOnAdapterClickListener(object : AdapterClickListener<Book> {
            override fun onAdapterClick(operation: AdapterOperationEnum, position: Int, data: Book) {
                if (operation == AdapterOperationEnum.MY_LIST_TO_DISCOVER) {
                    toDiscover()
                }
            }
        })

        //追剧
        myFollowListAdapter?.setOnAdapterClickListener(object : AdapterClickListener<Book> {
            override fun onAdapterClick(operation: AdapterOperationEnum, position: Int, data: Book) {
                when (operation) {
                    AdapterOperationEnum.MY_LIST_COLLECT -> { //取消追剧
                        // The position is saved so that dealBookCollect, when the matching collect
                        // event arrives, knows which row to remove. collectBook receives the
                        // opposite of the book's current is_collect flag.
                        operationPosition = position
                        activity?.let { CollectDialogHelper.instance.collectBook(it as BaseActivity<*, *>, data.book_id, "", !data.is_collect) }
                    }

                    AdapterOperationEnum.MY_LIST_TO_DISCOVER -> {
                        toDiscover()
                    }
                    else -> {}
                }
            }
        })


        // The skeleton is armed only when nothing has loaded yet, so a retry after content has
        // been shown keeps that content.
        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            //网络错误的情况
            if (myListBean == null) {
                needShowSkeletonView = true
            }
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }

        mBinding?.ttPageStatusView?.setClickSetListener {
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }
    }

    //跳转到发现页面
    private fun toDiscover() {
        var mainActivity = activity as? MainActivity
        mainActivity?.switchToDiscover()
    }

    /**
     * 请求网络数据
     */
    private fun requestNetData(isRefresh: Boolean) {
        //Token为空, 重新引导
        if (PrefsFacade.getToken().isNullOrEmpty()) {
            // Applies only when the host is MainActivity. It shows either the skeleton or the
            // error page, restarts boot, and returns before isRefresh is updated. Any other host
            // falls through to the normal path.
            if (activity is MainActivity) {
                if (needShowSkeletonView) {
                    needShowSkeletonView = false
                    showSkeletonView()
                } else {
                    hideSkeletonView()
                    mBinding?.ttPageStatusView?.showNetError()
                }
                //从主页面重新bott
                (activity as MainActivity).startBoot(true)
                return
            }
        }

        // Stored before the login check so refreshDataComplete can end the correct indicator on
        // the logged-out path too.
        this.isRefresh = isRefresh
        //是否登陆
        if (!LoginManager.getInstance().isLoggedIn()) {
            // When logged out, a toast is shown for load-more requests or when data is already on
            // screen. Only a first refresh with nothing loaded shows the network-error page.
            if (!isRefresh || myListBean != null) {
                ToastUtils.showWarningToast(getString(R.string.text_tip_login_help))
            } else {
                mBinding?.ttPageStatusView?.showNetError()
            }
            refreshDataComplete()
            return
        }
        // The loading page appears only on the first load, so a pull-to-refresh keeps the current
        // lists visible.
        if (myListBean == null) {
            mBinding?.ttPageStatusView?.showLoading()
        }
        mViewModel?.getChasingDramas()
    }


    override fun lazyLoad() {
        //空实现
    }

    override fun initViewObservable() {
        //追剧列表返回的请求
        mViewModel?.chasingDramaData?.observe(this) {
            if (it != null) {
                // A refresh clears both adapters before the new books are added. Otherwise the new
                // books are appended to what is already there.
                if (isRefresh) {
                    if (myListBean != null && isFragmentVisible) { //页面可见的情况
                        ToastUtils.showWarningToast(getString(R.string.network_refresh_success))
                    }
                    myHistoryListAdapter?.items?.clear()
                    myFollowListAdapter?.items?.clear()
                }
                myListBean = it

                //------------------- 处理最近观看列表
                val vods = it.recent_vods
                // When recent history is empty, event 10013 is posted and the list is replaced by
                // one blank Book. Otherwise event 10012 carries the first recent book.
                if (vods.isNullOrEmpty()) { //空
                    EventBus.getDefault().post(EventMessage(10013))
                    val list = arrayListOf(Book())
                    it.recent_vods = list
                } else {
                    //短剧更新 -取第一个
                    EventBus.getDefault().post(EventMessage(10012, vods[0]))
                }

                //----------------处理收藏列表
                val followVods = it.favorites
                // Only a non-empty favorites list gets a trailing blank Book. An empty one stays
                // empty so the empty group becomes visible below. The cast assumes the bean holds
                // an ArrayList, and the list is modified in place.
                if (!followVods.isNullOrEmpty()) { //追剧
                    val list = followVods as ArrayList<Book>
                    list.add(Book())
                }

                //本地
                playList = it.recent_vods as ArrayList<Book>
                followList = it.favorites as ArrayList<Book>?
                //播放记录
                myHistoryListAdapter?.items?.addAll(it.recent_vods!!)
                it.favorites?.let { favorites -> myFollowListAdapter?.items?.addAll(favorites) }
                //隐藏和显示
                if (it.favorites.isNullOrEmpty()) {
                    mBinding?.irGroupFollowEmpty?.visibility = View.VISIBLE
                } else {
                    mBinding?.irGroupFollowEmpty?.visibility = View.GONE
                }
            }
        }

        // Ends the refresh indicator and hides the skeleton. The empty page is shown only when the
        // request had no data and nothing was loaded before.
        mViewModel?.isNoData?.observe(this) {
            refreshDataComplete()
            if (it && myListBean == null) {
                //显示空
                mBinding?.ttPageStatusView?.showEmpty(getString(R.string.empty_content_no_data), "")
            } else {
                mBinding?.ttPageStatusView?.showSuccess()
            }
        }

        // Turns off load-more when the view model reports that no more data is available.
        mViewModel?.hasMore?.observe(this) {
            mBinding?.refreshLayout?.setNoMoreData(!it)
        }

        // Only an explicit false hides the skeleton and shows the error page. Null and true change
        // nothing here.
        mViewModel?.isNetworkAvailable?.observe(this) {
            if (null != it) {
                if (!it) {
                    //隐藏
                    hideSkeletonView()
                    mBinding?.ttPageStatusView?.showNetError()
                }
            }
        }
    }


    /**
     * Makes the status bar transparent, marks both adapters as shown, rebinds every row, and
     * scrolls the history list back to its start.
     */
    override fun onResume() {
        super.onResume()
        //设置颜色
        DisplayUtils.setStatusBarColor(activity, ResUtils.getColorFromRes(R.color.transparent))
        myHistoryListAdapter?.setPageShow(true)
        myFollowListAdapter?.setPageShow(true)
        //刷新一下页面
        myHistoryListAdapter?.notifyDataSetChanged()
        myFollowListAdapter?.notifyDataSetChanged()
        mBinding?.ttHistoryRc?.scrollToPosition(0)
    }

    /**
     * Marks both adapters as hidden and flushes the exposure tracker.
     */
    override fun onPause() {
        super.onPause()
        myHistoryListAdapter?.setPageShow(false)
        myFollowListAdapter?.setPageShow(false)
        // 埋点：页面离开时清除曝光记录
        ExposureTracker.flush()
    }

    /**
     * 设置底部的基准值-- 计算剩余空间
     */
    private fun setContinueMargin() {
        // Sets the continue button's top margin to the space left after the status bar and 600dp.
        // For example, a 2400px screen with a 72px status bar at 3x density gives 2400 − 72 − 1800
        // = 528px.
        if (dp24 == 0) {
            dp24 = ViewUtils.dpToPx(AppContext.get(), 24)
        }
        mBinding?.irMyListContinue?.apply {
            //屏幕高度
            val screenHeight: Int = ViewUtils.getScreenHeight()
            val layoutParam = this.layoutParams as ConstraintLayout.LayoutParams
            val leftSpace = screenHeight - ImmersionBar.getStatusBarHeight(this@MyListFragment) - ViewUtils.dpToPx(AppContext.get(), 600)
            Logger.d("xxxx >>>> leftSpace= $leftSpace")
            layoutParam.topMargin = leftSpace
        }
    }

    /**
     * 隐藏骨架屏
     */
    private fun hideSkeletonView() {
        // Acts only while the skeleton group is visible, stopping and clearing the Lottie
        // animation before hiding the group.
        if (mBinding?.aivEmptyBgGroup?.visibility == View.VISIBLE) {
            mBinding?.lottieView?.cancelAnimation()
            mBinding?.lottieView?.clearAnimation()
            mBinding?.aivEmptyBgGroup?.visibility = View.GONE
        }
    }

    /**
     * 显示骨架屏
     */
    private fun showSkeletonView() {
        // Acts only when the group is GONE, so an INVISIBLE group is left as it is.
        if (mBinding?.aivEmptyBgGroup?.visibility == View.GONE) {
            mBinding?.lottieView?.setAnimation("home_skeleton.json")
            mBinding?.lottieView?.playAnimation()
            mBinding?.aivEmptyBgGroup?.visibility = View.VISIBLE
        }
    }

    /**
     * 结束刷新并隐藏骨架屏
     */
    private fun refreshDataComplete() {
        // Ends whichever indicator matches the last request, then hides the skeleton.
        if (isRefresh) {
            mBinding?.refreshLayout?.finishRefresh()
        } else {
            mBinding?.refreshLayout?.finishLoadMore()
        }
        hideSkeletonView()
    }

    //设置分页的底部间距
    fun setRecentlyViewPadding(paddingHeight: Int) {
        //设置布局的底部间距
        mBinding?.clRootView?.setPadding(0, 0, 0, paddingHeight)
    }

}
