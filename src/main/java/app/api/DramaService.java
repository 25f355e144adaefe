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

import wc.m;

import xf.o_2;

/**
 * Each method binds one server path, and the reply is read into the bean named inside BaseEntity.
 * Paths must stay exactly as written, including case, because URL paths are case-sensitive.
 * fetchRechargeList and fetchRechargeSubTypeList share the path /api/v2/getRechargeList and differ
 * only in the request fields and the bean the reply is parsed into.
 */
public interface DramaService {
    //移除看剧记录
    @o_2("/api/deleteBingewatchVisited")
    m<BaseEntity<Object>> deleteBingewatchHistory(@xf.a_2 HashMap<String, Object> objectMap);
    //上报广告任务
    @o_2("/api/taskReport/ad")
    m<BaseEntity<TaskReportAdDataBean>> reportAdTask(@xf.a_2 HashMap<String, Object> objectMap);
    //绑定邮箱
    @o_2("/api/taskReport/bindEmail")
    m<BaseEntity<TaskReportAdDataBean>> reportBindEmail(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Shares TaskReportAdDataBean with the other taskReport calls, so a change to that bean
     * affects the ad, email, ratings and social media replies together.
     */
    @o_2("/api/taskReport/ratings")
    m<BaseEntity<TaskReportAdDataBean>> reportRatings(@xf.a_2 HashMap<String, Object> objectMap);
    //提交读书结果
    @o_2("/api/statistics/read")
    m<BaseEntity<ReadResultBean>> reportRead(@xf.a_2 HashMap<String, Object> objectMap);
    //观看广告提交
    @o_2("/api/reportViewAd")
    m<BaseEntity<RealTimeAdUnlockBean>> reportViewAd(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * The reply body is typed as Object, so callers get only the BaseEntity wrapper and no typed
     * fields.
     */
    @o_2("/api/statistics/collect")
    m<BaseEntity<Object>> reportStatistics(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Uses the same reply bean as reportAdTask and reportBindEmail.
     */
    @o_2("/api/taskReport/socialMediaAttention")
    m<BaseEntity<TaskReportAdDataBean>> reportSocialMediaAttention(@xf.a_2 HashMap<String, Object> objectMap);

    //任务中心上报观看视频
    @o_2("/api/taskReport/viewVideo")
    m<BaseEntity<Object>> reportViewVideo(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Unlocks one chapter. The list of unlocks comes from fetchUnlockList.
     */
    @o_2("/api/unlockChapter")
    m<BaseEntity<VideoUnlockBean>> unlockChapter(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * This is the only unlock call under /api/v1, and its reply is a list rather than a single
     * bean.
     */
    @o_2("/api/v1/unlock/list")
    m<BaseEntity<List<VideoUnlockData>>> fetchUnlockList(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Returns one NextVideoBean for the next episode of the drama being watched.
     */
    @o_2("/api/getNextBingewatch")
    m<BaseEntity<NextVideoBean>> fetchNextBingewatch(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Reuses HomeSingleFeedBean, the same reply type as fetchStartupBook.
     */
    @o_2("/api/getPlaycenterList")
    m<BaseEntity<HomeSingleFeedBean>> fetchPlaycenterList(@xf.a_2 HashMap<String, Object> objectMap);

    //获取今日任务状态
    @o_2("/api/getTodayTaskStatus")
    m<BaseEntity<TaskTodayStatusDataBean>> fetchTodayTaskStatus(@xf.a_2 HashMap<String, Object> objectMap);

    //获取任务中心
    @o_2("/api/getTaskCenter")
    m<BaseEntity<TaskCenterDataBean>> fetchTaskCenter(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Data for the exit recommendation.
     */
    @o_2("/api/getExitRecommended")
    m<BaseEntity<ExitRecommendDataBean>> fetchExitRecommend(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Returns the remaining recharge count as RechargeTimesBean.
     */
    @o_2("/api/getRestRechargeTimes")
    m<BaseEntity<RechargeTimesBean>> fetchRestRechargeTimes(@xf.a_2 HashMap<String, Object> objectMap);
    //获取追剧记录
    @o_2("/api/getBingewatchVisited")
    m<BaseEntity<List<HistoryListBean>>> fetchBingewatchHistory(@xf.a_2 HashMap<String, Object> objectMap);

    //获取看剧信息
    @o_2("/api/getBingewatchInfo")
    m<BaseEntity<ChasingDramaBean>> fetchBingewatchInfo(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * The path uses an uppercase "V1", unlike the lowercase "/api/v1" paths. Keep it as it is.
     */
    @o_2("/api/V1/getFirstPageGroup")
    m<BaseEntity<DiscoverBean>> fetchFirstPageGroup(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * The reply is a list of feed entries, not a single bean.
     */
    @o_2("/api/getFirstPageFeed")
    m<BaseEntity<List<FirstPageFeedBean>>> fetchFirstPageFeed(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Shares RealTimeAdUnlockBean with reportViewAd, so both replies are read with the same
     * fields.
     */
    @o_2("/api/getRealTimeUnlockInfo")
    m<BaseEntity<RealTimeAdUnlockBean>> fetchRealTimeUnlockInfo(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Untyped reply, so only the BaseEntity status is usable.
     */
    @o_2("/api/subscription/readExpired")
    m<BaseEntity<Object>> reportSubscriptionExpired(@xf.a_2 HashMap<String, Object> objectMap);
    //刷新token
    @o_2("/api/refreshToken")
    m<BaseEntity<TokenBean>> refreshToken(@xf.a_2 HashMap<String, Object> objectMap);

    //获取Startup
    @o_2("/api/campaigns/getStartupBook")
    m<BaseEntity<HomeSingleFeedBean>> fetchStartupBook(@xf.a_2 HashMap<String, Object> objectMap);
    //获取历史充值
    @o_2("/api/recharage/list")
    m<BaseEntity<List<RecharageData>>> fetchRecharageList(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * The reply is read as a list of BonusDate.
     */
    @o_2("/api/bonus/list")
    m<BaseEntity<List<BonusDate>>> fetchBonusList(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Returns a share link for one book.
     */
    @o_2("/api/getBookShareLink")
    m<BaseEntity<BookShareLinkBean>> fetchBookShareLink(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Operation config, read into OperationConfigInfo.
     */
    @o_2("/api/getOperationConfig")
    m<BaseEntity<OperationConfigInfo>> fetchOperationConfig(@xf.a_2 HashMap<String, Object> objectMap);
    //获取facebook任务状态
    @o_2("/api/facebookTaskStatus")
    m<BaseEntity<TaskFacebookStatusDataBean>> fetchFacebookTaskStatus(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Recent-play config, read into RecentPlayConfigInfo.
     */
    @o_2("/api/getRecentPlayConfig")
    m<BaseEntity<RecentPlayConfigInfo>> fetchRecentPlayConfig(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Global constants come from /api/config/constant, not from a getX path.
     */
    @o_2("/api/config/constant")
    m<BaseEntity<GlobalConfigBean>> fetchGlobalConfig(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Claims a task reward. The reply type differs from the taskReport calls.
     */
    @o_2("/api/receiveTaskReward")
    m<BaseEntity<TaskReceiveRewardDataBean>> receiveTaskReward(@xf.a_2 HashMap<String, Object> objectMap);
    //获取vip中心
    @o_2("/api/vipcenter")
    m<BaseEntity<VipCenterDataBean>> fetchVipCenter(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Ad configuration, read into AdConfigResponse.
     */
    @o_2("/api/ad/config")
    m<BaseEntity<AdConfigResponse>> fetchAdConfig(@xf.a_2 HashMap<String, Object> objectMap);

    //上报adjust Campaigns
    @o_2("/api/campaigns/report")
    m<BaseEntity<CampaignsAdjustBean>> reportCampaignAdjust(@xf.a_2 HashMap<String, Object> objectMap);

    /**
     * Takes a CampaignsUABean instead of a map, so the request fields come from that bean's
     * fields. Renaming them changes the request.
     */
    @o_2("/api/campaigns/ua")
    m<BaseEntity<CampaignsUAResultBean>> reportCampaignUa(@xf.a_2 CampaignsUABean campaignsUABean);
    /**
     * Video URL lookup for a chapter, under the lowercase v1 path.
     */
    @o_2("/api/v1/chapter/videoUrl")
    m<BaseEntity<ChapterUrlBean>> fetchChapterVideoUrl(@xf.a_2 HashMap<String, Object> objectMap);
    /**
     * Returns the categories matched for a book.
     */
    @o_2("/api/getBookMatchedCategory")
    m<BaseEntity<BookMatchedCategoryBean>> fetchBookMatchedCategory(@xf.a_2 HashMap<String, Object> objectMap);
    //获取充值
    @o_2("/api/v2/getRechargeList")
    m<BaseEntity<RechargeDataBean>> fetchRechargeList(@xf.a_2 HashMap<String, Object> objectMap);
    //获取充值子集类型
    @o_2("/api/v2/getRechargeList")
    m<BaseEntity<RechargeSubTypeDataBean>> fetchRechargeSubTypeList(@xf.a_2 HashMap<String, Object> objectMap);
    //提交充值
    @o_2("/api/recharge")
    m<BaseEntity<RechargeResultBean>> submitRecharge(@xf.a_2 HashMap<String, Object> objectMap);

    //获取用户信息
    @o_2("/api/getUserInfo")
    m<BaseEntity<UserInfoBean>> fetchUserInfo(@xf.a_2 HashMap<String, Object> objectMap);
    //登录
    @o_2("/api/login")
    m<BaseEntity<LoginInfoBean>> login(@xf.a_2 HashMap<String, Object> objectMap);
    //注册
    @o_2("/api/register")
    m<BaseEntity<LoginInfoBean>> register(@xf.a_2 LoginBean loginBean);
    //登出
    @o_2("/api/signout")
    m<BaseEntity<Object>> signOut(@xf.a_2 HashMap<String, Object> objectMap);
    //修改个人信息
    @o_2("/api/updateUserInfo")
    m<BaseEntity<Object>> updateUserInfo(@xf.a_2 HashMap<String, Object> objectMap);

}
