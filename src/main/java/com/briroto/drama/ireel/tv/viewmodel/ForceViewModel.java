/*
 * Runs two forced sign-in requests and reports the outcome as a Boolean in loginSuccessLiveData.
 * login sends the LoginManager bean with the bind type and id stored in prefs, and register sends
 * it with those fields blanked. Every outcome resets AppContext.loginState to 0 before publishing,
 * and register also resets loginStep. On success the response is saved through LoginManager before
 * true is published, so observers that react to true find the login already stored.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.LoginInfoBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import app.rx2.RxManager;

import app.core.AppContext;

import app.account.LoginManager;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ErrorHandler;
import app.display.PrefsFacade;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public final class ForceViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> loginSuccessLiveData = new MutableLiveData<>();

    public ForceViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public final MutableLiveData<Boolean> getLoginSuccessLiveData() {
        return this.loginSuccessLiveData;
    }

    public final void login() {
        LoginBean loginBean = LoginManager.INSTANCE.getLoginBean();
        if (loginBean != null) {
            // Bind type and id come from prefs, which LoginViewModel writes after a successful
            // third-party login. If the bean is null nothing is set and null is passed to the
            // request.
            String bindType = PrefsFacade.getBindType();
            loginBean.setBind_type(bindType);
        }
        if (loginBean != null) {
            String bindID = PrefsFacade.getBindId();
            loginBean.setBind_id(bindID);
        }
        // The second argument is the constant 0, whereas LoginViewModel passes 1 when the bind
        // type is "google".
        DramaApiClient.getDefault().loginWithGoogle(loginBean, 0, new BaseObserver<LoginInfoBean>(){

            @Override
            public void onFailure(int code, String errorMsg) {
                AppContext.loginState = 0;
                // LiveData.setValue throws unless called on the main thread, so these callbacks
                // must be delivered there.
                ForceViewModel.this.getLoginSuccessLiveData().setValue(false);
                ErrorHandler.handleErrorCode(code, errorMsg, "");
            }

            @Override
            public void onData(LoginInfoBean it) {
                AppContext.loginState = 0;
                // A null body counts as failure: false is published and nothing is saved.
                if (it == null) {
                    ForceViewModel.this.getLoginSuccessLiveData().setValue(false);
                    return;
                }

                // saveLoginInfo gets false here but true from register and from the third-party
                // login path.
                LoginManager.INSTANCE.saveLoginInfo(it, false);
                ForceViewModel.this.getLoginSuccessLiveData().setValue(true);
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = ForceViewModel.this.getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }
        });
    }

    public final void register() {
        LoginBean loginBean = LoginManager.INSTANCE.getLoginBean();
        // The bind type and id are set to empty strings so the email request carries no
        // third-party identity on the bean.
        if (loginBean != null) {
            loginBean.setBind_type("");
        }
        if (loginBean != null) {
            loginBean.setBind_id("");
        }
        DramaApiClient.getDefault().loginWithEmail(loginBean, new BaseObserver<LoginInfoBean>() {

            @Override
            public void onFailure(int code, String errorMsg) {
                AppContext.loginState = 0;
                // Unlike login, both loginState and loginStep return to 0 on every outcome.
                AppContext.loginStep = 0;
                ForceViewModel.this.getLoginSuccessLiveData().setValue(false);
                ErrorHandler.handleErrorCode(code, errorMsg, "");
            }

            @Override
            public void onData(LoginInfoBean it) {
                AppContext.loginState = 0;
                AppContext.loginStep = 0;
                if (it == null) {
                    ForceViewModel.this.getLoginSuccessLiveData().setValue(false);
                } else {
                    LoginManager.INSTANCE.saveLoginInfo(it, true);
                    ForceViewModel.this.getLoginSuccessLiveData().setValue(true);
                }
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = ForceViewModel.this.getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }
        });
    }

    /**
     * Swapping the holder detaches existing observers from future results.
     */
    public final void setLoginSuccessLiveData(@NonNull MutableLiveData<Boolean> liveData) {
        this.loginSuccessLiveData = liveData;
    }
}
