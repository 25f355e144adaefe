/*
 * Adapts four callbacks into a Flowable subscriber that is also its own Subscription and
 * Disposable. The AtomicReference it extends holds the upstream subscription, and the library's
 * CANCELLED marker in it means disposed or completed. Once that marker is set, onNext drops items,
 * onError goes to the global RxJavaPlugins handler and onComplete does nothing. The onSubscribe
 * consumer receives this object, so its request and cancel calls pass through to the upstream.
 * Failures in the item or subscribe callbacks become onError calls.
 */
package com.briroto.drama.ireel.tv.utils.rxbus;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

final class MyLambdaSubscriber<T> extends AtomicReference<Subscription>
    implements FlowableSubscriber<T>, Subscription, Disposable {
  private static final long serialVersionUID = -7251123623727029452L;
  public final Consumer<? super T> onNext;
  public final Consumer<? super Throwable> onError;
  public final Action onComplete;
  public final Consumer<? super Subscription> onSubscribe;

  public MyLambdaSubscriber(Consumer<? super T> onNext,
                              Consumer<? super Throwable> onError,
                              Action onComplete,
                              Consumer<? super Subscription> onSubscribe) {
    this.onNext = onNext;
    this.onError = onError;
    this.onComplete = onComplete;
    this.onSubscribe = onSubscribe;
  }

  @Override
  public void onSubscribe(Subscription s) {
    // setOnce stores the subscription only if none is set yet, so the subscribe callback runs at
    // most once per subscriber.
    if (SubscriptionHelper.setOnce(this, s)) {
      try {
        onSubscribe.accept(this);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        // The upstream is cancelled before the error is reported, so no items arrive after a
        // failed setup.
        s.cancel();
        onError(ex);
      }
    }
  }

  @Override
  public void onNext(T t) {
    if (!isDisposed()) {
      try {
        onNext.accept(t);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        // A failing item consumer is reported through this class's onError, which calls the error
        // consumer while the reference is not CANCELLED.
        onError(ex);
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    if (get() != SubscriptionHelper.CANCELLED) {
      try {
        onError.accept(t);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        // If the error consumer itself throws, both throwables go together to the global handler,
        // so neither is lost.
        RxJavaPlugins.onError(new CompositeException(t, ex));
      }
    } else {
      RxJavaPlugins.onError(t);
    }
  }

  @Override
  public void onComplete() {
    if (get() != SubscriptionHelper.CANCELLED) {
      // Setting CANCELLED before the action runs makes isDisposed true and sends any later onError
      // to the global handler.
      lazySet(SubscriptionHelper.CANCELLED);
      try {
        onComplete.run();
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        RxJavaPlugins.onError(ex);
      }
    }
  }

  @Override
  public void request(long n) {
    get().request(n);
  }

  @Override
  public void cancel() {
    // This swaps in CANCELLED and cancels the previous upstream, and repeated calls have no
    // further effect.
    SubscriptionHelper.cancel(this);
  }

  @Override
  public void dispose() {
    cancel();
  }

  @Override
  public boolean isDisposed() {
    return get() == SubscriptionHelper.CANCELLED;
  }

  public boolean hasCustomOnError() {
    // This is true when an error consumer other than the library's placeholder for a missing
    // handler was given.
    return onError != Functions.ON_ERROR_MISSING;
  }
}
