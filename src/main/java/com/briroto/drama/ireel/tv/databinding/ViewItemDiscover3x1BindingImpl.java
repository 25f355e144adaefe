/*
 * Concrete binding for the 3x1 discover item. ViewDataBinding.mapBindings finds the title view and
 * the horizontal recycler among the top-level views, then the constructor clears their tags, tags
 * the roots and requests a first pass. State is a single dirty-flag long under synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings resets it without
 * updating either view.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemDiscover3x1BindingImpl extends ViewItemDiscover3x1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table and no includes, the views are matched only by their binding tags.
        sViewsWithIds = null;
    }

    public ViewItemDiscover3x1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: slot 0 is the DiscoverTitleView and slot 1 the TTHorizontalRecyclerView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemDiscover3x1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root, and the count of 0 means no observable fields.
        super(bindingComponent, roots[0], 0
            , (com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView) bindings[1]
            , (com.briroto.drama.ireel.tv.view.DiscoverTitleView) bindings[0]
            );
        // Tags used during mapping are reset to null.
        this.recyclerView.setTag(null);
        this.ttDiscoverTitleView.setTag(null);
        // Every view in roots is tagged with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass; here the value is 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; neither view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
