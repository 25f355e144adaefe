/*
 * Maps Android layout resource ids and root view tags to the data-binding classes for 70 layouts,
 * and maps 17 binding variable ids to their names. A layout id from R.layout is first turned into
 * a dense local number from 1 to 70 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * the root view's tag against the exact string expected for that layout and builds the matching
 * binding, or throws when the tag differs. Single-view lookups are split by local number across
 * two helper switches, one for 1 to 50 and one for 51 to 70, while the View[] overload handles
 * only the 15 layouts whose bindings accept an array of root views. LayoutIdLookup gives the
 * reverse path from a tag string back to an R.layout id, and BrIdLookup turns variable ids into
 * names; the methods here only read these static tables.
 */
package com.briroto.drama.ireel.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.databinding.ActivityForceBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ActivityLoginBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ActivityMainBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ActivityOperationPopBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ActivityPatchAdBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ActivitySplashBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ActivityWatchHistoryBindingImpl;
import com.briroto.drama.ireel.tv.databinding.CommonViewTitleBindingImpl;
import com.briroto.drama.ireel.tv.databinding.FragmentDiscoverBindingImpl;
import com.briroto.drama.ireel.tv.databinding.FragmentForYouBindingImpl;
import com.briroto.drama.ireel.tv.databinding.FragmentMyListBindingImpl;
import com.briroto.drama.ireel.tv.databinding.FragmentProfileBindingImpl;
import com.briroto.drama.ireel.tv.databinding.FragmentTaskRewardBindingImpl;
import com.briroto.drama.ireel.tv.databinding.IrActivityLanguageBindingImpl;
import com.briroto.drama.ireel.tv.databinding.IrActivitySettingsBindingImpl;
import com.briroto.drama.ireel.tv.databinding.IrActivityWebBindingImpl;
import com.briroto.drama.ireel.tv.databinding.IrItemLanguageBindingImpl;
import com.briroto.drama.ireel.tv.databinding.IrItemTaskBindingImpl;
import com.briroto.drama.ireel.tv.databinding.IrItemTaskStagesBindingImpl;
import com.briroto.drama.ireel.tv.databinding.IrViewSettingsItemBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscover1x25TimeLineBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverMarkSplitBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverMenuListBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverMenuOtherBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverNoMarkSplitBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverRankBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverSmallBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemRechargeSubscriptionHorizontalBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemRechargeSubscriptionVerticalBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemRechargeVipSubscriptionHorizontalBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemTaskCheckInListBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ItemVipCenterBookListBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonBonusRecodeItemBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonalBonusRecodeBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonalRechargeCenterBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonalRechargeRecodeBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonalVideoUnlockBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonalVideoUnlockItemBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonalVipRechargeCenterBindingImpl;
import com.briroto.drama.ireel.tv.databinding.PersonalWalletInfoBindingImpl;
import com.briroto.drama.ireel.tv.databinding.RecharageCenterItemBindingImpl;
import com.briroto.drama.ireel.tv.databinding.RecharageRecodeItemBindingImpl;
import com.briroto.drama.ireel.tv.databinding.TtDiscoverBannerBindingImpl;
import com.briroto.drama.ireel.tv.databinding.TtFullScreenVideoActivityBindingImpl;
import com.briroto.drama.ireel.tv.databinding.TtItemHomeDiscoverBindingImpl;
import com.briroto.drama.ireel.tv.databinding.TtItemVideoListDetailBindingImpl;
import com.briroto.drama.ireel.tv.databinding.TtItemVideoListTabBindingImpl;
import com.briroto.drama.ireel.tv.databinding.TtRecommendVideoBannerBindingImpl;
import com.briroto.drama.ireel.tv.databinding.VideoExitRecommendBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewDiscoverTitleViewBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewHomeBannerBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscover1x1BindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscover1x25BindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscover3x1BindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscoverListSplitBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscoverRankBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemDiscoverVertical1x3BindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemLogBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemMyFollowListBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewItemMyHistoryListBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewPlayerBookInfoBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewRecentlyPlayBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewRechargeLimitedTimeBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewRechargeSubscriptionBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewRechargeSubscriptionHorizontalBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewRecommendVideoBannerBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewTaskCheckInBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewTextBtnBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewTitleTtBindingImpl;
import com.briroto.drama.ireel.tv.databinding.ViewUserSubscriptionInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method answers from static tables, so any instance gives the same
 * results for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 70 in the same order as the lookup tables below.
   * They are not R.layout values. 0 is never used, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats anything not above 0 as a layout this mapper does not
   * bind.
   */
  private static final int LAYOUT_ACTIVITYFORCE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYOPERATIONPOP = 4;

  private static final int LAYOUT_ACTIVITYPATCHAD = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYWATCHHISTORY = 7;

  /**
   * Number 8 is the first of the 15 layouts whose bindings are built from a View[]; the others are
   * 20, 22, 25, 43, 50, 52 to 57, 61, 62 and 69, and each of them has a case in both getDataBinder
   * overloads.
   */
  private static final int LAYOUT_COMMONVIEWTITLE = 8;

  private static final int LAYOUT_FRAGMENTDISCOVER = 9;

  private static final int LAYOUT_FRAGMENTFORYOU = 10;

  private static final int LAYOUT_FRAGMENTMYLIST = 11;

  private static final int LAYOUT_FRAGMENTPROFILE = 12;

  private static final int LAYOUT_FRAGMENTTASKREWARD = 13;

  private static final int LAYOUT_IRACTIVITYLANGUAGE = 14;

  private static final int LAYOUT_IRACTIVITYSETTINGS = 15;

  private static final int LAYOUT_IRACTIVITYWEB = 16;

  private static final int LAYOUT_IRITEMLANGUAGE = 17;

  private static final int LAYOUT_IRITEMTASK = 18;

  private static final int LAYOUT_IRITEMTASKSTAGES = 19;

  private static final int LAYOUT_IRVIEWSETTINGSITEM = 20;

  private static final int LAYOUT_ITEMHOMEDISCOVER1X25TIMELINE = 21;

  private static final int LAYOUT_ITEMHOMEDISCOVERMARKSPLIT = 22;

  private static final int LAYOUT_ITEMHOMEDISCOVERMENULIST = 23;

  private static final int LAYOUT_ITEMHOMEDISCOVERMENUOTHER = 24;

  private static final int LAYOUT_ITEMHOMEDISCOVERNOMARKSPLIT = 25;

  private static final int LAYOUT_ITEMHOMEDISCOVERRANK = 26;

  private static final int LAYOUT_ITEMHOMEDISCOVERSMALL = 27;

  private static final int LAYOUT_ITEMRECHARGESUBSCRIPTIONHORIZONTAL = 28;

  private static final int LAYOUT_ITEMRECHARGESUBSCRIPTIONVERTICAL = 29;

  private static final int LAYOUT_ITEMRECHARGEVIPSUBSCRIPTIONHORIZONTAL = 30;

  private static final int LAYOUT_ITEMTASKCHECKINLIST = 31;

  private static final int LAYOUT_ITEMVIPCENTERBOOKLIST = 32;

  private static final int LAYOUT_PERSONBONUSRECODEITEM = 33;

  private static final int LAYOUT_PERSONALBONUSRECODE = 34;

  private static final int LAYOUT_PERSONALRECHARGECENTER = 35;

  private static final int LAYOUT_PERSONALRECHARGERECODE = 36;

  private static final int LAYOUT_PERSONALVIDEOUNLOCK = 37;

  private static final int LAYOUT_PERSONALVIDEOUNLOCKITEM = 38;

  private static final int LAYOUT_PERSONALVIPRECHARGECENTER = 39;

  private static final int LAYOUT_PERSONALWALLETINFO = 40;

  private static final int LAYOUT_RECHARAGECENTERITEM = 41;

  private static final int LAYOUT_RECHARAGERECODEITEM = 42;

  private static final int LAYOUT_TTDISCOVERBANNER = 43;

  private static final int LAYOUT_TTFULLSCREENVIDEOACTIVITY = 44;

  private static final int LAYOUT_TTITEMHOMEDISCOVER = 45;

  private static final int LAYOUT_TTITEMVIDEOLISTDETAIL = 46;

  private static final int LAYOUT_TTITEMVIDEOLISTTAB = 47;

  private static final int LAYOUT_TTRECOMMENDVIDEOBANNER = 48;

  private static final int LAYOUT_VIDEOEXITRECOMMEND = 49;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_VIEWDISCOVERTITLEVIEW = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   * Renumbering a layout across this boundary moves it to the other helper, so its case has to
   * move with it.
   */
  private static final int LAYOUT_VIEWHOMEBANNER = 51;

  private static final int LAYOUT_VIEWITEMDISCOVER1X1 = 52;

  private static final int LAYOUT_VIEWITEMDISCOVER1X25 = 53;

  private static final int LAYOUT_VIEWITEMDISCOVER3X1 = 54;

  private static final int LAYOUT_VIEWITEMDISCOVERLISTSPLIT = 55;

  private static final int LAYOUT_VIEWITEMDISCOVERRANK = 56;

  private static final int LAYOUT_VIEWITEMDISCOVERVERTICAL1X3 = 57;

  private static final int LAYOUT_VIEWITEMLOG = 58;

  private static final int LAYOUT_VIEWITEMMYFOLLOWLIST = 59;

  private static final int LAYOUT_VIEWITEMMYHISTORYLIST = 60;

  private static final int LAYOUT_VIEWPLAYERBOOKINFO = 61;

  private static final int LAYOUT_VIEWRECENTLYPLAY = 62;

  private static final int LAYOUT_VIEWRECHARGELIMITEDTIME = 63;

  private static final int LAYOUT_VIEWRECHARGESUBSCRIPTION = 64;

  private static final int LAYOUT_VIEWRECHARGESUBSCRIPTIONHORIZONTAL = 65;

  private static final int LAYOUT_VIEWRECOMMENDVIDEOBANNER = 66;

  private static final int LAYOUT_VIEWTASKCHECKIN = 67;

  private static final int LAYOUT_VIEWTEXTBTN = 68;

  private static final int LAYOUT_VIEWTITLETT = 69;

  /**
   * 70 is the highest local number. Numbers up to 100 would still fall in bucket 1, but 101 would
   * give (101 - 1) / 50 = 2, which getDataBinder's switch has no case for, so it would return
   * null.
   */
  private static final int LAYOUT_VIEWUSERSUBSCRIPTIONINFO = 70;

  /**
   * Translates R.layout ids into the local numbers above; the initial capacity of 70 matches the
   * 70 entries put in the static block. An id that was never put here reads back as 0, and both
   * getDataBinder overloads return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once when the class is loaded, before any method can read the table. Each R.layout key
    // must be distinct, because putting the same key twice keeps only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force, LAYOUT_ACTIVITYFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_pop, LAYOUT_ACTIVITYOPERATIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patch_ad, LAYOUT_ACTIVITYPATCHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_history, LAYOUT_ACTIVITYWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_title, LAYOUT_COMMONVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_reward, LAYOUT_FRAGMENTTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_activity_language, LAYOUT_IRACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_activity_settings, LAYOUT_IRACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_activity_web, LAYOUT_IRACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_item_language, LAYOUT_IRITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_item_task, LAYOUT_IRITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_item_task_stages, LAYOUT_IRITEMTASKSTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_view_settings_item, LAYOUT_IRVIEWSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_1x25_time_line, LAYOUT_ITEMHOMEDISCOVER1X25TIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_mark_split, LAYOUT_ITEMHOMEDISCOVERMARKSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_menu_list, LAYOUT_ITEMHOMEDISCOVERMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_menu_other, LAYOUT_ITEMHOMEDISCOVERMENUOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_no_mark_split, LAYOUT_ITEMHOMEDISCOVERNOMARKSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_rank, LAYOUT_ITEMHOMEDISCOVERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_small, LAYOUT_ITEMHOMEDISCOVERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_subscription_horizontal, LAYOUT_ITEMRECHARGESUBSCRIPTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_subscription_vertical, LAYOUT_ITEMRECHARGESUBSCRIPTIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_vip_subscription_horizontal, LAYOUT_ITEMRECHARGEVIPSUBSCRIPTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_check_in_list, LAYOUT_ITEMTASKCHECKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_center_book_list, LAYOUT_ITEMVIPCENTERBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_bonus_recode_item, LAYOUT_PERSONBONUSRECODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_bonus_recode, LAYOUT_PERSONALBONUSRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recharge_center, LAYOUT_PERSONALRECHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recharge_recode, LAYOUT_PERSONALRECHARGERECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_video_unlock, LAYOUT_PERSONALVIDEOUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_video_unlock_item, LAYOUT_PERSONALVIDEOUNLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_vip_recharge_center, LAYOUT_PERSONALVIPRECHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_wallet_info, LAYOUT_PERSONALWALLETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharage_center_item, LAYOUT_RECHARAGECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharage_recode_item, LAYOUT_RECHARAGERECODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt_discover_banner, LAYOUT_TTDISCOVERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt_full_screen_video_activity, LAYOUT_TTFULLSCREENVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt_item_home_discover, LAYOUT_TTITEMHOMEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt_item_video_list_detail, LAYOUT_TTITEMVIDEOLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt_item_video_list_tab, LAYOUT_TTITEMVIDEOLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt_recommend_video_banner, LAYOUT_TTRECOMMENDVIDEOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_exit_recommend, LAYOUT_VIDEOEXITRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discover_title_view, LAYOUT_VIEWDISCOVERTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_banner, LAYOUT_VIEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_discover_1x1, LAYOUT_VIEWITEMDISCOVER1X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_discover_1x25, LAYOUT_VIEWITEMDISCOVER1X25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_discover_3x1, LAYOUT_VIEWITEMDISCOVER3X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_discover_list_split, LAYOUT_VIEWITEMDISCOVERLISTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_discover_rank, LAYOUT_VIEWITEMDISCOVERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_discover_vertical_1x3, LAYOUT_VIEWITEMDISCOVERVERTICAL1X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_log, LAYOUT_VIEWITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_my_follow_list, LAYOUT_VIEWITEMMYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_my_history_list, LAYOUT_VIEWITEMMYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_book_info, LAYOUT_VIEWPLAYERBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recently_play, LAYOUT_VIEWRECENTLYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recharge_limited_time, LAYOUT_VIEWRECHARGELIMITEDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recharge_subscription, LAYOUT_VIEWRECHARGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recharge_subscription_horizontal, LAYOUT_VIEWRECHARGESUBSCRIPTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_video_banner, LAYOUT_VIEWRECOMMENDVIDEOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_check_in, LAYOUT_VIEWTASKCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_btn, LAYOUT_VIEWTEXTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_tt, LAYOUT_VIEWTITLETT);
    // The last entry: 70 puts in total, one for each LAYOUT_ constant, so every local number from
    // 1 to 70 is reachable from exactly one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_subscription_info, LAYOUT_VIEWUSERSUBSCRIPTIONINFO);
  }

  /**
   * Reports one further mapper, the base adapters mapper from the androidx databinding library, so
   * that a caller combining mappers can also consult it for layouts and ids not listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new dependency instance are created on every call; nothing is cached in a
    // field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. An unknown layoutId returns
   * null without reading the view. A known id whose view has a null tag throws RuntimeException,
   * and a tag that differs from the layout's expected string makes the helper throw
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not one of the 70 layouts, so the method skips straight to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, and handed to whichever helper runs. The helpers
      // compare it by calling equals on a String literal, so a tag of any other type never matches
      // and leads to the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups local numbers in blocks of 50. For example activity_main is 3 and (3 - 1) / 50 is
      // 0; view_home_banner is 51 and (51 - 1) / 50 is 1; view_user_subscription_info is 70 and
      // (70 - 1) / 50 is 1. Numbers 1 to 70 give only 0 or 1.
      int mod = (localizedLayoutId - 1) / 50;
      switch(mod) {
        case 0: {
          // Bucket 0 holds local numbers 1 to 50, which all have a case in this helper.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 holds local numbers 51 to 70, so this helper only ever receives those numbers
          // from here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any bucket other than 0 or 1, which the current
    // numbers 1 to 70 never produce.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts only its own exact tag string; any other tag
   * throws IllegalArgumentException naming the expected layout and echoing the received tag. A
   * view whose tag belongs to another layout is therefore never bound with this layout's binding
   * class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Each expected tag is "layout/" plus the layout's resource name plus a fixed suffix. It
      // must equal the key used for the same layout in LayoutIdLookup, or getLayoutId and this
      // check would disagree about which tag belongs to which layout.
      case  LAYOUT_ACTIVITYFORCE: {
        if ("layout/activity_force_0".equals(tag)) {
          return new ActivityForceBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, means a tag mismatch fails at this call
        // instead of showing up later as a missing binding; the message includes the received tag
        // for diagnosis.
        throw new IllegalArgumentException("The tag for activity_force is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATIONPOP: {
        if ("layout/activity_operation_pop_0".equals(tag)) {
          return new ActivityOperationPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATCHAD: {
        if ("layout/activity_patch_ad_0".equals(tag)) {
          return new ActivityPatchAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patch_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHHISTORY: {
        if ("layout/activity_watch_history_0".equals(tag)) {
          return new ActivityWatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
      }
      // This binding class takes an array of root views even for a single view, so the view is
      // wrapped in a one-element array, the same shape the View[] overload passes on for this
      // layout.
      case  LAYOUT_COMMONVIEWTITLE: {
        if ("layout/common_view_title_0".equals(tag)) {
          return new CommonViewTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_view_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORYOU: {
        if ("layout/fragment_for_you_0".equals(tag)) {
          return new FragmentForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLIST: {
        if ("layout/fragment_my_list_0".equals(tag)) {
          return new FragmentMyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKREWARD: {
        if ("layout/fragment_task_reward_0".equals(tag)) {
          return new FragmentTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_IRACTIVITYLANGUAGE: {
        if ("layout/ir_activity_language_0".equals(tag)) {
          return new IrActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ir_activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_IRACTIVITYSETTINGS: {
        if ("layout/ir_activity_settings_0".equals(tag)) {
          return new IrActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ir_activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_IRACTIVITYWEB: {
        if ("layout/ir_activity_web_0".equals(tag)) {
          return new IrActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ir_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_IRITEMLANGUAGE: {
        if ("layout/ir_item_language_0".equals(tag)) {
          return new IrItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ir_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_IRITEMTASK: {
        if ("layout/ir_item_task_0".equals(tag)) {
          return new IrItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ir_item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_IRITEMTASKSTAGES: {
        if ("layout/ir_item_task_stages_0".equals(tag)) {
          return new IrItemTaskStagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ir_item_task_stages is invalid. Received: " + tag);
      }
      case  LAYOUT_IRVIEWSETTINGSITEM: {
        if ("layout/ir_view_settings_item_0".equals(tag)) {
          // Another array-based binding: the single view is wrapped in a one-element array, and
          // this layout also has a case in the View[] overload.
          return new IrViewSettingsItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ir_view_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISCOVER1X25TIMELINE: {
        if ("layout/item_home_discover_1x25_time_line_0".equals(tag)) {
          return new ItemHomeDiscover1x25TimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_1x25_time_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISCOVERMARKSPLIT: {
        if ("layout/item_home_discover_mark_split_0".equals(tag)) {
          // Array-based like common_view_title; item_home_discover_no_mark_split below is handled
          // the same way in both overloads.
          return new ItemHomeDiscoverMarkSplitBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_home_discover_mark_split is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISCOVERMENULIST: {
        if ("layout/item_home_discover_menu_list_0".equals(tag)) {
          return new ItemHomeDiscoverMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISCOVERMENUOTHER: {
        if ("layout/item_home_discover_menu_other_0".equals(tag)) {
          return new ItemHomeDiscoverMenuOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_menu_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISCOVERNOMARKSPLIT: {
        if ("layout/item_home_discover_no_mark_split_0".equals(tag)) {
          return new ItemHomeDiscoverNoMarkSplitBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_home_discover_no_mark_split is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISCOVERRANK: {
        if ("layout/item_home_discover_rank_0".equals(tag)) {
          return new ItemHomeDiscoverRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISCOVERSMALL: {
        if ("layout/item_home_discover_small_0".equals(tag)) {
          return new ItemHomeDiscoverSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGESUBSCRIPTIONHORIZONTAL: {
        if ("layout/item_recharge_subscription_horizontal_0".equals(tag)) {
          return new ItemRechargeSubscriptionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_subscription_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGESUBSCRIPTIONVERTICAL: {
        if ("layout/item_recharge_subscription_vertical_0".equals(tag)) {
          return new ItemRechargeSubscriptionVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_subscription_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEVIPSUBSCRIPTIONHORIZONTAL: {
        if ("layout/item_recharge_vip_subscription_horizontal_0".equals(tag)) {
          return new ItemRechargeVipSubscriptionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_vip_subscription_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCHECKINLIST: {
        if ("layout/item_task_check_in_list_0".equals(tag)) {
          return new ItemTaskCheckInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_check_in_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCENTERBOOKLIST: {
        if ("layout/item_vip_center_book_list_0".equals(tag)) {
          return new ItemVipCenterBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_center_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONBONUSRECODEITEM: {
        if ("layout/person_bonus_recode_item_0".equals(tag)) {
          return new PersonBonusRecodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_bonus_recode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALBONUSRECODE: {
        if ("layout/personal_bonus_recode_0".equals(tag)) {
          return new PersonalBonusRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_bonus_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALRECHARGECENTER: {
        if ("layout/personal_recharge_center_0".equals(tag)) {
          return new PersonalRechargeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_recharge_center is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALRECHARGERECODE: {
        if ("layout/personal_recharge_recode_0".equals(tag)) {
          return new PersonalRechargeRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_recharge_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALVIDEOUNLOCK: {
        if ("layout/personal_video_unlock_0".equals(tag)) {
          return new PersonalVideoUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_video_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALVIDEOUNLOCKITEM: {
        if ("layout/personal_video_unlock_item_0".equals(tag)) {
          return new PersonalVideoUnlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_video_unlock_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALVIPRECHARGECENTER: {
        if ("layout/personal_vip_recharge_center_0".equals(tag)) {
          return new PersonalVipRechargeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_vip_recharge_center is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALWALLETINFO: {
        if ("layout/personal_wallet_info_0".equals(tag)) {
          return new PersonalWalletInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_wallet_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARAGECENTERITEM: {
        if ("layout/recharage_center_item_0".equals(tag)) {
          return new RecharageCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharage_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARAGERECODEITEM: {
        if ("layout/recharage_recode_item_0".equals(tag)) {
          return new RecharageRecodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharage_recode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TTDISCOVERBANNER: {
        if ("layout/tt_discover_banner_0".equals(tag)) {
          // tt_discover_banner, number 43, is the only array-based binding between 26 and 49; the
          // neighbouring cases pass the view directly.
          return new TtDiscoverBannerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tt_discover_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_TTFULLSCREENVIDEOACTIVITY: {
        if ("layout/tt_full_screen_video_activity_0".equals(tag)) {
          return new TtFullScreenVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tt_full_screen_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TTITEMHOMEDISCOVER: {
        if ("layout/tt_item_home_discover_0".equals(tag)) {
          return new TtItemHomeDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tt_item_home_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_TTITEMVIDEOLISTDETAIL: {
        if ("layout/tt_item_video_list_detail_0".equals(tag)) {
          return new TtItemVideoListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tt_item_video_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TTITEMVIDEOLISTTAB: {
        if ("layout/tt_item_video_list_tab_0".equals(tag)) {
          return new TtItemVideoListTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tt_item_video_list_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TTRECOMMENDVIDEOBANNER: {
        if ("layout/tt_recommend_video_banner_0".equals(tag)) {
          return new TtRecommendVideoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tt_recommend_video_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOEXITRECOMMEND: {
        if ("layout/video_exit_recommend_0".equals(tag)) {
          return new VideoExitRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_exit_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCOVERTITLEVIEW: {
        if ("layout/view_discover_title_view_0".equals(tag)) {
          // view_discover_title_view, number 50, closes this helper and is also array-based, so
          // its View[] case sits in the other overload rather than in internalGetViewDataBinding1.
          return new ViewDiscoverTitleViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_discover_title_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number with no case in this switch; getDataBinder sends only 1 to
    // 50 here, and each of those has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 70 with the same tag check and exceptions as
   * internalGetViewDataBinding0. Nine of its twenty cases wrap the view in a one-element array: 52
   * to 57, 61, 62 and 69.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // 51 is the first case of this helper, matching the bucket arithmetic in getDataBinder.
      case  LAYOUT_VIEWHOMEBANNER: {
        if ("layout/view_home_banner_0".equals(tag)) {
          return new ViewHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
      }
      // Numbers 52 to 57 form an unbroken run of array-based bindings; each of the six also has a
      // case in the View[] overload.
      case  LAYOUT_VIEWITEMDISCOVER1X1: {
        if ("layout/view_item_discover_1x1_0".equals(tag)) {
          return new ViewItemDiscover1x1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discover_1x1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDISCOVER1X25: {
        if ("layout/view_item_discover_1x25_0".equals(tag)) {
          return new ViewItemDiscover1x25BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discover_1x25 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDISCOVER3X1: {
        if ("layout/view_item_discover_3x1_0".equals(tag)) {
          return new ViewItemDiscover3x1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discover_3x1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDISCOVERLISTSPLIT: {
        if ("layout/view_item_discover_list_split_0".equals(tag)) {
          return new ViewItemDiscoverListSplitBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discover_list_split is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDISCOVERRANK: {
        if ("layout/view_item_discover_rank_0".equals(tag)) {
          return new ViewItemDiscoverRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discover_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDISCOVERVERTICAL1X3: {
        if ("layout/view_item_discover_vertical_1x3_0".equals(tag)) {
          return new ViewItemDiscoverVertical1x3BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discover_vertical_1x3 is invalid. Received: " + tag);
      }
      // From 58 to 60 the bindings take the single view directly and have no case in the View[]
      // overload.
      case  LAYOUT_VIEWITEMLOG: {
        if ("layout/view_item_log_0".equals(tag)) {
          return new ViewItemLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_log is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMYFOLLOWLIST: {
        if ("layout/view_item_my_follow_list_0".equals(tag)) {
          return new ViewItemMyFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_my_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMYHISTORYLIST: {
        if ("layout/view_item_my_history_list_0".equals(tag)) {
          return new ViewItemMyHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_my_history_list is invalid. Received: " + tag);
      }
      // 61 and 62 return to the array form and also appear in the View[] overload.
      case  LAYOUT_VIEWPLAYERBOOKINFO: {
        if ("layout/view_player_book_info_0".equals(tag)) {
          return new ViewPlayerBookInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_player_book_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECENTLYPLAY: {
        if ("layout/view_recently_play_0".equals(tag)) {
          return new ViewRecentlyPlayBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recently_play is invalid. Received: " + tag);
      }
      // From 63 to 68 the bindings again take the single view directly.
      case  LAYOUT_VIEWRECHARGELIMITEDTIME: {
        if ("layout/view_recharge_limited_time_0".equals(tag)) {
          return new ViewRechargeLimitedTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recharge_limited_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECHARGESUBSCRIPTION: {
        if ("layout/view_recharge_subscription_0".equals(tag)) {
          return new ViewRechargeSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recharge_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECHARGESUBSCRIPTIONHORIZONTAL: {
        if ("layout/view_recharge_subscription_horizontal_0".equals(tag)) {
          return new ViewRechargeSubscriptionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recharge_subscription_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECOMMENDVIDEOBANNER: {
        if ("layout/view_recommend_video_banner_0".equals(tag)) {
          return new ViewRecommendVideoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recommend_video_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKCHECKIN: {
        if ("layout/view_task_check_in_0".equals(tag)) {
          return new ViewTaskCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTBTN: {
        if ("layout/view_text_btn_0".equals(tag)) {
          return new ViewTextBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_btn is invalid. Received: " + tag);
      }
      // 69 is the last array-based binding, and the last of the 15 that the View[] overload
      // handles.
      case  LAYOUT_VIEWTITLETT: {
        if ("layout/view_title_tt_0".equals(tag)) {
          return new ViewTitleTtBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_tt is invalid. Received: " + tag);
      }
      // 70, the last local number, lands here because (70 - 1) / 50 is 1.
      case  LAYOUT_VIEWUSERSUBSCRIPTIONINFO: {
        if ("layout/view_user_subscription_info_0".equals(tag)) {
          return new ViewUserSubscriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_subscription_info is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case; getDataBinder routes only 51 to 70 here, and each of
    // those has a case.
    return null;
  }

  /**
   * Looks a binding variable id up in BrIdLookup. Ids 0 to 16 give a name, and any other id gives
   * null, because SparseArray.get returns null for a missing key. For example 8 gives
   * mainViewModel and 17 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root tag string yields its R.layout id, which can
   * then be passed back to getDataBinder. A null tag returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // An unknown tag also returns 0. The explicit null check is needed because the return type is
    // int, and unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for the 15 layouts whose binding classes accept several root views. A null or
   * empty array returns null before any lookup, which also keeps views[0] from being indexed when
   * the array is empty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout outside the 15 array-based ones, such as activity_main with local number 3,
    // passes this test but finds no case below and returns null, the same result as an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the layout; the other elements are not inspected. If
      // views[0] has no tag this throws, even when later views carry tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Not split into buckets: this one switch holds numbers from 8 up to 69, listed out of
      // numeric order, which a switch on constants permits.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONVIEWTITLE: {
          if ("layout/common_view_title_0".equals(tag)) {
            // The caller's whole array is passed on, whereas the single-view path passes a
            // one-element array to the same constructor.
            return new CommonViewTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_IRVIEWSETTINGSITEM: {
          if ("layout/ir_view_settings_item_0".equals(tag)) {
            return new IrViewSettingsItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ir_view_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDISCOVERMARKSPLIT: {
          if ("layout/item_home_discover_mark_split_0".equals(tag)) {
            return new ItemHomeDiscoverMarkSplitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_home_discover_mark_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDISCOVERNOMARKSPLIT: {
          if ("layout/item_home_discover_no_mark_split_0".equals(tag)) {
            return new ItemHomeDiscoverNoMarkSplitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_home_discover_no_mark_split is invalid. Received: " + tag);
        }
        case  LAYOUT_TTDISCOVERBANNER: {
          if ("layout/tt_discover_banner_0".equals(tag)) {
            return new TtDiscoverBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tt_discover_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDISCOVERTITLEVIEW: {
          if ("layout/view_discover_title_view_0".equals(tag)) {
            return new ViewDiscoverTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_discover_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLETT: {
          if ("layout/view_title_tt_0".equals(tag)) {
            return new ViewTitleTtBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_tt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYERBOOKINFO: {
          if ("layout/view_player_book_info_0".equals(tag)) {
            return new ViewPlayerBookInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_player_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTLYPLAY: {
          if ("layout/view_recently_play_0".equals(tag)) {
            return new ViewRecentlyPlayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_recently_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOVER1X1: {
          if ("layout/view_item_discover_1x1_0".equals(tag)) {
            return new ViewItemDiscover1x1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discover_1x1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOVER1X25: {
          if ("layout/view_item_discover_1x25_0".equals(tag)) {
            return new ViewItemDiscover1x25BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discover_1x25 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOVER3X1: {
          if ("layout/view_item_discover_3x1_0".equals(tag)) {
            return new ViewItemDiscover3x1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discover_3x1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOVERLISTSPLIT: {
          if ("layout/view_item_discover_list_split_0".equals(tag)) {
            return new ViewItemDiscoverListSplitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discover_list_split is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOVERRANK: {
          if ("layout/view_item_discover_rank_0".equals(tag)) {
            return new ViewItemDiscoverRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discover_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOVERVERTICAL1X3: {
          if ("layout/view_item_discover_vertical_1x3_0".equals(tag)) {
            return new ViewItemDiscoverVertical1x3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discover_vertical_1x3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in INTERNAL_LAYOUT_ID_LOOKUP and for known layouts that have no case in
    // the switch above.
    return null;
  }

  /**
   * Holds the reverse table used by getLayoutId, from root tag string to R.layout id. Its 70 keys
   * are the same strings the getDataBinder cases compare against. Adding or renaming a layout
   * therefore means changing the LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP, the case string and
   * this map together.
   */
  public static class LayoutIdLookup {
    /**
     * Public and static, so one table is shared by every mapper instance. As a nested class with
     * its own static initializer, it is filled the first time getLayoutId touches it, not when the
     * outer class loads.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(70);

    static {
      // Each key maps back to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps forward. For
      // example the activity_main tag gives R.layout.activity_main, which the forward table turns
      // into 3.
      tagToLayoutId.put("layout/activity_force_0", R.layout.activity_force);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_operation_pop_0", R.layout.activity_operation_pop);
      tagToLayoutId.put("layout/activity_patch_ad_0", R.layout.activity_patch_ad);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_watch_history_0", R.layout.activity_watch_history);
      tagToLayoutId.put("layout/common_view_title_0", R.layout.common_view_title);
      tagToLayoutId.put("layout/fragment_discover_0", R.layout.fragment_discover);
      tagToLayoutId.put("layout/fragment_for_you_0", R.layout.fragment_for_you);
      tagToLayoutId.put("layout/fragment_my_list_0", R.layout.fragment_my_list);
      tagToLayoutId.put("layout/fragment_profile_0", R.layout.fragment_profile);
      tagToLayoutId.put("layout/fragment_task_reward_0", R.layout.fragment_task_reward);
      tagToLayoutId.put("layout/ir_activity_language_0", R.layout.ir_activity_language);
      tagToLayoutId.put("layout/ir_activity_settings_0", R.layout.ir_activity_settings);
      tagToLayoutId.put("layout/ir_activity_web_0", R.layout.ir_activity_web);
      tagToLayoutId.put("layout/ir_item_language_0", R.layout.ir_item_language);
      tagToLayoutId.put("layout/ir_item_task_0", R.layout.ir_item_task);
      tagToLayoutId.put("layout/ir_item_task_stages_0", R.layout.ir_item_task_stages);
      tagToLayoutId.put("layout/ir_view_settings_item_0", R.layout.ir_view_settings_item);
      tagToLayoutId.put("layout/item_home_discover_1x25_time_line_0", R.layout.item_home_discover_1x25_time_line);
      tagToLayoutId.put("layout/item_home_discover_mark_split_0", R.layout.item_home_discover_mark_split);
      tagToLayoutId.put("layout/item_home_discover_menu_list_0", R.layout.item_home_discover_menu_list);
      tagToLayoutId.put("layout/item_home_discover_menu_other_0", R.layout.item_home_discover_menu_other);
      tagToLayoutId.put("layout/item_home_discover_no_mark_split_0", R.layout.item_home_discover_no_mark_split);
      tagToLayoutId.put("layout/item_home_discover_rank_0", R.layout.item_home_discover_rank);
      tagToLayoutId.put("layout/item_home_discover_small_0", R.layout.item_home_discover_small);
      tagToLayoutId.put("layout/item_recharge_subscription_horizontal_0", R.layout.item_recharge_subscription_horizontal);
      tagToLayoutId.put("layout/item_recharge_subscription_vertical_0", R.layout.item_recharge_subscription_vertical);
      tagToLayoutId.put("layout/item_recharge_vip_subscription_horizontal_0", R.layout.item_recharge_vip_subscription_horizontal);
      tagToLayoutId.put("layout/item_task_check_in_list_0", R.layout.item_task_check_in_list);
      tagToLayoutId.put("layout/item_vip_center_book_list_0", R.layout.item_vip_center_book_list);
      tagToLayoutId.put("layout/person_bonus_recode_item_0", R.layout.person_bonus_recode_item);
      tagToLayoutId.put("layout/personal_bonus_recode_0", R.layout.personal_bonus_recode);
      tagToLayoutId.put("layout/personal_recharge_center_0", R.layout.personal_recharge_center);
      tagToLayoutId.put("layout/personal_recharge_recode_0", R.layout.personal_recharge_recode);
      tagToLayoutId.put("layout/personal_video_unlock_0", R.layout.personal_video_unlock);
      tagToLayoutId.put("layout/personal_video_unlock_item_0", R.layout.personal_video_unlock_item);
      tagToLayoutId.put("layout/personal_vip_recharge_center_0", R.layout.personal_vip_recharge_center);
      tagToLayoutId.put("layout/personal_wallet_info_0", R.layout.personal_wallet_info);
      tagToLayoutId.put("layout/recharage_center_item_0", R.layout.recharage_center_item);
      tagToLayoutId.put("layout/recharage_recode_item_0", R.layout.recharage_recode_item);
      tagToLayoutId.put("layout/tt_discover_banner_0", R.layout.tt_discover_banner);
      tagToLayoutId.put("layout/tt_full_screen_video_activity_0", R.layout.tt_full_screen_video_activity);
      tagToLayoutId.put("layout/tt_item_home_discover_0", R.layout.tt_item_home_discover);
      tagToLayoutId.put("layout/tt_item_video_list_detail_0", R.layout.tt_item_video_list_detail);
      tagToLayoutId.put("layout/tt_item_video_list_tab_0", R.layout.tt_item_video_list_tab);
      tagToLayoutId.put("layout/tt_recommend_video_banner_0", R.layout.tt_recommend_video_banner);
      tagToLayoutId.put("layout/video_exit_recommend_0", R.layout.video_exit_recommend);
      // view_discover_title_view and view_home_banner sit on either side of the 50/51 split used
      // by getDataBinder, but this map has no split; every tag lives in the single table.
      tagToLayoutId.put("layout/view_discover_title_view_0", R.layout.view_discover_title_view);
      tagToLayoutId.put("layout/view_home_banner_0", R.layout.view_home_banner);
      tagToLayoutId.put("layout/view_item_discover_1x1_0", R.layout.view_item_discover_1x1);
      tagToLayoutId.put("layout/view_item_discover_1x25_0", R.layout.view_item_discover_1x25);
      tagToLayoutId.put("layout/view_item_discover_3x1_0", R.layout.view_item_discover_3x1);
      tagToLayoutId.put("layout/view_item_discover_list_split_0", R.layout.view_item_discover_list_split);
      tagToLayoutId.put("layout/view_item_discover_rank_0", R.layout.view_item_discover_rank);
      tagToLayoutId.put("layout/view_item_discover_vertical_1x3_0", R.layout.view_item_discover_vertical_1x3);
      tagToLayoutId.put("layout/view_item_log_0", R.layout.view_item_log);
      tagToLayoutId.put("layout/view_item_my_follow_list_0", R.layout.view_item_my_follow_list);
      tagToLayoutId.put("layout/view_item_my_history_list_0", R.layout.view_item_my_history_list);
      tagToLayoutId.put("layout/view_player_book_info_0", R.layout.view_player_book_info);
      tagToLayoutId.put("layout/view_recently_play_0", R.layout.view_recently_play);
      tagToLayoutId.put("layout/view_recharge_limited_time_0", R.layout.view_recharge_limited_time);
      tagToLayoutId.put("layout/view_recharge_subscription_0", R.layout.view_recharge_subscription);
      tagToLayoutId.put("layout/view_recharge_subscription_horizontal_0", R.layout.view_recharge_subscription_horizontal);
      tagToLayoutId.put("layout/view_recommend_video_banner_0", R.layout.view_recommend_video_banner);
      tagToLayoutId.put("layout/view_task_check_in_0", R.layout.view_task_check_in);
      tagToLayoutId.put("layout/view_text_btn_0", R.layout.view_text_btn);
      tagToLayoutId.put("layout/view_title_tt_0", R.layout.view_title_tt);
      // The last of the 70 tags, matching the capacity given when the map was created.
      tagToLayoutId.put("layout/view_user_subscription_info_0", R.layout.view_user_subscription_info);
    }
  }

  /**
   * Names for the 17 binding variable ids 0 to 16, read by convertBrIdToString. Like
   * LayoutIdLookup, it is initialized on first use rather than with the outer class.
   */
  public static class BrIdLookup {
    /**
     * The capacity of 17 matches the 17 puts below; SparseArray grows as needed, so the capacity
     * is only a starting size.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(17);

    static {
      // Id 0 is named _all, which differs from every view-model name. Ids 1 to 16 follow the
      // character-code order of their names, which puts forYouViewModel before forceViewModel
      // because uppercase letters sort before lowercase ones.
      idToName.put(0, "_all");
      idToName.put(1, "discoverViewModel");
      idToName.put(2, "emptyViewModel");
      idToName.put(3, "forYouViewModel");
      idToName.put(4, "forceViewModel");
      idToName.put(5, "irWebViewModel");
      idToName.put(6, "languageViewModel");
      idToName.put(7, "loginViewModel");
      idToName.put(8, "mainViewModel");
      idToName.put(9, "myListViewModel");
      idToName.put(10, "myWalletViewModel");
      idToName.put(11, "profileViewModel");
      idToName.put(12, "rechargeViewModel");
      idToName.put(13, "settingsViewModel");
      idToName.put(14, "splashViewModel");
      idToName.put(15, "taskRewardViewModel");
      // 16 is the highest id, so convertBrIdToString returns null for every id from 17 upward and
      // for any negative id.
      idToName.put(16, "watchHistoryViewModel");
    }
  }
}
