/*
 * Concrete binding for the menu-list row. A static table maps six view ids to array slots.
 * mapBindings walks the inflated tree into a seven-slot array with the root in slot 0, and the
 * private constructor casts each slot into a parent field. The layout declares no variables, so
 * the dirty flag only records that a rebind was asked for, and executeBindings has nothing to
 * write to the views.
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

public class ItemHomeDiscoverMenuListBindingImpl extends ItemHomeDiscoverMenuListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns; slot 0
     * is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tt_title, 1);
        sViewsWithIds.put(R.id.tt_book_desc, 2);
        sViewsWithIds.put(R.id.tt_num, 3);
        sViewsWithIds.put(R.id.tt_book_tag, 4);
        sViewsWithIds.put(R.id.tt_cover, 5);
        sViewsWithIds.put(R.id.tt_item_play, 6);
    }

    public ItemHomeDiscoverMenuListBindingImpl(@Nullable DataBindingComponent component, @NonNull View v) {
        // The count 7 is one more than the highest slot in the table (6), so every mapped view has
        // a place in the array.
        this(component, v, ViewDataBinding.mapBindings(component, v, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeDiscoverMenuListBindingImpl(DataBindingComponent component, View v, Object[] objs) {
        // The casts follow the table: objs[2] becomes ttBookDesc because tt_book_desc maps to 2,
        // and objs[1] becomes ttTitle because tt_title maps to 1.
        super(component, v, 0, (RelativeLayout) objs[0], (TextView) objs[2], (TextView) objs[4], (ImageView) objs[5],
                (TextView) objs[6], (TextView) objs[3], (TextView) objs[1]);
        // Clears the tag that marked the root while the tree was being mapped.
        this.rlMenuRoot.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view finds this
        // instance.
        this.setRootTag(v);
        // Runs last so the rebind it schedules sees every field already set.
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
            // Only clears the flag: with no variables or expressions there are no view writes to
            // make.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object o) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int id) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }
}
