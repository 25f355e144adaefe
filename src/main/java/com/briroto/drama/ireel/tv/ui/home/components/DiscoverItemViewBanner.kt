/*
 * Shows the discover screen's top banner carousel with page indicators, a blurred backdrop taken
 * from the selected banner's picture, and navigation when a banner is tapped. The constructor
 * stores the context, inflates and positions the layout, configures adapter and indicator, then
 * registers the click and page-change handlers. bindData keeps the banner list, fills the adapter,
 * wires adapter and indicator into the pager, jumps to the first page and resizes the indicator
 * for long lists. Both handlers depend on what bindData sets: the stored banner list and the
 * pager's current page.
 */
package com.briroto.drama.ireel.tv.ui.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsReporter
import listener.AdapterClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.DiscoverBannerBean
import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean
import com.briroto.drama.ireel.tv.databinding.TtDiscoverBannerBinding
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.home.adapter.HomeBannerAdapter
import com.briroto.drama.ireel.tv.ui.home.adapter.ScaleInTransformerRTL
import com.to.aboomy.pager2banner.ScaleInTransformer
import com.gyf.immersionbar.ImmersionBar
import app.core.AppContext
import app.display.BookDetailNavigator
import app.display.DebugMode
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ViewUtils
import jp.wasabeef.glide.transformations.BlurTransformation

class DiscoverItemViewBanner : ConstraintLayout {

