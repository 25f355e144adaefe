/*
 * Gives the app's backend calls one method each: home and discover feeds, watch history, tasks,
 * user settings, login, recharge, campaigns and chapter unlocks. Each method builds a HashMap of
 * snake_case parameters, or takes a bean, and creates a new network.RequestClient. It gets a
 * DramaService proxy from that client with create, passes the service call through transform and
 * subscribes the caller's BaseObserver. Results therefore reach the caller only through that
 * observer, and every method returns void. Callers obtain the object through getInstance or
 * getDefault, which lazily build one shared instance holding the application context. The request
 * methods read neither that context nor any other field, so they need no particular call order.
 */
package app.api;

import android.content.Context;

import com.briroto.drama.ireel.tv.bean.AdConfigResponse;
import com.briroto.drama.ireel.tv.bean.BonusDate;
import com.briroto.drama.ireel.tv.bean.BookMatchedCategoryBean;
import com.briroto.drama.ireel.tv.bean.BookShareLinkBean;
import com.briroto.drama.ireel.tv.bean.CampaignsAdjustBean;
import com.briroto.drama.ireel.tv.bean.CampaignsUABean;
import com.briroto.drama.ireel.tv.bean.CampaignsUAResultBean;
import com.briroto.drama.ireel.tv.bean.ChapterUrlBean;
import com.briroto.drama.ireel.tv.bean.ChasingDramaBean;
import com.briroto.drama.ireel.tv.bean.DiscoverBean;
import com.briroto.drama.ireel.tv.bean.ExitRecommendDataBean;
import com.briroto.drama.ireel.tv.bean.FirstPageFeedBean;
import com.briroto.drama.ireel.tv.bean.GlobalConfigBean;
import com.briroto.drama.ireel.tv.bean.HistoryListBean;
import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean;
import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.LoginInfoBean;
import com.briroto.drama.ireel.tv.bean.NextVideoBean;
import com.briroto.drama.ireel.tv.bean.OperationConfigInfo;
import com.briroto.drama.ireel.tv.bean.ReadResultBean;
import com.briroto.drama.ireel.tv.bean.RealTimeAdUnlockBean;
import com.briroto.drama.ireel.tv.bean.RecentPlayConfigInfo;
import com.briroto.drama.ireel.tv.bean.RecharageData;
import com.briroto.drama.ireel.tv.bean.RechargeDataBean;
import com.briroto.drama.ireel.tv.bean.RechargeResultBean;
import com.briroto.drama.ireel.tv.bean.RechargeSubTypeDataBean;
import com.briroto.drama.ireel.tv.bean.RechargeTimesBean;
import com.briroto.drama.ireel.tv.bean.TaskCenterDataBean;
import com.briroto.drama.ireel.tv.bean.TaskFacebookStatusDataBean;
import com.briroto.drama.ireel.tv.bean.TaskReceiveRewardDataBean;
import com.briroto.drama.ireel.tv.bean.TaskReportAdDataBean;
import com.briroto.drama.ireel.tv.bean.TaskTodayStatusDataBean;
import com.briroto.drama.ireel.tv.bean.TokenBean;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.bean.VideoUnlockBean;
import com.briroto.drama.ireel.tv.bean.VideoUnlockData;
import com.briroto.drama.ireel.tv.bean.VipCenterDataBean;

import java.util.HashMap;
import java.util.List;

import app.display.JsonUtils;

/**
 * Holds one shared client for the whole process; every request method makes a fresh RequestClient
 * at call time, so the client keeps no per-request state of its own.
 */
public class DramaApiClient {

    /**
     * Holds the application context, never the context handed to the constructor, so the
     * long-lived shared instance does not keep an Activity or other short-lived context alive.
     */
    public Context context;

    /**
     * Lazily set by getInstance and then reused; code that reads this field directly before any
     * getInstance or getDefault call sees null.
     */
    public static DramaApiClient instance;

