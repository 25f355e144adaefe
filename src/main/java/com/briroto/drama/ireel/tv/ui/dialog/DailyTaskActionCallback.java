/*
 * Turns the daily-task dialog's confirm click into a DialogActionListener call carrying the bean's
 * task id, type and category, action type 0 and rating 0. A null listener makes the confirm click
 * do nothing.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import com.briroto.drama.ireel.tv.bean.TaskBean;

public final class DailyTaskActionCallback implements AdDailyTaskCustomDialog.DailyTaskCallback {
    public final AdCheckInDialogManager.DialogActionListener listener;
    public final TaskBean bean;

    public DailyTaskActionCallback(AdCheckInDialogManager.DialogActionListener listener, TaskBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onConfirmClick() {
        AdCheckInDialogManager.DialogActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onTaskAction(this.bean.getTaskId(), this.bean.getType(), this.bean.getCategory(), 0, 0F);
        }

    }

    /**
     * Icon clicks are deliberately ignored.
     */
    @Override
    public void onIconClick() {
    }
}
