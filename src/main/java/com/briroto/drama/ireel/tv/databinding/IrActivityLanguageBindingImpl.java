/*
 * Binds the language screen's views: mapBindings fills a 3-slot array with the root at slot 0, the
 * title view at 1 and the list at 2. The private constructor passes the two views with ids up to
 * the superclass and keeps the root itself. Construction marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag because no view depends on the view model.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.LanguageViewModel;

public class IrActivityLanguageBindingImpl extends IrActivityLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irTitleView, 1);
        sViewsWithIds.put(R.id.irLanguageRc, 2);
    }
    /**
     * The root ConstraintLayout from slot 0, held here because the superclass has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public IrActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IrActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CommonTitleView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared once mapping is done; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag bit in use; hasPendingBindings stays true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers of mDirtyFlags, so readers on other threads see a settled
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void setLanguageViewModel(@Nullable LanguageViewModel LanguageViewModel) {
        // Only stores the model; no rebind is requested, and no view reads it.
        this.mLanguageViewModel = LanguageViewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the sole accepted id: setVariable(6, vm) returns true, and setVariable(7, vm)
        // returns false with nothing stored.
        if (6 == variableId) {
            setLanguageViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones after the superclass constructor, then narrowed to 0x2 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
