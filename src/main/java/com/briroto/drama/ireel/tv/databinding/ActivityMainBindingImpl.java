/*
 * Concrete binding for activity_main. A static table gives fifteen id-bearing views slots 1 to 15,
 * mapBindings gathers them with the root into a sixteen-slot array, and the constructor casts each
 * slot to its superclass field. The root goes to the container field, so no private root field is
 * needed. Setting the view model only stores it, and executeBindings only clears the dirty flags.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.briroto.drama.ireel.tv.view.RecentlyPlayView;
import com.briroto.drama.ireel.tv.view.TTViewPage;
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the bindings array; for example viewPager lands in slot 1 and
    // translateView in slot 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.recentlyView, 2);
    sViewsWithIds.put(R.id.aiv_empty_bg, 3);
    sViewsWithIds.put(R.id.lottieView, 4);
    sViewsWithIds.put(R.id.aiv_empty_bg_group, 5);
    sViewsWithIds.put(R.id.dzHomeTabLLine, 6);
    sViewsWithIds.put(R.id.bottomBarLayout, 7);
    sViewsWithIds.put(R.id.tabViewHome, 8);
    sViewsWithIds.put(R.id.tabViewForYou, 9);
    sViewsWithIds.put(R.id.tabViewTask, 10);
    sViewsWithIds.put(R.id.tabViewMyList, 11);
    sViewsWithIds.put(R.id.tabViewMy, 12);
    sViewsWithIds.put(R.id.taskMsgLayout, 13);
    sViewsWithIds.put(R.id.tvTaskMsg, 14);
    sViewsWithIds.put(R.id.translateView, 15);
  }

  // it is used to drive the views.
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots hold the root at 0 and the fifteen table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's name order, so slots are picked out of sequence; for
    // example aivEmptyBg comes from slot 3 and viewPager from slot 1.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (Group) bindings[5]
        , (BottomBarLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[6]
        , (LottieAnimationView) bindings[4]
        , (RecentlyPlayView) bindings[2]
        , (BottomBarItem) bindings[9]
        , (BottomBarItem) bindings[8]
        , (BottomBarItem) bindings[12]
        , (BottomBarItem) bindings[11]
        , (BottomBarItem) bindings[10]
        , (LinearLayout) bindings[13]
        , (View) bindings[15]
        , (TextView) bindings[14]
        , (TTViewPage) bindings[1]
        );
    // Clears the root's layout tag before setRootTag links the root to this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero flags make hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
    // Only variable id 8 is handled; any other id returns false.
    if (8 == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
