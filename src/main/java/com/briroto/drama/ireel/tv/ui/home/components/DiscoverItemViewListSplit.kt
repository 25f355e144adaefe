/*
 * Shows a discover section as an optional title above a two-column book grid, inflated from the
 * list-split discover layout. Construction runs initView, initData and initListener in that order,
 * so the binding exists before the adapter, layout manager, decorations and click handler are
 * attached to it. bindData shows the title only when the bean asks for it and swaps in the bean's
 * books. A tap opens the book's detail page and sends a click report, both tagged "index_discover"
 * and columnSource.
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
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscoverListSplitBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration2
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeListAdapter

class DiscoverItemViewListSplit@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mContext: Context
    private var mBinding: ViewItemDiscoverListSplitBinding? = null
    /**
     * Nothing shown reassigns it, so every detail-page open and click report from this view
     * carries "list".
     */
    private var columnSource = "list"
    private var homeListAdapter: HomeListAdapter? = null

    init {
        this.mContext = context
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeListAdapter = HomeListAdapter(getContext())
        //网格布局
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        // initView has already run, so this two-column grid replaces the LinearLayoutManager set
        // there.
        mBinding?.recyclerView?.setLayoutManager(gridLayoutManager)

        //网格分割线
        mBinding?.recyclerView?.addItemDecoration(EndItemDecoration(ViewUtils.dpToPx(mContext, 11)))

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
                if (!PrefsFacade.hasRouterSource()) {
                    // The first page a book is opened from is kept once.
                    PrefsFacade.saveRouterSource("index_discover")
                }
                // The cast throws ClassCastException unless the hosting context is a BaseActivity.
                // A null view_chapter_id is reported as an empty string.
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
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_item_discover_list_split,
            this,
            true
        )
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The start padding is four times the pixel size of 4dp. Because it is relative, it moves
        // to the right edge in right-to-left layouts.
        setPaddingRelative(ViewUtils.dpToPx(getContext(), 4) * 4, 0, 0, 0)

        // initData runs after this and sets a grid manager on the same list.
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(getContext())


    }


    /**
     * A null bean changes nothing. The title's visibility follows needShowTitle, and the title is
     * bound only when it is shown. The grid's own visibility is never changed here.
     */
    fun bindData(bean: DiscoverMenuBean?) {
        if(bean!=null){
            if(bean.needShowTitle){
                mBinding?.ttDiscoverTitleView?.bindData(bean.menu_title, bean.menu_sub_title)
                mBinding?.ttDiscoverTitleView?.visibility=View.VISIBLE
            }else {
                mBinding?.ttDiscoverTitleView?.visibility=View.GONE
            }

            // A null or empty book_list keeps the previously bound books in the adapter. Only a
            // non-empty list clears and refills it.
            if(!bean.book_list.isNullOrEmpty()){
                homeListAdapter?.items?.clear()
                homeListAdapter?.items?.addAll(bean.book_list!!)
            }


        }
    }

}
