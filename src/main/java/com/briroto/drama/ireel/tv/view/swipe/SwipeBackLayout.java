/*
 * Moves the first child with a ViewDragHelper while DragCallback limits it to the configured
 * direction. onInterceptTouchEvent hands a gesture to the helper only when it heads the allowed
 * way and nothing under the finger can scroll that way. onViewReleased chooses the resting place;
 * computeScroll then drives the settle animation frame by frame. The leaving and released flags
 * carry that decision until the helper goes idle, when onViewSwipeFinished reports it once.
 */
package com.briroto.drama.ireel.tv.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Drag-to-dismiss container: its content (first child) can be dragged away in the direction set
 * with setDirectionMode. Let go past a third of the way (or flung) it leaves the screen and the
 * listener hears endScroll = true; otherwise it springs back (endScroll = false). A drag starts
 * only where the touched content cannot scroll further that way itself.
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Bit flags that can be combined. Any horizontal bit makes the layout horizontal, and the
     * vertical bits are then ignored.
     */
    public static final int FROM_LEFT = 1;
    public static final int FROM_RIGHT = 1 << 1;
    public static final int FROM_TOP = 1 << 2;
    public static final int FROM_BOTTOM = 1 << 3;

    private final ViewDragHelper dragHelper;
    private int directionMode = FROM_LEFT;
    private SwipeBackListener swipeBackListener;
    /**
     * Filled after inflation, or on the first touch for a layout whose child was added in code.
     */
    private View content;
    private float downX;
    private float downY;
    private boolean leaving;
    private boolean released;

    public SwipeBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDirectionMode(int mode) {
        directionMode = mode;
    }

    public void setSwipeBackListener(SwipeBackListener listener) {
        swipeBackListener = listener;
    }

    private boolean horizontal() {
        return (directionMode & (FROM_LEFT | FROM_RIGHT)) != 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        // The down point is kept so each move event can be measured from the start of the gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            boolean wanted;
            if (horizontal()) {
                // Example for FROM_LEFT: dx +40 and dy 10 is wanted unless a view under the down
                // point can still scroll toward its start (direction -1).
                wanted = Math.abs(dx) > Math.abs(dy)
                        && ((directionMode & FROM_LEFT) != 0 && dx > 0 || (directionMode & FROM_RIGHT) != 0 && dx < 0)
                        && !canChildScroll(this, (int) downX, (int) downY, dx > 0 ? -1 : 1, true);
            } else {
                wanted = Math.abs(dy) > Math.abs(dx)
                        && ((directionMode & FROM_TOP) != 0 && dy > 0 || (directionMode & FROM_BOTTOM) != 0 && dy < 0)
                        && !canChildScroll(this, (int) downX, (int) downY, dy > 0 ? -1 : 1, false);
            }
            if (!wanted) {
                // Once an unwanted move passes the touch slop, the helper drops the gesture so it
                // cannot capture later in the same stream.
                if (Math.abs(dx) > dragHelper.getTouchSlop() || Math.abs(dy) > dragHelper.getTouchSlop()) {
                    dragHelper.cancel();
                }
                return false;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    /** Whether a view under (x, y) inside {@code group} can still scroll in {@code direction}. */
    private boolean canChildScroll(ViewGroup group, int x, int y, int direction, boolean horizontal) {
        // Children are checked from last to first, i.e. topmost drawn first, and hidden views and
        // views that do not contain the point are skipped.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || x < child.getLeft() || x >= child.getRight()
                    || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            boolean scrolls = horizontal ? child.canScrollHorizontally(direction) : child.canScrollVertically(direction);
            if (scrolls) {
                return true;
            }
            if (child instanceof ViewGroup
                    && canChildScroll((ViewGroup) child, x - child.getLeft() + child.getScrollX(),
                    y - child.getTop() + child.getScrollY(), direction, horizontal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the helper after it starts a
        // drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle animation and schedules the next frame until the view
        // comes to rest.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == content;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A zero range on the unused axis keeps the helper from starting a drag along it.
            return horizontal() ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return horizontal() ? 0 : getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (!horizontal()) {
                return getPaddingLeft();
            }
            // With width 1080, no padding and FROM_LEFT only, left is held between 0 and 1080.
            int min = (directionMode & FROM_RIGHT) != 0 ? -getWidth() : getPaddingLeft();
            int max = (directionMode & FROM_LEFT) != 0 ? getWidth() : getPaddingLeft();
            return Math.max(min, Math.min(left, max));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (horizontal()) {
                return getPaddingTop();
            }
            int min = (directionMode & FROM_BOTTOM) != 0 ? -getHeight() : getPaddingTop();
            int max = (directionMode & FROM_TOP) != 0 ? getHeight() : getPaddingTop();
            return Math.max(min, Math.min(top, max));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (swipeBackListener != null) {
                // Distance from the resting place as a share of the size: left 540 of width 1080
                // gives 0.5. A zero size gives 0 instead of dividing by zero.
                float fractionX = getWidth() == 0 ? 0 : Math.abs(left - getPaddingLeft()) / (float) getWidth();
                float fractionY = getHeight() == 0 ? 0 : Math.abs(top - getPaddingTop()) / (float) getHeight();
                swipeBackListener.onViewPositionChanged(changedView, fractionX, fractionY);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft() - getPaddingLeft();
            int top = releasedChild.getTop() - getPaddingTop();
            int finalLeft = getPaddingLeft();
            int finalTop = getPaddingTop();
            if (horizontal()) {
                // With width 1080 the content must be past 360 px, or flung faster than 8 times
                // the helper's minimum velocity in the direction of its offset. A content at
                // exactly 0 stays put.
                boolean away = Math.abs(left) > getWidth() / 3 || Math.abs(xvel) > dragHelper.getMinVelocity() * 8 && Math.signum(xvel) == Math.signum(left);
                if (away && left != 0) {
                    finalLeft = left > 0 ? getWidth() : -getWidth();
                }
            } else {
                boolean away = Math.abs(top) > getHeight() / 3 || Math.abs(yvel) > dragHelper.getMinVelocity() * 8 && Math.signum(yvel) == Math.signum(top);
                if (away && top != 0) {
                    finalTop = top > 0 ? getHeight() : -getHeight();
                }
            }
            // Leaving is true only when the chosen end differs from the padded rest position.
            leaving = finalLeft != getPaddingLeft() || finalTop != getPaddingTop();
            released = true;
            dragHelper.settleCapturedViewAt(finalLeft, finalTop);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Reports only after a release, so an idle state reached any other way stays silent;
            // the flags are cleared before the listener runs.
            if (state == ViewDragHelper.STATE_IDLE && released && content != null) {
                boolean end = leaving;
                leaving = false;
                released = false;
                if (swipeBackListener != null) {
                    swipeBackListener.onViewSwipeFinished(content, end);
                }
            }
        }
    }

    public interface SwipeBackListener {
        /** The content moved; the fractions (0..1) tell how far it is dragged sideways and down/up. */
        void onViewPositionChanged(View view, float swipeFractionX, float swipeFractionY);

        /** The drag ended: {@code endScroll} is true when the content left the screen. */
        void onViewSwipeFinished(View view, boolean endScroll);
    }
}
