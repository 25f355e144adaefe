/*
 * Holds one recharge-level exposure record: eleven required strings for the page, route, book,
 * chapter and user layer and group, plus an optional list of RechargeExposureInfo entries. The
 * main constructor null-checks the strings before assigning. A second constructor takes a bitmask
 * and can substitute null for the list. All fields are final, and the list reference is stored as
 * passed and returned by its getter without copying.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description ${充值分层曝光}
 */

public final class RechargeGroupExposure {

    private final String from;
    private final String route_source;
    private final String book_id;
    private final String book_name;
    private final String chapter_id;
    private final String chapter_number;
    /**
     * The user_layered fields come as id and name pairs, one pair for the layer and one for its
     * group. Nothing here checks that an id matches its name.
     */
    private final String user_layered_id;
    private final String user_layered_name;
    private final String user_layered_group_id;
    private final String user_layered_group_name;
    /**
     * This id is required even though recharge_level_group itself may be null, so a record can
     * name a group id while carrying no entries.
     */
    private final String recharge_level_group_id;
    /**
     * The only nullable field. It is not copied, so changes the caller makes to its list after
     * construction show through getRecharge_level_group.
     */
    private final List<RechargeExposureInfo> recharge_level_group;

    public RechargeGroupExposure(String from, String route_source, String book_id, String book_name, String chapter_id, String chapter_number, String user_layered_id, String user_layered_name, String user_layered_group_id, String user_layered_group_name, String recharge_level_group_id, List<RechargeExposureInfo> recharge_level_group) {
        // There are eleven checks, one per String parameter. The list is left unchecked, so it may
        // be null. A null in any other argument throws before any field is set.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(route_source, "route_source");
        Intrinsics.checkNotNullParameter(book_id, "book_id");
        Intrinsics.checkNotNullParameter(book_name, "book_name");
        Intrinsics.checkNotNullParameter(chapter_id, "chapter_id");
        Intrinsics.checkNotNullParameter(chapter_number, "chapter_number");
        Intrinsics.checkNotNullParameter(user_layered_id, "user_layered_id");
        Intrinsics.checkNotNullParameter(user_layered_name, "user_layered_name");
        Intrinsics.checkNotNullParameter(user_layered_group_id, "user_layered_group_id");
        Intrinsics.checkNotNullParameter(user_layered_group_name, "user_layered_group_name");
        Intrinsics.checkNotNullParameter(recharge_level_group_id, "recharge_level_group_id");
        this.from = from;
        this.route_source = route_source;
        this.book_id = book_id;
        this.book_name = book_name;
        this.chapter_id = chapter_id;
        this.chapter_number = chapter_number;
        this.user_layered_id = user_layered_id;
        this.user_layered_name = user_layered_name;
        this.user_layered_group_id = user_layered_group_id;
        this.user_layered_group_name = user_layered_group_name;
        this.recharge_level_group_id = recharge_level_group_id;
        this.recharge_level_group = recharge_level_group;
    }

    public final String getBook_id() {
        return this.book_id;
    }

    public final String getBook_name() {
        return this.book_name;
    }

    public final String getChapter_id() {
        return this.chapter_id;
    }

    public final String getChapter_number() {
        return this.chapter_number;
    }

    public final String getFrom() {
        return this.from;
    }

    /**
     * May return null, so callers must check before iterating. An empty list and null stay
     * distinct, because neither is converted into the other.
     */
    public final List<RechargeExposureInfo> getRecharge_level_group() {
        return this.recharge_level_group;
    }

    public final String getRecharge_level_group_id() {
        return this.recharge_level_group_id;
    }

    public final String getRoute_source() {
        return this.route_source;
    }

    public final String getUser_layered_group_id() {
        return this.user_layered_group_id;
    }

    public final String getUser_layered_group_name() {
        return this.user_layered_group_name;
    }

    public final String getUser_layered_id() {
        return this.user_layered_id;
    }

    public final String getUser_layered_name() {
        return this.user_layered_name;
    }

    /**
     * 2048 is 1 << 11. When that bit of i is set, the list argument is replaced by null, so i =
     * 2048 gives a null list and i = 0 keeps list. No other bit of i is tested here, and the
     * marker argument is not read. The eleven strings pass straight through and are still
     * null-checked by the main constructor.
     */
    public RechargeGroupExposure(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, (i & 2048) != 0 ? null : list);
    }
}
