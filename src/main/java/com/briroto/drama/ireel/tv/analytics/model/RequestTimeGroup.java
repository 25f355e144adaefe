/*
 * Wraps an optional list of RequestTimeInfo. The no-argument constructor goes through the bitmask
 * constructor with bit 1 set, so it ends up with a null list.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestTimeGroup {

    private final List<RequestTimeInfo> interface_group;

    public RequestTimeGroup(List<RequestTimeInfo> list) {
        this.interface_group = list;
    }

    public final List<RequestTimeInfo> getInterface_group() {
        return this.interface_group;
    }

    /**
     * When bit 1 of i is set, the given list is dropped in favour of null. For example, the call
     * (null, 1, null) from the no-argument constructor yields a null list.
     */
    public RequestTimeGroup(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
    }

    public RequestTimeGroup() {
        this(null, 1, null);
    }
}
