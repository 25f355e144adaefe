package com.briroto.drama.ireel.tv.ui.home.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformerRTL implements ViewPager2.PageTransformer {
    private static final float DEFAULT_CENTER = 0.5f;
    private float mMinScale = 0.85f;

    public ScaleInTransformerRTL() {
    }

    public ScaleInTransformerRTL(float mMinScale) {
        this.mMinScale = mMinScale;
    }

    /**
     * The position is negated, so pages are laid out right-to-left. Off-screen pages sit at
     * mMinScale.
     */
    @Override
    public void transformPage(View view, float position) {
        // mirror the position for right-to-left paging
        position = -position;

        int width = view.getWidth();

        view.setPivotY((int) view.getHeight() >> 1);
        view.setPivotX((int) width >> 1);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(width);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                // [-1,0)
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;

                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The pivot moves from the center toward the right edge as the page leaves, e.g.
                // at -0.5 the pivot is at 0.75 of the width.
                view.setPivotX(width * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));
            } else {
                // [0,1]
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;

                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The pivot moves from the center to the left edge, e.g. at 0.5 the pivot is at
                // 0.25 of the width.
                view.setPivotX(width * (DEFAULT_CENTER * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
