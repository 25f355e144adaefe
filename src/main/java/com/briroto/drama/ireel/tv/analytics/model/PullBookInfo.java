/*
 * Bundles thirteen values about one book pull into an immutable object: nine strings, two
 * booleans, a long and an int. The constructor rejects null in every string before storing
 * anything. Each getter returns its field exactly as stored, so no value is derived, converted or
 * defaulted anywhere in this class.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import kotlin.jvm.internal.Intrinsics;

public final class PullBookInfo {

    private final String pull_book_source;
    private final String pulling_book_name;
    private final String mcid;
    private final boolean whether_guaranteed_book;
    private final boolean whether_guaranteed_chapter;
    private final String origin_link;
    /**
     * Kept as a raw long with no unit or range check, so zero or negative values are accepted
     * unchanged.
     */
    private final long push_time;
    /**
     * result and result_desc are free-form strings, and nothing here ties the description to the
     * result or restricts either value.
     */
    private final String result;
    private final String result_desc;
    private final String nbid;
    /**
     * A plain int with no bounds check, so any value, including a negative one, is stored as
     * given.
     */
    private final int pull_book_order;
    private final String pull_book_start_type;
    private final String book_type;

    public PullBookInfo(String pull_book_source, String pulling_book_name, String mcid, boolean whether_guaranteed_book, boolean whether_guaranteed_chapter, String origin_link, long push_time, String result, String result_desc, String nbid, int pull_book_order, String pull_book_start_type, String book_type) {
        // The nine checks cover exactly the String parameters, in declaration order. The first
        // null found throws and names that parameter, and no field is assigned.
        Intrinsics.checkNotNullParameter(pull_book_source, "pull_book_source");
        Intrinsics.checkNotNullParameter(pulling_book_name, "pulling_book_name");
        Intrinsics.checkNotNullParameter(mcid, "mcid");
        Intrinsics.checkNotNullParameter(origin_link, "origin_link");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(result_desc, "result_desc");
        Intrinsics.checkNotNullParameter(nbid, "nbid");
        Intrinsics.checkNotNullParameter(pull_book_start_type, "pull_book_start_type");
        Intrinsics.checkNotNullParameter(book_type, "book_type");
        this.pull_book_source = pull_book_source;
        this.pulling_book_name = pulling_book_name;
        this.mcid = mcid;
        this.whether_guaranteed_book = whether_guaranteed_book;
        this.whether_guaranteed_chapter = whether_guaranteed_chapter;
        this.origin_link = origin_link;
        this.push_time = push_time;
        this.result = result;
        this.result_desc = result_desc;
        this.nbid = nbid;
        this.pull_book_order = pull_book_order;
        this.pull_book_start_type = pull_book_start_type;
        this.book_type = book_type;
    }

    public final String getBook_type() {
        return this.book_type;
    }

    public final String getMcid() {
        return this.mcid;
    }

    public final String getNbid() {
        return this.nbid;
    }

    public final String getOrigin_link() {
        return this.origin_link;
    }

    public final int getPull_book_order() {
        return this.pull_book_order;
    }

    public final String getPull_book_source() {
        return this.pull_book_source;
    }

    public final String getPull_book_start_type() {
        return this.pull_book_start_type;
    }

    public final String getPulling_book_name() {
        return this.pulling_book_name;
    }

    public final long getPush_time() {
        return this.push_time;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getResult_desc() {
        return this.result_desc;
    }

    public final boolean getWhether_guaranteed_book() {
        return this.whether_guaranteed_book;
    }

    public final boolean getWhether_guaranteed_chapter() {
        return this.whether_guaranteed_chapter;
    }
}
