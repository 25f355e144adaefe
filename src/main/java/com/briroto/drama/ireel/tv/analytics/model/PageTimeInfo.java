/*
 * Immutable record of a from string and a long stay_page_time. Only the string is null-checked;
 * the long is stored as given, with no unit or range check, so zero or negative values pass.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import kotlin.jvm.internal.Intrinsics;

public final class PageTimeInfo {

    private final String from;
    private final long stay_page_time;

    public PageTimeInfo(String from, long stay_page_time) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
        this.stay_page_time = stay_page_time;
    }

    public final String getFrom() {
        return this.from;
    }

    public final long getStay_page_time() {
        return this.stay_page_time;
    }
}
