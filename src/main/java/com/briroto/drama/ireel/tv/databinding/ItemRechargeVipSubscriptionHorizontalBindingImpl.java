/*
 * Binds the horizontal VIP subscription item's root ConstraintLayout and eleven id-tagged views.
 * It has no variable, so binding passes only reset dirty state. The public constructor scans the
 * item's view tree into a 12-slot array. The private constructor passes each slot to the parent in
 * its parameter order, tags the root and calls invalidateAll so a first pass is queued.
 * mDirtyFlags, accessed under the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings.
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
 * Maps R.layout.item_recharge_vip_subscription_horizontal (11 views, bound by id) onto
 * ItemRechargeVipSubscriptionHorizontalBinding; it has no variable.
 */
public class ItemRechargeVipSubscriptionHorizontalBindingImpl extends ItemRechargeVipSubscriptionHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11, with three spacer views at slots 1, 2 and 11. The array
        // therefore needs 12 entries including the root at 0.
        sViewsWithIds.put(R.id.ttPaddingViewFirst, 1);
        sViewsWithIds.put(R.id.ttPaddingViewStart, 2);
        sViewsWithIds.put(R.id.clPay, 3);
        sViewsWithIds.put(R.id.imgVipBgIcon, 4);
        sViewsWithIds.put(R.id.imgVipIcon, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvPay, 7);
        sViewsWithIds.put(R.id.tvPayTime, 8);
        sViewsWithIds.put(R.id.tvDesc, 9);
        sViewsWithIds.put(R.id.tvRemark, 10);
        sViewsWithIds.put(R.id.ttPaddingViewEnd, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRechargeVipSubscriptionHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRechargeVipSubscriptionHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: pay container (slot 3), the two icons (4, 5), end spacer (11), first and
        // start spacers (1, 2), then the text views ending with the title at slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Returns true for every id and stores nothing, because this class holds no variable
        // field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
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
     * Never reaches a pass with this value, because the constructor's invalidateAll overwrites it
     * first.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
