/*
 * Serializable pair of a book id and a flag for whether that book is collected. Both values can be
 * changed through setters, and the setter keeps bookId non-null.
 */
package com.briroto.drama.ireel.tv.bean.event;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBookCollectBean implements Serializable {

    private static final long serialVersionUID = -5326305608694091861L;

    public static final Companion Companion = new Companion(null);

    private String bookId;
    private boolean collected;

    public EventBookCollectBean(String bookId, boolean collected) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        this.bookId = bookId;
        this.collected = collected;
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final boolean getCollected() {
        return this.collected;
    }

    public final void setBookId(String bookId) {
        Intrinsics.checkNotNullParameter(bookId, "<set-?>");
        this.bookId = bookId;
    }

    public final void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Bit 1 of mask defaults bookId to an empty string and bit 2 defaults collected to false. The
     * marker is unused.
     */
    public EventBookCollectBean(String bookId, boolean collected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : bookId, (mask & 2) != 0 ? false : collected);
    }

    /**
     * Mask 3 sets both bits, so the null passed for bookId becomes "" before the null check in the
     * two-argument constructor runs.
     */
    public EventBookCollectBean() {
        this(null, false, 3, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
