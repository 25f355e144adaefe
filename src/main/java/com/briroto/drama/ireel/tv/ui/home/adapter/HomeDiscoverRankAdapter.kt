/*
 * Binds one book of a ranked list into a card sized from the screen width. The card shows a cover
 * scaled to a fixed aspect, the title, the first tag if there is one, and a rank marker. The top
 * three positions show an image badge, while later positions show their number as text. Each book
 * is reported to exposure tracking on its first bind, and a flag on the Book object stops repeat
 * reports for that object.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter

import app.analytics.ExposureTracker
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverRankBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter
import app.display.DisplayUtils
import app.display.GlideUtils
import app.display.ViewUtils

class HomeDiscoverRankAdapter(context: Context) :
    BaseBindingAdapter<Book, ItemHomeDiscoverRankBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: ItemHomeDiscoverRankBinding?, item: Book?, position: Int) {
        if (item == null) {
            return
        }
        // Card width is 71% of the screen; on a 1080 px screen that is 1080 * 71 / 100 = 766 px.
        val screenWidth = DisplayUtils.getScreenWidth(mContext)
        val itemWidth = DisplayUtils.getScreenWidth(mContext) * 71 / 100
        binding?.clContainer?.layoutParams?.width = itemWidth
        // The cover takes a fifth of the screen width with a 3:4 width-to-height ratio, so a 1080
        // px screen gives 216 x 288 px.
        val maxImageWidth = screenWidth / 5
        val imageWidth = maxImageWidth
        val imageHeight = imageWidth * 4 / 3
        val layoutParams = binding?.ttCover?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageHeight
        binding.ttCover.layoutParams = layoutParams
        GlideUtils.withContext(mContext)
            .loadTransformedCached(item.pic, binding.ttCover, ViewUtils.dpToPx(AppContext.get(), 4), R.drawable.bg_item_cover)
        binding.ttBookName.text = item.title
        val tags = item.tags
        if (tags.isNullOrEmpty()) {
            binding.ttTagName.visibility = View.GONE
        } else {
            // The tag gets the card width left after the cover and a further 78 dp, for example
            // 766 - 216 px minus 78 dp.
            binding.ttTagName.maxWidth =
                itemWidth - imageWidth - ViewUtils.dpToPx(
                    AppContext.get(),
                    78
                )
            binding.ttTagName.visibility = View.VISIBLE
            binding.ttTagName.text = tags[0]
        }
        // Positions are zero-based, so index 3 shows the text "4", while indexes 0 to 2 use the
        // badge images instead.
        if (position > 2) {
            binding.rankGroup.visibility = View.VISIBLE
            binding.rankNumBig.visibility = View.GONE
            binding.rankNum.text = "${position + 1}"
        } else {
            binding.rankGroup.visibility = View.GONE
            binding.rankNumBig.visibility = View.VISIBLE
            when (position) {
                0 -> binding.rankNumBig.setImageResource(R.drawable.ic_rank_1)
                1 -> binding.rankNumBig.setImageResource(R.drawable.ic_rank_2)
                2 -> binding.rankNumBig.setImageResource(R.drawable.ic_rank_3)
                else -> {}
            }
        }
        // A missing chapter id or category is sent as an empty string, and finished == 1 maps to
        // "complete" while any other value maps to "update".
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

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_home_discover_rank
}
