/*
 * Maps the two views of the 1x1 discover item, a title view and a RecyclerView, out of the
 * top-level views passed in, then clears their binding tags and tags the roots with this binding.
 * Binding state is a single dirty-flag long under synchronized(this). invalidateAll raises it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings lowers it without touching
 * either view.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemDiscover1x1BindingImpl extends ViewItemDiscover1x1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id table, so both views are found by their binding tags.
        sViewsWithIds = null;
    }

    public ViewItemDiscover1x1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: slot 0 holds the DiscoverTitleView and slot 1 the RecyclerView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemDiscover1x1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The top-level views arrive as an array, and the first one, roots[0], is used as the
        // binding root.
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.briroto.drama.ireel.tv.view.DiscoverTitleView) bindings[0]
            );
        // The tags that mapBindings used to find these views are reset once mapping is done.
        this.recyclerView.setTag(null);
        this.ttDiscoverTitleView.setTag(null);
        // Every entry in roots is tagged, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so 1 is enough.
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
        // Returns true for every variable id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since neither view has a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
