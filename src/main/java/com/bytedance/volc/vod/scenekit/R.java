package com.bytedance.volc.vod.scenekit;

public final class R {
    private R() {}

    public static final class anim {
        public static final int vevod_anim_pip_dismiss = 2130772041;
        public static final int vevod_anim_pip_show = 2130772042;

        private anim() {}
    }

    public static final class attr {
        public static final int vevod_minHeight = 2130970065;
        public static final int vevod_minProgressWidth = 2130970066;
        public static final int vevod_minWidth = 2130970067;
        public static final int vevod_progressColor = 2130970068;

        private attr() {}
    }

    public static final class color {
        public static final int vevod_color_DFDEDE = 2131100886;
        public static final int vevod_color_E4E4E4 = 2131100887;
        public static final int vevod_color_b0b0b0 = 2131100888;
        public static final int vevod_color_ffffff = 2131100889;
        public static final int vevod_more_dialog_layer_item_title_color = 2131100890;
        public static final int vevod_play_complete_background = 2131100891;
        public static final int vevod_video_feed_item_header_follow_color = 2131100892;

        private color() {}
    }

    public static final class drawable {
        public static final int vevod_brightness_layer_brightness_ic = 2131231990;
        public static final int vevod_brightness_volume_layer_bg = 2131231991;
        public static final int vevod_dialog_layer_bg = 2131231992;
        public static final int vevod_dialog_list_layer_item_bg_selector = 2131231993;
        public static final int vevod_feed_video_item_cover_bottom_shadow = 2131231994;
        public static final int vevod_feed_video_item_footer_ic_collect = 2131231995;
        public static final int vevod_feed_video_item_footer_ic_comment = 2131231996;
        public static final int vevod_feed_video_item_footer_ic_like = 2131231997;
        public static final int vevod_feed_video_item_header_ic_three_dot_more = 2131231998;
        public static final int vevod_feed_video_user_volc_avatar = 2131231999;
        public static final int vevod_ic_login_selected = 2131232000;
        public static final int vevod_ic_login_unselected = 2131232001;
        public static final int vevod_ic_network_error = 2131232002;
        public static final int vevod_ic_speed = 2131232003;
        public static final int vevod_ic_video_arrow = 2131232004;
        public static final int vevod_ic_video_share = 2131232005;
        public static final int vevod_icon_for_you_vip_open = 2131232006;
        public static final int vevod_lock_layer_ic_selector = 2131232007;
        public static final int vevod_lock_layer_lock = 2131232008;
        public static final int vevod_lock_layer_unlock = 2131232009;
        public static final int vevod_login_selector_checkbox = 2131232010;
        public static final int vevod_more_dialog_layer_assist_func_ic = 2131232011;
        public static final int vevod_more_dialog_layer_audio_mode_ic = 2131232012;
        public static final int vevod_more_dialog_layer_audio_mode_ic_selector = 2131232013;
        public static final int vevod_more_dialog_layer_audio_mode_selected_ic = 2131232014;
        public static final int vevod_more_dialog_layer_collect_ic = 2131232015;
        public static final int vevod_more_dialog_layer_collect_ic_selecor = 2131232016;
        public static final int vevod_more_dialog_layer_collect_selected_ic = 2131232017;
        public static final int vevod_more_dialog_layer_danmaku_setting_ic = 2131232018;
        public static final int vevod_more_dialog_layer_download_disable_ic = 2131232019;
        public static final int vevod_more_dialog_layer_download_ic = 2131232020;
        public static final int vevod_more_dialog_layer_download_ic_selector = 2131232021;
        public static final int vevod_more_dialog_layer_downloaded_ic = 2131232022;
        public static final int vevod_more_dialog_layer_feedback_ic = 2131232023;
        public static final int vevod_more_dialog_layer_fullwidth_ic = 2131232024;
        public static final int vevod_more_dialog_layer_fullwidth_ic_selector = 2131232025;
        public static final int vevod_more_dialog_layer_fullwidth_selected_ic = 2131232026;
        public static final int vevod_more_dialog_layer_item_loop_bg_selector = 2131232027;
        public static final int vevod_more_dialog_layer_loop_ic = 2131232028;
        public static final int vevod_more_dialog_layer_not_interested_ic = 2131232029;
        public static final int vevod_more_dialog_layer_play_background_ic = 2131232030;
        public static final int vevod_more_dialog_layer_play_background_ic_selector = 2131232031;
        public static final int vevod_more_dialog_layer_play_background_selected_ic = 2131232032;
        public static final int vevod_more_dialog_layer_playback_speed_ic = 2131232033;
        public static final int vevod_more_dialog_layer_report_ic = 2131232034;
        public static final int vevod_more_dialog_layer_reward_ic = 2131232035;
        public static final int vevod_more_dialog_layer_share_ic = 2131232036;
        public static final int vevod_more_dialog_layer_super_res_ic = 2131232037;
        public static final int vevod_more_dialog_layer_super_res_selected_ic = 2131232038;
        public static final int vevod_more_dialog_layer_super_res_selector = 2131232039;
        public static final int vevod_more_dialog_layer_timer_ic = 2131232040;
        public static final int vevod_more_dialog_layer_timer_ic_selector = 2131232041;
        public static final int vevod_more_dialog_layer_timer_selected_ic = 2131232042;
        public static final int vevod_pause_layer_play_ic = 2131232043;
        public static final int vevod_play_pause_layer_fullscreen_ic_selector = 2131232044;
        public static final int vevod_play_pause_layer_fullscreen_next = 2131232045;
        public static final int vevod_play_pause_layer_fullscreen_pause = 2131232046;
        public static final int vevod_play_pause_layer_fullscreen_play = 2131232047;
        public static final int vevod_play_pause_layer_fullscreen_pre = 2131232048;
        public static final int vevod_play_pause_layer_halfscreen_ic_selector = 2131232049;
        public static final int vevod_play_pause_layer_halfscreen_next = 2131232050;
        public static final int vevod_play_pause_layer_halfscreen_pause = 2131232051;
        public static final int vevod_play_pause_layer_halfscreen_play = 2131232052;
        public static final int vevod_play_pause_layer_halfscreen_pre = 2131232053;
        public static final int vevod_player_seekbar_style = 2131232054;
        public static final int vevod_player_seekbar_style_small = 2131232055;
        public static final int vevod_player_seekbar_thumb = 2131232056;
        public static final int vevod_player_seekbar_thumb_small = 2131232057;
        public static final int vevod_shape_common_btn = 2131232059;
        public static final int vevod_shape_seekbar_point = 2131232060;
        public static final int vevod_shape_seekbar_progress = 2131232061;
        public static final int vevod_shape_video_mask = 2131232062;
        public static final int vevod_time_progress_bar_layer_danmaku_off = 2131232063;
        public static final int vevod_time_progress_bar_layer_danmaku_on = 2131232064;
        public static final int vevod_time_progress_bar_layer_fullscreen = 2131232065;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_comment = 2131232066;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_comment_forbid = 2131232067;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_comment_num = 2131232068;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_episode = 2131232069;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_like = 2131232070;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_like_active = 2131232071;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_like_active_num = 2131232072;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_like_num = 2131232073;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_quality = 2131232074;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_speed = 2131232075;
        public static final int vevod_time_progress_bar_layer_fullscreen_interact_subtitle_closed = 2131232076;
        public static final int vevod_time_progress_bar_layer_fullscreen_shadow_shape = 2131232077;
        public static final int vevod_time_progress_bar_layer_halfscreen_shadow_shape = 2131232078;
        public static final int vevod_tips_layer_bg_shape = 2131232079;
        public static final int vevod_title_bar_layer_action_back = 2131232080;
        public static final int vevod_title_bar_layer_action_more = 2131232081;
        public static final int vevod_title_bar_layer_action_search = 2131232082;
        public static final int vevod_title_bar_layer_action_tv_cast = 2131232083;
        public static final int vevod_title_bar_layer_shadow_shape = 2131232084;
        public static final int vevod_tt_ic_collect = 2131232085;
        public static final int vevod_tt_ic_collect_def = 2131232086;
        public static final int vevod_tt_ic_series = 2131232087;
        public static final int vevod_unlock_btn = 2131232088;
        public static final int vevod_video_ad_button_bg = 2131232089;
        public static final int vevod_video_ad_button_unable_bg = 2131232090;
        public static final int vevod_video_title_arrow_back = 2131232091;
        public static final int vevod_video_title_back = 2131232092;
        public static final int vevod_video_top_up = 2131232093;
        public static final int vevod_video_unlock_ad_icon = 2131232094;
        public static final int vevod_video_unlock_ad_unable_icon = 2131232095;
        public static final int vevod_volume_layer_volume_ic = 2131232096;

