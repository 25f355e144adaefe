/*
 * Draws its text with a horizontal two-color gradient taken from the startColor and endColor
 * attributes. The colors are read once, at construction. Each onDraw builds a gradient across the
 * measured width and sets it on the text paint before the normal drawing runs.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.briroto.drama.ireel.tv.R;

public class GradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    private int startColor;
    private int endColor;
    private boolean useGradient;


    public GradientTextView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attributeSet) {
        TypedArray _TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GradientTextView);
        // Color.TRANSPARENT is 0, so a missing attribute leaves the color at 0, which onDraw
        // treats as not set.
        startColor = _TypedArray.getColor(R.styleable.GradientTextView_startColor, Color.TRANSPARENT);
        endColor = _TypedArray.getColor(R.styleable.GradientTextView_endColor, Color.TRANSPARENT);
        useGradient = _TypedArray.getBoolean(R.styleable.GradientTextView_useGradient, false);
        _TypedArray.recycle();
    }



    @Override
    public void onDraw(Canvas canvas) {
        //创建渐变色
        if (startColor != 0 && endColor != 0) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // Example: a width of 300 gives a gradient from x 0 to x 300 at a constant y, so the
            // color changes from left to right. CLAMP holds the end colors beyond those bounds.
            LinearGradient _LinearGradient = new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP);
            TextPaint _TextPaint = getPaint();
            // The shader is attached to the paint the superclass draws with, so super.onDraw
            // renders the text through it.
            _TextPaint.setShader(_LinearGradient);
        }
        super.onDraw(canvas);
    }
}
