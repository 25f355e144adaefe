/*
 * Concrete binding for the menu-other row. A static table assigns seven view ids to slots 1 to 7.
 * mapBindings fills an eight-slot array with the root in slot 0, and the private constructor casts
 * each slot into the matching parent field. No variables exist, so the dirty flag only tracks that
 * a rebind was requested, and executing it changes no view.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.TagFlowLayout;

public class ItemHomeDiscoverMenuOtherBindingImpl extends ItemHomeDiscoverMenuOtherBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_contain, 1);
        sViewsWithIds.put(R.id.tt_title, 2);
        sViewsWithIds.put(R.id.tt_book_tag, 3);
        sViewsWithIds.put(R.id.tt_book_desc, 4);
        sViewsWithIds.put(R.id.tt_num, 5);
        sViewsWithIds.put(R.id.tt_item_play, 6);
        sViewsWithIds.put(R.id.tt_cover, 7);
    }

    public ItemHomeDiscoverMenuOtherBindingImpl(@Nullable DataBindingComponent component, @NonNull View v) {
        // Eight slots hold the root in slot 0 plus the seven mapped ids in slots 1 through 7.
        this(component, v, ViewDataBinding.mapBindings(component, v, 8, sIncludes, sViewsWithIds));
    }

    private ItemHomeDiscoverMenuOtherBindingImpl(DataBindingComponent component, View v, Object[] objs) {
        // The casts follow the table: objs[3] is cast to TagFlowLayout for ttBookTag because
        // tt_book_tag maps to 3, and objs[7] becomes ttCover because tt_cover maps to 7.
        super(component, v, 0, (FrameLayout) objs[0], (RelativeLayout) objs[1],
                (TextView) objs[4], (TagFlowLayout) objs[3], (ImageView) objs[7],
                (TextView) objs[6], (TextView) objs[5], (TextView) objs[2]);
        // Clears the tag that marked the root FrameLayout for mapping.
        this.cardVideo.setTag(null);
        // Attaches this binding to the root so that a lookup from that view returns this instance.
        this.setRootTag(v);
        // Comes after the fields and tags are set, so the rebind it schedules runs on a complete
        // binding.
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
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }
}