        private drawable() {}
    }

    public static final class id {
        public static final int back = 2131362416;
        public static final int brightnessContainer = 2131362444;
        public static final int brightnessIcon = 2131362445;
        public static final int cast = 2131362471;
        public static final int clContainer = 2131362484;
        public static final int clSpeedLayout = 2131362487;
        public static final int cl_auto = 2131362490;
        public static final int cl_title = 2131362524;
        public static final int cl_unlock = 2131362525;
        public static final int collectContainer = 2131362542;
        public static final int commentContainer = 2131362553;
        public static final int commentIcon = 2131362554;
        public static final int commentNum = 2131362555;
        public static final int container = 2131362562;
        public static final int controlPanel = 2131362569;
        public static final int currentPosition = 2131362576;
        public static final int danmakuContainer = 2131362582;
        public static final int danmakuIcon = 2131362583;
        public static final int dialogPanel = 2131362600;
        public static final int dot = 2131362622;
        public static final int duration = 2131362632;
        public static final int errorBtn = 2131362676;
        public static final int errorContent = 2131362677;
        public static final int errorImage = 2131362678;
        public static final int errorInfo = 2131362679;
        public static final int follow = 2131362713;
        public static final int fullScreen = 2131362718;
        public static final int image = 2131362793;
        public static final int imageView = 2131362796;
        public static final int imgHistory = 2131362801;
        public static final int img_ad_unlock = 2131362805;
        public static final int img_back = 2131362806;
        public static final int img_unlock = 2131362820;
        public static final int interact_stub = 2131362842;
        public static final int likeContainer = 2131362922;
        public static final int likeIcon = 2131362923;
        public static final int likeNum = 2131362924;
        public static final int listPanel = 2131362930;
        public static final int loop = 2131362953;
        public static final int lottieView = 2131362954;
        public static final int lottie_view = 2131362956;
        public static final int mediaSeekBar = 2131363182;
        public static final int more = 2131363199;
        public static final int noLoop = 2131363256;
        public static final int progressBar = 2131363303;
        public static final int progressContainer = 2131363304;
        public static final int quality = 2131363308;
        public static final int qualityContainer = 2131363309;
        public static final int recyclerView = 2131363322;
        public static final int rl_ad_layout = 2131363341;
        public static final int rl_top_up = 2131363348;
        public static final int rl_unlock = 2131363350;
        public static final int search = 2131363376;
        public static final int seekBar = 2131363401;
        public static final int seekBarContainer = 2131363402;
        public static final int shadow = 2131363408;
        public static final int speed = 2131363435;
        public static final int speedContainer = 2131363436;
        public static final int speedDesc = 2131363437;
        public static final int subtitle = 2131363478;
        public static final int subtitleContainer = 2131363479;
        public static final int text = 2131363524;
        public static final int text1 = 2131363525;
        public static final int text2 = 2131363526;
        public static final int time = 2131363552;
        public static final int timeContainer = 2131363553;
        public static final int title = 2131363555;
        public static final int titleBar = 2131363556;
        public static final int ttBookDesc = 2131363581;
        public static final int ttBookName = 2131363582;
        public static final int ttBottomMask = 2131363584;
        public static final int ttChapterLayout = 2131363585;
        public static final int ttChapterNum = 2131363586;
        public static final int ttCollect = 2131363588;
        public static final int ttCollectLayout = 2131363590;
        public static final int ttImgCollect = 2131363612;
        public static final int ttImgSeries = 2131363613;
        public static final int ttImgShare = 2131363614;
        public static final int ttImgVip = 2131363615;
        public static final int ttSeries = 2131363637;
        public static final int ttSeriesLayout = 2131363638;
        public static final int ttShare = 2131363639;
        public static final int ttShareLayout = 2131363640;
        public static final int ttVideoCheckBox = 2131363658;
        public static final int ttVipLayout = 2131363669;
        public static final int ttVipText = 2131363670;
        public static final int tv_ad_limit = 2131363685;
        public static final int tv_ad_number = 2131363686;
        public static final int tv_btn = 2131363698;
        public static final int tv_dialog_content = 2131363705;
        public static final int tv_money = 2131363712;
        public static final int tv_right = 2131363726;
        public static final int tv_speed = 2131363727;
        public static final int tv_unlock = 2131363736;
        public static final int userAvatar = 2131363759;
        public static final int userName = 2131363760;
        public static final int videoDesc = 2131363765;
        public static final int videoView = 2131363769;
        public static final int videoViewContainer = 2131363770;
        public static final int volumeContainer = 2131363793;
        public static final int volumeIcon = 2131363794;

