/*
 * Turns app data into analytics calls on PlayerProperties.INSTANCE. Most methods build a map or
 * take a model, turn it into JSON with JsonUtils.toJson, and pass it to trackJson under a fixed or
 * caller-given event name. reportAdImpression sends a Bundle through trackEvent instead. A group
 * of helpers sets flat maps as public event properties, and reportCorrectCoinsBonus sets user
 * properties. Shared state is read from AppContext (the quit-popup item, exit recommendations,
 * push target page) and from NotificationSettings.prevPage, which the page-show methods both read
 * and overwrite, so they must run in navigation order for the previous-page chain to hold. A null
 * input object usually means no event is sent, while null strings inside a payload mostly become
 * empty strings.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.data.model.VideoQuitItemInfo;
import com.briroto.drama.ireel.tv.analytics.model.AppLaunchInfo;
import com.briroto.drama.ireel.tv.analytics.model.BookClickInfo;
import com.briroto.drama.ireel.tv.analytics.model.BookGroupExposure;
import com.briroto.drama.ireel.tv.analytics.model.BookRevenue;
import com.briroto.drama.ireel.tv.analytics.model.PageShow;
import com.briroto.drama.ireel.tv.analytics.model.PageTimeInfo;
import com.briroto.drama.ireel.tv.analytics.model.PlayError;
import com.briroto.drama.ireel.tv.analytics.model.PullBookInfo;
import com.briroto.drama.ireel.tv.analytics.model.PullCoverBook;
import com.briroto.drama.ireel.tv.analytics.model.RechargeGroupExposure;
import com.briroto.drama.ireel.tv.analytics.model.RecommendBookClickInfo;
import com.briroto.drama.ireel.tv.analytics.model.VideoPlayAnalyticsModel;
import com.briroto.drama.ireel.tv.bean.AdUnlockInfoBean;
import com.briroto.drama.ireel.tv.bean.FirstPageFeedBean;
import com.briroto.drama.ireel.tv.bean.HistoryListBean;
import com.briroto.drama.ireel.tv.bean.TaskCheckInTaskBean;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.db.entity.Chapter;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppContext;
import app.analytics.DevicePropertiesCache;

import kotlin.jvm.internal.Intrinsics;

import app.settings.NotificationSettings;

import app.display.JsonUtils;
import app.display.PrefsFacade;

/**
 * Stateless holder of static reporting methods; it keeps no fields besides INSTANCE.
 */
