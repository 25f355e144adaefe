/*
 * Adapts an RxJava Observer of Book into two callbacks: each emitted book is logged and passed to
 * success, and any error becomes error(1, message). The Disposable is ignored and completion is
 * only logged.
 */
package com.briroto.drama.ireel.tv.db.manager;

import com.briroto.drama.ireel.tv.db.entity.Book;

import io.reactivex.Observer;

import app.display.Logger;

import io.reactivex.disposables.Disposable;

public abstract class BookObserver implements Observer<Book> {
    private static final String TAG = "BookObserver";

    public abstract void success(Book book);

    public abstract void error(int code, String message);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Book book) {
        Logger.debug(TAG + "  onNext:" + book.toString());
        success(book);
    }

    @Override
    public void onError(Throwable e) {
        error(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        Logger.info(TAG + "  onComplete");
    }
}
