/*
 * Maps the app's custom attribute names to integer resource IDs, so view code reading styled
 * attributes can use a named constant instead of a raw number. Entries are sorted by name, and
 * their IDs rise in the same order.
 */
package com.briroto.drama.ireel.tv;

public final class R$attr {

  /**
   * The empty private constructor keeps this a holder of constants that is never instantiated.
   */
  private R$attr() {
  }

  public static final int directionMode=0x7f0401c3;

  public static final int endColor=0x7f0401ef;

  public static final int firstChangeLines=0x7f040229;

  public static final int ir_settings_item_icon=0x7f040298;

  public static final int ir_settings_item_text=0x7f040299;

  public static final int isSwipeFromEdge=0x7f04029f;

  public static final int maskAlpha=0x7f04034e;

  public static final int maxShowLines=0x7f040383;

  public static final int maxTextSize=0x7f040384;

  public static final int minTextSize=0x7f040396;

  public static final int startColor=0x7f0404db;

  public static final int sv_bg_color=0x7f040503;

  public static final int swipeBackFactor=0x7f040504;

  public static final int tt_horizontal_spacing=0x7f0405bd;

  public static final int tt_line_mode=0x7f0405be;

  public static final int tt_max_line=0x7f0405bf;

  public static final int tt_vertical_spacing=0x7f0405c0;

  public static final int useGradient=0x7f0405cb;

  public static final int widthOffset=0x7f0405eb;
}