    /**
     * Calls getApplicationContext on the argument, so a null context fails here with a
     * NullPointerException before any field is set.
     */
    public DramaApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Resolves a context through app.core.AppContext and delegates to getInstance; that context
     * only matters if this is the first call in the process.
     */
    public static DramaApiClient getDefault() {
        Context context = app.core.AppContext.getContext();
        return getInstance(context);
    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test under the class
     * lock stops two threads that both saw null from building two clients. After creation the
     * argument is ignored: a second call with a different context returns the first instance,
     * still holding the first call's application context.
     */
    public static DramaApiClient getInstance(Context context) {
        if (instance == null) {
            synchronized (DramaApiClient.class) {
                if (instance == null) {
                    instance = new DramaApiClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Passes an empty map to fetchStartupBook rather than no argument, because the service method
     * takes a parameter map even when there is nothing to send.
     */
    public void fetchHomeSingleFeed(BaseObserver<HomeSingleFeedBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchStartupBook(params)
        ).subscribe(baseObserver);
    }

    /**
     * A null list leaves support_category_types out of the map, while a non-null list is put
     * as-is, including an empty one; for example [1, 3] is sent under that single key.
     */
    public void fetchTaskCenterData(List<Integer> list, BaseObserver<TaskCenterDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        if (list != null) {
            params.put("support_category_types", list);
        }
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchTaskCenter(params)
        ).subscribe(baseObserver);
    }

    public void fetchTaskTodayStatus(List<Integer> list, BaseObserver<TaskTodayStatusDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        // Same rule as fetchTaskCenterData: null omits support_category_types, an empty list sends it.
        if (list != null) {
            params.put("support_category_types", list);
        }
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchTodayTaskStatus(params)
        ).subscribe(baseObserver);
    }

    /**
     * Uses the shared empty-map pattern; the UserInfoBean is handed only to the observer and is
     * not stored anywhere here.
     */
    public void fetchUserInfo(BaseObserver<UserInfoBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchUserInfo(params)
        ).subscribe(baseObserver);
    }

    /**
     * createTime is a boxed Long and id a String, so either may be null, and all three keys are
     * put regardless; for example (20, null, null) yields page_size=20 with create_time and id
     * mapped to null.
     */
    public void fetchVideoUnlockList(int pageSize, Long createTime, String id, BaseObserver<List<VideoUnlockData>> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", pageSize);
        params.put("create_time", createTime);
        params.put("id", id);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchUnlockList(params)
        ).subscribe(baseObserver);
    }

