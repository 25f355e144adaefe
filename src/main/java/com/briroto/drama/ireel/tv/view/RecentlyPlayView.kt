/*
 * Shows a card for the most recently played book, with its cover, title and chapter number, on a
 * random gradient that changes only when the book changes. Tapping the card logs a click, opens
 * the book detail screen through BookDetailNavigator and reports the book click. Tapping close
 * logs the close and passes the book to the registered OnRecentlyPlayClickListener.
 * setDisplayLocation records where the card appears and, if the card is visible, reports a show
 * event and an exposure. bindData with a non-null book must come first: until then recentlyBook is
 * null, so clicks, logging and exposure do nothing.
 */
package com.briroto.drama.ireel.tv.view

import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.databinding.ViewRecentlyPlayBinding
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import java.util.HashMap
import kotlin.random.Random
import app.display.BookDetailNavigator
import app.display.ClickGuard
import app.display.DrawableUtils
import app.display.GlideUtils
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ViewUtils

class RecentlyPlayView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
        initListener()

    }

    companion object {
        /**
         * Each pair holds the start and end colors of the gradient, in the form Color.parseColor
         * reads.
         */
        private val BG_1 = arrayOf("#685C36", "#5F4A2C")
        private val BG_2 = arrayOf("#2C465F", "#39426E")
        private val BG_3 = arrayOf("#6B3343", "#6C3853")
    }

    private var mBinding: ViewRecentlyPlayBinding? = null
        /**
         * Holds the last non-null book passed to bindData. A null bind keeps the previous one.
         */
        private var recentlyBook: com.briroto.drama.ireel.tv.db.entity.Book? = null
    private var onRecentlyPlayClickListener: OnRecentlyPlayClickListener? = null
    /**
     * Used as the router source, the navigation source, the exposure source and the click report
     * source.
     */
    private val source = "recently_played_popup"
    /**
     * Stays empty until setDisplayLocation receives a non-empty value. It goes into every
     * analytics map and into navigation.
     */
    private var displayLocation = ""

    private val bgColors: Array<Array<String>> = arrayOf(BG_1, BG_2, BG_3)

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate<ViewRecentlyPlayBinding>(
            LayoutInflater.from(context),
            R.layout.view_recently_play,
            this,
            true
        )
        // Leaves the container unpainted, so the visible background is the one changeViewBg puts
        // on the content view.
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun changeViewBg() {
        // nextInt(3) returns 0 to 2, so any of the three palettes can be picked, including the
        // same one twice in a row.
        val rd = Random.nextInt(bgColors.size)
        val bgColor = bgColors[rd]

        mBinding?.ttRecentlyContent?.let {
            DrawableUtils.instance.setGradientBackground(
                it, Color.parseColor(bgColor[0]), Color.parseColor(bgColor[1]),
                ResUtils.getColorFromRes(R.color.white_10), ViewUtils.dpToPx(
                    AppContext.getContext(),
                    8
                ).toFloat()
            )
        }

    }


    @SuppressLint("SetTextI18n")
    fun bindData(recentlyBook: com.briroto.drama.ireel.tv.db.entity.Book?) {
        // A null book is ignored, and the card keeps showing the previous book.
        if (recentlyBook == null) return

        // Ids are compared with null treated as "". A different book gets a new gradient, while
        // rebinding the same id keeps the colors. A first book whose id is null or empty matches
        // "" and gets no gradient.
        if (this.recentlyBook?.book_id ?: "" != recentlyBook.book_id ?: "") {
            changeViewBg()
        }

        this.recentlyBook = recentlyBook

        mBinding?.ttRecentlyBookName?.text = recentlyBook.title
        // Clamps the chapter shown to at least 1, so a chapter number of 0 displays as 1.
        mBinding?.ttRecentlyChapter?.text =
            String.format(context.getString(R.string.str_video_list_series_num), Math.max(1L, recentlyBook.view_chapter_number))
        GlideUtils.withContext(getContext()).loadTransformed(
            recentlyBook.pic,
            mBinding?.ttRecentlyCover,
            ViewUtils.dpToPx(AppContext.getContext(), 2),R.mipmap.image_cover_default
        )

    }

    private fun initListener() {
        mBinding?.ttRecentlyContent?.setOnClickListener {
            // When ClickGuard.isFastClick reports true, the tap is dropped before any logging or
            // navigation.
            if (ClickGuard.isFastClick()) return@setOnClickListener

            if (recentlyBook != null) {
                // The click is logged before navigation, with the click_result "click_player".
                logRecentlyPlayedPopup(2, "click_player")
                // The source is stored only when none exists yet, so an earlier router source is
                // not overwritten.
                if (!PrefsFacade.hasRouterSource()) {
                    PrefsFacade.saveRouterSource(source)
                }
                val book = recentlyBook!!
                // The view must be hosted in a BaseActivity, or this cast throws.
                // view_chapter_number is narrowed to Int for navigation.
                BookDetailNavigator.openBookDetail(
                    context as BaseActivity<*, *>, book.book_id,
                    book.status, book.view_chapter_number.toInt(),
                    false, displayLocation, source
                )

                val view_chapter_id = book.view_chapter_id ?: ""
                AnalyticsReporter.reportBookClickFromBook(
                    book,
                    view_chapter_id,
                    book.view_chapter_number,
                    source,
                    ""
                )
            }
        }
        mBinding?.ttRecentlyClose?.setOnClickListener {
            // With no listener registered, a close tap does nothing, not even logging.
            if (onRecentlyPlayClickListener != null) {
                logRecentlyPlayedPopup(2, "click_close")
                onRecentlyPlayClickListener?.onClose(recentlyBook)
            }
        }
    }

    /**
     * An empty location is ignored entirely. The show event and exposure fire only if the card is
     * already visible, and they fire again on every such call.
     */
    fun setDisplayLocation(location: String) {
        if (location.isNotEmpty()) {
            displayLocation = location
            if (visibility == View.VISIBLE) {
                logRecentlyPlayedPopup(1, "")
                if (recentlyBook != null) {
                    val book = recentlyBook!!
                    ExposureTracker.trackExposure(
                        source, BookExposureInfo(
                            book.book_id ?: "",
                            book.title ?: "",
                            book.view_chapter_id ?: "",
                            book.view_chapter_number.toString(),
                            book.is_collect,
                            book.bottom_cover_book,
                            if (book.finished == 1) "complete" else "update",
                            book.book_content_category
                        )
                    )
                    ExposureTracker.flush();
                }
            }
        }
    }

    /**
     * Status 1 reports the show event and status 2 reports the click event with click_result. Any
     * other status builds the map but reports nothing. Nothing is logged while recentlyBook is
     * null.
     */
    private fun logRecentlyPlayedPopup(status: Int, clickResult: String) {
        if (recentlyBook == null) return
        val book = recentlyBook!!
        val hashMap = HashMap<String, Any>()
        hashMap["book_id"] = book.book_id ?: ""
        hashMap["book_name"] = book.title ?: ""
        hashMap["book_name_zh"] = book.ctitle ?: ""
        hashMap["book_type"] = book.book_content_category ?: ""
        hashMap["chapter_id"] = book.view_chapter_id ?: ""
        hashMap["chapter_number"] = book.view_chapter_number.toString()
        // An AppContext.triggerRule of 2 maps to "quit_video", and any other value maps to
        // "cold_start".
        hashMap["trigger_rule"] = if (AppContext.triggerRule == 2) "quit_video" else "cold_start"
        hashMap["display_location"] = displayLocation
        when (status) {
            1 -> {
                AnalyticsReporter.reportCustomEvent("dj_recently_played_popup_show", hashMap)
            }

            2 -> {
                hashMap["click_result"] = clickResult
                AnalyticsReporter.reportCustomEvent("dj_recently_played_popup_click", hashMap)
            }
        }
    }

    fun setOnRecentlyPlayClickListener(listener: OnRecentlyPlayClickListener) {
        this.onRecentlyPlayClickListener = listener
    }

    /**
     * Only the close action is passed out to the host. Card taps are handled inside this view.
     */
    interface OnRecentlyPlayClickListener {
        fun onClose(book: com.briroto.drama.ireel.tv.db.entity.Book?)
    }
}
