/*
 * Fills the parent's three view fields from the array that ViewDataBinding.mapBindings builds,
 * clears the views' binding tags and schedules a first binding pass. Its only state is one
 * dirty-flag long guarded by synchronized(this). invalidateAll sets the flag, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view, because nothing here is bound
 * to variables or observables.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDiscoverTitleViewBindingImpl extends ViewDiscoverTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings finds all three views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewDiscoverTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 3 sets the size of the bindings array. Slot 0 holds the title, slot 1 the image and
        // slot 2 the subtitle, which is not the order of the parent constructor's parameters.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewDiscoverTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // mapBindings found these views by their tags, so the tags are reset to null once mapping
        // is done.
        this.ttImg.setTag(null);
        this.ttSubtitle.setTag(null);
        this.ttTitle.setTag(null);
        // The layout's top-level views arrive as an array. roots[0] becomes the binding root, and
        // setRootTag marks every root with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
