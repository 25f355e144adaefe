/*
 * Holds three mutable boolean flags for one selectable item (checked, enabled and default), with
 * plain getters and setters and Java serialization support.
 */
package com.briroto.drama.ireel.tv.bean;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SelectBean implements Serializable {

    /**
     * A fixed id keeps serialized instances readable for as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 5201636065022092829L;

    /**
     * A shared instance with no state of its own, through which companion members are reached.
     */
    public static final Companion Companion = new Companion(null);

    private boolean isChecked;
    private boolean isDefault;
    private boolean isEnable;

    public SelectBean(boolean isChecked, boolean isEnable, boolean isDefault) {
        this.isChecked = isChecked;
        this.isEnable = isEnable;
        this.isDefault = isDefault;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * Each set bit in mask replaces its argument with false: bit 1 for checked, bit 2 for enabled
     * and bit 4 for default. The marker is ignored.
     */
    public SelectBean(boolean isChecked, boolean isEnable, boolean isDefault, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isChecked, (mask & 2) != 0 ? false : isEnable, (mask & 4) != 0 ? false : isDefault);
    }

    /**
     * Mask 7 sets all three bits, so every flag starts false.
     */
    public SelectBean() {
        this(false, false, false, 7, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
