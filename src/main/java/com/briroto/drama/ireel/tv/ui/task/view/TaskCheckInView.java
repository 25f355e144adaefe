/*
 * A custom ConstraintLayout that renders a daily check-in card. Construction inflates the layout
 * and sets up a horizontal reward list; bindData then fills the streak text, per-day reward items,
 * the check-in button, the notification prompt and a countdown. The button state lives in
 * checkInStatus (0 plain check-in, 1 single ad, 2 multi-ad progress, 3 ad finished, 4 waiting on
 * the timer), and clicks hand it to the listener together with the bound bean. Opening system
 * notification settings sets a flag, and the host must call checkNotificationStatus when it
 * regains focus so the new system state is read and the prompt refreshed.
 */
package com.briroto.drama.ireel.tv.ui.task.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.volc.vod.scenekit.utils.TimeUtils;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.TaskCheckInListBean;
import com.briroto.drama.ireel.tv.bean.TaskCheckInTaskBean;
import com.briroto.drama.ireel.tv.databinding.ViewTaskCheckInBinding;
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration;
import com.briroto.drama.ireel.tv.ui.dialog.AdCheckInCustomDialog;
import com.briroto.drama.ireel.tv.ui.dialog.AdCheckInDialogManager;
import com.briroto.drama.ireel.tv.ui.task.TaskCheckInListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.settings.NotificationSettings;
import app.display.PrefsFacade;
import app.display.ViewUtils;

public final class TaskCheckInView extends ConstraintLayout {
    private ViewTaskCheckInBinding mBinding;
    private TaskCheckInListAdapter mTaskCheckInListAdapter;
    /**
     * At most one timer is live, because initCountDownTimer cancels the previous one before
     * creating another.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Null until the first bindData, so getViewText returns "" and timer ticks stop themselves
     * until then.
     */
    private Activity mContext;
    private OnCheckInClickListener mOnCheckInClickListener;
    /**
     * Set only after the settings screen is launched successfully, and consumed once by
     * checkNotificationStatus.
     */
    private boolean needCheckNotificationStatus;
    private boolean isPageShow;
    /**
     * Stays -1 until a bind sets one of 0 to 4; receive-status values the button logic does not
     * match leave the previous value in place.
     */
    private int checkInStatus = -1;
    private String from = "";
    /**
     * Falls back to "en" when the stored preference is empty.
     */
    private String currentLanguage = "";


