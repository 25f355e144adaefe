/*
 * Exposes the six views of the fragment_for_you layout, including a ShortVideoPageView and a
 * SmartRefreshLayout, plus one bindable ForYouViewModel slot. Static factories either inflate that
 * layout or wrap an existing view of it. The short forms add the default binding component and
 * forward to the forms that take one, which call the base class with the layout id. View fields
 * are final and set by the subclass constructor, while the model is set later through the abstract
 * setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel;

public abstract class FragmentForYouBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivEmptyBg;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShortVideoPageView shortVideoPageView;

  @NonNull
  public final PageStatusView ttPageStatusView;

  /**
   * Null until set, either by the subclass setter or by a direct write to this public field.
   */
  @Bindable
  public ForYouViewModel mForYouViewModel;

  /**
   * _localFieldCount counts the observed fields the subclass tracks. Views follow alphabetical
   * field order, not the layout's slot order.
   */
  public FragmentForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivEmptyBg, FrameLayout flRootView, LottieAnimationView lottieView,
      SmartRefreshLayout refreshLayout, ShortVideoPageView shortVideoPageView,
      PageStatusView ttPageStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivEmptyBg = aivEmptyBg;
    this.flRootView = flRootView;
    this.lottieView = lottieView;
    this.refreshLayout = refreshLayout;
    this.shortVideoPageView = shortVideoPageView;
    this.ttPageStatusView = ttPageStatusView;
  }

  /**
   * The subclass's setVariable routes id 3 here as well, so both paths store into
   * mForYouViewModel.
   */
  public abstract void setForYouViewModel(@Nullable ForYouViewModel forYouViewModel);

  @Nullable
  public ForYouViewModel getForYouViewModel() {
    // Returns the model last set, or null before any has been set.
    return mForYouViewModel;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and lacks parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on unchanged with the layout id.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, null, false, component);
  }

  public static FragmentForYouBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_for_you view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForYouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this class.
    return (FragmentForYouBinding)bind(component, view, R.layout.fragment_for_you);
  }
}
