/*
 * Shrinks the text size until the whole text, measured as one unbroken line, fits inside the
 * view's padded box. The limits come from the AutoResizeTextView attributes, or else from the
 * current text size and 10 px. Each size change, text change or limit setter reruns a binary
 * search between the minimum and the maximum. The search ends on the largest tested size that fit.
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

public class AutoJavaResizeTextView extends androidx.appcompat.widget.AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;
    private Rect textBounds;

    public AutoJavaResizeTextView(Context context) {
        super(context);
        textBounds = new Rect();
        init(null);
    }

    public AutoJavaResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textBounds = new Rect();
        init(attrs);
    }

    public AutoJavaResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textBounds = new Rect();
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // 获取自定义属性
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView);
            // getDimension returns pixels, which matches the COMPLEX_UNIT_PX sizes used in
            // resizeText, and the maximum defaults to the size the view already has.
            maxTextSize = attributes.getDimension(R.styleable.AutoResizeTextView_auto_max_text_size, getTextSize());
            minTextSize = attributes.getDimension(R.styleable.AutoResizeTextView_auto_min_text_size, 10);
            attributes.recycle();
        } else {
            maxTextSize = getTextSize();
            minTextSize = 10;
        }
    }

    private void resizeText() {
        // The extra 2 dp taken off keeps the measured text slightly short of the edge.
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight() - ViewUtils.dpToPx(AppContext.getContext(), 2);
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Before the first layout both sizes are 0, so text changes made before layout end here.
        if (availableWidth <= 0 || availableHeight <= 0) {
            // View尚未布局完成
            return;
        }
        // 处理尺寸变化后的缩放文字逻辑
        CharSequence text = getText();
        float targetTextSize = maxTextSize;
        float fittingTextSize = minTextSize;
        // The loop stops once the bounds are within 1 px. Example: with limits 40 and 10, mid 25
        // fits so the lower bound becomes 25, then mid 32.5 overflows so the upper bound becomes
        // 32.5, and so on until the gap is at most 1.
        while (targetTextSize - fittingTextSize > 1) {
            float midTextSize = (targetTextSize + fittingTextSize) / 2;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, midTextSize);
            getPaint().getTextBounds(text.toString(), 0, text.length(), textBounds);

            if (textBounds.width() > availableWidth || textBounds.height() > availableHeight) {
                targetTextSize = midTextSize;
            } else {
                fittingTextSize = midTextSize;
            }
        }
        // fittingTextSize is the largest size that fit, or minTextSize if none did, even when that
        // size still overflows. If maxTextSize is not above minTextSize, the loop is skipped and
        // the minimum applies.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fittingTextSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resizeText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        resizeText();
    }

    public void setMaxTextSize(float maxTextSize) {
        // Both setters rerun the search at once, using the current width and height.
        this.maxTextSize = maxTextSize;
        resizeText();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        resizeText();
    }
}
