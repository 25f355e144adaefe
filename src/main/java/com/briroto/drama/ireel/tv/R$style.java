/*
 * Lists the style and theme resource ids that Android APIs such as Activity.setTheme(int), a
 * Dialog constructor taking a theme id, or a view's default style argument accept. It is a final
 * holder of compile-time int constants with a private constructor and no state, and all the ids
 * share the upper half 0x7f14.
 */
package com.briroto.drama.ireel.tv;

public final class R$style {
    public static final int AppCompatTextViewStyle_TextDirection = 0x7f14000b;
    public static final int AppTheme_Launcher = 0x7f14002d;
    public static final int EditTextStyle_Alignment = 0x7f14014b;
    public static final int GlobalCaptchaTheme_Transparent = 0x7f140150;
    public static final int RatingBar_CustomDrawable = 0x7f1401a4;
    public static final int TextViewStyle_TextDirection = 0x7f140270;
    public static final int TextViewStyle_TextRtl = 0x7f140271;
    public static final int Theme_App_Starting = 0x7f140272;
    public static final int Theme_TTShort = 0x7f1402e0;
    public static final int Theme_TTShort_transparent = 0x7f1402e1;
    public static final int TransBlackTheme = 0x7f140351;
    public static final int TransTheme = 0x7f140352;
    public static final int dialog_normal = 0x7f1404fa;
    public static final int dialog_transparent = 0x7f1404fb;

    private R$style() {
    }
}
