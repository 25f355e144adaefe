/*
 * Binds the book item's root ConstraintLayout, cover and title, with binding passes that only
 * reset dirty state. The public constructor maps the tree into 3 slots. The private constructor
 * hands slots 1 and 2 to the parent, tags the root and queues a first pass through invalidateAll.
 * mDirtyFlags, guarded by the instance lock, carries the pending state between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Maps R.layout.item_vip_center_book_list (root, cover, title) onto ItemVipCenterBookListBinding; it has
 * no variable.
 */
public class ItemVipCenterBookListBindingImpl extends ItemVipCenterBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the snake-case ids iv_cover and tv_title, placed in slots 1 and 2. With the
        // root at 0, the array size is 3.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipCenterBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipCenterBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameter order: cover (1), then title (2).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero, so a pass is pending until executeBindings resets the flags.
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
        // Returns true for any id without storing anything, because no variable field exists here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the views or the variable, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
