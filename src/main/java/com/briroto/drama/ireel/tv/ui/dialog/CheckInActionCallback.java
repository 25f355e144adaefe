/*
 * Turns the check-in dialog's confirm click into a DialogActionListener call carrying the bean's
 * task id, type and category, action type 1 and rating 0. When the listener is null, the click
 * does nothing.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import com.briroto.drama.ireel.tv.bean.TaskCheckInTaskBean;

public final class CheckInActionCallback implements AdCheckInCustomDialog.CheckInCallback {
    public final AdCheckInDialogManager.DialogActionListener listener;
    public final TaskCheckInTaskBean bean;

    public CheckInActionCallback(AdCheckInDialogManager.DialogActionListener listener, TaskCheckInTaskBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onConfirmClick() {
        AdCheckInDialogManager.DialogActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onTaskAction(this.bean.getTaskId(), this.bean.getType(), this.bean.getCategory(), 1, 0F);
        }

    }
}
