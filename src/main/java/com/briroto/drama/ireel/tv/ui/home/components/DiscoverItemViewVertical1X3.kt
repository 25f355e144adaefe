/*
 * A home-screen view that shows one discover section's books in a three-column grid, with an
 * optional title header and a trailing padding view. Construction inflates the bound layout,
 * builds the grid adapter and its decorations, then registers the click listener on that adapter.
 * bindData copies a section bean into the view. A tap on a book opens its detail screen and
 * reports the click; both calls are tagged with "index_discover" and columnSource.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ItemClickListener
import app.analytics.AnalyticsReporter
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscoverVertical1x3Binding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration2
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeListAdapter

class DiscoverItemViewVertical1X3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mBinding: ViewItemDiscoverVertical1x3Binding? = null
    private var homeListAdapter: HomeListAdapter? = null
    private lateinit var mContext: Context

    /**
     * initView must run first because it sets mBinding. Every later step reaches views through
     * mBinding?., so without the binding those steps would silently do nothing.
     */
    init {
        mContext = context
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeListAdapter = HomeListAdapter(context)
        // Replaces the LinearLayoutManager set in initView, so each row holds three books.
        val manager = GridLayoutManager(mContext, 3)
        mBinding?.recyclerView?.layoutManager = manager
        mBinding?.recyclerView?.addItemDecoration(
            EndItemDecoration(
                ViewUtils.dpToPx(
                    mContext,
                    10
                )
            )
        )
        mBinding?.recyclerView?.adapter = homeListAdapter
        mBinding?.recyclerView?.addItemDecoration(
            BottomItemDecoration2(
                ViewUtils.dpToPx(
                    mContext,
                    12
                )
            )
        )
        // Changes the existing params object. It takes effect only when those params are
        // ConstraintLayout params; a null binding yields null, which fails the type check and is
        // skipped.
        mBinding?.recyclerView?.layoutParams.let {
            if (it is ConstraintLayout.LayoutParams) {
                it.marginEnd = ViewUtils.dpToPx(context, 5)
            }
        }
    }

    private fun initListener() {
        homeListAdapter?.setOnItemClickListener(object : ItemClickListener<Book> {
            override fun onItemClick(v: View, position: Int, item: Book) {
                // Stores "index_discover" only when no router source is saved yet, so an earlier
                // source is kept.
                if (!PrefsFacade.hasRouterSource()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }

                // Expects the view's context to be a BaseActivity; any other context makes this
                // cast throw.
                BookDetailNavigator.openBookDetail(
                    context as BaseActivity<*, *>,
                    item.book_id,
                    item.status,
                    item.view_chapter_number.toInt(),
                    "index_discover",
                    columnSource
                )

                // A missing chapter id is reported as an empty string.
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
            LayoutInflater.from(context),
            R.layout.view_item_discover_vertical_1x3,
            this,
            true
        )
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Start padding is four times the pixel value of 4dp; if dpToPx returns 8 for 4dp, the
        // padding is 32 px.
        setPaddingRelative(4 * ViewUtils.dpToPx(getContext(), 4), 0, 0, 0)
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(getContext())
    }


    /**
     * Only this initializer sets it, so every click from this view is tagged "list".
     */
    private var columnSource = "list"
    fun bindData(bean: DiscoverMenuBean?) {
        // A null bean leaves whatever was bound before.
        if (bean == null) return
        if (bean.needShowTitle) {
            mBinding?.ttDiscoverTitleView?.bindData(bean.menu_title, bean.menu_sub_title)
            mBinding?.ttDiscoverTitleView?.visibility = View.VISIBLE
        } else {
            mBinding?.ttDiscoverTitleView?.visibility = View.GONE
        }

        if (bean.lastIndex) {
            mBinding?.ttPaddingView?.visibility = View.VISIBLE
        } else {
            mBinding?.ttPaddingView?.visibility = View.GONE
        }
        val books = bean.book_list
        // A null or empty list keeps the previous items and the previous bottom-tag setting.
        if (books != null && books.isNotEmpty()) {
            // Style "6" turns the bottom tag on; a null style is compared as "" and turns it off.
            if (TextUtils.equals(bean.style ?: "", "6")) {
                homeListAdapter?.showBottomTag(true)
            } else {
                homeListAdapter?.showBottomTag(false)
            }

            // Clearing before addAll replaces the items rather than appending to them.
            homeListAdapter?.items?.clear()
            homeListAdapter?.items?.addAll(bean.book_list!!)
        }
    }
}
