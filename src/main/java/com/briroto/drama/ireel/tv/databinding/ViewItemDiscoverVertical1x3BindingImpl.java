/*
 * Fills the one-by-three discover item's base fields from the inflated views and keeps a
 * dirty-flag word that marks a pending rebind. The binding has nothing to bind. The constructor
 * ends with invalidateAll, which sets the flag and requests a rebind. executeBindings later only
 * clears the flag, and hasPendingBindings reads it under the same lock.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemDiscoverVertical1x3BindingImpl extends ViewItemDiscoverVertical1x3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ViewItemDiscoverVertical1x3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks the root views and places the three tagged views in an array by tag index,
    // since no id table is given.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ViewItemDiscoverVertical1x3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 is the title view, slot 1 the RecyclerView and slot 2 the padding view, so slots 1
    // and 0 come first to match the base constructor.
    super(bindingComponent, roots[0], 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.briroto.drama.ireel.tv.view.DiscoverTitleView) bindings[0]
        , (android.view.View) bindings[2]
        );
    this.recyclerView.setTag(null);
    this.ttDiscoverTitleView.setTag(null);
    this.ttPaddingView.setTag(null);
    // Tags each root with this binding, and the first root becomes the binding's root view.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 over the initial all-ones value still counts as pending, because only zero
        // means clean.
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
    // Any id is accepted and its value dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes are ignored.
    return false;
  }

  // The layout declares no variables, so binding only clears the dirty state.
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
