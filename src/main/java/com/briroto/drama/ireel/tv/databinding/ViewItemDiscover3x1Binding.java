/*
 * Gives typed access to the two views of the view_item_discover_3x1 layout: a
 * TTHorizontalRecyclerView and a DiscoverTitleView. Inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in ViewDataBinding.bind, each given
 * R.layout.view_item_discover_3x1. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Instances are created through these library calls, which
 * return the concrete subclass.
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

public abstract class ViewItemDiscover3x1Binding extends ViewDataBinding {
  @NonNull
  public final TTHorizontalRecyclerView recyclerView;

  @NonNull
  public final DiscoverTitleView ttDiscoverTitleView;

  /**
   * Both views arrive already located, and the final fields fix them for the life of the binding.
   */
  public ViewItemDiscover3x1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TTHorizontalRecyclerView recyclerView, DiscoverTitleView ttDiscoverTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ttDiscoverTitleView = ttDiscoverTitleView;
  }

  @NonNull
  public static ViewItemDiscover3x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is inflated without a parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscover3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscover3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout params; the caller decides
    // when to add the view.
    return ViewDataBinding.<ViewItemDiscover3x1Binding>inflateInternal(inflater, R.layout.view_item_discover_3x1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscover3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no layout params are resolved from a container.
    return ViewDataBinding.<ViewItemDiscover3x1Binding>inflateInternal(inflater, R.layout.view_item_discover_3x1, null, false, component);
  }

  public static ViewItemDiscover3x1Binding bind(@NonNull View view) {
    // Fills in the default component and otherwise behaves like the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDiscover3x1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from view_item_discover_3x1; other layouts map to other
    // binding types.
    return (ViewItemDiscover3x1Binding)ViewDataBinding.bind(component, view, R.layout.view_item_discover_3x1);
  }
}
