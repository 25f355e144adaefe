/*
 * Draws a row of daily task stages, one item per stage, each with a partial progress bar, a dot
 * whose image depends on the stage's completion status, a reward label and a target label.
 * setUserStageValue must run before binding. It stores the task category, the user's current value
 * and the full stage list, and it fixes one item width shared by all items. onBindItem then reads
 * that shared list to find each stage's neighbours and turns the user's value into a bar fill
 * between 0 and 100.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.TaskDailyStagesBean;
import com.briroto.drama.ireel.tv.config.TaskConstants;
import com.briroto.drama.ireel.tv.databinding.IrItemTaskStagesBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import java.util.List;

import app.display.ViewUtils;
import app.display.DebugMode;

public final class TaskStagesAdapter extends BaseBindingAdapter<TaskDailyStagesBean, IrItemTaskStagesBinding> {
    /**
     * Full stage list, needed so each item can read its neighbours' targets; while it is null or
     * empty, every bind returns before touching any view.
     */
    private List<TaskDailyStagesBean> mStages;
    private int category;
    /**
     * User's current count, in the same units as each stage target, compared against the bar
     * boundaries in onBindItem.
     */
    private int mUserStageValue;
    /**
     * Pixel width applied to every item's seek bar; it is boxed and stays 0 until
     * setUserStageValue computes it.
     */
    private Integer realWidth = 0;

    public TaskStagesAdapter(Context context) {
        super(context);
    }

    public final void setUserStageValue(int category, int mUserStageValue, List<TaskDailyStagesBean> mStages) {
        this.category = category;
        this.mUserStageValue = mUserStageValue;
        this.mStages = mStages;
        // Up to four stages share the available width; with more, each takes 1/4.5 of it
        if (mStages != null && !mStages.isEmpty() && mStages.size() <= 4) {
            // Example: a 1080 px screen where 80 dp equals 240 px leaves 840 px, so three stages
            // get 280 px each.
            int g = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(mContext, 80);
            realWidth = g / mStages.size();
        } else {
            // Null, empty and longer lists land here; 840 px / 4.5 gives 186 after the int cast,
            // so about four and a half items fit on screen.
            realWidth = (int) ((ViewUtils.getScreenWidth() - ViewUtils.dpToPx(mContext, 80)) / 4.5f);
        }

    }

    @Override
    public void onBindItem(IrItemTaskStagesBinding irItemTaskStagesBinding, TaskDailyStagesBean dailyStagesBean, int i) {
        TextView textView;
        int stageStart;
        int stageEnd;
        if (dailyStagesBean == null) {
            return;
        }
        if (mStages == null || mStages.isEmpty()) {
            return;
        }

        // The bar spans from the midpoint to the previous stage to the midpoint to the next one;
        // the left half (up to 50) fills before this stage's target, the right half (up to 50) after it
        int leftProgress = 50;
        // The last stage has no next neighbour, so its bar ends at its own target and its right
        // half is either empty or full.
        if (i == mStages.size() - 1) {
            stageEnd = dailyStagesBean.getTarget();
        } else {
            stageEnd = dailyStagesBean.getTarget() + (mStages.get(i + 1).getTarget() - dailyStagesBean.getTarget()) / 2;
        }
        int rightProgress = 0;
        // The first stage starts at 0 rather than at a midpoint.
        if (i == 0) {
            stageStart = 0;
        } else {
            int target = mStages.get(i - 1).getTarget() + (dailyStagesBean.getTarget() - mStages.get(i - 1).getTarget()) / 2;
            stageStart = target;
        }
        // 状态处理
        if (mUserStageValue > stageStart && stageEnd != stageStart) {
            if (mUserStageValue >= stageEnd) {
                rightProgress = 50;
            } else if (mUserStageValue >= dailyStagesBean.getTarget()) {
                // Guards the division when stageEnd is not past the target, which happens when the
                // next target is equal or smaller.
                if (stageEnd > dailyStagesBean.getTarget()) {
                    rightProgress = (mUserStageValue - dailyStagesBean.getTarget()) * 50 / (stageEnd - dailyStagesBean.getTarget());
                }

            } else {
                // Targets out of ascending order, or a non-positive first target, put the start at
                // or past the target; the bar is then left empty instead of dividing by a zero or
                // negative span.
                if (stageStart >= dailyStagesBean.getTarget()) {
                    leftProgress = 0;
                    rightProgress = 0;
                } else {
                    leftProgress = (mUserStageValue - stageStart) * 50 / (dailyStagesBean.getTarget() - stageStart);
                }
            }
        } else {
            leftProgress = 0;
        }


        ViewGroup.LayoutParams layoutParams = null;
        if (irItemTaskStagesBinding != null && irItemTaskStagesBinding.irItemStagesSeekBar != null) {
            layoutParams = irItemTaskStagesBinding.irItemStagesSeekBar.getLayoutParams();
        }
        if (layoutParams != null) {

            // All items get the same width regardless of position, taken from setUserStageValue.
            layoutParams.width = realWidth;
        }


        if (irItemTaskStagesBinding != null && irItemTaskStagesBinding.irItemStagesSeekBar != null) {
            irItemTaskStagesBinding.irItemStagesSeekBar.setProgress(leftProgress + rightProgress);
        }
        if (irItemTaskStagesBinding != null && irItemTaskStagesBinding.irItemStagesSeekBar != null) {
            // Disabled so the bar only displays progress and ignores touches.
            irItemTaskStagesBinding.irItemStagesSeekBar.setEnabled(false);
        }
        // Status 1 selects one dot image; any other value, including 0, selects the other.
        if (dailyStagesBean.getUser_completion_status() == 1) {
            if (irItemTaskStagesBinding != null && irItemTaskStagesBinding.irItemStagesDot != null) {
                irItemTaskStagesBinding.irItemStagesDot.setImageResource(R.drawable.ic_stages_yinhande);
            }
        } else {
            if (irItemTaskStagesBinding != null && irItemTaskStagesBinding.irItemStagesDot != null) {
                irItemTaskStagesBinding.irItemStagesDot.setImageResource(R.drawable.ic_stages_weihuode);
            }
        }
        // Under the Arabic flag the plus sign goes after the amount, otherwise before it, e.g.
        // "5+" versus "+5".
        if (DebugMode.isArabic) {
            if (irItemTaskStagesBinding != null) {
                textView = irItemTaskStagesBinding.irItemStagesReward;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(dailyStagesBean.getReward() + "+");
            }
        } else {
            if (irItemTaskStagesBinding != null) {
                textView = irItemTaskStagesBinding.irItemStagesReward;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText("+" + dailyStagesBean.getReward());
            }
        }
        // The category chooses which unit string follows the target number; unmatched categories
        // show the bare number.
        if (category == TaskConstants.TaskCategory.WATCH_AD.getValue()) {
            if (irItemTaskStagesBinding != null) {
                textView = irItemTaskStagesBinding.irItemStagesInfo;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(dailyStagesBean.getTarget() + " " + mContext.getString(R.string.ir_time_s));
            }
        } else if (category == TaskConstants.TaskCategory.WATCH_DURATION.getValue()) {
            if (irItemTaskStagesBinding != null) {
                textView = irItemTaskStagesBinding.irItemStagesInfo;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(dailyStagesBean.getTarget() + " " + mContext.getString(R.string.ir_time_m));
            }
        } else if (category == TaskConstants.TaskCategory.WATCH_QUANTITY.getValue()) {
            if (irItemTaskStagesBinding != null) {
                textView = irItemTaskStagesBinding.irItemStagesInfo;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(dailyStagesBean.getTarget() + " " + mContext.getString(R.string.ir_time_times));
            }
        } else {
            if (irItemTaskStagesBinding != null) {
                textView = irItemTaskStagesBinding.irItemStagesInfo;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(String.valueOf(dailyStagesBean.getTarget()));
            }
        }

    }

    @Override
    public int getLayoutResId(int i) {
        // Every position uses the same layout, and the index is ignored.
        return R.layout.ir_item_task_stages;
    }
}
