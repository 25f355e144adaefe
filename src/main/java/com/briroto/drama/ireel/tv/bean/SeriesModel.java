/*
 * Bundles one series entry's display data with a Chapter record: id, index, title, description,
 * cover image, language, episode total, progress state and a show flag. Every field except
 * chapterInfo is final. The constructor and the only setter both reject null strings and null
 * chapters, so the reference fields stay non-null for the object's whole life.
 */
package com.briroto.drama.ireel.tv.bean;

import com.briroto.drama.ireel.tv.db.entity.Chapter;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesModel {
    /**
     * This is the only mutable field, and it is replaced through setChapterInfo, which keeps the
     * non-null rule.
     */
    private Chapter chapterInfo;
    private final String coverImage;
    private final String desc;
    private final long id;
    private final int index;
    private final boolean isShow;
    private final String language;
    private final int progressState;
    private final String title;
    private final int total;

    public SeriesModel(boolean isShow, int index, long id, String title, int total, int progressState, String desc, String coverImage, String language, Chapter chapterInfo) {
        // Each check throws before any field is assigned, so a null argument never leaves a
        // half-built model.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(chapterInfo, "chapterInfo");
        this.isShow = isShow;
        this.index = index;
        this.id = id;
        this.title = title;
        this.total = total;
        this.progressState = progressState;
        this.desc = desc;
        this.coverImage = coverImage;
        this.language = language;
        this.chapterInfo = chapterInfo;
    }

    public final Chapter getChapterInfo() {
        return this.chapterInfo;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final long getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final int getProgressState() {
        return this.progressState;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotal() {
        return this.total;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setChapterInfo(Chapter chapterInfo) {
        // The "<set-?>" text only labels the parameter in the exception message. A null chapter
        // throws and leaves the current one in place.
        Intrinsics.checkNotNullParameter(chapterInfo, "<set-?>");
        this.chapterInfo = chapterInfo;
    }
}
