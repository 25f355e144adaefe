/*
 * Describes one section of a discovery page: a title and subtitle, a sort order, a style string, a
 * list of books, a list of banners, an optional split Book and two display flags. The first six
 * fields carry JSON keys for Gson. banner_list, menu_split, needShowTitle and lastIndex have no
 * annotation, so Gson matches them only by field name, and the longer constructors and the setters
 * assign them directly. The two shorter constructors delegate to the ten-argument one and fill the
 * values they omit with null and false.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;
import com.briroto.drama.ireel.tv.db.entity.Book;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 分类短剧数据
 */
public final class DiscoverMenuBean {

    @SerializedName(value = "id")
    private Integer id;
    @SerializedName(value = "menu_title")
    private String menu_title;
    @SerializedName(value = "menu_sub_title")
    private String menu_sub_title;
    @SerializedName(value = "sort")
    private Integer sort;
    @SerializedName(value = "style")
    private String style;
    /**
     * Declared with a wildcard so that a list of any Book subtype can be stored here; getBook_list
     * hands the same list back typed as List<Book>.
     */
    @SerializedName(value = "book_list")
    private List<? extends Book> book_list;
    /**
     * Gson matches this field, and the three below it, by field name if the JSON happens to
     * contain those keys.
     */
    private List<DiscoverBannerBean> banner_list;
    private Book menu_split;

    /**
     * These display flags are only ever stored; nothing in this class derives them from the lists
     * or from the section's position.
     */
    private boolean needShowTitle;
    private boolean lastIndex;

    /**
     * All other constructors end here. The lists are stored by reference, not copied, so later
     * changes to a list passed in show through getBook_list and getBanner_list.
     */
    public DiscoverMenuBean(Integer id, String menu_title, String menu_sub_title, Integer sort, String style, List<? extends Book> book_list, List<DiscoverBannerBean> banner_list, Book menu_split, boolean needShowTitle, boolean lastIndex) {
        this.id = id;
        this.menu_title = menu_title;
        this.menu_sub_title = menu_sub_title;
        this.sort = sort;
        this.style = style;
        this.book_list = book_list;
        this.banner_list = banner_list;
        this.menu_split = menu_split;
        this.needShowTitle = needShowTitle;
        this.lastIndex = lastIndex;
    }

    /** A banner or book-list section: no split book, not first, not last. */
    public DiscoverMenuBean(Integer id, String menu_title, String menu_sub_title, Integer sort, String style, List<? extends Book> book_list, List<DiscoverBannerBean> banner_list) {
        this(id, menu_title, menu_sub_title, sort, style, book_list, banner_list, null, false, false);
    }

    /**
     * Same as the full constructor with lastIndex fixed to false; lastIndex can still be changed
     * afterwards through setLastIndex.
     */
    public DiscoverMenuBean(Integer id, String menu_title, String menu_sub_title, Integer sort, String style, List<? extends Book> book_list, List<DiscoverBannerBean> banner_list, Book menu_split, boolean needShowTitle) {
        this(id, menu_title, menu_sub_title, sort, style, book_list, banner_list, menu_split, needShowTitle, false);
    }

    public final List<DiscoverBannerBean> getBanner_list() {
        return this.banner_list;
    }

    /**
     * Unchecked cast of the stored wildcard list. It returns that same list object, or null when
     * no list was set.
     */
    public final List<Book> getBook_list() {
        return (List<Book>) this.book_list;
    }

    public final Integer getId() {
        return this.id;
    }

    public final boolean getLastIndex() {
        return this.lastIndex;
    }

    public final Book getMenu_split() {
        return this.menu_split;
    }

    public final String getMenu_sub_title() {
        return this.menu_sub_title;
    }

    public final String getMenu_title() {
        return this.menu_title;
    }

    public final boolean getNeedShowTitle() {
        return this.needShowTitle;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final String getStyle() {
        return this.style;
    }

    public final void setBanner_list(List<DiscoverBannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public final void setBook_list(List<? extends Book> book_list) {
        this.book_list = book_list;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLastIndex(boolean lastIndex) {
        this.lastIndex = lastIndex;
    }

    public final void setMenu_split(Book menu_split) {
        this.menu_split = menu_split;
    }

    public final void setMenu_sub_title(String menu_sub_title) {
        this.menu_sub_title = menu_sub_title;
    }

    public final void setMenu_title(String menu_title) {
        this.menu_title = menu_title;
    }

    public final void setNeedShowTitle(boolean needShowTitle) {
        this.needShowTitle = needShowTitle;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final void setStyle(String style) {
        this.style = style;
    }

    // Each bit set in defaultMask replaces the matching parameter with its default value.
    public DiscoverMenuBean(Integer id, String menu_title, String menu_sub_title, Integer sort, String style, List book_list, List banner_list, Book menu_split, boolean needShowTitle, boolean lastIndex, int defaultMask, DefaultConstructorMarker marker) {
        // Bits run from bit 0 (1) for id to bit 9 (512) for lastIndex. id and sort default to 0,
        // the three strings to "", the two lists and menu_split to null, and both flags to false.
        // For example, mask 40 = 8 + 32 sets sort to 0 and book_list to null and keeps everything
        // else. The marker argument is never read.
        this((defaultMask & 1) != 0 ? Integer.valueOf(0) : id, (defaultMask & 2) != 0 ? "" : menu_title, (defaultMask & 4) != 0 ? "" : menu_sub_title, (defaultMask & 8) != 0 ? Integer.valueOf(0) : sort, (defaultMask & 16) != 0 ? "" : style, (defaultMask & 32) != 0 ? null : book_list, (defaultMask & 64) != 0 ? null : banner_list, (defaultMask & 128) != 0 ? null : menu_split, (defaultMask & 256) != 0 ? false : needShowTitle, (defaultMask & 512) != 0 ? false : lastIndex);
    }

    public DiscoverMenuBean() {
        // 1023 = 2^10 − 1 sets all ten bits, so every field takes its default and both lists start
        // as null, not as empty lists.
        this(null, null, null, null, null, null, null, null, false, false, 1023, null);
    }
}
