/*
 * Counts down one task row's waiting time in one-second ticks, writing the formatted remaining
 * time into the row's action button when showText is set. When time runs out it notifies the
 * adapter's limit-time listener. TaskAdapter creates, starts and tracks each instance per row
 * binding.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.bytedance.volc.vod.scenekit.utils.TimeUtils;
import com.briroto.drama.ireel.tv.databinding.IrItemTaskBinding;

public final class TaskCountDownTimer extends CountDownTimer {
    public final boolean showText;
    public final IrItemTaskBinding binding;
    public final TaskAdapter adapter;

    public TaskCountDownTimer(boolean showText, IrItemTaskBinding irItemTaskBinding, TaskAdapter taskAdapter, long j) {
        super(j, 1000L);
        this.showText = showText;
        this.binding = irItemTaskBinding;
        this.adapter = taskAdapter;
    }

    @Override
    public void onFinish() {
        if (adapter.mOnLimitTimeListener != null) adapter.mOnLimitTimeListener.onLimitTimeReached();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long j) {
        String timeFormate = TimeUtils.time2String(j);
        if (showText) {
            if (binding != null && binding.irItemTaskGo != null) {
                binding.irItemTaskGo.setText(timeFormate);
            }
        }
        // A tick reporting zero remaining also triggers the listener notification.
        if (j <= 0) {
            onFinish();
        }
    }
}
