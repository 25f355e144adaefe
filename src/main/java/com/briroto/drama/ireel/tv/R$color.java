/*
 * Maps each color resource name to an integer resource ID, which code and resource APIs use to
 * look up the actual color. Fields are declared in name order and their IDs rise in step, from
 * 0x7f060075 through 0x7f0604dd. The class has no state or behavior beyond these constants.
 */
package com.briroto.drama.ireel.tv;

public final class R$color {

  /**
   * The empty private constructor means no instance is ever created; callers only read the static
   * fields.
   */
  private R$color() {
  }

  /**
   * Each field is a compile-time constant, so Java copies its value into any class that uses it.
   * If one of these IDs changes, every dependent class must be recompiled, or it will keep the old
   * number.
   */
  public static final int black=0x7f060075;

  public static final int color_006FAC=0x7f06008f;

  public static final int color_007237=0x7f060090;

  public static final int color_00FFFFFF=0x7f060091;

  public static final int color_042007=0x7f060092;

  public static final int color_091409=0x7f060093;

  public static final int color_0B9503=0x7f060094;

  public static final int color_0DD041=0x7f060095;

  public static final int color_0F7C00=0x7f060096;

  /**
   * Names with a "100_" infix are separate entries from the plain-hex names that follow. For
   * example, color_100_24262C (0x7f06009b) and color_24262C (0x7f0600ba) have different IDs.
   */
  public static final int color_100_0D1018=0x7f060097;

  public static final int color_100_16171C=0x7f060098;

  public static final int color_100_1D1F24=0x7f060099;

  public static final int color_100_1DB914=0x7f06009a;

  public static final int color_100_24262C=0x7f06009b;

  public static final int color_100_292B2F=0x7f06009c;

  public static final int color_100_2A2B2F=0x7f06009d;

  public static final int color_100_2D2F33=0x7f06009e;

  public static final int color_100_3A3C43=0x7f06009f;

  public static final int color_100_3FA417=0x7f0600a0;

  public static final int color_100_494B50=0x7f0600a1;

  public static final int color_100_4E5053=0x7f0600a2;

  public static final int color_100_783C15=0x7f0600a3;

  public static final int color_100_8A8A8A=0x7f0600a4;

  public static final int color_100_9192AF=0x7f0600a5;

  public static final int color_100_A0633B=0x7f0600a6;

  /**
   * color_100_ACACAC (0x7f0600a7) and color_ACACAC (0x7f0600f9) are separate resources. Editing
   * one ID or its resource leaves the other unchanged.
   */
  public static final int color_100_ACACAC=0x7f0600a7;

  public static final int color_100_AD8800=0x7f0600a8;

  public static final int color_100_E8E8E8=0x7f0600a9;

  public static final int color_100_EB5159=0x7f0600aa;

  public static final int color_100_FF3E3E=0x7f0600ab;

  public static final int color_100_FF405C=0x7f0600ac;

  public static final int color_100_FF9027=0x7f0600ad;

  public static final int color_101218=0x7f0600ae;

  public static final int color_10_FFFFFF=0x7f0600af;

  public static final int color_121317=0x7f0600b0;

  public static final int color_14_B9C0D5=0x7f0600b1;

  public static final int color_1AFFFFFF=0x7f0600b2;

  public static final int color_1D1700=0x7f0600b3;

  public static final int color_1F2435=0x7f0600b4;

  public static final int color_209B24=0x7f0600b5;

  /**
   * Java identifiers are case-sensitive, so color_20_FFFFFF (0x7f0600b6) and color_20_ffffff
   * (0x7f0600b7) are two distinct constants with distinct IDs. Code that uses one does not pick up
   * the other.
   */
  public static final int color_20_FFFFFF=0x7f0600b6;

  public static final int color_20_ffffff=0x7f0600b7;

  public static final int color_23254D=0x7f0600b8;

  public static final int color_2368CD=0x7f0600b9;

  public static final int color_24262C=0x7f0600ba;

  public static final int color_268944=0x7f0600bb;

  public static final int color_29000000=0x7f0600bc;

  public static final int color_2B2C53=0x7f0600bd;

  public static final int color_2C2D34=0x7f0600be;

  public static final int color_2D0087=0x7f0600bf;

  public static final int color_2D0A00=0x7f0600c0;

  public static final int color_2F1B09=0x7f0600c1;

  public static final int color_303237=0x7f0600c2;

  public static final int color_30_000000=0x7f0600c3;

  public static final int color_30_BA8763=0x7f0600c4;

  public static final int color_30_F3934D=0x7f0600c5;

  public static final int color_31333B=0x7f0600c6;

  public static final int color_33000000=0x7f0600c7;

  public static final int color_332000=0x7f0600c8;

