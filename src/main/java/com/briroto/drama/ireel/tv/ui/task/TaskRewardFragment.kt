/*
 * Drives a task-center screen: loads the balance, the check-in card and the newbie and daily task
 * lists through TaskRewardViewModel, and turns each LiveData result into view state. Every load
 * goes through requestNetData, which checks the token and login before asking the view model; the
 * taskCenterDataBean observer stores the response and passes it to dealCheckInTask,
 * dealNewbieAndDailyTask, dealAdTask and checkTaskListEmpty. Task and check-in clicks either claim
 * a reward, route through matchTaskCategory, or play a rewarded ad via showRewardVideo. Nearly
 * every result observer then reloads the page. rewardedVideoCompleted and currentCategory carry ad
 * state across that reload, and clearAdStatus and onPause reset it.
 */
package com.briroto.drama.ireel.tv.ui.task

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsReporter
import app.display.ActivityUtils
import app.display.ClickGuard
import app.display.DisplayUtils
import app.display.DrawableUtils
import app.account.LoginManager
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ToastUtils
import app.display.ViewUtils
import listener.AdapterClickListener
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.TaskBean
import com.briroto.drama.ireel.tv.bean.TaskCenterDataBean
import com.briroto.drama.ireel.tv.bean.TaskCheckInTaskBean
import com.briroto.drama.ireel.tv.bean.TaskReceiveRewardDataBean
import com.briroto.drama.ireel.tv.config.TaskConstants
import com.briroto.drama.ireel.tv.databinding.FragmentTaskRewardBinding
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration
import com.briroto.drama.ireel.tv.refresh.TTRefreshHeader
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.base.BaseFragment
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum
import com.briroto.drama.ireel.tv.ui.dialog.AdCheckInDialogManager
import com.briroto.drama.ireel.tv.ui.profile.adapter.TaskAdapter
import com.briroto.drama.ireel.tv.ui.task.view.TaskCheckInView
import com.briroto.drama.ireel.tv.view.PageStatusView
import com.briroto.drama.ireel.tv.viewmodel.TaskRewardViewModel
import ads.AdManager
import ads.AdRewardCallback
import app.core.AppContext
import app.event.EventMessage

/**
 * 任务奖励
 */
class TaskRewardFragment : BaseFragment<FragmentTaskRewardBinding, TaskRewardViewModel>() {
    // 是否需要显示骨架屏
    private var needShowSkeletonView = false
    // 是否显示顶部logo
    private var isShowTopLogo = false
    // 当前滚动高度
    private var nestedScrollY = 0
    // 是否数据刷新
    private var isRefresh = false
    /**
     * Last successful task-center response; null means nothing has loaded yet or the data was
     * cleared, which decides between the net-error page and a login toast.
     */
    private var taskCenterDataBean : TaskCenterDataBean?= null
    // 签到task信息
    private var taskCheckInTaskBean: TaskCheckInTaskBean?= null
    // 新手任务列表/每日任务列表
    private var taskAdapterNew: TaskAdapter?= null
    /**
     * Besides the daily list, this adapter owns the countdowns that are cleared whenever the page
     * is hidden or rebound, and its limit-time callback triggers a reload.
     */
    private var taskAdapterDaily: TaskAdapter?= null
    // 当前点击的task
    private var currentTaskBean: TaskBean ?= null
    // 是否已看完激励视频
    private var rewardedVideoCompleted = false
    // task分类
    private var currentCategory = 0
    // task分类列表
    private var categoryList = arrayListOf<Int>()
    // 是否已完成请求
    private var requestTaskCompleted = false
    // 签到奖励领取重试次数
    private var checkInRewardRetryCount = 0

    override fun initContentView(): Int = R.layout.fragment_task_reward

    override fun initVariableId(): Int = 15

    override fun initViewModel(): TaskRewardViewModel = getFragmentViewModel(TaskRewardViewModel::class.java)

