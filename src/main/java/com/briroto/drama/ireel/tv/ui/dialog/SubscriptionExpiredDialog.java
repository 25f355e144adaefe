/*
 * Offers a top-up or close choice in a dialog inflated from dialog_subscription_expired; touching
 * outside does not cancel it. initView binds four views, and initListener attaches handlers to the
 * top-up text and the close image. Each handler notifies the optional ConfirmListener, with
 * onConfirm for top-up and onCancel for close, and then dismisses. subsTitle and subsDesc are
 * bound but receive no content here, so they show the layout's own text.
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

public final class SubscriptionExpiredDialog extends BaseFragmentDialog {
    /**
     * May be null. It is read when a button is tapped, so it can be set after initListener has
     * run.
     */
    private ConfirmListener confirmClickListener;

    public void initData() {
    }

    public void initListener() {
        TextView textView = subsTopUp;
        if (textView != null) {
            textView.setOnClickListener(view -> {
                ConfirmListener listener = confirmClickListener;
                if (listener != null) {
                    listener.onConfirm();
                }
                // Dismisses even when no listener is set.
                dismiss();
            });
        }
        ImageView imageView = subsClose;
        if (imageView != null) {
            imageView.setOnClickListener(view -> {
                ConfirmListener listener = confirmClickListener;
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

    private ImageView subsClose;
    private TextView subsTitle;
    private TextView subsDesc;
    private TextView subsTopUp;

    /**
     * With no root view, none of the fields are assigned and they stay null, so initListener
     * attaches no handlers.
     */
    public void initView() {
        View rootView = getRootView();
        if (rootView != null) {
            ImageView findViewById = (ImageView) rootView.findViewById(R.id.subsClose);
            subsClose = findViewById;
            TextView findViewById2 = (TextView) rootView.findViewById(R.id.subsTitle);
            subsTitle = findViewById2;
            TextView findViewById3 = (TextView) rootView.findViewById(R.id.subsDesc);
            subsDesc = findViewById3;
            TextView findViewById4 = (TextView) rootView.findViewById(R.id.subsTopUp);
            subsTopUp = findViewById4;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        initDialogView(inflater, R.layout.dialog_subscription_expired);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Accepts null, in which case both buttons dismiss without any callback.
     */
    public final void setConfirmClickListener(ConfirmListener clickListener) {
        confirmClickListener = clickListener;
    }

    /**
     * onConfirm comes only from the top-up text and onCancel only from the close image.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
