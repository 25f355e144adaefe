/*
 * Declares the app's HTTP API as a Retrofit interface. Each method is a POST whose path comes from
 * its annotation, and its argument becomes the request body through the converter set on the
 * Retrofit instance. Every method returns an RxJava Observable of BaseEntity<T>, where T is the
 * typed payload: Object where only the envelope is used, and List<...> for list endpoints. Most
 * calls take a HashMap<String, Object> of parameters. reportCampaignUa and register send typed
 * beans, and login sends a prebuilt okhttp3 RequestBody. Two methods share the
 * /api/v2/getRechargeList path and differ only in how the response is parsed.
 */
package app.api;

import com.lib.http.model.BaseEntity;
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DramaService {
    //移除看剧记录
    @POST("/api/deleteBingewatchVisited")
    Observable<BaseEntity<Object>> deleteBingewatchHistory(@Body HashMap<String, Object> objectMap);
    //上报广告任务
    @POST("/api/taskReport/ad")
    Observable<BaseEntity<TaskReportAdDataBean>> reportAdTask(@Body HashMap<String, Object> objectMap);
    //绑定邮箱
    @POST("/api/taskReport/bindEmail")
    Observable<BaseEntity<TaskReportAdDataBean>> reportBindEmail(@Body HashMap<String, Object> objectMap);
    /**
     * Same response type as reportAdTask, reportBindEmail and reportSocialMediaAttention, so one
     * TaskReportAdDataBean parser serves all four task reports.
     */
    @POST("/api/taskReport/ratings")
    Observable<BaseEntity<TaskReportAdDataBean>> reportRatings(@Body HashMap<String, Object> objectMap);
    //提交读书结果
    @POST("/api/statistics/read")
    Observable<BaseEntity<ReadResultBean>> reportRead(@Body HashMap<String, Object> objectMap);
    //观看广告提交
    @POST("/api/reportViewAd")
    Observable<BaseEntity<RealTimeAdUnlockBean>> reportViewAd(@Body HashMap<String, Object> objectMap);
    /**
     * Payload typed as Object: callers can rely only on the BaseEntity envelope, not on a parsed
     * body.
     */
    @POST("/api/statistics/collect")
    Observable<BaseEntity<Object>> reportStatistics(@Body HashMap<String, Object> objectMap);

    @POST("/api/taskReport/socialMediaAttention")
    Observable<BaseEntity<TaskReportAdDataBean>> reportSocialMediaAttention(@Body HashMap<String, Object> objectMap);

    //任务中心上报观看视频
    @POST("/api/taskReport/viewVideo")
    Observable<BaseEntity<Object>> reportViewVideo(@Body HashMap<String, Object> objectMap);

    /**
     * Returns a single VideoUnlockBean, while fetchUnlockList below returns a list of
     * VideoUnlockData under a versioned path.
     */
    @POST("/api/unlockChapter")
    Observable<BaseEntity<VideoUnlockBean>> unlockChapter(@Body HashMap<String, Object> objectMap);
    @POST("/api/v1/unlock/list")
    Observable<BaseEntity<List<VideoUnlockData>>> fetchUnlockList(@Body HashMap<String, Object> objectMap);
    @POST("/api/getNextBingewatch")
    Observable<BaseEntity<NextVideoBean>> fetchNextBingewatch(@Body HashMap<String, Object> objectMap);
    /**
     * Shares HomeSingleFeedBean with fetchStartupBook, so a change to that bean affects both
     * endpoints.
     */
    @POST("/api/getPlaycenterList")
    Observable<BaseEntity<HomeSingleFeedBean>> fetchPlaycenterList(@Body HashMap<String, Object> objectMap);

    //获取今日任务状态
    @POST("/api/getTodayTaskStatus")
    Observable<BaseEntity<TaskTodayStatusDataBean>> fetchTodayTaskStatus(@Body HashMap<String, Object> objectMap);

    //获取任务中心
    @POST("/api/getTaskCenter")
    Observable<BaseEntity<TaskCenterDataBean>> fetchTaskCenter(@Body HashMap<String, Object> objectMap);
    @POST("/api/getExitRecommended")
    Observable<BaseEntity<ExitRecommendDataBean>> fetchExitRecommend(@Body HashMap<String, Object> objectMap);
    @POST("/api/getRestRechargeTimes")
    Observable<BaseEntity<RechargeTimesBean>> fetchRestRechargeTimes(@Body HashMap<String, Object> objectMap);
    //获取追剧记录
    @POST("/api/getBingewatchVisited")
    Observable<BaseEntity<List<HistoryListBean>>> fetchBingewatchHistory(@Body HashMap<String, Object> objectMap);

    //获取看剧信息
    @POST("/api/getBingewatchInfo")
    Observable<BaseEntity<ChasingDramaBean>> fetchBingewatchInfo(@Body HashMap<String, Object> objectMap);

    /**
     * The version segment is uppercase here but lowercase in fetchUnlockList and
     * fetchChapterVideoUrl; each path string is sent exactly as written, so changing its case
     * changes the requested URL.
     */
    @POST("/api/V1/getFirstPageGroup")
    Observable<BaseEntity<DiscoverBean>> fetchFirstPageGroup(@Body HashMap<String, Object> objectMap);

    /**
     * Unlike fetchFirstPageGroup, the payload is a bare list of FirstPageFeedBean rather than a
     * wrapper bean.
     */
    @POST("/api/getFirstPageFeed")
    Observable<BaseEntity<List<FirstPageFeedBean>>> fetchFirstPageFeed(@Body HashMap<String, Object> objectMap);
    /**
     * Returns the same RealTimeAdUnlockBean as reportViewAd, so both share one parser.
     */
    @POST("/api/getRealTimeUnlockInfo")
    Observable<BaseEntity<RealTimeAdUnlockBean>> fetchRealTimeUnlockInfo(@Body HashMap<String, Object> objectMap);
    /**
     * Like reportStatistics, the reply carries no typed payload.
     */
    @POST("/api/subscription/readExpired")
    Observable<BaseEntity<Object>> reportSubscriptionExpired(@Body HashMap<String, Object> objectMap);
    //刷新token
    @POST("/api/refreshToken")
    Observable<BaseEntity<TokenBean>> refreshToken(@Body HashMap<String, Object> objectMap);

    //获取Startup
    @POST("/api/campaigns/getStartupBook")
    Observable<BaseEntity<HomeSingleFeedBean>> fetchStartupBook(@Body HashMap<String, Object> objectMap);
    //获取历史充值
    @POST("/api/recharage/list")
    Observable<BaseEntity<List<RecharageData>>> fetchRecharageList(@Body HashMap<String, Object> objectMap);

    @POST("/api/bonus/list")
    Observable<BaseEntity<List<BonusDate>>> fetchBonusList(@Body HashMap<String, Object> objectMap);

    @POST("/api/getBookShareLink")
    Observable<BaseEntity<BookShareLinkBean>> fetchBookShareLink(@Body HashMap<String, Object> objectMap);

    @POST("/api/getOperationConfig")
    Observable<BaseEntity<OperationConfigInfo>> fetchOperationConfig(@Body HashMap<String, Object> objectMap);
    //获取facebook任务状态
    @POST("/api/facebookTaskStatus")
    Observable<BaseEntity<TaskFacebookStatusDataBean>> fetchFacebookTaskStatus(@Body HashMap<String, Object> objectMap);

    @POST("/api/getRecentPlayConfig")
    Observable<BaseEntity<RecentPlayConfigInfo>> fetchRecentPlayConfig(@Body HashMap<String, Object> objectMap);

    /**
     * Same POST-with-map shape as the other config fetches (fetchOperationConfig,
     * fetchRecentPlayConfig, fetchAdConfig); each parses into its own bean.
     */
    @POST("/api/config/constant")
    Observable<BaseEntity<GlobalConfigBean>> fetchGlobalConfig(@Body HashMap<String, Object> objectMap);
    /**
     * Response is TaskReceiveRewardDataBean, distinct from the TaskReportAdDataBean returned by
     * the task report calls.
     */
    @POST("/api/receiveTaskReward")
    Observable<BaseEntity<TaskReceiveRewardDataBean>> receiveTaskReward(@Body HashMap<String, Object> objectMap);
    //获取vip中心
    @POST("/api/vipcenter")
    Observable<BaseEntity<VipCenterDataBean>> fetchVipCenter(@Body HashMap<String, Object> objectMap);

    /**
     * The bean is named AdConfigResponse rather than ...Bean, but it is still wrapped in
     * BaseEntity like every other reply.
     */
    @POST("/api/ad/config")
    Observable<BaseEntity<AdConfigResponse>> fetchAdConfig(@Body HashMap<String, Object> objectMap);

    //上报adjust Campaigns
    @POST("/api/campaigns/report")
    Observable<BaseEntity<CampaignsAdjustBean>> reportCampaignAdjust(@Body HashMap<String, Object> objectMap);

    /**
     * Unlike its neighbours, the body is a CampaignsUABean serialized by the Retrofit converter,
     * so the bean's fields, not map keys, define the JSON sent.
     */
    @POST("/api/campaigns/ua")
    Observable<BaseEntity<CampaignsUAResultBean>> reportCampaignUa(@Body CampaignsUABean campaignsUABean);
    @POST("/api/v1/chapter/videoUrl")
    Observable<BaseEntity<ChapterUrlBean>> fetchChapterVideoUrl(@Body HashMap<String, Object> objectMap);
    /**
     * Request keys come entirely from the caller's map; nothing here fixes their names or types.
     */
    @POST("/api/getBookMatchedCategory")
    Observable<BaseEntity<BookMatchedCategoryBean>> fetchBookMatchedCategory(@Body HashMap<String, Object> objectMap);
    //获取充值
    @POST("/api/v2/getRechargeList")
    Observable<BaseEntity<RechargeDataBean>> fetchRechargeList(@Body HashMap<String, Object> objectMap);
    //获取充值子集类型
    @POST("/api/v2/getRechargeList")
    Observable<BaseEntity<RechargeSubTypeDataBean>> fetchRechargeSubTypeList(@Body HashMap<String, Object> objectMap);
    //提交充值
    @POST("/api/recharge")
    Observable<BaseEntity<RechargeResultBean>> submitRecharge(@Body HashMap<String, Object> objectMap);

    //获取用户信息
    @POST("/api/getUserInfo")
    Observable<BaseEntity<UserInfoBean>> fetchUserInfo(@Body HashMap<String, Object> objectMap);
    //登录
    @POST("/api/login")
    Observable<BaseEntity<LoginInfoBean>> login(@Body okhttp3.RequestBody requestBody);
    //注册
    @POST("/api/register")
    Observable<BaseEntity<LoginInfoBean>> register(@Body LoginBean loginBean);
    //登出
    @POST("/api/signout")
    Observable<BaseEntity<Object>> signOut(@Body HashMap<String, Object> objectMap);
    //修改个人信息
    @POST("/api/updateUserInfo")
    Observable<BaseEntity<Object>> updateUserInfo(@Body HashMap<String, Object> objectMap);

}
