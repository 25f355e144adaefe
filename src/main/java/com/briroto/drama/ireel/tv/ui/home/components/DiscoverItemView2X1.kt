/*
 * Shows one discover-feed section as a padded vertical list, using the 1x1 layout binding with a
 * HomeDiscoverMenuOtherAdapter behind it. Construction inflates the layout, attaches the adapter
 * and registers an AdapterClickListener. bindData later refills the adapter and the title view
 * from a DiscoverMenuBean. Each click arrives with an operation, and only IMAGE_CLICK opens the
 * book detail screen and sends a click report, tagged with the last bound section title.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import app.analytics.AnalyticsReporter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeDiscoverMenuOtherAdapter
import listener.AdapterClickListener
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import app.display.ViewUtils

class DiscoverItemView2X1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mBinding: ViewItemDiscover1x1Binding? = null
    private var homeDiscoverMenuListAdapter: HomeDiscoverMenuOtherAdapter? = null

    init {
        init(context)
    }

    /**
     * Set by bindData to the menu title or an empty string and read inside the click listener, so
     * reports carry the section shown at click time.
     */
    private var columnSource: String = ""//发现流，上报columnSource（来源）

    /**
     * initView creates mBinding before initData attaches the adapter, and initListener needs that
     * adapter; reordering would make the null-safe calls skip steps silently.
     */
    private fun init(context: Context) {
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeDiscoverMenuListAdapter = HomeDiscoverMenuOtherAdapter(context)
        mBinding?.recyclerView?.adapter = homeDiscoverMenuListAdapter
    }

    private fun initListener() {
        homeDiscoverMenuListAdapter?.setOnAdapterClickListener(object:
            AdapterClickListener<Book> {
            override fun onAdapterClick(operation: AdapterOperationEnum, p: Int, item: Book) {
                // Any other operation the adapter reports is ignored here.
                if (operation == AdapterOperationEnum.IMAGE_CLICK){
                    // A router source already saved is left as it is.
                    if (!PrefsFacade.hasRouterSource()) {
                        PrefsFacade.saveRouterSource("index_discover")
                    }
                    // The cast requires the view's context to be a BaseActivity; with any other
                    // context this click throws ClassCastException.
                    BookDetailNavigator.openBookDetail(context as BaseActivity<*, *>, item.book_id, item.status, item.view_chapter_number.toInt(), "index_discover", columnSource)
                    val view_chapter_id = item.view_chapter_id
                    // A missing chapter id is reported as an empty string.
                    AnalyticsReporter.reportBookClickFromBook(item, view_chapter_id ?: "", item.view_chapter_number, "index_discover", columnSource)
                }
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
        // Rows are stacked vertically with a 12dp BottomItemDecoration inside the 16dp horizontal
        // padding.
        mBinding?.recyclerView?.addItemDecoration(BottomItemDecoration(ViewUtils.dpToPx(context, 12)))
    }

    fun bindData(discoverMenuBean: DiscoverMenuBean) {
        columnSource = discoverMenuBean.menu_title ?: ""
        // A null book_list leaves visibility and adapter items as the previous bind left them;
        // only an empty list hides the title and the list.
        discoverMenuBean.book_list?.let { book_list ->
            if (book_list.isEmpty()) {
                mBinding?.ttDiscoverTitleView?.visibility = GONE
                mBinding?.recyclerView?.visibility = GONE
            } else {
                mBinding?.ttDiscoverTitleView?.visibility = VISIBLE
                mBinding?.recyclerView?.visibility = VISIBLE
                // Clearing first replaces the previous section's books rather than appending.
                homeDiscoverMenuListAdapter?.items?.clear()
                homeDiscoverMenuListAdapter?.items?.addAll(book_list)
            }
        }
        // The title and subtitle are rebound on every call, whatever the state of book_list.
        mBinding?.ttDiscoverTitleView?.bindData(
            discoverMenuBean.menu_title,
            discoverMenuBean.menu_sub_title
        )
    }
}
