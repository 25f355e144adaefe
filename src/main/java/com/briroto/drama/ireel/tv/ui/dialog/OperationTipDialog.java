/*
 * Builds a configurable confirm/cancel prompt from dialog_operation_tips. Callers store a title,
 * content and button labels with setDialogInfo, plus an optional confirm callback and an optional
 * request to hide cancel. initView binds the views and hides cancel if that was requested.
 * initData copies the non-null strings and the image into the views. initListener makes the
 * confirm layout run the callback and dismiss, while cancel only dismisses. Display values are
 * read only in initView and initData, so setting them after those run changes nothing on screen,
 * but the confirm callback is read at click time.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.base.BaseFragmentDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OperationTipDialog extends BaseFragmentDialog {
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * When non-null, initData makes ttImg visible and sets this drawable resource on it. When
     * null, the image keeps the visibility the layout gives it.
     */
    private Integer imageRes;

    /**
     * Read only in initView, so hideCancel must be called before the view is created for cancel to
     * be hidden.
     */
    private boolean needHideCancel = false;

    public final void hideCancel() {
        needHideCancel = true;
    }

    public void initData() {
        String titleText = title;
        // A null title leaves the title view's visibility as the layout defines it. Any non-null
        // title, even an empty one, makes it VISIBLE.
        if (titleText != null) {
            TextView textView = ttDialogTitle;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            TextView textView2 = ttDialogTitle;
            if (textView2 != null) {
                textView2.setText(titleText);
            }
        }
        String contentText = content;
        // For content and both button labels, a null value keeps whatever text the layout already
        // holds.
        if (contentText != null) {
            TextView textView = ttDialogContent;
            if (textView != null) {
                textView.setText(contentText);
            }
        }
        String cancelBtnText = cancelText;
        if (cancelBtnText != null) {
            TextView textView = ttDialogCancel;
            if (textView != null) {
                textView.setText(cancelBtnText);
            }
        }
        String confirmBtnText = confirmText;
        if (confirmBtnText != null) {
            TextView textView = ttDialogConfirm;
            if (textView != null) {
                textView.setText(confirmBtnText);
            }
        }
        Integer imgRes = imageRes;
        if (imgRes != null) {
            int srcId = imgRes.intValue();
            ImageView imageView = ttImg;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            ImageView imageView2 = ttImg;
            if (imageView2 != null) {
                imageView2.setImageResource(srcId);
            }
        }
    }

    public void initListener() {
        LinearLayoutCompat linearLayoutCompat = ttDialogConfirmLayout;
        if (linearLayoutCompat != null) {
            // The click target is the layout around the confirm text, not ttDialogConfirm, so the
            // view passed to the callback is that layout.
            linearLayoutCompat.setOnClickListener(view -> {
                View.OnClickListener onClickListener = confirmClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                // The dialog dismisses whether or not a callback was set.
                dismiss();
            });
        }
        TextView textView = ttDialogCancel;
        if (textView != null) {
            // Cancel only dismisses and invokes no callback.
            textView.setOnClickListener(view -> dismiss());
        }
    }

    public void initProperty() {
        // Touches outside the dialog do not close it; only confirm or cancel does.
        setCanceledOnTouchOutside(false);
    }

    public void initView() {
        if (getRootView() != null) {
            View rootView = getRootView();
            Intrinsics.checkNotNull(rootView);
            ttDialogTitle = (TextView) rootView.findViewById(R.id.tt_dialog_title);
            View rootView2 = getRootView();
            Intrinsics.checkNotNull(rootView2);
            ttDialogContent = (TextView) rootView2.findViewById(R.id.tt_dialog_content);
            View rootView3 = getRootView();
            Intrinsics.checkNotNull(rootView3);
            ttDialogCancel = (TextView) rootView3.findViewById(R.id.tt_dialog_cancel);
            View rootView4 = getRootView();
            Intrinsics.checkNotNull(rootView4);
            ttDialogConfirmLayout = (LinearLayoutCompat) rootView4.findViewById(R.id.tt_dialog_confirm_layout);
            View rootView5 = getRootView();
            Intrinsics.checkNotNull(rootView5);
            ttImg = (ImageView) rootView5.findViewById(R.id.tt_img);
            View rootView6 = getRootView();
            Intrinsics.checkNotNull(rootView6);
            ttDialogConfirm = (TextView) rootView6.findViewById(R.id.tt_dialog_confirm);
            if (needHideCancel) {
                TextView textView = ttDialogCancel;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is handed to initDialogView first, and the superclass result becomes the
        // fragment's view.
        initDialogView(inflater, R.layout.dialog_operation_tips);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private TextView ttDialogTitle;

    private TextView ttDialogContent;

    private TextView ttDialogCancel;

    private LinearLayoutCompat ttDialogConfirmLayout;

    private TextView ttDialogConfirm;

    private ImageView ttImg;

    private View.OnClickListener confirmClickListener;

    /**
     * May be null. It is read when confirm is tapped, so it can be set or replaced after
     * initListener has run.
     */
    public final void setConfirmClickListener(View.OnClickListener clickListener) {
        confirmClickListener = clickListener;
    }

    /**
     * Any argument may be null, which keeps the layout's own value for that view. Example:
     * setDialogInfo(null, "Delete?", null, "OK") sets the content and confirm text, keeps the
     * default cancel label, and leaves the title's visibility unchanged.
     */
    public final void setDialogInfo(String dialogTitle, String dialogContent, String cancelBtnText, String confirmBtnText) {
        title = dialogTitle;
        content = dialogContent;
        cancelText = cancelBtnText;
        confirmText = confirmBtnText;
    }
}
