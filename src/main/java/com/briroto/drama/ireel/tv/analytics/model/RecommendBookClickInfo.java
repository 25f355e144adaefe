/*
 * Value object for a clicked recommended book, holding six strings that are checked to be non-null
 * and two primitive booleans. All fields are set once except chapter_id. chapter_id can be
 * replaced later through its setter, which keeps the same non-null rule.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendBookClickInfo {

    private final String book_id;
    private final String book_name;
    /**
     * Not final, so setChapter_id can overwrite it, and any code holding this same instance sees
     * the new chapter id.
     */
    private String chapter_id;
    private final String chapter_number;
    private final boolean on_shelf;
    private final boolean bottom_cover_book;
    private final String serial_status;
    private final String book_type;

    public RecommendBookClickInfo(String book_id, String book_name, String chapter_id, String chapter_number, boolean on_shelf, boolean bottom_cover_book, String serial_status, String book_type) {
        // The six checks match the six String parameters; on_shelf and bottom_cover_book are
        // primitives and need none. Any null throws before assignment.
        Intrinsics.checkNotNullParameter(book_id, "book_id");
        Intrinsics.checkNotNullParameter(book_name, "book_name");
        Intrinsics.checkNotNullParameter(chapter_id, "chapter_id");
        Intrinsics.checkNotNullParameter(chapter_number, "chapter_number");
        Intrinsics.checkNotNullParameter(serial_status, "serial_status");
        Intrinsics.checkNotNullParameter(book_type, "book_type");
        this.book_id = book_id;
        this.book_name = book_name;
        this.chapter_id = chapter_id;
        this.chapter_number = chapter_number;
        this.on_shelf = on_shelf;
        this.bottom_cover_book = bottom_cover_book;
        this.serial_status = serial_status;
        this.book_type = book_type;
    }

    public final String getBook_id() {
        return book_id;
    }

    public final String getBook_name() {
        return book_name;
    }

    public final String getBook_type() {
        return book_type;
    }

    public final boolean getBottom_cover_book() {
        return bottom_cover_book;
    }

    public final String getChapter_id() {
        return chapter_id;
    }

    public final String getChapter_number() {
        return chapter_number;
    }

    public final boolean getOn_shelf() {
        return on_shelf;
    }

    public final String getSerial_status() {
        return serial_status;
    }

    /**
     * Applies the same null check as the constructor, which keeps getChapter_id non-null. Empty
     * strings are accepted.
     */
    public final void setChapter_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.chapter_id = str;
    }
}
