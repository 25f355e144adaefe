/*
 * Shows one discover-menu entry as a card for the Book in the bean's menu_split, with cover,
 * title, description, chapter count and up to two tag chips, and opens that book's detail screen
 * on tap. The constructor inflates the binding and attaches the click listener once. Each bindData
 * call then stores the bean and column title that the listener reads later, so a tap acts on the
 * most recently bound bean. Binding sends a one-time exposure event under "index_discover", and a
 * tap sends a click event with the same source and column.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverMarkSplitBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import app.display.BookDetailNavigator
import app.display.DebugMode
import app.display.GlideUtils
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ViewUtils

class DiscoverItemViewMarkSplit : ConstraintLayout {
    /**
     * Assigned first in the constructor because displayBookInfo and the click listener read it,
     * and a lateinit read before assignment would throw.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until initView inflates it; every access uses ?., so views that are not present
     * are skipped.
     */
    private var mBinding: ItemHomeDiscoverMarkSplitBinding? = null
    private var discoverMenuBean: DiscoverMenuBean? = null

    /**
     * Menu title of the last bound bean, or empty when the bean or its title is null; both
     * navigation and click analytics receive it as the column.
     */
    private var columnSource = ""

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        // initListener must run after initView, because it attaches to views that exist only once
        // mBinding has been filled.
        mContext = context
        initView(context)
        initData()
        initListener()
    }

    private fun initView(mContext: Context) {

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_home_discover_mark_split,
            this,
            true)

        // Default params: full parent width, height of the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val dp4 = ViewUtils.dpToPx(context, 4)
        // Four 4dp units give 16dp of start and end padding, and the same value is reused as the
        // description's top margin below.
        val hPadding = 4 * dp4

        setPaddingRelative(hPadding, 0, hPadding, 0)

        val layoutParams2 = mBinding?.ttBookDesc?.layoutParams as MarginLayoutParams
        // Right-to-left layouts use 12dp above the description, the others 16dp.
        if (DebugMode.isArabic) {
            layoutParams2.topMargin = dp4 * 3
        } else {
            layoutParams2.topMargin = hPadding
        }
    }

    private fun initData() {
    }

    fun bindData(d: DiscoverMenuBean?) {
        discoverMenuBean = d

        // This runs before the null check, so binding null clears the column to empty while the
        // views keep what an earlier bind showed.
        columnSource = if (discoverMenuBean != null) {
            discoverMenuBean!!.menu_title ?: ""
        } else {
            ""
        }

        if (d == null) {
            return
        }

        // Title and subtitle reach the title view only when needShowTitle is set; otherwise GONE
        // removes the view from the layout.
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
        // With no book nothing below runs, so cover, texts and tags keep the values from an
        // earlier bind.
        if (book == null) return


        // Loads book.pic into the cover, passing an 8dp pixel size taken from the application
        // context and cover_default as the drawable resource.
        GlideUtils.withContext(mContext)
            .loadTransformed(book.pic, mBinding?.ttCover,
                ViewUtils.dpToPx(AppContext.get(), 8),
                R.drawable.cover_default
            )

        mBinding?.ttTitle?.text = book.title
        mBinding?.ttBookDesc?.text = book.description.trim()
        // chapter_count is turned into a String and inserted into the str_discover_item_num
        // format.
        mBinding?.ttNum?.text =
            String.format(mContext.getString(R.string.str_discover_item_num), book.chapter_count.toString())

        if (book.tags.isNullOrEmpty()) {
            mBinding?.ttBookTag?.visibility = View.GONE
        } else {
            try {
                // Removes chips from an earlier bind so a reused view does not accumulate tags; an
                // exception here is ignored and adding continues.
                mBinding?.ttBookTag?.removeAllViews()
            } catch (e: Exception) {
            }
            book.tags.forEachIndexed { index, tag ->
                if (index < 2) {
                    val tagView = View.inflate(mContext, R.layout.item_one_row_book_tag, null)
                            as TextView
                    tagView.text = tag
                    // Padding is 4 times getTwoDpPx on the sides and 1.5 times vertically,
                    // truncated to Int: if getTwoDpPx returned 5 px, that gives 20 px and 7 px.
                    tagView.setPaddingRelative(
                        4 * ViewUtils.getTwoDpPx(mContext),
                        (1.5 * ViewUtils.getTwoDpPx(mContext)).toInt(),
                        4 * ViewUtils.getTwoDpPx(mContext),
                        (1.5 * ViewUtils.getTwoDpPx(mContext)).toInt()
                    )
                    tagView.setTextColor(ResUtils.getColorFromRes(R.color.b4_main))
                    tagView.setBackgroundResource(R.drawable.book_tag_background)
                    // Width is capped at 70 times getTwoDpPx on one ellipsized line, so long tags
                    // are cut instead of wrapped.
                    tagView.maxWidth = 70 * ViewUtils.getTwoDpPx(mContext)
                    tagView.maxLines = 1
                    tagView.ellipsize = TextUtils.TruncateAt.END

                    mBinding?.ttBookTag?.addView(tagView)
                }
            }
            // Tag line mode is 2 right-to-left and 1 otherwise.
            if (DebugMode.isArabic) {
                mBinding?.ttBookTag?.setLineMode(2)
            } else {
                mBinding?.ttBookTag?.setLineMode(1)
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
            // The flag is set only after tracking, so the event goes out before the book is
            // marked.
            book.isExposureStatus = true
        }
    }

    private fun initListener() {
        mBinding?.cardVideo?.setOnClickListener {
            // The bean is read at tap time rather than bind time, so the book opened matches the
            // latest bindData.
            val book = discoverMenuBean?.menu_split
            if (book != null) {
                // "index_discover" is stored only if no router source exists yet, so an earlier
                // stored source is kept.
                if (PrefsFacade.hasRouterSource().not()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }

                // Opens at view_chapter_number converted with toInt, tagging the route with
                // "index_discover" and the column title.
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
