/*
 * Sets the manager's check-in dialog field to null whenever that dialog is dismissed.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.DialogInterface;

public final class CheckInDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface it) {
        AdCheckInDialogManager.INSTANCE.setCheckInDialog(null);
    }
}
