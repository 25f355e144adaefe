/*
 * Arranges child views in rows, wrapping to a new row when the next child's measured width would
 * overflow the inner width. onMeasure measures every child, groups them into FlowLine rows kept in
 * lines, and sums row heights plus vertical spacing to get its own height. onLayout then stacks
 * those stored rows from the top and lets each FlowLine place its views horizontally according to
 * lineMode (1 left, 0 spread, 2 right). Layout only uses rows built by the preceding measure pass,
 * and children beyond the maxLines-th row are measured but never placed.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.display.ListUtil;

/**
 * 流式布局
 */
public class TagFlowLayout extends ViewGroup {

    // 默认为左对齐显示
    public int lineMode = 1;
    // 默认左右间距
    public int horizontalSpacing = 25;
    // 默认行间距
    public int verticalSpacing = 45;
    // 布局中已完成的各行
    public List<FlowLine> lines = new ArrayList<>();
    /**
     * Row being filled while measuring; it is not part of lines until finishLine stores it.
     */
    public FlowLine line;
    // 当前行的宽度
    public int currentLineWidth = 0;
    // 最大行数
    public int maxLines = Integer.MAX_VALUE;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Attributes are read by styleable index. When an attribute is absent, lineMode falls back to 0
     * and replaces the field initialiser, while maxLines keeps Integer.MAX_VALUE and the spacings keep 25 and 45.
     */
    public final void readAttributes(@Nullable AttributeSet attrs) {
        // The array is read by styleable index and recycled straight after, so it must not be used
        // past this block.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.briroto.drama.ireel.tv.R.styleable.TagFlowLayout, 0, 0);
        if (typedArray != null) {
            lineMode = typedArray.getInt(1, 0);
            horizontalSpacing = typedArray.getInt(0, 25);
            verticalSpacing = typedArray.getInt(3, 45);
            maxLines = typedArray.getInt(2, Integer.MAX_VALUE);
            typedArray.recycle();
        }
    }

    /**
     * Creates the current row only when none exists, so right after resetLines it does nothing.
     */
    public final void ensureLine() {
        if (line == null) {
            line = new FlowLine(this);
        }
    }

    /**
     * Runs at the start of every measure pass, so rows are rebuilt from scratch each time instead
     * of accumulating.
     */
    public final void resetLines() {
        lines.clear();
        line = new FlowLine(this);
        currentLineWidth = 0;
    }

    /**
     * Stores the current row and starts an empty one, trimming the trailing spacing from its
     * width: two 100px children with spacing 25 give currentLineWidth 250 and contentWidth 225.
     */
    public final void finishLine() {
        // If we've reached maxLines then do not initiate a new line.
        if (!ListUtil.isEmpty(lines) && lines.size() >= maxLines) {
            // Returning here leaves line and currentLineWidth as they are, so later children keep
            // joining a row that is never stored or laid out.
            return;
        }

        if (currentLineWidth > 0) {
            line.setContentWidth(currentLineWidth - horizontalSpacing);
        }

        if (line != null) {
            lines.add(line);
        }

        currentLineWidth = 0;

        line = new FlowLine(this);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams lets children declare margins in XML, though measuring and layout
        // here never read them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Inner width, used by the spread and right-aligned modes to work out free space.
        int width = getMeasuredWidth() - left - getPaddingRight();

        for (FlowLine line : lines) {
            line.layoutViews(lineMode, left, top, width, horizontalSpacing);
            // Each row starts below the previous row's tallest child plus verticalSpacing.
            top += line.getLineHeight() + verticalSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Available space inside the padding; it is both the wrap limit and the size offered to
        // each child.
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec)
                - getPaddingBottom()
                - getPaddingTop();

        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        resetLines();
        ensureLine();

        int count = getChildCount();

        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);

            // EXACTLY is relaxed to AT_MOST so a child can be narrower than the whole row, while
            // AT_MOST and UNSPECIFIED pass through unchanged.
            int childSpecWidth = MeasureSpec.makeMeasureSpec(specWidthSize, specWidthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : specWidthMode);
            int childSpecHeight = MeasureSpec.makeMeasureSpec(specHeightSize, specHeightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : specHeightMode);

            child.measure(childSpecWidth, childSpecHeight);

