/*
 * Shows the logged-in user's watch history as a paged list with pull-to-refresh, load-more and a
 * manage mode for removing several rows at once. requestNetData records whether the call is a
 * refresh and then asks the view model. The LiveData observers in initViewObservable use that
 * recorded flag to replace or append rows, pick the page state and finish the matching refresh
 * indicator. historyList and the adapter's items are kept as parallel lists, so an index found in
 * one is used as an adapter position. Bus events update single rows by book_id, and a successful
 * delete posts the removed ids, leaves manage mode and reloads.
 */
package com.briroto.drama.ireel.tv.ui.history

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.briroto.drama.ireel.tv.R
import listener.AdapterClickListener
import app.listener.ItemClickListener
import com.briroto.drama.ireel.tv.bean.HistoryListBean
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectBean
import com.briroto.drama.ireel.tv.bean.event.EventBookIndexBean
import com.briroto.drama.ireel.tv.databinding.ActivityWatchHistoryBinding
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.dialog.OperationTipDialog
import com.briroto.drama.ireel.tv.ui.history.adapter.WatchHistoryAdapter
import com.briroto.drama.ireel.tv.view.CommonTitleView
import com.briroto.drama.ireel.tv.viewmodel.WatchHistoryViewModel
import app.analytics.ExposureTracker
import app.analytics.AnalyticsReporter
import app.pay.CollectDialogHelper
import app.display.ListUtil
import app.account.LoginManager
import app.display.PrefsFacade
import app.display.ToastUtils
import app.display.ViewUtils
import app.display.BookDetailNavigator
import app.display.ResUtils
import app.core.AppContext
import app.event.EventMessage
import app.event.EventBus
import java.util.ArrayList

/**
 * Screen built on BaseActivity, which supplies the binding and view model. The init overrides here
 * wire the title bar, the list, the listeners and the LiveData observers.
 */
class WatchHistoryActivity : BaseActivity<ActivityWatchHistoryBinding, WatchHistoryViewModel>() {

    /**
     * Created in initData; every use goes through ?., so calls made before that are skipped.
     */
    private var myListAdapter: WatchHistoryAdapter? = null

    /**
     * Rows picked in manage mode, holding references to rows of historyList, so remove(data) works
     * and a size equal to historyList's means every row is picked.
     */
    private var selectedList: ArrayList<HistoryListBean>? = null
    /**
     * Rows loaded so far, in the same order as the adapter's items; cleared only by a refresh that
     * returns rows or by a no-data result.
     */
    private var historyList: ArrayList<HistoryListBean> = arrayListOf()
    /**
     * True between openManage and exitManage; decides whether an item tap toggles selection or
     * opens the book.
     */
    private var isManage = false

    private var operationPosition = 0
    /**
     * Mode of the latest request, written by requestNetData and read later by the observers and
     * refreshDataComplete, because responses carry no flag of their own; starting true makes the
     * first load replace rows.
     */
    private var isRefresh = true

    companion object {
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, WatchHistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }


    override fun initViewModel(): WatchHistoryViewModel {
        return getActivityViewModel(WatchHistoryViewModel::class.java)
    }

    /**
     * Codes without a branch are ignored; 99996 reloads only while the screen is visible, so a
     * hidden screen keeps its rows until its next request.
     */
    override fun dealWithAction(event: EventMessage?) {
        when(event?.code) {
            10001 -> dealBookCollect(event)
            10003 -> dealChapterIndex(event)
            99996 -> {
                if (isActivityVisible) {
                    requestNetData(true)
                }
            }
            else -> {}
        }
    }

    /* 处理书籍收藏 */
    private fun dealBookCollect(event: EventMessage?) {
        if (event == null) return
        val eventData = event.data
        if (eventData != null && eventData is EventBookCollectBean) {
            // Matched by book_id; a book that is not in the list is ignored here, unlike in
            // dealChapterIndex.
            val index = historyList.indexOfFirst { it.book_id == eventData.bookId }
            if (index != -1) {
                val bean = historyList[index]
                bean.is_collect = eventData.collected
                myListAdapter?.notifyItemChanged(index)
            }
        }
    }