    /**
     * Adapters are built here before the first requestNetData, so the taskCenterDataBean observer
     * always has lists to fill.
     */
    override fun initData() {
        DrawableUtils.instance.setImageBackground(R.drawable.bg_home_empty, mBinding?.aivEmptyBg)
        (mBinding?.ttTitleLayout?.layoutParams as ConstraintLayout.LayoutParams).let {
            // The title is pushed below the status bar, and the refresh header is padded by that
            // height plus 36dp. For example, a 72px status bar with 36dp = 108px at density 3
            // gives a 180px header padding.
            it.topMargin = DisplayUtils.getFragmentStatusBarHeight(this)
            // 状态栏高度
            val statusBarHeight = it.topMargin
            mBinding?.ttTitleLayout?.layoutParams = it
            // 下拉刷新header
            val refreshHeader =
                TTRefreshHeader(context).apply { setHeaderPaddingTop(statusBarHeight + ViewUtils.dpToPx(AppContext.get(), 36)) }
            mBinding?.refreshLayout?.setRefreshHeader(refreshHeader)
        }
        // 初始化签到数据
        initCheckInData()
        // 初始化新手任务和每日任务数据
        initNewbieAndDailyData()
        // 初始化网络请求
        requestNetData(true)
    }

    override fun initViewObservable() {
        // Always ends the refresh state first. When logged out with nothing loaded during a
        // refresh, it shows the net error and stops; otherwise it warns about login and still
        // applies the empty or success state.
        mViewModel?.isNoData?.observe(this) {
            refreshDataComplete()
            val isLogged = LoginManager.getSession().isLoggedIn()
            if (!isLogged){
                if (isRefresh && taskCenterDataBean == null) {
                    setClTaskLayoutStatus(false)
                    taskAdapterDaily?.clearCountDownList()
                    mBinding?.ttPageStatusView?.showNetError()
                    return@observe
                }
                ToastUtils.showWarningToast(getString(R.string.toast_please_login_first))
            }
            // true clears the stored data and swaps the task layout for the empty page; the
            // list-empty group is hidden so two empty states never show together.
            if (it) {
                taskAdapterDaily?.clearCountDownList()
                // 清空当前数据
                clearCurrentData()
                setClTaskLayoutStatus(false)
                mBinding?.ttPageStatusView?.showEmpty(getString(R.string.listener_nothing), resources.getString(R.string.download_for_more))
                mBinding?.groupTaskListEmpty?.let { group ->
                    if (group.visibility == View.VISIBLE) group.visibility = View.GONE
                }
            } else {
                mBinding?.ttPageStatusView?.showSuccess()
            }
        }
        // 服务器是否还有更多数据
        mViewModel?.hasMore?.observe(this) { }
        // 网络是否可用
        mViewModel?.isNetworkAvailable?.observe(this) {
            // Only an explicit false reacts; null or true leave the page as it is.
            if (it != null && !it) {
                refreshDataComplete()
                taskAdapterDaily?.clearCountDownList()
                setClTaskLayoutStatus(false)
                mBinding?.ttPageStatusView?.showNetError()
            }
        }
        // 任务中心数据
        mViewModel?.taskCenterDataBean?.observe(this) {
            // 隐藏骨架屏
            hideSkeletonView()
            // 取消显示进度条
            dismissActivityLoading()
            setClTaskLayoutStatus(true)
            taskAdapterDaily?.clearCountDownList()
            taskCenterDataBean = it
            taskCheckInTaskBean = it.checkInTask
            // 显示余额
            mBinding?.atvBalance?.text = (it.userTaskInfo?.bonus ?: 0L).toString()
            // 处理签到任务
            dealCheckInTask(it)
            // 处理新手任务和每日任务
            dealNewbieAndDailyTask(it)
            // 看广告任务
            dealAdTask(it)
            // 任务列表是否为空
            checkTaskListEmpty(it)
        }
        // 领取奖励
        mViewModel?.taskReceiveRewardDataBean?.observe(this) {
            if (it != null) {
                val requestType = it.requestType
                val requestCategory = it.requestCategory
                val requestCheckInType = it.requestCheckInType
                // Every successful claim gets a toast except a plain check-in (type 1, category
                // 101, check-in type 1), which gets its own dialog in receiveCheckInReward. For
                // example, check-in type 2 shows the toast; a null receiveBonus shows an empty
                // amount.
                if (requestType != 1 || requestCategory != 101 || requestCheckInType != 1) {
                    val receiveBonus = it.userTaskInfo?.receiveBonus.orEmpty()
                    val unit = activity?.resources?.getString(R.string.unit)
                    ToastUtils.showSuccessToast("+ $receiveBonus $unit")
                }
                // Resetting here means the retry cap in receiveCheckInTaskReward counts only calls
                // made since the last successful response.
                checkInRewardRetryCount = 0
            }
            // 领取签到奖励弹窗
            receiveCheckInReward(it)
            // Any claim result, including null, reloads the page so balance and task states match
            // the server.
            requestNetData(true)
        }
        // 上报观看广告
        mViewModel?.taskReportAdDataBean?.observe(this) {
            // After an ad view is reported, the reload lets dealAdTask see rewardedVideoCompleted
            // and open the follow-up dialog.
            requestNetData(true)
        }
        // 接口异常
        mViewModel?.netErrorDataBean?.observe(this) {
            if (it != null) {
                // Code 646 and type 400011 are checked separately, so both toasts can appear. Any
                // non-null error still reloads.
                if (it.code == 646) {
                    ToastUtils.showWarningToast(activity?.resources?.getString(R.string.ad_expired))
                }
                if (it.type == 400011) {
                    ToastUtils.showWarningToast(activity?.resources?.getString(R.string.ad_task_expired))
                }
                requestNetData(true)
            }
        }
        // 推送权限更新
        mViewModel?.updatePushDataBean?.observe(this) {
            requestNetData(true)
        }
    }

