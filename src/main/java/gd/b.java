/*
 * Parent-side callbacks for InnerQueuedObserver values, completion and errors, plus a drain
 * trigger.
 */
package gd;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface b<T> {
    void innerNext(InnerQueuedObserver<T> inner, T value);

    void innerComplete(InnerQueuedObserver<T> inner);

    void innerError(InnerQueuedObserver<T> inner, Throwable t);

    void drain();
}
