/*
 * Shows a discover section as a title view above a two-column book grid, inflated from the 1x1
 * discover layout. Construction runs initView, initData and initListener in that order: the layout
 * is inflated and padded, then the adapter, grid manager and spacing decorations are attached, and
 * then the adapter gets its click handler. bindData later fills the adapter and shows or hides the
 * section. A tap opens the book's detail page and sends a click report, both tagged
 * "index_discover" and columnSource.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsReporter
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import app.display.ViewUtils
import app.listener.ItemClickListener
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscover1x1Binding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration2
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeListAdapter

class DiscoverItemViewList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mContext: Context
    private var mBinding: ViewItemDiscover1x1Binding? = null
    /**
     * Nothing shown reassigns it, so every detail-page open and click report from this view
     * carries "list".
     */
    private var columnSource = "list"
    private var homeListAdapter: HomeListAdapter? = null

    init {
        this.mContext = context
        // Must come first, since initData and initListener reach the list and adapter through
        // mBinding, which is null until inflation.
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeListAdapter = HomeListAdapter(getContext())
        //网格布局
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        // This runs after initView, so this two-column grid replaces the LinearLayoutManager set
        // there and is the manager in effect once construction ends.
        mBinding?.recyclerView?.setLayoutManager(gridLayoutManager)

        //网格分割线
        mBinding?.recyclerView?.addItemDecoration(EndItemDecoration(ViewUtils.dpToPx(mContext, 12)))

        mBinding?.recyclerView?.setAdapter(homeListAdapter)

        mBinding?.recyclerView?.addItemDecoration(BottomItemDecoration2(ViewUtils.dpToPx(mContext, 12)))

        (mBinding?.recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.marginEnd = ViewUtils.dpToPx(
            getContext(),
            4
        )

    }

    private fun initListener() {
        homeListAdapter?.setOnItemClickListener(object : ItemClickListener<Book> {
            override fun onItemClick(v: View, position: Int, item: Book) {
                // The first page a book is opened from is kept once.
                if (!PrefsFacade.hasRouterSource()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }
                // The cast throws ClassCastException unless the view's context is a BaseActivity,
                // so this view must be built from such an activity. The chapter number is
                // converted with toInt() for the navigator but passed unconverted to the analytics
                // report.
                BookDetailNavigator.openBookDetail(
                    getContext() as BaseActivity<*, *>,
                        item.book_id,
                        item.status,
                        item.view_chapter_number.toInt(), "index_discover",columnSource
                )
                //点击上报
                AnalyticsReporter.reportBookClickFromBook(
                    item,
                    item.view_chapter_id ?: "",
                    item.view_chapter_number,
                    "index_discover",
                    columnSource
                )

            }

        })

    }

    private fun initView(context: Context) {
        // Passing this as parent with attach true adds the inflated layout as a child of this
        // ConstraintLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_item_discover_1x1,
            this,
            true
        )
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The left padding is four times the pixel size of 4dp. setPadding uses absolute left, so
        // it stays on the left in right-to-left layouts.
        setPadding(ViewUtils.dpToPx(getContext(), 4) * 4, 0, 0, 0)

        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(getContext())


    }


    /**
     * A null bean or a null book_list leaves visibility and adapter items as they were, but the
     * title is still bound, with nulls when the bean is null. An empty list hides both the title
     * and the grid. A non-empty list shows both and replaces the adapter's items.
     */
    fun bindData(bean: DiscoverMenuBean?) {
        val bookList = bean?.book_list
        if (bookList != null) {
            if (bookList.isEmpty()) {
                mBinding?.ttDiscoverTitleView?.visibility = View.GONE
                mBinding?.recyclerView?.visibility = View.GONE
            } else {
                mBinding?.ttDiscoverTitleView?.visibility = View.VISIBLE
                mBinding?.recyclerView?.visibility = View.VISIBLE
                homeListAdapter?.items?.clear()
                homeListAdapter?.items?.addAll(bookList)
            }
        }
        // Runs in every case, so a hidden title still receives the current title and subtitle.
        mBinding?.ttDiscoverTitleView?.bindData(bean?.menu_title, bean?.menu_sub_title)
    }


}
