/*
 * Concrete binding for the discover layout: it resolves twelve views by id into the parent's
 * fields, stores the DiscoverViewModel when given and tracks pending work in one dirty-flag word.
 * Setting the model only stores the reference, and executeBindings just clears the flags, so no
 * view is updated from the model here. setVariable is the generic entry that maps variable id 1 to
 * the typed setter.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.DiscoverViewModel;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes ;

  @Nullable
  private static final SparseIntArray sViewsWithIds ;

  static {
    sIncludes = null;
    // Slot numbers index the array mapBindings fills. Slot 0 is the root, so eleven ids plus the
    // root give the count 12 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.ttRcMenu, 2);
    sViewsWithIds.put(R.id.ttPageStatusView, 3);
    sViewsWithIds.put(R.id.ttTopView, 4);
    sViewsWithIds.put(R.id.ttHomeLogo, 5);
    sViewsWithIds.put(R.id.ttVipAnimation, 6);
    sViewsWithIds.put(R.id.ttTaskAnimation, 7);
    sViewsWithIds.put(R.id.pointReward, 8);
    sViewsWithIds.put(R.id.aiv_empty_bg, 9);
    sViewsWithIds.put(R.id.lottieView, 10);
    sViewsWithIds.put(R.id.aiv_empty_bg_group, 11);
  }

  /**
   * Starting at -1 makes the binding read as dirty even before the constructor's invalidateAll
   * sets the flags to 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs inside the this(...) call because the parent constructor needs the views
    // before any field here can be set.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow the slot table; for example, refresh_layout was put at 1, so bindings[1]
    // becomes the SmartRefreshLayout. The root ConstraintLayout comes from slot 0.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[9]
        , (Group) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (LottieAnimationView) bindings[10]
        , (AppCompatImageView) bindings[8]
        , (SmartRefreshLayout) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (PageStatusView) bindings[3]
        , (RecyclerView) bindings[2]
        , (LottieAnimationView) bindings[7]
        , (FrameLayout) bindings[4]
        , (LottieAnimationView) bindings[6]);
    // clRootView is the root from slot 0; its plain tag is cleared now that mapping is done.
    this.clRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 2 stays until executeBindings zeroes it, so a rebind is pending right after
        // construction.
        mDirtyFlags = 2L;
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
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 goes to the typed setter and returns true. Any other id returns false, which tells the
    // caller this binding has no such variable. A value of the wrong type throws
    // ClassCastException at the cast.
    switch (variableId) {
        case 1 :
          setDiscoverViewModel((DiscoverViewModel) variable);
          break;
        default:
          variableSet = false;
            break;
    }
    return variableSet;
  }

  @Override
  public void setDiscoverViewModel(@Nullable DiscoverViewModel DiscoverViewModel) {
    // Stores the reference only: no dirty flag is set and no rebind is requested, so setting the
    // model changes no view.
    this.mDiscoverViewModel = DiscoverViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a field count of 0, so no field is observed and changes never ask for a
    // rebind.
    return false;
  }

}
