/*
 * Builds a home section showing a title bar and a ranked book list backed by
 * HomeDiscoverRankAdapter. The constructor inflates the layout, then creates the adapter, then
 * attaches the click handler. bindData later fills the section from a DiscoverMenuBean. The menu
 * title read there is kept as the column source and passed along when a book is opened or a click
 * is reported.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import app.analytics.AnalyticsReporter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscoverRankBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeDiscoverRankAdapter
import graphics.RtlDrawable
import app.display.BookDetailNavigator
import app.display.DebugMode
import app.display.PrefsFacade
import app.display.ViewUtils
import app.listener.ItemClickListener

class BookRankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var mBinding: ViewItemDiscoverRankBinding? = null
    private var discoverRankAdapter: HomeDiscoverRankAdapter? = null
    private var size = 0
    private lateinit var mContext: Context
    /**
     * Menu title of the last bound section; it is "0" before any bindData call and empty if the
     * title is null. It is sent as the column code on clicks.
     */
    private var columnSource = "0"

    /**
     * Order matters here: the adapter is attached to the binding's RecyclerView, so inflation must
     * come first, and the listener is set on the adapter that initData creates.
     */
    init {
        mContext = context
        initView(mContext)
        initData()
        initListener()
    }

    private fun initData() {
        discoverRankAdapter = HomeDiscoverRankAdapter(context)
        mBinding?.recyclerView?.adapter = discoverRankAdapter
    }

    private fun initListener() {
        discoverRankAdapter?.setOnItemClickListener(object : ItemClickListener<Book> {
            // The host context must be a BaseActivity, since the cast throws otherwise; navigation
            // runs before the click is reported.
            override fun onItemClick(v: View, position: Int, item: Book) {
                // The source is recorded only when none is stored yet.
                if (!PrefsFacade.hasRouterSource()) {
                    PrefsFacade.saveRouterSource("index_discover")
                }
                BookDetailNavigator
                    .openBookDetail(
                        context as BaseActivity<*, *>,
                        bookId = item.book_id, bookStatus = item.status,
                        chapterNumber = item.view_chapter_number.toInt(),
                        position = "index_discover",
                        columnCode = columnSource,
                    )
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
        // Inflating with attach set to true adds the layout directly as children of this view.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_discover_rank,
            this,
            true
        )
        // Adds 30 dp of padding below the content, and the view fills its parent's width while
        // wrapping its content height.
        setPaddingRelative(0, 0, 0, ViewUtils.dpToPx(context, 30))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding?.recyclerView?.setGridManager(3)
    }

    fun bindData(discoverMenuBean: DiscoverMenuBean) {
        columnSource = discoverMenuBean.menu_title ?: ""
        val subTitle = discoverMenuBean.menu_sub_title ?: ""
        // An empty or null subtitle selects the no-subtitle background.
        var bgRes = if (subTitle.isEmpty()) {
            R.drawable.bg_discover_rank_no
        } else {
            R.drawable.bg_discover_rank
        }
        val bgDrawable = ContextCompat.getDrawable(context, bgRes)
        // Right-to-left, the background is wrapped to be mirrored; a missing drawable clears it.
        mBinding?.imageBg?.background = if (DebugMode.isArabic && bgDrawable != null) {
            RtlDrawable(bgDrawable)
        } else {
            bgDrawable
        }
        val list = discoverMenuBean.book_list
        // A null list leaves the current visibility and items untouched, and an empty one hides
        // the title and the list. Otherwise, the adapter's items are replaced with the new books.
        if (null != list) {
            if (list.isEmpty()) {
                mBinding?.ttDiscoverTitleView?.visibility = View.GONE
                mBinding?.recyclerView?.visibility = View.GONE
            } else {
                size = list.size
                mBinding?.ttDiscoverTitleView?.visibility = View.VISIBLE
                mBinding?.recyclerView?.visibility = View.VISIBLE
                discoverRankAdapter?.items?.clear()
                discoverRankAdapter?.items?.addAll(list)
            }
        }
        mBinding?.ttDiscoverTitleView?.run {
            bindData(
                discoverMenuBean.menu_title,
                discoverMenuBean.menu_sub_title
            )
            setLeftImage(R.drawable.ic_discover_rank_title)
            setLeftImageBottomMargin(ViewUtils.dpToPx(mContext, 4))
            // The title padding arguments are 8 dp and 8 + 25 + 42 + 14 = 89 dp.
            setTitleLeftRightPadding(
                ViewUtils.dpToPx(mContext, 8),
                ViewUtils.dpToPx(
                    mContext,
                    8 + 25 + 42 + 14
                )
            )
        }
    }
}
