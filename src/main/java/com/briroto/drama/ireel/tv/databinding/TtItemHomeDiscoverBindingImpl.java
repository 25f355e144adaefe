/*
 * Builds the home discover item binding by mapping five views from an inflated tree and passing
 * them to the parent's constructor. The card root is found as slot 0, and the other four views
 * come through the ID table in the static block. With no variables or observable fields, the only
 * state is mDirtyFlags under the instance lock. invalidateAll sets it to 1 and schedules a rebind,
 * and executeBindings sets it back to 0.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TtItemHomeDiscoverBindingImpl extends TtItemHomeDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public TtItemHomeDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View boundView) {
        // Five slots: the root plus the four IDs listed in the table below.
        this((DataBindingComponent) bindingComponent, (View) boundView, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) boundView, (int) 5, (ViewDataBinding.IncludedLayouts) sIncludes, (SparseIntArray) sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
   
    @Override
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private TtItemHomeDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order and parameter order differ: bindings[4] fills tSubtitle and bindings[3] fills
        // tTitle, matching the table entries for R.id.tSubtitle and R.id.tTitle.
        super(bindingComponent, root, 0, ((AppCompatTextView) bindings[2]) ,((ConstraintLayout) bindings[0]), ((ImageView) bindings[1]), ((TextView) bindings[4]), ((TextView) bindings[3]));
        // Only the root's tag is cleared because it is the one view located without an ID entry.
        this.clCard.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dzCover, 1);
        sViewsWithIds.put(R.id.atvBottomTag, 2);
        sViewsWithIds.put(R.id.tTitle, 3);
        sViewsWithIds.put(R.id.tSubtitle, 4);
    }
}
