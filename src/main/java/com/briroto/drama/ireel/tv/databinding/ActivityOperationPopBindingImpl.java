/*
 * Concrete binding for the operation pop-up. A static table maps three view ids to slots of a
 * bindings array, and the constructor casts those slots into the parent's fields. A dirty-flag
 * word records whether a rebind is pending. Setting the variable only stores it, because no
 * binding expression uses it, so executeBindings has nothing to apply beyond clearing the flags.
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
 * Maps R.layout.activity_operation_pop (3 views, bound by id) onto ActivityOperationPopBinding; it
 * keeps the emptyViewModel that the screen passes and accepts no other id.
 */
public class ActivityOperationPopBindingImpl extends ActivityOperationPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root view; mapBindings fills these
        // positions, and the constructor's casts must use the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tvButton, 2);
        sViewsWithIds.put(R.id.imageClose, 3);
    }

    public ActivityOperationPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOperationPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout put on the root for binding lookup; setRootTag then stores
        // this binding on the root so the library can find it from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit set on invalidation. Any nonzero value makes hasPendingBindings
            // true until executeBindings runs.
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
        // Any other id, such as BR.viewModel, returns false, so a caller passing the wrong id
        // learns that nothing was set.
        if (BR.emptyViewModel == variableId) {
            setEmptyViewModel((com.briroto.drama.ireel.tv.viewmodel.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.EmptyViewModel EmptyViewModel) {
        // Only stores the reference; no dirty bit is raised and no rebind is requested.
        this.mEmptyViewModel = EmptyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count is 0, so this is never
        // asked to react.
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
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
