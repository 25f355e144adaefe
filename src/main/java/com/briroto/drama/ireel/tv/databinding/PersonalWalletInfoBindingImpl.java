/*
 * Builds the wallet info binding from an inflated view tree. A static table gives each id its slot
 * in the array that mapBindings fills, and the private constructor casts those slots into the
 * superclass fields. A dirty-flag word, guarded by this object's lock, records pending work. The
 * constructor sets it through invalidateAll, and executeBindings clears it without touching any
 * view. setVariable routes only BR.myWalletViewModel to the setter and reports false for every
 * other id.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.BR;
import com.briroto.drama.ireel.tv.R;

/**
 * Maps R.layout.personal_wallet_info (9 views, bound by id) onto PersonalWalletInfoBinding; it
 * keeps the myWalletViewModel that the screen passes and accepts no other id.
 */
public class PersonalWalletInfoBindingImpl extends PersonalWalletInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1, and each number must match the bindings index the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irTitleView, 1);
        sViewsWithIds.put(R.id.tv_user_money, 2);
        sViewsWithIds.put(R.id.tvUserBonus, 3);
        sViewsWithIds.put(R.id.irTopUp, 4);
        sViewsWithIds.put(R.id.clCharageRecode, 5);
        sViewsWithIds.put(R.id.clBonusRecode, 6);
        sViewsWithIds.put(R.id.clEpisodesUnlocked, 7);
        sViewsWithIds.put(R.id.irAutoUnlock, 8);
        sViewsWithIds.put(R.id.tvAutoStatus, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalWalletInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine mapped ids at indices 1 to 9. A smaller size
        // would leave index 9 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalWalletInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. For example,
        // tv_user_money is slot 2 but fills the last parameter, tvUserMoney. The leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and hasPendingBindings reads this word under
            // the same lock.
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
        if (BR.myWalletViewModel == variableId) {
            setMyWalletViewModel((com.briroto.drama.ireel.tv.viewmodel.MyWalletViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyWalletViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.MyWalletViewModel MyWalletViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // keep their state when the model changes.
        this.mMyWalletViewModel = MyWalletViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to react to.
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
     * Field initializers run after the superclass constructor. This all-ones value therefore lasts
     * only until invalidateAll in the constructor body sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
