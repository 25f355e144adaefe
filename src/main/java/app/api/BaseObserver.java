/*
 * Turns each response, a BaseEntity envelope, into one of two callbacks that subclasses implement:
 * onData for the payload or onFailure for a code and message. On success it first applies the
 * attached user data, which can raise the active-day count and replace the stored token and
 * Authorization header, and only then hands over the payload. Error envelopes and IRApiException
 * errors, such as the one GsonResponseBodyConverter throws for a failing code, bump per-code
 * counters on AppContext and post at most ten event messages per code. Those counters are static,
 * so every observer instance in the app shares them.
 */
package app.api;

import android.text.TextUtils;

import com.lib.http.bean.UserDataModel;
import com.lib.http.model.BaseEntity;
import com.briroto.drama.ireel.tv.net.IRApiException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;

import app.analytics.AnalyticsReporter;
import app.analytics.PlayerProperties;

import app.core.AppContext;

import io.reactivex.Observer;

import app.display.PrefsFacade;

import app.event.EventBus;
import app.event.EventMessage;

import io.reactivex.disposables.Disposable;

import network.HeaderStore;

/**
 * Subclasses supply only onData and onFailure; onSubscribe and onComplete do nothing beyond
 * logging.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Receives the envelope or exception code with its message, or -1 with the throwable's message
     * for non-API errors; that message may be null.
     */
    public abstract void onFailure(int code, String msg);

    @Override
    public void onNext(BaseEntity<T> result) {
        Logger.e("BaseObserver  onNext:" + result.toString());
        if (result.isSuccess()) {
            T data = result.getData();
            // User data is applied before onData, so a refreshed token is already in prefs and the
            // header store when the subclass reacts, for example by starting another request.
            updateUserData(result.getUserdata());
            onData(data);
        } else {
            Logger.e("BaseObserver  onError:code" + result.getCode() + ";msg:" + result.getMsg());
            // The four checks are independent ifs, and a code matches at most one. Each counter
            // stops at 10: an eleventh 401 finds the count at 10, posts nothing and leaves the
            // count unchanged.
            if(result.getCode() == 401){
                if(AppContext.unauthorizedCount < 10) {
                    AppContext.unauthorizedCount += 1;
                    EventBus.getDefault().post(new EventMessage(99994));
                }
            }
            if(result.getCode() == 602){
                if(AppContext.error602Count < 10) {
                    AppContext.error602Count += 1;
                    EventBus.getDefault().post(new EventMessage(99997));
                }
            }
            if(result.getCode() == 606){
                if(AppContext.error606Count < 10) {
                    AppContext.error606Count += 1;
                    EventBus.getDefault().post(new EventMessage(99998));
                }
            }
            if(result.getCode() == 607){
                if(AppContext.error607Count < 10) {
                    AppContext.error607Count += 1;
                    EventBus.getDefault().post(new EventMessage(99995));
                }
            }
            // The failure callback is suppressed once a 602 event has been posted
            if (AppContext.error602Count == 0) {
                onFailure(result.getCode(), result.getMsg());
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("BaseObserver  error:" + e.toString());
        if (e instanceof IRApiException) {
            IRApiException apiException = (IRApiException) e;
            Logger.e("BaseObserver  IRApiException: code" + apiException.getCode() + "; msg:" + apiException.getMsg());
            // Cleared when a 602/606/607 event is posted
            boolean flag = true;
            if(apiException.getCode() == 401){
                if(AppContext.unauthorizedCount < 10) {
                    AppContext.unauthorizedCount += 1;
                    EventBus.getDefault().post(new EventMessage(99994));
                }
            }
            if(apiException.getCode() == 602){
                if(AppContext.error602Count < 10) {
                    AppContext.error602Count += 1;
                    EventBus.getDefault().post(new EventMessage(99997));
                    flag = false;
                }
            }
            if(apiException.getCode() == 606){
                if(AppContext.error606Count < 10) {
                    AppContext.error606Count += 1;
                    EventBus.getDefault().post(new EventMessage(99998));
                    flag = false;
                }
            }
            if(apiException.getCode() == 607){
                if(AppContext.error607Count < 10) {
                    AppContext.error607Count += 1;
                    EventBus.getDefault().post(new EventMessage(99995));
                    flag = false;
                }
            }
            if (flag) {
                if (AppContext.error602Count == 0) {
                    onFailure(apiException.getCode(), apiException.getMsg());
                }
            }
        } else {
            // Non-API errors always reach onFailure, whatever the 602 counter holds, and the
            // analytics report below runs after it.
            onFailure(-1, e.getMessage());

            // Worked cases: a SocketTimeoutException with no message reports ("-1", "timeout",
            // "timeout"); a timeout with a message keeps that message. Any other IOException
            // reports "-2" with type "io_error" and its message, or "io_error" when the message is
            // empty.
            if (e instanceof IOException) {
                String message = e.getMessage();
                if (TextUtils.isEmpty(message)) {
                    message = "io_error";
                }
                String errorType = "io_error";
                String errorCode;
                if (e instanceof SocketTimeoutException) {
                    errorCode = "-1";
                    if (TextUtils.equals(message, errorType)) {
                        message = "timeout";
                    }
                    errorType = "timeout";
                } else {
                    errorCode = "-2";
                }
                AnalyticsReporter.INSTANCE.reportNetworkError(errorCode, errorType, message);
            }
        }
    }

    @Override
    public void onComplete() {
        Logger.d("BaseObserver  onComplete");
    }

    /**
     * A null user data object is ignored. The active-day count only rises: if the server sends 5
     * while AppContext holds 7, nothing changes and no player property is written.
     */
    public final void updateUserData(UserDataModel data) {
        if (data == null)
            return;
        if (data.getActivedays() > AppContext.activeDays) {
            AppContext.activeDays = data.getActivedays();
            JSONObject obj = new JSONObject();
            try {
                obj.put("dj_activedays", data.getActivedays());
                PlayerProperties.INSTANCE.setUserProperties(AppContext.getContext(), obj);
            } catch (JSONException ignore) {
            }
        }
        String token = data.getFreshtoken();
        // The token is saved and sent as the Authorization header only when it is non-empty and
        // differs from the stored one. It is stored as-is, with no prefix added.
        if (!TextUtils.isEmpty(token)) {
            if (!token.equals(PrefsFacade.getToken())) {
                PrefsFacade.setToken(data.getFreshtoken());
                HeaderStore.getInstance().put("Authorization", token);
            }
        }
    }


    public abstract void onData(T data);
}
