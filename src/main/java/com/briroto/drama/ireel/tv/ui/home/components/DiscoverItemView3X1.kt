/*
 * Shows one discover section as a title above a list of books and opens a book's detail page when
 * one is tapped. Every constructor funnels into the three-argument one, which inflates the layout,
 * creates the adapter and attaches it to the list, then registers the click handler. bindData is
 * called afterwards with a menu bean. It records the menu title used as the column source for
 * navigation and analytics, and swaps the adapter's book list.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsReporter
import app.listener.ItemClickListener
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscover3x1Binding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeDiscoverSmallAdapter
import app.display.BookDetailNavigator
import app.display.PrefsFacade

class DiscoverItemView3X1 : ConstraintLayout {

    private var mBinding: ViewItemDiscover3x1Binding? = null

    private var homeDiscoverSmallAdapter: HomeDiscoverSmallAdapter? = null

    private var size = 0

    /**
     * Column source passed to detail navigation and click analytics. It stays "0" until bindData
     * runs, then becomes the menu title, or empty when that title is null.
     */
    private var columnSource = "0"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        init(context)
    }

    /**
     * The order is required: initData reads mBinding set by initView, and initListener reads the
     * adapter created by initData, so a step moved earlier works on null and silently does
     * nothing.
     */
    private fun init(context: Context){
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeDiscoverSmallAdapter = HomeDiscoverSmallAdapter(context)
        mBinding?.recyclerView?.adapter = homeDiscoverSmallAdapter
    }

    private fun initListener() {
        homeDiscoverSmallAdapter?.setOnItemClickListener(object : ItemClickListener<Book>{
            override fun onItemClick(
                v: View,
                position: Int,
                model: Book
            ) {
                // The router source is saved only for guests; a logged-in user's tap leaves it as
                // it is.
                if (!PrefsFacade.isLoggedIn()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }
                // Casting context requires this view to be created with a BaseActivity; any other
                // context throws ClassCastException on tap.
                BookDetailNavigator.openBookDetail(context as BaseActivity<*, *>,model.book_id,model.status,model.view_chapter_number.toInt(),"index_discover",columnSource)
                AnalyticsReporter.reportBookClickFromBook(
                    model,
                    model.view_chapter_id ?: "",
                    model.view_chapter_number,
                    "index_discover",
                    columnSource
                )
            }
        })
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_discover_3x1, this, true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding?.recyclerView?.setLinearManager()
    }

    fun bindData(discoverMenuBean: DiscoverMenuBean) {
        columnSource = discoverMenuBean.menu_title ?: ""

        // A null book list leaves visibility and items as they were, while an empty one hides
        // title and list; the title is rebound below in every case.
        discoverMenuBean.book_list?.let {
            if(it.isEmpty()){
                mBinding?.ttDiscoverTitleView?.visibility = GONE
                mBinding?.recyclerView?.visibility = GONE
            }else{
                size = it.size
                mBinding?.ttDiscoverTitleView?.visibility = VISIBLE
                mBinding?.recyclerView?.visibility = VISIBLE
                homeDiscoverSmallAdapter?.items?.clear()
                homeDiscoverSmallAdapter?.items?.addAll(it)
            }
        }
        mBinding?.ttDiscoverTitleView?.bindData(title = discoverMenuBean.menu_title,
            subtitle =  discoverMenuBean.menu_sub_title)
    }
}