    /* 更新观看集数，列表中没有该书时重新请求 */
    private fun dealChapterIndex(event: EventMessage?) {
        if (event == null) return
        val eventData = event.data
        if (eventData != null && eventData is EventBookIndexBean) {
            val index = historyList.indexOfFirst { it.book_id == eventData.bookId }
            if (index != -1) {
                val bean = historyList[index]
                bean.view_chapter_number = eventData.chapterNumber
                myListAdapter?.notifyItemChanged(index)
            } else {
                // The list picks up the missing book only through the reloaded response, which
                // replaces all rows when it is non-empty.
                requestNetData(true)
            }
        }
    }

    override fun initData() {
        getMBinding()?.ttTitleView?.setTitle(getString(R.string.str_title_watch_history), true)
        getMBinding()?.ttTitleView?.setRightTextColor(
            ResUtils.getColorFromRes(R.color.color_BBB9CC)
        )
        getMBinding()?.ttTitleView?.setRightText(
            getString(R.string.str_manage),
            object : CommonTitleView.TitleClickListener {
                override fun onClick(v: View) {
                    // With no rows, Manage only shows a toast, so manage mode is not entered on an
                    // empty list.
                    if (historyList.isEmpty()) {
                        ToastUtils.showWarningToast(getString(R.string.no_watch_history_text))
                    } else {
                        if (isManage) exitManage(false) else openManage()
                    }
                }
            })
        myListAdapter = WatchHistoryAdapter(this)
        getMBinding()?.ttHistoryRc?.layoutManager = LinearLayoutManager(this.applicationContext)
        getMBinding()?.ttHistoryRc?.addItemDecoration(
            BottomItemDecoration(ViewUtils.getTwoDpPx(AppContext.getContext()) * 6)
        )
        getMBinding()?.ttHistoryRc?.adapter = myListAdapter
        // The first load is a refresh, so it replaces rows rather than appending.
        requestNetData(true)
    }

    override fun initListener() {
        getMBinding()?.ttHistoryRemove?.setOnClickListener {
            // The remove button is visible only in manage mode; a tap with nothing selected does
            // nothing.
            if (!selectedList.isNullOrEmpty()) {
                showRemoveDialog()
            }
        }

        getMBinding()?.ttRefreshLayout?.setOnRefreshListener {
            requestNetData(true)
        }

        getMBinding()?.ttRefreshLayout?.setOnLoadMoreListener {
            requestNetData(false)
        }

        // The adapter calls back with the row data; a null row is ignored.
        myListAdapter?.setOnItemClickListener(object : ItemClickListener<HistoryListBean> {
            override fun onItemClick(v: View, position: Int, data: HistoryListBean?) {
                if (data != null) {
                    if (isManage) {
                        updateSelectedStatus(position, data)
                    } else {
                        BookDetailNavigator.openBookDetail(
                            activity = this@WatchHistoryActivity,
                            bookId = data.book_id,
                            displayType = data.status,
                            chapterNumber = data.view_chapter_number,
                            lockedChapter = false,
                            tagName = this@WatchHistoryActivity.getTagName(),
                            recommendType = "watch_history")
                        // Only the first source is kept; a router source that is already saved is
                        // not overwritten.
                        if (!PrefsFacade.hasRouterSource()) {
                            PrefsFacade.saveRouterSource(this@WatchHistoryActivity.getTagName())
                        }
                        // A missing chapter id is reported as an empty string, and the chapter
                        // number is widened to Long for the reporter.
                        val nowChapterId = data.view_chapter_id ?: ""
                        val nowChapterNumber = data.view_chapter_number
                        AnalyticsReporter.reportBookClickFromHistory(
                            data, nowChapterId, nowChapterNumber.toLong(),
                            "watch_history", "watch_history"
                        )
                    }
                }
            }
        })
        myListAdapter?.setOnAdapterClickListener(object :
        AdapterClickListener<HistoryListBean> {
            override fun onAdapterClick(
                operation: AdapterOperationEnum,
                position: Int,
                data: HistoryListBean
            ) {
                if (operation == AdapterOperationEnum.MY_LIST_COLLECT) {
                    operationPosition = position
                    // Requests the opposite of the row's current state; the row itself changes
                    // only when dealBookCollect receives an event with a matching bookId.
                    CollectDialogHelper.instance.collectBook(
                        this@WatchHistoryActivity,
                        data.book_id,
                        "",
                        !data.is_collect,
                    )
                }
            }
        })
        /*网络异常重试网络*/
        getMBinding()?.ttPageStatusView?.setNetErrorClickListener {
            // Both retry actions show the loading page first, then reload from scratch.
            getMBinding()?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }

        getMBinding()?.ttPageStatusView?.setClickSetListener {
            getMBinding()?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }
    }

