/*
 * Concrete binding for the title layout: it finds the eight child views by id, hands them to the
 * abstract parent and keeps one dirty-flag word for the rebind cycle. The layout binds no
 * variables and observes no fields, so executeBindings only clears the flag, and onFieldChange
 * never asks for a rebind.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonViewTitleBindingImpl extends CommonViewTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes ;

  @Nullable
  private static final SparseIntArray sViewsWithIds ;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so slots 1 to 8 plus the root give the count 9 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ttTitleLeft, 1);
    sViewsWithIds.put(R.id.ttTitleLeftImg, 2);
    sViewsWithIds.put(R.id.ttTitleLeftText, 3);
    sViewsWithIds.put(R.id.ttTitleCenterText, 4);
    sViewsWithIds.put(R.id.ttTitleRight, 5);
    sViewsWithIds.put(R.id.ttTitleRightImg, 6);
    sViewsWithIds.put(R.id.ttTitleRightText, 7);
    sViewsWithIds.put(R.id.ttTitleBottomLine, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit reads dirty; the constructor's invalidateAll replaces it with 1, and
   * executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;

  public CommonViewTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings must run before the parent constructor, which needs the views, so it is called
    // inside the this(...) argument list.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private CommonViewTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Each cast must match the slot given in sViewsWithIds; for example, ttTitleLeft was put at 1,
    // so bindings[1] becomes the RelativeLayout argument.
    super(bindingComponent, roots[0], 0
        , (View) bindings[8]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's plain tag now that mapping has used it; setRootTag then records this
    // binding on the roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Leaves a rebind pending, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Nothing in this layout is bound to data, so clearing the flag is the whole bind step.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never triggers a rebind.
    return false;
  }

}
