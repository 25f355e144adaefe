package app.account;

import android.text.TextUtils;

import app.display.PrefsFacade;
import app.event.EventBus;
import app.event.EventMessage;

import com.briroto.drama.ireel.tv.bean.LoginBean;
import com.briroto.drama.ireel.tv.bean.LoginInfoBean;
import com.google.gson.Gson;

/**
 * The session: keeps the login reply, stores its token, user, binding and balance, and says
 * whether a session exists (a guest's too). PrefsFacade's login status says whether the user has
 * signed in with an account (a bound login).
 */
public final class LoginManager {
    public static final LoginManager INSTANCE = new LoginManager();
    /**
     * The same object as INSTANCE; getInstance, get and getSession return it too.
     */
    public static final LoginManager instance = INSTANCE;

    private static final String KEY_LOGIN_INFO = "sp.login.info";
    private LoginInfoBean loginInfo;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static LoginManager get() {
        return INSTANCE;
    }

    public static LoginManager getSession() {
        return INSTANCE;
    }

    /**
     * A session exists while a token is stored; a guest login stores one as well.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(PrefsFacade.getToken());
    }

    /**
     * A fresh request body for /api/login or /api/register; callers fill in the binding.
     */
    public LoginBean getLoginBean() {
        return new LoginBean();
    }

    /**
     * Stores the session from a login reply. With notify the app is told that a user has logged
     * in (event 20001), so the screens reload for that user.
     */
    public void saveLoginInfo(LoginInfoBean info, boolean notify) {
        // A null reply leaves the stored session as it is.
        if (info == null) {
            return;
        }
        loginInfo = info;
        // The whole reply is kept as JSON so getLoginInfo can rebuild it after the process
        // restarts.
        PrefsFacade.saveString(KEY_LOGIN_INFO, new Gson().toJson(info));
        PrefsFacade.setToken(info.getToken());
        PrefsFacade.setUserId(info.getUserId());
        PrefsFacade.setBindId(info.getBindId());
        PrefsFacade.setBindType(info.getBindType());
        PrefsFacade.setCoins(info.getCoins());
        PrefsFacade.setBonus(info.getBonus());
        // A null or empty bind id marks a guest session, stored as not logged in.
        PrefsFacade.setLoginStatus(!TextUtils.isEmpty(info.getBindId()));
        if (notify) {
            EventBus.getDefault().post(new EventMessage(20001));
        }
    }

    public LoginInfoBean getLoginInfo() {
        // Restored lazily; unreadable JSON yields null, and the next call tries again.
        if (loginInfo == null) {
            String json = PrefsFacade.getString(KEY_LOGIN_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    loginInfo = new Gson().fromJson(json, LoginInfoBean.class);
                } catch (RuntimeException e) {
                    loginInfo = null;
                }
            }
        }
        return loginInfo;
    }
}