    private fun setManageStatus() {
        // Greys the Manage text when there are no rows and makes it white otherwise; called after
        // rows change.
        if (historyList.isEmpty()) {
            getMBinding()?.ttTitleView?.setRightTextColor(
                ResUtils.getColorFromRes(R.color.color_BBB9CC)
            )
        } else {
            getMBinding()?.ttTitleView?.setRightTextColor(ResUtils.getColorFromRes(R.color.white))
        }
    }

    private fun requestNetData(isRefresh: Boolean) {
        // Set before the login check, because the logged-out branch also calls
        // refreshDataComplete, which reads this flag.
        this.isRefresh = isRefresh
        if (!LoginManager.getInstance().isLoggedIn()) {
            // Logged out: a refresh with nothing shown, such as the first open, gets the error
            // page; otherwise a toast appears and the existing rows stay.
            if (isRefresh && ListUtil.isEmpty(historyList)) {
                getMBinding()?.ttPageStatusView?.showNetError()
            } else {
                ToastUtils.showWarningToast(
                    getString(R.string.main_page_collect_login_tip)
                )
            }
            // Stops the spinner started by the gesture even though no request was sent.
            refreshDataComplete()
            return
        }

        // The full-page loading state appears only when nothing is shown; with rows present, only
        // the refresh indicator runs.
        if (ListUtil.isEmpty(historyList)) {
            getMBinding()?.ttPageStatusView?.showLoading()
        }
        getMViewModel()?.requestHistoryList(isRefresh)
    }

    override fun initViewObservable() {
        getMViewModel()?.getWatchHistoryLiveData()?.observe(this, Observer {
            // Null or empty emissions change nothing here; the empty page comes from the isNoData
            // observer.
            if (!it.isNullOrEmpty()) {
                if (this.isRefresh) {
                    // The toast appears only when a refresh replaces rows already on screen, for
                    // example a pull-to-refresh with 10 rows shown.
                    if (!historyList.isEmpty()) {
                        ToastUtils.showWarningToast(getString(R.string.the_list_has_been_updated))
                    }
                    historyList.clear()
                    // Both lists are cleared and then filled with the same rows, so an index in
                    // historyList stays valid for notifyItemChanged.
                    myListAdapter?.items?.clear()
                }

                historyList.addAll(it)
                myListAdapter?.items?.addAll(it)
                setManageStatus()
            }

        })

        getMViewModel()?.isNoData()?.observe(this, Observer {
            // Finishes whichever indicator matches the latest request before the page state is
            // chosen.
            refreshDataComplete()
            // This reads as (it && empty) || (it && isRefresh). "No data" shows the empty page
            // when nothing is loaded or on a refresh. On a load-more with rows present it leaves
            // the list visible. historyList and the adapter items get the same clear.
            if (it && ListUtil.isEmpty(historyList) || it && this.isRefresh) {
                getMBinding()?.ttPageStatusView?.showEmpty(
                    getString(R.string.no_watch_history_text),
                    ""
                )
                historyList.clear()
                myListAdapter?.items?.clear()
                setManageStatus()
            } else {
                getMBinding()?.ttPageStatusView?.showSuccess()
            }
        })

        getMViewModel()?.getHasMore()?.observe(this, Observer {
            // A false hasMore sets no-more-data to true, which ends load-more at the list bottom.
            getMBinding()?.ttRefreshLayout?.setNoMoreData(!it)
        })

        getMViewModel()?.isSuccess()?.observe(this, Observer {
            if (it) {
                // Must run before exitManage, which clears selectedList; exitManage(true) then
                // reloads the list.
                updateMyListHistory()
                exitManage(true)
                ToastUtils.showWarningToast(getString(R.string.has_bean_removed))
            }
        })


        getMViewModel()?.isNetworkAvailable()?.observe(this, Observer {
            // Only an explicit false shows the error page; true or null leave the page as it is.
            if (it != null) {
                if (!it) {
                    getMBinding()?.ttPageStatusView?.showNetError()
                }
            }
        })
    }

