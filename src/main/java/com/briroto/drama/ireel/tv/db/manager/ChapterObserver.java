package com.briroto.drama.ireel.tv.db.manager;

import com.briroto.drama.ireel.tv.db.entity.Chapter;

import wc.r_2;

import app.display.Logger;

import zc.b;

public abstract class ChapterObserver implements r_2<Chapter> {
    private static final String TAG = "ChapterObserver";

    public abstract void success(Chapter chapter);

    public abstract void error(int code, String message);

    @Override
    public void onSubscribe(b d) {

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
