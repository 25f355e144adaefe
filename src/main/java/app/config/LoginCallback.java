/*
 * Handles the loginWithGoogle result started by AppConfigLoader.login. On success it saves the
 * login info, requests the ad config and, if asked, posts event 20010. On success and on failure
 * it resets AppContext.loginState to 0.
 */
package app.config;

import com.briroto.drama.ireel.tv.bean.LoginInfoBean;

import app.api.BaseObserver;

import app.display.Logger;

import app.event.EventBus;

import app.event.EventMessage;

import app.core.AppContext;

import app.account.LoginManager;

public final class LoginCallback extends BaseObserver<LoginInfoBean> {
    private final boolean notifyLogin;

    public LoginCallback(boolean notifyLogin) {
        this.notifyLogin = notifyLogin;
    }

    @Override
    public void onData(LoginInfoBean result) {
        // The false flag is the one difference from LoginNotifyCallback, which passes true.
        LoginManager.instance.saveLoginInfo(result, false);
        AppConfigLoader.instance.fetchAdConfig();
        if (this.notifyLogin) {
            EventBus.getInstance().post(new EventMessage(20010));
        }

        AppContext.loginState = 0;
    }

    @Override
    public void onFailure(int code, String message) {
        Logger.logError("====>>>> code = " + code);
        AppContext.loginState = 0;
    }

}
