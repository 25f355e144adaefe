/*
 * Maps each layout resource name to the int id that Android calls such as
 * Activity.setContentView(int) or LayoutInflater.inflate(int, ViewGroup, boolean) take in place of
 * a layout. The class holds only constants and no state, so there is no call order: a caller
 * passes a field straight to a layout lookup. Each field is a static final int with a constant
 * initializer, so Java copies its value into every class that reads it, and a changed value here
 * only reaches callers that are recompiled against it.
 */
package com.briroto.drama.ireel.tv;

/**
 * Declared final with a private constructor, so it is only a namespace for constants and can be
 * neither subclassed nor instantiated.
 */
public final class R$layout {
    /**
     * Every id in this class shares the upper half 0x7f0d, and the values rise in the same order
     * as the alphabetical names, so a duplicate or out-of-place value stands out in a sorted
     * listing; Java itself would accept two fields with the same value.
     */
    public static final int activity_force = 0x7f0d001e;
    public static final int activity_login = 0x7f0d001f;
    public static final int activity_main = 0x7f0d0020;
    public static final int activity_operation_pop = 0x7f0d0021;
    public static final int activity_patch_ad = 0x7f0d0022;
    public static final int activity_splash = 0x7f0d0023;
    public static final int activity_watch_history = 0x7f0d0024;
    /**
     * Ids are not contiguous: activity_watch_history is 0x7f0d0024 and this entry is 0x7f0d00d0, a
     * jump of 172, so adding 1 to one id never reliably gives the next layout in this list; always
     * refer to a layout by its field.
     */
    public static final int common_view_title = 0x7f0d00d0;
    public static final int dialog_custom_ad = 0x7f0d00e7;
    public static final int dialog_custom_ad_check_in = 0x7f0d00e8;
    public static final int dialog_custom_ad_daily_task = 0x7f0d00e9;
    public static final int dialog_loading = 0x7f0d00ea;
    public static final int dialog_notification = 0x7f0d00eb;
    public static final int dialog_operation_tips = 0x7f0d00ec;
    /**
     * dialog_select_simple_list is 0x7f0d00ed and the next field, dialog_simple_info, is
     * 0x7f0d00ef, two apart, which is another case where neighbouring names do not have
     * neighbouring ids.
     */
    public static final int dialog_select_simple_list = 0x7f0d00ed;
    public static final int dialog_simple_info = 0x7f0d00ef;
    public static final int dialog_subscription_expired = 0x7f0d00f0;
    public static final int dialog_task_email = 0x7f0d00f1;
    public static final int dialog_task_rating = 0x7f0d00f2;
    public static final int dialog_task_tips = 0x7f0d00f3;
    /**
     * The fragment_ group runs from 0x7f0d00f7 to 0x7f0d00fc, and fragment_profile (0x7f0d00fa)
     * and fragment_task_reward (0x7f0d00fc) also differ by two.
     */
    public static final int fragment_discover = 0x7f0d00f7;
    public static final int fragment_for_you = 0x7f0d00f8;
    public static final int fragment_my_list = 0x7f0d00f9;
    public static final int fragment_profile = 0x7f0d00fa;
    public static final int fragment_task_reward = 0x7f0d00fc;
    public static final int ir_activity_language = 0x7f0d010d;
    public static final int ir_activity_settings = 0x7f0d010e;
    public static final int ir_activity_web = 0x7f0d010f;
    public static final int ir_dialog_dev = 0x7f0d0110;
    public static final int ir_item_language = 0x7f0d0111;
    public static final int ir_item_task = 0x7f0d0112;
    public static final int ir_item_task_stages = 0x7f0d0113;
    public static final int ir_view_settings_item = 0x7f0d0114;
    /**
     * Digits and the letter x inside names such as 1x25 are ordinary identifier characters and
     * must be written exactly as shown; Java only forbids a digit as the first character.
     */
    public static final int item_home_discover_1x25_time_line = 0x7f0d0116;
    public static final int item_home_discover_mark_split = 0x7f0d0117;
    public static final int item_home_discover_menu_list = 0x7f0d0118;
    public static final int item_home_discover_menu_other = 0x7f0d0119;
    public static final int item_home_discover_no_mark_split = 0x7f0d011a;
    public static final int item_home_discover_rank = 0x7f0d011b;
    public static final int item_home_discover_small = 0x7f0d011c;
    public static final int item_recharge_subscription_horizontal = 0x7f0d011d;
    public static final int item_recharge_subscription_vertical = 0x7f0d011e;
    public static final int item_recharge_vip_subscription_horizontal = 0x7f0d011f;
    public static final int item_task_check_in_list = 0x7f0d0120;
    public static final int item_vip_center_book_list = 0x7f0d0121;
    /**
     * The values jump from 0x7f0d0121 for item_vip_center_book_list to 0x7f0d01c8 here, so the
     * person_ and personal_ layouts sit in a separate id range from the item_ layouts above.
     */
    public static final int person_bonus_recode_item = 0x7f0d01c8;
    public static final int personal_bonus_recode = 0x7f0d01c9;
    public static final int personal_recharge_center = 0x7f0d01ca;
    public static final int personal_recharge_recode = 0x7f0d01cb;
    public static final int personal_video_unlock = 0x7f0d01cc;
    public static final int personal_video_unlock_item = 0x7f0d01cd;
    public static final int personal_vip_recharge_center = 0x7f0d01ce;
    public static final int personal_wallet_info = 0x7f0d01cf;
    /**
     * Another jump, from 0x7f0d01cf to 0x7f0d01e3; names are kept exactly as they are spelled,
     * since any rename has to match the layout resource name.
     */
    public static final int recharage_center_item = 0x7f0d01e3;
    public static final int recharage_recode_item = 0x7f0d01e4;
    public static final int tt_discover_banner = 0x7f0d01ee;
    public static final int tt_footer_lottie_view = 0x7f0d01ef;
    public static final int tt_full_screen_video_activity = 0x7f0d01f0;
    public static final int tt_item_home_discover = 0x7f0d01f1;
    public static final int tt_item_video_list_detail = 0x7f0d01f2;
    public static final int tt_item_video_list_tab = 0x7f0d01f3;
    public static final int tt_recommend_video_banner = 0x7f0d01f4;
    public static final int tt_view_refresh_header = 0x7f0d01f5;
    /**
     * The view_ group starts at 0x7f0d021a after the tt_ group ends at 0x7f0d01f5, and from here
     * on the ids run without gaps up to 0x7f0d0235.
     */
    public static final int video_exit_recommend = 0x7f0d021a;
    public static final int view_custom_swither_item = 0x7f0d021b;
    public static final int view_discover_tag = 0x7f0d021c;
    public static final int view_discover_title_view = 0x7f0d021d;
    public static final int view_home_banner = 0x7f0d021e;
    public static final int view_item_discover_1x1 = 0x7f0d021f;
    public static final int view_item_discover_1x25 = 0x7f0d0220;
    public static final int view_item_discover_3x1 = 0x7f0d0221;
    public static final int view_item_discover_list_split = 0x7f0d0222;
    public static final int view_item_discover_rank = 0x7f0d0223;
    public static final int view_item_discover_vertical_1x3 = 0x7f0d0224;
    public static final int view_item_log = 0x7f0d0225;
    public static final int view_item_my_follow_list = 0x7f0d0226;
    public static final int view_item_my_history_list = 0x7f0d0227;
    public static final int view_item_simple_select = 0x7f0d0228;
    public static final int view_layout_toast = 0x7f0d0229;
    public static final int view_player_book_info = 0x7f0d022a;
    public static final int view_recently_play = 0x7f0d022b;
    public static final int view_recharge_limited_time = 0x7f0d022c;
    public static final int view_recharge_subscription = 0x7f0d022d;
    public static final int view_recharge_subscription_horizontal = 0x7f0d022e;
    public static final int view_recommend_loading_layer = 0x7f0d022f;
    public static final int view_recommend_pause_layer = 0x7f0d0230;
    public static final int view_recommend_video_banner = 0x7f0d0231;
    public static final int view_task_check_in = 0x7f0d0232;
    public static final int view_text_btn = 0x7f0d0233;
    public static final int view_title_tt = 0x7f0d0234;
    public static final int view_user_subscription_info = 0x7f0d0235;

    /**
     * The private constructor blocks instances; every member is static, so none is ever needed.
     */
    private R$layout() {
    }
}
