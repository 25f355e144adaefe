package com.briroto.drama.ireel.tv.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import app.analytics.AnalyticsReporter
import app.core.AppContext
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import app.event.EventMessage
import app.pay.CollectDialogHelper
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectBean
import com.briroto.drama.ireel.tv.databinding.VideoExitRecommendBinding
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.view.RecommendVideoPageView
import com.briroto.drama.ireel.tv.viewmodel.ExitRecommendViewModel
import com.bytedance.volc.vod.scenekit.data.model.VideoItem

/**
 * Shown when a series player closes: a preview carousel of the books the server offered on exit
 * (AppContext.exitRecommendItems, left by the player with AppContext.currentQuitItem), with follow
 * and watch for the book in front. Watch opens it in the series player; close only finishes.
 */
class ExitRecommendActivity : BaseActivity<VideoExitRecommendBinding, ExitRecommendViewModel>() {

    private val source = "quit_video_popup"
    private var currentItem: VideoItem? = null

    /** Follow changes made while this page is open (event 10001), by book id. */
    private val followed = HashMap<String, Boolean>()

    companion object {
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, ExitRecommendActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initContentView() = R.layout.video_exit_recommend

    /**
     * The layout's only variable is a ForYouViewModel (id 3); 0 (_all) is accepted by no variable,
     * so this view model is not handed to the binding.
     */
    override fun initVariableId() = 0

    override fun initViewModel(): ExitRecommendViewModel {
        return getActivityViewModel(ExitRecommendViewModel::class.java)
    }

    override fun initViewObservable() {
    }

    override fun initView() {
        super.initView()
        mBinding?.shortVideoPageView?.apply {
            setOnItemClickListener(object : RecommendVideoPageView.OnItemActionListener {
                override fun onItemSelected(position: Int, videoItem: VideoItem?) {
                    showItem(videoItem)
                }

                override fun onItemClick(view: View, position: Int, videoItem: VideoItem) {
                    watch(videoItem)
                }
            })
            // Playback follows this screen's lifecycle: it starts on resume, pauses and stops with it.
            setLifeCycle(this@ExitRecommendActivity.lifecycle)
            bindData(AppContext.exitRecommendItems, 0, this@ExitRecommendActivity)
            onFirstPageSelected()
        }
    }

    override fun initData() {
        AnalyticsReporter.reportQuitWindowShow(currentItem)
    }

    override fun initListener() {
        mBinding?.imgClose?.setOnClickListener {
            AnalyticsReporter.reportQuitPopupClick(currentItem, 0, watchedDuration())
            finish()
        }
        mBinding?.llWatchButton?.setOnClickListener { watch(currentItem) }
        mBinding?.tvWatchButton?.setOnClickListener { watch(currentItem) }
        mBinding?.imgFollow?.setOnClickListener {
            val item = currentItem ?: return@setOnClickListener
            CollectDialogHelper.instance.collectBook(this, item.bookId, item.chapterId, !isFollowed(item))
        }
    }

    override fun dealWithAction(action: EventMessage?) {
        val data = action?.data
        if (action?.code == 10001 && data is EventBookCollectBean) {
            followed[data.bookId] = data.collected
            showFollow()
        }
    }

    private fun showItem(item: VideoItem?) {
        if (item == null) return
        currentItem = item
        mBinding?.ttBookName?.text = item.title ?: ""
        mBinding?.ttBookTag?.text = item.bookContentCategory ?: ""
        showFollow()
    }

    private fun isFollowed(item: VideoItem): Boolean = followed[item.bookId] ?: item.isCollectStatus

    private fun showFollow() {
        val item = currentItem ?: return
        mBinding?.imgFollow?.setImageResource(
            if (isFollowed(item)) R.drawable.vevod_tt_ic_collect else R.drawable.vevod_tt_ic_collect_def
        )
    }

    private fun watchedDuration(): Long = mBinding?.shortVideoPageView?.watchedDuration ?: 0L

    /** Opens the book at the episode it offers, in the series player, and leaves this page. */
    private fun watch(item: VideoItem?) {
        if (item == null) return
        AnalyticsReporter.reportQuitPopupClick(item, 1, watchedDuration())
        BookDetailNavigator.openBookDetail(
            this, item.bookId, item.status, item.chapterNumber.toInt(), false, source, source
        )
        if (!PrefsFacade.hasRouterSource()) {
            PrefsFacade.saveRouterSource(source)
        }
        finish()
    }
}
