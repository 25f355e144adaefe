/*
 * Connects the sixteen id-bearing views of the recharge center layout, plus its root, to a binding
 * object and tracks pending work with one dirty-flag word. mapBindings walks the root and fills an
 * array whose slots come from the static id table. The private constructor reorders those slots
 * into the parent's parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * the flag under a lock on this. The recharge view model can be set directly or through
 * setVariable, and it is only stored.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class PersonalRechargeCenterBindingImpl extends PersonalRechargeCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means there are no included layouts to resolve.
        sIncludes = null;
        // Values 1 to 16 are array slots; slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irTitleView, 1);
        sViewsWithIds.put(R.id.clSubscription, 2);
        sViewsWithIds.put(R.id.svSubscription, 3);
        sViewsWithIds.put(R.id.svSubscriptionHorizontal, 4);
        sViewsWithIds.put(R.id.viewSubscriptionInfo, 5);
        sViewsWithIds.put(R.id.tvNote, 6);
        sViewsWithIds.put(R.id.rltLimitView, 7);
        sViewsWithIds.put(R.id.rlChargeContent, 8);
        sViewsWithIds.put(R.id.tvAggrement, 9);
        sViewsWithIds.put(R.id.llAggrementContent, 10);
        sViewsWithIds.put(R.id.tvAggrementContentStart, 11);
        sViewsWithIds.put(R.id.tvAggrementContentSubStart, 12);
        sViewsWithIds.put(R.id.tvAggrementContentSubMiddle, 13);
        sViewsWithIds.put(R.id.tvAggrementContentSubEnd, 14);
        sViewsWithIds.put(R.id.tvAggrementContentEnd, 15);
        sViewsWithIds.put(R.id.ttPageStatusView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalRechargeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the 16 table entries, so a newly mapped
        // view needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PersonalRechargeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in the order of its field names, so slots are picked out of
        // order: tvAggrementContentEnd is slot 15 but the tenth view argument, and
        // ttPageStatusView is slot 16 but the eighth. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.briroto.drama.ireel.tv.view.RechargeLimitedTimeView) bindings[7]
            , (com.briroto.drama.ireel.tv.view.RechargeSubscriptionView) bindings[3]
            , (com.briroto.drama.ireel.tv.view.RechargeSubscriptionHorizontalView) bindings[4]
            , (com.briroto.drama.ireel.tv.view.PageStatusView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.briroto.drama.ireel.tv.view.UserSubscriptionInfoView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x2 and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with the rebind pass, so every read and write locks on this.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 12 is accepted; any other id returns false, and a value that is not a
        // RechargeViewModel makes the cast throw.
        if (12 == variableId) {
            setRechargeViewModel((com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel RechargeViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mRechargeViewModel = RechargeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only marks the binding clean until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
