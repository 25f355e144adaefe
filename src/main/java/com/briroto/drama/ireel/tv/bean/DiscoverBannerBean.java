/*
 * Describes one banner entry mapped from JSON by Gson: a picture, a title and a subtitle, a sort
 * order, a jump type, a route path, a URL and an embedded Book. The no-argument constructor sets
 * every field to 0, "" or null before parsing, so keys missing from the JSON keep those values.
 * Getters and setters read and write the fields without any checks. Nothing in this class ties
 * jump_type to which of routePath, url or book_info a caller uses.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;
import com.briroto.drama.ireel.tv.db.entity.Book;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiscoverBannerBean {

    @SerializedName(value = "id")
    private Integer id;
    @SerializedName(value = "banner_pic")
    private String banner_pic;
    @SerializedName(value = "banner_title")
    private String banner_title;
    @SerializedName(value = "banner_sub_title")
    private String banner_sub_title;
    /**
     * Boxed Integer rather than int, so it can hold null when null is passed to the primary
     * constructor or to setSort.
     */
    @SerializedName(value = "sort")
    private Integer sort;
    @SerializedName(value = "jump_type")
    private Integer jump_type;
    /**
     * 跳转链接
     */
    @SerializedName(value = "route_path")
    private String routePath;
    /**
     * 链接
     */
    @SerializedName(value = "url")
    private String url;
    /**
     * 短剧数据
     */
    @SerializedName(value = "book_info")
    private Book book_info;

    /**
     * Stores each argument as given and accepts null for every field, including the boxed
     * Integers. A caller that unboxes getId, getSort or getJump_type into an int therefore has to
     * handle a null value.
     */
    public DiscoverBannerBean(Integer id, String banner_pic, String banner_title, String banner_sub_title, Integer sort, Integer jump_type, String routePath, String url, Book book_info) {
        this.id = id;
        this.banner_pic = banner_pic;
        this.banner_title = banner_title;
        this.banner_sub_title = banner_sub_title;
        this.sort = sort;
        this.jump_type = jump_type;
        this.routePath = routePath;
        this.url = url;
        this.book_info = book_info;
    }

    public final String getBanner_pic() {
        return this.banner_pic;
    }

    public final String getBanner_sub_title() {
        return this.banner_sub_title;
    }

    public final String getBanner_title() {
        return this.banner_title;
    }

    public final Book getBook_info() {
        return this.book_info;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getJump_type() {
        return this.jump_type;
    }

    public final String getRoutePath() {
        return this.routePath;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBanner_pic(String banner_pic) {
        this.banner_pic = banner_pic;
    }

    public final void setBanner_sub_title(String banner_sub_title) {
        this.banner_sub_title = banner_sub_title;
    }

    public final void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public final void setBook_info(Book book_info) {
        this.book_info = book_info;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setJump_type(Integer jump_type) {
        this.jump_type = jump_type;
    }

    public final void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    // Each bit set in defaultMask replaces the matching parameter with its default value.
    public DiscoverBannerBean(Integer id, String banner_pic, String banner_title, String banner_sub_title, Integer sort, Integer jump_type, String routePath, String url, Book book_info, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 0 (1) covers id and bit 8 (256) covers book_info. Integer fields default to 0,
        // strings to "" and book_info to null. For example, mask 17 = 1 + 16 sets id and sort to 0
        // and keeps every other argument. The marker argument is never read.
        this((defaultMask & 1) != 0 ? Integer.valueOf(0) : id, (defaultMask & 2) != 0 ? "" : banner_pic, (defaultMask & 4) != 0 ? "" : banner_title, (defaultMask & 8) != 0 ? "" : banner_sub_title, (defaultMask & 16) != 0 ? Integer.valueOf(0) : sort, (defaultMask & 32) != 0 ? Integer.valueOf(0) : jump_type, (defaultMask & 64) != 0 ? "" : routePath, (defaultMask & 128) != 0 ? "" : url, (defaultMask & 256) != 0 ? null : book_info);
    }

    public DiscoverBannerBean() {
        // 511 = 2^9 − 1 sets all nine bits, so the instance starts with id, sort and jump_type at
        // 0, every string as "", and book_info null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }
}
