/*
 * Concrete binding for the task item: mapBindings fills a ten-slot array with the root
 * LinearLayoutCompat at slot 0 and nine identified views at slots 1 to 9. The private constructor
 * then casts them into the parent's fields. One dirty-flag long, guarded by the instance lock, is
 * set by invalidateAll and cleared by executeBindings. With no variables and no observed fields, a
 * binding pass changes nothing on the views.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class IrItemTaskBindingImpl extends IrItemTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 9 in mapping order, not in the order of the parent's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ir_item_task_title, 1);
        sViewsWithIds.put(R.id.ir_item_task_stages, 2);
        sViewsWithIds.put(R.id.ir_item_task_content, 3);
        sViewsWithIds.put(R.id.ir_item_task_icon, 4);
        sViewsWithIds.put(R.id.ir_item_task_bonus, 5);
        sViewsWithIds.put(R.id.ir_item_task_icon_bonus, 6);
        sViewsWithIds.put(R.id.ir_item_task_go, 7);
        sViewsWithIds.put(R.id.ir_item_task_right, 8);
        sViewsWithIds.put(R.id.ir_item_task_complete, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public IrItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IrItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameter list. For example,
        // ir_item_task_bonus sits at slot 5 and becomes the first view argument, while
        // ir_item_task_title at slot 1 becomes the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a LinearLayoutCompat, so this cast must match the layout's top element.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough to keep hasPendingBindings true until the next executeBindings.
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
            // No variables are declared; the argument is ignored and every id gives the same
            // result.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
