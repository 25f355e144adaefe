/*
 * Shows one discover-feed section backed by a HomeDiscover1X25TimeLineAdapter and opens the book
 * detail screen when a book is tapped. The two shorter constructors delegate to the three-argument
 * one, which inflates the layout, attaches the adapter and registers its click listener. bindData
 * stores the section title and style. For style "8" it marks each book that is the first in the
 * list for its calendar date. The adapter then receives the style and the replaced items.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import app.analytics.AnalyticsReporter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscover1x25Binding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeDiscover1X25TimeLineAdapter
import app.listener.ItemClickListener
import app.display.BookDetailNavigator
import app.display.DateUtils
import app.display.PrefsFacade

class DiscoverItemView1X25TimeLine : ConstraintLayout {


    private var mBinding: ViewItemDiscover1x25Binding? = null
    private var homeDiscoverSmallAdapter: HomeDiscover1X25TimeLineAdapter? = null
    private var size = 0
    /**
     * Stays "0" until the first bindData, which replaces it with the menu title or an empty
     * string; the click listener reads it when the click happens.
     */
    private var columnSource: String = "0"//发现流，上报columnSource（来源）
    /**
     * Dates already seen during the current style-8 pass; it is cleared at the start of each pass,
     * so the flags depend only on the list being bound.
     */
    private var timeList: ArrayList<String> = ArrayList()
    var style = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors end up here, so init runs exactly once for each instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * initView must come first because it creates mBinding, which initData needs to attach the
     * adapter, and initListener needs that adapter; the null-safe calls would otherwise skip the
     * step silently.
     */
    private fun init(context: Context) {
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeDiscoverSmallAdapter = HomeDiscover1X25TimeLineAdapter(context)
        mBinding?.recyclerView?.adapter = homeDiscoverSmallAdapter
    }

    private fun initListener() {
        homeDiscoverSmallAdapter?.setOnItemClickListener(object : ItemClickListener<Book> {
            override fun onItemClick(v: View, p: Int, item: Book) {
                // An existing router source is kept; this click only fills it in when none is
                // saved.
                if (!PrefsFacade.hasRouterSource()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }
                // The cast requires the view's context to be a BaseActivity; with any other
                // context a click throws ClassCastException.
                BookDetailNavigator.openBookDetail(context as BaseActivity<*, *>, item.book_id, item.status, item.view_chapter_number.toInt(), "index_discover", columnSource)
                val view_chapter_id = item.view_chapter_id
                AnalyticsReporter.reportBookClickFromBook(item, view_chapter_id ?: "", item.view_chapter_number, "index_discover", columnSource)
            }
        })
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_item_discover_1x25, this, true
        )
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mBinding?.recyclerView?.setLinearManager()
    }

    fun bindData(discoverMenuBean: DiscoverMenuBean) {
        columnSource = discoverMenuBean.menu_title ?: ""
        style = discoverMenuBean.style ?: ""
        // With a null book_list, visibility, style preprocessing and adapter items are all left
        // untouched; only the title is rebound below.
        discoverMenuBean.book_list?.let { book_list ->
            if (book_list.isEmpty()) {
                mBinding?.ttDiscoverTitleView?.visibility = GONE
                mBinding?.recyclerView?.visibility = GONE
            } else {
                // style falls back to an empty string above, so an absent style matches none of
                // these branches and the books pass through unchanged.
                if (TextUtils.equals(style, "8")) {
                    timeList.clear()
                    book_list.forEach {
                        // previewTime is multiplied by 1000, reading it as seconds to produce
                        // milliseconds, and is then formatted to a day string such as yyyy.MM.dd.
                        val formatTime = DateUtils.formatTimeOptional(
                            it.previewTime * 1000L,
                            "yyyy.MM.dd",
                            true
                        )
                        // Each date is checked against every earlier book, not only the previous
                        // one: dates A, A, B give true, false, true, and dates A, B, A give true,
                        // true, false.
                        if (!timeList.contains(formatTime)) {
                            it.isFirstTimeVideo = true
                            timeList.add(formatTime)
                        } else {
                            it.isFirstTimeVideo = false
                        }
                    }
                } else if (TextUtils.equals(style, "7")) {
                    // no special handling for this style

                } else if (TextUtils.equals(style, "5")) {
                    // no special handling for this style

                }
                size = book_list.size
                mBinding?.ttDiscoverTitleView?.visibility = VISIBLE
                mBinding?.recyclerView?.visibility = VISIBLE
                // The adapter gets the style on every non-empty bind, including styles with no
                // preprocessing here.
                homeDiscoverSmallAdapter?.setStyle(style)
                // Clearing before adding replaces the previous section's books instead of
                // appending to them.
                homeDiscoverSmallAdapter?.items?.clear()
                homeDiscoverSmallAdapter?.items?.addAll(book_list)
            }
        }
        // The title is rebound in every case, even when book_list is null or empty.
        mBinding?.ttDiscoverTitleView?.bindData(
            discoverMenuBean.menu_title,
            discoverMenuBean.menu_sub_title
        )
    }
}