  public static final int color_373757=0x7f0600c9;

  public static final int color_383838=0x7f0600ca;

  public static final int color_38384F=0x7f0600cb;

  public static final int color_389D5A=0x7f0600cc;

  public static final int color_3C0A00=0x7f0600cd;

  public static final int color_3E2000=0x7f0600ce;

  public static final int color_3F0606=0x7f0600cf;

  /**
   * The IDs skip from 0x7f0600d0 here to 0x7f0600d2 on the next entry. Code should refer to these
   * constants by name and never assume the IDs are consecutive.
   */
  public static final int color_40_FFFFFF=0x7f0600d0;

  public static final int color_454561=0x7f0600d2;

  public static final int color_484860=0x7f0600d3;

  public static final int color_494949=0x7f0600d4;

  public static final int color_4DFFFFFF=0x7f0600d5;

  public static final int color_4F5D5A=0x7f0600d6;

  public static final int color_50526C=0x7f0600d7;

  public static final int color_50_000000=0x7f0600d8;

  public static final int color_50_181A20=0x7f0600d9;

  public static final int color_530B0B=0x7f0600da;

  public static final int color_5C94E6=0x7f0600db;

  public static final int color_5E5E5E=0x7f0600dc;

  /**
   * color_60_000000 and color_60_ffffff differ only in their trailing hex part, yet each has its
   * own ID (0x7f0600dd and 0x7f0600de).
   */
  public static final int color_60_000000=0x7f0600dd;

  public static final int color_60_ffffff=0x7f0600de;

  public static final int color_615F78=0x7f0600df;

  public static final int color_696969=0x7f0600e0;

  public static final int color_6A6A6A=0x7f0600e1;

  public static final int color_707070=0x7f0600e2;

  public static final int color_70_000000=0x7f0600e3;

  public static final int color_7718A7=0x7f0600e4;

  public static final int color_774E16=0x7f0600e5;

  public static final int color_7A2C2C=0x7f0600e6;

  public static final int color_808295=0x7f0600e7;

  public static final int color_80_000000=0x7f0600e8;

  public static final int color_830000=0x7f0600e9;

  public static final int color_833918=0x7f0600ea;

  public static final int color_8F4F32=0x7f0600eb;

  public static final int color_9092AF=0x7f0600ec;

  public static final int color_921C1C=0x7f0600ed;

  public static final int color_927200=0x7f0600ee;

  public static final int color_96948F=0x7f0600ef;

  public static final int color_981900=0x7f0600f0;

  public static final int color_999999=0x7f0600f1;

  public static final int color_9B9B9B=0x7f0600f2;

  public static final int color_9E4A2D=0x7f0600f3;

  public static final int color_9E5DF3=0x7f0600f4;

  public static final int color_A00000=0x7f0600f5;

  public static final int color_A1F378=0x7f0600f6;

  public static final int color_A7E18A=0x7f0600f7;

  public static final int color_A95443=0x7f0600f8;

  public static final int color_ACACAC=0x7f0600f9;

  public static final int color_ADA69E=0x7f0600fa;

  public static final int color_B0AEBF=0x7f0600fb;

  public static final int color_B789DB=0x7f0600fc;

  public static final int color_B7B8DC=0x7f0600fd;

  public static final int color_BA8763=0x7f0600fe;

  public static final int color_BABABA=0x7f0600ff;

  public static final int color_BB412F=0x7f060100;

  public static final int color_BB5432=0x7f060101;

  public static final int color_BBBBBB=0x7f060102;

  public static final int color_BCBA8E=0x7f060103;

  public static final int color_C05B4B=0x7f060104;

  public static final int color_C9F66E=0x7f060105;

  public static final int color_CBCBCB=0x7f060106;

  public static final int color_CCFFFFFF=0x7f060107;

  public static final int color_D2CB98=0x7f060108;

  public static final int color_D2CBBA=0x7f060109;

  public static final int color_D38E17=0x7f06010a;

  public static final int color_D8D8D8=0x7f06010b;

  public static final int color_DADADA=0x7f06010c;

  public static final int color_DBD39B=0x7f06010d;

  public static final int color_DD5123=0x7f06010e;

  public static final int color_E1F66B=0x7f06010f;

  public static final int color_E2E2E2=0x7f060110;

  public static final int color_E4E4E4=0x7f060111;

  public static final int color_E5BCFF=0x7f060112;

  public static final int color_E77E54=0x7f060113;

  public static final int color_E93C55=0x7f060114;

  public static final int color_EAC866=0x7f060115;

  public static final int color_EAEAEA=0x7f060116;

  public static final int color_EBD57F=0x7f060117;

  public static final int color_EC5A44=0x7f060118;