    override fun initListener() {
        // Only pull-to-refresh is used; refreshDataComplete still calls finishLoadMore when
        // isRefresh is false.
        mBinding?.refreshLayout?.setEnableLoadMore(false)
        mBinding?.refreshLayout?.setOnRefreshListener {
            // 清除广告相关状态
            clearAdStatus()
            // 任务下拉刷新
            requestNetData(true)
        }
        // When nothing has loaded yet, the retry asks for the skeleton, which requestNetData shows
        // only on its missing-token path.
        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            if (taskCenterDataBean == null) {
                needShowSkeletonView = true
            }
            // 清除广告相关状态
            clearAdStatus()
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }
        mBinding?.ttPageStatusView?.setClickSetListener {
            // 清除广告相关状态
            clearAdStatus()
            mBinding?.ttPageStatusView?.showLoading()
            requestNetData(true)
        }
        // 签到相关点击事件
        initCheckInListener()
        // 新手任务和每日任务点击事件
        initNewbieAndDailyListener()
    }

    // 清除广告相关状态
    fun clearAdStatus() {
        // Called before every manual reload, so a stale completed-ad flag or category cannot
        // reopen the daily ad dialog after a pull-to-refresh.
        rewardedVideoCompleted = false
        // task分类
        currentCategory = 0
        // 签到奖励领取重试次数
        checkInRewardRetryCount = 0
    }

    private fun changeStatusColor() {
        // Skipped while the fragment is hidden, so it does not recolour the status bar of whatever
        // screen is showing. Solid colour once scrolled, transparent at the top.
        if (!isFragmentVisible) return
        if (isShowTopLogo) {
            DisplayUtils.setStatusBarColor(activity, ResUtils.getColorFromRes(R.color.color_300233))
            mBinding?.ttTitleLayout?.setBackgroundColor(ResUtils.getColorFromRes(R.color.color_300233))
        } else {
            DisplayUtils.setStatusBarColor(activity, ResUtils.getColorFromRes(com.briroto.drama.ireel.tv.R.color.transparent))
            mBinding?.ttTitleLayout?.setBackgroundColor(ResUtils.getColorFromRes(com.briroto.drama.ireel.tv.R.color.transparent))
        }
    }

    /**
     * Closes whichever refresh mode isRefresh names, and marks the first request as done, which
     * enables the reload in onResume.
     */
    private fun refreshDataComplete() {
        if (isRefresh) {
            mBinding?.refreshLayout?.finishRefresh()
        } else {
            mBinding?.refreshLayout?.finishLoadMore()
        }
        // 取消显示进度条
        dismissActivityLoading()
        // 隐藏骨架屏
        hideSkeletonView()
        requestTaskCompleted = true
    }

    /**
     * 显示进度条
     */
    private fun showActivityLoading() {
        // The loading dialog appears only for a logged-in user and only when hosted by
        // MainActivity; dismissActivityLoading has no login check.
        if (!LoginManager.getSession().isLoggedIn()) return
        if (activity is MainActivity) {
            (activity as MainActivity).showLoadingDialog()
        }
    }

    /**
     * 取消显示进度条
     */
    private fun dismissActivityLoading() {
        if (activity is MainActivity) {
            (activity as MainActivity).dismissLoadingDialog()
        }
    }

    /**
     * 处理签到任务
     */
    private fun dealCheckInTask(taskCenterDataBean: TaskCenterDataBean?) {
        // 签到task信息
        taskCenterDataBean ?: return
        // The check-in view gets the server's current and end time along with the task, so its
        // countdown runs on server time.
        mBinding?.viewTaskCheckIn?.bindData(activity, taskCenterDataBean.currentTime, taskCenterDataBean.endTime, taskCenterDataBean.checkInTask)
    }

    /**
     * 初始化新手任务和每日任务数据
     */
    private fun initNewbieAndDailyData() {
        // 新手任务
        taskAdapterNew = TaskAdapter(activity)
        mBinding?.rvTaskListNew?.adapter = taskAdapterNew
        mBinding?.rvTaskListNew?.layoutManager = LinearLayoutManager(activity)
        // Item animations are off and each item gets a bottom gap of six times the two-dp pixel
        // size. The daily list below is set up the same way.
        mBinding?.rvTaskListNew?.itemAnimator = null
        mBinding?.rvTaskListNew?.addItemDecoration(
            BottomItemDecoration(ViewUtils.getTwoDpPx(AppContext.get()) * 6)
        )
        taskAdapterNew?.setOnAdapterClickListener(object : AdapterClickListener<TaskBean> {
            override fun onAdapterClick(
                operation: AdapterOperationEnum,
                position: Int,
                t: TaskBean?
            ) {
                dealTaskItemClick(operation, position, t)
            }
        })
        // 每日任务
        taskAdapterDaily = TaskAdapter(activity)
        mBinding?.rvTaskListDaily?.adapter = taskAdapterDaily
        mBinding?.rvTaskListDaily?.layoutManager = LinearLayoutManager(activity)
        mBinding?.rvTaskListDaily?.itemAnimator = null
        mBinding?.rvTaskListDaily?.addItemDecoration(
            BottomItemDecoration(ViewUtils.getTwoDpPx(AppContext.get()) * 6)
        )
        taskAdapterDaily?.setOnAdapterClickListener(object : AdapterClickListener<TaskBean> {
            override fun onAdapterClick(
                operation: AdapterOperationEnum,
                position: Int,
                t: TaskBean?
            ) {
                dealTaskItemClick(operation, position, t)
            }
        })
        // When a daily task's limit time runs out, the whole page reloads to get its new state.
        taskAdapterDaily?.setOnLimitTimeListener(object : TaskAdapter.OnLimitTimeListener {
            override fun onLimitTimeReached() {
                requestNetData(true)
            }
        })
    }

    /**
     * 处理新手任务和每日任务
     */
    private fun dealNewbieAndDailyTask(taskCenterDataBean: TaskCenterDataBean?) {
        taskCenterDataBean ?: return
        // Skips binding once the host activity is destroyed.
        if (ActivityUtils.isActivityDestroyed(activity)) return
        // 新手任务列表
        val newbieTaskListSize = taskCenterDataBean.newbieTask?.size ?: 0
        // Each list is replaced wholesale. A non-empty list shows its group and an empty or null
        // list hides it, so stale tasks never survive a reload.
        if (newbieTaskListSize > 0) {
            taskAdapterNew?.items?.clear()
            taskCenterDataBean.newbieTask?.let { taskAdapterNew?.items?.addAll(it) }
            if (mBinding?.groupTaskNew?.visibility == View.GONE)
                mBinding?.groupTaskNew?.visibility = View.VISIBLE
        } else {
            taskAdapterNew?.items?.clear()
            mBinding?.groupTaskNew?.visibility = View.GONE
        }
        // 每日任务列表
        val dailyTaskListSize = taskCenterDataBean.dailyTask?.size ?: 0
        if (dailyTaskListSize > 0) {
            taskAdapterDaily?.items?.clear()
            taskCenterDataBean.dailyTask?.let { taskAdapterDaily?.items?.addAll(it) }
            if (mBinding?.groupTaskDaily?.visibility == View.GONE)
                mBinding?.groupTaskDaily?.visibility = View.VISIBLE
        } else {
            taskAdapterDaily?.items?.clear()
            mBinding?.groupTaskDaily?.visibility = View.GONE
        }
    }

    /**
     * 任务列表是否为空
     */
    private fun checkTaskListEmpty(taskCenterDataBean: TaskCenterDataBean?) {
        // Without a check-in task the list-empty group is always hidden. With one, the group shows
        // only when both task lists are null or empty; for example, no newbie tasks and one daily
        // task keeps it hidden.
        if (taskCenterDataBean?.checkInTask == null) {
            mBinding?.groupTaskListEmpty?.let { group ->
                if (group.visibility == View.VISIBLE) group.visibility = View.GONE
            }
            return
        }
        val newbieTaskList = taskCenterDataBean.newbieTask
        val dailyTaskList = taskCenterDataBean.dailyTask
        mBinding?.groupTaskListEmpty?.let { group ->
            if (newbieTaskList.isNullOrEmpty() && dailyTaskList.isNullOrEmpty()) {
                if (group.visibility == View.GONE) group.visibility = View.VISIBLE
            } else {
                if (group.visibility == View.VISIBLE) group.visibility = View.GONE
            }
        }
    }

    /**
     * 新手和每日任务处理
     */
    private fun dealTaskItemClick(operation: AdapterOperationEnum, position: Int, t: TaskBean?) {
        // The fast-click guard runs before anything else. currentTaskBean is updated for every
        // operation, while only TASK_GO acts.
        if (ClickGuard.isFastClick()) return
        currentTaskBean = t
        when (operation) {
            AdapterOperationEnum.TASK_GO -> {
                t ?: return
                // Only tasks not yet completed (status 0) send a click log.
                if (t.userCompletionStatus == 0) {
                    // 任务点击事件上报
                    mViewModel?.logTaskClick(t)
                }
                // 当前任务分类
                currentCategory = t.category
                // 看广告
                if (t.category == TaskConstants.TaskCategory.WATCH_AD.value) {
                    // 已领取
                    if (t.userReceiveStatus == 1) {
                        return
                    }
                    // 已完成，领取奖励
                    if (t.userCompletionStatus == 1){
                        if (!LoginManager.getSession().isLoggedIn()) {
                            ToastUtils.showWarningToast(getString(R.string.toast_please_login_first))
                            return
                        }
                        // 显示进度条
                        showActivityLoading()
                        // 领取奖励
                        mViewModel?.receiveTaskReward(
                            t.taskId,
                            t.type,
                            t.category,
                            0,
                            "",
                            t
                        )
                        return
                    }
                    // 仍有剩余等待时间
                    if (t.restDuration > 0L) {
                        return
                    }
                    showRewardVideo(t.taskId, t.type, t.category, false)
                } else {
                    // 其他任务
                    mViewModel?.matchTaskCategory(activity as BaseActivity<*, *>, t.category, position, t)
                }
            }

            else -> {}
        }
    }

    /**
     * 处理广告任务
     */
    private fun dealAdTask(taskCenterDataBean: TaskCenterDataBean?) {
        // Runs on every task-center update but acts only when the last clicked category is
        // watch-ad and an ad has just rewarded. It opens a dialog for each daily task in that
        // category. Confirm plays another ad, which restarts the report → reload → dialog cycle;
        // cancel clears the flag to end it.
        taskCenterDataBean ?: return
        val dailyTaskList = taskCenterDataBean.dailyTask
        if (dailyTaskList.isNullOrEmpty()) return
        for (i in dailyTaskList.indices) {
            if (currentCategory != TaskConstants.TaskCategory.WATCH_AD.value || dailyTaskList[i].category != currentCategory) continue
            // 看了广告弹出确认弹窗
            if (rewardedVideoCompleted) {
                AdCheckInDialogManager.INSTANCE.showDailyTaskDialog(
                    activity,
                    dailyTaskList[i],
                    0,
                    object : AdCheckInDialogManager.DialogCallback {
                        override fun onConfirm(
                            taskId: Int,
                            taskType: Int,
                            category: Int,
                            checkInType: Int,
                            multiple: Float
                        ) {
                            showRewardVideo(taskId, taskType, category, false)
                        }

                        override fun onCancel() {
                            rewardedVideoCompleted = false
                        }
                    })
            }
        }
    }

    /**
     * 显示广告
     * isReSignIn=true：用签到广告的点位，否则用任务广告的点位
     */
    fun showRewardVideo(taskId: Int, taskType: Int, category: Int, isReSignIn: Boolean) {
        // Cleared first so the flag turns true only for this ad's reward.
        rewardedVideoCompleted = false
        // With no ready ad, only a toast appears and nothing is reported.
        if (!AdManager.isAdReady()) {
            val toast = activity?.resources?.getString(R.string.no_ad_loaded) ?: ""
            ToastUtils.showWarningToast(toast)
            return
        }
        // Check-in replays use the check-in placement; task ads use the task placement.
        AdManager.showAd(if (isReSignIn) "dj_check_ad" else "dj_tasks_ad", object : AdRewardCallback {
            override fun onAdRewarded() {
                // 登录态处理
                if (!LoginManager.getSession().isLoggedIn()) {
                    val warningToast = activity?.resources?.getString(R.string.toast_please_login_first) ?: ""
                    ToastUtils.showWarningToast(warningToast)
                    return
                }
                // Set before the report, so the reload that the taskReportAdDataBean observer
                // starts reaches dealAdTask with the flag set.
                rewardedVideoCompleted = true
                // 上报观看广告
                mViewModel?.taskReportAd(taskId, taskType, category)
            }

            override fun onAdShown() {}

            override fun onAdClosed() {
                // Closing the ad keeps the flag, so the report's refresh, which may arrive after
                // this point, still opens the confirm dialog.
            }
        })
    }

    /**
     * 领取签到奖励
     */
    private fun receiveCheckInReward(taskRewardDataBean: TaskReceiveRewardDataBean?) {
        // Acts only on check-in claims (type 1, category 101). Check-in type 1 reports completion
        // and opens the reward dialog; type 2 only reports completion.
        taskRewardDataBean ?: return
        val requestType = taskRewardDataBean.requestType
        val requestCategory = taskRewardDataBean.requestCategory
        val requestCheckInType = taskRewardDataBean.requestCheckInType
        if (requestType == 1 && requestCategory == 101) {
            if (requestCheckInType == 1) {
                AnalyticsReporter.reportSignInComplete(
                    taskRewardDataBean.userTaskInfo?.receiveBonus,
                    "sign_in_7th",
                    taskCheckInTaskBean
                )
                // 签到奖励弹窗
                val bonus = taskRewardDataBean.userTaskInfo?.receiveBonus ?: "0"
                AdCheckInDialogManager.INSTANCE.showCheckInDialog(
                    activity,
                    taskCheckInTaskBean,
                    bonus,
                    object : AdCheckInDialogManager.DialogCallback {
                        override fun onConfirm(
                            taskId: Int,
                            taskType: Int,
                            category: Int,
                            checkInType: Int,
                            multiple: Float
                        ) {
                            AnalyticsReporter.reportSignInClick(
                                "watch_ad_get_more",
                                taskCheckInTaskBean
                            )
                            // The analytics click is sent before the fast-click guard, so it is
                            // logged even when the guard drops the tap.
                            if (ClickGuard.isFastClick()) return
                            // If the check-in ad is already watched (adShow 1 and
                            // userAdCompletionStatus 1), the extra reward is claimed directly with
                            // check-in type 2; otherwise the check-in ad plays first.
                            if (taskCheckInTaskBean?.adShow == 1 && taskCheckInTaskBean?.userAdCompletionStatus == 1){
                                receiveCheckInTaskReward(3, taskCheckInTaskBean, 2)
                            } else {
                                showRewardVideo(taskId, taskType, category, true)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            } else if (requestCheckInType == 2) {
                AnalyticsReporter.reportSignInComplete(
                    taskRewardDataBean.userTaskInfo?.receiveBonus,
                    "watch_ad_get_more",
                    taskCheckInTaskBean
                )
            }
        }
    }

    /**
     * 处理签到相关数据
     */
    private fun initCheckInData() {

    }

    private fun initNewbieAndDailyListener() {

    }

    /**
     * 七日签到点击事件
     */
    private fun initCheckInListener() {
        mBinding?.aivNotice?.setOnClickListener {
            AdCheckInDialogManager.INSTANCE.showTipsDialog(activity)
        }
        // 监听滚动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This listener is registered only on API 23 and up; on older versions the title stays
            // transparent while scrolling.
            mBinding?.nsvScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                nestedScrollY = scrollY
                topViewShow(scrollY)
            }
        }
        // 签到点击事件
        mBinding?.viewTaskCheckIn?.setOnCheckInClickListener(object :
            TaskCheckInView.OnCheckInClickListener {
            override fun onNotificationStatusChanged(isPermission: Boolean) {
                mViewModel?.updatePushAuth(isPermission)
            }

            // Button states map as follows: 0 claims the daily check-in (type 1), 1 and 2 play the
            // check-in ad, 3 claims the ad bonus (type 2). Any other state does nothing.
            override fun onCheckInButtonClick(taskState: Int, checkInTask: TaskCheckInTaskBean?) {
                if (ClickGuard.isFastClick()) return
                when (taskState) {
                    0 -> {
                        AnalyticsReporter.reportSignInClick(
                            "sign_in_7th",
                            checkInTask
                        )
                        // 领取签到奖励
                        receiveCheckInTaskReward(taskState, checkInTask, 1)
                    }

                    1, 2 -> {
                        AnalyticsReporter.reportSignInClick("watch_ad_get_more", checkInTask)
                        // 看广告领取奖励
                        if (checkInTask != null) {
                            showRewardVideo(checkInTask.taskId, checkInTask.type, checkInTask.category, true)
                        }
                    }

                    3 -> {
                        receiveCheckInTaskReward(taskState, checkInTask, 2)
                    }
                }
            }

            // A finished check-in countdown reloads the page to get the next state.
            override fun onCountDownFinish() {
                requestNetData(true)
            }

        })
    }

    /**
     * 领取签到任务奖励
     */
    fun receiveCheckInTaskReward(taskState: Int, checkInTask: TaskCheckInTaskBean?, checkInType: Int) {
        // Needs a task and a logged-in session; otherwise it returns, and a missing login shows a
        // toast.
        checkInTask ?: return
        if (!LoginManager.getSession().isLoggedIn()) {
            ToastUtils.showWarningToast(getString(R.string.toast_please_login_first))
            return
        }
        // Caps unanswered attempts. Calls with count 0, 1 and 2 go out and raise it to 3; the next
        // call sees 3 > 2, resets to 0 and sends nothing, so the one after that starts over.
        if (checkInRewardRetryCount > 2) {
            checkInRewardRetryCount = 0
            return
        }
        checkInRewardRetryCount++
        // 显示进度条
        showActivityLoading()
        // 领取奖励
        mViewModel?.receiveTaskReward(checkInTask.taskId, checkInTask.type, checkInTask.category, checkInType, "", null)
    }

    private fun hideSkeletonView() {
        // Stops the skeleton animation before hiding it, and only if it is showing.
        if (mBinding?.aivEmptyBgGroup?.visibility == View.VISIBLE) {
            mBinding?.lottieView?.cancelAnimation()
            mBinding?.lottieView?.clearAnimation()
            mBinding?.aivEmptyBgGroup?.visibility = View.GONE
        }
    }

    private fun showSkeletonView() {
        // Starts the skeleton animation only when it is hidden, so a second call does not restart
        // playback.
        if (mBinding?.aivEmptyBgGroup?.visibility == View.GONE) {
            mBinding?.lottieView?.setAnimation("home_skeleton.json")
            mBinding?.lottieView?.playAnimation()
            mBinding?.aivEmptyBgGroup?.visibility = View.VISIBLE
        }
    }

    /**
     * 请求网络数据
     */
    private fun requestNetData(refresh: Boolean) {
        // Without a token, MainActivity hosts drop all data and show the skeleton once if asked,
        // otherwise the net error. They then restart boot and return without a request. Other
        // hosts fall through to the login check.
        val token = PrefsFacade.getToken()
        if (token.isNullOrEmpty() && activity is MainActivity) {
            setClTaskLayoutStatus(false)
            taskAdapterDaily?.clearCountDownList()
            clearCurrentData()
            if (needShowSkeletonView) {
                needShowSkeletonView = false
                showSkeletonView()
            } else {
                refreshDataComplete()
                mBinding?.ttPageStatusView?.showNetError()
            }
            (activity as MainActivity).startBoot(true)
            return
        }
        // isRefresh is set only past the token check, so refreshDataComplete in that branch uses
        // the previous mode.
        isRefresh = refresh
        // 判断是否登录
        if (!LoginManager.getSession().isLoggedIn()) {
            // Logged out with nothing loaded shows the net error. Otherwise it warns and keeps the
            // current content on screen.
            if (isRefresh && taskCenterDataBean == null) {
                setClTaskLayoutStatus(false)
                taskAdapterDaily?.clearCountDownList()
                mBinding?.ttPageStatusView?.showNetError()
            } else {
                ToastUtils.showWarningToast(getString(R.string.toast_please_login_first))
                mBinding?.ttPageStatusView?.showSuccess()
            }
            refreshDataComplete()
        } else {
            // Results arrive only through the LiveData observers registered in initViewObservable.
            mViewModel?.getTaskCenterList(TaskConstants.INSTANCE.getTaskCategoryIds())
        }
    }

    /**
     * 设置任务布局显示状态
     */
    private fun setClTaskLayoutStatus(show: Boolean) {
        // Visibility is written only when it changes, and nothing happens before the binding
        // exists.
        val clTaskLayout = mBinding?.clTaskLayout ?: return
        if (show) {
            if (clTaskLayout.visibility == View.GONE) clTaskLayout.visibility = View.VISIBLE
        } else {
            if (clTaskLayout.visibility == View.VISIBLE) clTaskLayout.visibility = View.GONE
        }
    }

    /**
     * 清空当前数据
     */
    private fun clearCurrentData() {
        // Only the stored beans are dropped; adapter items and views are left as they are.
        taskCenterDataBean = null
        taskCheckInTaskBean = null
        currentTaskBean = null
    }

    private fun checkNotificationStatus() {
        // The check-in view is asked to recheck notification status only for a logged-in user.
        if (!LoginManager.getSession().isLoggedIn()) return
        mBinding?.viewTaskCheckIn?.checkNotificationStatus()
    }

    private fun toDiscover() {
        // Switches the host to its discover screen; outside MainActivity nothing happens.
        if (activity is MainActivity) {
            (activity as MainActivity).switchToDiscover()
        }
    }

    override fun lazyLoad() {

    }

    private fun topViewShow(scrollY: Int) {
        // Status colours change only when scrollY crosses zero. For example, 0 → 5 turns the logo
        // state on, and 5 → 12 changes nothing.
        if (scrollY <= 0 && isShowTopLogo) {
            isShowTopLogo = false
            changeStatusColor()
        } else if (scrollY > 0 && !isShowTopLogo) {
            isShowTopLogo = true
            changeStatusColor()
        }
    }

    override fun onResume() {
        super.onResume()
        changeStatusColor()
        checkNotificationStatus()
        // Reloads on return only after the first request finished and when no ad reward is
        // pending, so a pending reward keeps its dialog path.
        if (!rewardedVideoCompleted && requestTaskCompleted) {
            mBinding?.ttPageStatusView?.showSuccess()
            // 显示进度条
            showActivityLoading()
            // 任务下拉刷新
            requestNetData(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing drops any pending ad reward and stops the check-in countdown.
        rewardedVideoCompleted = false
        mBinding?.viewTaskCheckIn?.stopCountDownTimer()
    }

    /**
     * 事件处理
     */
    override fun dealWithAction(eventMessage: EventMessage?) {
        // 99996 closes any open refresh and shows the loading dialog before reloading; 20010 and
        // 20001 just reload; 400009 reloads only while visible.
        when (eventMessage?.code) {
            99996 -> {
                refreshDataComplete()
                // 显示进度条
                showActivityLoading()
                // 任务下拉刷新
                requestNetData(true)
            }

            20010, 20001 -> {
                requestNetData(true)
            }

            400009 -> {
                if (!isFragmentVisible) return
                requestNetData(true)
            }

            else -> {}
        }
    }

    fun setRecentlyViewPadding(bottomPadding: Int) {
        // Only the bottom padding is set; the other sides are forced to 0.
        mBinding?.clRootView?.setPadding(0, 0, 0, bottomPadding)
    }

    override val tagName: String
        get() = "reward_center"

    companion object {
        /**
         * Plain factory with no arguments; all state comes from the loads.
         */
        fun create() = TaskRewardFragment()
    }
}