    /**
     * The type value is sent without any range check; which values the server accepts is decided
     * outside this class.
     */
    public void fetchVipCenterData(int type, BaseObserver<VipCenterDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchVipCenter(params)
        ).subscribe(baseObserver);
    }

    /**
     * Calls reportRead with the book and chapter pair, and the response arrives typed as
     * ReadResultBean.
     */
    public void fetchReadResult(String bookId, String chapterId, BaseObserver<ReadResultBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportRead(params)
        ).subscribe(baseObserver);
    }

    /**
     * Sends an empty map to reportSubscriptionExpired; the observer is typed Object, so the caller
     * gets the response without a specific bean type.
     */
    public void postAction(BaseObserver<Object> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportSubscriptionExpired(params)
        ).subscribe(baseObserver);
    }

    /**
     * social_media_platform is added only when type equals 2. For example, type 2 sends four keys,
     * while type 1 sends three and drops socialMediaPlatform entirely, so any value passed there
     * for other types, including null, has no effect.
     */
    public void receiveTaskReward(int type, int category, int checkinType, String socialMediaPlatform, BaseObserver<TaskReceiveRewardDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("category", category);
        params.put("checkin_type", checkinType);
        if (type == 2) {
            params.put("social_media_platform", socialMediaPlatform);
        }
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).receiveTaskReward(params)
        ).subscribe(baseObserver);
    }

    /**
     * The history arrives as a List of HistoryListBean from fetchBingewatchHistory; paging is not
     * requested, since the map is empty.
     */
    public void fetchHistoryList(BaseObserver<List<HistoryListBean>> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchBingewatchHistory(params)
        ).subscribe(baseObserver);
    }

    /**
     * Mutates the caller's bean: google_account_type is set before serialisation, so it appears in
     * the JSON, and it stays on the bean after the call returns.
     */
    public void loginWithGoogle(LoginBean loginBean, int googleAccountType, BaseObserver<LoginInfoBean> baseObserver) {
        network.RequestClient reqSer = new network.RequestClient();
        DramaService service = reqSer.create(DramaService.class);
        loginBean.setGoogle_account_type(googleAccountType);
        // This path serialises the bean to JSON and sends it as a raw request body, unlike loginWithEmail,
        // which hands the bean to the service directly.
        reqSer.transform(
                service.login(
                        JsonUtils.toRequestBody(JsonUtils.toJson(loginBean))
                )
        ).subscribe(baseObserver);
    }

    /**
     * Also sends an empty map, but to a different service method than postAction.
     */
    public void submitEmptyRequest(BaseObserver<Object> baseObserver) {
        // Sends an empty map to signOut; any local session cleanup is left to the caller's
        // observer, since nothing here changes state.
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).signOut(params)
        ).subscribe(baseObserver);
    }

    /**
     * All seven keys are always put, so a null argument is stored as a key with a null value
     * rather than left out; nothing is validated before the call goes out.
     */
    public void submitRechargeOrder(String orderId, String token, String market, String giftId, String productId, String bookId, String chapterId, BaseObserver<RechargeResultBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("token", token);
        params.put("market", market);
        params.put("gift_id", giftId);
        params.put("product_id", productId);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).submitRecharge(params)
        ).subscribe(baseObserver);
    }

    /**
     * Pairs task_id with a caller-chosen type code, both sent as plain ints with no checks.
     */
    public void reportTaskAdWithType(int taskId, int type, BaseObserver<TaskReportAdDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("type", type);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportAdTask(params)
        ).subscribe(baseObserver);
    }

    /**
     * Calls refreshToken with an empty map; the TokenBean is passed only to the observer, and this
     * class keeps no token of its own.
     */
    public void getToken(BaseObserver<TokenBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).refreshToken(params)
        ).subscribe(baseObserver);
    }

    /**
     * Forces google_account_type to 0 on the caller's bean before sending, overwriting any value
     * set earlier, for example by loginWithGoogle.
     */
    public void loginWithEmail(LoginBean loginBean, BaseObserver<LoginInfoBean> baseObserver) {
        network.RequestClient reqSer = new network.RequestClient();
        DramaService service = reqSer.create(DramaService.class);
        // The overwrite happens before transform and register run, so the request built from the
        // bean always carries google_account_type 0.
        loginBean.setGoogle_account_type(0);
        reqSer.transform(
                service.register(loginBean)
        ).subscribe(baseObserver);
    }

    /**
     * Sends ad_type together with book and chapter to reportViewAd. It shares RealTimeAdUnlockBean
     * with fetchRealTimeUnlockInfo, but that method hits a different endpoint and sends no
     * ad_type.
     */
    public void fetchRealTimeAdUnlock(String adType, String bookId, String chapterId, BaseObserver<RealTimeAdUnlockBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ad_type", adType);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportViewAd(params)
        ).subscribe(baseObserver);
    }

    /**
     * Reports completion of a task by id alone; the result shares TaskReportAdDataBean with the
     * other task report calls.
     */
    public void reportSocialFollow(int taskId, BaseObserver<TaskReportAdDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportSocialMediaAttention(params)
        ).subscribe(baseObserver);
    }

    /**
     * viewTime is sent as an int exactly as given, and the unit is whatever the caller uses; the
     * chapter id is a String like elsewhere in this class.
     */
    public void reportViewTime(String chapterId, int viewTime, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chapter_id", chapterId);
        params.put("view_time", viewTime);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportViewVideo(params)
        ).subscribe(baseObserver);
    }

    /**
     * ratings goes to reportRatings unchecked, so any int value, including zero or a negative one,
     * reaches the request.
     */
    public void rateTask(int taskId, int ratings, BaseObserver<TaskReportAdDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("ratings", ratings);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportRatings(params)
        ).subscribe(baseObserver);
    }

    /**
     * unlockType is passed straight through to unlockChapter; the resulting VideoUnlockBean goes
     * only to the observer.
     */
    public void unlockVideo(String bookId, String chapterId, int unlockType, BaseObserver<VideoUnlockBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        params.put("unlock_type", unlockType);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).unlockChapter(params)
        ).subscribe(baseObserver);
    }

    // The user setting updates below share one endpoint and differ only in the key sent.
    public void setAutoUnlock(boolean autoUnlock, BaseObserver<Object> baseObserver) {
        // Each setting call sends a single-key map, so one request changes one field; updating two
        // settings takes two separate calls.
        HashMap<String, Object> params = new HashMap<>();
        params.put("auto_unlock", autoUnlock);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).updateUserInfo(params)
        ).subscribe(baseObserver);
    }

    /**
     * Goes to reportStatistics rather than updateUserInfo, so despite sitting among the setting
     * calls it does not share their endpoint; the boolean is sent under is_collect.
     */
    public void setChapterCollected(String bookId, String chapterId, boolean isCollect, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_Id", chapterId);
        params.put("is_collect", isCollect);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportStatistics(params)
        ).subscribe(baseObserver);
    }

    /**
     * Sends only firebase_token to updateUserInfo; a null token is still put as a key with a null
     * value.
     */
    public void uploadFirebaseToken(String firebaseToken, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("firebase_token", firebaseToken);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).updateUserInfo(params)
        ).subscribe(baseObserver);
    }

    /**
     * The language string is sent as given, with no normalisation or check against a known list.
     */
    public void setLanguage(String language, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("language", language);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).updateUserInfo(params)
        ).subscribe(baseObserver);
    }

    /**
     * Sends the push permission flag as a boxed boolean under message_push_authed.
     */
    public void setMessagePushAuthed(boolean pushAuthed, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message_push_authed", pushAuthed);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).updateUserInfo(params)
        ).subscribe(baseObserver);
    }

    /**
     * The email string is not checked for format before it is sent with the task id.
     */
    public void bindTaskEmail(int taskId, String email, BaseObserver<TaskReportAdDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("email", email);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportBindEmail(params)
        ).subscribe(baseObserver);
    }

    /**
     * Uses the caller's map as the request parameters; this method neither copies it nor adds
     * keys, so the caller alone decides what is sent.
     */
    public void fetchCampaignsAdjust(HashMap<String, Object> params, BaseObserver<CampaignsAdjustBean> baseObserver) {
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportCampaignAdjust(params)
        ).subscribe(baseObserver);
    }

    /**
     * Hands the bean directly to reportCampaignUa, so serialising it is left to the service layer,
     * the same way loginWithEmail does.
     */
    public void submitCampaignsUA(CampaignsUABean campaignsUABean, BaseObserver<CampaignsUAResultBean> baseObserver) {
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).reportCampaignUa(campaignsUABean)
        ).subscribe(baseObserver);
    }

    /**
     * The whole list goes under the single key vod_history_id; an empty list sends an empty array,
     * and a null list is put as a null value.
     */
    public void deleteVodHistory(List<Integer> list, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("vod_history_id", list);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).deleteBingewatchHistory(params)
        ).subscribe(baseObserver);
    }

    /**
     * Ad configuration is fetched with an empty map, and nothing here caches the AdConfigResponse.
     */
    public void fetchAdConfig(BaseObserver<AdConfigResponse> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchAdConfig(params)
        ).subscribe(baseObserver);
    }

    /**
     * Returns the bonus dates as a List of BonusDate through the observer.
     */
    public void fetchBonusDates(BaseObserver<List<BonusDate>> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchBonusList(params)
        ).subscribe(baseObserver);
    }

    /**
     * Sends both book_id and chapter_id to fetchBookMatchedCategory, so the match can depend on
     * the chapter as well as the book.
     */
    public void fetchBookMatchedCategory(String bookId, String chapterId, BaseObserver<BookMatchedCategoryBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchBookMatchedCategory(params)
        ).subscribe(baseObserver);
    }

    public void fetchBookShareLink(String bookId, String chapterId, BaseObserver<BookShareLinkBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchBookShareLink(params)
        ).subscribe(baseObserver);
    }

    /**
     * Asks for a single chapter's video URL by chapter id alone, without a book id.
     */
    public void fetchChapterUrl(String chapterId, BaseObserver<ChapterUrlBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chapter_id", chapterId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchChapterVideoUrl(params)
        ).subscribe(baseObserver);
    }

    /**
     * Calls fetchBingewatchInfo with an empty map and receives a ChasingDramaBean.
     */
    public void fetchChasingDramas(BaseObserver<ChasingDramaBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchBingewatchInfo(params)
        ).subscribe(baseObserver);
    }

    /**
     * Sends the book together with a caller-chosen int type to fetchExitRecommend.
     */
    public void fetchExitRecommend(String bookId, int type, BaseObserver<ExitRecommendDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("type", type);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchExitRecommend(params)
        ).subscribe(baseObserver);
    }

    /**
     * Takes no arguments, so the status is whatever the server holds for the current session.
     */
    public void fetchFacebookTaskStatus(BaseObserver<TaskFacebookStatusDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchFacebookTaskStatus(params)
        ).subscribe(baseObserver);
    }

    /**
     * Paging values are sent as given; for example (1, 20) puts page=1 and size=20 into the map,
     * with no check on either value.
     */
    public void fetchFirstPageFeed(int page, int size, BaseObserver<List<FirstPageFeedBean>> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchFirstPageFeed(params)
        ).subscribe(baseObserver);
    }

    /**
     * Calls fetchFirstPageGroup, so the discover data comes from a different endpoint than
     * fetchFirstPageFeed.
     */
    public void fetchDiscover(BaseObserver<DiscoverBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchFirstPageGroup(params)
        ).subscribe(baseObserver);
    }

    /**
     * Global configuration is fetched with an empty map, and the GlobalConfigBean is not cached by
     * this class.
     */
    public void fetchGlobalConfig(BaseObserver<GlobalConfigBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchGlobalConfig(params)
        ).subscribe(baseObserver);
    }

    /**
     * Only book_id is sent; the server chooses the next item, returned as a NextVideoBean through
     * fetchNextBingewatch.
     */
    public void fetchNextVideo(String bookId, BaseObserver<NextVideoBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchNextBingewatch(params)
        ).subscribe(baseObserver);
    }

    /**
     * Fetches the operation configuration with an empty map; the result is not stored here.
     */
    public void fetchOperationConfig(BaseObserver<OperationConfigInfo> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchOperationConfig(params)
        ).subscribe(baseObserver);
    }

    /**
     * Returns the same HomeSingleFeedBean type as fetchHomeSingleFeed, but calls
     * fetchPlaycenterList and sends the given book_id.
     */
    public void fetchHomeFeedForBook(String bookId, BaseObserver<HomeSingleFeedBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchPlaycenterList(params)
        ).subscribe(baseObserver);
    }

    /**
     * Sends the book and chapter pair to fetchRealTimeUnlockInfo, with no ad_type, unlike
     * fetchRealTimeAdUnlock.
     */
    public void fetchRealTimeUnlockInfo(String bookId, String chapterId, BaseObserver<RealTimeAdUnlockBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchRealTimeUnlockInfo(params)
        ).subscribe(baseObserver);
    }

    /**
     * Recent-play configuration is fetched with an empty map.
     */
    public void fetchRecentPlayConfig(BaseObserver<RecentPlayConfigInfo> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchRecentPlayConfig(params)
        ).subscribe(baseObserver);
    }

    /**
     * HashMap accepts null, so a null placement is stored as a key with a null value rather than
     * omitted from the map.
     */
    public void fetchRechargeData(String placement, BaseObserver<RechargeDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("placement", placement);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchRechargeList(params)
        ).subscribe(baseObserver);
    }

    /**
     * Same rule as fetchRechargeData for the placement value.
     */
    public void fetchRechargeSubTypes(String placement, BaseObserver<RechargeSubTypeDataBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("placement", placement);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchRechargeSubTypeList(params)
        ).subscribe(baseObserver);
    }

    /**
     * Calls fetchRecharageList with an empty map and receives a List of RecharageData.
     */
    public void fetchRecharageList(BaseObserver<List<RecharageData>> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchRecharageList(params)
        ).subscribe(baseObserver);
    }

    /**
     * Both ids are always put, null or not, and sent to fetchRestRechargeTimes.
     */
    public void fetchRechargeTimes(String giftId, String productId, BaseObserver<RechargeTimesBean> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gift_id", giftId);
        params.put("product_id", productId);
        network.RequestClient reqSer = new network.RequestClient();
        reqSer.transform(
                reqSer.create(DramaService.class).fetchRestRechargeTimes(params)
        ).subscribe(baseObserver);
    }

}