  public static final int color_ED6F6F=0x7f060119;

  public static final int color_EDAA5B=0x7f06011a;

  public static final int color_EEAE63=0x7f06011b;

  public static final int color_F04C33=0x7f06011c;

  public static final int color_F1EDEE=0x7f06011d;

  public static final int color_F2CE97=0x7f06011e;

  public static final int color_F2FFF1=0x7f06011f;

  public static final int color_F3E2C8=0x7f060120;

  public static final int color_F4C879=0x7f060121;

  public static final int color_F6DF6B=0x7f060122;

  public static final int color_F7F7F5=0x7f060123;

  public static final int color_FA3F5E=0x7f060124;

  public static final int color_FAF1CD=0x7f060125;

  public static final int color_FBE6AE=0x7f060126;

  public static final int color_FCE1C4=0x7f060127;

  public static final int color_FD623E=0x7f060128;

  public static final int color_FEECBC=0x7f060129;

  public static final int color_FEEE73=0x7f06012a;

  public static final int color_FF0000=0x7f06012b;

  public static final int color_FF3F59=0x7f06012c;

  public static final int color_FF5F2A=0x7f06012d;

  public static final int color_FFC756=0x7f06012e;

  public static final int color_FFE69D=0x7f06012f;

  public static final int color_FFEBC3=0x7f060130;

  public static final int color_FFF1BB=0x7f060131;

  public static final int color_FFFEFA=0x7f060132;

  /**
   * color_FFFFFF (0x7f060133) is a separate entry from the white constant declared last
   * (0x7f0604dd). Each resolves through its own ID.
   */
  public static final int color_FFFFFF=0x7f060133;

  /**
   * color_bg, color_bg_90 and color_bg_96 are three separate constants with consecutive IDs
   * 0x7f060134 to 0x7f060136. Picking one in code selects that entry only.
   */
  public static final int color_bg=0x7f060134;

  public static final int color_bg_90=0x7f060135;

  public static final int color_bg_96=0x7f060136;

  /**
   * From here, the names describe where the color is used in the UI rather than a hex value. They
   * still follow the same rule: alphabetical names with rising IDs from 0x7f060137 onward.
   */
  public static final int color_common_btn_bg=0x7f060137;

  public static final int color_common_btn_enable=0x7f060138;

  public static final int color_common_title_line=0x7f060139;

  public static final int color_dialog_separate=0x7f06013a;

  public static final int color_dialog_tip_bg=0x7f06013b;

  public static final int color_discover_content=0x7f06013c;

  public static final int color_discover_subtitle=0x7f06013d;

  public static final int color_discover_title=0x7f06013e;

  public static final int color_home_indicator_color=0x7f06013f;

  public static final int color_home_item_bg=0x7f060140;

  public static final int color_home_item_tag=0x7f060141;

  public static final int color_home_item_title1=0x7f060142;

  public static final int color_home_item_title2=0x7f060143;

  public static final int color_home_tab_def=0x7f060144;

  public static final int color_home_tab_line=0x7f060145;

  public static final int color_home_tab_sel=0x7f060146;

  public static final int color_main=0x7f060147;

  public static final int color_my_list_subtitle=0x7f060148;

  public static final int color_my_list_title=0x7f060149;

  public static final int color_recently_chapter=0x7f06014a;

  public static final int color_status_view_btn=0x7f06014b;

  public static final int color_text_level1=0x7f06014c;

  public static final int color_text_level2=0x7f06014d;

  public static final int color_text_level3=0x7f06014e;

  public static final int color_title_btn_bg=0x7f06014f;

  public static final int color_toast_bg=0x7f060150;

  public static final int color_toast_text=0x7f060151;

  public static final int color_video_info_view_mask=0x7f060152;

  public static final int color_video_info_view_subtitle=0x7f060153;

  public static final int color_video_info_view_title=0x7f060154;

  /**
   * Although it is named like a selector, this entry's ID sits in the same 0x7f06 range as the
   * other colors, so it is looked up through the same color ID path. Its ID jumps to 0x7f0604b6
   * after color_video_info_view_title at 0x7f060154.
   */
  public static final int selector_menu_state_navigation=0x7f0604b6;

  /**
   * tab_color_def and tab_color_select are separate IDs (0x7f0604c1 and 0x7f0604c2) from
   * color_home_tab_def and color_home_tab_sel declared above.
   */
  public static final int tab_color_def=0x7f0604c1;

  public static final int tab_color_select=0x7f0604c2;

  /**
   * transparent (0x7f0604c6) and color_00FFFFFF (0x7f060091) are separate entries, so a reference
   * to one is never resolved to the other.
   */
  public static final int transparent=0x7f0604c6;

  public static final int white=0x7f0604dd;
}
