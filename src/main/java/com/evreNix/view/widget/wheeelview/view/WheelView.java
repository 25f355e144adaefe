/*
 * Vertical wheel picker over a ListWheelAdapter. Its state is currentItem plus a pixel offset that
 * scrollByPixels keeps within half an item height. Touch moves feed finger deltas into that
 * offset. On release, the fling velocity is turned into extra items, and settle animates the
 * remaining distance through the same scrollByPixels path. Once the animation ends without being
 * cancelled, it snaps to the target and reports it to the listener. onDraw places each item from
 * currentItem and offset, showing the centre row at full size and opacity.
 */
package com.evreNix.view.widget.wheeelview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.facebook.internal.ListWheelAdapter;
import com.facebook.internal.OnWheelItemSelectedListener;

/**
 * Vertical wheel picker: shows the items around the current one, the centre item between two
 * lines. Dragging or flinging moves it; on release it settles on the nearest item and reports it.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListWheelAdapter<?> adapter;
    private OnWheelItemSelectedListener listener;
    /**
     * The row height is the text size times this value. With 16sp text at density 3 (48px) and
     * 2.0, each row is 96px.
     */
    private float lineSpacingMultiplier = 2.0f;
    private float scaleContent = 0.8f;
    private int currentItem;
    /** Scroll offset in pixels relative to the current item (positive = towards later items). */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2f);
        setTextSize(16f);
    }

    public void setAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A new adapter always starts at the first item with no scroll.
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        // No selection callback fires here. With no adapter, clamp yields 0.
        currentItem = clamp(index);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    /** Size of the items off the centre, relative to the centre item. */
    public void setScaleContent(float scale) {
        scaleContent = scale;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        // This depends on the paint's current text size, so onDraw must restore the base size
        // after scaling the side items.
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        // With an empty adapter, min gives -1 and max lifts it to 0, so index 0 is returned even
        // though no item exists.
        return Math.max(0, Math.min(index, count() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is seven rows, e.g. 7 × 96 = 672px, limited by the parent's measure
        // spec.
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (count() == 0) {
            return;
        }
        float baseSize = textPaint.getTextSize();
        // That is 4 rows on each side, nine rows in all. The extra row on each side fills the
        // edges while the wheel is part-way between items.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // An item counts as centred while its row overlaps the middle slot by more than half a
            // row.
            boolean centre = Math.abs(y - centerY) < itemHeight / 2;
            textPaint.setTextSize(centre ? baseSize : baseSize * scaleContent);
            textPaint.setAlpha(centre ? 255 : 120);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(adapter.getItemText(index), centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
        // Restores the base size so itemHeight(), measuring and scrolling keep using the centre
        // size.
        textPaint.setTextSize(baseSize);
        textPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            // Returning false with no items leaves the touch to the parent.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // Cancelling a running settle stops it without the selection callback, because
                    // the end listener checks the cancelled flag.
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Stops the parent from taking over the drag as its own scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onSelectionChanging();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive delta, which advances to later items.
                scrollByPixels(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // a fling carries on for about a third of a second at its release speed
                int extra = Math.round(-velocity * 0.3f / itemHeight());
                // The rounded offset counts an item that is more than half in view. The target is
                // clamped to the list bounds.
                settle(clamp(currentItem + Math.round(offset / itemHeight()) + extra));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollByPixels(float dy) {
        float itemHeight = itemHeight();
        offset += dy;
        // Whole rows of offset are moved into currentItem, so the offset ends up within half a
        // row. For example, offset 150 with 96px rows advances two items and leaves -42.
        while (offset > itemHeight / 2 && currentItem < count() - 1) {
            currentItem++;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && currentItem > 0) {
            currentItem--;
            offset += itemHeight;
        }
        float limit = itemHeight / 2;
        // At the first or last item the loops cannot step, so the offset is capped at half a row
        // to stop scrolling past the ends.
        offset = Math.max(-limit, Math.min(offset, limit));
        invalidate();
    }

    private void settle(final int target) {
        // The distance is measured from the current item and offset. For example, two items ahead
        // with offset 20 on 96px rows gives 172px.
        float distance = (target - currentItem) * itemHeight() - offset;
        settleAnimator = ValueAnimator.ofFloat(0f, distance);
        // About 1 ms per pixel on top of 150 ms, capped at 600. So 172px takes 322 ms, and 450px
        // or more takes 600 ms.
        settleAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(distance)));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        // Holds the last animated value so each update passes only the delta. The array lets the
        // lambda change it.
        final float[] done = {0f};
        settleAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Going through scrollByPixels updates currentItem while passing rows and keeps the
            // end clamps in force.
            scrollByPixels(value - done[0]);
            done[0] = value;
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                // Android calls onAnimationEnd after a cancel as well, so this flag is what skips
                // the snap and the callback.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                currentItem = target;
                // Snapping to the exact target removes any rounding left by the stepwise deltas
                // before the listener is told.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
            }
        });
        settleAnimator.start();
    }
}
