/*
 * Adds a payload value, a display label and a description to the selection flags inherited from
 * SelectBean. Both constructors implicitly run SelectBean's no-argument constructor, so every
 * instance starts unchecked, disabled and not default. Callers change those flags through the
 * inherited setters. All three fields of this class reject null, both in the constructors and in
 * the setters.
 */
package com.briroto.drama.ireel.tv.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleSelectBean extends SelectBean {
    /**
     * This subclass has its own version id, separate from the parent's, for its serialized
     * instances.
     */
    private static final long serialVersionUID = -3502309026108478074L;

    public static final Companion Companion = new Companion(null);
    private String content;
    private String desc;
    private Object value;

    /**
     * The implicit super() call runs first and sets all three flags to false, before value,
     * content and desc are checked and stored.
     */
    public SimpleSelectBean(Object value, String content, String desc) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.value = value;
        this.content = content;
        this.desc = desc;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setValue(Object value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    /**
     * Delegates with an empty description. For example, new SimpleSelectBean(5, "Auto") yields
     * value 5, content "Auto" and desc "".
     */
    public SimpleSelectBean(Object value, String content) {
        this(value, content, "");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(content, "content");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
