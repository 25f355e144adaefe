// Stand-in for pager2banner's Banner (com.to.aboomy:pager2banner, not served): a ViewPager2 carousel that
// turns its pages by itself, shows the side pages with a margin and tells its Indicator the selected page.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps one ViewPager2 that fills this layout. Each page change goes to the optional outer
 * callback, and a selection also goes to the Indicator. Page transformers stack in one
 * CompositePageTransformer. While the banner is attached to a window, auto-play reposts a runnable
 * every autoTurningTime ms; it moves one page forward, wrapping from the last page to the first,
 * and stops reposting once auto-play is off or fewer than two items remain.
 */
public class Banner extends RelativeLayout {
    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private ViewPager2.OnPageChangeCallback outerListener;
    private Indicator indicator;
    private long autoTurningTime = 3000;
    private boolean autoPlay;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
                setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount(), true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerListener != null) outerListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                if (outerListener != null) outerListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerListener != null) outerListener.onPageScrollStateChanged(state);
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return viewPager.getAdapter();
    }

    public int getCurrentPager() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        outerListener = listener;
    }

    /** attachToRoot false: the indicator stays where its own layout put it. */
    public Banner setIndicator(Indicator indicator, boolean attachToRoot) {
        this.indicator = indicator;
        if (attachToRoot && indicator instanceof android.view.View) {
            addView((android.view.View) indicator);
        }
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    /** The side pages show tlWidth pixels, itemMargin apart from the centred page. */
    public Banner setPageMargin(int tlWidth, int itemMargin) {
        RecyclerView rv = (RecyclerView) viewPager.getChildAt(0);
        rv.setPadding(tlWidth + itemMargin, 0, tlWidth + itemMargin, 0);
        rv.setClipToPadding(false);
        transformers.addTransformer(new MarginPageTransformer(itemMargin));
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(turn);
        if (autoPlay && isAttachedToWindow()) postDelayed(turn, autoTurningTime);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlay(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
