/*
 * Backs a settings screen with three kinds of work: measuring and clearing on-device caches,
 * logging the user out, and sending the push-notification permission to the server. Cache work
 * runs inside Observable.create blocks on the io scheduler and sends a display string back through
 * cacheSizeLiveData on the main thread, with each subscription kept in compositeDisposable. The
 * two network calls go through DramaApiClient with BaseObserver callbacks that register their
 * subscription with the RxManager from getRxObManager when one exists. logout reports success
 * through the inherited setIsSuccess rather than a LiveData of its own.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bytedance.playerkit.player.cache.CacheLoader;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.ui.base.BaseViewModel;

import app.core.AppContext;
import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.display.CacheUtils;
import app.display.ErrorHandler;
import app.rx2.RxManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

public final class SettingsViewModel extends BaseViewModel {
    /**
     * Holds the subscriptions created by getCacheSize and clearCache; nothing else in this class
     * adds to it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Carries a human-readable cache size: getCacheSize fills it with a measured value and
     * clearCache overwrites it with a fixed zero label. Replacing it through the setter leaves any
     * observers attached to the old instance, which then stop receiving updates.
     */
    private MutableLiveData<String> cacheSizeLiveData = new MutableLiveData<>();

    public SettingsViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<String> getCacheSizeLiveData() {
        return cacheSizeLiveData;
    }

    public final void setCacheSizeLiveData(MutableLiveData<String> mutableLiveData) {
        // Rejects null with a NullPointerException, so this setter can never leave the field null.
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        cacheSizeLiveData = mutableLiveData;
    }

    public final void getCacheSize() {
        // The size is computed inside the emitter so the CacheUtils measurement runs on the io
        // thread chosen below rather than on the caller's thread.
        Observable<String> observable = Observable.create(e -> {
            Intrinsics.checkNotNullParameter(e, "e");
            e.onNext(CacheUtils.getCacheSizeText(AppContext.getInstance().getApplicationContext(), false));
            e.onComplete();
        });

        // Work runs on the scheduler passed to subscribeOn and results are delivered on the one passed to observeOn;
        // setValue below must run on the main thread, so observeOn has to stay on the main-thread
        // scheduler.
        io.reactivex.disposables.Disposable disposable =
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableObserver<String>() {
                                    @Override
                                    public void onNext(String result) {
                                        Intrinsics.checkNotNullParameter(result, "result");
                                        // Runs on the main thread, which is why setValue rather
                                        // than postValue can be used here.
                                        getCacheSizeLiveData().setValue(result);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Intrinsics.checkNotNullParameter(e, "e");
                                        // A failed measurement only prints the stack trace and
                                        // leaves the previously published size in place.
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
        compositeDisposable.add(disposable);
    }

    public final void clearCache() {
        // Each clearing step runs in order inside one emitter; if any step throws, the remaining
        // steps are skipped and onError is reached instead of onNext.
        Observable<String> observable = Observable.create(e -> {
            Intrinsics.checkNotNullParameter(e, "e");
            //清除播放缓存
            CacheLoader.Default.get().clearCache();
            // 清除webView缓存
            CacheUtils.deleteRecursively(AppContext.getInstance().getApplicationContext().getCacheDir());
            // The WebView data directory is not under getCacheDir, so it is deleted separately
            // through a path built from the package name.
            String root = "/data/data/" + AppContext.getInstance().getPackageName() + "/app_webview";
            CacheUtils.deleteByPath(root);

            // 清除Glide图片缓存, 仅磁盘
            Glide.get(AppContext.getInstance().getApplicationContext()).clearDiskCache();
            CacheUtils.deleteRecursively(AppContext.getInstance().getExternalCacheDir());
            // Publishes a fixed zero label instead of measuring again, so the screen shows an
            // emptied cache as soon as every deletion has returned.
            e.onNext("0.0Byte");
            e.onComplete();
        });

        io.reactivex.disposables.Disposable disposable =
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableObserver<String>() {
                                    @Override
                                    public void onNext(String result) {
                                        Intrinsics.checkNotNullParameter(result, "result");
                                        getCacheSizeLiveData().setValue(result);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure nothing is published, so cacheSizeLiveData
                                        // keeps its last value.
                                        Intrinsics.checkNotNullParameter(e, "e");
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
        compositeDisposable.add(disposable);
    }

    /**
     * Shows the loading dialog before the request; both onFailure and onData dismiss it, so either
     * callback closes it.
     */
    public final void logout(BaseActivity<?, ?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.showLoadingDialog();
        DramaApiClient.getDefault()
                .submitEmptyRequest(
                        new BaseObserver<Object>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Intrinsics.checkNotNullParameter(d, "d");
                                super.onSubscribe(d);
                                // Registers the subscription with the view model's RxManager when
                                // one exists; if getRxObManager returns null the request still
                                // runs, just unregistered.
                                RxManager rxOb = getRxObManager();
                                if (rxOb != null) {
                                    rxOb.add(d);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                activity.dismissLoadingDialog();
                                // Error display is left to ErrorHandler, which receives an empty
                                // string as its third argument.
                                ErrorHandler.handleErrorCode(code, message, "");
                            }

                            @Override
                            public void onData(Object t) {
                                activity.dismissLoadingDialog();
                                // Success is signalled only through setIsSuccess; nothing local is
                                // cleared here.
                                setIsSuccess(true);
                            }
                        });
    }

    /**
     * Sends the allow flag to the server; both result callbacks are empty, so neither outcome is
     * passed back to the screen.
     */
    public final void updatePushAuth(boolean allow) {
        DramaApiClient.getDefault()
                .setMessagePushAuthed(
                        allow,
                        new BaseObserver<Object>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                Intrinsics.checkNotNullParameter(d, "d");
                                super.onSubscribe(d);
                                RxManager rxOb = getRxObManager();
                                if (rxOb != null) {
                                    rxOb.add(d);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                            }

                            @Override
                            public void onData(Object t) {
                            }
                        });
    }
}
