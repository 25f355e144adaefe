/*
 * Pushes the auto-unlock switch to the server and, on a successful reply, copies the same flag
 * into the cached UserInfoBean in prefs. Errors are only reported through ErrorHandler and leave
 * the stored info as it was. The subscription is added to the base RxManager.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import app.rx2.RxManager;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ErrorHandler;
import app.display.PrefsFacade;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public final class MyWalletViewModel extends BaseViewModel {

    public MyWalletViewModel(@NonNull Application application) {
        super(application);
    }

    public final void updateAutoUnlock(final boolean autoUnlock) {

        DramaApiClient.getDefault().setAutoUnlock(autoUnlock, new BaseObserver<Object>() {

            @Override
            public void onData(Object t) {
                // If no user info is cached, the server change still succeeds but no local copy is
                // created.
                UserInfoBean info = PrefsFacade.getUserInfo();
                if (info != null) {
                    info.setAutoUnlock(autoUnlock);
                    PrefsFacade.setUserInfo(info);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The cached flag is untouched on failure, so the local value stays as it was
                // before the call.
                ErrorHandler.handleErrorCode(code, errorMsg, "");
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                RxManager rxObManager = getRxObManager();
                if (rxObManager != null) {
                    rxObManager.add(d);
                }
            }

        });
    }
}
