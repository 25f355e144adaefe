/*
 * Shares touch gestures with parent views. On DOWN it asks the parent not to intercept. On MOVE it
 * releases the request when the vertical distance from DOWN passes the touch slop and exceeds the
 * horizontal distance. UP and CANCEL always release it. Every event then goes on to RecyclerView's
 * own handling. Two helpers install a horizontal linear or grid layout manager.
 */
package com.briroto.drama.ireel.tv.view.origin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontally scrolling list for use inside vertical lists and pagers: once a drag is mostly
 * sideways it keeps the gesture from the parents; a mostly vertical drag is left to them.
 */
public class TTHorizontalRecyclerView extends RecyclerView {
    /**
     * The system touch slop in scaled pixels, read once at construction.
     */
    private final int touchSlop;
    /**
     * downX and downY hold the last DOWN position, the origin for the distances checked on MOVE.
     */
    private float downX;
    private float downY;

    public TTHorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TTHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TTHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** One horizontal row. */
    public void setLinearManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    /** {@code spanCount} rows, scrolling sideways. */
    public void setGridManager(int spanCount) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the gesture at DOWN stops a vertical list or pager parent from taking
                // it before its direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 16, dx 5 and dy 20 release the gesture to the parent, while dx 30
                // and dy 20 keep it. Once released, a later sideways move does not claim it back.
                if (dy > touchSlop && dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing at the end leaves the parent free to intercept the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