        private id() {}
    }

    public static final class layout {
        public static final int vevod_dialog_list_layer = 2131558902;
        public static final int vevod_dialog_list_layer_item = 2131558903;
        public static final int vevod_feed_video_item = 2131558904;
        public static final int vevod_feed_video_item_footer = 2131558905;
        public static final int vevod_feed_video_item_header = 2131558906;
        public static final int vevod_light_hint_layer = 2131558907;
        public static final int vevod_loading_layer = 2131558908;
        public static final int vevod_loading_view_layer = 2131558909;
        public static final int vevod_media_player_seekbar = 2131558910;
        public static final int vevod_more_dialog_layer = 2131558911;
        public static final int vevod_more_dialog_layer_item = 2131558912;
        public static final int vevod_net_error_layer = 2131558913;
        public static final int vevod_pause_layer = 2131558914;
        public static final int vevod_play_pause_layer = 2131558915;
        public static final int vevod_screen_video_item = 2131558916;
        public static final int vevod_short_media_player_seekbar = 2131558925;
        public static final int vevod_short_video_loading_more = 2131558926;
        public static final int vevod_simple_progress_layer = 2131558927;
        public static final int vevod_subtitle_layer = 2131558928;
        public static final int vevod_time_progress_bar_layer = 2131558929;
        public static final int vevod_time_progress_bar_layer_interact_layout = 2131558930;
        public static final int vevod_time_progress_dialog_layer = 2131558931;
        public static final int vevod_title_bar_layer = 2131558932;
        public static final int vevod_video_info = 2131558933;
        public static final int vevod_video_title_bar = 2131558934;
        public static final int vevod_video_unlock = 2131558935;
        public static final int vevod_volume_brightness_icon_layer = 2131558936;
        public static final int vevod_volume_brightness_layer = 2131558937;

