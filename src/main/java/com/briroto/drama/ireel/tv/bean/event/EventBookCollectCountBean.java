/*
 * Serializable pair of a book id and its collect count, both changeable through setters. The
 * bookId is checked for null in both the constructor and the setter.
 */
package com.briroto.drama.ireel.tv.bean.event;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBookCollectCountBean implements Serializable {

    private static final long serialVersionUID = 6204956397298305413L;

    public static final Companion Companion = new Companion(null);

    private String bookId;
    /**
     * Held as a long, so counts beyond the int range still fit.
     */
    private long collectCount;

    public EventBookCollectCountBean(String bookId, long collectCount) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        this.bookId = bookId;
        this.collectCount = collectCount;
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final long getCollectCount() {
        return this.collectCount;
    }

    public final void setBookId(String bookId) {
        Intrinsics.checkNotNullParameter(bookId, "<set-?>");
        this.bookId = bookId;
    }

    public final void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * Bit 1 of mask defaults bookId to "" and bit 2 defaults collectCount to 0L.
     */
    public EventBookCollectCountBean(String bookId, long collectCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : bookId, (mask & 2) != 0 ? 0L : collectCount);
    }

    /**
     * Mask 3 replaces both arguments, so the null bookId becomes "" before the null check runs,
     * and the int 0 widens to a long.
     */
    public EventBookCollectCountBean() {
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
