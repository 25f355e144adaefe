/*
 * Concrete binding for activity_force whose root FrameLayout is the only mapped view, with no
 * included layouts and no id table. Setting the view model only stores it, and executeBindings
 * merely clears the dirty flags, so no view property is written from data.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.viewmodel.ForceViewModel;

public class ActivityForceBindingImpl extends ActivityForceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // it is used to drive the views.
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a one-slot array; slot 0 is the root, which is handed to the superclass as
   * flContent.
   */
  public ActivityForceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityForceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    // Clears the root's layout tag after mapping, then setRootTag ties the root to this binding.
    this.flContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to zero.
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
    // Only variable id 4 is handled; any other id returns false.
    if (4 == variableId) {
      setForceViewModel((ForceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForceViewModel(@Nullable ForceViewModel ForceViewModel) {
    this.mForceViewModel = ForceViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
