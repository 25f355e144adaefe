/*
 * Binds books into small cards whose covers are sized so that three fit across the screen after
 * fixed margins. Extra spacer views are shown only on the first and last items. Titles are evened
 * out by height: the first bind of each position attaches a PreDrawHeightListener that raises
 * maxHeight, and later binds of a seen position apply that height. Exposure is reported once per
 * Book object, in the same way as the rank adapter.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter

import app.analytics.ExposureTracker
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverSmallBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter
import app.display.DisplayUtils
import app.display.GlideUtils
import app.display.ViewUtils

class HomeDiscoverSmallAdapter(context: Context) :
    BaseBindingAdapter<Book, ItemHomeDiscoverSmallBinding>(context) {

    /**
     * Positions whose title has already been given a measuring listener. Entries are never
     * removed, so each position is measured at most once for this adapter's life.
     */
    private val positionList: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        return holder
    }

    /**
     * Tallest measured title height in px, written by PreDrawHeightListener. It only grows, and 0
     * means nothing has been measured yet.
     */
    internal var maxHeight = 0

    override fun onBindItem(binding: ItemHomeDiscoverSmallBinding?, item: Book?, position: Int) {
        if (item == null) {
            return
        }
        val screenWidth = DisplayUtils.getScreenWidth(mContext)
        // Three covers share the width minus 50 dp of margins; at 1080 px and density 3 that is
        // (1080 - 150) / 3 = 310 px wide and 310 * 4 / 3 = 413 px tall.
        val maxImageWidth = (screenWidth - ViewUtils.dpToPx(mContext, 16 * 2 + 9 * 2)) / 3
        val imageWidth = maxImageWidth
        val imageHeight = imageWidth * 4 / 3
        val layoutParams = binding?.ttCover?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageHeight
        binding.ttCover.layoutParams = layoutParams
        GlideUtils.withContext(mContext)
            .loadTransformedCached(item.pic, binding.ttCover, ViewUtils.dpToPx(AppContext.get(), 8), R.drawable.bg_item_cover)
        // The first item shows both leading spacers, and every other item shows only the start
        // spacer.
        if (position == 0) {
            binding.ttPaddingViewFirst.visibility = View.VISIBLE
            binding.ttPaddingViewStart.visibility = View.VISIBLE
        } else {
            binding.ttPaddingViewFirst.visibility = View.GONE
            binding.ttPaddingViewStart.visibility = View.VISIBLE
        }
        if (position == this.itemCount - 1) {
            binding.ttPaddingViewEnd.visibility = View.VISIBLE
        } else {
            binding.ttPaddingViewEnd.visibility = View.GONE
        }

        // Measure each position's title once; afterwards apply the tallest height seen so far
        if (!positionList.contains(position)) {
            positionList.add(position)
            binding.ttBookName.run {
                viewTreeObserver.addOnPreDrawListener(
                    PreDrawHeightListener(this, this@HomeDiscoverSmallAdapter)
                )
            }
        } else {
            // A position bound again gets maxHeight only once some measurement has finished;
            // before that, the title keeps its layout height.
            if (maxHeight > 0) {
                val textViewLP = binding.ttBookName.layoutParams as ConstraintLayout.LayoutParams
                textViewLP.height = maxHeight
            }
        }
        binding.ttBookName.text = item.title
        if (!item.isExposureStatus) {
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

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_home_discover_small
}
