/*
 * Exposes three views of the vertical one-by-three discover item layout as final fields: a
 * RecyclerView, a DiscoverTitleView and a padding View. Callers get an instance through static
 * factories that inflate the layout or bind to a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to a
 * deprecated overload. The deprecated overload passes the layout id to ViewDataBinding and casts
 * the returned binding to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.view.DiscoverTitleView;

public abstract class ViewItemDiscoverVertical1x3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscoverTitleView ttDiscoverTitleView;

  @NonNull
  public final View ttPaddingView;

  /**
   * The subclass passes the located views here in the order RecyclerView, title view, padding
   * view.
   */
  public ViewItemDiscoverVertical1x3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      DiscoverTitleView ttDiscoverTitleView, View ttPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ttDiscoverTitleView = ttDiscoverTitleView;
    this.ttPaddingView = ttPaddingView;
  }

  public static ViewItemDiscoverVertical1x3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscoverVertical1x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only provides layout parameters and
    // the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscoverVertical1x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDiscoverVertical1x3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view inflated from the one-by-three layout; the cast holds only if
    // the view came from that layout.
    return (ViewItemDiscoverVertical1x3Binding)bind(component, view, R.layout.view_item_discover_vertical_1x3);
  }

  @Deprecated
  @NonNull
  public static ViewItemDiscoverVertical1x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemDiscoverVertical1x3Binding)inflateInternal(inflater, R.layout.view_item_discover_vertical_1x3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemDiscoverVertical1x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shortcut for the four-argument overload with root null and attachToRoot false.
    return (ViewItemDiscoverVertical1x3Binding)inflateInternal(inflater, R.layout.view_item_discover_vertical_1x3, null, false, component);
  }
}
