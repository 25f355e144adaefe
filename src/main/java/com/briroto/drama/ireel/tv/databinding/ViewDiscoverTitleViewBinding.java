/*
 * Gives typed access to three views of the view_discover_title_view layout: an image and two text
 * views. Each static inflate and bind overload ends in a ViewDataBinding call, either
 * inflateInternal or bind, that carries R.layout.view_discover_title_view. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The concrete instance comes
 * back from that library call, so callers work with this abstract type and never construct it
 * themselves.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDiscoverTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ttImg;

  @NonNull
  public final TextView ttSubtitle;

  @NonNull
  public final TextView ttTitle;

  /**
   * Receives views that the subclass has already located in the inflated layout. The fields are
   * final, so each one keeps pointing at the same view for the whole life of the binding.
   */
  public ViewDiscoverTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ttImg, TextView ttSubtitle, TextView ttTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttImg = ttImg;
    this.ttSubtitle = ttSubtitle;
    this.ttTitle = ttTitle;
  }

  @NonNull
  public static ViewDiscoverTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDiscoverTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDiscoverTitleViewBinding>inflateInternal(inflater, R.layout.view_discover_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means layout params from a parent are not
    // applied at inflation.
    return ViewDataBinding.<ViewDiscoverTitleViewBinding>inflateInternal(inflater, R.layout.view_discover_title_view, null, false, component);
  }

  public static ViewDiscoverTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscoverTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_discover_title_view. If the view came from
    // another layout, the library returns a different binding type and the cast fails.
    return (ViewDiscoverTitleViewBinding)ViewDataBinding.bind(component, view, R.layout.view_discover_title_view);
  }
}
