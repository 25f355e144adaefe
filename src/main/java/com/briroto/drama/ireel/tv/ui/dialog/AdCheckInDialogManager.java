/*
 * Keeps the check-in, daily-task, rating and tips dialogs in static fields. Each show method first
 * dismisses whatever dialog its field holds, then builds a new one, fills its text from string
 * resources, attaches callback objects and shows it. The callback objects forward clicks to a
 * DialogActionListener as a task id, type, category, action type and rating. Dismiss listeners set
 * the field back to null. The daily-task text is worked out from the bean's stage targets through
 * getCompletedTarget and getNextTarget.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import com.briroto.drama.ireel.tv.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.briroto.drama.ireel.tv.bean.TaskBean;
import com.briroto.drama.ireel.tv.bean.TaskCheckInTaskBean;
import com.briroto.drama.ireel.tv.bean.TaskDailyStagesBean;
import com.briroto.drama.ireel.tv.ui.base.BaseDialog;

import java.util.Iterator;
import java.util.List;

import app.display.DebugMode;

public final class AdCheckInDialogManager {
    /**
     * Holds the current check-in dialog between calls; CheckInDismissListener and
     * dismissCheckInDialog set it back to null.
     */
    @SuppressLint("StaticFieldLeak")
    public static AdCheckInCustomDialog checkInDialog;

    /**
     * Holds the current daily-task dialog; DailyTaskDismissListener clears it through
     * setDailyTaskDialog.
     */
    @SuppressLint("StaticFieldLeak")
    public static AdDailyTaskCustomDialog dailyTaskDialog;

    /**
     * Holds the current rating dialog; clearRatingDialog nulls it when that dialog is dismissed.
     */
    @SuppressLint("StaticFieldLeak")
    public static TaskRatingDialog ratingDialog;

    /**
     * Holds the current tips dialog; clearTipsDialog nulls it when that dialog is dismissed.
     */
    @SuppressLint("StaticFieldLeak")
    public static TaskTipsDialog tipsDialog;

    /**
     * The dialog fields are static, so every caller shares the same four slots whichever instance
     * it goes through.
     */
    public static final AdCheckInDialogManager INSTANCE = new AdCheckInDialogManager();


    /**
     * Returns "" when activity is null; otherwise fills the resource's format placeholders with
     * the three strings in argument order.
     */
    public final String getStringWithThreeArgs(Activity activity, int resId, String formatArgs, String formatArgs2, String formatArgs3) {
        Resources resources;
        if (activity != null) {
            resources = activity.getResources();
        } else {
            resources = null;
        }

        if (resources != null) {
            String text = resources.getString(resId, new Object[]{formatArgs, formatArgs2, formatArgs3});
            return text == null ? "" : text;
        } else {
            return "";
        }
    }


    /**
     * Same null rule as the three-argument form, with a single format argument.
     */
    public final String getStringWithArg(Activity activity, int resId, String formatArgs) {
        Resources resources;
        if (activity != null) {
            resources = activity.getResources();
        } else {
            resources = null;
        }

        if (resources != null) {
            String text = resources.getString(resId, formatArgs);
            return text == null ? "" : text;
        } else {
            return "";
        }
    }


    /**
     * Same null rule as the three-argument form, with two format arguments.
     */
    public final String getStringWithTwoArgs(Activity activity, int resId, String formatArgs, String formatArgs2) {
        Resources resources;
        if (activity != null) {
            resources = activity.getResources();
        } else {
            resources = null;
        }

        if (resources != null) {
            String text = resources.getString(resId, new Object[]{formatArgs, formatArgs2});
            return text == null ? "" : text;
        } else {
            return "";
        }
    }


    /**
     * Plain resource lookup; a null activity leaves text null, which is turned into "".
     */
    public final String getResString(Activity activity, int resId) {
        Resources resources;
        if (activity != null) {
            resources = activity.getResources();
        } else {
            resources = null;
        }

        String text = resources != null ? resources.getString(resId) : null;
        return text == null ? "" : text;
    }

    /**
     * Does nothing when activity or bean is null. The steps run in order: replace the old dialog,
     * set title, subtitles and button, attach callback and dismiss listener, show, then
     * updateViews.
     */
    public final void showCheckInDialog(Activity activity, TaskCheckInTaskBean bean, String reward, DialogActionListener listener) {
        if (activity != null && bean != null) {
            // Any earlier check-in dialog is dismissed so it is not left on screen under the new
            // one.
            BaseDialog previousDialog = checkInDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }

            checkInDialog = null;
            checkInDialog = new AdCheckInCustomDialog(activity);
            AdCheckInCustomDialog dialog = checkInDialog;
            if (dialog != null) {
                String title = activity.getResources().getString(R.string.str_reward_task_check_in_success);
                dialog.setTitleInfo(title, bean.getAdShow());
            }

            String rewardForm = "";
            // Arabic mode puts a space after the plus sign: reward "50" gives "+ 50" plus the
            // bonus suffix, otherwise "+50" plus the suffix; a null reward leaves just the sign
            // and the suffix.
            if (DebugMode.isArabic) {
                rewardForm = "+ " + (reward != null ? reward : rewardForm) + this.getResString(activity, R.string.str_bonus_coins_end);
            } else {
                rewardForm = "+" + (reward != null ? reward : rewardForm) + this.getResString(activity, R.string.str_bonus_coins_end);
            }

            dialog = checkInDialog;
            if (dialog != null) {
                dialog.setSubtitles(rewardForm, reward, bean.getAdReward());
            }

            String adRewardText = "";
            // The button label depends on adTimes: 1 uses the one-argument string with the ad
            // reward; above 1 uses the three-argument string, e.g. reward, 2 views, 5 times; 0 or
            // less sets no button info.
            if (bean.getAdTimes() == 1) {
                dialog = checkInDialog;
                if (dialog != null) {
                    String adReward = bean.getAdReward();
                    String buttonText = this.getStringWithArg(activity, R.string.str_reward_task_check_in_ad_reward_one, adReward != null ? adReward : adRewardText);
                    dialog.setButtonInfo(buttonText, bean.getViewAdTimes(), bean.getAdTimes());
                }
            } else if (bean.getAdTimes() > 1) {
                dialog = checkInDialog;
                if (dialog != null) {
                    String adReward = bean.getAdReward();
                    String buttonText = this.getStringWithThreeArgs(activity, R.string.str_reward_task_check_in_ad_reward, adReward != null ? adReward : adRewardText, String.valueOf(bean.getViewAdTimes()), String.valueOf(bean.getAdTimes()));
                    dialog.setButtonInfo(buttonText, bean.getViewAdTimes(), bean.getAdTimes());
                }
            }

            dialog = checkInDialog;
            if (dialog != null) {
                // A confirm click reaches the listener as action type 1 with rating 0.
                dialog.setCallback(new CheckInActionCallback(listener, bean));
            }

            dialog = checkInDialog;
            if (dialog != null) {
                dialog.setOnDismissListener(new CheckInDismissListener());
            }

            dialog = checkInDialog;
            if (dialog != null) {
                dialog.show();
            }

            dialog = checkInDialog;
            if (dialog != null) {
                dialog.updateViews();
            }
        }

    }


    /**
     * Takes the highest target among stages whose completion status is 1, or 0 when stages are
     * null, empty or none match; e.g. completed targets 3 and 6 give 6. bean must not be null.
     */
    public final int getCompletedTarget(TaskBean bean) {
        List<TaskDailyStagesBean> stages = bean.getStages();
        int target = 0;
        if (stages != null && !stages.isEmpty()) {

            Iterator<TaskDailyStagesBean> iterator = bean.getStages().iterator();

            while(iterator.hasNext()) {
                TaskDailyStagesBean stage = iterator.next();
                if (stage.getUser_completion_status() == 1) {
                    target = Math.max(stage.getTarget(), target);
                }
            }
        }

        return target;
    }

    public final AdCheckInCustomDialog getCheckInDialog() {
        return checkInDialog;
    }

    /**
     * Takes the first stage in list order whose completion and receive statuses are both 0, or 0
     * when none match; e.g. stages 3 (done), 6 (open), 10 (open) give 6.
     */
    public final int getNextTarget(TaskBean bean) {
        List<TaskDailyStagesBean> stages = bean.getStages();
        int target = 0;
        if (stages != null && !stages.isEmpty()) {
            Iterator<TaskDailyStagesBean> iterator = bean.getStages().iterator();

            while(iterator.hasNext()) {
                TaskDailyStagesBean stage = iterator.next();
                if (stage.getUser_completion_status() == 0 && stage.getUser_receive_status() == 0) {
                    target = stage.getTarget();
                    break;
                }
            }
        }

        return target;
    }

    public final void setCheckInDialog(AdCheckInCustomDialog dialog) {
        checkInDialog = dialog;
    }

    public final void showDailyTaskDialog(Activity activity, TaskBean bean, int adState, DialogActionListener listener) {
        if (activity != null && bean != null) {

            // A stage value equal to the completed target means no progress past the last finished
            // stage, so any daily-task dialog is only dismissed and none is shown.
            if (bean.getUserStageValue() == this.getCompletedTarget(bean)) {
                BaseDialog dialog = dailyTaskDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                Dialog shownDialog = dailyTaskDialog;
                // A daily-task dialog that is already on screen is kept as it is rather than
                // rebuilt.
                if (shownDialog != null && shownDialog.isShowing()) {
                    return;
                }

                AdDailyTaskCustomDialog dialog = dailyTaskDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                dailyTaskDialog = null;
                dailyTaskDialog = new AdDailyTaskCustomDialog(activity);
                int completedTarget = this.getCompletedTarget(bean);

                int nextTarget = this.getNextTarget(bean);

                // With completed target 3, next target 6 and stage value 4: currentStep is 3 and
                // stageValue is 1, so the content string gets "3" and "1".
                int currentStep = nextTarget - completedTarget;
                int stageValue = bean.getUserStageValue() - completedTarget;

                dialog = dailyTaskDialog;
                if (dialog != null) {
                    String content = this.getStringWithTwoArgs(activity, R.string.str_reward_task_ad_dialog_content, String.valueOf(currentStep), String.valueOf(stageValue));
                    dialog.setContent(content);
                }

                dialog = dailyTaskDialog;
                if (dialog != null) {
                    dialog.setCallback(new DailyTaskActionCallback(listener, bean));
                }

                dialog = dailyTaskDialog;
                if (dialog != null) {
                    // This dismiss listener reports onCancel on every dismissal, including after a
                    // confirm.
                    dialog.setOnDismissListener(new DailyTaskDismissListener(listener));
                }

                dialog = dailyTaskDialog;
                if (dialog != null) {
                    dialog.show();
                }

                dialog = dailyTaskDialog;
                if (dialog != null) {
                    dialog.updateViews();
                }

            }
        }
    }

    /**
     * Does nothing when activity or bean is null; validate runs after show.
     */
    public final void showRatingDialog(Activity activity, TaskBean bean, DialogActionListener listener) {
        if (activity != null && bean != null) {
            BaseDialog previousDialog = ratingDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }

            ratingDialog = null;
            ratingDialog = new TaskRatingDialog(activity);
            TaskRatingDialog dialog = ratingDialog;
            if (dialog != null) {
                dialog.setRatingListener(new RatingCallback(listener, bean));
            }

            dialog = ratingDialog;
            if (dialog != null) {
                // The method reference clears ratingDialog when this dialog is dismissed.
                dialog.setOnDismissListener(AdCheckInDialogManager::clearRatingDialog);
            }

            dialog = ratingDialog;
            if (dialog != null) {
                dialog.show();
            }

            dialog = ratingDialog;
            if (dialog != null) {
                dialog.validate();
            }

        }
    }

    /**
     * Used as the rating dialog's dismiss listener; the DialogInterface argument is ignored.
     */
    public static final void clearRatingDialog(DialogInterface it) {
        ratingDialog = null;
    }

    /**
     * The tips dialog gets no callback; a null activity leaves any current tips dialog untouched.
     */
    public final void showTipsDialog(Activity activity) {
        if (activity != null) {
            TaskTipsDialog previousDialog = tipsDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }

            tipsDialog = null;
            tipsDialog = new TaskTipsDialog(activity);
            TaskTipsDialog dialog = tipsDialog;
            if (dialog != null) {
                dialog.setOnDismissListener(AdCheckInDialogManager::clearTipsDialog);
            }

            dialog = tipsDialog;
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    /**
     * Used as the tips dialog's dismiss listener; the argument is ignored.
     */
    public static final void clearTipsDialog(DialogInterface it) {
        tipsDialog = null;
    }


    /**
     * Dismisses only a dialog that is showing, but clears the field in every case.
     */
    public final void dismissCheckInDialog() {

        Dialog shownDialog = checkInDialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            BaseDialog dialog = checkInDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        checkInDialog = null;
    }

    public static final void setDailyTaskDialog(AdDailyTaskCustomDialog dialog) {
        dailyTaskDialog = dialog;
    }

    /**
     * Receives every dialog action as task id, type, category, action type and rating; check-in
     * sends action type 1, daily task and rating send 0, and only the rating dialog sends a
     * nonzero rating.
     */
    public interface DialogActionListener {
        void onTaskAction(int taskId, int taskType, int category, int actionType, float rating);
        void onCancel();
    }

    /** DialogActionListener as the rating dialog's callers name it. */
    public interface RatingListener extends DialogActionListener {
        void onRatingSubmit(int taskId, int taskType, int category, int actionType, float rating);
        void onRatingDismiss();
        /**
         * Sends the generic action on to onRatingSubmit with the same five values, so implementers
         * supply only the two named methods.
         */
        default void onTaskAction(int taskId, int taskType, int category, int actionType, float rating) { onRatingSubmit(taskId, taskType, category, actionType, rating); }
        default void onCancel() { onRatingDismiss(); }
    }

    /** DialogActionListener as the check-in and daily-task callers name it. */
    public interface DialogCallback extends DialogActionListener {
        void onConfirm(int taskId, int taskType, int category, int actionType, float rating);
        /**
         * Sends the generic action on to onConfirm; onCancel still has to be implemented.
         */
        default void onTaskAction(int taskId, int taskType, int category, int actionType, float rating) { onConfirm(taskId, taskType, category, actionType, rating); }
    }
}
