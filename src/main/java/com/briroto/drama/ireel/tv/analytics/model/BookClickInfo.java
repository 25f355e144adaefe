/*
 * Carries the details of one book click as a value object: eight string fields and two booleans
 * are fixed at construction, and null is rejected for every string argument. Only chapter_id can
 * change afterwards, through a setter that applies the same non-null rule, so the object stays
 * free of nulls for its whole life.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import kotlin.jvm.internal.Intrinsics;

public final class BookClickInfo {

    private final String from;
    private final String book_id;
    private final String book_name;
    /**
     * The one mutable field: it is not final so that setChapter_id can replace it after
     * construction, while every other field keeps its constructed value.
     */
    private String chapter_id;
    private final String chapter_number;
    private final boolean whether_collection;
    private final boolean bottom_cover_book;
    private final String serial_status;
    private final String column_name;
    private final String book_type;

    public BookClickInfo(String from, String book_id, String book_name, String chapter_id, String chapter_number, boolean whether_collection, boolean bottom_cover_book, String serial_status, String column_name, String book_type) {
        // Only the eight String parameters are checked, because the two booleans are primitives
        // and cannot be null. The first failing check throws before any assignment, so no
        // half-built instance escapes.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(book_id, "book_id");
        Intrinsics.checkNotNullParameter(book_name, "book_name");
        Intrinsics.checkNotNullParameter(chapter_id, "chapter_id");
        Intrinsics.checkNotNullParameter(chapter_number, "chapter_number");
        Intrinsics.checkNotNullParameter(serial_status, "serial_status");
        Intrinsics.checkNotNullParameter(column_name, "column_name");
        Intrinsics.checkNotNullParameter(book_type, "book_type");
        this.from = from;
        this.book_id = book_id;
        this.book_name = book_name;
        this.chapter_id = chapter_id;
        this.chapter_number = chapter_number;
        this.whether_collection = whether_collection;
        this.bottom_cover_book = bottom_cover_book;
        this.serial_status = serial_status;
        this.column_name = column_name;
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

    public final String getColumn_name() {
        return column_name;
    }

    public final String getFrom() {
        return from;
    }

    public final String getSerial_status() {
        return serial_status;
    }

    public final boolean getWhether_collection() {
        return whether_collection;
    }

    /**
     * Rejects null with the same check the constructor uses, so getChapter_id never returns null.
     * No other validation is done, and an empty string is accepted.
     */
    public final void setChapter_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.chapter_id = str;
    }
}
