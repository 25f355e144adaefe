/*
 * Validates an email typed into the task email dialog and, if it passes, binds it to the task on
 * the server through DramaApiClient while a loading dialog is shown. The outcome goes into the
 * shared TaskRewardViewModel. A failure becomes a net-error entry plus a message mapped from its
 * code. A success is tagged with the task's id, type and category and posted to the model's
 * report-ad LiveData, and the dialog's status is then changed.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.TaskBean;
import com.briroto.drama.ireel.tv.bean.TaskReportAdDataBean;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.ui.dialog.LoadingDialogNormal;
import com.briroto.drama.ireel.tv.ui.dialog.TaskEmailDialog;

import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.display.ActivityUtils;
import app.display.ErrorHandler;
import app.display.ToastUtils;

import app.thread.DelayedRunner;

import io.reactivex.disposables.Disposable;

/**
 * TaskRewardViewModel.showEmailBindingDialog builds one of these for each dialog and passes the
 * dialog in, so the listener can change that dialog's status after a successful bind.
 */
public final class EmailConfirmListener implements TaskEmailDialog.InputConfirmListener {
    public final BaseActivity<?, ?> activity;
    public final TaskBean bean;
    public final TaskRewardViewModel model;
    public final TaskEmailDialog dialog;

    public EmailConfirmListener(BaseActivity<?, ?> activity, TaskBean bean, TaskRewardViewModel model, TaskEmailDialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(final String value) {
        // An invalid address only shows a warning toast. No request is sent and the dialog stays
        // as it was, so the user can correct the input and confirm again.
        if (!ActivityUtils.isValidEmail(value)) {
            ToastUtils.showWarningToast(this.activity.getString(R.string.str_task_valid_email_address));
        } else {
            final LoadingDialogNormal loadingDialog = new LoadingDialogNormal(this.activity);
            loadingDialog.show();
            DramaApiClient.getDefault().bindTaskEmail(this.bean.getTaskId(), value, new BaseObserver<TaskReportAdDataBean>() {
                @Override
                public void onFailure(int code, String msg) {
                    // Keep the loading dialog up briefly before dismissing it
                    DelayedRunner.runDelayed(() -> {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }, 1000L);
                    model.setNetErrorBean(code, msg, 0);
                    String content = "";
                    // Only codes 642, 649 and 647 get a specific string resource as display
                    // content. Any other code passes empty content to ErrorHandler together with
                    // the server message.
                    switch (code) {
                        case 642:
                            content = activity.getString(R.string.str_task_email_used);
                            break;
                        case 649:
                            content = activity.getString(R.string.str_task_reward_daliy_limit);
                            break;
                        case 647:
                            content = activity.getString(R.string.str_task_email_change_limit);
                            break;
                    }
                    ErrorHandler.handleErrorCode(code, msg, content);
                }

                @Override
                public void onData(TaskReportAdDataBean result) {
                    DelayedRunner.runDelayed(() -> {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }, 1000L);
                    // A null result skips publishing, but the status change and the submitted
                    // toast below still run.
                    if (result != null) {
                        result.setTaskId(bean.getTaskId());
                        result.setType(bean.getType());
                        result.setCategory(bean.getCategory());
                        model.getTaskReportAdDataBean().setValue(result);
                    }
                    dialog.setStatus(1);
                    ToastUtils.showWarningToast(activity.getString(R.string.str_task_submitted));
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // The subscription is registered with the model's manager only when that
                    // manager exists; otherwise it is left alone.
                    if (model.getRxObManager() != null) {
                        model.getRxObManager().add(d);
                    }
                }
            });
        }
    }
}
