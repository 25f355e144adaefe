/*
 * Shows watch-history books as list cards. A book with no id becomes a "continue to discover"
 * card; any other book becomes a content card with its cover, title and viewing progress. The host
 * sets the cover width and the page-visible flag before binding. The cover width resizes the
 * cover, and the page-visible flag decides whether the card reports an exposure event. The
 * reported state is stored on the Book itself, so binding the same object again does not report it
 * twice.
 */
package com.briroto.drama.ireel.tv.ui.mylist.adapter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.ExposureTracker
import app.display.GlideUtils
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.databinding.ViewItemMyHistoryListBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter
import app.core.AppContext
import kotlin.math.max

class MyHistoryListAdapter(context: Context) :
    BaseBindingAdapter<Book, ViewItemMyHistoryListBinding>(context) {

    /**
     * A value of 0 or less leaves the cover at the size defined in the layout.
     */
    private var itemWidth: Int = 0

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    /**
     * Only binds made after this call use the new value. Rows already on screen are not re-bound
     * here.
     */
    fun setPageShow(isPageShow: Boolean) {
        this.isPageShow = isPageShow
    }

    override fun onBindItem(
        binding: ViewItemMyHistoryListBinding?,
        obj: Book?,
        position: Int
    ) {
        obj.let { book ->
            if (book == null) {
                return
            }
            // entry without a book id: show the continue/discover card
            if (book.book_id.isNullOrEmpty()) {
                binding?.irContentLayout?.visibility = View.GONE
                binding?.irContinueLayout?.visibility = View.VISIBLE
                // The click sends the position captured at bind time, together with the same Book,
                // to the registered listener.
                binding?.irContinueLayout?.setOnClickListener {
                    if (mOnAdapterClickListener != null) {
                        mOnAdapterClickListener!!.onAdapterClick(
                            AdapterOperationEnum.MY_LIST_TO_DISCOVER,
                            position,
                            book
                        )
                    }
                }
                return
            }
            if (itemWidth > 0) {
                // The cover keeps a 109:145 width-to-height ratio using integer division. For
                // example, a width of 218 gives 218 * 145 / 109 = 290.
                val layoutParams = binding?.ttCover?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = itemWidth
                layoutParams.height = itemWidth * 145 / 109
            }
            // no-op click for regular items
            binding?.irContinueLayout?.setOnClickListener {
            }
            // Item views are recycled, so this branch resets both visibilities and the click
            // listener above. Without that, a view last used for the discover card would keep its
            // layout and its discover click.
            binding?.irContentLayout?.visibility = View.VISIBLE
            binding?.irContinueLayout?.visibility = View.GONE
            //封面
            GlideUtils.withContext(mContext)
                .loadTransformedCached(book.pic, binding?.ttCover, ViewUtils.dpToPx(AppContext.getContext(), 4), R.drawable.pd_placeholder)
            //标题
            binding?.ttTitle?.text = book.title

            //集数 观看到第x集/共y集
            binding?.ttNum?.let { tvNum ->
                tvNum.text = String.format(
                    mContext.getString(R.string.str_video_series_num),
                    max(1L, book.view_chapter_number.toLong()),
                    book.chapter_count.toLong()
                )
            }
            // 数据埋点：曝光部分
            if (!book.isExposureStatus && isPageShow) {
                // A null chapter id or category is sent as an empty string. A finished value of 1
                // maps to "complete", and any other value maps to "update".
                ExposureTracker.trackExposure(
                    "index_collection",
                    BookExposureInfo(
                        book.book_id,
                        book.title,
                        book.view_chapter_id ?: "",
                        book.view_chapter_number.toString(),
                        book.is_collect,
                        book.bottom_cover_book,
                        if (book.finished == 1) "complete" else "update",
                        book.book_content_category ?: ""
                    )
                )
                // The flag is set on the Book object itself. Re-binding the same object while
                // scrolling therefore skips the exposure report.
                book.isExposureStatus = true
            }
        }
    }

    /**
     * Both card kinds share this one layout and are told apart only by which sub-layout is
     * visible.
     */
    override fun getLayoutResId(position: Int): Int {
        return R.layout.view_item_my_history_list
    }

    /**
     * Starts as false, so no exposures are reported until the host calls setPageShow(true).
     */
    private var isPageShow = false
}
