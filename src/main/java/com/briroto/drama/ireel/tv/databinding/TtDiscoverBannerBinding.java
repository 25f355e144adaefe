/*
 * Holds typed references to the discover banner's pager, its indicator and two image views. It
 * also supplies the static factories that inflate R.layout.tt_discover_banner or attach to an
 * inflated one. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in the
 * base bind, both keyed by that layout id. No bindable variable exists, so the owner drives the
 * pager and images directly.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.IndicatorViewRTL;
import com.to.aboomy.pager2banner.Banner;

/**
 * Binding for R.layout.tt_discover_banner, the discover banner, a merge layout bound from several
 * root views.
 */
public abstract class TtDiscoverBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final IndicatorViewRTL indicatorView;

  @NonNull
  public final ImageView ttBannerPlay;

  @NonNull
  public final AppCompatImageView ttHomeBg;

  /**
   * ImageView and AppCompatImageView share ImageView as a supertype, so keep the arguments in this
   * order to avoid binding one image to the other's field.
   */
  public TtDiscoverBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, IndicatorViewRTL indicatorView, ImageView ttBannerPlay,
      AppCompatImageView ttHomeBg) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.ttBannerPlay = ttBannerPlay;
    this.ttHomeBg = ttHomeBg;
  }

  @NonNull
  public static TtDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TtDiscoverBannerBinding>inflateInternal(inflater, R.layout.tt_discover_banner, root, attachToRoot, component);
  }

  @NonNull
  public static TtDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<TtDiscoverBannerBinding>inflateInternal(inflater, R.layout.tt_discover_banner, null, false, component);
  }

  public static TtDiscoverBannerBinding bind(@NonNull View view) {
    // Looks up or creates the binding for view, which must be the root of an inflated
    // tt_discover_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtDiscoverBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing binding on the view is returned as is. Otherwise the layout id picks the
    // subclass to create.
    return (TtDiscoverBannerBinding)bind(component, view, R.layout.tt_discover_banner);
  }
}
