/*
 * Maps the inflated views of the split discover list layout into the base class fields, then runs
 * a dirty-flag cycle that has nothing to bind. invalidateAll marks the binding dirty and requests
 * a rebind, hasPendingBindings reports that state, and executeBindings clears it. All access to
 * the flag word happens under the binding's own lock.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemDiscoverListSplitBindingImpl extends ViewItemDiscoverListSplitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ViewItemDiscoverListSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // With no include table and no id table, mapBindings finds both views purely by their tags
    // among the given roots and returns a two-slot array.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private ViewItemDiscoverListSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 holds the title view and slot 1 the RecyclerView, so the slots are passed in swapped
    // order to match the base constructor.
    super(bindingComponent, roots[0], 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.briroto.drama.ireel.tv.view.DiscoverTitleView) bindings[0]
        );
    this.recyclerView.setTag(null);
    this.ttDiscoverTitleView.setTag(null);
    // Every root in the array gets this binding as its tag, and roots[0] serves as the binding's
    // root view.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 0 replaces the all-ones start value; any nonzero value keeps
        // hasPendingBindings true until executeBindings resets it.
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
    // Accepts any id and value without storing them.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout has no observed fields, so no change can trigger a rebind.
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
