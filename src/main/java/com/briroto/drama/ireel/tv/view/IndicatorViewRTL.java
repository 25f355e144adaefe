/*
 * Draws the banner library's page indicator: setCount fixes how many marks there are and which is
 * selected, onPageSelected moves the selection, onMeasure sizes the view to fit the marks plus
 * padding, and onDraw paints them from the start edge. One Paint and one RectF are reused for
 * every mark, so drawing allocates nothing.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.to.aboomy.pager2banner.Indicator;

/**
 * Page indicator for the banner, one mark per page, the selected one larger and in its own colour.
 * Marks run right to left in RTL layouts. Sizes are given in dp.
 */
public class IndicatorViewRTL extends View implements Indicator {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_RECT = 1;
    public static final int STYLE_ROUND_RECT = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float indicatorWidth;
    private float indicatorHeight;
    private float selectedWidth;
    private float selectedHeight;
    private float spacing;
    /**
     * Any value other than STYLE_RECT or STYLE_ROUND_RECT draws ovals.
     */
    private int style = STYLE_CIRCLE;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.WHITE;
    private int count;
    private int selected;

    public IndicatorViewRTL(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorViewRTL(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorViewRTL(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorWidth = indicatorHeight = selectedWidth = selectedHeight = dp(6);
        spacing = dp(6);
    }

    /**
     * Converts with the display density, e.g. 6 dp is 12 px at density 2.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setIndicatorWidth(float widthDp) {
        indicatorWidth = dp(widthDp);
        // Size setters request layout because the measured size depends on them; colour and style
        // setters only redraw.
        requestLayout();
    }

    public void setIndicatorHeight(float heightDp) {
        indicatorHeight = dp(heightDp);
        requestLayout();
    }

    public void setSelectedWidth(float widthDp) {
        selectedWidth = dp(widthDp);
        requestLayout();
    }

    public void setSelectedHeight(float heightDp) {
        selectedHeight = dp(heightDp);
        requestLayout();
    }

    public void setSpacing(float spacingDp) {
        spacing = dp(spacingDp);
        requestLayout();
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /** {@code count} pages, with page {@code selected} marked. */
    public void setCount(int count, int selected) {
        // A negative count is clamped to 0. The selected index is not checked, so a value outside
        // 0..count-1 leaves every mark drawn as normal.
        this.count = Math.max(count, 0);
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (count > 0) {
            // Wraps positions of a looping banner, e.g. count 4 and position 9 select mark 1. With
            // no marks the call is ignored, which also avoids a modulo by zero.
            selected = position % count;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only one mark is selected, so the width is count-1 normal marks, each with a gap, plus
        // one selected mark. Example: 3 marks, 6 dp wide, 6 dp gaps, selected 12 dp wide: 2 × 12 +
        // 12 = 36 dp.
        float width = count == 0 ? 0 : (count - 1) * (indicatorWidth + spacing) + selectedWidth;
        float height = Math.max(indicatorHeight, selectedHeight);
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // In RTL the cursor starts at the inner right edge and moves left, and each mark ends
        // where the cursor stands.
        float x = rtl ? getWidth() - getPaddingRight() : getPaddingLeft();
        for (int i = 0; i < count; i++) {
            boolean isSelected = i == selected;
            float w = isSelected ? selectedWidth : indicatorWidth;
            float h = isSelected ? selectedHeight : indicatorHeight;
            float left = rtl ? x - w : x;
            rect.set(left, centerY - h / 2, left + w, centerY + h / 2);
            paint.setColor(isSelected ? selectedColor : normalColor);
            if (style == STYLE_RECT) {
                canvas.drawRect(rect, paint);
            } else if (style == STYLE_ROUND_RECT) {
                // A radius of half the height rounds the ends into a pill.
                canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            } else {
                canvas.drawOval(rect, paint);
            }
            x = rtl ? x - w - spacing : x + w + spacing;
        }
    }
}
