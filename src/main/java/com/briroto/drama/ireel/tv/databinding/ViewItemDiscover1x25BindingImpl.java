/*
 * Builds the 1x25 discover item binding. It pulls a title view and a horizontal recycler out of
 * the top-level views through ViewDataBinding.mapBindings, resets their binding tags and tags the
 * roots. A dirty-flag long guarded by synchronized(this) is the only mutable state. invalidateAll
 * sets it and asks for a rebind, hasPendingBindings checks it, and executeBindings clears it while
 * leaving both views unchanged.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemDiscover1x25BindingImpl extends ViewItemDiscover1x25Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null tables mean no included layouts, and views are matched by binding tag rather than
        // by id.
        sViewsWithIds = null;
    }

    public ViewItemDiscover1x25BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: slot 0 is the DiscoverTitleView and slot 1 the TTHorizontalRecyclerView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemDiscover1x25BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. A local field count of 0 means nothing is observed.
        super(bindingComponent, roots[0], 0
            , (com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView) bindings[1]
            , (com.briroto.drama.ireel.tv.view.DiscoverTitleView) bindings[0]
            );
        // Both tags were only needed by mapBindings and are cleared after it returns.
        this.recyclerView.setTag(null);
        this.ttDiscoverTitleView.setTag(null);
        // Tags every root view with this binding so that a later bind on it can find the binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 is enough for hasPendingBindings to report true.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
