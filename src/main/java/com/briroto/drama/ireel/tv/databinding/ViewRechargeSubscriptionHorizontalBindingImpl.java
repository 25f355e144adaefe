/*
 * Locates the views of the horizontal subscription layout and keeps a dirty flag for a binding
 * pass with nothing to write. mapBindings fills three slots from the single root. The constructor
 * casts them into the parent's order, clears the root's tag, registers the binding and calls
 * invalidateAll. The instance lock guards mDirtyFlags, which is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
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
 * Maps R.layout.view_recharge_subscription_horizontal (2 views, bound by id) onto
 * ViewRechargeSubscriptionHorizontalBinding; it has no variable.
 */
public class ViewRechargeSubscriptionHorizontalBindingImpl extends ViewRechargeSubscriptionHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id values are app-wide, so these ids equal the vertical layout's; the slot mapping is
        // the same, with slot 0 left for the tagged root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rlSubscriptionView, 2);
    }

    public ViewRechargeSubscriptionHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 3 covers the root slot plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRechargeSubscriptionHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container from slot 0, then the list from slot 2, then the title
        // from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Because clSubscription is the root, this clears the root's binding tag.
        this.clSubscription.setTag(null);
        // Attaches this binding to the root so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still due: after construction, or after invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since the layout has no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * All bits set at first; the constructor's invalidateAll lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
