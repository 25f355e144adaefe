/*
 * Binds a discover list whose items are typed Any but renders only Book entries. A book row gets
 * its cover, title, trimmed description, episode count text, at most two tag chips, and a row
 * click that reports IMAGE_CLICK with the position and book. Items of any other type, and null,
 * leave the recycled row untouched. Each book is reported to exposure tracking once per loaded
 * object, through its isExposureStatus flag.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ExposureTracker
import app.display.GlideUtils
import app.display.ResUtils
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverMenuOtherBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter
import app.core.AppContext

class HomeDiscoverMenuOtherAdapter(context: Context) : BaseBindingAdapter<Any?, ItemHomeDiscoverMenuOtherBinding?>(context) {

    /**
     * Delegates unchanged to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = super.onCreateViewHolder(parent, viewType)
        return viewHolder
    }

    override fun onBindItem(binding: ItemHomeDiscoverMenuOtherBinding?, item: Any?, position: Int) {
        if (item != null) {
            if (item is Book) {
                GlideUtils.withContext(mContext).loadTransformed(item.getPic(), binding?.ttCover,
                    ViewUtils.dpToPx(AppContext.getContext(), 8), R.drawable.tt_list_item_default)
                // 书籍名称
                binding?.ttTitle?.setText(item.getTitle())
                // 简介
                binding?.ttBookDesc?.setText(item.getDescription().trim())
                // 集数
                binding?.ttNum?.setText(String.format(mContext.getString(R.string.str_discover_item_num), item.getChapter_count().toString()))
                // 标签
                if (item.getTags().isNullOrEmpty()) {
                    binding?.ttBookTag?.setVisibility(View.GONE)
                } else {
                    binding?.ttBookTag?.removeAllViews()
                    // i counts tags from 1, so i - 1 < 2 admits only the first two. Later tags are
                    // still iterated but skipped.
                    var i = 0
                    for (tag in item.getTags()) {
                        i++
                        if (i - 1 < 2) {
                            val textView = View.inflate(mContext, R.layout.view_discover_tag, null) as TextView
                            textView.setText(tag)
                            // Start and end padding are four times the getTwoDpPx value, and top
                            // and bottom padding are one and a half times it, truncated to whole
                            // pixels.
                            textView.setPaddingRelative(ViewUtils.getTwoDpPx(mContext) * 4, (ViewUtils.getTwoDpPx(mContext) * 1.5).toInt(), ViewUtils.getTwoDpPx(mContext) * 4, (ViewUtils.getTwoDpPx(mContext) * 1.5).toInt())
                            textView.setTextColor(ResUtils.getColorFromRes(R.color.color_100_AD8800))
                            textView.setBackgroundResource(R.drawable.tt_btn_flag_bg)
                            // Tag views are added to the container, which is cleared before the
                            // loop so a recycled row shows only this book's tags.
                            binding?.ttBookTag?.addView(textView)
                        }
                    }
                    binding?.ttBookTag?.setVisibility(View.VISIBLE)
                }

                // 点击
                binding?.rlContain?.setOnClickListener(View.OnClickListener {
                    if (null != mOnAdapterClickListener) {
                        mOnAdapterClickListener!!.onAdapterClick(
                            AdapterOperationEnum.IMAGE_CLICK, position, item
                        )
                    }
                })
            }
        }
        // This runs outside the null check, but the is Book test already excludes null. finished
        // == 1 maps to complete and anything else to update. The flag is set after reporting, so a
        // rebind does not report again.
        if (item is Book && !item.isExposureStatus) {
            ExposureTracker.trackExposure(
                "index_discover",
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
            item.isExposureStatus = true
        }
    }

    /**
     * All items share one layout regardless of view type.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_home_discover_menu_other
    }
}
