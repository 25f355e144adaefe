/*
 * Pairs arrays of attribute ids with index constants for reading custom view attributes: a view
 * passes an array such as AutoResizeTextView to Context.obtainStyledAttributes and then reads each
 * value from the returned TypedArray at the matching Name_attr index. For example,
 * AutoResizeTextView_maxTextSize is 2, which selects AutoResizeTextView[2], 0x7f040384.
 */
package com.briroto.drama.ireel.tv;

public final class R$styleable {
    /**
     * Each index must equal the position of its attribute in the array that shares its prefix;
     * indices restart at 0 for each view, so GradientTextView_endColor and
     * AutoResizeTextView_firstChangeLines are both 0 and only have meaning with their own arrays.
     */
    public static final int AutoResizeTextView_firstChangeLines = 0x00000000;
    public static final int AutoResizeTextView_maxShowLines = 0x00000001;
    public static final int AutoResizeTextView_maxTextSize = 0x00000002;
    public static final int AutoResizeTextView_minTextSize = 0x00000003;
    public static final int AutoResizeTextView_widthOffset = 0x00000004;
    public static final int GradientTextView_endColor = 0x00000000;
    public static final int GradientTextView_startColor = 0x00000001;
    public static final int GradientTextView_useGradient = 0x00000002;
    public static final int IRSettingsItemView_ir_settings_item_icon = 0x00000000;
    public static final int IRSettingsItemView_ir_settings_item_text = 0x00000001;
    public static final int PageStatusView_sv_bg_color = 0x00000000;
    public static final int SwipeBackLayout_directionMode = 0x00000000;
    public static final int SwipeBackLayout_isSwipeFromEdge = 0x00000001;
    public static final int SwipeBackLayout_maskAlpha = 0x00000002;
    public static final int SwipeBackLayout_swipeBackFactor = 0x00000003;
    public static final int TagFlowLayout_tt_horizontal_spacing = 0x00000000;
    public static final int TagFlowLayout_tt_line_mode = 0x00000001;
    public static final int TagFlowLayout_tt_max_line = 0x00000002;
    public static final int TagFlowLayout_tt_vertical_spacing = 0x00000003;
    /**
     * Array entries are attribute ids in ascending order, and the index constants above follow
     * that order, so reordering an array without renumbering its indices makes TypedArray reads
     * return a different attribute's value.
     */
    public static final int[] AutoResizeTextView = {
            0x7f040229, 0x7f040383, 0x7f040384, 0x7f040396, 0x7f0405eb
    };
    public static final int[] GradientTextView = {
            0x7f0401ef, 0x7f0404db, 0x7f0405cb
    };
    public static final int[] IRSettingsItemView = {
            0x7f040298, 0x7f040299
    };
    public static final int[] PageStatusView = {
            0x7f040503
    };
    public static final int[] SwipeBackLayout = {
            0x7f0401c3, 0x7f04029f, 0x7f04034e, 0x7f040504
    };
    public static final int[] TagFlowLayout = {
            0x7f0405bd, 0x7f0405be, 0x7f0405bf, 0x7f0405c0
    };

    private R$styleable() {
    }
}
