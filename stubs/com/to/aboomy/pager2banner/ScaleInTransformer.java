// Stand-in for pager2banner's ScaleInTransformer (not served): shrinks the pages beside the centred one.
package com.to.aboomy.pager2banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Scales pages linearly down to 0.85 one page off centre, pivoted on their centre-facing edge.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        view.setPivotY(view.getHeight() >> 1);
        float scale = position < -1 || position > 1 ? MIN_SCALE : (1 - Math.abs(position)) * (1 - MIN_SCALE) + MIN_SCALE;
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (position < -1) {
            view.setPivotX(width);
        } else if (position < 0) {
            view.setPivotX(width * (0.5f - 0.5f * position));
        } else if (position <= 1) {
            view.setPivotX(width * 0.5f * (1 - position));
        } else {
            view.setPivotX(0);
        }
    }
}
