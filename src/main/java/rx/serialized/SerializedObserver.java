/*
 * Serializes calls into one downstream observer, and subscribing to this object subscribes the
 * child to that downstream. The done flag is raised as soon as a terminal call arrives, even while
 * the event itself waits in the queue, so later items are dropped and later errors go to
 * RxJavaPlugins. Items, disposables and completion are appended in arrival order, and neither
 * terminal path drains afterwards.
 */
package rx.serialized;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 串行化 Observer 委托：同一时刻只向下游回调一个事件，多线程并发 onNext/onError/onComplete 会被串行化。
 *
 * <p>实现思路：用 {@code emitting} 标志位 + {@link AppendOnlyLinkedArrayList} 缓冲队列，正在发射时到达的事件进入队列，
 * 由"拥有 emitting 的线程"循环批量 drain，保证顺序与互斥。
 */
public final class SerializedObserver<T> extends ObserverBase<T> implements AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {

    /** 下游真正的 Observer；所有事件最终都转发到此。 */
    public final ObserverBase<T> downstream;
    /**
     * Guarded by this object's monitor. It is cleared only in drainQueue, inside the same lock
     * that sees an empty queue, so no queued event is left without a thread to deliver it.
     */
    public boolean emitting;
    /**
     * Null when nothing is waiting; created lazily with room for four and detached whole by each
     * drain pass.
     */
    public AppendOnlyLinkedArrayList<Object> pending;
    /**
     * Volatile so the unlocked fast-path checks see it; each check is repeated inside the lock
     * before acting.
     */
    public volatile boolean done;
    public SerializedObserver(ObserverBase<T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Loops because new events can be queued while a detached batch is replayed outside the lock.
     */
    public void drainQueue() {
        AppendOnlyLinkedArrayList<Object> a2;
        while (true) {
            synchronized (this) {
                a2 = pending;
                if (a2 == null) {
                    emitting = false;
                    return;
                }
                pending = null;
            }
            // this is the predicate passed in, so stored notifications reach downstream through test.
            a2.forEachWhile(this);
        }
    }

    @Override public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> a2 = pending;
                if (a2 == null) {
                    a2 = new AppendOnlyLinkedArrayList<>(4);
                    pending = a2;
                }
                a2.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }
        // No drain follows: emitting was false, so the queue is empty, and done stops anything new
        // from being queued.
        downstream.onComplete();
    }

    @Override public void onError(Throwable e) {
        boolean emit;
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        synchronized (this) {
            if (done) {
                emit = true;
            } else {
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList<Object> a2 = pending;
                    if (a2 == null) {
                        a2 = new AppendOnlyLinkedArrayList<>(4);
                        pending = a2;
                    }
                    // Written into the first slot instead of appended, so the error is seen ahead
                    // of the queued events and delivery stops there.
                    a2.setFirst(NotificationLite.error(e));
                    return;
                }
                emit = false;
                emitting = true;
            }
        }
        if (emit) {
            RxJavaPlugins.onError(e);
        } else {
            downstream.onError(e);
        }
    }

    @Override public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> a2 = pending;
                if (a2 == null) {
                    a2 = new AppendOnlyLinkedArrayList<>(4);
                    pending = a2;
                }
                a2.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        // Example: thread A delivers 1 here while thread B's onNext(2) is queued; A's drainQueue
        // then delivers 2 and clears emitting once the queue is empty.
        downstream.onNext(t);
        drainQueue();
    }

    @Override public void onSubscribe(Disposable d) {
        // A disposable arriving after a terminal event is disposed instead of being forwarded.
        boolean cancel = done;
        if (!cancel) {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else if (emitting) {
                    AppendOnlyLinkedArrayList<Object> pending = this.pending;
                    if (pending == null) {
                        pending = new AppendOnlyLinkedArrayList<>(4);
                        this.pending = pending;
                    }
                    // Queued disposables reach downstream.onSubscribe later, through test during a
                    // drain.
                    pending.add(NotificationLite.disposable(d));
                    return;
                } else {
                    emitting = true;
                    cancel = false;
                }
            }
        }
        if (cancel) {
            d.dispose();
        } else {
            downstream.onSubscribe(d);
            drainQueue();
        }
    }

    /**
     * acceptFull returns true on completion or error, which stops forEachWhile at a terminal
     * notification.
     */
    @Override public boolean test(Object o) {
        Observer observer = downstream;
        return NotificationLite.acceptFull(o, observer);
    }

    @Override public void subscribeActual(Observer<? super T> child) {
        downstream.subscribe(child);
    }
}
