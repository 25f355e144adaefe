/*
 * Wraps the recommend video banner layout with no view fields, so callers reach its views only
 * through the root. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_recommend_video_banner, and the bind overloads reach the static bind with that id.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_recommend_video_banner, the recommend video banner; no view of it is
 * read from code.
 */
public abstract class ViewRecommendVideoBannerBinding extends ViewDataBinding {
  /**
   * The class is abstract, so only a subclass calls this. With no fields to set, it only forwards
   * to the parent.
   */
  public ViewRecommendVideoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecommendVideoBannerBinding>inflateInternal(inflater, R.layout.view_recommend_video_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ViewRecommendVideoBannerBinding>inflateInternal(inflater, R.layout.view_recommend_video_banner, null, false, component);
  }

  public static ViewRecommendVideoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecommendVideoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_recommend_video_banner.
    return (ViewRecommendVideoBannerBinding)bind(component, view, R.layout.view_recommend_video_banner);
  }
}
