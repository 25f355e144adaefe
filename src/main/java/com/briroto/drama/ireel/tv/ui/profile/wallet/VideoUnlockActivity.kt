/*
 * Shows the user's episode-unlock records as a paged list, fetched through ProfileViewModel with a
 * cursor made of the last loaded row's createTime and id. initData sets up the RecyclerView and
 * asks for the first page, and the refresh layout's listener either resets the cursor or moves it
 * to the last row. Results come back through three LiveData observers: one adds rows, one ends the
 * spinner and picks the empty or content view, and one shows the network error page. isRefresh is
 * set by the listener and read by the observers, so it decides whether the next response replaces
 * the list or extends it.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.VideoUnlockData
import com.briroto.drama.ireel.tv.databinding.PersonalVideoUnlockBinding
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration2
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.profile.adapter.VideoUnlockAdapter
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel
import app.event.EventMessage
import app.display.LoginManager
import app.display.Logger
import app.display.ViewUtils

/**
 * 剧集解锁记录列表
 */
class VideoUnlockActivity : BaseActivity<PersonalVideoUnlockBinding, ProfileViewModel>() {

    private var videoUnlockAdapter: VideoUnlockAdapter? = null
    /**
     * Holds the same rows as the adapter's items. It is the source of the load-more cursor and of
     * the empty-page check.
     */
    private var videoUnlockList: ArrayList<VideoUnlockData> = arrayListOf()

    /**
     * A response shorter than this many rows marks the list as having no more data.
     */
    private var pageSize = 10
    /**
     * Cursor time in whole seconds. Together with id it tells the view model where the next page
     * starts, and id stays null for the first page.
     */
    private var createTime: Long = 0
    private var id: String? = null

    //true = 刷新
    private var isRefresh = true


    companion object {
        /**
         * Opens the screen with a plain explicit Intent that carries no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(
                activity,
                VideoUnlockActivity::class.java
            )
            activity.startActivity(intent)
        }
    }

    private fun loadMoreComplete() {
        mBinding?.irRefreshLayout?.finishLoadMore()
    }


    private fun refreshDataComplete() {
        mBinding?.irRefreshLayout?.finishRefresh()
    }

    /**
     * Event code 99996 reloads only while the screen is visible, and it reuses the current cursor
     * and isRefresh. After a load-more, it therefore asks again for the page after the last row.
     */
    override fun dealWithAction(message: EventMessage?) {
        message?.code?.let {
            if (it == 99996 && isActivityVisible) {
                mBinding?.ttPageStatusView?.showLoading()
                mViewModel?.getVideoUnlockList(pageSize, createTime, id)
            }
        }
    }


    override fun initContentView(): Int {
        return R.layout.personal_video_unlock
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        mBinding?.irTitleView?.setTitle(getString(R.string.user_episodes_unlocked))
        // Starts the cursor at the current time, so the first page begins from the newest records.
        createTime = System.currentTimeMillis() / 1000
        mBinding?.rlVideoHistory?.layoutManager = LinearLayoutManager(applicationContext)
        mBinding?.rlVideoHistory?.addItemDecoration(
            BottomItemDecoration2(
                ViewUtils.dpToPxFloat(
                    applicationContext,
                    20F
                ).toInt()
            )
        )
        mBinding?.rlVideoHistory?.isNestedScrollingEnabled = false

        videoUnlockAdapter = VideoUnlockAdapter(this@VideoUnlockActivity)

        mBinding?.rlVideoHistory?.adapter = videoUnlockAdapter

        // When offline, no request is sent. The network error view's click listener retries later.
        if (!LoginManager.getInstance().isConnected()) {
            mBinding?.ttPageStatusView?.showNetError()
        } else {
            mBinding?.ttPageStatusView?.showLoading()
            mViewModel?.getVideoUnlockList(pageSize, createTime, id)

        }
    }

    override fun initListener() {
        mBinding?.let {
            // Both retry paths resend the request with the cursor unchanged.
            it.ttPageStatusView.setNetErrorClickListener {
                mBinding?.ttPageStatusView?.showLoading()
                mViewModel?.getVideoUnlockList(pageSize, createTime, id)
            }
            it.ttPageStatusView.setClickSetListener {
                mBinding?.ttPageStatusView?.showLoading()
                mViewModel?.getVideoUnlockList(pageSize, createTime, id)
            }

            it.irRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isRefresh = false
                    val size = videoUnlockList.size
                    Logger.log("refresh:========2")
                    // With 20 rows loaded, the cursor comes from the row at index 19. With an
                    // empty list it becomes createTime 0 and id null.
                    createTime = videoUnlockList.getOrNull(size - 1)?.chapterUnlockRecord?.createTime ?: 0
                    id = videoUnlockList.getOrNull(size - 1)?.chapterUnlockRecord?.id
                    mViewModel?.getVideoUnlockList(pageSize, createTime, id)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isRefresh = true
                    // Refresh resets the cursor to now and clears id, so the request is the same
                    // as the first-page request.
                    createTime = System.currentTimeMillis() / 1000
                    id = null
                    Logger.log("refresh:========1")
                    mViewModel?.getVideoUnlockList(pageSize, createTime, id)
                }

            })
        }
    }

    override fun initViewModel(): ProfileViewModel? {
        return getActivityViewModel(ProfileViewModel::class.java)
    }

    override fun initViewObservable() {
        mViewModel?.videoUnlockRecode?.observe(this) { data ->
            //设置界面数据
            if (data != null) {
                // Only a refresh response clears both lists before adding. A load-more response is
                // added after the rows already shown.
                if (isRefresh) {
                    refreshDataComplete()
                    videoUnlockList.clear()
                    videoUnlockAdapter?.items?.clear()
                }

                // Only the new page is added: both lists already hold the earlier rows.
                videoUnlockList.addAll(data)
                videoUnlockAdapter?.items?.addAll(data)
                // For example, with pageSize 10 a 7-row response turns off further load-more.
                if (data.size < pageSize) {
                    mBinding?.irRefreshLayout?.setNoMoreData(true)
                }
            }
        }
        // Every response ends whichever spinner isRefresh names. The empty view appears only when
        // no rows are loaded at all, so an empty later page leaves the earlier rows showing.
        mViewModel?.isNoData?.observe(this) {
            if (isRefresh) {
                refreshDataComplete()
            } else {
                loadMoreComplete()
            }
            if (it != null) {
                if (it && videoUnlockList.size == 0) {
                    mBinding?.ttPageStatusView?.showEmpty()
                } else {
                    mBinding?.ttPageStatusView?.showSuccess()
                }
            }
        }
        // Only false changes the view. True leaves the current page state as it is.
        mViewModel?.isNetworkAvailable?.observe(this) {
            if (it != null) {
                if (!it) {
                    mBinding?.ttPageStatusView?.showNetError()
                }
            }
        }
    }

    override fun getTagName(): String {
        return "my_wallet_unlock_record"
    }
}
