/*
 * Both an Observable and an Observer; toSerialized returns itself when already serialized, so
 * repeated calls never nest wrappers.
 */
package rx.serialized;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Base 类：把普通 Observer 包装成串行化版本（{@link #toSerialized()}）。
 */
public abstract class ObserverBase<T> extends Observable<T> implements Observer<T> {
    public final ObserverBase<T> toSerialized() {
        return this instanceof SerializedObserver ? this : new SerializedObserver(this);
    }
}
