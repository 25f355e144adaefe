/*
 * Drives third-party sign-in. loginByType hands the activity to ThirdPartyLoginHelper with a
 * ThirdLoginCallback, which on success calls back into loginByThird with the profile fields.
 * loginByThird fills the LoginManager bean, shows a loading dialog and calls loginWithGoogle. On
 * success it saves the login, stores bind info, name, avatar, coins and bonus in prefs, and
 * finishes the activity. Each early return and each result callback dismisses the loading dialog,
 * and a separate call loads the Facebook task status into a LiveData.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.LoginInfoBean;
import com.briroto.drama.ireel.tv.bean.TaskFacebookStatusDataBean;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import java.util.Arrays;

import app.rx2.RxManager;

import thirdparty.ThirdPartyLoginHelper;

import app.account.LoginManager;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ActivityUtils;
import app.display.ErrorHandler;
import app.display.PrefsFacade;
import app.display.ToastUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public final class LoginViewModel extends BaseViewModel {

    private MutableLiveData<TaskFacebookStatusDataBean> taskFacebookStatusDataBean = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * This method is package-private and is reached from ThirdLoginCallback in the same package. A
     * missing bind id is treated as a failed login before any request is made.
     */
    final void loginByThird(
            final BaseActivity<?, ?> activity,
            String bindID,
            final String bindType,
            final String userName,
            final String avatar,
            final String email,
            final String firstName,
            final String lastName) {
        if (bindID == null || bindID.length() == 0) {
            // login failed toast
            ToastUtils.showWarningToast(activity.getString(R.string.str_failed));
            activity.dismissLoadingDialog();
            return;
        }
        // This check comes after the bind-id test, so an empty id shows the failure toast even on
        // an unusable activity, while an unusable activity with a valid id only dismisses the
        // dialog silently.
        if (ActivityUtils.isActivityUnusable(activity)) {
            activity.dismissLoadingDialog();
            return;
        }
        LoginBean loginBean = LoginManager.INSTANCE.getLoginBean();
        if (loginBean != null) {
            loginBean.setBind_id(bindID);
        }
        if (loginBean != null) {
            loginBean.setBind_type(bindType);
        }
        if (loginBean != null) {
            loginBean.setEmail(email == null ? "" : email);
        }
        if (loginBean != null) {
            loginBean.setFirst_name(firstName == null ? "" : firstName);
        }
        if (loginBean != null) {
            loginBean.setLast_name(lastName == null ? "" : lastName);
        }
        activity.showLoadingDialog();
        // The flag is 1 only when bindType is exactly "google", which getBindType returns for
        // identifier 18. "facebook" and "" both give 0.
        DramaApiClient.getDefault().loginWithGoogle((loginBean), "google".equals(bindType) ? 1 : 0, new BaseObserver<LoginInfoBean>() {

            @Override
            public void onData(LoginInfoBean loginInfoBean) {
                activity.dismissLoadingDialog();
                if (loginInfoBean == null) {
                    ToastUtils.showWarningToast(activity.getString(R.string.str_failed));
                    return;
                }
                ToastUtils.showWarningToast(activity.getString(R.string.str_login_sucess));

                LoginManager.INSTANCE.saveLoginInfo(loginInfoBean, true);

                PrefsFacade.setBindType(loginInfoBean.getBindType());
                PrefsFacade.setBindId(loginInfoBean.getBindId());
                // Name and avatar come from the provider, not the response, and are written only
                // when non-empty, so an empty value keeps whatever was stored before.
                if (!TextUtils.isEmpty(userName)) {
                    PrefsFacade.setUserName(userName);
                }
                if (!TextUtils.isEmpty(avatar)) {
                    PrefsFacade.setUserAvatar(avatar);
                }
                // Coins and bonus come from the response and overwrite the stored balances
                // unconditionally.
                PrefsFacade.setCoins(loginInfoBean.getCoins());
                PrefsFacade.setBonus(loginInfoBean.getBonus());
                activity.finish();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The message depends on the code. For 608 it becomes a fixed text. For 601 it
                // becomes str_toast_login_error formatted with the stored user's bind type, if one
                // exists, and otherwise stays the server message. Any other code keeps the server
                // message. The chosen text is passed as both message arguments.
                String errorAdmin = errorMsg;
                if (code != 601) {
                    if (code == 608) {
                        errorAdmin = "token verify failed!";
                    }
                } else {
                    UserInfoBean userInfo = (PrefsFacade.getUserInfo());
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getBindType())) {
                        String string = activity.getString(R.string.str_toast_login_error);
                        // Arrays.copyOf of a one-element array just supplies the single bind type
                        // argument for the format string.
                        String format = String.format(string, Arrays.copyOf(new Object[]{userInfo.getBindType()}, 1));
                        errorAdmin = format;
                    }
                }
                ErrorHandler.handleErrorCode(code, errorAdmin, errorAdmin);
                activity.dismissLoadingDialog();
            }
        });
    }

    /**
     * Failures are ignored and a null body leaves the LiveData unchanged, so observers only
     * receive non-null status values.
     */
    public final void getFacebookTaskStatus() {
        DramaApiClient.getDefault().fetchFacebookTaskStatus(new BaseObserver<TaskFacebookStatusDataBean>() {

            @Override
            public void onData(TaskFacebookStatusDataBean it) {
                if (it != null) {
                    LoginViewModel.this.getTaskFacebookStatusDataBean().setValue(it);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = LoginViewModel.this.getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }
        });
    }

    @NonNull
    public final MutableLiveData<TaskFacebookStatusDataBean> getTaskFacebookStatusDataBean() {
        return this.taskFacebookStatusDataBean;
    }

    /**
     * Returns without starting a login if the activity is unusable. Otherwise loginType goes both
     * to the helper and into the callback, where it later selects the bind type.
     */
    public final void loginByType(@NonNull BaseActivity<?, ?> activity, final int loginType) {
        if (ActivityUtils.isActivityUnusable(activity)) {
            return;
        }
        ThirdPartyLoginHelper.login(
                activity,
                new ThirdLoginCallback(activity, this, loginType),
                loginType
        );
    }

    public final void setTaskFacebookStatusDataBean(@NonNull MutableLiveData<TaskFacebookStatusDataBean> liveData) {
        this.taskFacebookStatusDataBean = liveData;
    }

    /**
     * Any identifier other than 17 or 18 yields "", which loginByThird sends as the bind type with
     * flag 0.
     */
    @NonNull
    final String getBindType(int thirdPartyIdentifier) {
        // 17: Facebook, 18: Google
        switch (thirdPartyIdentifier) {
            case 17:
                return "facebook";
            case 18:
                return "google";
            default:
                return "";
        }
    }
}
