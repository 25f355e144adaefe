/*
 * Drives the task reward screen. It loads the task center and today's status, and it sends a
 * tapped task either to reward collection or to the action the task asks for. It also reports ads,
 * ratings, social follows and push permission to the server through DramaApiClient. Each request
 * publishes its result into one of the MutableLiveData fields that the screen observes, and
 * failures of most requests become a NetErrorDataBean through setNetErrorBean. Each subscription
 * is handed to the model's RxObManager when one exists. Analytics events for task clicks,
 * completions and the task group are built through DelayedRunner.run and share the parameter
 * builder setTaskCommonParams.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import com.briroto.drama.ireel.tv.R;
import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.bean.NetErrorDataBean;
import com.briroto.drama.ireel.tv.bean.TaskBean;
import com.briroto.drama.ireel.tv.bean.TaskCenterDataBean;
import com.briroto.drama.ireel.tv.bean.TaskCheckInTaskBean;
import com.briroto.drama.ireel.tv.bean.TaskDailyStagesBean;
import com.briroto.drama.ireel.tv.bean.TaskReceiveRewardDataBean;
import com.briroto.drama.ireel.tv.bean.TaskReportAdDataBean;
import com.briroto.drama.ireel.tv.bean.TaskTodayStatusDataBean;
import com.briroto.drama.ireel.tv.bean.UserTaskInfoBean;
import com.briroto.drama.ireel.tv.config.TaskConstants;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;
import com.briroto.drama.ireel.tv.ui.dialog.AdCheckInDialogManager;
import com.briroto.drama.ireel.tv.ui.dialog.TaskEmailDialog;

import app.analytics.AnalyticsReporter;
import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.display.ActivityUtils;
import app.display.BookDetailNavigator;
import app.display.ErrorHandler;
import app.display.JsonUtils;
import app.account.LoginManager;
import app.display.PrefsFacade;
import app.display.ToastUtils;
import rating.RatingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.thread.DelayedRunner;

import io.reactivex.disposables.Disposable;

public final class TaskRewardViewModel extends BaseViewModel {
    /**
     * Holds the latest task center payload. Replacing the whole LiveData through the setter means
     * observers attached to the old instance see no later values.
     */
    private MutableLiveData<TaskCenterDataBean> taskCenterDataBean = new MutableLiveData<>();
    private MutableLiveData<TaskReceiveRewardDataBean> taskReceiveRewardDataBean = new MutableLiveData<>();
    private MutableLiveData<TaskTodayStatusDataBean> taskTodayStatusDataBean = new MutableLiveData<>();
    /**
     * One sink shared by ad report, social follow, rating and email bind results. Each producer
     * stamps taskId, type and category on the bean, so observers can tell which task a value
     * belongs to.
     */
    private MutableLiveData<TaskReportAdDataBean> taskReportAdDataBean = new MutableLiveData<>();
    private MutableLiveData<Boolean> updatePushDataBean = new MutableLiveData<>();
    /**
     * Filled only through setNetErrorBean. Reward collection records type 400011, while the other
     * requests record 0.
     */
    private MutableLiveData<NetErrorDataBean> netErrorDataBean = new MutableLiveData<>();

    public TaskRewardViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the task center for the given support list. A missing token marks the network
     * unavailable and returns without a request. A server failure only sets the no-data flag and
     * posts nothing.
     */
    public final void getTaskCenterList(@NonNull final List<Integer> supportList) {
        // Without a token the task center cannot be loaded
        CharSequence token = PrefsFacade.getToken();
        if (TextUtils.isEmpty(token)) {
            setIsNetworkAvailable(false);
            return;
        }
        DramaApiClient.getDefault()
                .fetchTaskCenterData(supportList, new BaseObserver<TaskCenterDataBean>() {
                    @Override
                    public void onFailure(int code, @Nullable String msg) {
                        setIsNoData(true);
                    }

                    @Override
                    public void onData(@Nullable TaskCenterDataBean bean) {
                        // Both cases end with the no-data flag set to match the payload: false
                        // after a non-null value is posted, true for null.
                        if (bean != null) {
                            getTaskCenterDataBean().setValue(bean);
                            setIsNoData(false);
                        }
                        if (bean == null) {
                            setIsNoData(true);
                        }
                        // This runs even when bean is null. The user-layer report then receives
                        // null, and taskGroupShow returns early without reporting.
                        DelayedRunner.run(() -> {
                            AnalyticsReporter.INSTANCE.reportUserLayered(
                                    bean != null ? bean.getConfigTaskMatched() : null);
                            taskGroupShow(bean);
                        });
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        if (getRxObManager() != null) {
                            getRxObManager().add(d);
                        }
                    }
                });
    }

    public final MutableLiveData<TaskCenterDataBean> getTaskCenterDataBean() {
        return taskCenterDataBean;
    }

    public final void setTaskCenterDataBean(MutableLiveData<TaskCenterDataBean> mutableLiveData) {
        this.taskCenterDataBean = mutableLiveData;
    }


    /**
     * Nothing is logged for a null task. Otherwise the event carries the task id plus the common
     * parameters built with isReceive false, so the click gradation is the one recorded.
     */
    public final void logTaskClick(final TaskBean taskBean) {
        if (taskBean != null) {
            DelayedRunner.run(() -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tasks_id", taskBean.getTaskId());
                this.setTaskCommonParams(taskBean, map, false);
                AnalyticsReporter.INSTANCE.reportCustomEvent("dj_tasks_click", map);
            });
        }
    }

    /**
     * Returns a fixed label for the check-in, newbie and daily type values. Any other value falls
     * through to the last, catch-all label.
     */
    public final String matchTaskType(int i) {
        if (i == TaskConstants.TaskType.CHECKIN.getValue()) {
            return "签到任务";
        }
        if (i == TaskConstants.TaskType.NEWBIE.getValue()) {
            return "新手任务";
        }
        if (i == TaskConstants.TaskType.DAILY.getValue()) {
            return "每日任务";
        }
        return "未知任务类型";
    }

    /**
     * Unlike getTaskCenterList, a missing token returns silently without changing the network
     * flag. Failures are ignored, so the status LiveData keeps its previous value.
     */
    public final void getTodayTaskStatus(@NonNull final List<Integer> supportList) {
        CharSequence token = PrefsFacade.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        DramaApiClient.getDefault()
                .fetchTaskTodayStatus(supportList, new BaseObserver<TaskTodayStatusDataBean>() {
                    @Override
                    public void onFailure(int code, @Nullable String msg) {
                    }

                    @Override
                    public void onData(@Nullable TaskTodayStatusDataBean bean) {
                        if (bean != null) {
                            getTaskTodayStatusDataBean().setValue(bean);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        if (getRxObManager() != null) {
                            getRxObManager().add(d);
                        }
                    }
                });
    }

    public final MutableLiveData<TaskTodayStatusDataBean> getTaskTodayStatusDataBean() {
        return taskTodayStatusDataBean;
    }

    public final void setTaskTodayStatusDataBean(MutableLiveData<TaskTodayStatusDataBean> mutableLiveData) {
        this.taskTodayStatusDataBean = mutableLiveData;
    }

    /**
     * Entry point when the user taps a task. Nothing happens for a finishing activity, a null
     * task, or a task whose receive status is 1. A task with completion status 1 goes to reward
     * collection, which needs login. Otherwise the type argument, compared against
     * TaskConstants.TaskCategory values, picks the screen or dialog where the user can do the
     * task.
     */
    public final void matchTaskCategory(@Nullable BaseActivity<?, ?> activity, int type, int category, @Nullable TaskBean bean) {
        String str = "";
        if (!ActivityUtils.isActivityFinishing(activity) && bean != null && bean.getUserReceiveStatus() != 1) {
            if (bean.getUserCompletionStatus() == 1) {
                // A logged-out user only gets the network error toast, with empty text when no
                // resources are available, and no request is made.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    Resources resources = activity != null ? activity.getResources() : null;
                    ToastUtils.showWarningToast(resources != null ? resources.getString(R.string.str_network_error) : str);
                    return;
                }
                // showActivityLoading shows the loading dialog only when the activity is a
                // MainActivity; for any other activity it does nothing.
                showActivityLoading(activity);
                int taskId = bean.getTaskId();
                int type2 = bean.getType();
                int category2 = bean.getCategory();
                String socialMediaPlatform = bean.getSocialMediaPlatform();
                if (socialMediaPlatform == null) {
                    socialMediaPlatform = str;
                }
                // The check-in id is sent as 0 on this path, and a missing platform is sent as an
                // empty string.
                receiveTaskReward(taskId, type2, category2, 0, socialMediaPlatform, bean);
                return;
            }
            // The routing below runs when the remaining duration is zero or less, or when the task
            // type is not 3. A type-3 task with duration left does nothing here.
            if (bean.getRestDuration() <= 0 || bean.getType() != 3) {
                if (type == TaskConstants.TaskCategory.FB_LOGIN.getValue()) {
                    if (activity != null) {
                        BookDetailNavigator.INSTANCE.openLogin(activity);
                    }
                } else if (type == TaskConstants.TaskCategory.EMAIL_BINDING.getValue()) {
                    showEmailBindingDialog(activity, bean);
                } else if (type == TaskConstants.TaskCategory.SOCIAL_MEDIA_FOLLOW.getValue()) {
                    dealWithSocialMediaFollow(activity, bean);
                } else if (type == TaskConstants.TaskCategory.FIRST_RECHARGE.getValue()) {
                    if (activity != null) {
                        BookDetailNavigator.INSTANCE.openRechargePage(activity);
                    }
                } else if (type == TaskConstants.TaskCategory.FIRST_FAVORITE.getValue()) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity)activity).switchToForYou();
                    }
                } else if (type == TaskConstants.TaskCategory.STORE_RATING.getValue()) {
                    showTaskRatingDialog(activity, bean);
                } else if (type == TaskConstants.TaskCategory.SYSTEM_PUSH.getValue()) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity)activity).toSettingNotification();
                    }
                } else if (type != TaskConstants.TaskCategory.WATCH_AD.getValue()) {
                    if (type == TaskConstants.TaskCategory.WATCH_DURATION.getValue()) {
                        if (activity instanceof MainActivity) {
                            ((MainActivity)activity).switchToForYou();
                        }
                    } else if (type == TaskConstants.TaskCategory.WATCH_QUANTITY.getValue() && (activity instanceof MainActivity)) {
                        ((MainActivity)activity).switchToForYou();
                    }
                }
            }
        }
    }

    /**
     * Opens the task's social page and then reports the follow straight away, without waiting for
     * the user to come back. It returns early for a null activity or an empty platform name.
     */
    private final void dealWithSocialMediaFollow(final BaseActivity<?, ?> activity, final TaskBean task) {
        if (activity == null) return;
        CharSequence d = task.getSocialMediaPlatform();
        if (d == null || d.length() == 0) {
            return;
        }
//             open social media by uri schemes
        BookDetailNavigator navigator = BookDetailNavigator.INSTANCE;
        // Null fields become empty strings, so the navigator always receives non-null arguments.
        String socialMediaPlatform = task.getSocialMediaPlatform();
        if (socialMediaPlatform == null) {
            socialMediaPlatform = "";
        }
        String socialMediaHomepageLink = task.getSocialMediaHomepageLink();
        if (socialMediaHomepageLink == null) {
            socialMediaHomepageLink = "";
        }
        String androidSchema = task.getAndroidSchema();
        if (androidSchema == null) {
            androidSchema = "";
        }
        navigator.openSocialMediaPage(activity, socialMediaPlatform, socialMediaHomepageLink, androidSchema);
        // Both callbacks dismiss this loading dialog first, before any result handling, so the
        // dialog does not outlive the request.
        activity.showLoadingDialog();
        DramaApiClient.getDefault()
                .reportSocialFollow(task.getTaskId(), new BaseObserver<TaskReportAdDataBean>() {
                    @Override
                    public void onFailure(int code, @Nullable String msg) {
                        activity.dismissLoadingDialog();
                        // The server message is used both as the message and as the display
                        // content.
                        ErrorHandler.handleErrorCode(code, msg, msg);
                        TaskRewardViewModel.this.setNetErrorBean(code, msg, 0);
                    }

                    @Override
                    public void onData(@Nullable TaskReportAdDataBean bean) {
                        activity.dismissLoadingDialog();
                        if (bean != null) {
                            bean.setTaskId(task.getTaskId());
                            bean.setType(task.getType());
                            bean.setCategory(task.getCategory());
                            TaskRewardViewModel.this.getTaskReportAdDataBean().setValue(bean);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        if (getRxObManager() != null) {
                            getRxObManager().add(d);
                        }
                    }
                });
    }

    /**
     * Shows the rating dialog. On submit the rating is reported through taskReportRatings, and a
     * rating of 4 or more also calls RatingHelper.requestRating with the same activity. Dismissing
     * the dialog does nothing.
     */
    private final void showTaskRatingDialog(final Activity activity, final TaskBean bean) {
        AdCheckInDialogManager.INSTANCE.showRatingDialog(activity, bean,
                                                         new AdCheckInDialogManager.RatingListener() {
                                                             @Override
                                                             public void onRatingSubmit(int taskId, int type, int category, int id, float rating) {
                                                                 TaskRewardViewModel.this.taskReportRatings(activity, taskId, (int) rating * 10,
                                                                                                            type, category);
                                                                 if (rating >= (float)4) {
                                                                     Activity it = activity;
                                                                     if (it != null) {
                                                                         RatingHelper.INSTANCE.requestRating(it);
                                                                     }
                                                                 }

                                                             }

                                                             @Override
                                                             public void onRatingDismiss() {
                                                             }
                                                         });
    }


    /**
     * Creates a new email dialog for each tap and wires it to an EmailConfirmListener that holds
     * this model. The dialog is shown, and made non-cancelable, only if the fragment manager has
     * not saved its state, because showing a DialogFragment after state is saved throws
     * IllegalStateException.
     */
    private final void showEmailBindingDialog(final BaseActivity<?, ?> activity, final TaskBean bean) {
        if (activity != null) {
            final TaskEmailDialog dialog = new TaskEmailDialog();
            dialog.setConfirmClickListener(new EmailConfirmListener(activity, bean, this, dialog));
            // bean is dereferenced here, so callers must pass a non-null task; matchTaskCategory
            // ensures this before calling.
            dialog.setValidateEmail(bean.getValidateEmail());
            if (!activity.getSupportFragmentManager().isStateSaved()) {
                dialog.show(activity.getSupportFragmentManager(), activity.getTagName());
                dialog.setCancelable(false);
            }
        }
    }

    private final void showActivityLoading(BaseActivity<?, ?> activity) {
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity)activity).showLoadingDialog();
        }

    }


    /**
     * Collects a reward. On success the request arguments are copied onto the response so
     * observers can match it to the task and check-in id. The stored bonus is then updated, the
     * bean is published, and a completion event is logged in that order. A null response changes
     * nothing.
     */
    public final void receiveTaskReward(int taskId, int type, int category, int id,
                                        @NonNull String socialMediaPlatform, @Nullable TaskBean task) {
        DramaApiClient.getDefault()
                .receiveTaskReward(type, category, id, socialMediaPlatform,
                                         new BaseObserver<TaskReceiveRewardDataBean>() {
                    @Override
                    public void onFailure(int code, @Nullable String msg) {
                        // The type 400011 sets this failure apart from the other requests, which
                        // record 0.
                        TaskRewardViewModel.this.setNetErrorBean(code, msg, 400011);
                    }

                    @Override
                    public void onData(@Nullable TaskReceiveRewardDataBean bean) {
                        if (bean != null) {
                            bean.setRequestTaskId(taskId);
                            bean.setRequestType(type);
                            bean.setRequestCategory(category);
                            bean.setRequestCheckInType(id);
                            TaskRewardViewModel.this.updateUserBonus(bean.getUserTaskInfo());
                            TaskRewardViewModel.this.getTaskReceiveRewardDataBean().setValue(bean);
                            TaskRewardViewModel.this.logTaskCompleted(task, bean.getUserTaskInfo());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        if (getRxObManager() != null) {
                            getRxObManager().add(d);
                        }
                    }
                });
    }

    /**
     * Only a positive bonus is saved and reported, and a null info counts as 0, so it is skipped.
     * Exceptions from storage or reporting are swallowed, so the reward response is still
     * published afterwards.
     */
    private final void updateUserBonus(UserTaskInfoBean bean) {
        try {
            if ((bean != null ? bean.getBonus() : 0L) > 0) {
                PrefsFacade.setBonus(bean.getBonus());
                AnalyticsReporter.INSTANCE.reportCoinAndBonus();
                AnalyticsReporter.INSTANCE.reportCorrectCoinsBonus();
            }
        } catch (Exception ignored) {
        }
    }


    private final void logTaskCompleted(final TaskBean task, final UserTaskInfoBean userTaskInfo) {
        // Null tasks and check-in tasks produce no completion event.
        if (task != null && task.getType() != TaskConstants.TaskType.CHECKIN.getValue()) {
            DelayedRunner.run(() -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tasks_id", task.getTaskId());
                int bonusAmount = 0;
                if (userTaskInfo != null) {
                    try {
                        String receiveBonus = userTaskInfo.getReceiveBonus();
                        if (receiveBonus != null) {
                            // A bonus string that is not an integer, such as "1.5", throws; the
                            // exception is caught and the amount stays 0.
                            bonusAmount = Integer.parseInt(receiveBonus);
                        }
                    } catch (Exception ignored) {
                    }
                }
                map.put("get_bonus_amount", bonusAmount);
                this.setTaskCommonParams(task, map, true);
                AnalyticsReporter.INSTANCE.reportCustomEvent("dj_tasks_complete", map);
            });
        }
    }

    /**
     * Reports an ad view for the task. taskId and type are sent to the server, while category is
     * only stamped on the returned bean.
     */
    public final void taskReportAd(final int taskId, final int type, final int category) {
        DramaApiClient.getDefault()
                .reportTaskAdWithType(taskId, type, new BaseObserver<TaskReportAdDataBean>() {
                    @Override
                    public void onData(@Nullable TaskReportAdDataBean bean) {
                        if (bean != null) {
                            bean.setTaskId(taskId);
                            bean.setType(type);
                            bean.setCategory(category);
                            TaskRewardViewModel.this.getTaskReportAdDataBean().setValue(bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg) {
                        TaskRewardViewModel.this.setNetErrorBean(code, msg, 0);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        if (getRxObManager() != null) {
                            getRxObManager().add(d);
                        }
                    }
                });
    }

    public final void taskReportRatings(@Nullable final Activity activity, final int taskId,
                                        final int rating, final int type, final int category) {
        // Requires login. A logged-out user gets the network error toast and no request is sent.
        if (!LoginManager.getInstance().isLoggedIn()) {
            Resources resources = activity != null ? activity.getResources() : null;
            ToastUtils.showWarningToast(resources != null ? resources.getString(R.string.str_network_error) : "");
            return;
        }
        DramaApiClient.getDefault()
                .rateTask(taskId, rating, new BaseObserver<TaskReportAdDataBean>() {
                    @Override
                    public void onFailure(int code, @Nullable String msg) {
                        TaskRewardViewModel.this.setNetErrorBean(code, msg, 0);
                        // Both outcomes show a toast. When there is no activity, the text passed
                        // is null.
                        ToastUtils.showWarningToast(activity != null && activity.getResources() != null
                                                            ? activity.getResources().getString(R.string.str_reward_task_rating_fail)
                                                            : null);
                    }

                    @Override
                    public void onData(@Nullable TaskReportAdDataBean bean) {
                        if (bean != null) {
                            bean.setTaskId(taskId);
                            bean.setType(type);
                            bean.setCategory(category);
                            TaskRewardViewModel.this.getTaskReportAdDataBean().setValue(bean);
                        }
                        ToastUtils.showWarningToast(activity != null && activity.getResources() != null
                                                            ? activity.getResources().getString(R.string.str_reward_task_rating_success)
                                                            : null);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        if (getRxObManager() != null) {
                            getRxObManager().add(d);
                        }
                    }
                });
    }

    public final MutableLiveData<TaskReportAdDataBean> getTaskReportAdDataBean() {
        return taskReportAdDataBean;
    }

    public final MutableLiveData<TaskReceiveRewardDataBean> getTaskReceiveRewardDataBean() {
        return taskReceiveRewardDataBean;
    }

    public final void setTaskReceiveRewardDataBean(MutableLiveData<TaskReceiveRewardDataBean> mutableLiveData) {
        this.taskReceiveRewardDataBean = mutableLiveData;
    }

    public final void setTaskReportAdDataBean(MutableLiveData<TaskReportAdDataBean> mutableLiveData) {
        this.taskReportAdDataBean = mutableLiveData;
    }

    /**
     * On success the LiveData receives the requested value, not anything read from the response.
     * Failures are ignored, so observers see nothing when the call fails.
     */
    public final void updatePushAuth(final boolean enabled) {
        DramaApiClient.getDefault().setMessagePushAuthed(enabled, new BaseObserver<Object>() {
            @Override
            public void onData(@Nullable Object bean) {
                getUpdatePushDataBean().setValue(enabled);
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (getRxObManager() != null) {
                    getRxObManager().add(d);
                }
            }
        });
    }

    public final MutableLiveData<Boolean> getUpdatePushDataBean() {
        return updatePushDataBean;
    }

    public final void setUpdatePushDataBean(MutableLiveData<Boolean> mutableLiveData) {
        this.updatePushDataBean = mutableLiveData;
    }

    public final MutableLiveData<NetErrorDataBean> getNetErrorDataBean() {
        return netErrorDataBean;
    }

    public final void setNetErrorDataBean(MutableLiveData<NetErrorDataBean> mutableLiveData) {
        this.netErrorDataBean = mutableLiveData;
    }

    /**
     * Builds a new error bean on every call and posts it, so repeated identical errors still reach
     * observers. Like any LiveData.setValue call, it must run on the main thread.
     */
    final void setNetErrorBean(int code, String msg, int type) {
        NetErrorDataBean bean = new NetErrorDataBean();
        bean.setCode(code);
        bean.setMsg(msg);
        bean.setType(type);
        this.netErrorDataBean.setValue(bean);
    }

    /**
     * Fills the analytics fields shared by click and completion events: gradation counts, task
     * type, reward lists, a category label, the description, and extras for some categories. A
     * task without stages counts as a single gradation with the task's own reward and valid
     * reward.
     */
    private final void setTaskCommonParams(final TaskBean bean, HashMap<String, Object> map,
                                           boolean isReceive) {
        int totalGradation = 0;
        int currentGradation = 0;
        ArrayList<Integer> rewards = new ArrayList<>();
        ArrayList<Integer> rewardsValid = new ArrayList<>();
        if (bean.getStages() != null && !bean.getStages().isEmpty()) {
            boolean isCurrentGradation = true;
            currentGradation = 1;
            totalGradation = bean.getStages().size();
            final int size = bean.getStages().size();
            for (int i = 0; i < size; ++i) {
                final TaskDailyStagesBean it = bean.getStages().get(i);
                // Example with stage targets 10, 30 and 60 and a user value of 35. On receive, the
                // last stage reached wins, giving 2. On click, the first stage not reached wins,
                // giving 3. On click, a value past every target leaves the gradation at 1, and on
                // receive, a value below the first target also leaves it at 1.
                if (isReceive) {
                    if (bean.getUserStageValue() >= it.getTarget()) {
                        currentGradation = i + 1;
                    }
                } else if (isCurrentGradation && bean.getUserStageValue() < it.getTarget()) {
                    currentGradation = i + 1;
                    isCurrentGradation = false;
                }
                rewards.add(it.getReward());
                rewardsValid.add(it.getReward_valid());
            }
        } else {
            totalGradation = 1;
            currentGradation = 1;
            rewards.add(bean.getReward());
            rewardsValid.add(bean.getRewardValid());
        }
        map.put("total_gradation", totalGradation);
        if (isReceive) {
            map.put("current_receive_gradation", currentGradation);
        } else {
            map.put("current_click_gradation", currentGradation);
        }

        // Check-in tasks and any other type are reported as unknown.
        if (bean.getType() == TaskConstants.TaskType.NEWBIE.getValue()) {
            map.put("type", "beginner_tasks");
        } else if (bean.getType() == TaskConstants.TaskType.DAILY.getValue()) {
            map.put("type", "daily_tasks");
        } else {
            map.put("type", "unknown");
        }

        map.put("rewards", rewards);
        map.put("rewards_valid", rewardsValid);
        final int category = bean.getCategory();
        String classify = "unknown";
        if (category == TaskConstants.TaskCategory.FB_LOGIN.getValue()) {
            classify = "login_facebook";
        } else if (category == TaskConstants.TaskCategory.EMAIL_BINDING.getValue()) {
            classify = "bind_email";
        } else if (category == TaskConstants.TaskCategory.SOCIAL_MEDIA_FOLLOW.getValue()) {
            classify = "follow_media";
        } else if (category == TaskConstants.TaskCategory.FIRST_RECHARGE.getValue()) {
            classify = "first_recharge";
        } else if (category == TaskConstants.TaskCategory.FIRST_FAVORITE.getValue()) {
            classify = "first_collection";
        } else if (category == TaskConstants.TaskCategory.STORE_RATING.getValue()) {
            classify = "store_rating";
        } else if (category == TaskConstants.TaskCategory.SYSTEM_PUSH.getValue()) {
            classify = "system_push";
        } else if (category == TaskConstants.TaskCategory.WATCH_AD.getValue()) {
            classify = "watch_ad";
        } else if (category == TaskConstants.TaskCategory.WATCH_DURATION.getValue()) {
            classify = "viewing_time";
        } else if (category == TaskConstants.TaskCategory.WATCH_QUANTITY.getValue()) {
            classify = "viewing_number";
        }
        map.put("classify", classify);

        String desc = bean.getDescription();
        if (desc == null) {
            desc = "";
        }
        map.put("tasks_description", desc);
        // A received-show value of 0 maps to conceal, and any other value maps to continue_show.
        map.put("after_completion", bean.getReceivedShow() == 0 ? "conceal" : "continue_show");

        if (category == TaskConstants.TaskCategory.SOCIAL_MEDIA_FOLLOW.getValue()) {
            String str = bean.getSocialMediaPlatform();
            if (str == null) {
                str = "";
            }
            map.put("media_platform", str);
            str = bean.getSocialMediaHomepageLink();
            if (str == null) {
                str = "";
            }
            map.put("media_platform_url", str);

            HashMap<String, String> schema = new HashMap<>();
            str = bean.getAndroidSchema();
            if (str == null) {
                str = "";
            }
            schema.put("Android", str);
            str = bean.getIosSchema();
            if (str == null) {
                str = "";
            }
            schema.put("iOS", str);
            // Both platform schemes are serialized together as one JSON string under a single key.
            map.put("media_scheme_group", JsonUtils.toJson(schema));
        } else if (category == TaskConstants.TaskCategory.WATCH_AD.getValue()) {
            map.put("interval_time", bean.getDuration());
            map.put("watch_ad_amount", bean.getAdRewardViewNumber());
        } else if (category == TaskConstants.TaskCategory.WATCH_DURATION.getValue()) {
            // The watch-duration and watch-quantity branches both list every stage target along
            // with the task duration; they differ only in the key used for the list.
            ArrayList<Integer> times = new ArrayList<>();
            List<TaskDailyStagesBean> stages = bean.getStages();
            if (stages != null && !stages.isEmpty()) {
                for (final TaskDailyStagesBean it : stages) {
                    times.add(it.getTarget());
                }
            }
            map.put("interval_time", bean.getDuration());
            map.put("watch_time", times);
        } else if (category == TaskConstants.TaskCategory.WATCH_QUANTITY.getValue()) {
            ArrayList<Integer> times = new ArrayList<>();
            List<TaskDailyStagesBean> stages = bean.getStages();
            if (stages != null && !stages.isEmpty()) {
                for (final TaskDailyStagesBean it : stages) {
                    times.add(it.getTarget());
                }
            }
            map.put("interval_time", bean.getDuration());
            map.put("watch_chapter_number", times);
        }
    }

    /**
     * Collects task ids in order: the check-in task, then the newbie tasks, then the daily tasks.
     * They are reported as one group-show event together with the matched config. A null payload
     * reports nothing.
     */
    private final void taskGroupShow(TaskCenterDataBean centerBean) {
        if (centerBean == null) return;
        ArrayList<Integer> taskIds = new ArrayList<>();
        TaskCheckInTaskBean checkInTask = centerBean.getCheckInTask();
        if (checkInTask != null) {
            taskIds.add(checkInTask.getTaskId());
        }
        List<TaskBean> newbieTask = centerBean.getNewbieTask();
        if (newbieTask != null) {
            for (TaskBean taskBean : newbieTask) {
                taskIds.add(taskBean.getTaskId());
            }
        }
        List<TaskBean> dailyTask = centerBean.getDailyTask();
        if (dailyTask != null) {
            for (TaskBean taskBean : dailyTask) {
                taskIds.add(taskBean.getTaskId());
            }
        }

        AnalyticsReporter.INSTANCE.reportTasksGroupShow(centerBean.getConfigTaskMatched(), taskIds);
    }
}
