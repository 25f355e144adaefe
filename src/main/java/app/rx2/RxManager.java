/*
 * Gathers Disposables in one CompositeDisposable so they can be ended together.
 */
package app.rx2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {
    public CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        // dispose, unlike CompositeDisposable.clear, leaves the composite disposed, and RxJava
        // then disposes anything added later immediately.
        disposables.dispose();
    }
}
