/*
 * Concrete binding for the no-mark-split row. It is built from an array of root views rather than
 * a single view. Slots 0 to 2 come from views that carry layout tags and slots 3 to 8 come from
 * the id table. The private constructor casts all nine slots into the parent's fields and uses
 * v[0] as the root. As in the other rows, no variables exist, so the dirty flag only records a
 * pending rebind.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.DiscoverTitleView;

public class ItemHomeDiscoverNoMarkSplitBindingImpl extends ItemHomeDiscoverNoMarkSplitBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Starts at slot 3 because slots 0 to 2 are taken by the title view, the menu container and
     * the padding view, which are located by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tt_title, 3);
        sViewsWithIds.put(R.id.tt_book_desc, 4);
        sViewsWithIds.put(R.id.tt_num, 5);
        sViewsWithIds.put(R.id.tt_book_tag, 6);
        sViewsWithIds.put(R.id.tt_cover, 7);
        sViewsWithIds.put(R.id.tt_item_play, 8);
    }

    public ItemHomeDiscoverNoMarkSplitBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] v) {
        // Nine slots cover the three tagged views in slots 0 to 2 plus six mapped ids in slots 3
        // to 8.
        this(component, v, ViewDataBinding.mapBindings(component, v, 9, sIncludes, sViewsWithIds));
    }

    private ItemHomeDiscoverNoMarkSplitBindingImpl(DataBindingComponent component, View[] v, Object[] objs) {
        // For example, objs[8] becomes ttItemPlay because tt_item_play maps to 8, and objs[0], a
        // tagged slot, becomes ttDiscoverTitleView.
        super(component, v[0], 0, (RelativeLayout) objs[1], (TextView) objs[4],
                (TextView) objs[6], (ImageView) objs[7],
                (DiscoverTitleView) objs[0], (TextView) objs[8], (TextView) objs[5], (View) objs[2],
                (TextView) objs[3]);
        // These three views were found through their tags, so each tag is cleared once its view is
        // captured.
        this.rlMenuRoot.setTag(null);
        this.ttDiscoverTitleView.setTag(null);
        this.ttPaddingView.setTag(null);
        // Takes the whole array, so every root view is linked to this binding and not only v[0].
        this.setRootTag(v);
        // Comes after fields and tags are settled, so the scheduled rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because no expressions write into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object o) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int id) {
        // No observable fields are bound, so a change never requests a rebind.
        return false;
    }
}
