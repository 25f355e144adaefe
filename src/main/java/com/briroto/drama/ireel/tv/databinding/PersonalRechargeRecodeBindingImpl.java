/*
 * Connects the four id-bearing views of the recharge record layout, plus its root
 * ConstraintLayout, to a binding object. A static table maps each view id to a slot in the array
 * that mapBindings fills from the root. The private constructor passes those slots to the parent
 * in its parameter order. One dirty-flag word, locked on this, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, and the profile view model is only stored.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class PersonalRechargeRecodeBindingImpl extends PersonalRechargeRecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts.
        sIncludes = null;
        // Values are array slots from 1 to 4; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irTitleView, 1);
        sViewsWithIds.put(R.id.irRefreshLayout, 2);
        sViewsWithIds.put(R.id.rlChargeRecode, 3);
        sViewsWithIds.put(R.id.ttPageStatusView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalRechargeRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalRechargeRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the refresh layout first, so slot 2 comes before slot 1, the title
        // view. The 0 means no observable fields are tracked, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.briroto.drama.ireel.tv.view.PageStatusView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so the all-ones start value becomes 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with the later rebind pass, so each access locks on this.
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
        // Only id 11 is accepted; other ids return false, and a value of another type makes the
        // cast throw.
        if (11 == variableId) {
            setProfileViewModel((com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel ProfileViewModel) {
        // Stores the reference only; nothing is marked dirty and no rebind is requested.
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
