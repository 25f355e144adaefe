/*
 * Locates the views of the multi-root player book info layout and tracks one dirty flag for a
 * binding pass that writes nothing. The constructor runs mapBindings over every root and hands the
 * views found to the parent in its parameter order. It then registers the binding on the roots and
 * marks it dirty. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags under the instance lock.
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
 * Maps R.layout.view_player_book_info (3 views, bound by id) onto ViewPlayerBookInfoBinding; it has
 * no variable.
 */
public class ViewPlayerBookInfoBindingImpl extends ViewPlayerBookInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is absent because imgCover is found
        // by its binding tag, not by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttVideoListTitle, 1);
        sViewsWithIds.put(R.id.ttVideoListDesc, 2);
        sViewsWithIds.put(R.id.ttImgArrow, 3);
    }

    public ViewPlayerBookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The value 4 is the slot count: slot 0 for the tagged imgCover, plus slots 1 to 3 from
        // sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewPlayerBookInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that let mapBindings find imgCover, which frees the view's tag
        // for other use.
        this.imgCover.setTag(null);
        // Stores this binding on the roots, so a later bind call on those views finds it instead
        // of building a new one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that runs executeBindings rather than binding at once.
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

    /**
     * Returns true for any id and stores nothing, since the layout declares no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Starts with every bit set. The constructor narrows it to 0x1 through invalidateAll, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
