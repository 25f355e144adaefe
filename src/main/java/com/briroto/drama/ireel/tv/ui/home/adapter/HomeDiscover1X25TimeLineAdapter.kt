/*
 * Binds horizontal discover rows of books. Each bind sizes a cover from a fifth of the usable
 * screen width, loads it, and toggles edge padding views by position. It then decorates the item
 * by menuStyle: style 8 shows publish dates on a time line and style 7 shows a remote or custom
 * corner badge. Title heights are shared through maxHeight. The first bind of each position
 * attaches a MaxHeightPreDrawListener that raises maxHeight to the measured title height, and
 * later binds of that position reuse it. Each book is reported to exposure tracking once per
 * loaded object.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ExposureTracker
import app.display.DateUtils
import app.display.DisplayUtils
import app.display.GlideUtils
import app.display.ResUtils
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.bean.CornerBadgeBean
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscover1x25TimeLineBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter
import com.briroto.drama.ireel.tv.R
import app.core.AppContext

/**
 * Description:  首页页面，时间线样式
 */
class HomeDiscover1X25TimeLineAdapter(context: Context) : BaseBindingAdapter<Book?, ItemHomeDiscover1x25TimeLineBinding?>(context) {
    /**
     * Tallest measured title height so far, in pixels. It is written by MaxHeightPreDrawListener
     * and stays 0 until a title has been measured.
     */
    var maxHeight: Int = 0
    /**
     * Positions whose title already has a measuring listener. Nothing here removes entries, so
     * each position is measured at most once per adapter instance.
     */
    private val positionList: MutableList<Int?> = ArrayList<Int?>()
    private var menuStyle: String? = ""
    private var currentLanguage: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = super.onCreateViewHolder(parent, viewType)
        return viewHolder
    }

    /**
     * Read on every bind. "8" selects the time line and "7" the badge decoration; any other value,
     * including null, shows neither.
     */
    fun setStyle(menuStyle: String?) {
        this.menuStyle = menuStyle
    }


    override fun onBindItem(binding: ItemHomeDiscover1x25TimeLineBinding?, item: Book?, position: Int) {
        // A null item leaves the recycled row as it was.
        if(null == item) return
        // 设置宽高  宽 * 8  / 3
        val width: Int =
            (DisplayUtils.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 42)) / 5
        // With a 1080 px screen at 3x density, (1080 - 126) / 5 = 190. The cover is then 380 wide
        // and 190 * 8 / 3 = 506 high after integer division.
        val height: Int = (width * 8) / 3
        val lp = binding?.ttCover?.getLayoutParams() as ConstraintLayout.LayoutParams
        lp.width = width * 2
        lp.height = height
        binding!!.ttCover.setLayoutParams(lp)

        GlideUtils.withContext(mContext).loadTransformed(item.getPic(), binding.ttCover, ViewUtils.dpToPx(
            AppContext.getContext(), 8),
            R.drawable.tt_list_item_default)

        // Only the first row shows the leading padding view and only the last row shows the
        // trailing one, which gives the list outer margins. Every row keeps the start spacer.
        if (position == 0) {
            binding.ttPaddingViewFirst.visibility = View.VISIBLE
            binding.ttPaddingViewStart.visibility = View.VISIBLE
        } else {
            binding.ttPaddingViewFirst.visibility = View.GONE
            binding.ttPaddingViewStart.visibility = View.VISIBLE
        }
        if (position == itemCount - 1) {
            binding.ttPaddingViewEnd.visibility = View.VISIBLE
        } else {
            binding.ttPaddingViewEnd.visibility = View.GONE
        }

        // 先处理时间线样式
        if (TextUtils.equals(menuStyle, "8")) {
            binding.llPublishTime.visibility = View.VISIBLE
            binding.llCustomCorner.visibility = View.GONE
            binding.ivRemoteCorner.visibility = View.GONE
            // Items flagged isFirstTimeVideo show the date label. All others hide both the label
            // and the line start.
            if (item.isFirstTimeVideo) {
                if (position == 0) binding.viewPublishLineStart.visibility = View.INVISIBLE
                else binding.viewPublishLineStart.visibility = View.INVISIBLE
                // 展示时间
                binding.tvPublishTime.visibility = View.VISIBLE
            } else {
                binding.viewPublishLineStart.visibility = View.GONE
                // 隐藏时间
                binding.tvPublishTime.visibility = View.GONE
            }
            // The preview time is multiplied by 1000 before formatting as MM.dd. The text is set
            // even when the label is hidden.
            val publishTime = DateUtils.formatTimeOptional(item.getPreviewTime() * 1000, "MM.dd", true)
            binding.tvPublishTime.text = publishTime
        } else if (TextUtils.equals(menuStyle, "7")) {

            binding.llPublishTime.visibility = View.GONE
            binding.llCustomCorner.visibility = View.GONE
            binding.ivRemoteCorner.visibility = View.GONE

            // [角标] Remote/Custom
            val mBadgeBean: CornerBadgeBean? = item.getBadge()
            if (mBadgeBean != null) {
                val style = mBadgeBean.style
                // 远程
                if (TextUtils.equals(style, "2")) {
                    // A remote badge is loaded only when the URL is non-empty and contains http;
                    // otherwise the image stays hidden.
                    if (!TextUtils.isEmpty(mBadgeBean.url) && mBadgeBean.url?.contains("http") == true) {
                        GlideUtils.withContext(mContext).load(mBadgeBean.url, binding.ivRemoteCorner)
                        binding.ivRemoteCorner.visibility = View.VISIBLE
                    }
                } else if (TextUtils.equals(style, "1")) {
                    setCustomCorner(binding, mBadgeBean, position)
                }
            }
        } else {
            binding.llPublishTime.visibility = View.GONE
            binding.llCustomCorner.visibility = View.GONE
            binding.ivRemoteCorner.visibility = View.GONE
        }

        // 计算最大高度，之后直接设置高度
        if (!positionList.contains(position)) {
            positionList.add(position)
            val viewTreeObserver: ViewTreeObserver = binding.ttBookName.getViewTreeObserver()
            viewTreeObserver.addOnPreDrawListener(MaxHeightPreDrawListener(binding.ttBookName, this))
        } else {
            if (maxHeight > 0) {
                val params: ConstraintLayout.LayoutParams =
                    binding.ttBookName.getLayoutParams() as ConstraintLayout.LayoutParams
                params.height = maxHeight
            }
        }
        // The listener fires at pre-draw, after layout, so the height it measures includes this
        // text.
        binding.ttBookName.setText(item.getTitle())

        // 曝光
        if (!item.isExposureStatus) {
            // Same one-time scheme as the banner: the flag on the book stops repeat reports on
            // rebind. finished == 1 maps to complete, and a null chapter id or category becomes an
            // empty string.
            ExposureTracker.trackExposure(
                "index_discover",
                BookExposureInfo(
                    item.book_id,
                    item.title,
                    item.view_chapter_id ?: "",
                    item.view_chapter_number.toString(),
                    item.is_collect,
                    item.bottom_cover_book,
                    if (item.finished == 1) "complete" else "update",
                    item.book_content_category ?: ""
                )
            )
            item.isExposureStatus = true
        }
    }

    /**
     * Styles the custom badge from the bean. The background is a rounded drawable built from the
     * resource and bgColor, and the plain resource is used when none is returned. A font colour of
     * 0 from parseColorSafe, or any exception while applying it, gives white text. A null binding
     * or bean does nothing, leaving the badge hidden by the caller.
     */
    private fun setCustomCorner(binding: ItemHomeDiscover1x25TimeLineBinding?, bean: CornerBadgeBean?, position: Int) {
        if (null == binding || null == bean) return
        val drawable = ViewUtils.createRoundedDrawable(R.drawable.tt_shape_ff3f59_corner_3, ViewUtils.parseColorSafe(bean.bgColor))
        if (null == drawable) binding.llCustomCorner.setBackgroundResource(R.drawable.tt_shape_ff3f59_corner_3)
        else binding.llCustomCorner.setBackground(drawable)
        binding.atvCustomCorner.setText(bean.content ?: "")

        try {
            val fontColor = ViewUtils.parseColorSafe(bean.fontColor)
            if (fontColor == 0) binding.atvCustomCorner.setTextColor(ResUtils.getColorFromRes(R.color.white))
            else binding.atvCustomCorner.setTextColor(fontColor)
        } catch (e: Exception) {
            binding.atvCustomCorner.setTextColor(ResUtils.getColorFromRes(R.color.white))
        }

        binding.llCustomCorner.visibility = View.VISIBLE
    }

    /**
     * One layout serves every view type.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return com.briroto.drama.ireel.tv.R.layout.item_home_discover_1x25_time_line
    }
}
