/*
 * Presents a two-button prompt in a fragment dialog inflated from dialog_notification. Touching
 * outside the dialog does not cancel it. initView finds the allow text and the close image, and
 * initListener attaches handlers to them. The allow tap reports onConfirm and the close tap
 * reports onCancel to the optional ClickListener, and each then dismisses the dialog. initView
 * must run before initListener, because handlers are attached only to views it found.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.base.BaseFragmentDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialog extends BaseFragmentDialog {
    /**
     * Optional. When it is null, both buttons still dismiss the dialog but no callback runs.
     */
    private ClickListener clickListener;

    public void initData() {
    }

    public void initListener() {
        TextView textView = irNotificationAllow;
        if (textView != null) {
            textView.setOnClickListener(view -> {
                // The field is read at click time, so a listener set after initListener still
                // receives the event.
                ClickListener listener = clickListener;
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            });
        }
        ImageView imageView = irNotificationClose;
        if (imageView != null) {
            imageView.setOnClickListener(view -> {
                ClickListener listener = clickListener;
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            });
        }
    }

    public void initProperty() {
        setCanceledOnTouchOutside(false);
    }

    private TextView irNotificationAllow;

    private ImageView irNotificationClose;

    public void initView() {
        if (getRootView() != null) {
            View rootView = getRootView();
            Intrinsics.checkNotNull(rootView);
            irNotificationAllow = (TextView) rootView.findViewById(R.id.ir_notification_allow);
            View rootView2 = getRootView();
            Intrinsics.checkNotNull(rootView2);
            irNotificationClose = (ImageView) rootView2.findViewById(R.id.ir_notification_close);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        initDialogView(inflater, R.layout.dialog_notification);
        // The layout is passed to initDialogView before delegating, and the superclass result is
        // returned as this fragment's view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Kotlin's parameter check throws on null, so this method can replace the listener but cannot
     * clear it.
     */
    public final void setOnNotificationDialogClickListener(ClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onConfirm();

        void onCancel();
    }
}
