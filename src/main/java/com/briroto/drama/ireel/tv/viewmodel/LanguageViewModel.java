/*
 * Sends a chosen language code to the server and, once the server accepts it, publishes that same
 * string in languageLiveData for the UI to react to. Null or empty input returns before any
 * request is made. Failures go to ErrorHandler and leave the LiveData unchanged, and the request's
 * Disposable is tracked by the base RxManager.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import app.rx2.RxManager;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.display.ErrorHandler;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public final class LanguageViewModel extends BaseViewModel {

    private MutableLiveData<String> languageLiveData = new MutableLiveData<>();


    public LanguageViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public final MutableLiveData<String> getLanguageLiveData() {
        return this.languageLiveData;
    }

    public final void setLanguageLiveData(@NonNull MutableLiveData<String> liveData) {
        this.languageLiveData = liveData;
    }

    public final void updateLanguage(@Nullable final String language) {
        if (language == null || language.length() == 0) {
            return;
        }
        DramaApiClient.getDefault().setLanguage(language, new BaseObserver<Object>() {

            @Override
            public void onData(Object t) {
                // Publishes the captured argument rather than anything from the response, so
                // observers see exactly what was requested: "en" in gives "en" out.
                LanguageViewModel.this.getLanguageLiveData().setValue(language);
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
