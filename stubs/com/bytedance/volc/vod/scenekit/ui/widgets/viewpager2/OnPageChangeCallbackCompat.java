// Stand-in for the VOD scene kit's OnPageChangeCallbackCompat (com.bytedance.volc.vod.scenekit library part: vendored source of a video SDK's demo module, not served): a page callback that also names its ViewPager2.
package com.bytedance.volc.vod.scenekit.ui.widgets.viewpager2;

import androidx.viewpager2.widget.ViewPager2;

public class OnPageChangeCallbackCompat extends ViewPager2.OnPageChangeCallback {
    private final ViewPager2 pager;

    public OnPageChangeCallbackCompat(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageSelected(int position) {
        onPageSelected(position, pager);
    }

    public void onPageSelected(int position, ViewPager2 pager) {
    }
}
