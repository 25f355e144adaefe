/*
 * Attached to a RecyclerView as an item touch listener, it blocks upward swipes and follows them
 * with a delayed warning toast, while taps and downward drags pass through. Every event is fed to
 * a GestureDetector whose callbacks set the shared isIntercept flag. onInterceptTouchEvent returns
 * that flag. Once it returns true, RecyclerView routes the rest of that gesture to onTouchEvent
 * instead of scrolling.
 */
package com.briroto.drama.ireel.tv.ui.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;

import app.display.Logger;
import app.display.ToastUtils;

public class LockedViewPagerListener implements RecyclerView.OnItemTouchListener {

    /**
     * The last distanceY from onScroll, which is positive when the finger moved up since the
     * previous event.
     */
    private float scrollY = 0;
    /**
     * Allows at most one pending toast; cleared when the delayed task runs.
     */
    private boolean isToastShown = false;
    private boolean isIntercept = false;
    private GestureDetector gestureDetector;

    public LockedViewPagerListener(Context context) {

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                Logger.debug("MotionEvent1:" + "=====" + "onDown");
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                Logger.debug("MotionEvent1:" + "=====" + "onSingleTapConfirmed");
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                Logger.debug("MotionEvent1:" + "=====" + "onSingleTapUp");
                // A tap ends interception so the item views receive it.
                isIntercept = false;
                return true;
            }

            @Override
            public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                Logger.debug("MotionEvent1:" + "=====" + "onScroll");
                scrollY = distanceY;
                if (!isToastShown && scrollY > 0) {
                    isToastShown = true;
                    // 显示toast
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (isToast) {
                            ToastUtils.showWarningToast(context.getString(R.string.exit_main_tips));
                        }
                        isToastShown = false;
                    }, 1000);
                }
                // For example, distanceY 12 blocks the gesture, while -12 (a downward drag) or 0
                // leaves it to RecyclerView.
                isIntercept = scrollY > 0;
                return true;
            }
        });
    }

    /**
     *  触摸事件分派
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // 将MotionEvent事件传递给gestureDetector处理
        gestureDetector.onTouchEvent(e);
        Logger.debug("MotionEvent1:" + "=====" + "onInterceptTouchEvent");
        return isIntercept;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Logger.debug("MotionEvent1:" + "=====" + "onRequestDisallowInterceptTouchEvent");
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Cleared while the intercepted gesture keeps arriving here, so the next gesture starts
        // unblocked unless onScroll sets the flag again.
        isIntercept = false;
        Logger.debug("MotionEvent1:" + "=====" + "onTouchEvent");
    }

    /**
     * Read by the delayed task on the main thread; false by default, so no toast shows until a
     * caller sets it.
     */
    public boolean isToast = false;
}
