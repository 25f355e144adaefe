/*
 * Pairs one Chapter with its Book, which Gson reads from the chapter_info and book_info keys,
 * together with a LayerInfo object and two display flags. The no-argument constructor leaves every
 * reference null and both flags false. Callers then fill the rest through the setters.
 */
package com.briroto.drama.ireel.tv.bean;

import com.bytedance.volc.vod.scenekit.data.model.LayerInfo;
import com.google.gson.annotations.SerializedName;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.db.entity.Chapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 首页模块
 */
public final class FirstPageFeedBean {

    @SerializedName(value = "chapter_info")
    private Chapter chapter_info;
    @SerializedName(value = "book_info")
    private Book book_info;

    private LayerInfo layerInfo;
    private boolean isShowTitle;
    private boolean isShowUnLock;

    public FirstPageFeedBean(Chapter chapter, Book book, LayerInfo layerInfo, boolean isShowTitle, boolean isShowUnLock) {
        this.chapter_info = chapter;
        this.book_info = book;
        this.layerInfo = layerInfo;
        this.isShowTitle = isShowTitle;
        this.isShowUnLock = isShowUnLock;
    }

    public final Book getBook_info() {
        return this.book_info;
    }

    public final Chapter getChapter_info() {
        return this.chapter_info;
    }

    public final LayerInfo getLayerInfo() {
        return this.layerInfo;
    }

    public final boolean isShowTitle() {
        return this.isShowTitle;
    }

    public final boolean isShowUnLock() {
        return this.isShowUnLock;
    }

    public final void setBook_info(Book book) {
        this.book_info = book;
    }

    public final void setChapter_info(Chapter chapter) {
        this.chapter_info = chapter;
    }

    public final void setLayerInfo(LayerInfo layerInfo) {
        this.layerInfo = layerInfo;
    }

    /**
     * The setter name drops the field's "is" prefix, so setShowTitle writes isShowTitle and
     * setShowUnLock writes isShowUnLock.
     */
    public final void setShowTitle(boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
    }

    public final void setShowUnLock(boolean isShowUnLock) {
        this.isShowUnLock = isShowUnLock;
    }

    // Each bit set in defaultMask replaces the matching parameter with its default value.
    public FirstPageFeedBean(Chapter chapter, Book book, LayerInfo layerInfo, boolean isShowTitle, boolean isShowUnLock, int defaultMask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 set the chapter, book and layerInfo to null, and bits 8 and 16 clear the
        // two flags. Every default here equals Java's zero value, so a set bit only changes the
        // result when the argument in that slot is not already null or false.
        this((defaultMask & 1) != 0 ? null : chapter, (defaultMask & 2) != 0 ? null : book, (defaultMask & 4) != 0 ? null : layerInfo, (defaultMask & 8) != 0 ? false : isShowTitle, (defaultMask & 16) != 0 ? false : isShowUnLock);
    }

    public FirstPageFeedBean() {
        // 31 = 2^5 − 1 sets all five bits, which gives the same null and false state as passing
        // those values straight to the primary constructor.
        this(null, null, null, false, false, 31, null);
    }
}
