/*
 * Immutable, serializable log record made of a timestamp plus tag, title and content strings. All
 * four fields are final and are set once by a constructor that rejects null strings. There are no
 * setters, so a record cannot change after it is built.
 */
package com.briroto.drama.ireel.tv.bean.event;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogBean implements Serializable {

    private static final long serialVersionUID = 5126777300473904638L;

    public static final Companion Companion = new Companion(null);

    private final String content;
    private final String tag;
    /**
     * Stored as a long taken from the caller, since this class never reads a clock.
     */
    private final long time;
    private final String title;

    public EventLogBean(long time, String tag, String title, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.time = time;
        this.tag = tag;
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTag() {
        return this.tag;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Mask bits 1, 2, 4 and 8 default time to 0L and tag, title and content to "", in that order.
     */
    public EventLogBean(long time, String tag, String title, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : time, (mask & 2) != 0 ? "" : tag, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : content);
    }

    /**
     * Mask 15 sets all four bits, giving time 0 and three empty strings, so the nulls passed here
     * never reach the null checks.
     */
    public EventLogBean() {
        this(0L, null, null, null, 15, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
