/*
 * Mirrors BookObserver for Chapter: each emitted chapter is logged via toString and handed to
 * success, while any throwable is reported as error(1, message). onSubscribe keeps no Disposable,
 * and onComplete only writes a log line.
 */
package com.briroto.drama.ireel.tv.db.manager;

import com.briroto.drama.ireel.tv.db.entity.Chapter;

import io.reactivex.Observer;

import app.display.Logger;

import io.reactivex.disposables.Disposable;

public abstract class ChapterObserver implements Observer<Chapter> {
    private static final String TAG = "ChapterObserver";

    public abstract void success(Chapter chapter);

    public abstract void error(int code, String message);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Chapter chapter) {
        Logger.debug(TAG + "  onNext:" + chapter.toString());
        success(chapter);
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
