/*
 * Holds two lists of Book, one from JSON key favorites and one from recent_vods. The getters hand
 * back the stored lists themselves, cast from List<? extends Book> to List<Book>. Both lists are
 * null after the no-argument constructor, whose mask 3 sets both default bits.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;
import com.briroto.drama.ireel.tv.db.entity.Book;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChasingDramaBean {
    @SerializedName("favorites")
    private List<? extends Book> favorites;
    @SerializedName("recent_vods")
    private List<? extends Book> recent_vods;

    public ChasingDramaBean(List<? extends Book> recent_vods, List<? extends Book> favorites) {
        this.recent_vods = recent_vods;
        this.favorites = favorites;
    }

    public final List<Book> getFavorites() {
        // The cast is unchecked and copies nothing, and the result may be null.
        return (List<Book>) this.favorites;
    }

    public final List<Book> getRecent_vods() {
        return (List<Book>) this.recent_vods;
    }

    public final void setFavorites(List<? extends Book> favorites) {
        this.favorites = favorites;
    }

    public final void setRecent_vods(List<? extends Book> recent_vods) {
        this.recent_vods = recent_vods;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ChasingDramaBean(List recent_vods, List favorites, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : recent_vods, (mask & 2) != 0 ? null : favorites);
    }

    public ChasingDramaBean() {
        this(null, null, 3, null);
    }
}
