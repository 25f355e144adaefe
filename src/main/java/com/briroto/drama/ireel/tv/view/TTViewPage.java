/*
 * A ViewPager that can have swiping switched off. It also catches exceptions thrown by the base
 * class's touch handling, logs them and reports the event as unhandled. When canScroll is false,
 * both touch callbacks return false without reaching the base class. Page changes made from code
 * are not blocked.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class TTViewPage extends ViewPager {

    /**
     * Swiping is on until setCanScroll(false) is called.
     */
    private boolean canScroll = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }

        try {
            // Item 0 with no child views means no pages have been laid out yet, so the base logic
            // is skipped.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }

        try {
            // The same empty-pager guard as in interception, so the gesture is not consumed.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public TTViewPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TTViewPage(Context context) {
        super(context);
    }
}
