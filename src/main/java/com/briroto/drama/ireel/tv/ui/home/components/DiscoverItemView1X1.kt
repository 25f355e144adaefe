/*
 * Shows one discover-feed section as a titled vertical list of books and opens the book detail
 * screen when a book is tapped. Construction inflates the layout, attaches a
 * HomeDiscoverMenuListAdapter and registers its click listener. After that, each bindData call
 * refills the adapter and the title view from a DiscoverMenuBean. The section title saved by
 * bindData is read at click time and passed as the column source to navigation and analytics.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import app.analytics.AnalyticsReporter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscover1x1Binding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeDiscoverMenuListAdapter
import app.listener.ItemClickListener
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import app.display.ViewUtils

class DiscoverItemView1X1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mBinding: ViewItemDiscover1x1Binding? = null
    private var homeDiscoverMenuListAdapter: HomeDiscoverMenuListAdapter? = null

    init {
        init(context)
    }

    /**
     * Holds the menu title of the last bound section; the click listener reads it when the click
     * happens, so a click reports the section currently shown. This initializer runs after the
     * init block above, which does no harm because nothing reads the field before a click.
     */
    private var columnSource: String = ""//发现流，上报columnSource（来源）

    /**
     * Order matters: initView creates mBinding, which initData needs to attach the adapter, and
     * initListener needs that adapter; run out of order, the null-safe calls would silently skip
     * the step.
     */
    private fun init(context: Context) {
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeDiscoverMenuListAdapter = HomeDiscoverMenuListAdapter(context)
        mBinding?.recyclerView?.adapter = homeDiscoverMenuListAdapter
    }

    private fun initListener() {
        homeDiscoverMenuListAdapter?.setOnItemClickListener(object: ItemClickListener<Book> {
            override fun onItemClick(v: View, p: Int, item: Book) {
                // Only the first recorded router source is kept; a source already saved is not
                // overwritten by this click.
                if (!PrefsFacade.hasRouterSource()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }
                // The cast requires the view's context to be a BaseActivity; with any other
                // context a click throws ClassCastException.
                BookDetailNavigator.openBookDetail(context as BaseActivity<*, *>, item.book_id, item.status, item.view_chapter_number.toInt(), "index_discover", columnSource)
                val view_chapter_id = item.view_chapter_id
                // A missing chapter id is reported as an empty string.
                AnalyticsReporter.reportBookClickFromBook(item, view_chapter_id ?: "", item.view_chapter_number, "index_discover", columnSource)
            }
        })
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_item_discover_1x1, this, true
        )
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setPadding(ViewUtils.dpToPx(this.context, 16), 0, ViewUtils.dpToPx(this.context, 16), 0)
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(this.context)
        // Rows are stacked vertically by the LinearLayoutManager, with a 12dp BottomItemDecoration
        // inside the 16dp horizontal padding set above.
        mBinding?.recyclerView?.addItemDecoration(BottomItemDecoration(ViewUtils.dpToPx(context, 12)))
    }

    fun bindData(discoverMenuBean: DiscoverMenuBean) {
        columnSource = discoverMenuBean.menu_title ?: ""
        // When book_list is null, visibility and adapter items keep their state from the previous
        // bind; only an empty list hides the title and the list.
        discoverMenuBean.book_list?.let { book_list ->
            if (book_list.isEmpty()) {
                mBinding?.ttDiscoverTitleView?.visibility = GONE
                mBinding?.recyclerView?.visibility = GONE
            } else {
                mBinding?.ttDiscoverTitleView?.visibility = VISIBLE
                mBinding?.recyclerView?.visibility = VISIBLE
                // Clearing before adding replaces the previous section's books instead of
                // appending to them.
                homeDiscoverMenuListAdapter?.items?.clear()
                homeDiscoverMenuListAdapter?.items?.addAll(book_list)
            }
        }
        // The title is rebound in every case, even when book_list is null or empty.
        mBinding?.ttDiscoverTitleView?.bindData(
            discoverMenuBean.menu_title,
            discoverMenuBean.menu_sub_title
        )
    }
}