    private fun refreshDataComplete() {
        // Picks the refresh or the load-more indicator from the mode stored by requestNetData.
        if (this.isRefresh) {
            getMBinding()?.ttRefreshLayout?.finishRefresh()
        } else {
            getMBinding()?.ttRefreshLayout?.finishLoadMore()
        }
    }

    private fun updateMyListHistory() {
        if (!selectedList.isNullOrEmpty()) {
            // Each selected book_id is followed by a comma, so ids 12 and 34 give "12,34,";
            // nothing is posted when there is no selection.
            val builder = StringBuilder()
            selectedList?.forEach { it ->
                builder.append(it.book_id)
                builder.append(",")
            }

            EventBus.getDefault().post(EventMessage(10005, builder.toString()))
        }
    }

    private fun updateSelectedStatus(position: Int, data: HistoryListBean) {
        // Creates the list if it is missing, although openManage normally creates it before any
        // tap can arrive here.
        if (selectedList == null) {
            selectedList = arrayListOf()
        }

        // Membership follows the row's flag before the flip, so the list and the flags stay in
        // agreement.
        if (data.is_selected) {
            selectedList?.remove(data)
        } else {
            selectedList?.add(data)
        }

        data.is_selected = !data.is_selected

        getMBinding()?.ttTitleView?.setLeftImage(
            if (selectedList!!.size == historyList.size) {
                R.drawable.ic_unselect_all
            } else {
                R.drawable.ic_select_all
            }
        )

        myListAdapter?.notifyItemChanged(position)
        // The remove button changes colour depending on whether any row is still selected.
        if (selectedList.isNullOrEmpty()) {
            getMBinding()?.ttHistoryRemove?.setTextColor(
                ResUtils.getColorFromRes(R.color.color625E6C)
            )
        } else {
            getMBinding()?.ttHistoryRemove?.setTextColor(
                ResUtils.getColorFromRes(R.color.color_FF355E)
            )
        }

    }


    override fun onPause() {
        super.onPause()
        // Sends pending exposure data whenever the screen leaves the foreground.
        ExposureTracker.flush()
    }

    private fun showRemoveDialog() {
        val contentDialog = OperationTipDialog()
        contentDialog.setDialogInfo(
            null, getString(R.string.you_want_to_delete_it), null,
            getString(R.string.ok)
        )

        contentDialog.setConfirmClickListener {
            // Deletion goes by vod_history_id, not book_id, and is sent only on confirm; the
            // result arrives through the isSuccess observer.
            val historyIds = ArrayList<Int>()
            selectedList?.forEach {
                historyIds.add(it.vod_history_id)
            }

            getMViewModel()?.deleteWatchHistory(
                historyIds
            )
        }
        contentDialog.show(supportFragmentManager, getTagName())
    }

