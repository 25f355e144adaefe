/*
 * Binds item_home_discover_small by finding its seven views once, in the constructor, and then
 * tracking a single dirty flag, because the layout has no variables or expressions. The
 * constructor maps view ids to array slots, passes those slots to the parent's fields, resets the
 * root tag and marks the binding dirty. executeBindings then only clears that flag.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class ItemHomeDiscoverSmallBindingImpl extends ItemHomeDiscoverSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and each id below takes one slot from 1 to 6. That is
        // why mapBindings is asked for an array of 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttPaddingViewFirst, 1);
        sViewsWithIds.put(R.id.ttPaddingViewStart, 2);
        sViewsWithIds.put(R.id.ttPaddingViewEnd, 3);
        sViewsWithIds.put(R.id.ttCover, 4);
        sViewsWithIds.put(R.id.ttBookName, 5);
        sViewsWithIds.put(R.id.ttTagName, 6);
    }

    public ItemHomeDiscoverSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeDiscoverSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes clContainer. Each other argument reads the
        // slot its id was given above. For example, ttBookName gets bindings[5] because
        // R.id.ttBookName was put at 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the root carried while it was being mapped. setRootTag then attaches this
        // binding to the root view.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending. requestRebind asks the base class to
                // schedule executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate. Resetting the flag to 0 is what makes hasPendingBindings
        // return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
