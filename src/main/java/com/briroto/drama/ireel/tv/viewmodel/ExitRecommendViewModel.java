/*
 * Sends the auto-unlock preference to the server and, only after the server accepts it, mirrors
 * the flag into the locally stored user info. The request's Disposable is registered with the base
 * class's RxManager so it can be disposed along with the view model.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ErrorHandler;
import app.display.PrefsFacade;

import org.jetbrains.annotations.NotNull;

import app.rx2.RxManager;

import io.reactivex.disposables.Disposable;

public final class ExitRecommendViewModel extends BaseViewModel {

    public ExitRecommendViewModel(@NonNull Application application) {
        super(application);
    }

    public final void updateAutoUnlock(final boolean autoUnlock) {

        DramaApiClient.getDefault().setAutoUnlock(autoUnlock, new BaseObserver<Object>() {

            @Override
            public void onData(Object t) {
                // This is a read-modify-write: it fetches the cached user info, changes only
                // autoUnlock and writes it back, and nothing is saved if no user info is stored.
                UserInfoBean info = PrefsFacade.getUserInfo();
                if (info != null) {
                    info.setAutoUnlock(autoUnlock);
                    PrefsFacade.setUserInfo(info);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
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
