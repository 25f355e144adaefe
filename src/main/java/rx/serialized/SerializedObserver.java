package rx.serialized;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 串行化 Observer 委托：同一时刻只向下游回调一个事件，多线程并发 onNext/onError/onComplete 会被串行化。
 *
 * <p>实现思路：用 {@code emitting} 标志位 + {@link pd.a_2} 缓冲队列，正在发射时到达的事件进入队列，
 * 由"拥有 emitting 的线程"循环批量 drain，保证顺序与互斥。
 */
public final class SerializedObserver<T> extends ObserverBase<T> implements pd.a_2.a_3<Object> {

    /** 下游真正的 Observer；所有事件最终都转发到此。 */
    public final ObserverBase<T> downstream;
    /**
     * emitting and pending are guarded by this lock; done is volatile for a lock-free early check.
     */
    public boolean emitting;
    public pd.a_2<Object> pending;
    public volatile boolean done;
    public SerializedObserver(ObserverBase<T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Runs only on the thread owning emitting; emitting is cleared under the same lock that finds
     * pending empty, so no event is stranded.
     */
    public void drainQueue() {
        pd.a_2<Object> a2;
        while (true) {
            synchronized (this) {
                a2 = pending;
                if (a2 == null) {
                    emitting = false;
                    return;
                }
                pending = null;
            }
            // this is the a_3 passed in, so stored notifications reach downstream through test.
            a2.c(this);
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
            // Another thread is emitting, so completion is queued behind its pending events rather
            // than overtaking them.
            if (emitting) {
                pd.a_2<Object> a2 = pending;
                if (a2 == null) {
                    a2 = new pd.a_2<>(4);
                    pending = a2;
                }
                a2.b(NotificationLite.complete());
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override public void onError(Throwable e) {
        boolean emit;
        // Errors after termination go to RxJavaPlugins.onError instead of downstream.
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
                    pd.a_2<Object> a2 = pending;
                    if (a2 == null) {
                        a2 = new pd.a_2<>(4);
                        pending = a2;
                    }
                    a2.d(NotificationLite.error(e));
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

    /**
     * Values arriving after done are dropped silently.
     */
    @Override public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                pd.a_2<Object> a2 = pending;
                if (a2 == null) {
                    a2 = new pd.a_2<>(4);
                    pending = a2;
                }
                a2.b(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        // Delivered outside the lock so a slow downstream doesn't block other producers;
        // drainQueue then flushes what arrived meanwhile.
        downstream.onNext(t);
        drainQueue();
    }

    @Override public void onSubscribe(Disposable d) {
        boolean cancel = done;
        if (!cancel) {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else if (emitting) {
                    pd.a_2<Object> pending = this.pending;
                    if (pending == null) {
                        pending = new pd.a_2<>(4);
                        this.pending = pending;
                    }
                    pending.b(NotificationLite.disposable(d));
                    return;
                } else {
                    emitting = true;
                    cancel = false;
                }
            }
        }
        // If already terminated, the new Disposable is disposed instead of passed on.
        if (cancel) {
            d.dispose();
        } else {
            downstream.onSubscribe(d);
            drainQueue();
        }
    }

    @Override public boolean test(Object o) {
        Observer observer = downstream;
        return NotificationLite.acceptFull(o, observer);
    }

    /**
     * Subscribers to this wrapper are forwarded to downstream.
     */
    @Override public void subscribeActual(Observer<? super T> child) {
        downstream.subscribe(child);
    }
}
