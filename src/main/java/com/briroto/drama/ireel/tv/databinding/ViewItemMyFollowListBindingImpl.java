/*
 * Creates the follow-list row binding from an inflated view tree. The static table assigns eight
 * ids to slots 1 to 8, mapBindings fills a nine-slot array with the root at 0, and the private
 * constructor casts each slot into a superclass field. A dirty-flag word guarded by this object's
 * lock records pending work. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. setVariable stores nothing.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Maps R.layout.view_item_my_follow_list (8 views, bound by id) onto ViewItemMyFollowListBinding;
 * it has no variable.
 */
public class ViewItemMyFollowListBindingImpl extends ViewItemMyFollowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array indices read back by the constructor casts. Renumbering one
        // without changing its cast breaks the mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irContentLayout, 1);
        sViewsWithIds.put(R.id.ttCover, 2);
        sViewsWithIds.put(R.id.ttCollectImg, 3);
        sViewsWithIds.put(R.id.ttCheckImg, 4);
        sViewsWithIds.put(R.id.ttTitle, 5);
        sViewsWithIds.put(R.id.tt_subtitle, 6);
        sViewsWithIds.put(R.id.ttNum, 7);
        sViewsWithIds.put(R.id.irViewContinue, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemMyFollowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemMyFollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically, not slot order. For example,
        // irViewContinue (slot 8) comes second, and the three ImageViews come as slots 4, 3, 2.
        // Same-type views would compile in any order, so the slot tied to each position matters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings read. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is used, and any nonzero value reports a pending rebind.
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
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so there is nothing to react to.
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
     * All ones only between the superclass constructor and the invalidateAll call, which sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
