/*
 * Lazily created singleton that reports whether the device has a connected active network. It uses
 * the Context taken from AppContext when the instance is built.
 */
package app.display;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AppContext;

public class LoginManager {



    public Context context;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public boolean isAvailable() {
        // Without a context there is nothing to query, so this reports no network instead of
        // failing.
        if (context == null) {
            return false;
        }
        return isConnected();
    }

    public boolean isNetworkAvailable() {
        return isAvailable();
    }

    public static LoginManager networkState() {
        return getInstance();
    }

    public LoginManager() {
        setContext(AppContext.getContext());
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        // Unlike isAvailable, this does not check context first. A null active network means none
        // is up, giving false.
        ConnectivityManager m = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = m.getActiveNetworkInfo();
        return null != active && active.isConnected();
    }

    public long[] samples = new long[2];
}
