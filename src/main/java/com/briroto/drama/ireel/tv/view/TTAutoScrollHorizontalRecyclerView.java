/*
 * Drifts the list by a fixed step once per animation frame, using a Runnable that posts itself
 * again for as long as the autoScrolling flag is set. startAutoScroll and stopAutoScroll set the
 * flag and manage the pending post. Touch and detach only cancel or repost the step. Drag sharing
 * with parent views comes from TTHorizontalRecyclerView.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView;

/**
 * A horizontal strip that drifts on its own, a couple of pixels per frame, while auto scroll is on.
 * A finger on it pauses the drift; lifting it resumes.
 */
public class TTAutoScrollHorizontalRecyclerView extends TTHorizontalRecyclerView {
    /**
     * Pixels moved per frame, so the speed in px per second follows the display's frame rate.
     */
    private static final int STEP_PX = 2;
    private boolean autoScrolling;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!autoScrolling) {
                return;
            }
            // The step is mirrored in right-to-left layouts, so the drift keeps its direction
            // relative to the layout's start.
            scrollBy(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -STEP_PX : STEP_PX, 0);
            // Reposting itself forms the loop. It ends only when autoScrolling is false at the
            // next run or when the callback is removed.
            postOnAnimation(this);
        }
    };

    public TTAutoScrollHorizontalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TTAutoScrollHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TTAutoScrollHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startAutoScroll() {
        // Removing any pending step first keeps repeated calls from queuing two loops, which would
        // double the speed.
        removeCallbacks(scrollStep);
        autoScrolling = true;
        postOnAnimation(scrollStep);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        removeCallbacks(scrollStep);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only the pending step is removed. autoScrolling stays true so that UP or CANCEL can
            // restart the drift.
            removeCallbacks(scrollStep);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoScrolling) {
            removeCallbacks(scrollStep);
            postOnAnimation(scrollStep);
        }
        // The event still reaches RecyclerView, so the user can drag the strip while the drift is
        // paused.
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is left unchanged, so after reattaching nothing moves until startAutoScroll
        // runs or a touch is released.
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }
}
