/*
 * Immutable pair of two non-null strings, from and route_source. The constructor checks both
 * before assigning them, and the getters return them unchanged.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import kotlin.jvm.internal.Intrinsics;

public final class PageShow {

    private final String from;
    private final String route_source;

    public PageShow(String from, String route_source) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(route_source, "route_source");
        this.from = from;
        this.route_source = route_source;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getRoute_source() {
        return this.route_source;
    }
}
