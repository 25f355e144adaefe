/*
 * Serializable pair of a book id and a chapter number, both changeable through setters. The bookId
 * is rejected when null, both in the constructor and in the setter.
 */
package com.briroto.drama.ireel.tv.bean.event;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBookIndexBean implements Serializable {

    private static final long serialVersionUID = 546313831350466904L;

    public static final Companion Companion = new Companion(null);

    private String bookId;
    /**
     * A plain int with no range check, so any value, including a negative one, is stored as given.
     */
    private int chapterNumber;

    public EventBookIndexBean(String bookId, int chapterNumber) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        this.bookId = bookId;
        this.chapterNumber = chapterNumber;
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final int getChapterNumber() {
        return this.chapterNumber;
    }

    public final void setBookId(String bookId) {
        Intrinsics.checkNotNullParameter(bookId, "<set-?>");
        this.bookId = bookId;
    }

    public final void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    /**
     * Bit 1 of mask defaults bookId to "" and bit 2 defaults chapterNumber to 0. The marker is
     * unused.
     */
    public EventBookIndexBean(String bookId, int chapterNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : bookId, (mask & 2) != 0 ? 0 : chapterNumber);
    }

    /**
     * Mask 3 yields "" and 0, so the null passed for bookId is replaced before the null check and
     * never reaches it.
     */
    public EventBookIndexBean() {
        this(null, 0, 3, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
