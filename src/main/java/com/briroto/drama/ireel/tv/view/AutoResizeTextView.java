/*
 * Fits text into the view by choosing a pixel text size between a minimum and a maximum, and it
 * can let the text spread over several lines before shrinking. Size changes, text changes and the
 * setters only set needsResize. The work happens in onLayout, where resizeText first tries the
 * maximum size, then either keeps it or runs a binary search and applies the result. The flag is
 * cleared only after a completed search, so later layout passes skip the search until something
 * marks it again or the view's bounds change.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.briroto.drama.ireel.tv.R;

import app.core.AppContext;

import app.display.ViewUtils;

public final class AutoResizeTextView extends androidx.appcompat.widget.AppCompatTextView {

    private float maxTextSize;

    private float minTextSize = 10;

    /**
     * These two fields are the bounds of the binary search, reset from maxTextSize and minTextSize
     * on every call before the layout check.
     */
    private float maxCurrentTextSize;

    private float minCurrentTextSize;

    // 使文本宽度尽量与布局宽度对齐，加上这个值，
    private float widthOffset = 2;

    //  一行最多能显示多少行，在不等比缩放的时候有点用
    private int maxShowLines = 1;

    /**
     * When this is set and maxShowLines is above 1, the width budget is multiplied by the line
     * count.
     */
    private boolean firstChangeLines = false;

    private Rect textBounds = new Rect();

    private boolean needsResize = true;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView);
            maxTextSize = attributes.getDimension(R.styleable.AutoResizeTextView_auto_max_text_size,
                    getTextSize());
            minTextSize = attributes.getDimension(R.styleable.AutoResizeTextView_auto_min_text_size, 10);
            widthOffset = attributes.getDimension(R.styleable.AutoResizeTextView_auto_width_offset_px, 2);
            maxShowLines = attributes.getInt(R.styleable.AutoResizeTextView_auto_max_show_lines, 1);
            firstChangeLines = attributes.getBoolean(R.styleable.AutoResizeTextView_auto_first_change_lines, false);
            attributes.recycle();
        } else {
            maxTextSize = getTextSize();
            minTextSize = 10;
            widthOffset = 2;
            maxShowLines = 1;
            firstChangeLines = false;
        }
    }

    private void resizeText() {

        if(!needsResize) {
            return;
        }

        // A limit of exactly 0 turns resizing off and leaves the current size.
        boolean textSizeEmpty = maxTextSize == 0f ? true : false;
        boolean minTextSizeEmpty = minTextSize == 0f ? true : false;
        if (textSizeEmpty || minTextSizeEmpty) {
            return;
        }
        // widthOffset goes through dpToPxFloat before it is subtracted, and the default of 2
        // leaves a small margin at the end edge.
        float availableWidth = getWidth() - getPaddingStart() - getPaddingEnd() - ViewUtils.dpToPxFloat(AppContext.getContext(), widthOffset);
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // 期望的最大文字大小
        maxCurrentTextSize = maxTextSize;
        minCurrentTextSize = minTextSize;

        if (availableWidth <= 0 || availableHeight <= 0) {
            // View尚未布局完成
            return;
        }
        // 处理尺寸变化后的缩放文字逻辑
        CharSequence text = getText();
        // 先用最大的字看看能不能容下
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        // Bounds are measured for the text as one line, ignoring wraps, which is why width is
        // compared against the available width.
        getPaint().getTextBounds(text.toString(), 0, text.length(), textBounds);

        if (textBounds.width() <= availableWidth && textBounds.height() <= availableHeight) {
            // The maximum size already fits, and needsResize stays true, so the next layout
            // measures again.
            return;
        }
        // 允许先换行且最多行数大于1时，换行后能容下就不再缩小字号
        if (firstChangeLines && maxShowLines > 1 && textBounds.width() <= availableWidth * maxShowLines && textBounds.height() <= availableHeight) {
            // Example: with an available width of 200 and maxShowLines 2, text that is 350 px wide
            // at the maximum size passes because 350 ≤ 400, and it wraps at the maximum size.
            // Height is still checked against the single box height.
            return;
        }

        // 用二分查找的方法测量，当前字体适合宽度
        while (maxCurrentTextSize - minCurrentTextSize > 1) {
            float midTextSize = (maxCurrentTextSize + minCurrentTextSize) / 2;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, midTextSize);
            getPaint().getTextBounds(text.toString(), 0, text.length(), textBounds);

            if (firstChangeLines && maxShowLines > 1) {
                // Multi-line mode uses the same budget as the early check: the width times
                // maxShowLines.
                if (textBounds.width() <= availableWidth * maxShowLines && textBounds.height() <= availableHeight) {
                    minCurrentTextSize = midTextSize;
                } else {
                    maxCurrentTextSize = midTextSize;
                }
            } else {
                if (textBounds.width() <= availableWidth && textBounds.height() <= availableHeight) {
                    minCurrentTextSize = midTextSize;
                } else {
                    maxCurrentTextSize = midTextSize;
                }
            }
        }
        // 最大是最小的字号，在这里生效，换句话说就是无论如何都要显示个东西，无论能不能换行，限制了宽高，宽照样超出
        // 就是不等比例的缩小了
        setTextSize(TypedValue.COMPLEX_UNIT_PX, minCurrentTextSize);
        // The flag is cleared only here, so the search runs once per marked change. The
        // setTextSize calls above can request another layout, and that pass then finds the flag
        // clear.
        needsResize = false;

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // changed is true when the view's position or size moved, so a search also runs then even
        // with the flag clear.
        if (changed || needsResize) {
            resizeText();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This only marks the view, and the search waits for onLayout so it uses the final width
        // and height.
        needsResize = true;  // 标记为需要重新调整大小
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        needsResize = true;  // 标记为需要重新调整大小
    }

    public final void resetTextSize() {
        needsResize = true;
        // requestLayout makes sure onLayout runs, which is where the flag is acted on.
        requestLayout();
    }

    public final void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        needsResize = true;
        requestLayout(); // 触发重新布局
    }

    public final void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        needsResize = true;
        requestLayout(); // 触发重新布局
    }
}
