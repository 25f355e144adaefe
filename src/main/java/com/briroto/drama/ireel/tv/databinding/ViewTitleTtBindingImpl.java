/*
 * Binds the title-bar layout, which is inflated as several top-level views rather than one root,
 * so it works from a View array. mapBindings collects six slots across all those roots: slot 0 is
 * the left container, and slots 1 to 5 come from the id map. The first root is passed as the
 * binding's root, and every root is tagged with this binding. The first bind pass only clears the
 * dirty flags.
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
 * Maps R.layout.view_title_tt (5 views, bound by id) onto ViewTitleTtBinding; it has no variable.
 */
public class ViewTitleTtBindingImpl extends ViewTitleTtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TTIvLeft, 1);
        sViewsWithIds.put(R.id.TTTvLeft, 2);
        sViewsWithIds.put(R.id.TTTvCenter, 3);
        sViewsWithIds.put(R.id.TTTvRight, 4);
        sViewsWithIds.put(R.id.TTIvRight, 5);
    }

    public ViewTitleTtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: the tagged left container in slot 0, plus the five ids mapped to slots 1 to
        // 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewTitleTtBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow field order. For example, TTTvCenter takes slot 3 because
        // R.id.TTTvCenter maps to 3, while TTReLeft takes slot 0.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // TTReLeft carried the tag that placed it in slot 0; clearing it leaves the view untagged
        // once it has been mapped.
        this.TTReLeft.setTag(null);
        // Tags each top-level view, so a lookup from any of them finds this binding.
        setRootTag(roots);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
