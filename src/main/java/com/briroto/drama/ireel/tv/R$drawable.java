/*
 * Holds drawable resource ids as public static final int constants, grouped by name prefix and
 * listed alphabetically within the class. There are two kinds of entry. Most have a literal value,
 * and these literal values strictly increase down the list, so no two literal entries share an id.
 * The rest copy the value of an R.drawable field, usually one with the same name. Nothing here
 * runs logic. Code elsewhere only reads these fields, so the class keeps no state beyond the
 * constants and needs no call order.
 */
package com.briroto.drama.ireel.tv;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated. Its fields are reached statically, for example R$drawable.tt_ic_page_back, and
 * never through an object.
 */
public final class R$drawable {

    /**
     * This constructor is private and empty, and nothing in the class calls it, so no instance of
     * R$drawable is ever created. Keeping it private means an added constructor or a subclass
     * cannot turn this into an instantiable type by accident.
     */
    private R$drawable() {
    }

    /**
     * Each literal entry is a compile-time constant under Java's rules, so javac copies its number
     * into every class that reads it. If you edit a value here, for example changing 2131231343,
     * callers that were already compiled keep the old number until they are rebuilt. These values
     * also step upward through the list. ic_banner_mask_no_text is 2131231344 and ic_task_mail is
     * 2131231359, so ids can skip numbers between neighbours.
     */
    public static final int ic_banner_mask = 2131231343;
    public static final int ic_banner_mask_no_text = 2131231344;
    public static final int ic_task_mail = 2131231359;
    /**
     * The ir_ entries from here through ir_task_switch_track take consecutive values, 2131231361
     * through 2131231379, one per line with no gaps. A new entry placed in this run would need a
     * number outside that block to keep every literal distinct.
     */
    public static final int ir_app_icon = 2131231361;
    public static final int ir_home_banner_mask = 2131231362;
    public static final int ir_home_logo = 2131231363;
    public static final int ir_ic_common_arrow_right = 2131231364;
    public static final int ir_ic_common_empty = 2131231365;
    public static final int ir_ic_notification_switch = 2131231366;
    public static final int ir_ic_notification_top = 2131231367;
    public static final int ir_ic_profile_top_bg = 2131231368;
    public static final int ir_ic_splash_logo = 2131231369;
    public static final int ir_ic_task_complete = 2131231370;
    public static final int ir_ic_task_default = 2131231371;
    public static final int ir_ic_top_up_bg = 2131231372;
    public static final int ir_my_list_empty = 2131231373;
    public static final int ir_shape_common_btn_gray = 2131231374;
    public static final int ir_shape_cursor = 2131231375;
    public static final int ir_shape_web_progress = 2131231376;
    public static final int ir_switch_thumb = 2131231377;
    public static final int ir_switch_track = 2131231378;
    public static final int ir_task_switch_track = 2131231379;
    /**
     * The jump from ir_task_switch_track at 2131231379 to notification_icon at 2131231620 keeps
     * the values increasing. That ordering holds across groups as well as within them.
     */
    public static final int notification_icon = 2131231620;
    public static final int shape_dialog_bg_black = 2131231639;
    public static final int shape_splash_bg = 2131231652;
    public static final int splash_seekbar_style = 2131231656;
    public static final int task_seekbar_style = 2131231657;
    /**
     * The four tt_avatar_bg_ colour entries form a run, 2131231681 to 2131231684. A caller that
     * picks one by index must map the index to a field itself, because nothing here offers array
     * or lookup access.
     */
    public static final int tt_avatar_bg_blue = 2131231681;
    public static final int tt_avatar_bg_green = 2131231682;
    public static final int tt_avatar_bg_orange = 2131231683;
    public static final int tt_avatar_bg_red = 2131231684;
    /**
     * This value is read from R.drawable.tt_bonus_item_bg and not written as a literal. It is a
     * compile-time constant, and so inlined into callers, only if that R.drawable field is one
     * too. Otherwise it is set when R$drawable is initialized. Either way it always equals the
     * R.drawable field it names.
     */
    public static final int tt_bonus_item_bg = R.drawable.tt_bonus_item_bg;
    public static final int tt_bonus_item_bg_expired = R.drawable.tt_bonus_item_bg_expired;
    public static final int tt_bouns_list_bouns_icon = R.drawable.tt_bouns_list_bouns_icon;
    public static final int tt_bouns_list_coins_icon = R.drawable.tt_bouns_list_coins_icon;
    public static final int tt_btn_flag = 2131231690;
    /**
     * tt_btn_flag_bg aliases R.drawable while its neighbour tt_btn_flag, at 2131231690, is a
     * literal. The two can therefore be changed independently: editing R.drawable affects only the
     * _bg entry.
     */
    public static final int tt_btn_flag_bg = R.drawable.tt_btn_flag_bg;
    public static final int tt_btn_login = 2131231692;
    public static final int tt_cursor_global = 2131231698;
    public static final int tt_dialog_btn_cancel = R.drawable.tt_dialog_btn_cancel;
    public static final int tt_dialog_btn_done = R.drawable.tt_dialog_btn_done;
    public static final int tt_dialog_btn_unable = R.drawable.tt_dialog_btn_unable;
    public static final int tt_dialog_edit_bg = 2131231702;
    public static final int tt_discover_fragment_empty_icon = 2131231703;
    public static final int tt_exit_recommend_bg = 2131231708;
    public static final int tt_exit_recommend_book_star = 2131231709;
    public static final int tt_exit_recommend_book_unstar = 2131231710;
    public static final int tt_exit_recommend_close = 2131231711;
    public static final int tt_exit_recommend_watch_book = 2131231712;
    public static final int tt_for_you_fragment_empty_icon = 2131231713;
    /**
     * tt_home_banner_default takes its id from R.drawable. It sits between the literals 2131231713
     * and 2131231715, but its actual number is whatever R.drawable holds, not something fixed in
     * this class.
     */
    public static final int tt_home_banner_default = R.drawable.tt_home_banner_default;
    public static final int tt_ic_banner_play = 2131231715;
    public static final int tt_ic_close_white = 2131231716;
    public static final int tt_ic_collapse = 2131231717;
    public static final int tt_ic_collect = 2131231718;
    public static final int tt_ic_collect_def = 2131231719;
    public static final int tt_ic_column_left = 2131231720;
    public static final int tt_ic_dialog_arrow_bottom = 2131231721;
    public static final int tt_ic_dialog_close = 2131231722;
    public static final int tt_ic_discover_item_play = 2131231723;
    public static final int tt_ic_discover_item_play_gray = 2131231724;
    public static final int tt_ic_expand = 2131231725;
    public static final int tt_ic_home_circle_mask = 2131231726;
    public static final int tt_ic_home_history = 2131231727;
    public static final int tt_ic_home_indicator = 2131231728;
    public static final int tt_ic_item_checked = 2131231729;
    public static final int tt_ic_item_sel = 2131231730;
    /**
     * tt_ic_item_unchecked is an alias, while tt_ic_item_checked (2131231729) and tt_ic_item_sel
     * (2131231730) are literals. The checked and unchecked pair can therefore drift apart if only
     * one side is edited.
     */
    public static final int tt_ic_item_unchecked = R.drawable.tt_ic_item_unchecked;
    public static final int tt_ic_login_facebook = 2131231732;
    public static final int tt_ic_login_google = 2131231733;
    public static final int tt_ic_page_back = 2131231734;
    public static final int tt_ic_rank = 2131231735;
    public static final int tt_ic_rank1 = 2131231736;
    public static final int tt_ic_rank2 = 2131231737;
    public static final int tt_ic_rank3 = 2131231738;
    public static final int tt_ic_rank_bg = 2131231739;
    public static final int tt_ic_rank_hot = 2131231740;
    public static final int tt_ic_rank_small_bg = 2131231741;
    public static final int tt_ic_recently_close = 2131231742;
    public static final int tt_ic_recently_pause = 2131231743;
    public static final int tt_ic_subs_dialog_bg = 2131231744;
    /**
     * The tab icons come in _def and _sel pairs for for, home, list, profile and task, and
     * tt_ic_tab_home_top is an extra entry for home. Each pair holds two distinct ids, for example
     * 2131231747 and 2131231748 for home. Swapping them swaps which image a caller shows for each
     * state.
     */
    public static final int tt_ic_tab_for_def = 2131231745;
    public static final int tt_ic_tab_for_sel = 2131231746;
    public static final int tt_ic_tab_home_def = 2131231747;
    public static final int tt_ic_tab_home_sel = 2131231748;
    public static final int tt_ic_tab_home_top = 2131231749;
    public static final int tt_ic_tab_list_def = 2131231750;
    public static final int tt_ic_tab_list_sel = 2131231751;
    public static final int tt_ic_tab_profile_def = 2131231752;
    public static final int tt_ic_tab_profile_sel = 2131231753;
    public static final int tt_ic_tab_task_def = 2131231754;
    public static final int tt_ic_tab_task_sel = 2131231755;
    public static final int tt_ic_task_pop = 2131231756;
    public static final int tt_ic_title_back = 2131231757;
    /**
     * tt_ic_title_checked is an alias and tt_ic_title_unchecked is the literal 2131231759. This is
     * the reverse of the tt_ic_item_ pair above, so the two checkbox-style pairs are sourced
     * differently.
     */
    public static final int tt_ic_title_checked = R.drawable.tt_ic_title_checked;
    public static final int tt_ic_title_unchecked = 2131231759;
    public static final int tt_ic_unlock_left = 2131231760;
    public static final int tt_icon_discover_vip_open = 2131231761;
    public static final int tt_icon_for_you_vip_open = 2131231762;
    public static final int tt_list_item_default = R.drawable.tt_list_item_default;
    public static final int tt_list_item_default_m = 2131231769;
    public static final int tt_login_facebook_reward_bg = 2131231770;
    public static final int tt_login_facebook_reward_icon = 2131231771;
    public static final int tt_my_list_fragment_empty_icon = 2131231773;
    public static final int tt_page_bg = 2131231778;
    public static final int tt_profile_fragment_empty_icon = 2131231781;
    public static final int tt_profile_open_vip_bg = 2131231782;
    public static final int tt_profile_open_vip_icon = 2131231783;
    public static final int tt_profile_reward_icon = 2131231784;
    public static final int tt_profile_uid_copy_icon = 2131231785;
    public static final int tt_profile_user_coin = 2131231786;
    public static final int tt_profile_user_media = 2131231787;
    public static final int tt_profile_vip_bg = 2131231788;
    public static final int tt_profile_vip_icon = 2131231789;
    public static final int tt_profile_vip_recharge_animator_bg = 2131231790;
    public static final int tt_profile_wallet_coin = 2131231791;
    public static final int tt_profile_wallet_media = 2131231792;
    public static final int tt_rating_bar_task_reward = 2131231793;
    public static final int tt_recharge_dialog_close = 2131231794;
    public static final int tt_recharge_hot_bg = 2131231795;
    public static final int tt_recharge_hot_icon = 2131231796;
    public static final int tt_recharge_item_bg = 2131231797;
    public static final int tt_recharge_item_end_bg = 2131231798;
    public static final int tt_recharge_item_selected = 2131231799;
    public static final int tt_recharge_item_unselected = 2131231800;
    public static final int tt_recharge_limited_time_item_bg = 2131231801;
    public static final int tt_recharge_limited_time_item_selected = 2131231802;
    public static final int tt_recharge_limited_time_item_unselected = 2131231803;
    public static final int tt_recharge_limited_time_money_icon = 2131231804;
    public static final int tt_recharge_rocket_icon = 2131231805;
    public static final int tt_recharge_see_more = 2131231806;
    public static final int tt_recharge_subscription_horizontal_item_bg = 2131231807;
    public static final int tt_recharge_subscription_horizontal_item_icon = 2131231808;
    public static final int tt_recharge_subscription_vertical_item_selected = 2131231809;
    public static final int tt_recharge_subscription_vertical_item_unselected = 2131231810;
    public static final int tt_recharge_subscription_vip_bg = 2131231811;
    public static final int tt_recharge_subscription_vip_icon = 2131231812;
    public static final int tt_recharge_time_icon = 2131231813;
    /**
     * The four tt_selector_tab_ entries take consecutive values, 2131231820 to 2131231823, and are
     * separate ids from the tt_ic_tab_ icons. Changing a selector id does not change the per-state
     * icon ids, or the reverse.
     */
    public static final int tt_selector_tab_for_you = 2131231820;
    public static final int tt_selector_tab_home = 2131231821;
    public static final int tt_selector_tab_list = 2131231822;
    public static final int tt_selector_tab_profile = 2131231823;
    public static final int tt_shape_0b9503_cor_6 = 2131231829;
    public static final int tt_shape_10_ffffff_cor4 = 2131231830;
    public static final int tt_shape_494949_cor_6 = 2131231831;
    public static final int tt_shape_4f5d5a_corner_3 = 2131231832;
    public static final int tt_shape_chapter_def = 2131231833;
    public static final int tt_shape_chapter_sel = 2131231834;
    public static final int tt_shape_common_btn = 2131231835;
    public static final int tt_shape_common_btn_gray = 2131231836;
    public static final int tt_shape_dialog = 2131231837;
    public static final int tt_shape_dialog_vip_recharge_list_bg = 2131231838;
    public static final int tt_shape_dialog_vip_recharge_list_close = 2131231839;
    public static final int tt_shape_dialog_vip_recharge_list_item_bg = 2131231840;
    public static final int tt_shape_dialog_vip_recharge_list_item_icon_bg = 2131231841;
    public static final int tt_shape_dialog_vip_recharge_list_item_select_bg = 2131231842;
    public static final int tt_shape_discover_item_bg_light = 2131231843;
    public static final int tt_shape_discover_play = 2131231844;
    public static final int tt_shape_exit_recommend_small_bg = 2131231845;
    /**
     * tt_shape_ff3f59_corner_3 is the only tt_shape_ entry that copies R.drawable. All its
     * neighbours in this block are literals, so this one follows R.drawable while the rest stay
     * fixed here.
     */
    public static final int tt_shape_ff3f59_corner_3 = R.drawable.tt_shape_ff3f59_corner_3;
    public static final int tt_shape_gradient_recharge_hot_text_bg = 2131231847;
    public static final int tt_shape_gradient_recharge_hot_text_rtl_bg = 2131231848;
    public static final int tt_shape_home_item_tag = 2131231849;
    public static final int tt_shape_item_rank_tag = 2131231850;
    public static final int tt_shape_item_task_bg = 2131231851;
    public static final int tt_shape_login_facebook = 2131231852;
    public static final int tt_shape_login_google = 2131231853;
    public static final int tt_shape_my_list_continue_bg = 2131231854;
    public static final int tt_shape_my_list_item_bg = 2131231855;
    public static final int tt_shape_my_list_recently_continue_bg = 2131231856;
    public static final int tt_shape_notification_switch_bg = 2131231857;
    public static final int tt_shape_profile_open_vip_button = 2131231858;
    public static final int tt_shape_profile_top_up_button = 2131231859;
    public static final int tt_shape_profile_vip_button = 2131231860;
    public static final int tt_shape_recharge_limited_timer_pay_button = 2131231861;
    public static final int tt_shape_recharge_subscription_horizontal_pay_button = 2131231862;
    public static final int tt_shape_recharge_subscription_item_content_bg = 2131231863;
    public static final int tt_shape_red_dot = 2131231864;
    public static final int tt_shape_task_btn = 2131231865;
    public static final int tt_shape_task_btn_gray = 2131231866;
    /**
     * The two tt_shape_task_check_in_item_ entries, common and today, both alias R.drawable. They
     * resolve to whatever ids those fields hold, and the literal tt_shape_task_check_in_time
     * (2131231869) follows them.
     */
    public static final int tt_shape_task_check_in_item_common = R.drawable.tt_shape_task_check_in_item_common;
    public static final int tt_shape_task_check_in_item_today = R.drawable.tt_shape_task_check_in_item_today;
    public static final int tt_shape_task_check_in_time = 2131231869;
    public static final int tt_shape_task_dot_complete = 2131231870;
    public static final int tt_shape_task_dot_normal = 2131231871;
    public static final int tt_shape_task_stages = 2131231872;
    public static final int tt_shape_tip_bg = 2131231873;
    public static final int tt_shape_title_btn = 2131231874;
    public static final int tt_shape_toast = 2131231875;
    public static final int tt_shape_video_list = 2131231876;
    public static final int tt_shape_video_list_tab = 2131231877;
    public static final int tt_shape_vip_center_pay_button = 2131231878;
    public static final int tt_shape_wallet_top_up_button = 2131231879;
    public static final int tt_skeleton_shape_anim = 2131231882;
    public static final int tt_task_check_in_ad_icon = 2131231904;
    /**
     * Three of the tt_task_check_in_ icons, checked, coins_7 and coins, alias R.drawable. The ad
     * icon before them (2131231904) and the dialog icon after them (2131231908) are literals.
     */
    public static final int tt_task_check_in_checked_icon = R.drawable.tt_task_check_in_checked_icon;
    public static final int tt_task_check_in_coins_7_icon = R.drawable.tt_task_check_in_coins_7_icon;
    public static final int tt_task_check_in_coins_icon = R.drawable.tt_task_check_in_coins_icon;
    public static final int tt_task_dialog_check_in_icon = 2131231908;
    public static final int tt_task_dialog_close = 2131231909;
    public static final int tt_task_dialog_ratings_icon = 2131231910;
    public static final int tt_task_dialog_ratings_star_icon = 2131231911;
    public static final int tt_task_dialog_ratings_unstar_icon = 2131231912;
    public static final int tt_task_fragment_empty_icon = 2131231913;
    public static final int tt_task_top_bg = 2131231914;
    public static final int tt_task_top_check_in_bg = 2131231915;
    public static final int tt_task_top_check_in_notice_icon = 2131231916;
    public static final int tt_task_top_icon = 2131231917;
    public static final int tt_to_pay_page = 2131231922;
    public static final int tt_tourist_default = 2131231923;
    public static final int tt_tourist_first = 2131231924;
    public static final int tt_tourist_forth = 2131231925;
    public static final int tt_tourist_second = 2131231926;
    public static final int tt_tourist_thrid = 2131231927;
    public static final int tt_transparent_bg = 2131231928;
    public static final int tt_user_bonus = 2131231938;
    public static final int tt_user_coin = 2131231939;
    public static final int tt_user_feedback = 2131231940;
    public static final int tt_user_history = 2131231941;
    public static final int tt_user_setting = 2131231943;
    public static final int tt_user_wallet_bg = 2131231944;
    /**
     * tt_video_lock, tt_video_unlock and tt_video_vip are three distinct consecutive ids,
     * 2131231946 to 2131231948. A caller choosing among them by state must pick the field
     * explicitly.
     */
    public static final int tt_video_lock = 2131231946;
    public static final int tt_video_unlock = 2131231947;
    public static final int tt_video_vip = 2131231948;
    public static final int tt_vip_center_back_arrow = 2131231949;
    public static final int tt_vip_center_benefit_bg = 2131231950;
    public static final int tt_vip_center_benefit_free = 2131231951;
    public static final int tt_vip_center_benefit_hot = 2131231952;
    public static final int tt_vip_center_benefit_icon = 2131231953;
    public static final int tt_vip_center_benefit_service = 2131231954;
    public static final int tt_vip_center_bg = 2131231955;
    public static final int tt_vip_center_book_list_bg = 2131231956;
    public static final int tt_vip_center_book_list_bg_webp = 2131231957;
    public static final int tt_vip_center_book_list_icon = 2131231958;
    public static final int tt_vip_center_recharge_animator_bg = 2131231959;
    public static final int tt_vip_center_star = 2131231960;
    public static final int tt_vip_center_star_end = 2131231961;
    /**
     * The eighteen tt_vip_center_user_icon entries all alias R.drawable and are listed in string
     * order: 1, then 10 to 18, then 2 to 9. Code that picks an icon by number has to go through
     * the names, not the position of a line in this list.
     */
    public static final int tt_vip_center_user_icon1 = R.drawable.tt_vip_center_user_icon1;
    public static final int tt_vip_center_user_icon10 = R.drawable.tt_vip_center_user_icon10;
    public static final int tt_vip_center_user_icon11 = R.drawable.tt_vip_center_user_icon11;
    public static final int tt_vip_center_user_icon12 = R.drawable.tt_vip_center_user_icon12;
    public static final int tt_vip_center_user_icon13 = R.drawable.tt_vip_center_user_icon13;
    public static final int tt_vip_center_user_icon14 = R.drawable.tt_vip_center_user_icon14;
    public static final int tt_vip_center_user_icon15 = R.drawable.tt_vip_center_user_icon15;
    public static final int tt_vip_center_user_icon16 = R.drawable.tt_vip_center_user_icon16;
    public static final int tt_vip_center_user_icon17 = R.drawable.tt_vip_center_user_icon17;
    public static final int tt_vip_center_user_icon18 = R.drawable.tt_vip_center_user_icon18;
    public static final int tt_vip_center_user_icon2 = R.drawable.tt_vip_center_user_icon2;
    public static final int tt_vip_center_user_icon3 = R.drawable.tt_vip_center_user_icon3;
    public static final int tt_vip_center_user_icon4 = R.drawable.tt_vip_center_user_icon4;
    public static final int tt_vip_center_user_icon5 = R.drawable.tt_vip_center_user_icon5;
    public static final int tt_vip_center_user_icon6 = R.drawable.tt_vip_center_user_icon6;
    public static final int tt_vip_center_user_icon7 = R.drawable.tt_vip_center_user_icon7;
    public static final int tt_vip_center_user_icon8 = R.drawable.tt_vip_center_user_icon8;
    public static final int tt_vip_center_user_icon9 = R.drawable.tt_vip_center_user_icon9;
    /**
     * tt_wallet_card (2131231980) and tt_wallet_card_xml (2131231981) are the last literals and
     * the highest values in the class. Their ids differ, so using one in place of the other
     * selects a different drawable.
     */
    public static final int tt_wallet_card = 2131231980;
    public static final int tt_wallet_card_xml = 2131231981;
    /**
     * Both video_unlock_ad_dialog_watch_more_ entries, icon and retryicon, take their values from
     * same-named fields in R.drawable.
     */
    public static final int video_unlock_ad_dialog_watch_more_icon = R.drawable.video_unlock_ad_dialog_watch_more_icon;
    public static final int video_unlock_ad_dialog_watch_more_retryicon = R.drawable.video_unlock_ad_dialog_watch_more_retryicon;
    /**
     * Unlike the other aliases, the three video_unlock_record_item_ icons, ad, bonus and coins,
     * read R.drawable fields with different names: avd_hide_password_1, _2 and _3, in that order.
     * Searching R.drawable for the names used here finds nothing. Renaming or removing those
     * avd_hide_password_ fields changes or breaks these three entries.
     */
    public static final int video_unlock_record_item_ad_icon = R.drawable.avd_hide_password_1;
    public static final int video_unlock_record_item_bonus_icon = R.drawable.avd_hide_password_2;
    public static final int video_unlock_record_item_coins_icon = R.drawable.avd_hide_password_3;
}