        private layout() {}
    }

    public static final class string {
        public static final int vevod_feed_video_vv_layer_watch_count_info = 2131952698;
        public static final int vevod_media_seek_bar_text2 = 2131952699;
        public static final int vevod_media_seekbar_text1 = 2131952700;
        public static final int vevod_more_dialog_category_loop_mode = 2131952701;
        public static final int vevod_more_dialog_item_assist_func = 2131952702;
        public static final int vevod_more_dialog_item_audio_mode = 2131952703;
        public static final int vevod_more_dialog_item_collect = 2131952704;
        public static final int vevod_more_dialog_item_danmaku = 2131952705;
        public static final int vevod_more_dialog_item_download = 2131952706;
        public static final int vevod_more_dialog_item_feedback = 2131952707;
        public static final int vevod_more_dialog_item_full_width = 2131952708;
        public static final int vevod_more_dialog_item_loop = 2131952709;
        public static final int vevod_more_dialog_item_noloop = 2131952710;
        public static final int vevod_more_dialog_item_not_interested = 2131952711;
        public static final int vevod_more_dialog_item_play_background = 2131952712;
        public static final int vevod_more_dialog_item_report = 2131952713;
        public static final int vevod_more_dialog_item_share = 2131952714;
        public static final int vevod_more_dialog_item_super_res = 2131952715;
        public static final int vevod_more_dialog_item_timer = 2131952716;
        public static final int vevod_play_complete_replay = 2131952717;
        public static final int vevod_play_error_text = 2131952718;
        public static final int vevod_quality_select_tips_switched = 2131952719;
        public static final int vevod_quality_select_tips_will_switch = 2131952720;
        public static final int vevod_quality_select_title = 2131952721;
        public static final int vevod_speed_fast_forward_double = 2131952722;
        public static final int vevod_speed_select_default = 2131952723;
        public static final int vevod_speed_select_dialog_title = 2131952724;
        public static final int vevod_str_auto_unlock = 2131952725;
        public static final int vevod_str_share = 2131952726;
        public static final int vevod_str_video_series = 2131952727;
        public static final int vevod_subtitle_hide = 2131952728;
        public static final int vevod_subtitle_language_cn = 2131952729;
        public static final int vevod_subtitle_language_english = 2131952730;
        public static final int vevod_subtitle_select_tips_hide = 2131952731;
        public static final int vevod_subtitle_select_tips_switched = 2131952732;
        public static final int vevod_subtitle_select_tips_will_switch = 2131952733;
        public static final int vevod_time_progress_bar_speed = 2131952734;
        public static final int vevod_time_progress_send_danmaku = 2131952735;
        public static final int vevod_time_progress_subtitle = 2131952736;
        public static final int vevod_tips_sync_start_time = 2131952737;

        private string() {}
    }

    public static final class style {
        public static final int vevodCheckBoxTheme = 2132018462;
        public static final int vevod_circle_image = 2132018463;
        public static final int vevod_pip_animation = 2132018464;

        private style() {}
    }

    public static final class styleable {
        public static final int vevod_LoadingView_vevod_minHeight = 0;
        public static final int vevod_LoadingView_vevod_minProgressWidth = 1;
        public static final int vevod_LoadingView_vevod_minWidth = 2;
        public static final int vevod_LoadingView_vevod_progressColor = 3;
        public static final int[] vevod_LoadingView = new int[] {
                R.attr.vevod_minHeight,
                R.attr.vevod_minProgressWidth,
                R.attr.vevod_minWidth,
                R.attr.vevod_progressColor
        };

        private styleable() {}
    }
}
