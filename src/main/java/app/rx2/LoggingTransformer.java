/*
 * A single transformer for use with compose: it shifts subscription and disposal of the upstream
 * off the caller, logs subscription and termination, and then switches delivery to observers.
 */
package app.rx2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.display.Logger;

/**
 * Builds a transformer for any T whose two callbacks only write to Logger.
 */
public class LoggingTransformer {
    /**
     * Each call builds a new stateless anonymous transformer.
     */
    public static <T> ObservableTransformer<T, T> create() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Both scheduler steps take the same Schedulers.io(); the last step is handed the
                // Android main thread scheduler.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Logs the disposed flag of the Disposable passed in when a
                                // subscription is made.
                                Logger.log("+++doOnSubscribe+++" + disposable.isDisposed());
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Sits before observeOn, so it runs on the thread that completes,
                                // fails or disposes the chain rather than being posted to the main
                                // thread.
                                Logger.log("+++doFinally+++");
                            }
                        }).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