public final class AnalyticsReporter {
    /**
     * Every method here is static, so calls written as INSTANCE.reportTacticsHit or
     * INSTANCE.reportPageShow reach the same static methods as a plain call would.
     */
    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    /**
     * A null model sends nothing; otherwise the whole PullBookInfo is serialized, so the keys in
     * the event are whatever JsonUtils produces for that model's fields.
     */
    public static void reportPullBook(PullBookInfo data) {
        if (data == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(data);
        // Throws if toJson returns null, so trackJson is never given a null payload; the same
        // guard follows every toJson call in this class.
        Intrinsics.checkNotNullExpressionValue(json, "toString(data)");
        playerProperties.trackJson("dj_pull_book", json);
    }

    /**
     * Same pattern as reportPullBook: a null model is dropped, and anything else is serialized
     * whole under dj_pull_play_results.
     */
    public static void reportPullPlayResults(PullCoverBook data) {
        if (data == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "toString(data)");
        playerProperties.trackJson("dj_pull_play_results", json);
    }

    /**
     * The caller builds the attribution map; it is sent as given, and a null map sends nothing.
     */
    public static void reportReceiveAttribution(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_receive_attribution", json);
    }

    /**
     * Serializes the whole RechargeGroupExposure model; a null model means no dj_level_show event.
     */
    public static void reportLevelShow(RechargeGroupExposure data) {
        if (data == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "toString(data)");
        playerProperties.trackJson("dj_level_show", json);
    }

    /**
     * Passes a caller-built map through unchanged under dj_level_click; a null map is dropped.
     */
    public static void reportLevelClick(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(it)");
        playerProperties.trackJson("dj_level_click", json);
    }

    /**
     * Caller-built map sent as dj_replacement_order; a null map is dropped before serializing.
     */
    public static void reportReplacementOrder(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(it)");
        playerProperties.trackJson("dj_replacement_order", json);
    }

    /**
     * productId must be non-null, since checkNotNullParameter throws otherwise; the event carries
     * that one key.
     */
    public static void reportPurchaseBegin(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Map hashMap = new HashMap();
        hashMap.put("product_id", productId);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_sdk_purchase_begin", json);
    }

    /**
     * purchase_result and purchase_code are always sent. Only the results "success" and "failed"
     * add a third key, and any other result string sends just those two.
     */
    public static void reportPurchaseEnd(String result, int code, String msg) {
        Intrinsics.checkNotNullParameter(result, "result");
        Map hashMap = new HashMap();
        hashMap.put("purchase_result", result);
        hashMap.put("purchase_code", Integer.valueOf(code));
        if (Intrinsics.areEqual(result, "success")) {
            // On success msg is parsed as JSON and its productId field copied. Example: msg
            // {"productId":"p1"} with code 0 gives purchase_result success, purchase_code 0,
            // product_id p1. optString yields an empty string when the field is absent.
            try {
                String productId = new JSONObject(msg == null ? "" : msg).optString("productId");
                Intrinsics.checkNotNullExpressionValue(productId, "productId");
                hashMap.put("product_id", productId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Intrinsics.areEqual(result, "failed")) {
            // On failure the raw msg text is stored as the error, with null turned into an empty
            // string.
            hashMap.put("purchase_error", msg == null ? "" : msg);
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_sdk_purchase_end", json);
    }

    /**
     * The event name comes from the caller and must be non-null; a null map sends nothing, while
     * an empty map is still sent.
     */
    public static void reportCustomEvent(String key, HashMap<String, Object> hashMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson(key, json);
    }

    /**
     * Sends through trackEvent with a Bundle, not JSON. type and channel are each written under
     * two keys (type/sdk_ad_type and channel/sdk_ad_source), and none of the strings are
     * null-checked before going into the Bundle.
     */
    public static void reportAdImpression(
        String type,
        String channel,
        String adId,
        String adScene,
        double didEncryptPrice
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("channel", channel);

        bundle.putString("tf_adId", adId);
        bundle.putString("sdk_ad_scene", adScene);
        bundle.putString("sdk_ad_type", type);
        bundle.putString("sdk_ad_source", channel);
        // The price is stored as the double passed in, with no rounding or conversion here.
        bundle.putDouble("sdk_ad_price", didEncryptPrice);
        PlayerProperties.INSTANCE.trackEvent("impression_ad", bundle);
    }

    /**
     * afterNumber is sent unchanged as bonus_num; no range check is made.
     */
    public static void reportSignInFloatWindowPop(int afterNumber) {
        Map hashMap = new HashMap();
        hashMap.put("bonus_num", Integer.valueOf(afterNumber));
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_sign_in_float_windows_pop", json);
    }

    /**
     * Copies the four layered-user fields and forwards them to reportTacticsHit, so this produces
     * a dj_tactics_hit event; the getter values are stored as returned.
     */
    public static void reportUserLayered(UserLayeredMatchedBean matchedBean) {
        if (matchedBean == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("user_layered_id", matchedBean.getUserLayeredId());
        hashMap.put("user_layered_name", matchedBean.getUserLayeredName());
        hashMap.put("user_layered_group_id", matchedBean.getUserLayeredGroupId());
        hashMap.put("user_layered_group_name", matchedBean.getUserLayeredGroupName());
        INSTANCE.reportTacticsHit(hashMap);
    }

    /**
     * Shared sender for tactics-hit maps, used by reportUserLayered and by callers with their own
     * map; a null map is dropped.
     */
    public static void reportTacticsHit(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(it)");
        playerProperties.trackJson("dj_tactics_hit", json);
    }

    /**
     * classify is always put, so the isEmpty check below never blocks the event; with null data
     * only classify (an empty string if it is null) is sent.
     */
    public static void reportSignInClick(String classify, TaskCheckInTaskBean data) {
        Map hashMap = new HashMap();
        hashMap.put("classify", classify == null ? "" : classify);
        if (data != null) {
            hashMap.put("tasks_id", String.valueOf(data.getTaskId()));
            // When getUserReceiveStatus is zero or less, the click is counted as one more day.
            // Example: 4 consecutive days with status 0 gives 5, while status 1 keeps 4.
            if (data.getUserReceiveStatus() <= 0) {
                hashMap.put("current_sign_in_days", data.getUserConsecutiveDays() + 1);
            } else {
                hashMap.put("current_sign_in_days", data.getUserConsecutiveDays());
            }
            // For the watch_ad_get_more click the ad being started is counted: 2 ads viewed gives
            // 3. Any other classify sends the viewed count as is.
            if (TextUtils.equals(classify, "watch_ad_get_more")) {
                hashMap.put("current_watch_ad_number", data.getViewAdTimes() + 1);
            } else {
                hashMap.put("current_watch_ad_number", data.getViewAdTimes());
            }
            hashMap.put("watch_ad_amount", data.getAdTimes());
            // The reward fields come from the ad-reward getters for watch_ad_get_more and from the
            // daily-reward getters for any other classify.
            if (TextUtils.equals(classify, "watch_ad_get_more")) {
                hashMap.put("rewards_valid", data.getAdRewardValid());
                hashMap.put("rewards", data.getAdRewardArray());
                // Flags whether this click uses the last allowed ad. Example: 3 allowed and 2
                // viewed gives 3 <= 3, so true; with 5 allowed it is false.
                if (data.getAdTimes() <= data.getViewAdTimes() + 1) {
                    hashMap.put("whether_last_ad_player_click", Boolean.TRUE);
                } else {
                    hashMap.put("whether_last_ad_player_click", Boolean.FALSE);
                }
            } else {
                hashMap.put("rewards_valid", data.getDailyRewardValid());
                hashMap.put("rewards", data.getReward());
                // Clicks other than watch_ad_get_more are never marked as the last ad click.
                hashMap.put("whether_last_ad_player_click", Boolean.FALSE);
            }
        }
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("dj_sign_in_click", json);
        }
    }

    /**
     * Same layout as reportSignInClick, but the ad count is sent without adding one and there is
     * no last-ad flag. The bonus amount is kept as the string passed in, under the key
     * get_bouns_amount.
     */
    public static void reportSignInComplete(String number, String classify, TaskCheckInTaskBean data) {
        Map hashMap = new HashMap();
        hashMap.put("get_bouns_amount", number == null ? "" : number);
        hashMap.put("classify", classify == null ? "" : classify);
        // Days are counted the same way as for the click: a status of zero or less adds one to the
        // consecutive-day count.
        if (data != null) {
            hashMap.put("tasks_id", String.valueOf(data.getTaskId()));
            if (data.getUserReceiveStatus() <= 0) {
                hashMap.put("current_sign_in_days", data.getUserConsecutiveDays() + 1);
            } else {
                hashMap.put("current_sign_in_days", data.getUserConsecutiveDays());
            }
            hashMap.put("current_watch_ad_number", data.getViewAdTimes());
            hashMap.put("watch_ad_amount", data.getAdTimes());
            if (TextUtils.equals(classify, "watch_ad_get_more")) {
                hashMap.put("rewards_valid", data.getAdRewardValid());
                hashMap.put("rewards", data.getAdRewardArray());
            } else {
                hashMap.put("rewards_valid", data.getDailyRewardValid());
                hashMap.put("rewards", data.getReward());
            }
        }
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("dj_sign_in_complete", json);
        }
    }

    /**
     * Both arguments may be null. When both are null the map stays empty and no event is sent;
     * tasksInfo is stored as the list object given.
     */
    public static void reportTasksGroupShow(UserLayeredMatchedBean matchedBean, List<Integer> tasksInfo) {
        Map hashMap = new HashMap();
        if (matchedBean != null) {
            hashMap.put("user_layered_id", matchedBean.getUserLayeredId());
            hashMap.put("user_layered_name", matchedBean.getUserLayeredName());
            hashMap.put("user_layered_group_id", matchedBean.getUserLayeredGroupId());
            hashMap.put("user_layered_group_name", matchedBean.getUserLayeredGroupName());
            hashMap.put("tasks_group_id", matchedBean.getTaskGroupId());
        }
        if (tasksInfo != null) {
            hashMap.put("tasks_info", tasksInfo);
        }
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("dj_tasks_group_show", json);
        }
    }

    /**
     * Book and chapter fields are filled only when feedBean is present. button_type and
     * button_position are always added, so this event is always sent.
     */
    public static void reportUnlockClick(FirstPageFeedBean feedBean, AdUnlockInfoBean unlockInfoBean, String buttonType, String buttonPosition) {
        Map hashMap = new HashMap();
        if (feedBean != null) {
            String bookId;
            // The book id falls back to an empty string when either book_info or its id is null;
            // the nested assignment avoids calling the getter twice.
            hashMap.put("book_id", (feedBean.getBook_info() == null || (bookId = feedBean.getBook_info().getBook_id()) == null) ? "" : bookId);
            hashMap.put("book_name", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getTitle() : null));
            hashMap.put("book_type", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getBook_content_category() : null));
            hashMap.put("chapter_id", emptyIfNull(feedBean.getChapter_info() != null ? feedBean.getChapter_info().getChapter_id() : null));
            // chapter_number and chapter_price are Long values when chapter_info exists but empty
            // strings when it does not, so the JSON type of these fields changes between the two
            // cases.
            hashMap.put("chapter_number", feedBean.getChapter_info() != null ? Long.valueOf(feedBean.getChapter_info().getChapter_number()) : "");
            hashMap.put("chapter_price", feedBean.getChapter_info() != null ? Long.valueOf(feedBean.getChapter_info().getPrice()) : "");
        }
        hashMap.put("button_type", buttonType == null ? "" : buttonType);
        hashMap.put("button_position", buttonPosition == null ? "" : buttonPosition);
        if (unlockInfoBean != null) {
            // Watched ads are the per-chapter requirement minus those still needed. Example: 3
            // required and 1 still needed gives 2 watched.
            hashMap.put("watched_ad_number", unlockInfoBean.getUnlockEachChapterAds() - unlockInfoBean.getNeededAdTimes());
            hashMap.put("not_watched_ad_number", unlockInfoBean.getNeededAdTimes());
            // Limit type 1 is sent as book_day and 2 as day; any other value gives an empty
            // string.
            if (unlockInfoBean.getUnlockLimitType() == 1) {
                hashMap.put("ad_unlock_type", "book_day");
            } else if (unlockInfoBean.getUnlockLimitType() == 2) {
                hashMap.put("ad_unlock_type", "day");
            } else {
                hashMap.put("ad_unlock_type", "");
            }
            hashMap.put("ad_unlocked_episodes_number", unlockInfoBean.getUnlockTimes());
            hashMap.put("ad_unlock_episodes_amount", unlockInfoBean.getUnlockDailyLimit());
        }
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("unlock_click", json);
        }
    }

    /**
     * is_adunlock is always set, to false when there is no unlock info, so the map is never empty
     * and unlock_page_show is always sent.
     */
    public static void reportAdWindowShowUnlockPage(FirstPageFeedBean feedBean, AdUnlockInfoBean unlockInfoBean) {
        Map hashMap = new HashMap();
        if (feedBean != null) {
            String bookId;
            hashMap.put("book_id", (feedBean.getBook_info() == null || (bookId = feedBean.getBook_info().getBook_id()) == null) ? "" : bookId);
            hashMap.put("book_name", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getTitle() : null));
            hashMap.put("book_type", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getBook_content_category() : null));
            hashMap.put("chapter_id", emptyIfNull(feedBean.getChapter_info() != null ? feedBean.getChapter_info().getChapter_id() : null));
            hashMap.put("chapter_number", feedBean.getChapter_info() != null ? Long.valueOf(feedBean.getChapter_info().getChapter_number()) : "");
            hashMap.put("chapter_price", feedBean.getChapter_info() != null ? Long.valueOf(feedBean.getChapter_info().getPrice()) : "");
        }
        if (unlockInfoBean == null) {
            hashMap.put("is_adunlock", Boolean.FALSE);
        } else {
            hashMap.put("is_adunlock", Boolean.TRUE);
        }
        if (unlockInfoBean != null) {
            if (unlockInfoBean.getUnlockLimitType() == 1) {
                hashMap.put("ad_unlock_type", "book_day");
            } else if (unlockInfoBean.getUnlockLimitType() == 2) {
                hashMap.put("ad_unlock_type", "day");
            } else {
                hashMap.put("ad_unlock_type", "");
            }
            // Unlike reportUnlockClick, this sends the per-chapter ad requirement itself rather
            // than the watched and not-watched split.
            hashMap.put("ad_unlock_amount", unlockInfoBean.getUnlockEachChapterAds());
            hashMap.put("ad_unlocked_episodes_number", unlockInfoBean.getUnlockTimes());
            hashMap.put("ad_unlock_episodes_amount", unlockInfoBean.getUnlockDailyLimit());
        }
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("unlock_page_show", json);
        }
    }

    /**
     * The map helpers pass the application context and a flat map with no event name, unlike
     * the trackJson events that carry a name. They need AppContext.getApp() to be set.
     */
    public static void reportAppReception(boolean isReception) {
        // Single boolean property under dj_app_whether_reception.
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("dj_app_whether_reception", Boolean.valueOf(isReception));
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Context application = AppContext.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");
        playerProperties.setPublicEventProperties(application, hashMap);
    }

    /**
     * Null ids become empty strings, so both keys are always present in the properties.
     */
    public static void reportBookChapter(String bookId, String chapterId) {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("book_id", bookId == null ? "" : bookId);
        hashMap.put("chapter_id", chapterId == null ? "" : chapterId);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Context application = AppContext.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");
        playerProperties.setPublicEventProperties(application, hashMap);
    }

    /**
     * type must be non-null, since checkNotNullParameter throws otherwise.
     */
    public static void reportTasksType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("tasks_type", type);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Context application = AppContext.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");
        playerProperties.setPublicEventProperties(application, hashMap);
    }

    public static void reportLoginStatus() {
        HashMap<String, Object> hashMap = new HashMap();
        // The login flag is read from PrefsFacade at the moment of the call.
        hashMap.put("dj_is_login", PrefsFacade.isLoggedIn());
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Context application = AppContext.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");
        playerProperties.setPublicEventProperties(application, hashMap);
    }

    /**
     * Sends the current value of NotificationSettings.prevPage. The page-show methods call this
     * before they overwrite that field, so at that point it still holds the page last logged.
     */
    public static void reportPrevPage() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("dj_prev", NotificationSettings.prevPage);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Context application = AppContext.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");
        playerProperties.setPublicEventProperties(application, hashMap);
    }

    /**
     * Coin and bonus balances are read from PrefsFacade when called and sent as two properties.
     */
    public static void reportCoinAndBonus() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("dj_current_coin", PrefsFacade.getCoins());
        hashMap.put("dj_current_bonus", PrefsFacade.getBonus());
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Context application = AppContext.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");
        playerProperties.setPublicEventProperties(application, hashMap);
    }

    /**
     * Uses a JSONObject and setUserProperties instead of a map. A JSONException from put is rethrown
     * unchecked instead of being swallowed.
     */
    public static void reportCorrectCoinsBonus() {
        try {
            JSONObject jSONObject = new JSONObject();
            // These keys differ from the dj_current_* keys that reportCoinAndBonus sets as event
            // properties, even though the values come from the same getters.
            jSONObject.put("dj_correct_coins_number", PrefsFacade.getCoins());
            jSONObject.put("dj_correct_bonus_number", PrefsFacade.getBonus());
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            Context application = AppContext.getApp();
            Intrinsics.checkNotNullExpressionValue(application, "getApp()");
            playerProperties.setUserProperties(application, jSONObject);
        } catch (JSONException e) {
            // rethrow throws the JSONException itself; the throw keyword here only lets the
            // compiler see that this branch ends.
            throw rethrow(e);
        }
    }

    /**
     * The event name comes from the caller. analyticsModel is not checked for null, and the check
     * below throws if toJson returns null for it.
     */
    public static void reportVideoPlay(String event, VideoPlayAnalyticsModel analyticsModel) {
        Intrinsics.checkNotNullParameter(event, "type");
        String str = JsonUtils.toJson(analyticsModel);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(str, "trackContent");
        playerProperties.trackJson(event, str);
    }

    /**
     * Caller-built attribution map sent under a fixed event name; a null map sends nothing.
     */
    public static void reportAndroidFbAttribution(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_android_fb_a2a_attribution", json);
    }

    /**
     * Same shape as reportVideoPlay: event name from the caller and the PlayError model serialized
     * whole.
     */
    public static void reportPlayError(String event, PlayError error) {
        Intrinsics.checkNotNullParameter(event, "type");
        String str = JsonUtils.toJson(error);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(str, "trackContent");
        playerProperties.trackJson(event, str);
    }

    /**
     * window_type is always added, so ad_window_show is always sent. The unlock fields match
     * reportUnlockClick, including watched = per-chapter ads minus those still needed.
     */
    public static void reportAdWindowShow(FirstPageFeedBean feedBean, AdUnlockInfoBean unlockInfoBean, String windowType) {
        Map hashMap = new HashMap();
        if (feedBean != null) {
            String bookId;
            hashMap.put("book_id", (feedBean.getBook_info() == null || (bookId = feedBean.getBook_info().getBook_id()) == null) ? "" : bookId);
            hashMap.put("book_name", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getTitle() : null));
            hashMap.put("book_type", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getBook_content_category() : null));
            hashMap.put("chapter_id", emptyIfNull(feedBean.getChapter_info() != null ? feedBean.getChapter_info().getChapter_id() : null));
            hashMap.put("chapter_number", feedBean.getChapter_info() != null ? Long.valueOf(feedBean.getChapter_info().getChapter_number()) : "");
            hashMap.put("chapter_price", feedBean.getChapter_info() != null ? Long.valueOf(feedBean.getChapter_info().getPrice()) : "");
        }
        hashMap.put("window_type", windowType == null ? "" : windowType);
        if (unlockInfoBean != null) {
            hashMap.put("watched_ad_number", unlockInfoBean.getUnlockEachChapterAds() - unlockInfoBean.getNeededAdTimes());
            hashMap.put("not_watched_ad_number", unlockInfoBean.getNeededAdTimes());
            // Maps limit type 1 to book_day and 2 to day; other values send an empty string.
            if (unlockInfoBean.getUnlockLimitType() == 1) {
                hashMap.put("ad_unlock_type", "book_day");
            } else if (unlockInfoBean.getUnlockLimitType() == 2) {
                hashMap.put("ad_unlock_type", "day");
            } else {
                hashMap.put("ad_unlock_type", "");
            }
            hashMap.put("ad_unlocked_episodes_number", unlockInfoBean.getUnlockTimes());
            hashMap.put("ad_unlock_episodes_amount", unlockInfoBean.getUnlockDailyLimit());
        }
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("ad_window_show", json);
        }
    }

    /**
     * Adds book_name_zh from getCtitle and leaves out chapter_price, unlike the unlock events.
     * location is always present, so the event is always sent.
     */
    public static void reportSubscriptionPortalClick(String location, FirstPageFeedBean feedBean) {
        Map hashMap = new HashMap();
        if (feedBean != null) {
            String bookId;
            hashMap.put("book_id", (feedBean.getBook_info() == null || (bookId = feedBean.getBook_info().getBook_id()) == null) ? "" : bookId);
            hashMap.put("book_name", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getTitle() : null));
            hashMap.put("book_name_zh", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getCtitle() : null));
            hashMap.put("book_type", emptyIfNull(feedBean.getBook_info() != null ? feedBean.getBook_info().getBook_content_category() : null));
            hashMap.put("chapter_id", emptyIfNull(feedBean.getChapter_info() != null ? feedBean.getChapter_info().getChapter_id() : null));
            // chapter_number is a Long when chapter_info exists and an empty string otherwise.
            hashMap.put("chapter_number", feedBean.getChapter_info() != null ? Long.valueOf(feedBean.getChapter_info().getChapter_number()) : "");
        }
        hashMap.put("location", location == null ? "" : location);
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("subscription_portal_click", json);
        }
    }

    /**
     * The JSON text is forwarded without parsing; TextUtils.isEmpty drops both a null and a
     * zero-length string.
     */
    public static void reportAdjustInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        // Cannot fail here, because the isEmpty check has already returned on null.
        Intrinsics.checkNotNull(json);
        playerProperties.trackJson("dj_adjust_info", json);
    }

    /**
     * Caller-supplied timing map; a null map sends nothing.
     */
    public static void reportInterfaceTime(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("interface_time_statistics", json);
    }

    /**
     * Both arguments must be non-null; they are sent as the two error keys.
     */
    public static void reportClientError(String errorType, String errorDescription) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        Map hashMap = new HashMap();
        hashMap.put("error_type", errorType);
        hashMap.put("error_description", errorDescription);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_app_client_error", json);
    }

    /**
     * Both arguments must be non-null; they are sent as info_type and info_description.
     */
    public static void reportClientInfo(String infoType, String infoDescription) {
        Intrinsics.checkNotNullParameter(infoType, "infoType");
        Intrinsics.checkNotNullParameter(infoDescription, "infoDescription");
        Map hashMap = new HashMap();
        hashMap.put("info_type", infoType);
        hashMap.put("info_description", infoDescription);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_app_client_info", json);
    }

    /**
     * All three arguments must be non-null, since checkNotNullParameter throws on any null.
     */
    public static void reportNetworkError(String errorCode, String errorType, String errorDescription) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        Map hashMap = new HashMap();
        hashMap.put("error_code", errorCode);
        hashMap.put("error_type", errorType);
        hashMap.put("error_description", errorDescription);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_app_network_error", json);
    }

    /**
     * A null AppLaunchInfo sends nothing; otherwise the model is serialized whole.
     */
    public static void reportAppLaunch(AppLaunchInfo data) {
        if (data == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "toString(data)");
        playerProperties.trackJson("dj_app_launch", json);
    }

    /**
     * Caller-built server error map sent as given; a null map is dropped.
     */
    public static void reportServerError(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_app_server_error", json);
    }

    /**
     * dj_is_debug is always false here. The device id is read from DevicePropertiesCache at the
     * moment of the call.
     */
    public static void reportAppStart() {
        Map hashMap = new HashMap();
        hashMap.put("dj_device_id", DevicePropertiesCache.getDeviceId());
        hashMap.put("dj_is_debug", Boolean.FALSE);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_app_start", json);
    }

    /**
     * chapterId, pageFrom and columnName must be non-null, but a null item only skips the event.
     * Null book id and title become empty strings, and duration is sent as its decimal string, so
     * 1500 becomes "1500".
     */
    public static void reportBookClickFromItem(VideoItem item, String chapterId, long duration, String pageFrom, String columnName) {
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(pageFrom, "from");
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        if (item == null) {
            return;
        }
        String bookId = item.getBookId() == null ? "" : item.getBookId();
        Intrinsics.checkNotNullExpressionValue(bookId, "item.bookId ?: \"\"");
        String title = item.getTitle() == null ? "" : item.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "item.title ?: \"\"");
        String duration2 = String.valueOf(duration);
        // getFinished equal to 1 gives complete; any other value, 0 included, gives update. The
        // category is passed as returned, without an empty-string fallback.
        BookClickInfo info = new BookClickInfo(pageFrom, bookId, title, chapterId, duration2, item.isCollectStatus(), item.isBottomCoverBook(), item.getFinished() == 1 ? "complete" : "update", columnName, item.getBookContentCategory());
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(info);
        Intrinsics.checkNotNullExpressionValue(json, "toString(info)");
        playerProperties.trackJson("dj_book_click", json);
    }

    /**
     * Builds the same BookClickInfo as reportBookClickFromItem, but from a history entry; the
     * argument order matters because BookClickInfo takes ten positional values.
     */
    public static void reportBookClickFromHistory(HistoryListBean item, String chapterId, long duration, String pageFrom, String columnName) {
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(pageFrom, "from");
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        if (item == null) {
            return;
        }
        // Null id and title become empty strings; the category is passed through as returned.
        BookClickInfo info = new BookClickInfo(pageFrom, item.getBook_id() == null ? "" : item.getBook_id(), item.getTitle() == null ? "" : item.getTitle(), chapterId, String.valueOf(duration), item.is_collect(), item.getBottom_cover_book(), item.getFinished() == 1 ? "complete" : "update", columnName, item.getBook_content_category());
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(info);
        Intrinsics.checkNotNullExpressionValue(json, "toString(info)");
        playerProperties.trackJson("dj_book_click", json);
    }

    /**
     * Same payload as the other two book-click methods, built from a Book entity.
     */
    public static void reportBookClickFromBook(Book item, String chapterId, long duration, String pageFrom, String columnName) {
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(pageFrom, "from");
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        if (item == null) {
            return;
        }
        String bookId = item.getBook_id() == null ? "" : item.getBook_id();
        Intrinsics.checkNotNullExpressionValue(bookId, "item.book_id ?: \"\"");
        String title = item.getTitle() == null ? "" : item.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "item.title ?: \"\"");
        String duration2 = String.valueOf(duration);
        boolean isCollect = item.getIs_collect();
        boolean bottomCoverBook = item.getBottom_cover_book();
        String str = item.getFinished() == 1 ? "complete" : "update";
        String book_content_category = item.getBook_content_category();
        // Here the category falls back to an empty string, which the item and history variants do
        // not do.
        if (book_content_category == null) {
            book_content_category = "";
        } else {
            Intrinsics.checkNotNullExpressionValue(book_content_category, "item.book_content_category ?: \"\"");
        }
        BookClickInfo info = new BookClickInfo(pageFrom, bookId, title, chapterId, duration2, isCollect, bottomCoverBook, str, columnName, book_content_category);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(info);
        Intrinsics.checkNotNullExpressionValue(json, "toString(info)");
        playerProperties.trackJson("dj_book_click", json);
    }

    /**
     * A null exposure model sends nothing; otherwise the model is sent whole as dj_book_group_imp.
     */
    public static void reportBookGroupExposure(BookGroupExposure data) {
        if (data == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "toString(data)");
        playerProperties.trackJson("dj_book_group_imp", json);
    }

    /**
     * The event name comes from the caller. The revenue model is not null-checked, and the check
     * below throws if toJson returns null.
     */
    public static void reportBookRevenue(String event, BookRevenue revenue) {
        Intrinsics.checkNotNullParameter(event, "type");
        String str = JsonUtils.toJson(revenue);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(str, "trackContent");
        playerProperties.trackJson(event, str);
    }

    /**
     * share_user_id and page_location are always added, so dj_share_click is always sent.
     * getUserId is called twice: once to test for null and once to store the value.
     */
    public static void reportShareClick(String location, FirstPageFeedBean book, String shareChannels) {
        Map hashMap = new HashMap();
        hashMap.put("share_user_id", PrefsFacade.getUserId() == null ? "" : PrefsFacade.getUserId());
        hashMap.put("page_location", location == null ? "" : location);
        // Book fields are added only when book_info exists; null id and title become empty
        // strings.
        if (book != null && book.getBook_info() != null) {
            String bookId = book.getBook_info().getBook_id();
            if (bookId == null) {
                bookId = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(bookId, "book.book_id ?: \"\"");
            }
            hashMap.put("book_id", bookId);
            String title = book.getBook_info().getTitle();
            if (title == null) {
                title = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(title, "book.title ?: \"\"");
            }
            hashMap.put("book_name", title);
        }
        // Chapter fields are added only when chapter_info exists. chapter_number is then always a
        // Long, with no empty-string fallback as in the unlock events.
        if (!(book == null || book.getChapter_info() == null)) {
            Chapter chapter = book.getChapter_info();
            String chapterId = chapter.getChapter_id();
            if (chapterId == null) {
                chapterId = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(chapterId, "chapter.chapter_id ?: \"\"");
            }
            hashMap.put("chapter_id", chapterId);
            hashMap.put("chapter_number", Long.valueOf(chapter.getChapter_number()));
        }
        if (!hashMap.isEmpty()) {
            PlayerProperties playerProperties = PlayerProperties.INSTANCE;
            String json = JsonUtils.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
            playerProperties.trackJson("dj_share_click", json);
        }
    }

    /**
     * Caller-built map sent as dj_change_chid; a null map is dropped.
     */
    public static void reportChangeChannel(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_change_chid", json);
    }

    /**
     * Caller-built order map sent as dj_create_indent; a null map is dropped.
     */
    public static void reportCreateOrder(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(it)");
        playerProperties.trackJson("dj_create_indent", json);
    }

    /**
     * Combines three sources: the clicked recommendation (videoItem), the book that was left
     * (AppContext.currentQuitItem) and the recommended list (AppContext.exitRecommendItems). A
     * null videoItem sends nothing.
     */
    public static void reportQuitPopupClick(VideoItem videoItem, int quitType, long playDurationMs) {
        if (videoItem == null) {
            return;
        }
        HashMap<String, Object> mapReport = new HashMap();
        // quitType 0 gives click_close, 1 gives click_player and 2 gives auto_player; any other
        // value leaves click_result out.
        if (quitType != 0) {
            if (quitType != 1) {
                if (quitType == 2) {
                    mapReport.put("click_result", "auto_player");
                }
            } else {
                mapReport.put("click_result", "click_player");
            }
        } else {
            mapReport.put("click_result", "click_close");
        }
        String bookId = videoItem.getBookId() == null ? "" : videoItem.getBookId();
        Intrinsics.checkNotNullExpressionValue(bookId, "it.bookId ?: \"\"");
        mapReport.put("click_book_id", bookId);
        String title = videoItem.getTitle() == null ? "" : videoItem.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "it.title ?: \"\"");
        mapReport.put("click_book_name", title);
        String chTitle = videoItem.getChTitle() == null ? "" : videoItem.getChTitle();
        Intrinsics.checkNotNullExpressionValue(chTitle, "it.chTitle ?: \"\"");
        mapReport.put("click_book_name_zh", chTitle);
        String bookContentCategory = videoItem.getBookContentCategory() == null ? "" : videoItem.getBookContentCategory();
        Intrinsics.checkNotNullExpressionValue(bookContentCategory, "it.bookContentCategory ?: \"\"");
        mapReport.put("click_book_type", bookContentCategory);
        String chapterId = videoItem.getChapterId() == null ? "" : videoItem.getChapterId();
        Intrinsics.checkNotNullExpressionValue(chapterId, "it.chapterId ?: \"\"");
        mapReport.put("click_chapter_id", chapterId);
        mapReport.put("click_chapter_number", videoItem.getChapterNumber());
        // Quit-book fields and the trigger rule are added only when a current quit item is set in
        // AppContext.
        VideoQuitItemInfo videoQuitItemInfo = AppContext.currentQuitItem;
        if (videoQuitItemInfo != null) {
            Intrinsics.checkNotNullExpressionValue(videoQuitItemInfo, "currentVideoQuitItemInfo");
            String bookId2 = videoQuitItemInfo.getBookId() == null ? "" : videoQuitItemInfo.getBookId();
            Intrinsics.checkNotNullExpressionValue(bookId2, "bean.bookId ?: \"\"");
            mapReport.put("quit_book_id", bookId2);
            String bookTitle = videoQuitItemInfo.getBookTitle() == null ? "" : videoQuitItemInfo.getBookTitle();
            Intrinsics.checkNotNullExpressionValue(bookTitle, "bean.bookTitle ?: \"\"");
            mapReport.put("quit_book_name", bookTitle);
            String bookChTitle = videoQuitItemInfo.getBookChTitle() == null ? "" : videoQuitItemInfo.getBookChTitle();
            Intrinsics.checkNotNullExpressionValue(bookChTitle, "bean.bookChTitle ?: \"\"");
            mapReport.put("quit_book_name_zh", bookChTitle);
            String bookType = videoQuitItemInfo.getBookType() == null ? "" : videoQuitItemInfo.getBookType();
            Intrinsics.checkNotNullExpressionValue(bookType, "bean.bookType ?: \"\"");
            mapReport.put("quit_book_type", bookType);
            String quitChapterId = videoQuitItemInfo.getQuitChapterId() == null ? "" : videoQuitItemInfo.getQuitChapterId();
            Intrinsics.checkNotNullExpressionValue(quitChapterId, "bean.quitChapterId ?: \"\"");
            mapReport.put("quit_chapter_id", quitChapterId);
            mapReport.put("quit_chapter_number", videoQuitItemInfo.getQuitChapterNumber());
            // Builds the rule label from the two counters. Example: exit count 2 and player count
            // 3 give quit_2th、player_3th.
            mapReport.put("trigger_rule", "quit_" + ((videoQuitItemInfo).getRecommendExitCount() + "th、player_" + videoQuitItemInfo.getRecommendPlayerCount()) + "th");
            // Style 1 is sent as drama_player and 2 as drama_show; other styles leave
            // windows_style out.
            int recommendStyle = videoQuitItemInfo.getRecommendStyle();
            if (recommendStyle != 1) {
                if (recommendStyle == 2) {
                    mapReport.put("windows_style", "drama_show");
                }
            } else {
                mapReport.put("windows_style", "drama_player");
            }
        }
        // Converts milliseconds to whole seconds by integer division, which truncates: 2500 ms
        // gives 2.
        mapReport.put("duration_time", Long.valueOf(playDurationMs / 1000));
        List<VideoItem> exitRecommendVideoItems = AppContext.exitRecommendItems;
        // The count is 0 when the recommendation list is null.
        mapReport.put("recommend_book_amount", Integer.valueOf(exitRecommendVideoItems != null ? exitRecommendVideoItems.size() : 0));
        VideoQuitItemInfo videoQuitItemInfo2 = AppContext.currentQuitItem;
        // With no quit item the type defaults to 0, which adds no recommend_book_type; 1 gives
        // rule and 2 gives drama.
        int recommendBookType = videoQuitItemInfo2 != null ? videoQuitItemInfo2.getRecommendBookType() : 0;
        if (recommendBookType != 1) {
            if (recommendBookType == 2) {
                mapReport.put("recommend_book_type", "drama");
            }
        } else {
            mapReport.put("recommend_book_type", "rule");
        }
        List<RecommendBookClickInfo> bookInfos = new ArrayList();
        List<VideoItem> exitRecommendVideoItems2 = AppContext.exitRecommendItems;
        if (exitRecommendVideoItems2 != null) {
            Intrinsics.checkNotNullExpressionValue(exitRecommendVideoItems2, "exitRecommendVideoItems");
            // Each recommended item becomes a RecommendBookClickInfo. Unlike the clicked item's
            // fields, these getters get no empty-string fallback, so the checks throw if an id,
            // title, chapter id or category is null.
            for (VideoItem book : exitRecommendVideoItems2) {
                String bookId3 = book.getBookId();
                Intrinsics.checkNotNullExpressionValue(bookId3, "book.bookId");
                String name = book.getTitle();
                Intrinsics.checkNotNullExpressionValue(name, "book.title");
                String id = book.getChapterId();
                Intrinsics.checkNotNullExpressionValue(id, "book.chapterId");
                // The chapter number is sent as a string inside each entry, although
                // click_chapter_number above keeps the getter's own type.
                String number = String.valueOf(book.getChapterNumber());
                boolean contain = book.isCollectStatus();
                boolean cover = book.isBottomCoverBook();
                String resultStatus = book.getFinished() == 1 ? "complete" : "update";
                String thematics = book.getBookContentCategory();
                Intrinsics.checkNotNullExpressionValue(thematics, "book.bookContentCategory");
                bookInfos.add(new RecommendBookClickInfo(bookId3, name, id, number, contain, cover, resultStatus, thematics));
            }
        }
        // Always added; it is an empty list when there are no recommendations.
        mapReport.put("book_group_new", bookInfos);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(mapReport);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_quit_video_popup_click", json);
    }

    /**
     * The item is only checked for null; none of its fields are sent. The rest mirrors
     * reportQuitPopupClick without the click_* fields and duration_time.
     */
    public static void reportQuitWindowShow(VideoItem videoItem) {
        VideoItem currentVideoItem = videoItem;
        if (currentVideoItem == null) {
            return;
        }
        Map hashMap = new HashMap();
        VideoQuitItemInfo videoQuitItemInfo = AppContext.currentQuitItem;
        if (videoQuitItemInfo != null) {
            Intrinsics.checkNotNullExpressionValue(videoQuitItemInfo, "currentVideoQuitItemInfo");
            String bookId = videoQuitItemInfo.getBookId() == null ? "" : videoQuitItemInfo.getBookId();
            Intrinsics.checkNotNullExpressionValue(bookId, "bean.bookId ?: \"\"");
            hashMap.put("quit_book_id", bookId);
            String bookTitle = videoQuitItemInfo.getBookTitle() == null ? "" : videoQuitItemInfo.getBookTitle();
            Intrinsics.checkNotNullExpressionValue(bookTitle, "bean.bookTitle ?: \"\"");
            hashMap.put("quit_book_name", bookTitle);
            String bookChTitle = videoQuitItemInfo.getBookChTitle() == null ? "" : videoQuitItemInfo.getBookChTitle();
            Intrinsics.checkNotNullExpressionValue(bookChTitle, "bean.bookChTitle ?: \"\"");
            hashMap.put("quit_book_name_zh", bookChTitle);
            String bookType = videoQuitItemInfo.getBookType() == null ? "" : videoQuitItemInfo.getBookType();
            Intrinsics.checkNotNullExpressionValue(bookType, "bean.bookType ?: \"\"");
            hashMap.put("quit_book_type", bookType);
            String quitChapterId = videoQuitItemInfo.getQuitChapterId() == null ? "" : videoQuitItemInfo.getQuitChapterId();
            Intrinsics.checkNotNullExpressionValue(quitChapterId, "bean.quitChapterId ?: \"\"");
            hashMap.put("quit_chapter_id", quitChapterId);
            hashMap.put("quit_chapter_number", videoQuitItemInfo.getQuitChapterNumber());
            // Same label format as the popup click: exit count 2 and player count 3 give
            // quit_2th、player_3th.
            hashMap.put("trigger_rule", "quit_" + ((videoQuitItemInfo).getRecommendExitCount() + "th、player_" + videoQuitItemInfo.getRecommendPlayerCount()) + "th");
            int recommendStyle = videoQuitItemInfo.getRecommendStyle();
            if (recommendStyle != 1) {
                if (recommendStyle == 2) {
                    hashMap.put("windows_style", "drama_show");
                }
            } else {
                hashMap.put("windows_style", "drama_player");
            }
        }
        List<VideoItem> exitRecommendVideoItems = AppContext.exitRecommendItems;
        hashMap.put("recommend_book_amount", Integer.valueOf(exitRecommendVideoItems != null ? exitRecommendVideoItems.size() : 0));
        VideoQuitItemInfo videoQuitItemInfo2 = AppContext.currentQuitItem;
        // Defaults to 0 when no quit item is set, which leaves recommend_book_type out.
        int recommendBookType = videoQuitItemInfo2 != null ? videoQuitItemInfo2.getRecommendBookType() : 0;
        if (recommendBookType != 1) {
            if (recommendBookType == 2) {
                hashMap.put("recommend_book_type", "drama");
            }
        } else {
            hashMap.put("recommend_book_type", "rule");
        }
        List<RecommendBookClickInfo> bookInfos = new ArrayList();
        List<VideoItem> exitRecommendVideoItems2 = AppContext.exitRecommendItems;
        if (exitRecommendVideoItems2 != null) {
            Intrinsics.checkNotNullExpressionValue(exitRecommendVideoItems2, "exitRecommendVideoItems");
            // Builds the same per-book entries as the popup click, and throws in the same way on
            // null id, title, chapter id or category.
            for (VideoItem videoItem2 : exitRecommendVideoItems2) {
                String bookId2 = videoItem2.getBookId();
                Intrinsics.checkNotNullExpressionValue(bookId2, "book.bookId");
                String title = videoItem2.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "book.title");
                String chapterId = videoItem2.getChapterId();
                Intrinsics.checkNotNullExpressionValue(chapterId, "book.chapterId");
                String chapterNumber = String.valueOf(videoItem2.getChapterNumber());
                boolean collectStatus = videoItem2.isCollectStatus();
                boolean bottomCoverBook = videoItem2.isBottomCoverBook();
                String quitResult = videoItem2.getFinished() == 1 ? "complete" : "update";
                String bookContentCategory = videoItem2.getBookContentCategory();
                Intrinsics.checkNotNullExpressionValue(bookContentCategory, "book.bookContentCategory");
                bookInfos.add(new RecommendBookClickInfo(bookId2, title, chapterId, chapterNumber, collectStatus, bottomCoverBook, quitResult, bookContentCategory));
            }
        }
        // Always present; it is empty when AppContext has no recommendation list.
        hashMap.put("book_group_new", bookInfos);
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(hashMap)");
        playerProperties.trackJson("dj_quit_video_windows_show", json);
    }

    /**
     * Caller-built purchase monitoring map; a null map sends nothing.
     */
    public static void reportInAppPurchaseMonitor(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(it)");
        playerProperties.trackJson("dj_in_app_purchase_monitoring", json);
    }

    /**
     * While AppContext.pushTargetPage is non-empty, only the activity whose tag equals it
     * continues; any other activity returns before anything is reported.
     */
    public static void reportActivityPageShow(BaseActivity<?, ?> baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        String tagName = baseActivity.getTagName();
        if (AppContext.pushTargetPage.length() > 0) {
            if (!Intrinsics.areEqual(tagName, AppContext.pushTargetPage)) {
                return;
            }
        }
        // Runs before prevPage is overwritten, so the property still names the page last logged.
        INSTANCE.reportPrevPage();
        // Example: prevPage A, and activity B with logging on, sends PageShow(B, A) and then sets
        // prevPage to B. A page with logging off leaves prevPage unchanged, so the next logged
        // page still points to the last logged one.
        if (baseActivity.needPageShowLog()) {
            INSTANCE.reportPageShow(new PageShow(baseActivity.getTagName(), NotificationSettings.prevPage));
            NotificationSettings.prevPage = baseActivity.getTagName();
        }
    }

    /**
     * Same rules as reportActivityPageShow. Fragments and activities update the one shared
     * prevPage field, so they form a single chain of pages.
     */
    public static void reportFragmentPageShow(BaseFragment<?, ?> baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        String tagName = baseFragment.getTagName();
        if (AppContext.pushTargetPage.length() > 0) {
            if (!Intrinsics.areEqual(tagName, AppContext.pushTargetPage)) {
                return;
            }
        }
        INSTANCE.reportPrevPage();
        // Only fragments that ask for a page-show log send dj_page_show and become the new
        // previous page.
        if (baseFragment.needPageShowLog()) {
            INSTANCE.reportPageShow(new PageShow(baseFragment.getTagName(), NotificationSettings.prevPage));
            NotificationSettings.prevPage = baseFragment.getTagName();
        }
    }

    /**
     * A null PageTimeInfo sends nothing; otherwise the model is serialized whole as dj_page_leave.
     */
    public static void reportPageLeave(PageTimeInfo data) {
        if (data == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "toString(data)");
        playerProperties.trackJson("dj_page_leave", json);
    }

    /**
     * Also called by the two page-show methods; a null model is dropped.
     */
    public static void reportPageShow(PageShow data) {
        if (data == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "toString(data)");
        playerProperties.trackJson("dj_page_show", json);
    }

    /**
     * Caller-built payment result map; a null map sends nothing.
     */
    public static void reportPaymentResult(HashMap<String, Object> hashMap) {
        if (hashMap == null) {
            return;
        }
        PlayerProperties playerProperties = PlayerProperties.INSTANCE;
        String json = JsonUtils.toJson(hashMap);
        Intrinsics.checkNotNullExpressionValue(json, "toString(it)");
        playerProperties.trackJson("dj_payment_result", json);
    }

    /**
     * Used for the title, category and chapter-id fields so that JSON values are never null; every
     * other value passes through unchanged.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    // Rethrows a checked exception without declaring it, so callers see it unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime and the
        // original exception object is what propagates.
        throw (T) thrown;
    }
}
