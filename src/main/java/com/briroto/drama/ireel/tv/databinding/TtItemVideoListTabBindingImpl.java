/*
 * Builds the concrete tab binding. mapBindings walks the inflated tt_item_video_list_tab tree into
 * a three-slot array: slot 0 holds the root ConstraintLayout, and slots 1 and 2 hold the views
 * registered in sViewsWithIds. The title and line go to the public parent fields, while the root
 * is kept in a private field. With no variables, the dirty flag only records that a pass was
 * requested, and executeBindings just clears it.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class TtItemVideoListTabBindingImpl extends TtItemVideoListTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indices read in the private constructor: the title at
        // 1 and the line at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tt_tab_title, 1);
        sViewsWithIds.put(R.id.tt_view_line, 2);
    }
    /**
     * Starts as -1L with all bits set, so hasPendingBindings is already true before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TtItemVideoListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 3, which is the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TtItemVideoListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings relied on; setRootTag next records this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this binding uses; requestRebind then schedules the
                // pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and false is the only result.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
