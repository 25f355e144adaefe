/*
 * Concrete binding for the for-you layout: it finds six views by id, hands them to the abstract
 * parent and keeps one dirty-flag word for the rebind cycle. The ForYouViewModel setter stores the
 * reference only, and executeBindings just clears the flags, so no view reads from the model here.
 * setVariable maps variable id 3 to that setter.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel;

public class FragmentForYouBindingImpl extends FragmentForYouBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes ;

  @Nullable
  private static final SparseIntArray sViewsWithIds ;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root FrameLayout, so five ids plus the root give the 6 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.shortVideoPageView, 2);
    sViewsWithIds.put(R.id.ttPageStatusView, 3);
    sViewsWithIds.put(R.id.aiv_empty_bg, 4);
    sViewsWithIds.put(R.id.lottieView, 5);
  }

  /**
   * All bits are set at the start; the constructor's invalidateAll soon replaces them with 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentForYouBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Mapping runs inside the this(...) call because the parent constructor needs the views first.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentForYouBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot table; for example, shortVideoPageView was put at 2, so bindings[2] is
    // cast to ShortVideoPageView.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (FrameLayout) bindings[0]
        , (LottieAnimationView) bindings[5]
        , (SmartRefreshLayout) bindings[1]
        , (ShortVideoPageView) bindings[2]
        , (PageStatusView) bindings[3]);
    // Clears the root's plain tag once mapping has used it.
    this.flRootView.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 3 is accepted; other ids return false, and a value of the wrong type throws
    // ClassCastException.
    switch (variableId) {
        case 3 :
          setForYouViewModel((ForYouViewModel) variable);
          break;
        default:
          variableSet = false;
            break;
    }
    return variableSet;
  }

  @Override
  public void setForYouViewModel(@Nullable ForYouViewModel ForYouViewModel) {
    // No dirty flag is set and no rebind is requested, so a new model updates no view.
    this.mForYouViewModel = ForYouViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so change notifications never cause a rebind.
    return false;
  }

}
