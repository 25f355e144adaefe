/*
 * Binds each TaskBean to one task row: an HTML title, a reward label, an icon, a horizontal
 * milestone list when there are two or more stages, and an action button. The button shows one of
 * four states: claimed, claimable, counting down, or open. For any task with at least one stage,
 * checkItemTaskStatus first rewrites the bean's reward and status fields from its stages, so the
 * button logic below reads derived values. Countdown timers are tracked in a list for bulk
 * cancelling and per binding, so a recycled row cancels its old timer when it is bound again.
 * Button taps go to the base adapter's click listener and title taps open an info dialog.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.briroto.drama.ireel.tv.bean.TaskBean;
import com.briroto.drama.ireel.tv.bean.TaskDailyStagesBean;
import com.briroto.drama.ireel.tv.databinding.IrItemTaskBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;
import com.briroto.drama.ireel.tv.ui.dialog.SimpleInfoDialog;
import com.briroto.drama.ireel.tv.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import app.display.ActivityUtils;
import app.display.DebugMode;
import app.display.GlideUtils;
import app.display.Logger;
import app.display.ResUtils;

public final class TaskAdapter extends BaseBindingAdapter<TaskBean, IrItemTaskBinding> {
    public interface OnLimitTimeListener {
        void onLimitTimeReached();
    }
    /**
     * Read by TaskCountDownTimer.onFinish, which is why it is package-visible rather than private.
     */
    OnLimitTimeListener mOnLimitTimeListener;
    /**
     * Holds every timer started through initCountDownTimer until clearCountDownList runs;
     * replacing a row's timer does not remove the old entry here.
     */
    private ArrayList<CountDownTimer> countDownList = new ArrayList<>();
    /**
     * Maps a row binding to the timer currently writing into it; weak keys let a discarded binding
     * drop its entry.
     */
    private final Map<IrItemTaskBinding, CountDownTimer> rowTimers = new WeakHashMap<>();

    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId(int i) {
        return R.layout.ir_item_task;
    }

    @Override
    public void onBindItem(final IrItemTaskBinding binding, final TaskBean bean, final int position) {
        // Runs before the null-bean return so a recycled row never keeps a countdown from its
        // previous task overwriting the button text.
        stopCountDownTimer(rowTimers.remove(binding));
        if (bean == null) {
            return;
        }

        // Zero or one stage means no milestone list; a single stage still goes through
        // checkItemTaskStatus so its status and reward come from that stage.
        if (bean.getStages() == null || bean.getStages().isEmpty()
            || bean.getStages().size() <= 1) {//无子任务
            if (binding != null && binding.irItemTaskTitle != null) {
                binding.irItemTaskTitle.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
            }

            if (binding != null && binding.irItemTaskStages != null) {
                binding.irItemTaskStages.setVisibility(View.GONE);
            }

            if (bean.getStages() != null && !bean.getStages().isEmpty()) {
                checkItemTaskStatus(bean);
            }

        } else {
            // With milestones shown, Arabic mode forces the title left-to-right; otherwise ANY_RTL
            // picks right-to-left only if the text holds a strong RTL character.
            if (DebugMode.isArabic) {
                if (binding != null && binding.irItemTaskTitle != null) {
                    binding.irItemTaskTitle.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            } else {
                if (binding != null && binding.irItemTaskTitle != null) {
                    binding.irItemTaskTitle.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                }
            }
            if (binding != null && binding.irItemTaskStages != null) {
                binding.irItemTaskStages.setVisibility(View.VISIBLE);
            }
            //初始化里程碑
            TaskStagesAdapter stagesAdapter = new TaskStagesAdapter(mContext);
            // A fresh stages adapter is built on every bind, so a recycled row never shares
            // milestone state with its previous task.
            stagesAdapter.setUserStageValue(bean.getCategory(), bean.getUserStageValue(), bean.getStages());
            if (binding != null && binding.irItemTaskStages != null) {
                binding.irItemTaskStages.setAdapter(stagesAdapter);
            }
            if (binding != null && binding.irItemTaskStages != null) {
                binding.irItemTaskStages.setLinearManager();
            }
            // Items are replaced after the adapter is attached, leaving exactly this bean's stages
            // in the list.
            if (stagesAdapter.getItems() != null) {
                stagesAdapter.getItems().clear();
            }
            if (stagesAdapter.getItems() != null) {
                stagesAdapter.getItems().addAll(bean.getStages());
            }

            // Must run before the button logic below, which reads the reward and status fields
            // this call overwrites.
            checkItemTaskStatus(bean);
            Logger.log("===== currentGradationIndex =" + bean.getCurrentGradationIndex());
            // Index 5 scrolls to position 2, three items before the reached milestone; indices 0
            // to 2 cause no scroll.
            if (bean.getCurrentGradationIndex() >= 3 && binding != null) {//移动到当前完成的进度上
                if (binding.irItemTaskStages != null) {
                    binding.irItemTaskStages.scrollToPosition(bean.getCurrentGradationIndex() - 3);
                }
            }

        }


        // An empty description still sets text so a recycled row does not show the previous task's
        // title.
        if (bean.getDescription() == null || bean.getDescription().length() == 0) {
            if (binding != null && binding.irItemTaskTitle != null) {
                binding.irItemTaskTitle.setText("");
            }
        } else {
            if (binding != null && binding.irItemTaskTitle != null) {
                binding.irItemTaskTitle.setText((Html.fromHtml(bean.getDescription())));
            }
        }


        // Arabic mode puts the plus sign after the reward, e.g. "50+" instead of "+50".
        if (DebugMode.isArabic) {
            if (binding != null && binding.irItemTaskBonus != null) {
                binding.irItemTaskBonus.setText(bean.getReward() + "+");
            }
        } else {
            if (binding != null && binding.irItemTaskBonus != null) {
                binding.irItemTaskBonus.setText("+" + bean.getReward());
            }
        }

        // Bold and 14dp are reset on every bind because the countdown branch switches the typeface
        // to normal and recycled rows would keep it.
        if (binding != null && binding.irItemTaskGo != null) {
            binding.irItemTaskGo.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (binding != null && binding.irItemTaskGo != null) {
            binding.irItemTaskGo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        //任务是否完成
        if (bean.getUserReceiveStatus() == 1) { //领取完该项获取都完成
            // Claimed: the button is hidden and the completed marker shown instead.
            if (binding != null && binding.irItemTaskGo != null) {
                binding.irItemTaskGo.setText("");
            }
            if (binding != null && binding.irItemTaskGo != null) {
                binding.irItemTaskGo.setVisibility(View.GONE);
            }
            if (binding != null && binding.irItemTaskComplete != null) {
                binding.irItemTaskComplete.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding != null && binding.irItemTaskGo != null) {
                binding.irItemTaskGo.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.irItemTaskComplete != null) {
                binding.irItemTaskComplete.setVisibility(View.GONE);
            }
            // Completed but not claimed: the button becomes a themed "claim" action.
            if (bean.getUserCompletionStatus() == 1) { //完成未领取
                if (binding != null && binding.irItemTaskGo != null) {
                    binding.irItemTaskGo.setText(mContext.getString(R.string.ir_claim));
                }
                if (binding != null && binding.irItemTaskGo != null) {
                    if (DebugMode.isArabic) {
                        binding.irItemTaskGo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    } else {
                        binding.irItemTaskGo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    }

                }
                if (binding != null && binding.irItemTaskGo != null) {
                    binding.irItemTaskGo.setTextColor(ResUtils.getColorFromRes(R.color.white));
                }
                if (binding != null && binding.irItemTaskGo != null) {
                    binding.irItemTaskGo.setBackgroundResource(R.drawable.ir_bg_theme);
                }
            } else {//未完成
                // Only type 3 tasks with time left show a countdown; the text starts empty and the
                // timer's ticks fill it in with the remaining time.
                if (bean.getRestDuration() > 0 && bean.getType() == 3) {
                    if (binding != null && binding.irItemTaskGo != null) {
                        binding.irItemTaskGo.setText("");
                    }
                    if (binding != null && binding.irItemTaskGo != null) {
                        binding.irItemTaskGo.setTypeface(Typeface.DEFAULT);
                    }
                    if (binding != null && binding.irItemTaskGo != null) {
                        binding.irItemTaskGo.setTextColor(ResUtils.getColorFromRes(R.color.ir_color_apts_gold));
                    }
                    if (binding != null && binding.irItemTaskGo != null) {
                        binding.irItemTaskGo.setBackgroundResource(R.drawable.ir_bg_94a3b8_20);
                    }
                    // restDuration is in seconds; initCountDownTimer converts it to milliseconds.
                    initCountDownTimer(binding, bean.getRestDuration(), true);
                } else {
                    if (binding != null && binding.irItemTaskGo != null) {
                        binding.irItemTaskGo.setText(mContext.getString(R.string.ir_go));
                    }
                    if (binding != null && binding.irItemTaskGo != null) {
                        binding.irItemTaskGo.setTextColor(ResUtils.getColorFromRes(R.color.white));
                    }
                    if (binding != null && binding.irItemTaskGo != null) {
                        binding.irItemTaskGo.setBackgroundResource(R.drawable.ir_bg_theme);
                    }
                }
            }
        }

        // Icons without "http" in them fall back to the built-in bonus drawable instead of a Glide
        // load.
        if (bean.getIcon() == null || bean.getIcon().length() == 0 || !bean.getIcon().contains("http")) {
            if (binding != null && binding.irItemTaskIcon != null) {
                binding.irItemTaskIcon.setImageResource(R.drawable.ir_ic_bonus);
            }
        } else {
            if (binding != null && binding.irItemTaskIcon != null) {
                GlideUtils.withContext(mContext).load(bean.getIcon(), binding.irItemTaskIcon);
            }
        }

        if (binding != null && binding.irItemTaskGo != null) {
            // The position and bean are captured at bind time, so the click reports the task this
            // row was last bound to.
            binding.irItemTaskGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterClickListener != null) {
                        mOnAdapterClickListener.onAdapterClick(AdapterOperationEnum.TASK_GO, position, bean);
                    }
                }
            });
        }
        //任务标题弹框点击
        if (binding != null && binding.irItemTaskTitle != null) {
            // A tap opens the full description in a dialog; showTaskTitleDialog ignores empty
            // descriptions.
            binding.irItemTaskTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTaskTitleDialog(mContext, bean.getDescription());
                }
            });
        }
    }

    /**
     * Starts by assuming claimed and completed, then the first stage in order that is either not
     * completed or completed but unclaimed sets both flags and locks them. For stages (completed,
     * claimed), (completed, unclaimed), (not completed, unclaimed), the second stage gives
     * completion 1 and receive 0. The gradation index ends at the last stage whose target the user
     * value reaches: targets 10, 20, 30 with value 25 give 1. If no target is reached, the bean
     * keeps its previous index.
     */
    private void checkItemTaskStatus(TaskBean bean) {
        if (bean.getStages() == null || bean.getStages().isEmpty()) return;
        bean.setReward(bean.getStageTotalReward());
        bean.setUserReceiveStatus(1);
        bean.setUserCompletionStatus(1);
        boolean isCompate = true;
        for (int i = 0, size = bean.getStages().size(); i < size; i++) {//里程碑策略
            TaskDailyStagesBean stages = bean.getStages().get(i);
            if (isCompate && stages.getUser_completion_status() == 0 && stages.getUser_receive_status() == 0) {// 待完成
                bean.setUserCompletionStatus(0);
                bean.setUserReceiveStatus(0);
                isCompate = false;
            }
            if (isCompate && stages.getUser_completion_status() == 1 && stages.getUser_receive_status() == 0) {//完成未领取
                bean.setUserCompletionStatus(1);
                bean.setUserReceiveStatus(0);
                isCompate = false;
            }
            if (bean.getUserStageValue() >= stages.getTarget()) {//设置当前已经达成的进度
                bean.setCurrentGradationIndex(i);//当前里程碑策略
            }
        }
    }

    /**
     * Converts seconds to milliseconds and adds 990 ms, so 60 seconds becomes a 60,990 ms timer
     * ticking every second.
     */
    private void initCountDownTimer(IrItemTaskBinding binding, int restDuration, boolean show) {
        if (restDuration <= 0) return;
        long totalSeconds = restDuration * 1000L + 990;
        // The show flag decides whether ticks write the remaining time into the button.
        CountDownTimer countDownTimer = new TaskCountDownTimer(show, binding, this, totalSeconds).start();
        if (countDownList != null) countDownList.add(countDownTimer);
        // Registering the timer under this binding lets the next onBindItem for the row cancel it.
        rowTimers.put(binding, countDownTimer);
    }

    /**
     * Cancels and forgets every tracked timer, swallowing any exception; rowTimers keeps its
     * entries, but cancelling those timers again later has no effect.
     */
    public void clearCountDownList() {
        try {
            if (countDownList != null && countDownList.size() > 0) {
                Iterator iterator = countDownList.iterator();
                while (iterator.hasNext()) {
                    CountDownTimer timer = (CountDownTimer) iterator.next();
                    timer.cancel();
                }
                countDownList.clear();
            }
        } catch (Exception exception) {
        }
    }

    public void setOnLimitTimeListener(OnLimitTimeListener mOnLimitTimeListener) {
        this.mOnLimitTimeListener = mOnLimitTimeListener;
    }

    /**
     * Accepts null so onBindItem can pass the result of rowTimers.remove for rows that had no
     * timer.
     */
    public void stopCountDownTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Shows the dialog only for a live FragmentActivity whose fragment manager has not saved
     * state, since showing a dialog fragment after state is saved throws IllegalStateException.
     */
    private void showTaskTitleDialog(Context context, String title) {
        if (title == null || title.length() == 0) return;
        if (context instanceof FragmentActivity && !ActivityUtils.isActivityDestroyed((Activity) context)) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            SimpleInfoDialog simpleInfoDialog = new SimpleInfoDialog();
            simpleInfoDialog.setInfo(fragmentActivity.getString(R.string.ir_task_description), title);
            if (!fragmentActivity.getSupportFragmentManager().isStateSaved()) {
                simpleInfoDialog.show(fragmentActivity.getSupportFragmentManager(), "");
                simpleInfoDialog.setCancelable(true);
            }
        }
    }
}
