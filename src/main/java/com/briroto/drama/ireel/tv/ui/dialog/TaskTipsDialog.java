/*
 * Builds a centred, wrap-content dialog from its layout, then binds its two buttons. The
 * constructor sets the window and cancel behaviour; initData looks up the views and initListener
 * attaches dismiss handlers to whichever of them exist.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.base.BaseDialog;

/**
 * Centred dialog with the task page's rules. Its text is in the layout; close and confirm both
 * dismiss it, and so does the back key.
 */
public class TaskTipsDialog extends BaseDialog {

    public View closeView;
    public View confirmView;

    public TaskTipsDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_task_tips);
        Window window = this.getWindow();
        if (window != null) {
            // The layout params are changed on the object getAttributes returned; a missing window
            // or params leaves the style's defaults.
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        // The back key cancels the dialog, but a tap outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        closeView = findViewById(R.id.ad_checkin_close_view);
        confirmView = findViewById(R.id.ad_watch_reward_confirm_view);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // Either view can be missing from the layout; the null checks then leave that button
        // without a handler instead of throwing.
        if (closeView != null) {
            closeView.setOnClickListener(v -> dismiss());
        }
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> dismiss());
        }
    }
}