            int childWidth = child.getMeasuredWidth();

            // Finish the current line and start a new one.
            if (currentLineWidth + childWidth > specWidthSize) {
                // With width 300, spacing 25 and three 100px children, the width goes 125, then
                // 250, and 250 + 100 > 300 moves the third child to a new row.
                finishLine();
            }

            // Spacing is added after every child, including the last, which finishLine later
            // removes.
            currentLineWidth += childWidth + horizontalSpacing;
            line.setContentWidth(currentLineWidth);
            line.addView(child);
        }

        // Stores the last row; with no children this stores one empty row, so lines.size() - 1
        // below is never negative.
        if (line != null && !lines.contains(line)) {
            finishLine();
        }

        int linesHeight = 0;

        for (FlowLine flowLine : lines) {
            linesHeight += flowLine.getLineHeight();
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Two rows of height 40 with spacing 45 give 40 + 40 + 45 = 125, plus top and bottom
        // padding.
        int height = linesHeight + (verticalSpacing * (lines.size() - 1)) + getPaddingBottom() + getPaddingTop();

        // Width is taken from the spec size whatever its mode, while height is resolved against
        // the height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }


    public void setLineMode(int lineMode) {
        this.lineMode = lineMode;
        // Triggers a new layout pass so the rows are re-placed with the new alignment.
        requestLayout();
    }


    /**
     * One row of the layout: its views in insertion order, the height of its tallest view and its
     * content width including inner spacing.
     */
    public static class FlowLine {

        public int lineHeight;
        public List<View> views = new ArrayList<>();
        public int contentWidth = 0;
        public ViewGroup parent;

        public FlowLine(ViewGroup parent) {
            this.parent = parent;
        }

        public void addView(View view) {
            views.add(view);

            // The row height tracks the tallest child added so far, which the centring below
            // relies on.
            if (lineHeight < view.getMeasuredHeight()) {
                lineHeight = view.getMeasuredHeight();
            }
        }

        public int getLineHeight() {
            return lineHeight;
        }

        public void layoutViews(int lineMode, int left, int top, int width, int horizontalSpacing) {
            switch (lineMode) {
                case 1:
                    // 左对齐显示
                    for (int i = 0; i < views.size(); i++) {
                        View view = views.get(i);

                        int childTop = getVerticalOffset(parent, view, top) + top;
                        view.layout(left, childTop, left + view.getMeasuredWidth(), childTop + view.getMeasuredHeight());
                        left += view.getMeasuredWidth() + horizontalSpacing;
                    }
                    break;
                case 0:
                    // 均匀分布显示
                    int spacing = (width - contentWidth + (horizontalSpacing * (views.size() - 1))) / (views.size() + 1);
                    for (View view : views) {
                        int childLeft = left + spacing;
                        // Views in this mode are aligned to the row top rather than centred within
                        // the row.
                        view.layout(childLeft, top, childLeft + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                        left = childLeft + view.getMeasuredWidth();
                    }
                    break;
                case 2:
                    // 右对齐显示
                    left  = left + (width - contentWidth);
                    if (views.size() > 0) {
                        // Views are walked from last to first while left grows, so the last-added
                        // view appears leftmost.
                        for (int i = views.size() - 1; i >= 0; i--) {
                            int childTop = getVerticalOffset(parent, views.get(i), top) + top;
                            views.get(i).layout(left, childTop, left + views.get(i).getMeasuredWidth(), childTop + views.get(i).getMeasuredHeight());
                            left += views.get(i).getMeasuredWidth() + horizontalSpacing;
                        }
                    }
                    break;

            }

        }

        /**
         * Centres against this line's height, not the parent's full measured height. The result is
         * 0 when the view is taller than the line.
         */
        public int getVerticalOffset(ViewGroup parent, View view, int offset) {
            int result = 0;
            if (parent != null && view != null){
                int viewHeight = view.getMeasuredHeight();
                int parentHeight = lineHeight;
                if (parentHeight < viewHeight){
                    result = 0;
                } else {
                    // A 40px view in a 60px row gets an offset of 10.
                    result = (parentHeight - viewHeight) / 2;
                }
            }
            return result;

        }

        public void setContentWidth(int contentWidth) {
            this.contentWidth = contentWidth;
        }
    }
}
