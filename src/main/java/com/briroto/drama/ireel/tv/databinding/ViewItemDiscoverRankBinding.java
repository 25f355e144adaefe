/*
 * Exposes three views of the discover rank item layout as final fields: a plain background View, a
 * TTHorizontalRecyclerView and a DiscoverTitleView. Static methods give an instance either by
 * inflating that layout or by binding a view already inflated from it. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the rank layout id to ViewDataBinding's inflateInternal or bind and cast what comes back.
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
import com.briroto.drama.ireel.tv.view.DiscoverTitleView;
import com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView;

public abstract class ViewItemDiscoverRankBinding extends ViewDataBinding {
  @NonNull
  public final View imageBg;

  @NonNull
  public final TTHorizontalRecyclerView recyclerView;

  @NonNull
  public final DiscoverTitleView ttDiscoverTitleView;

  /**
   * Used by the subclass after it has located the views; the three view arguments are stored as
   * given.
   */
  public ViewItemDiscoverRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View imageBg, TTHorizontalRecyclerView recyclerView,
      DiscoverTitleView ttDiscoverTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.recyclerView = recyclerView;
    this.ttDiscoverTitleView = ttDiscoverTitleView;
  }

  public static ViewItemDiscoverRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscoverRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDiscoverRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view already inflated from the rank layout; the cast expects
    // that layout, not another one.
    return (ViewItemDiscoverRankBinding)bind(component, view, R.layout.view_item_discover_rank);
  }

  @Deprecated
  @NonNull
  public static ViewItemDiscoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemDiscoverRankBinding)inflateInternal(inflater, R.layout.view_item_discover_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemDiscoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemDiscoverRankBinding)inflateInternal(inflater, R.layout.view_item_discover_rank, null, false, component);
  }
}
