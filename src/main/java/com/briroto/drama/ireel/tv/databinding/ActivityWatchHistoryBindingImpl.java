/*
 * Binds the watch history layout's root ConstraintLayout and five id-tagged views, then runs
 * binding passes that only reset dirty state. The public constructor scans the tree. The private
 * constructor hands the views to the parent in its parameter order, tags the root and calls
 * invalidateAll to queue the first pass. The watch history model is only stored. mDirtyFlags, read
 * and written under the instance lock, is what invalidateAll, hasPendingBindings and
 * executeBindings share.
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
 * Maps R.layout.activity_watch_history (5 views, bound by id) onto ActivityWatchHistoryBinding; it
 * keeps the watchHistoryViewModel that the screen passes and accepts no other id.
 */
public class ActivityWatchHistoryBindingImpl extends ActivityWatchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 for the title to 5 for the page status view. With the root in slot 0,
        // mapBindings needs 6 entries.
        sViewsWithIds.put(R.id.ttTitleView, 1);
        sViewsWithIds.put(R.id.ttRefreshLayout, 2);
        sViewsWithIds.put(R.id.tt_history_rc, 3);
        sViewsWithIds.put(R.id.ttHistoryRemove, 4);
        sViewsWithIds.put(R.id.ttPageStatusView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWatchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here must exceed the highest slot in sViewsWithIds, or that view would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWatchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: list (slot 3), remove text (4), page status (5),
        // refresh layout (2), then title (1).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.briroto.drama.ireel.tv.view.PageStatusView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.briroto.drama.ireel.tv.view.CommonTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero flag, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works for hasPendingBindings. requestRebind then schedules
            // executeBindings, which sets it back to 0.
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
        // Accepts only the watchHistoryViewModel id. Any other id returns false and changes
        // nothing.
        if (BR.watchHistoryViewModel == variableId) {
            setWatchHistoryViewModel((com.briroto.drama.ireel.tv.viewmodel.WatchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWatchHistoryViewModel(@Nullable com.briroto.drama.ireel.tv.viewmodel.WatchHistoryViewModel WatchHistoryViewModel) {
        // Marks nothing dirty, because executeBindings reads no value from the model.
        this.mWatchHistoryViewModel = WatchHistoryViewModel;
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
     * The all-ones start value never reaches a pass, because the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
