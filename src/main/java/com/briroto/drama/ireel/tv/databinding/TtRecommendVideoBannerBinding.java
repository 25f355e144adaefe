/*
 * Holds the TTCustomBanner and the AppCompatImageView background of the tt_recommend_video_banner
 * layout and supplies static factories to create or attach the binding. The inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * Object-typed versions. Those versions call inflateInternal or bind with this layout's id and
 * cast the result to this class. After creation, callers use the banner and ttHomeBg fields
 * directly.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.TTCustomBanner;

public abstract class TtRecommendVideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final TTCustomBanner banner;

  @NonNull
  public final AppCompatImageView ttHomeBg;

  public TtRecommendVideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTCustomBanner banner, AppCompatImageView ttHomeBg) {
    // Base class state comes first; the two final fields are assigned once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ttHomeBg = ttHomeBg;
  }

  public static TtRecommendVideoBannerBinding bind(@NonNull View view) {
    // Wraps a tt_recommend_video_banner root that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false only uses a non-null root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TtRecommendVideoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, so the cast to this class holds.
    return (TtRecommendVideoBannerBinding)bind(component, view, R.layout.tt_recommend_video_banner);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TtRecommendVideoBannerBinding)inflateInternal(inflater, R.layout.tt_recommend_video_banner, root, attachToRoot, component);
  }

  @NonNull
  public static TtRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the result is not attached, and its root receives no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (TtRecommendVideoBannerBinding)inflateInternal(inflater, R.layout.tt_recommend_video_banner, null, false, component);
  }
}
