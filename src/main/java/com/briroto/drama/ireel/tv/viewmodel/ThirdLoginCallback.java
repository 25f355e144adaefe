/*
 * Routes ThirdPartyLoginHelper results back to LoginViewModel. Errors and cancellation show a
 * toast and dismiss the loading dialog, while a successful authorisation forwards the profile
 * fields to loginByThird. The stored loginType is converted to a bind type through getBindType
 * only at that point.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;

import listener.ThirdLoginListener;

import app.display.ToastUtils;

public final class ThirdLoginCallback implements ThirdLoginListener {

    public final BaseActivity<?, ?> activity;

    public final LoginViewModel viewModel;

    public final int loginType;

    public ThirdLoginCallback(BaseActivity<?, ?> activity, LoginViewModel viewModel, int loginType) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.loginType = loginType;
    }

    @Override
    public void onError(String errorMsg) {
        // login failed toast
        ToastUtils.showWarningToast(activity.getString(R.string.str_failed));
        activity.dismissLoadingDialog();
    }

    @Override
    public void onCancel() {
        ToastUtils.showWarningToast(activity.getString(R.string.str_canceled_authorise));
        activity.dismissLoadingDialog();
    }

    @Override
    public void onAuthSuccess(
            String bindId,
            String userName,
            String avatar,
            String email,
            String firstName,
            String lastName) {
        // For example, loginType 18 becomes "google", which makes loginByThird send flag 1, while
        // loginType 17 becomes "facebook" and sends 0.
        viewModel.loginByThird(activity, bindId, viewModel.getBindType(loginType), userName, avatar, email, firstName, lastName);
    }

}
