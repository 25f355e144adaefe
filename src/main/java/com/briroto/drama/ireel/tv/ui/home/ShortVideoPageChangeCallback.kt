/*
 * Relays ViewPager2 events to ShortVideoActivity. When scrolling settles, it updates the last page
 * and end message flags. While scrolling at the last page, it shows the end message once. On
 * selection, it checks ads, stops playback and selects the item, in that order.
 */
package com.briroto.drama.ireel.tv.ui.home

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.volc.vod.scenekit.ui.widgets.viewpager2.OnPageChangeCallbackCompat

/**
 * ViewPager2页面切换回调实现类
 * 负责处理视频滑动切换时的状态更新和逻辑触发
 *
 * @property pager ViewPager2实例，用于获取当前页面位置和适配器信息
 * @property activity ShortVideoActivity实例，用于调用Activity中的业务方法
 */
class ShortVideoPageChangeCallback(
    private val pager: ViewPager2,
    private val activity: ShortVideoActivity
) : OnPageChangeCallbackCompat(pager) {

    /**
     * 页面滚动状态变化回调
     * 在滚动状态变为稳定(SCROLL_STATE_IDLE)时，更新末尾页状态和结束消息标记
     *
     * @param state 当前页面滚动状态
     */
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val currentItem = pager.currentItem
            // 判断当前是否为最后一页
            activity.isAtLastPage = currentItem == (pager.adapter?.let { it.itemCount - 1 } ?: 0)
            // 仅当当前为最后一页且未到达该集的最后一个视频时，允许展示结束消息
            activity.needShowEndMsg = activity.isAtLastPage
                    && activity.currentPagePosition != (activity.feedBean?.chapters?.let { it.size - 1 } ?: 0)
        }
    }

    /**
     * 页面滚动过程监听
     * 当滚动到最后一页时，展示结束消息
     *
     * @param position 当前滚动的页面索引
     * @param positionOffset 页面滚动偏移量(0~1)
     * @param positionOffsetPixels 页面滚动偏移像素值
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // 当允许展示结束消息标记为true，且当前为最后一页时，显示结束消息
        if (activity.needShowEndMsg && activity.isAtLastPage && position == (pager.adapter?.let { it.itemCount - 1 } ?: 0)) {
            // The flag is cleared before showing, so the message appears once until the next idle
            // settle sets it again.
            activity.needShowEndMsg = false
            activity.showEndOfListMessage()
        }
    }

    /**
     * 页面选中回调
     * 处理视频切换，检查是否需要显示广告
     *
     * @param position 被选中的页面索引
     * @param pager ViewPager2实例
     */
    override fun onPageSelected(position: Int, pager: ViewPager2) {
        super.onPageSelected(position, pager)
        activity.checkShowAds(position)
        activity.videoImmerseHelper?.stopPlayback()
        activity.onVideoItemSelected(position)
    }
}
