/*
 * Connects the views of one inflated layout to a binding object and tracks whether that binding
 * has pending work. A static table gives each view that has an id a slot in the array that
 * mapBindings fills from the root. The private constructor passes slots 1 to 4 to the parent's
 * view fields. A single dirty-flag word, guarded by synchronizing on this, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which touches no view.
 * The profile view model can be set directly or through setVariable, and it is only stored.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class PersonalBonusRecodeBindingImpl extends PersonalBonusRecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; numbering starts at 1
        // because slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irTitleView, 1);
        sViewsWithIds.put(R.id.irRefreshLayout, 2);
        sViewsWithIds.put(R.id.rl_bonus_recode, 3);
        sViewsWithIds.put(R.id.ttPageStatusView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalBonusRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root in slot 0 plus the four table slots, so a newly mapped
        // view needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalBonusRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 is the first
        // view passed, as the refresh layout, and slot 1 is the second, as the title view. The 0
        // means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.briroto.drama.ireel.tv.view.PageStatusView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done, then setRootTag records this binding on
        // the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones start value
        // with 0x2 and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and later read or cleared by the rebind pass, so every access
        // locks on this.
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
        // Only id 11 is accepted; any other id returns false so the caller knows this binding has
        // no such variable, and a value of the wrong type makes the cast throw.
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
        // Only stores the reference in the inherited field: no dirty bit is set and no rebind is
        // requested.
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so a pass only marks everything clean;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
