/*
 * Exposes the view_item_discover_1x25 layout as two final fields: a TTHorizontalRecyclerView and a
 * DiscoverTitleView. Each static inflate overload ends in ViewDataBinding.inflateInternal, and
 * each bind overload ends in ViewDataBinding.bind, always with R.layout.view_item_discover_1x25.
 * Overloads without a component argument first fill in DataBindingUtil.getDefaultComponent().
 * Callers receive the concrete subclass that the library creates for this layout.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.view.DiscoverTitleView;
import com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView;

public abstract class ViewItemDiscover1x25Binding extends ViewDataBinding {
  @NonNull
  public final TTHorizontalRecyclerView recyclerView;

  @NonNull
  public final DiscoverTitleView ttDiscoverTitleView;

  /**
   * The recycler parameter is typed as TTHorizontalRecyclerView, so the subclass must cast slot 1
   * to exactly that type.
   */
  public ViewItemDiscover1x25Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TTHorizontalRecyclerView recyclerView, DiscoverTitleView ttDiscoverTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ttDiscoverTitleView = ttDiscoverTitleView;
  }

  @NonNull
  public static ViewItemDiscover1x25Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: null parent, attachToRoot false, detached result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscover1x25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscover1x25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout params without adding the view to the
    // parent.
    return ViewDataBinding.<ViewItemDiscover1x25Binding>inflateInternal(inflater, R.layout.view_item_discover_1x25, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscover1x25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved during inflation.
    return ViewDataBinding.<ViewItemDiscover1x25Binding>inflateInternal(inflater, R.layout.view_item_discover_1x25, null, false, component);
  }

  public static ViewItemDiscover1x25Binding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDiscover1x25Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_item_discover_1x25.
    return (ViewItemDiscover1x25Binding)ViewDataBinding.bind(component, view, R.layout.view_item_discover_1x25);
  }
}
