/*
 * Gives each string resource name an int id that Resources.getString(int), Context.getString(int)
 * or TextView.setText(int) accepts in place of literal text. The id selects a resource entry, and
 * the text it resolves to is picked at lookup time for the current configuration, such as the
 * locale. All members are compile-time int constants that Java copies into each reading class, so
 * a changed value reaches only callers built against it. There is no state, no method and no
 * required call order beyond handing an id to such a lookup.
 */
package com.briroto.drama.ireel.tv;

/**
 * Final, with a private constructor, so it acts only as a namespace of constants.
 */
public final class R$string {
    /**
     * Every id here carries the upper half 0x7f13, and the values rise in the same order as the
     * names, which makes a duplicate easy to spot in a sorted listing; Java would not reject two
     * fields sharing a value.
     */
    public static final int app_name = 0x7f1300ec;
    public static final int charage_aggrement = 0x7f13010e;
    public static final int charage_aggrement_end = 0x7f13010f;
    public static final int charagement_title = 0x7f130110;
    public static final int clear_text_config = 0x7f130111;
    /**
     * The entries from here down to project_id have names that refer to keys for outside services;
     * this class holds only their int ids, and the key text itself sits in the string resource
     * that each id points to, read through the same getString lookup as any other entry.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130114;
    public static final int default_web_client_id = 0x7f130142;
    public static final int drama_ad = 0x7f130147;
    public static final int drama_money = 0x7f130148;
    public static final int drama_series = 0x7f130149;
    /**
     * facebook_app_id, facebook_client_token and fb_login_protocol_scheme are ordinary ids like
     * the rest; nothing in this class reads them, so whatever uses them must resolve them through
     * a resource lookup.
     */
    public static final int facebook_app_id = 0x7f130167;
    public static final int facebook_client_token = 0x7f130168;
    public static final int fb_login_protocol_scheme = 0x7f13016e;
    /**
     * gcm_defaultSenderId mixes lower and upper case; field names are case-sensitive, so callers
     * must match the capitals exactly.
     */
    public static final int gcm_defaultSenderId = 0x7f130175;
    public static final int google_api_key = 0x7f13017a;
    public static final int google_app_id = 0x7f13017b;
    public static final int google_application_id = 0x7f13017c;
    public static final int google_crash_reporting_api_key = 0x7f13017d;
    public static final int google_storage_bucket = 0x7f13017e;
    public static final int project_id = 0x7f130278;
    /**
     * The srl_footer_ and srl_header_ groups each have seven ids sharing the suffixes failed,
     * finish, loading, pulling, refreshing and release, but the footer group has nothing where the
     * header group has update, so not every header state has a footer counterpart.
     */
    public static final int srl_footer_failed = 0x7f1302a6;
    public static final int srl_footer_finish = 0x7f1302a7;
    public static final int srl_footer_loading = 0x7f1302a8;
    public static final int srl_footer_nothing = 0x7f1302a9;
    public static final int srl_footer_pulling = 0x7f1302aa;
    public static final int srl_footer_refreshing = 0x7f1302ab;
    public static final int srl_footer_release = 0x7f1302ac;
    public static final int srl_header_failed = 0x7f1302ad;
    public static final int srl_header_finish = 0x7f1302ae;
    public static final int srl_header_loading = 0x7f1302af;
    public static final int srl_header_pulling = 0x7f1302b0;
    public static final int srl_header_refreshing = 0x7f1302b1;
    public static final int srl_header_release = 0x7f1302b2;
    public static final int srl_header_update = 0x7f1302b4;
    /**
     * srl_home_refresh_success stands apart from the header and footer groups, with id 0x7f1302b5
     * following srl_header_update at 0x7f1302b4.
     */
    public static final int srl_home_refresh_success = 0x7f1302b5;
    /**
     * The str_ad_ group runs without gaps from 0x7f1302bb to 0x7f1302c7, so this part of the table
     * follows alphabetical order exactly.
     */
    public static final int str_ad_dialog_unlock_button = 0x7f1302bb;
    public static final int str_ad_dialog_watch_button = 0x7f1302bc;
    public static final int str_ad_dialog_watch_content = 0x7f1302bd;
    /**
     * str_ad_dialog_watch_content (0x7f1302bd) and str_ad_dialog_watch_contents (0x7f1302be)
     * differ only by a trailing s; picking the wrong one still compiles but shows different text.
     */
    public static final int str_ad_dialog_watch_contents = 0x7f1302be;
    public static final int str_ad_limit_count = 0x7f1302bf;
    public static final int str_ad_limit_count_toast = 0x7f1302c0;
    public static final int str_ad_loading = 0x7f1302c1;
    /**
     * str_ad_need_watch_count and str_ad_need_watch_one are separate ids; this class has no plural
     * logic, so the choice between them is made by the code that reads them.
     */
    public static final int str_ad_need_watch_count = 0x7f1302c2;
    public static final int str_ad_need_watch_one = 0x7f1302c3;
    public static final int str_ad_not_ready_toast = 0x7f1302c4;
    public static final int str_ad_refresh_time = 0x7f1302c5;
    public static final int str_ad_unlock_desc = 0x7f1302c6;
    public static final int str_ad_unlock_desc2 = 0x7f1302c7;
    public static final int str_app_version = 0x7f1302c8;
    /**
     * The plain str_bonus_coins and its _start, _middle and _end variants are four independent
     * ids; nothing here joins them, so the order in which they are shown is set by whatever reads
     * them.
     */
    public static final int str_bonus_coins = 0x7f1302c9;
    public static final int str_bonus_coins_end = 0x7f1302ca;
    public static final int str_bonus_coins_middle = 0x7f1302cb;
    public static final int str_bonus_coins_start = 0x7f1302cc;
    /**
     * The str_bonus_record_ entries rise from 0x7f1302cd to 0x7f1302d2 in the same order as their
     * suffixes.
     */
    public static final int str_bonus_record_all_spent = 0x7f1302cd;
    public static final int str_bonus_record_check_in = 0x7f1302ce;
    public static final int str_bonus_record_expired = 0x7f1302cf;
    public static final int str_bonus_record_remains = 0x7f1302d0;
    public static final int str_bonus_record_task = 0x7f1302d1;
    public static final int str_bonus_record_top_up = 0x7f1302d2;
    public static final int str_bouns_list_type_system = 0x7f1302d3;
    public static final int str_btn_unlock = 0x7f1302d4;
    public static final int str_cancel = 0x7f1302d5;
    public static final int str_confirm = 0x7f1302d6;
    public static final int str_continue_view = 0x7f1302d7;
    public static final int str_delete = 0x7f1302d8;
    public static final int str_device_delete = 0x7f1302d9;
    public static final int str_device_limit = 0x7f1302da;
    public static final int str_discover_item_num = 0x7f1302db;
    public static final int str_discover_title = 0x7f1302dc;
    /**
     * str_empty, str_empty_history, str_empty_or_error and str_empty_playlist are four distinct
     * ids, 0x7f1302dd through 0x7f1302e0, so each resolves to its own text.
     */
    public static final int str_empty = 0x7f1302dd;
    public static final int str_empty_history = 0x7f1302de;
    public static final int str_empty_or_error = 0x7f1302df;
    public static final int str_empty_playlist = 0x7f1302e0;
    public static final int str_exit_recommend_open = 0x7f1302e1;
    public static final int str_explore_more = 0x7f1302e2;
    public static final int str_failed = 0x7f1302e3;
    public static final int str_got_it = 0x7f1302e4;
    public static final int str_history_remove_video_confirm = 0x7f1302e5;
    public static final int str_home_favorites = 0x7f1302e6;
    public static final int str_home_recently_watched = 0x7f1302e7;
    public static final int str_home_short_play_count = 0x7f1302e8;
    public static final int str_loading = 0x7f1302e9;
    public static final int str_log_in = 0x7f1302ea;
    public static final int str_log_out = 0x7f1302eb;
    public static final int str_login_apple = 0x7f1302ec;
    public static final int str_login_facebook = 0x7f1302ed;
    public static final int str_login_google = 0x7f1302ee;
    public static final int str_login_terms_privacy = 0x7f1302ef;
    public static final int str_manage = 0x7f1302f0;
    /**
     * The five str_network_ entries are distinct ids in a row from 0x7f1302f1 to 0x7f1302f5; no
     * entry is an alias of another.
     */
    public static final int str_network_error = 0x7f1302f1;
    public static final int str_network_error_glitch = 0x7f1302f2;
    public static final int str_network_error_wait = 0x7f1302f3;
    public static final int str_network_exception = 0x7f1302f4;
    public static final int str_network_lost = 0x7f1302f5;
    public static final int str_not_available_region = 0x7f1302f6;
    public static final int str_notification_allow = 0x7f1302f7;
    public static final int str_notifications_title = 0x7f1302f8;
    public static final int str_ok = 0x7f1302f9;
    /**
     * str_pay_restore, str_pay_restore_none and str_pay_restore_success are three separate ids; a
     * caller picks one per outcome, since the table carries no outcome logic.
     */
    public static final int str_pay_restore = 0x7f1302fa;
    public static final int str_pay_restore_none = 0x7f1302fb;
    public static final int str_pay_restore_success = 0x7f1302fc;
    public static final int str_play = 0x7f1302fd;
    /**
     * str_player_error_back, _homepage, _next, _next_drama and _wait occupy 0x7f1302fe to
     * 0x7f130302, and the str_url_error_ group further down has back, next and next_drama but no
     * homepage or wait entry.
     */
    public static final int str_player_error_back = 0x7f1302fe;
    public static final int str_player_error_homepage = 0x7f1302ff;
    public static final int str_player_error_next = 0x7f130300;
    public static final int str_player_error_next_drama = 0x7f130301;
    public static final int str_player_error_wait = 0x7f130302;
    public static final int str_profile_feedback = 0x7f130303;
    public static final int str_profile_fragment_uid_copy = 0x7f130304;
    public static final int str_profile_fragment_uid_copy_hint = 0x7f130305;
    public static final int str_profile_name_guest = 0x7f130306;
    public static final int str_profile_settings = 0x7f130307;
    public static final int str_recharge_dialog_see_more = 0x7f130308;
    public static final int str_recharge_limit_number_toast = 0x7f130309;
    public static final int str_retry = 0x7f13030a;
    public static final int str_reward_fragment_title = 0x7f13030b;
    public static final int str_reward_task_ad_dialog_button = 0x7f13030c;
    public static final int str_reward_task_ad_dialog_content = 0x7f13030d;
    /**
     * The str_reward_task_check_in_ family spans 0x7f13030e to 0x7f130323; names that are nearly
     * identical, such as _day, _day_item and _days, still point to different entries.
     */
    public static final int str_reward_task_check_in = 0x7f13030e;
    public static final int str_reward_task_check_in_ad_loading = 0x7f13030f;
    public static final int str_reward_task_check_in_ad_request_fail = 0x7f130310;
    public static final int str_reward_task_check_in_ad_reward = 0x7f130311;
    public static final int str_reward_task_check_in_ad_reward_one = 0x7f130312;
    public static final int str_reward_task_check_in_balance = 0x7f130313;
    public static final int str_reward_task_check_in_day = 0x7f130314;
    public static final int str_reward_task_check_in_day_item = 0x7f130315;
    public static final int str_reward_task_check_in_days = 0x7f130316;
    public static final int str_reward_task_check_in_dialog_content = 0x7f130317;
    public static final int str_reward_task_check_in_limit_next_time = 0x7f130318;
    public static final int str_reward_task_check_in_remind = 0x7f130319;
    public static final int str_reward_task_check_in_success = 0x7f13031a;
    public static final int str_reward_task_check_in_tips = 0x7f13031b;
    /**
     * str_reward_task_check_in_tips_content and its numbered siblings 1 to 6 are seven ids in a
     * row, 0x7f13031c to 0x7f130322, so content3 equals the base plus 3; adding to the base ties a
     * caller to these exact values, while naming each field does not.
     */
    public static final int str_reward_task_check_in_tips_content = 0x7f13031c;
    public static final int str_reward_task_check_in_tips_content1 = 0x7f13031d;
    public static final int str_reward_task_check_in_tips_content2 = 0x7f13031e;
    public static final int str_reward_task_check_in_tips_content3 = 0x7f13031f;
    public static final int str_reward_task_check_in_tips_content4 = 0x7f130320;
    public static final int str_reward_task_check_in_tips_content5 = 0x7f130321;
    public static final int str_reward_task_check_in_tips_content6 = 0x7f130322;
    public static final int str_reward_task_check_in_today = 0x7f130323;
    /**
     * str_reward_task_checked_in (0x7f130324) is a separate id from str_reward_task_check_in
     * (0x7f13030e), even though the names differ by only two letters.
     */
    public static final int str_reward_task_checked_in = 0x7f130324;
    public static final int str_reward_task_claim_fail = 0x7f130325;
    public static final int str_reward_task_rating_dialog_content = 0x7f130326;
    public static final int str_reward_task_rating_dialog_title = 0x7f130327;
    public static final int str_reward_task_rating_fail = 0x7f130328;
    public static final int str_reward_task_rating_success = 0x7f130329;
    public static final int str_reward_task_submit = 0x7f13032a;
    public static final int str_reward_task_type_daily = 0x7f13032b;
    public static final int str_reward_task_type_game = 0x7f13032c;
    public static final int str_reward_task_type_new = 0x7f13032d;
    public static final int str_scheme = 0x7f13032e;
    public static final int str_server_empty_tip = 0x7f13032f;
    public static final int str_server_error_tip = 0x7f130330;
    public static final int str_server_exception = 0x7f130331;
    public static final int str_settings_cancel_account = 0x7f130332;
    public static final int str_settings_clean_cache = 0x7f130333;
    public static final int str_settings_language = 0x7f130334;
    public static final int str_settings_notification = 0x7f130335;
    public static final int str_settings_personal_data = 0x7f130336;
    public static final int str_settings_privacy_policy = 0x7f130337;
    public static final int str_settings_terms_of_service = 0x7f130338;
    public static final int str_speed_default = 0x7f130339;
    public static final int str_speed_switched_to = 0x7f13033a;
    /**
     * Each subscription period (week, month, quarter, year) has its own describe_, name_ and time_
     * id, so twelve fields cover those periods; the tip6 to tip8 and vip_tip1 to vip_tip3 entries
     * form separate numbered series with no shared base.
     */
    public static final int str_subscription_describe_into_play = 0x7f13033b;
    public static final int str_subscription_describe_month = 0x7f13033c;
    public static final int str_subscription_describe_quarter = 0x7f13033d;
    public static final int str_subscription_describe_time = 0x7f13033e;
    public static final int str_subscription_describe_tip6 = 0x7f13033f;
    public static final int str_subscription_describe_tip7 = 0x7f130340;
    public static final int str_subscription_describe_tip8 = 0x7f130341;
    public static final int str_subscription_describe_vip_tip1 = 0x7f130342;
    public static final int str_subscription_describe_vip_tip2 = 0x7f130343;
    public static final int str_subscription_describe_vip_tip3 = 0x7f130344;
    public static final int str_subscription_describe_week = 0x7f130345;
    public static final int str_subscription_describe_year = 0x7f130346;
    /**
     * The three str_subscription_expired_dialog_ entries share one prefix but are separate ids for
     * the button, content and title, and str_subscription_expired_time follows them as a fourth.
     */
    public static final int str_subscription_expired_dialog_button = 0x7f130347;
    public static final int str_subscription_expired_dialog_content = 0x7f130348;
    public static final int str_subscription_expired_dialog_title = 0x7f130349;
    public static final int str_subscription_expired_time = 0x7f13034a;
    public static final int str_subscription_name_month = 0x7f13034b;
    public static final int str_subscription_name_quarter = 0x7f13034c;
    public static final int str_subscription_name_week = 0x7f13034d;
    public static final int str_subscription_name_year = 0x7f13034e;
    public static final int str_subscription_open_interest = 0x7f13034f;
    public static final int str_subscription_time_month = 0x7f130350;
    public static final int str_subscription_time_quarter = 0x7f130351;
    public static final int str_subscription_time_week = 0x7f130352;
    public static final int str_subscription_time_year = 0x7f130353;
    public static final int str_subscription_title = 0x7f130354;
    /**
     * The str_task_ group runs from 0x7f130355 to 0x7f130368 with no gaps, alphabetical as
     * elsewhere, which is why str_task_email_ entries sit between str_task_description and
     * str_task_go.
     */
    public static final int str_task_claim = 0x7f130355;
    public static final int str_task_daily_task = 0x7f130356;
    public static final int str_task_description = 0x7f130357;
    public static final int str_task_email_change_limit = 0x7f130358;
    public static final int str_task_email_collect = 0x7f130359;
    public static final int str_task_email_collect_check_desc = 0x7f13035a;
    public static final int str_task_email_collect_desc = 0x7f13035b;
    public static final int str_task_email_hint = 0x7f13035c;
    public static final int str_task_email_used = 0x7f13035d;
    public static final int str_task_go = 0x7f13035e;
    public static final int str_task_list_empty_tips = 0x7f13035f;
    public static final int str_task_list_title = 0x7f130360;
    public static final int str_task_new_user_task = 0x7f130361;
    public static final int str_task_resubmit = 0x7f130362;
    public static final int str_task_reward_daliy_limit = 0x7f130363;
    public static final int str_task_submitted = 0x7f130364;
    /**
     * str_task_unit_ad, str_task_unit_chapter and str_task_unit_min are three adjacent ids; the
     * caller picks the unit, since this table does not link them to any task data.
     */
    public static final int str_task_unit_ad = 0x7f130365;
    public static final int str_task_unit_chapter = 0x7f130366;
    public static final int str_task_unit_min = 0x7f130367;
    public static final int str_task_valid_email_address = 0x7f130368;
    public static final int str_title_language_switch = 0x7f130369;
    public static final int str_title_select = 0x7f13036a;
    public static final int str_title_watch_history = 0x7f13036b;
    /**
     * The str_toast_ group holds paired outcome ids, such as login success and error and recharge
     * success, failed and cancel, each with its own value from 0x7f13036c to 0x7f130380.
     */
    public static final int str_toast_add_favorites = 0x7f13036c;
    public static final int str_toast_chapter_update = 0x7f13036d;
    public static final int str_toast_delete_success = 0x7f13036e;
    public static final int str_toast_feedback_email_error = 0x7f13036f;
    public static final int str_toast_feedback_fill_content = 0x7f130370;
    public static final int str_toast_feedback_fill_email = 0x7f130371;
    public static final int str_toast_feedback_submit_success = 0x7f130372;
    public static final int str_toast_language_switched = 0x7f130373;
    public static final int str_toast_login_error = 0x7f130374;
    public static final int str_toast_login_success = 0x7f130375;
    public static final int str_toast_login_terms_privacy = 0x7f130376;
    public static final int str_toast_recharge_cancel = 0x7f130377;
    public static final int str_toast_recharge_failed = 0x7f130378;
    public static final int str_toast_recharge_success = 0x7f130379;
    public static final int str_toast_remove_favorites = 0x7f13037a;
    public static final int str_toast_shorts_offline_not_unlock = 0x7f13037b;
    public static final int str_toast_shorts_offline_skip = 0x7f13037c;
    public static final int str_toast_subscription_fail = 0x7f13037d;
    public static final int str_toast_subscription_success = 0x7f13037e;
    public static final int str_toast_unlock_success = 0x7f13037f;
    public static final int str_toast_updating_content = 0x7f130380;
    /**
     * str_unlock and str_unlocked, and str_unlock_fail (0x7f130382) and str_unlock_failed
     * (0x7f130383), are distinct pairs; similar names never share a value here.
     */
    public static final int str_unlock = 0x7f130381;
    public static final int str_unlock_fail = 0x7f130382;
    public static final int str_unlock_failed = 0x7f130383;
    public static final int str_unlock_note = 0x7f130384;
    public static final int str_unlock_now = 0x7f130385;
    public static final int str_unlock_previous_tip = 0x7f130386;
    public static final int str_unlock_toast = 0x7f130387;
    /**
     * str_unlock_value and its _end and _start variants are three independent ids, listed
     * alphabetically, so _end comes before _start in both name and value.
     */
    public static final int str_unlock_value = 0x7f130388;
    public static final int str_unlock_value_end = 0x7f130389;
    public static final int str_unlock_value_start = 0x7f13038a;
    public static final int str_unlocked = 0x7f13038b;
    /**
     * str_url_error_back, _next and _next_drama use the same suffixes as three of the
     * str_player_error_ entries but are separate ids, so changing the text of one set leaves the
     * other unchanged.
     */
    public static final int str_url_error_back = 0x7f13038c;
    public static final int str_url_error_next = 0x7f13038d;
    public static final int str_url_error_next_drama = 0x7f13038e;
    public static final int str_video_current_num = 0x7f13038f;
    public static final int str_video_list_series_num = 0x7f130390;
    public static final int str_video_loading_error = 0x7f130391;
    public static final int str_video_removed_from_shelves = 0x7f130392;
    public static final int str_video_series_num = 0x7f130393;
    public static final int str_video_speed = 0x7f130394;
    /**
     * The str_vip_subscription_ entries continue without gaps up to 0x7f13039f; after them come
     * two jumps, to 0x7f1303a2 for thinking_data_id and then 0x7f1303a3.
     */
    public static final int str_vip_subscription_detail_benefit_first = 0x7f130395;
    public static final int str_vip_subscription_detail_benefit_free = 0x7f130396;
    public static final int str_vip_subscription_detail_benefit_service = 0x7f130397;
    public static final int str_vip_subscription_detail_benefit_title = 0x7f130398;
    public static final int str_vip_subscription_detail_benefit_vip = 0x7f130399;
    public static final int str_vip_subscription_detail_book_title = 0x7f13039a;
    public static final int str_vip_subscription_detail_open_number = 0x7f13039b;
    public static final int str_vip_subscription_detail_open_user = 0x7f13039c;
    public static final int str_vip_subscription_profile_go = 0x7f13039d;
    public static final int str_vip_subscription_profile_opened = 0x7f13039e;
    public static final int str_vip_subscription_title = 0x7f13039f;
    public static final int thinking_data_id = 0x7f1303a2;
    /**
     * Like gcm_defaultSenderId, timeRange mixes case, and references must keep the capital R
     * exactly as written.
     */
    public static final int timeRange = 0x7f1303a3;
    /**
     * The title_ ids have gaps: title_for_you is 0x7f1303a6, title_home 0x7f1303a7, then
     * title_my_list 0x7f1303aa and title_profile 0x7f1303ac, so they cannot be reached by stepping
     * from one id to the next.
     */
    public static final int title_for_reward = 0x7f1303a5;
    public static final int title_for_you = 0x7f1303a6;
    public static final int title_home = 0x7f1303a7;
    public static final int title_my_list = 0x7f1303aa;
    public static final int title_profile = 0x7f1303ac;
    /**
     * The user_ group starts at 0x7f13042c, far past title_profile at 0x7f1303ac, and then runs
     * without gaps to 0x7f130437.
     */
    public static final int user_bonus_history = 0x7f13042c;
    public static final int user_episodes_unlocked = 0x7f13042d;
    public static final int user_money_bonus_default = 0x7f13042e;
    public static final int user_money_conis_default = 0x7f13042f;
    public static final int user_money_top_up = 0x7f130430;
    public static final int user_money_value_default = 0x7f130431;
    public static final int user_name_default = 0x7f130432;
    public static final int user_recharge_note = 0x7f130433;
    /**
     * user_switch_off and user_switch_on are two ids, 0x7f130434 and 0x7f130435, so a caller
     * chooses one by state rather than reading one toggled entry.
     */
    public static final int user_switch_off = 0x7f130434;
    public static final int user_switch_on = 0x7f130435;
    public static final int user_transaction_history = 0x7f130436;
    public static final int user_wallet_name = 0x7f130437;
    /**
     * video_pay_title is the highest id in the table, 0x7f130463, after a jump from
     * user_wallet_name at 0x7f130437.
     */
    public static final int video_pay_title = 0x7f130463;

    /**
     * Private so the class can never be instantiated; all members are static.
     */
    private R$string() {
    }
}
