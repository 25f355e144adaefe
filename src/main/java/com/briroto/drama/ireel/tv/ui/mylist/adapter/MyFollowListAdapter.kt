/*
 * Binds Book rows for the followed list. A Book with a null or empty book_id becomes a "continue"
 * placeholder row, which links to discover and gets a top margin that fills the space left on
 * screen. Every other Book gets a normal row with its cover, title, progress and collect toggle.
 * An exposure event is sent once per Book, recorded by the Book's own isExposureStatus flag, and
 * only while the host has called setPageShow(true).
 */
package com.briroto.drama.ireel.tv.ui.mylist.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.databinding.ViewItemMyFollowListBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter
import com.gyf.immersionbar.ImmersionBar
import app.analytics.ExposureTracker
import app.display.GlideUtils
import app.display.Logger
import app.display.ViewUtils

class MyFollowListAdapter(context: Context) :
    BaseBindingAdapter<Book, ViewItemMyFollowListBinding>(
        context
    ) {
    /**
     * Exposure is tracked only while this is true. Rows bound before it is set stay unlogged until
     * a later bind.
     */
    private var isPageShow = false

    fun setPageShow(isPageShow: Boolean) {
        this.isPageShow = isPageShow
    }

    /**
     * Holds 24dp in pixels, filled in lazily on first use; 0 means it has not been computed yet.
     */
    var dp24 = 0
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_item_my_follow_list
    }

    /**
     * Content height is dp(count*162 + 450). For count 3 that is 936dp, which is 2808px at density
     * 3. On a 2400px screen with an 80px status bar the space left is negative, so the margin
     * falls back to dp24*3, which is 216px. This only works when the view's params are
     * FrameLayout.LayoutParams and mContext is a BaseActivity; otherwise the casts throw.
     */
    private fun setContinueMargin(view: View?, count: Int) {
        if (dp24 == 0) {
            dp24 = ViewUtils.dpToPx(AppContext.get(), 24)
        }
        view?.let {
            val screenHeight = ViewUtils.getScreenHeight()
            val mLayoutParams = it.layoutParams as FrameLayout.LayoutParams
            val status = ImmersionBar.getStatusBarHeight((mContext as BaseActivity<*, *>))
            // 列表项与固定区域占用的总高度
            val contentHeight = ViewUtils.dpToPx(AppContext.get(), count * 162 + 50 + 132 + 52 + 216)
            val leftSpace = screenHeight - status - contentHeight
            Logger.log("xxxx >>>> leftSpace= $leftSpace")
            if (leftSpace < dp24) {
                mLayoutParams.topMargin = dp24 * 3
            } else {
                mLayoutParams.topMargin = leftSpace
            }
        }
    }

    override fun onBindItem(binding: ViewItemMyFollowListBinding?, item: Book?, position: Int) {
        if (item == null) {
            return
        }
        if (item.book_id == null || item.book_id.isEmpty()) {
            binding?.irContentLayout?.visibility = View.GONE
            binding?.irViewContinue?.visibility = View.VISIBLE
            // Counts the real rows by leaving out the placeholder itself, and never goes below 0.
            setContinueMargin(binding?.irViewContinue, Math.max(0, items.size - 1))
            binding?.irViewContinue?.setOnClickListener {
                mOnAdapterClickListener?.onAdapterClick(
                    AdapterOperationEnum.MY_LIST_TO_DISCOVER,
                    position,
                    item
                )

            }
            return
        }

        // Replaces any placeholder click listener this binding may still hold.
        binding?.irViewContinue?.setOnClickListener {
        }
        binding?.irContentLayout?.visibility = View.VISIBLE
        binding?.irViewContinue?.visibility = View.GONE
        // Clears the margins that setContinueMargin may have set on this binding, since the hidden
        // view keeps its layout params.
        binding?.irViewContinue?.let {
            val mLayoutParams = it.layoutParams as FrameLayout.LayoutParams
            mLayoutParams.apply {
                topMargin = 0
                bottomMargin = 0
            }
        }
        GlideUtils.withContext(mContext)
            .loadTransformedCached(item.pic, binding?.ttCover, ViewUtils.dpToPx(AppContext.get(), 4),
                R.mipmap.dz_icon_placeholder
            )
        binding?.ttTitle?.text = item.title
        binding?.ttSubtitle?.text = item.description
        // The watched chapter is shown as at least 1, so a book not yet started reads as chapter
        // 1.
        binding?.ttNum?.text = String.format(
            mContext.getString(R.string.str_video_series_num),
            Math.max(1L, item.view_chapter_number),
            item.chapter_count
        )
        binding?.ttCollectImg?.setImageResource(if (item.is_collect) R.mipmap.discovery_icon_collection else R.mipmap.discovery_icon_collection_un)
        binding?.ttCollectImg?.setOnClickListener { v: View? ->
            mOnAdapterClickListener?.onAdapterClick(
                AdapterOperationEnum.MY_LIST_COLLECT,
                position,
                item
            )
        }

        if (!item.isExposureStatus && isPageShow) {
            ExposureTracker.trackExposure(
                "index_collection",
                BookExposureInfo(
                    item.book_id,
                    item.title,
                    item.view_chapter_id ?: "",
                    item.view_chapter_number.toString(),
                    item.is_collect,
                    item.bottom_cover_book,
                    if (item.finished == 1) "complete" else "update",
                    item.book_content_category ?: ""
                )
            )
            // The flag lives on the Book itself, so the same Book is logged only once even when it
            // is bound again.
            item.isExposureStatus = true
        }
    }

}
