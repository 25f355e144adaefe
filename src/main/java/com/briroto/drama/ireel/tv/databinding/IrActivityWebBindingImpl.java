/*
 * Concrete binding for the web screen layout: mapBindings gathers the root and three identified
 * views into a four-slot array, which the private constructor casts into the parent's fields.
 * Pending work is tracked by one dirty-flag long under the instance lock, set by invalidateAll and
 * cleared by executeBindings. The web view model is stored for the getter, but no view reads it
 * during binding.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class IrActivityWebBindingImpl extends IrActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the title, web view and progress bar; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.ir_title_view, 1);
        sViewsWithIds.put(R.id.ir_web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IrActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IrActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            , (com.briroto.drama.ireel.tv.web.IRLollipopFixedWebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for its first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 keeps hasPendingBindings true until executeBindings runs.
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
        // 5 is the irWebViewModel variable id
        if (5 == variableId) {
            setIrWebViewModel((com.briroto.drama.ireel.tv.viewmodel.IRWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 5 is rejected with false; a value for id 5 that is not an
            // IRWebViewModel fails the cast.
            return variableSet;
    }

    public void setIrWebViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.IRWebViewModel IrWebViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mIrWebViewModel = IrWebViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
