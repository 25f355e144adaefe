/*
 * SingleObserver that stores its upstream disposable in a shared AtomicReference and forwards
 * success and error unchanged to the downstream observer.
 */
package gd;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class c<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> a;
    public final SingleObserver<? super T> a_5;

    public c(AtomicReference<Disposable> ref, SingleObserver<? super T> downstream) {
        this.a = ref;
        this.a_5 = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace swaps in the new disposable without disposing the previous one, leaving disposal
        // to the owner of the reference. If the reference already holds DISPOSED, the new
        // disposable is disposed instead.
        DisposableHelper.replace(this.a, disposable);
    }

    @Override
    public void onSuccess(T t) {
        this.a_5.onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        this.a_5.onError(throwable);
    }

}
