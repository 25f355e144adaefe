/*
 * Wraps a downstream Observer and runs a consumer when the upstream subscribes and an action on
 * dispose. It passes itself downstream as the Disposable and keeps the upstream disposable in
 * field a. DisposableHelper.DISPOSED in that field marks that an error, completion or dispose has
 * already happened, so whichever comes first takes effect and the later ones skip downstream.
 */
package gd;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2<T> implements Observer<T>, Disposable {
    public final Observer<? super T> a_5;
    public final Consumer<? super Disposable> a_6;
    public final Action a_7;
    /**
     * Null until onSubscribe, then the upstream disposable, then DISPOSED after a terminal event
     * or dispose.
     */
    public Disposable a;

    public a_2(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribeConsumer, Action onDisposeAction) {
        this.a_5 = downstream;
        this.a_6 = onSubscribeConsumer;
        this.a_7 = onDisposeAction;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // If the consumer throws, the upstream is disposed, the field is marked DISPOSED, and the
        // downstream gets an empty disposable followed by onError; the return skips the normal
        // subscribe.
        try {
            this.a_6.accept(disposable);
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            disposable.dispose();
            this.a = DisposableHelper.DISPOSED;
            EmptyDisposable.error(throwable, this.a_5);
            return;
        }
        // validate rejects a second subscription: when a is already set, the new disposable is
        // disposed and the violation goes to RxJavaPlugins.
        if (DisposableHelper.validate(this.a, disposable)) {
            this.a = disposable;
            this.a_5.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Values are forwarded with no state check.
        this.a_5.onNext(t);
    }

    @Override
    public void onError(Throwable throwable) {
        Disposable disposable = this.a;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // An error after a terminal event or dispose is not sent downstream. It goes to RxJavaPlugins.onError
        // instead.
        if (disposable != disposableHelper) {
            this.a = disposableHelper;
            this.a_5.onError(throwable);
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        // A completion after dispose or an error is dropped silently.
        Disposable disposable = this.a;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.a = disposableHelper;
            this.a_5.onComplete();
        }
    }

    @Override
    public void dispose() {
        Disposable disposable = this.a;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.a = disposableHelper;
            try {
                // The action runs before the upstream is disposed. An exception from it goes to
                // RxJavaPlugins and does not stop the upstream dispose below.
                this.a_7.run();
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                RxJavaPlugins.onError(throwable);
            }
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Delegates to the stored disposable; once the field is DISPOSED this reports true.
        return this.a.isDisposed();
    }

}
