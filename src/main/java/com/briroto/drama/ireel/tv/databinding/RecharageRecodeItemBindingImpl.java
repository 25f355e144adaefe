/*
 * Creates the recharge record row binding. A static table gives four ids slots 1 to 4, mapBindings
 * fills a five-slot array with the root at 0, and the private constructor casts the slots into the
 * superclass fields. Pending work is tracked in a dirty-flag word under this object's lock.
 * invalidateAll sets it, and executeBindings clears it without updating any view.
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
 * Maps R.layout.recharage_recode_item (4 views, bound by id) onto RecharageRecodeItemBinding; it
 * has no variable.
 */
public class RecharageRecodeItemBindingImpl extends RecharageRecodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the bindings index the constructor reads. For example, tv_bonus at 2
        // becomes tvBonus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCoins, 1);
        sViewsWithIds.put(R.id.tv_bonus, 2);
        sViewsWithIds.put(R.id.tvPayValue, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecharageRecodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecharageRecodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so slot 2 (tv_bonus) comes before slot
        // 1 (tvCoins).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings consumed. setRootTag then stores this binding on the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures executeBindings runs once for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices, and a nonzero value means a rebind is pending.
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
        // Accepts every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this never reports a change.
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
     * Starts as all ones after the superclass constructor and becomes 0x1 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
