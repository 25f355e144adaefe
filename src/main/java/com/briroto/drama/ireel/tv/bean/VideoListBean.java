/*
 * Gson-mapped item in a video list. The cover, index, total and unlock_type fields map to the JSON
 * keys shown, while isAddNullView has no annotation and is matched by its own field name. Every
 * field can be changed through its setter.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoListBean {
    @SerializedName("cover")
    private String cover;
    @SerializedName("index")
    private int index;
    /**
     * Gson reads and writes this field under the key "isAddNullView", since it has no renamed key.
     */
    private boolean isAddNullView;
    @SerializedName("total")
    private int total;
    @SerializedName("unlock_type")
    private int unlockType;

    public VideoListBean(String cover, int index, int total, int unlockType, boolean isAddNullView) {
        this.cover = cover;
        this.index = index;
        this.total = total;
        this.unlockType = unlockType;
        this.isAddNullView = isAddNullView;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getUnlockType() {
        return this.unlockType;
    }

    public final boolean isAddNullView() {
        return this.isAddNullView;
    }

    public final void setAddNullView(boolean isAddNullView) {
        this.isAddNullView = isAddNullView;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    /**
     * Each mask bit selects a default: bit 1 gives a null cover, bits 2, 4 and 8 give index, total
     * and unlockType the value 0, and bit 16 forces isAddNullView to true.
     */
    public VideoListBean(String cover, int index, int total, int unlockType, boolean isAddNullView, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cover, (mask & 2) != 0 ? 0 : index, (mask & 4) != 0 ? 0 : total, (mask & 8) != 0 ? 0 : unlockType, (mask & 16) != 0 ? true : isAddNullView);
    }

    /**
     * Mask 31 sets all five bits, so the false passed here is replaced. The result has a null
     * cover, zero numbers and isAddNullView set to true. Gson builds instances through this
     * constructor, so fields missing from the JSON keep these values.
     */
    public VideoListBean() {
        this(null, 0, 0, 0, false, 31, null);
    }
}
