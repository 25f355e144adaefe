/*
 * On every dismissal of the daily-task dialog, calls the listener's onCancel when the listener is
 * not null. It then clears the manager's static field, so the field no longer points at the
 * dismissed dialog.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.DialogInterface;

public final class DailyTaskDismissListener implements DialogInterface.OnDismissListener {
    public final AdCheckInDialogManager.DialogActionListener listener;

    public DailyTaskDismissListener(AdCheckInDialogManager.DialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface it) {
        AdCheckInDialogManager.DialogActionListener actionListener = this.listener;
        if (actionListener != null) {
            actionListener.onCancel();
        }

        AdCheckInDialogManager.setDailyTaskDialog(null);
    }
}