    /**
     * Both arguments must be non-null, or the whole call is ignored and the previous state
     * remains. dealView must run before dealCheckInButton, because it writes the day's adReward
     * into the bean, and the button and dialog labels read that value.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(Activity context, long startTimestamp, long endTimestamp, TaskCheckInTaskBean taskBean) {
        if (taskBean != null && context != null) {
            mContext = context;
            dealCountDownTimer(startTimestamp, endTimestamp, taskBean);
            dealView(taskBean);
            dealCheckInButton(taskBean);
            dealNoticeSwitch();
        }
    }

    /**
     * Resolves text through the bound Activity and yields "" when none is bound, so texts built
     * before bindData come out blank.
     */
    private String getViewText(int resId) {
        Resources resources;
        if (mContext != null && (resources = mContext.getResources()) != null) {
            String string = resources.getString(resId);
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    public TaskCheckInView(Context context) {
        this(context, null);
    }


    public TaskCheckInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here, so the binding and adapter exist before any bindData call.
     */
    public TaskCheckInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        initView(context);
        initListener();
    }

    /**
     * Sets up a fixed horizontal list with no item animator, so the clear-and-refill in dealView
     * redraws without item animations. The 5dp spacing is converted to pixels before it is handed
     * to the decoration.
     */
    private void initCheckInView() {

        LinearLayoutManager manager = new LinearLayoutManager(AppContext.getApp(), RecyclerView.HORIZONTAL, false);
        if (mBinding != null && mBinding.rvCheckIn != null) {
            mBinding.rvCheckIn.setLayoutManager(manager);
        }

        if (mBinding != null && mBinding.rvCheckIn != null) {
            mBinding.rvCheckIn.addItemDecoration(new EndItemDecoration(((int)ViewUtils.dpToPxFloat(AppContext.getApp(), 5.0f))));
        }

        if (mBinding != null && mBinding.rvCheckIn != null) {
            mBinding.rvCheckIn.setNestedScrollingEnabled(false);
        }
        if (mBinding != null && mBinding.rvCheckIn != null) {
            mBinding.rvCheckIn.setItemAnimator(null);
        }
        mTaskCheckInListAdapter = new TaskCheckInListAdapter(getContext());
        if (mBinding != null && mBinding.rvCheckIn != null) {
            mBinding.rvCheckIn.setAdapter(mTaskCheckInListAdapter);
        }
    }

    private void initListener() {
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view and returns its
     * binding.
     */
    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_task_check_in, this, true);

        currentLanguage = PrefsFacade.getCurrentLanguage();
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "en";
        }
        initCheckInView();
    }

    /**
     * Switches to the waiting look: status 4, timer background, continue tip shown and ad icon
     * hidden. The button text itself is written by the countdown's ticks.
     */
    private void dealCheckInTimeShow() {
        checkInStatus = 4;
        if (mBinding != null && mBinding.llCheckInButton != null) {
            mBinding.llCheckInButton.setBackgroundResource(R.drawable.bg_check_in_button_timer);
        }
        if (mBinding != null && mBinding.atvCheckInTimeContent != null) {
            mBinding.atvCheckInTimeContent.setVisibility(VISIBLE);
        }
        if (mBinding != null && mBinding.atvCheckInTimeContent != null) {
            mBinding.atvCheckInTimeContent.setText(getViewText(R.string.check_in_continue_check_tip));
        }
        if (mBinding != null && mBinding.ivCheckInAdIcon != null) {
            mBinding.ivCheckInAdIcon.setVisibility(GONE);
        }
    }

    private void dealCountDownTimer(long startTimestamp, long endTimestamp, TaskCheckInTaskBean taskBean) {
        if (taskBean != null) {
            initCountDownTimer(startTimestamp, endTimestamp, taskBean);
        }
    }

    /**
     * Resets the icon, tip and background to the default look first, so a rebind never keeps
     * visuals left over from an earlier state.
     */
    private void dealCheckInButton(TaskCheckInTaskBean taskBean) {
        if (mBinding != null && mBinding.ivCheckInAdIcon != null) {
            mBinding.ivCheckInAdIcon.setVisibility(GONE);
        }
        if (mBinding != null && mBinding.atvCheckInTimeContent != null) {
            mBinding.atvCheckInTimeContent.setVisibility(GONE);
        }
        if (mBinding != null && mBinding.llCheckInButton != null) {
            mBinding.llCheckInButton.setBackgroundResource(R.drawable.bg_check_in_button);
        }
        if (taskBean != null) {
            // Zero or negative means today is not yet claimed, so the button offers a plain
            // check-in and any open ad dialog is closed.
            if (taskBean.getUserReceiveStatus() <= 0) {
                if (mBinding != null && mBinding.atvCheckInButton != null) {
                    mBinding.atvCheckInButton.setText(getViewText(R.string.check_in_tip));
                }
                checkInStatus = 0;
                AdCheckInDialogManager.INSTANCE.dismissCheckInDialog();
            } else if (taskBean.getUserReceiveStatus() == 1) {
                // An adShow of 0 means no ad step, so the card goes straight to the waiting
                // countdown.
                if (taskBean.getAdShow() == 0) {
                    dealCheckInTimeShow();
                } else if (taskBean.getAdShow() == 1) {
                    // A finished ad fires the listener right away with status 3, without any
                    // click, so the host can claim the reward.
                    if (taskBean.getUserAdCompletionStatus() == 1) {
                        checkInStatus = 3;
                        AdCheckInDialogManager.INSTANCE.dismissCheckInDialog();
                        if (mOnCheckInClickListener != null) {
                            mOnCheckInClickListener.onCheckInButtonClick(checkInStatus, taskBean);
                        }
                    } else {
                        // For example, adTimes 3 with viewAdTimes 1 gives status 2 and a progress
                        // label built from the reward, 1 and 3. An adTimes of 0 or less changes
                        // neither the status nor the label.
                        if (taskBean.getAdTimes() == 1) {
                            checkInStatus = 1;
                            if (mBinding != null && mBinding.atvCheckInButton != null) {
                                String adReward = taskBean.getAdReward();
                                mBinding.atvCheckInButton.setText((adReward != null) ? getViewText(R.string.check_in_reward_video_ad_tip, adReward) : getViewText(R.string.check_in_reward_video_ad_tip, ""));
                            }
                            if (mBinding != null && mBinding.ivCheckInAdIcon != null) {
                                mBinding.ivCheckInAdIcon.setVisibility(VISIBLE);
                            }
                        } else if (taskBean.getAdTimes() > 1) {
                            checkInStatus = 2;
                            if (mBinding != null && mBinding.atvCheckInButton != null) {
                                String adReward = taskBean.getAdReward();
                                mBinding.atvCheckInButton.setText((adReward != null) ? getViewText(R.string.check_in_reward_video_ad_progress_tip, adReward, String.valueOf(taskBean.getViewAdTimes()), String.valueOf(taskBean.getAdTimes())) : getViewText(R.string.check_in_reward_video_ad_progress_tip, "", String.valueOf(taskBean.getViewAdTimes()), String.valueOf(taskBean.getAdTimes())));
                            }
                            if (mBinding != null && mBinding.ivCheckInAdIcon != null) {
                                mBinding.ivCheckInAdIcon.setVisibility(VISIBLE);
                            }
                        }
                        // Passes the same bean as both the label source and the count source, so
                        // an open ad dialog shows the current progress.
                        dealTaskRewardDialog(taskBean, taskBean);
                    }
                }
            } else if (taskBean.getUserReceiveStatus() == 2) {
                // A receive status of 2 shows the waiting countdown as well, and closes the ad
                // dialog.
                dealCheckInTimeShow();
                AdCheckInDialogManager.INSTANCE.dismissCheckInDialog();
            }
        }
        // The status is read when the click happens, but taskBean is the one captured by this
        // bind. The next bind replaces the listener.
        if (mBinding != null && mBinding.llCheckInButton != null) {
            mBinding.llCheckInButton.setOnClickListener(v -> {
                if (mOnCheckInClickListener != null) {
                    mOnCheckInClickListener.onCheckInButtonClick(checkInStatus, taskBean);
                }
            });
        }
    }

    /**
     * Refreshes the prompt's visibility from preferences, and tapping the prompt opens the system
     * notification settings.
     */
    private void dealNoticeSwitch() {
        setNotificationPoint();

        if (mBinding != null && mBinding.clNotice != null) {
            mBinding.clNotice.setOnClickListener(v -> {
                toSettingNotification();
            });
        }
    }

    /**
     * Does nothing unless settings were opened from here, so repeated calls, such as on every
     * resume, re-read the system state only once per visit. The guide-point preference is stored
     * inverted: enabled notifications hide the prompt.
     */
    public void checkNotificationStatus() {
        if (needCheckNotificationStatus) {
            needCheckNotificationStatus = false;


            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(AppContext.getApp());
            boolean isEnabled = notificationManagerCompat.areNotificationsEnabled();

            NotificationSettings.notificationsEnabled = isEnabled;
            PrefsFacade.setPushGuidePoint(!isEnabled);
            setNotificationPoint();

            if (mOnCheckInClickListener != null) {
                mOnCheckInClickListener.onNotificationStatusChanged(isEnabled);
            }
        }
    }

    /**
     * The prompt's visibility follows only the stored guide-point flag, not the live system state.
     */
    private void setNotificationPoint() {
        if (PrefsFacade.isPushGuidePoint()) {
            if (mBinding != null && mBinding.clNotice != null) {
                mBinding.clNotice.setVisibility(VISIBLE);
            }
        } else {
            if (mBinding != null && mBinding.clNotice != null) {
                mBinding.clNotice.setVisibility(GONE);
            }
        }
    }

    /**
     * On API 26+ it opens this app's notification channel screen, identified by the package extra;
     * older versions open the app details screen via a package: URI. The flag is set only if
     * startActivity returns, because an exception such as a missing settings activity skips to the
     * catch.
     */
    private void toSettingNotification() {
        try {
            Intent intent = new Intent();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", mContext != null ? mContext.getPackageName() : null);
            } else {
                // below android 8.0
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + (mContext != null ? mContext.getPackageName() : null)));
            }
            getContext().startActivity(intent);
            needCheckNotificationStatus = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the streak line with the consecutive-day count wrapped in a colored font tag and
     * renders it through Html.fromHtml.
     */
    @SuppressLint("SetTextI18n")
    private void dealView(TaskCheckInTaskBean taskBean) {

        String checkInDayText = getViewText(R.string.check_in_day_text_one)
                + "<font color=\"#FFE273\">" + taskBean.getUserConsecutiveDays() + "</font>"
                + getViewText(R.string.check_in_day_text_two);


        if (TextUtils.isEmpty(checkInDayText)) {
            if (mBinding != null && mBinding.atvCheckInDayCount != null) {
                mBinding.atvCheckInDayCount.setText("");
            }
        } else {
            if (mBinding != null && mBinding.atvCheckInDayCount != null) {
                mBinding.atvCheckInDayCount.setText(Html.fromHtml(checkInDayText));
            }
        }

        // userCurrentDay is 1-based, so today's entry is at index userCurrentDay - 1.
        int userCurrentDay = taskBean.getUserCurrentDay();

        // Example: day 3 with ad rewards [10, 20, 30] stores "30" as the bean's adReward. If the
        // day exceeds the array size, or is 0 or less, no index matches and the bean keeps its
        // previous adReward.
        List<Integer> adReward = taskBean.getAdRewardArray();
        if (adReward != null && !adReward.isEmpty() && userCurrentDay <= adReward.size()) {
            for (int i = 0; i < adReward.size(); i++) {
                if (i == taskBean.getUserCurrentDay() - 1) {
                    taskBean.setAdReward(String.valueOf(adReward.get(i).intValue()));
                    break;
                }
            }
        }

        // Each day gets one item, with state 1 for covered days. Example: day 3 with rewards [5,
        // 10, 15, 20] gives states 1,1,0,0 before today's claim and 1,1,1,0 after it. Only today's
        // item uses the today tip and isLast true.
        List<Integer> list = taskBean.getReward();
        ArrayList<TaskCheckInListBean> checkInList = new ArrayList<>();
        if (list != null && !list.isEmpty() && userCurrentDay <= list.size()) {
            for (int i = 0; i < list.size(); i++) {
                String text = "";
                boolean isLast;
                if (i == taskBean.getUserCurrentDay() - 1) {
                    text = getViewText(R.string.check_in_today_tip);
                    isLast = true;
                } else {
                    int currentDay = i + 1;
                    // Other days are labeled with their 1-based day number, such as "2" for index
                    // 1.
                    text = mContext != null ? mContext.getString(R.string.check_in_day_tip, String.valueOf(currentDay)) : null;
                    if (text == null) {
                        text = "";
                    }
                    isLast = false;
                }
                if (taskBean.getUserReceiveStatus() <= 0) {
                    if (i < taskBean.getUserCurrentDay() - 1) {
                        checkInList.add(new TaskCheckInListBean("+" + list.get(i).intValue(), text, 1, isLast));
                    } else {
                        checkInList.add(new TaskCheckInListBean("+" + list.get(i).intValue(), text, 0, isLast));
                    }
                } else {
                    if (i <= taskBean.getUserCurrentDay() - 1) {
                        checkInList.add(new TaskCheckInListBean("+" + list.get(i).intValue(), text, 1, isLast));
                    } else {
                        checkInList.add(new TaskCheckInListBean("+" + list.get(i).intValue(), text, 0, isLast));
                    }
                }
            }
        }
        // The adapter is always cleared, so when the reward list is missing or shorter than the
        // current day, the card ends up with no items.
        if (mTaskCheckInListAdapter != null) {
            ObservableArrayList<TaskCheckInListBean> items = mTaskCheckInListAdapter.getItems();
            if (items != null) items.clear();
        }
        if (mTaskCheckInListAdapter != null) {
            ObservableArrayList<TaskCheckInListBean> items = mTaskCheckInListAdapter.getItems();
            if (items != null) items.addAll(checkInList);
        }
    }

    /**
     * The timestamp difference is treated as seconds: a start of 100 and an end of 160 give 60000
     * ms. The old timer is stopped first, so a non-positive span leaves no timer running.
     */
    private void initCountDownTimer(long startTimestamp, long endTimestamp, TaskCheckInTaskBean taskBean) {
        stopCountDownTimer();

        long millisInFuture = endTimestamp - startTimestamp;
        millisInFuture = millisInFuture * 1000;

        if (millisInFuture <= 0) {
            return;
        }

        // The extra 500 ms pads the span, and ticks come once per second.
        mCountDownTimer = new CountDownTimer(500 + millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // If the Activity is finishing or destroyed, the timer cancels itself, so no views
                // are updated after the screen is gone.
                if (mContext != null) {
                    if (mContext.isFinishing()) {
                        stopCountDownTimer();
                        return;
                    }

                    if (mContext.isDestroyed()) {
                        stopCountDownTimer();
                        return;
                    }

                    String timeToString = TimeUtils.timeToString(millisUntilFinished);
                    // The button text is rewritten only while the card is in the waiting state
                    // with today claimed. dealCheckInTimeShow re-applies that look on every tick.
                    if (taskBean != null && (taskBean.getUserReceiveStatus() > 0) && checkInStatus == 4) {
                        dealCheckInTimeShow();
                        if (mBinding != null && mBinding.atvCheckInButton != null) {
                            mBinding.atvCheckInButton.setText(timeToString);
                        }
                    }
                }

                if (mContext == null) {
                    stopCountDownTimer();
                    return;
                }

                if (millisUntilFinished <= 0) {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                if (mContext != null) {
                    if (mContext.isFinishing()) {
                        return;
                    }

                    if (mContext.isDestroyed()) {
                        return;
                    }
                    if (mOnCheckInClickListener != null) {
                        mOnCheckInClickListener.onCountDownFinish();
                    }
                }
            }
        };

        mCountDownTimer.start();
    }

    public OnCheckInClickListener getMOnCheckInClickListener() {
        return mOnCheckInClickListener;
    }

    /**
     * Assigns the same field as setOnCheckInClickListener.
     */
    public void setMOnCheckInClickListener(OnCheckInClickListener mOnCheckInClickListener) {
        this.mOnCheckInClickListener = mOnCheckInClickListener;
    }

    public void setOnCheckInClickListener(OnCheckInClickListener listener) {
        mOnCheckInClickListener = listener;
    }

    public void setPageFrom(String from) {
        this.from = from;
    }

    public void setPageShow(boolean pageShow) {
        isPageShow = pageShow;
    }

    private String getViewText(int resId, String arg1) {
        Resources resources;
        if (mContext != null && (resources = mContext.getResources()) != null) {
            String string = resources.getString(resId, arg1);
            return string != null ? string : "";
        }
        return "";
    }

    private String getViewText(int resId, String arg1, String arg2, String arg3) {
        Resources resources;
        if (mContext != null && (resources = mContext.getResources()) != null) {
            String string = resources.getString(resId, arg1, arg2, arg3);
            return string != null ? string : "";
        }
        return "";
    }

    /**
     * Lets the host read the state chosen by the last bind, which is -1 before any bind.
     */
    public int getCurrentCheckInStatus() {
        return checkInStatus;
    }

    /**
     * Acts only while the manager's dialog is showing. The label comes from taskBean and the
     * counts from newTaskBean, and the dialog then refreshes its views. With adTimes 0 or less,
     * only the refresh runs.
     */
    private void dealTaskRewardDialog(TaskCheckInTaskBean taskBean, TaskCheckInTaskBean newTaskBean) {
        if (AdCheckInDialogManager.INSTANCE.getCheckInDialog() != null && AdCheckInDialogManager.INSTANCE.getCheckInDialog().isShowing()) {
            if (taskBean.getAdTimes() == 1) {
                AdCheckInCustomDialog dialog = AdCheckInDialogManager.INSTANCE.getCheckInDialog();
                if (dialog != null) {
                    String adReward = taskBean.getAdReward();
                    dialog.setButtonInfo(adReward != null ?
                            getViewText(R.string.check_in_reward_video_ad_tip, adReward) : getViewText(R.string.check_in_reward_video_ad_tip, "")
                            , newTaskBean.getViewAdTimes(), newTaskBean.getAdTimes());
                }
            } else if (taskBean.getAdTimes() > 1) {
                AdCheckInCustomDialog dialog = AdCheckInDialogManager.INSTANCE.getCheckInDialog();
                if (dialog != null) {
                    String adReward = taskBean.getAdReward();
                    dialog.setButtonInfo(adReward != null ?
                            getViewText(R.string.check_in_reward_video_ad_progress_tip, adReward, String.valueOf(taskBean.getViewAdTimes()), String.valueOf(taskBean.getAdTimes())) : getViewText(R.string.check_in_reward_video_ad_progress_tip, "", String.valueOf(taskBean.getViewAdTimes()), String.valueOf(taskBean.getAdTimes())),
                            newTaskBean.getViewAdTimes(),
                            newTaskBean.getAdTimes());
                }
            }
            AdCheckInCustomDialog dialog = AdCheckInDialogManager.INSTANCE.getCheckInDialog();
            if (dialog != null) {
                dialog.updateViews();
            }
        }
    }

    /**
     * The null check makes repeated calls harmless, and clearing the field ensures a cancelled
     * timer is never reused.
     */
    public void stopCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = null;
    }


    /**
     * Host callbacks for the countdown ending, a changed notification setting, and button taps or
     * an auto-fired status 3, which pass the status and the bound bean.
     */
    public interface OnCheckInClickListener {
        void onCountDownFinish();
        void onNotificationStatusChanged(boolean isEnabled);
        void onCheckInButtonClick(int checkInStatus, TaskCheckInTaskBean taskBean);
    }
}
