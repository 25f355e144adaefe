package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemDiscoverRankBindingImpl extends ViewItemDiscoverRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ViewItemDiscoverRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three tagged views are collected by tag alone, because both lookup tables are null.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ViewItemDiscoverRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 is the background view, slot 1 the title and slot 2 the horizontal RecyclerView, so
    // the last two are passed swapped to fit the base constructor.
    super(bindingComponent, roots[0], 0
        , (android.view.View) bindings[0]
        , (com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView) bindings[2]
        , (com.briroto.drama.ireel.tv.view.DiscoverTitleView) bindings[1]
        );
    // The tags used for mapping are cleared on all three views.
    this.imageBg.setTag(null);
    this.recyclerView.setTag(null);
    this.ttDiscoverTitleView.setTag(null);
    // Marks each root view with this binding; roots[0] is also the binding's root.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with bit 0; hasPendingBindings only checks for
        // nonzero, so either value means pending.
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
    // Reports success for any variable id, though none is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields to react to.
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