    private var mBinding: TtDiscoverBannerBinding? = null
    private var homeBannerAdapter: HomeBannerAdapter? = null
    /**
     * Kept so the page-change callback can map a selected position back to its banner picture;
     * null until bindData runs.
     */
    private var banners: List<DiscoverBannerBean>? = null
    private lateinit var mContext: Context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        // Must be assigned before initView, which reads mContext; reading the lateinit field first
        // would throw UninitializedPropertyAccessException.
        this.mContext = context
        initView(context)
        initData()
        initListener()
    }

    private fun initData() {
        homeBannerAdapter = HomeBannerAdapter(context)
        mBinding?.indicatorView?.let {
            it.setIndicatorWidth(7f)
            it.setIndicatorHeight(2.5f)
            it.setSelectedWidth(7f)
            it.setSelectedHeight(2.5f)
            it.setSpacing(7f)
            it.setIndicatorStyle(2)
            it.setNormalColor(ResUtils.getColorFromRes(R.color.black_yellow))
            it.setSelectedColor(ResUtils.getColorFromRes(R.color.text_white))
        }
        // Swallows clicks on the banner area
        mBinding?.banner?.setOnClickListener {
        }
    }

    private fun initListener() {
        homeBannerAdapter?.setOnAdapterClickListener(object : AdapterClickListener<DiscoverBannerBean> {
            override fun onAdapterClick(
                operationEnum: AdapterOperationEnum,
                position: Int,
                model: DiscoverBannerBean
            ) {
                if(operationEnum == AdapterOperationEnum.HOME_BANNER_CLICK
                ) {
                    val currentPager = mBinding?.banner?.currentPager
                    // Acts only on the page the pager reports as current; a tap on any other
                    // position, or before a current page exists, is ignored.
                    if(currentPager == null || currentPager != position) return
                    // A null jump_type falls to the default branch and opens book detail. Type 2
                    // opens a route only when hosted in MainActivity, and type 3 opens the url as
                    // a web page with an empty title, doing nothing when url is null.
                    when (model.jump_type ?: 0) {
                        2 -> {
                            if(context is MainActivity) {
                                BookDetailNavigator.openRoute(context as MainActivity,model.routePath)
                            }
                        }
                        3->{
                            model.url?.let { BookDetailNavigator.openWebPage(context as BaseActivity<*, *>,"",it) }
                        }
                        else -> {
                            model.book_info?.apply {
                                // Nothing happens when book_info is null. Unlike the book-list
                                // section, an already saved router source is kept rather than
                                // overwritten, whatever the login state.
                                if (!PrefsFacade.hasRouterSource()) {
                                    PrefsFacade.saveRouterSource("index_discover")
                                }
                                BookDetailNavigator.openBookDetail(context as BaseActivity<*, *>,this.book_id,this.status,this.view_chapter_number.toInt(),"index_discover","banner")
                                AnalyticsReporter.reportBookClickFromBook(
                                    this,
                                    this.view_chapter_id ?: "",
                                    this.view_chapter_number,
                                    "index_discover",
                                    "banner"
                                )
                            }
                        }
                    }
                }
            }
        })

        mBinding?.banner?.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // getOrNull yields null for a position outside the list or before bindData, and
                // setHomeTopBg then returns without loading.
                setHomeTopBg(banners?.getOrNull(position)?.banner_pic)
            }
        })
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tt_discover_banner, this, true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The banner is pushed down by the status bar height plus 50 dp, only when hosted in a
        // BaseActivity. The cast expects the banner's layout params to be ConstraintLayout params.
        if(mContext is BaseActivity<*, *>) {
            val statusBarHeight = ImmersionBar.getStatusBarHeight(mContext as BaseActivity<*, *>)
            val bannerLayoutParams = mBinding?.banner?.layoutParams
            (bannerLayoutParams as LayoutParams).topMargin = statusBarHeight + ViewUtils.dpToPx(mContext, 50)
        }

    }

    /**
     * Uses a right-to-left scale transformer for Arabic and the standard one otherwise. It then
     * attaches adapter and indicator, auto-turns pages every 3000 ms and applies page margin
     * values of 18 and 10 dp.
     */
    private fun setBannerStatus() {
        val pageTransformer: ViewPager2.PageTransformer =
            if (DebugMode.isArabic) {
                ScaleInTransformerRTL()
            } else {
                ScaleInTransformer()
            }

        mBinding?.banner?.apply {
            adapter = homeBannerAdapter
            setIndicator(mBinding?.indicatorView, false).setAutoTurningTime(3000).setPageMargin(ViewUtils.dpToPx(AppContext.getAppContext(), 18),ViewUtils.dpToPx(AppContext.getAppContext(), 10)).addPageTransformer(pageTransformer)
            setAutoPlay(true)
        }
    }

    private fun setHomeTopBg(imgUrl: String?) {
        if(imgUrl.isNullOrEmpty()) return
        mBinding?.ttHomeBg?.let {
            // BlurTransformation gets radius 200 (50 * 4) and sampling 4, so the image is
            // downscaled fourfold before blurring.
            Glide.with(mContext)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(50 * 4, 4)))
                .into(it)
        }
    }

    fun bindData(discoverMenuBean: DiscoverMenuBean, rotationNum:Int) {
        banners = discoverMenuBean.banner_list
        banners?.let {banners->
            if(banners.isEmpty()){
                mBinding?.banner?.visibility = GONE
                mBinding?.indicatorView?.visibility = GONE
                mBinding?.ttBannerPlay?.visibility = GONE
            }else{
                val count = banners.size
                mBinding?.banner?.visibility = VISIBLE
                mBinding?.indicatorView?.visibility = VISIBLE
                mBinding?.ttBannerPlay?.visibility = VISIBLE
                // The rotation config is set before the items are swapped. The indicator count is
                // reset with page 0 selected before setBannerStatus attaches adapter and indicator
                // to the pager.
                homeBannerAdapter?.setBannerConfig(rotationNum)
                homeBannerAdapter?.items?.clear()
                homeBannerAdapter?.items?.addAll(banners)

                mBinding?.indicatorView?.setCount(count,0)
                setBannerStatus()
                mBinding?.banner?.setCurrentItem(0,false)

                resetIndicatorView(count)
            }
        }
    }

    private fun resetIndicatorView(count: Int) {
        // Six or fewer banners keep the sizes set in initData. Above that, dot width shrinks and
        // vertical padding grows with the count. For example, 15 banners fall in 13..20, giving
        // width 2.5 and 10 dp of padding at top and bottom, and 21 or more give width 1 and 12 dp.
        if (count > 6) {
            val width: Float
            val spacing: Int
            when (count) {
                in 7..12 -> {
                    width = 4f
                    spacing = ViewUtils.dpToPx(AppContext.getAppContext(),8)
                }
                in 13..20 -> {
                    width = 2.5f
                    spacing = ViewUtils.dpToPx(AppContext.getAppContext(),10)
                }
                else -> {
                    width = 1f
                    spacing = ViewUtils.dpToPx(AppContext.getAppContext(),12)
                }
            }

            val indicatorView = mBinding?.indicatorView
            indicatorView?.let {
                it.setIndicatorWidth(width)
                it.setSelectedWidth(width)
                // The gap between dots is fixed at 4 here; the computed spacing value is used only
                // as vertical padding.
                it.setSpacing(4.0f)
                it.setPadding(0, spacing, 0, spacing)
            }
            if (indicatorView == null) {
                println("mBinding or indicatorView is null")
            }
        }
    }

}
