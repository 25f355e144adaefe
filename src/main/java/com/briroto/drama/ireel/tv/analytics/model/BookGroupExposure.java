/*
 * Pairs a required from string with an optional list of BookExposureInfo entries. The list may be
 * null and is stored by reference, so later changes to the caller's list show through
 * getBook_group_new.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookGroupExposure {

    private final String from;
    private final List<BookExposureInfo> book_group_new;

    public BookGroupExposure(String from, List<BookExposureInfo> book_group_new) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
        this.book_group_new = book_group_new;
    }

    public final List<BookExposureInfo> getBook_group_new() {
        return book_group_new;
    }

    public final String getFrom() {
        return from;
    }

    /**
     * When bit 2 of i is set, bookGroupNew is ignored and null is used: i = 2 gives a null list,
     * and i = 0 keeps it. The marker argument is not read.
     */
    public BookGroupExposure(String from, List<BookExposureInfo> bookGroupNew, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(from, (i & 2) != 0 ? null : bookGroupNew);
    }
}
