/*
 * Maps the log item's single RelativeLayout root and its four TextViews into the base class
 * fields. The TextViews are found by resource id rather than by tag. A dirty-flag word tracks
 * whether a rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it because there are no variables to apply.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public class ViewItemLogBindingImpl extends ViewItemLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each TextView's id to its slot in the array that mapBindings returns; slot 0 is left
    // for the root, which is located by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tt_log_tag, 1);
    sViewsWithIds.put(R.id.tt_log_time, 2);
    sViewsWithIds.put(R.id.tt_log_title, 3);
    sViewsWithIds.put(R.id.tt_log_content, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewItemLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for five slots: the root at 0 plus the four id-mapped TextViews at 1 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewItemLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is content and slots 1 to 3 are tag, time and title, so slot 4 goes first to fit the
    // base constructor's content, tag, time, title order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root RelativeLayout, kept privately because the base class has no field for
    // it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only one root is tagged here, unlike bindings built from an array of roots.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a pending rebind; hasPendingBindings stays true until executeBindings writes
        // zero.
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
    // Accepts every variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never asks for a rebind.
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
