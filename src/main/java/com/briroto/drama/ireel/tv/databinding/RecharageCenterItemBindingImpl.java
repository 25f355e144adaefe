/*
 * Creates the recharge center item binding from an inflated view tree. The static id table assigns
 * slots 1 to 6, mapBindings fills an array of seven with the root at 0, and the private
 * constructor casts each slot into its superclass field. A dirty-flag word under this object's
 * lock tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 * setVariable stores nothing.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Maps R.layout.recharage_center_item (root, pack views, badge) onto RecharageCenterItemBinding; it has no
 * variable.
 */
public class RecharageCenterItemBindingImpl extends RecharageCenterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices must match the casts in the private constructor. For example, cl_pay at 1
        // becomes clPay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pay, 1);
        sViewsWithIds.put(R.id.tv_coins, 2);
        sViewsWithIds.put(R.id.tv_bonus, 3);
        sViewsWithIds.put(R.id.tv_pay, 4);
        sViewsWithIds.put(R.id.ll_hot_number, 5);
        sViewsWithIds.put(R.id.atv_hot_number, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecharageCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 equals the root slot plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecharageCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the parameter order, so index n feeds the nth view parameter
        // after the leading 0 field count.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5],
            (AppCompatTextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read. setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, and any nonzero value keeps hasPendingBindings true.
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
        // Returns true for every id, known or not, and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so nothing can report a change.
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
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, since field
     * initializers run after the superclass constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
