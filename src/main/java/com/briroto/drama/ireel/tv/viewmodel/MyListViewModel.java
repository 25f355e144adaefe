/*
 * Loads the user's chasing-drama list into chasingDramaData and drives the base class's no-data
 * and network flags for empty and error states. Without a stored token no request is made and the
 * network flag is set false.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.bean.ChasingDramaBean;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import app.rx2.RxManager;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ErrorHandler;
import app.display.PrefsFacade;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public final class MyListViewModel extends BaseViewModel {

    private MutableLiveData<ChasingDramaBean> chasingDramaData = new MutableLiveData<>();

    public MyListViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public final MutableLiveData<ChasingDramaBean> getChasingDramaData() {
        return this.chasingDramaData;
    }

    public final void getChasingDramas() {

        String token = PrefsFacade.getToken();
        if (token == null || token.length() == 0) {
            // Only the network flag is set here, and isNoData keeps its previous value.
            setIsNetworkAvailable(false);
            return;
        }

        DramaApiClient.getDefault().fetchChasingDramas(new BaseObserver<ChasingDramaBean>() {

            @Override
            public void onData(ChasingDramaBean it) {
                // A non-null body is published and clears the no-data flag. A null body sets the
                // flag but leaves the last published list in the LiveData.
                if (it != null) {
                    getChasingDramaData().setValue(it);
                    setIsNoData(false);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Any failure, whatever the error code, sets both no-data and network-unavailable
                // before the error is shown.
                setIsNoData(true);
                setIsNetworkAvailable(false);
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

    public final void setChasingDramaData(@NonNull MutableLiveData<ChasingDramaBean> liveData) {
        this.chasingDramaData = liveData;
    }
}
