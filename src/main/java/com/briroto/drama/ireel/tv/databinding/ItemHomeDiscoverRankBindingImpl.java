/*
 * Concrete binding for the rank row. A static table maps seven view ids to slots 1 to 7.
 * mapBindings fills an eight-slot array with the ConstraintLayout root in slot 0, and the private
 * constructor casts every slot into a parent field. No variables are declared, so the dirty flag
 * only records that a rebind was asked for, and executing it leaves the views untouched.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class ItemHomeDiscoverRankBindingImpl extends ItemHomeDiscoverRankBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are the array indexes that the constructor casts from; changing one
     * requires changing the matching cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tt_cover, 1);
        sViewsWithIds.put(R.id.tt_book_name, 2);
        sViewsWithIds.put(R.id.tt_tag_name, 3);
        sViewsWithIds.put(R.id.rank_num_big, 4);
        sViewsWithIds.put(R.id.rank_num_small, 5);
        sViewsWithIds.put(R.id.rank_num, 6);
        sViewsWithIds.put(R.id.rank_group, 7);
    }

    public ItemHomeDiscoverRankBindingImpl(@Nullable DataBindingComponent component, @NonNull View v) {
        // Eight slots hold the root in slot 0 plus the seven ids in slots 1 through 7.
        this(component, v, ViewDataBinding.mapBindings(component, v, 8, sIncludes, sViewsWithIds));
    }

    private ItemHomeDiscoverRankBindingImpl(DataBindingComponent component, View v, Object[] objs) {
        // The casts follow the table: rank_group maps to 7, so objs[7] becomes rankGroup, and
        // tt_cover maps to 1, so objs[1] becomes ttCover.
        super(component, v, 0, (ConstraintLayout) objs[0], (Group) objs[7], (TextView) objs[6],
                (ImageView) objs[4], (ImageView) objs[5], (TextView) objs[2], (ImageView) objs[1],
                (TextView) objs[3]);
        // Clears the tag that marked the root for mapping.
        this.clContainer.setTag(null);
        // Attaches this binding to the root so that a lookup from that view returns this instance.
        this.setRootTag(v);
        // Runs last so the rebind it schedules sees every field in place.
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
            // Only clears the flag, since no expressions write into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object o) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int id) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }
}
