/*
 * Exposes the twelve views of the fragment_discover layout plus one bindable DiscoverViewModel
 * slot. Static factories either inflate that layout or wrap an existing view of it. The short
 * inflate and bind forms add the default binding component and forward to the forms that take one,
 * which call the base class with the layout id. The view fields are fixed at construction, while
 * the view model is set later through the abstract setter, whose concrete form is in the subclass.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.DiscoverViewModel;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivEmptyBg;

  @NonNull
  public final Group aivEmptyBgGroup;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatImageView pointReward;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView ttHomeLogo;

  @NonNull
  public final PageStatusView ttPageStatusView;

  @NonNull
  public final RecyclerView ttRcMenu;

  @NonNull
  public final LottieAnimationView ttTaskAnimation;

  @NonNull
  public final FrameLayout ttTopView;

  @NonNull
  public final LottieAnimationView ttVipAnimation;

  /**
   * Stays null until a caller sets it, through setDiscoverViewModel or by writing the public
   * field.
   */
  @Bindable
  public DiscoverViewModel mDiscoverViewModel;

  /**
   * Views are ordered alphabetically by field name, which is neither the layout order nor the slot
   * order the subclass uses to find them.
   */
  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivEmptyBg, Group aivEmptyBgGroup, ConstraintLayout clRootView,
      LottieAnimationView lottieView, AppCompatImageView pointReward,
      SmartRefreshLayout refreshLayout, AppCompatImageView ttHomeLogo,
      PageStatusView ttPageStatusView, RecyclerView ttRcMenu, LottieAnimationView ttTaskAnimation,
      FrameLayout ttTopView, LottieAnimationView ttVipAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivEmptyBg = aivEmptyBg;
    this.aivEmptyBgGroup = aivEmptyBgGroup;
    this.clRootView = clRootView;
    this.lottieView = lottieView;
    this.pointReward = pointReward;
    this.refreshLayout = refreshLayout;
    this.ttHomeLogo = ttHomeLogo;
    this.ttPageStatusView = ttPageStatusView;
    this.ttRcMenu = ttRcMenu;
    this.ttTaskAnimation = ttTaskAnimation;
    this.ttTopView = ttTopView;
    this.ttVipAnimation = ttVipAnimation;
  }

  /**
   * Declared abstract so the concrete class decides what setting the model triggers; the
   * subclass's setVariable also routes id 1 here.
   */
  public abstract void setDiscoverViewModel(@Nullable DiscoverViewModel discoverViewModel);

  @Nullable
  public DiscoverViewModel getDiscoverViewModel() {
    // Returns the model last set, or null if none has been set.
    return mDiscoverViewModel;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the returned root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed on unchanged; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already holds fragment_discover rather than inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