    private fun updateAllItemStatus(selected: Boolean, isEnter: Boolean) {
        // Sets the flag on every row; callers clear or fill selectedList first, so the list and
        // the flags match.
        historyList.forEach {
            it.is_selected = selected
        }

        // On exit, exitManage has just set the back icon, so the icon and button colour updates
        // are skipped to keep it.
        if (!isEnter) {
            getMBinding()?.ttTitleView?.setLeftImage(
                if (selectedList!!.size == historyList.size) {
                    R.drawable.ic_unselect_all
                } else {
                    R.drawable.ic_select_all
                }
            )

            if (selectedList.isNullOrEmpty()) {
                getMBinding()?.ttHistoryRemove?.setTextColor(
                    ResUtils.getColorFromRes(R.color.color625E6C)
                )
            } else {
                getMBinding()?.ttHistoryRemove?.setTextColor(
                    ResUtils.getColorFromRes(R.color.color_FF355E)
                )
            }
        }


    }

    private fun openManage() {
        if (selectedList == null) {
            selectedList = arrayListOf()
        }
        isManage = true

        // Refresh and load-more are turned off so the rows cannot be replaced while a selection is
        // held.
        myListAdapter?.setCheckDoubleClick(false)
        getMBinding()?.ttRefreshLayout?.setEnableRefresh(false)
        getMBinding()?.ttRefreshLayout?.setEnableLoadMore(false)
        getMBinding()?.ttHistoryRemove?.visibility = View.VISIBLE
        getMBinding()?.ttTitleView?.setTitle(getString(R.string.str_title_select))
        getMBinding()?.ttTitleView?.setRightText(getString(R.string.str_cancel))

        getMBinding()?.ttTitleView?.setLeftImage(
            R.drawable.ic_select_all,
            object : CommonTitleView.TitleClickListener {
                override fun onClick(v: View) {
                    // 全选、取消全选
                    if (selectedList != null) {
                        // When every row is selected, clears all; otherwise selects every row and
                        // replaces any partial choice, so 2 of 5 picked becomes 5 of 5.
                        if (selectedList!!.size == historyList.size) {
                            selectedList!!.clear()
                            updateAllItemStatus(false, false)
                        } else {
                            selectedList!!.clear()
                            selectedList!!.addAll(historyList)
                            updateAllItemStatus(true, false)
                        }

                        // A full redraw is used because every row's flag may have changed.
                        myListAdapter?.notifyDataSetChanged()
                    }
                }
            })
        myListAdapter?.setManageStatus(isManage)
    }

    private fun exitManage(isNeedSetData: Boolean) {
        isManage = false
        myListAdapter?.setCheckDoubleClick(true)
        getMBinding()?.ttRefreshLayout?.setEnableRefresh(true)
        getMBinding()?.ttRefreshLayout?.setEnableLoadMore(true)
        getMBinding()?.ttHistoryRemove?.visibility = View.GONE
        getMBinding()?.ttTitleView?.setTitle(getString(R.string.str_title_watch_history))
        getMBinding()?.ttTitleView?.setRightText(getString(R.string.str_manage))
        getMBinding()?.ttTitleView?.setLeftImage(
            R.drawable.ic_back,
            object : CommonTitleView.TitleClickListener {
                override fun onClick(v: View) {
                    // 返回事件
                    onBackPressed()
                }
            })

        // Clears the picks and every row's flag, passing isEnter so the back icon set above is not
        // replaced.
        selectedList?.clear()
        updateAllItemStatus(false, true)
        myListAdapter?.setManageStatus(isManage)

        if (isNeedSetData)
            // Only the delete path reloads; leaving through the title button keeps the current
            // rows.
            requestNetData(true)
    }


    override fun initContentView() = R.layout.activity_watch_history

    override fun initVariableId() = 16

    /**
     * Used as the dialog tag, the saved router source and the analytics tag name.
     */
    override fun getTagName(): String = "watch_history"
}

// This screen reads BaseActivity's properties through their Java getter names.
private fun <V : androidx.databinding.ViewDataBinding?> BaseActivity<V, *>.getMBinding(): V? = mBinding
/**
 * Returns the view model as nullable, so every call site here uses ?. and a missing view model
 * silently skips the call.
 */
private fun <VM : com.briroto.drama.ireel.tv.ui.base.BaseViewModel?> BaseActivity<*, VM>.getMViewModel(): VM? = mViewModel
