/*
 * Shows one discover-menu entry as a row for the Book in the bean's menu_split, with cover, title,
 * description, chapter count and a single tag, and opens that book's detail screen when the root
 * is tapped. The constructor inflates the binding and attaches the listener once. Each bindData
 * call stores the bean and its column title for the listener to read later. Binding sends a
 * one-time exposure event under "index_discover", and a tap sends a click event with the same
 * source and column.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverNoMarkSplitBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import app.display.BookDetailNavigator
import app.display.GlideUtils
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ViewUtils

class DiscoverItemViewNoMarkSplit : ConstraintLayout {
    /**
     * Assigned first in the constructor because displayBookInfo and the listener read it.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until initView inflates it; every access uses ?., so absent views are skipped.
     */
    private var mBinding: ItemHomeDiscoverNoMarkSplitBinding? = null
    private var discoverMenuBean: DiscoverMenuBean? = null

    /**
     * Menu title of the last bound bean, or empty when the bean or its title is null; navigation
     * and click analytics receive it as the column.
     */
    private var columnSource = ""

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        // initListener must follow initView, since it attaches to a view that exists only after
        // inflation.
        mContext = context
        initView(context)
        initData()
        initListener()
    }

    private fun initView(mContext: Context) {

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_home_discover_no_mark_split,
            this,
            true)

        // Default params: full parent width, height of the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val dp4 = ViewUtils.dpToPx(context, 4)

        // Four 4dp units give 16dp of start and end padding; unlike the mark-split view, no margin
        // is adjusted here.
        val h = 4 * dp4

        setPaddingRelative(h, 0, h, 0)
    }

    private fun initData() {
    }

    fun bindData(d: DiscoverMenuBean?) {
        discoverMenuBean = d

        // This runs before the null check, so a null bean clears the column while the views keep
        // the previous bind's content.
        columnSource = if (discoverMenuBean != null) {
            discoverMenuBean!!.menu_title ?: ""
        } else {
            ""
        }

        if (d == null) {
            return
        }

        // Title and subtitle are shown only when needShowTitle is set; otherwise the title view is
        // GONE.
        if (d.needShowTitle) {
            mBinding?.ttDiscoverTitleView?.bindData(
                d.menu_title,
                d.menu_sub_title
            )
            mBinding?.ttDiscoverTitleView?.visibility = View.VISIBLE
        } else {
            mBinding?.ttDiscoverTitleView?.visibility = View.GONE
        }

        // The padding view is laid out only for the bean flagged lastIndex.
        if (d.lastIndex) {
            mBinding?.ttPaddingView?.visibility = View.VISIBLE
        } else {
            mBinding?.ttPaddingView?.visibility = View.GONE
        }

        displayBookInfo(d.menu_split)
    }

    private fun displayBookInfo(book: Book?) {
        // With no book the earlier cover, texts and tag stay on screen.
        if (book == null) return


        // Loads book.pic into the cover with an 8dp pixel size from the application context and
        // cover_default as the drawable resource.
        GlideUtils.withContext(mContext)
            .loadTransformed(book.pic, mBinding?.ttCover,
                ViewUtils.dpToPx(AppContext.get(), 8),
                R.drawable.cover_default
            )

        mBinding?.ttTitle?.text = book.title
        mBinding?.ttBookDesc?.text = book.description.trim()
        // chapter_count is inserted as a String into the str_discover_item_num format.
        mBinding?.ttNum?.text =
            String.format(mContext.getString(R.string.str_discover_item_num), book.chapter_count.toString())

        // ttBookTag is one text view here, not a chip container, so each bind replaces its text
        // instead of adding views.
        if (book.tags.isNullOrEmpty()) {
            mBinding?.ttBookTag?.visibility = View.GONE
        } else {
            book.tags.forEachIndexed { index, tag ->
                if (index < 1) {
                    mBinding?.ttBookTag?.text = tag
                    // Padding is 4 times getTwoDpPx on the sides and 1.5 times vertically,
                    // truncated to Int: 5 px would give 20 px and 7 px.
                    mBinding?.ttBookTag?.setPaddingRelative(
                        4 * ViewUtils.getTwoDpPx(mContext),
                        (1.5 * ViewUtils.getTwoDpPx(mContext)).toInt(),
                        4 * ViewUtils.getTwoDpPx(mContext),
                        (1.5 * ViewUtils.getTwoDpPx(mContext)).toInt()
                    )
                    mBinding?.ttBookTag?.setTextColor(ResUtils.getColorFromRes(R.color.b7_main))
                    mBinding?.ttBookTag?.setBackgroundResource(R.drawable.book_tag_background)
                }
            }
            mBinding?.ttBookTag?.visibility = View.VISIBLE
        }

        // Exposure is reported only once per book
        if (book.isExposureStatus.not()) {
            // finished == 1 maps to "complete"; every other value maps to "update".
            val exposureInfo = BookExposureInfo(
                book.book_id,
                book.title,
                book.view_chapter_id ?: "",
                book.view_chapter_number.toString(),
                book.is_collect,
                book.bottom_cover_book,
                if (book.finished == 1) "complete" else "update",
                book.book_content_category ?: ""
            )
            ExposureTracker.trackExposure(
                "index_discover",
                exposureInfo
            )
            // The flag is set after tracking, so the event is sent before the book is marked.
            book.isExposureStatus = true
        }
    }

    private fun initListener() {
        mBinding?.rlMenuRoot?.setOnClickListener {
            // Read at tap time, so the opened book matches the latest bindData.
            val book = discoverMenuBean?.menu_split
            if (book != null) {
                // Stored only when no router source exists yet, so an earlier source is kept.
                if (PrefsFacade.hasRouterSource().not()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }

                // Opens at view_chapter_number converted with toInt, tagged with "index_discover"
                // and the column title.
                BookDetailNavigator.openBookDetail(
                    context as BaseActivity<*, *>,
                    book.book_id, book.status,
                    book.view_chapter_number.toInt(),
                    "index_discover",
                    columnSource
                )

                // A null view_chapter_id is reported as an empty string.
                val chapterId = book.view_chapter_id ?: ""
                AnalyticsReporter.reportBookClickFromBook(
                    book,
                    chapterId,
                    book.view_chapter_number,
                    "index_discover",
                    columnSource
                )

            }
        }
    }


}
