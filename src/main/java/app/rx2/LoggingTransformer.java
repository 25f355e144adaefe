package app.rx2;

import cd.Action;
import cd.Consumer;

import wc.Observable;
import wc.ObservableSource;
import wc.ObservableTransformer;

import zc.Disposable;

import ud.Schedulers;

import yc.AndroidSchedulers;

/**
 * Builds a transformer for any T whose two callbacks only write to RxLogger.
 */
public class LoggingTransformer {
    public static <T> ObservableTransformer<T, T> create() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Both scheduler steps take the same Schedulers.b(); the last step is handed the
                // Android main thread scheduler.
                return upstream.w(Schedulers.b())
                        .B(Schedulers.b())
                        .f(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Only reads the Disposable's state for the log; it is never
                                // disposed here.
                                RxLogger.log("+++doOnSubscribe+++" + disposable.isDisposed());
                            }
                        })
                        .d(new Action() {
                            @Override
                            public void run() throws Exception {
                                RxLogger.log("+++doFinally+++");
                            }
                        }).p(AndroidSchedulers.mainThread());
            }
        };
    }
}
