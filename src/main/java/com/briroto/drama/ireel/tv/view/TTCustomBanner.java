/*
 * Wraps a ViewPager2, made in the constructor, in a FrameLayout and forwards adapter, transformer,
 * current-page and page-change calls to it. Auto loop is a Runnable on a main-thread Handler that
 * moves one page ahead and posts itself again every 3000 ms while autoLoop is set. setAutoLoop and
 * detaching cancel the pending step. setPageOffsets reaches into ViewPager2's inner RecyclerView
 * and pads it, and setBannerMode changes offscreen limits and clipping.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 carousel. Page offsets leave the neighbouring pages showing at the sides; in
 * gallery mode (2) those neighbours are laid out ahead. With auto loop on it moves to the next page
 * every few seconds.
 */
public class TTCustomBanner extends FrameLayout {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_GALLERY = 2;
    private static final long LOOP_INTERVAL_MS = 3000;

    private final ViewPager2 viewPager2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoLoop;
    /**
     * The page index wraps with modulo. With 5 items on page 4, (4 + 1) % 5 = 0, so the pager
     * scrolls smoothly back to the first page.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            // With no adapter, or with 0 or 1 item, the task ends without reposting. It starts
            // again only through another setAutoLoop(true).
            if (autoLoop && adapter != null && adapter.getItemCount() > 1) {
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % adapter.getItemCount(), true);
                handler.postDelayed(this, LOOP_INTERVAL_MS);
            }
        }
    };

    public TTCustomBanner(@NonNull Context context) {
        this(context, null);
    }

    public TTCustomBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TTCustomBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
    }

    /** Pads the pages by {@code leftRight} px at both sides and {@code pageMargin} px between them. */
    public TTCustomBanner setPageOffsets(int leftRight, int pageMargin) {
        // ViewPager2's first child is its internal RecyclerView. If it is anything else, the call
        // changes nothing but still returns this for chaining.
        View inner = viewPager2.getChildAt(0);
        if (inner instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) inner;
            // Each side gets leftRight + pageMargin, so (20, 10) gives 30 px per side. With
            // clipToPadding off, neighbouring pages draw into that padding and stay visible.
            recyclerView.setPadding(leftRight + pageMargin, 0, leftRight + pageMargin, 0);
            recyclerView.setClipToPadding(false);
        }
        return this;
    }

    public TTCustomBanner setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager2.setPageTransformer(transformer);
        return this;
    }

    public void setBannerMode(int mode) {
        if (mode == MODE_GALLERY) {
            // Keeps one page on each side laid out. Clipping is turned off on both this layout and
            // the pager so those pages can draw outside their bounds.
            viewPager2.setOffscreenPageLimit(1);
            setClipChildren(false);
            viewPager2.setClipChildren(false);
        } else {
            // Any mode other than gallery takes this branch. Clip flags turned off earlier by
            // gallery mode are not turned back on here.
            viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        }
    }

    public void setAutoLoop(boolean loop) {
        autoLoop = loop;
        // Removing first keeps two loops from running when the method is called twice. The first
        // step comes one full interval after the call.
        handler.removeCallbacks(loopTask);
        if (loop) {
            handler.postDelayed(loopTask, LOOP_INTERVAL_MS);
        }
    }

    public void addOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager2.registerOnPageChangeCallback(callback);
    }

    public int getCurrentPager() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentPager(int position, boolean smoothScroll) {
        viewPager2.setCurrentItem(position, smoothScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoLoop keeps its value, so after reattaching the loop restarts only through
        // setAutoLoop.
        handler.removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}
