/*
 * Wraps the view_item_discover_1x1 layout, exposing its RecyclerView and its DiscoverTitleView as
 * final fields. The static inflate overloads lead to ViewDataBinding.inflateInternal, and the bind
 * overloads to ViewDataBinding.bind. Both pass R.layout.view_item_discover_1x1 and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass is
 * produced by those library calls.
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

public abstract class ViewItemDiscover1x1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscoverTitleView ttDiscoverTitleView;

  /**
   * Receives views already located by the subclass. Because the fields are final, replacing a view
   * requires a new binding.
   */
  public ViewItemDiscover1x1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DiscoverTitleView ttDiscoverTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ttDiscoverTitleView = ttDiscoverTitleView;
  }

  @NonNull
  public static ViewItemDiscover1x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and attachToRoot false, so nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscover1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscover1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies layout params while the
    // item view stays detached, as an adapter usually requires.
    return ViewDataBinding.<ViewItemDiscover1x1Binding>inflateInternal(inflater, R.layout.view_item_discover_1x1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemDiscover1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so root layout params are not resolved here.
    return ViewDataBinding.<ViewItemDiscover1x1Binding>inflateInternal(inflater, R.layout.view_item_discover_1x1, null, false, component);
  }

  public static ViewItemDiscover1x1Binding bind(@NonNull View view) {
    // Uses the default component; otherwise it behaves like the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDiscover1x1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from view_item_discover_1x1; a view from another layout produces a
    // different binding type.
    return (ViewItemDiscover1x1Binding)ViewDataBinding.bind(component, view, R.layout.view_item_discover_1x1);
  }
}
