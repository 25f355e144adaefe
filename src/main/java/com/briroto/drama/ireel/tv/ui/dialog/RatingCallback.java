/*
 * Sends a submitted rating to DialogActionListener with the bean's task id, type and category and
 * action type 0. A null listener drops the rating.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import com.briroto.drama.ireel.tv.bean.TaskBean;

public final class RatingCallback implements TaskRatingDialog.RatingListener {
    public final AdCheckInDialogManager.DialogActionListener listener;
    public final TaskBean bean;

    public RatingCallback(AdCheckInDialogManager.DialogActionListener listener, TaskBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onSubmit(float rating) {
        AdCheckInDialogManager.DialogActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onTaskAction(this.bean.getTaskId(), this.bean.getType(), this.bean.getCategory(), 0, rating);
        }

    }

    /**
     * Closing sends nothing, so the listener never gets onCancel from the rating dialog.
     */
    @Override
    public void onClose() {
    }
}
