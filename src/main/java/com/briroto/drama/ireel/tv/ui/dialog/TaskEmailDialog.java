/*
 * Collects an email address in a two-state dialog inflated from dialog_task_email. Status 0
 * (PAGE_STATUS_INPUT) makes the field editable and makes confirm submit. Status 1
 * (PAGE_STATUS_CHECK) locks the field, relabels confirm as resubmit and reveals cancel. If
 * setValidateEmail supplied a non-empty address, initData prefills the field and enters the check
 * state; otherwise status stays 0 without calling setStatus, so the views keep their layout
 * defaults. Confirm either hands the field text to InputConfirmListener or switches back to input.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.base.BaseFragmentDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskEmailDialog extends BaseFragmentDialog {
    /**
     * Never null, because setValidateEmail maps null to empty. An empty value means no prefill.
     */
    private String validateEmail;
    /**
     * Holds PAGE_STATUS_INPUT or PAGE_STATUS_CHECK, and confirm branches on it. setStatus stores
     * any other value without changing views, and confirm treats such values like the check state.
     */
    private int status;

    public TaskEmailDialog() {
        this.validateEmail = "";
        this.status = 0;
    }

    public void initData() {
        int emailLength = validateEmail.length();
        if (emailLength > 0) {
            EditText editText = taskEmailEdit;
            if (editText != null) {
                editText.setText(validateEmail);
            }
            setStatus(1);
        }
        EditText editText2 = taskEmailEdit;
        if (editText2 != null) {
            editText2.requestFocus();
        }
    }

    public void initListener() {
        TextView textView = taskEmailConfirm;
        if (textView != null) {
            textView.setOnClickListener(view -> {
                InputConfirmListener listener;
                // In the input state the field text is passed to the listener and the dialog is
                // not dismissed here. Because of String.valueOf, a missing field gives the string
                // "null".
                if (status == 0) {
                    listener = confirmClickListener;
                    if (listener != null) {
                        EditText editText = taskEmailEdit;
                        listener.onConfirm(String.valueOf(editText != null ? editText.getText() : null));
                    }
                } else {
                    // Resubmit returns to the input state without calling the listener, refocuses
                    // the field and moves the cursor to the end of the existing text.
                    setStatus(0);
                    EditText editText2 = taskEmailEdit;
                    if (editText2 != null) {
                        editText2.requestFocus();
                    }
                    EditText editText3 = taskEmailEdit;
                    if (editText3 != null) {
                        editText3.setSelection(String.valueOf(editText3 != null ? editText3.getText() : null).length());
                    }
                }
            });
        }
        ImageView imageView = taskEmailClose;
        if (imageView != null) {
            // Close and cancel both dismiss without notifying the listener.
            imageView.setOnClickListener(view -> dismiss());
        }
        TextView textView2 = taskEmailCancel;
        if (textView2 != null) {
            textView2.setOnClickListener(view -> dismiss());
        }
    }

    public void initProperty() {
        setCanceledOnTouchOutside(false);
    }

    private ImageView taskEmailClose;

    private TextView taskEmailTitle;

    private TextView taskEmailDesc;

    private EditText taskEmailEdit;

    private TextView taskEmailConfirm;

    private TextView taskEmailCancel;

    /**
     * Each lookup reads the root view again; when there is none, no field is assigned and all stay
     * null.
     */
    public void initView() {
        if (getRootView() != null) {
            View rootView = getRootView();
            Intrinsics.checkNotNull(rootView);
            taskEmailClose = (ImageView) rootView.findViewById(R.id.taskEmailClose);
            View rootView2 = getRootView();
            Intrinsics.checkNotNull(rootView2);
            taskEmailTitle = (TextView) rootView2.findViewById(R.id.taskEmailTitle);
            View rootView3 = getRootView();
            Intrinsics.checkNotNull(rootView3);
            taskEmailDesc = (TextView) rootView3.findViewById(R.id.taskEmailDesc);
            View rootView4 = getRootView();
            Intrinsics.checkNotNull(rootView4);
            taskEmailEdit = (EditText) rootView4.findViewById(R.id.taskEmailEdit);
            View rootView5 = getRootView();
            Intrinsics.checkNotNull(rootView5);
            taskEmailConfirm = (TextView) rootView5.findViewById(R.id.taskEmailConfirm);
            View rootView6 = getRootView();
            Intrinsics.checkNotNull(rootView6);
            taskEmailCancel = (TextView) rootView6.findViewById(R.id.taskEmailCancel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        initDialogView(inflater, R.layout.dialog_task_email);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private InputConfirmListener confirmClickListener;

    public final void setConfirmClickListener(InputConfirmListener clickListener) {
        confirmClickListener = clickListener;
    }

    /**
     * Stores the status first, then reconfigures whichever views are bound. Called before
     * initView, it only records the value.
     */
    public final void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 0:
                EditText editText = taskEmailEdit;
                if (editText != null) {
                    editText.setEnabled(true);
                }
                TextView textView = taskEmailConfirm;
                if (textView != null) {
                    textView.setText(getResources().getString(R.string.str_reward_task_submit));
                }
                TextView textView2 = taskEmailDesc;
                if (textView2 != null) {
                    textView2.setText(getResources().getString(R.string.str_task_email_collect_desc));
                }
                TextView textView3 = taskEmailCancel;
                if (textView3 != null) {
                    // Cancel is hidden in the input state and shown in the check state. Either
                    // way, tapping it only dismisses.
                    textView3.setVisibility(View.GONE);
                }
                break;
            case 1:
                EditText editText2 = taskEmailEdit;
                if (editText2 != null) {
                    editText2.setEnabled(false);
                }
                TextView textView4 = taskEmailConfirm;
                if (textView4 != null) {
                    textView4.setText(getResources().getString(R.string.str_task_resubmit));
                }
                TextView textView5 = taskEmailDesc;
                if (textView5 != null) {
                    textView5.setText(getResources().getString(R.string.str_task_email_collect_check_desc));
                }
                TextView textView6 = taskEmailCancel;
                if (textView6 != null) {
                    textView6.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Only stores the value. It takes effect when initData runs, so calling it after
     * initialization does not update the field.
     */
    public final void setValidateEmail(String email) {
        this.validateEmail = email == null ? "" : email;
    }

    public static final int PAGE_STATUS_INPUT = 0;
    public static final int PAGE_STATUS_CHECK = 1;

    public static final Companion Companion = new Companion(null);

    public interface InputConfirmListener {
        void onConfirm(String email);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
