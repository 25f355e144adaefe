/*
 * Binds home banner rows. Each bind sizes the cover from the screen width and loads the rounded
 * image. It then picks a titled mask or a plain mask from bannerConfig and the item's title and
 * tags, wires the click to the adapter listener, and reports a one-time exposure. bannerConfig is
 * shared by all rows and read on every bind, so setBannerConfig should run before the list is
 * bound. Rows already on screen keep their old look until they are rebound.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ExposureTracker
import app.display.DisplayUtils
import app.display.GlideUtils
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.bean.DiscoverBannerBean
import com.briroto.drama.ireel.tv.databinding.ViewHomeBannerBinding
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter
import app.core.AppContext

/**
 * Description: 首页banner的适配器
 */
class HomeBannerAdapter(context: Context) : BaseBindingAdapter<DiscoverBannerBean?, ViewHomeBannerBinding?>(context) {
    // 默认是第二套模式
    private var bannerConfig = 2

    /**
     * Delegates unchanged to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        return viewHolder
    }

    /**
     * 设置轮播图配置，默认是mask遮罩模式
     */
    fun setBannerConfig(bannerConfig: Int) {
        // Only 1 selects the plain mask with no text, and any other value keeps the titled mask.
        // Nothing is refreshed here, so the new value applies from the next bind.
        this.bannerConfig = bannerConfig
    }

    override fun onBindItem(binding: ViewHomeBannerBinding?, item: DiscoverBannerBean?, position: Int) {
        // ttBannerImage ：按屏幕宽度计算宽高
        val bannerWidth = DisplayUtils.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 56)
        // Integer division runs first, so the 3:4 ratio is approximate. A 1080 px screen at 3x
        // density gives 1080 - 168 = 912 wide and (912 / 3) * 4 = 1216 high.
        val bannerHeight = (bannerWidth / 3) * 4
        // The binding must be non-null and the image's parent must be a ConstraintLayout,
        // otherwise this cast throws. From here on the binding is treated as non-null.
        val params = binding?.ttBannerImage?.getLayoutParams() as ConstraintLayout.LayoutParams
        params.width = bannerWidth
        params.height = bannerHeight
        binding!!.ttBannerImage.setLayoutParams(params)

        GlideUtils.withContext(mContext).loadTransformed(item?.banner_pic, binding.ttBannerImage, ViewUtils.dpToPx(
            AppContext.getContext(),
            8
        ), R.drawable.tt_home_banner_default)

        run {
            // Mode 1 hides the title and both tag flags, so only the image and the text-free mask
            // show.
            if (bannerConfig == 1) {
                binding.ttBannerMask.visibility = View.GONE
                binding.ttBannerMaskNoText.visibility = View.VISIBLE
                binding.ttBannerName.visibility = View.GONE
                binding.ttBannerFlagFirst.visibility = View.GONE
                binding.ttBannerFlagSecond.visibility = View.GONE
            } else {
                binding.ttBannerMask.visibility = View.VISIBLE
                binding.ttBannerMaskNoText.visibility = View.GONE
                // 标题
                if (TextUtils.isEmpty(item?.banner_title)) {
                    // INVISIBLE rather than GONE keeps the title's space reserved in the layout.
                    binding.ttBannerName.visibility = View.INVISIBLE
                } else {
                    binding.ttBannerName.setText(item?.banner_title)
                    binding.ttBannerName.visibility = View.VISIBLE
                }
                // 标签
                if (item?.book_info?.tags == null
                    || (item.book_info?.tags?.size ?: 0) <= 0) {
                    binding.ttBannerFlagFirst.visibility = View.GONE
                    binding.ttBannerFlagSecond.visibility = View.GONE
                    if (TextUtils.isEmpty(item?.banner_title)) {
                        binding.ttBannerMask.visibility = View.GONE
                        binding.ttBannerMaskNoText.visibility = View.VISIBLE
                    }
                } else {
                    // Both branches show only the first tag in the first flag and hide the second
                    // flag.
                    if (((item.book_info?.tags?.size ?: 0) == 1)) {
                        binding.ttBannerFlagFirst.setText(item.book_info?.tags?.getOrNull(0))
                        binding.ttBannerFlagFirst.visibility = View.VISIBLE
                        binding.ttBannerFlagSecond.visibility = View.GONE
                    } else {
                        binding.ttBannerFlagFirst.setText(item.book_info?.tags?.getOrNull(0))
                        binding.ttBannerFlagFirst.visibility = View.VISIBLE
                        binding.ttBannerFlagSecond.visibility = View.GONE
                    }
                }
            }
        }
        // The listener is replaced on every bind, so a recycled view reports this row's position
        // and item rather than a previous one's.
        binding.ttBannerImage.setOnClickListener(View.OnClickListener {
            if (null != mOnAdapterClickListener) {
                mOnAdapterClickListener!!.onAdapterClick(
                    AdapterOperationEnum.HOME_BANNER_CLICK, position, item
                )
            }
        })
        // 曝光
        item?.book_info?.let {
            // The flag lives on the book_info object, so a book is reported once per loaded object
            // however often its row is rebound. finished == 1 maps to complete and anything else
            // to update. A null chapter id or category becomes an empty string.
            if (!it.isExposureStatus) {
                ExposureTracker.trackExposure(
                    "index_discover",
                    BookExposureInfo(
                        it.book_id,
                        it.title,
                        it.view_chapter_id ?: "",
                        it.view_chapter_number.toString(),
                        it.is_collect,
                        it.bottom_cover_book,
                        if(it.finished == 1) "complete" else "update",
                        it.book_content_category ?: ""
                    )
                )
                it.isExposureStatus = true
            }
        }
    }

    /**
     * Every view type uses the same banner layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_home_banner
    }
}
