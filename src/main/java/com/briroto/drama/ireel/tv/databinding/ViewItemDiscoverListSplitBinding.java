/*
 * Exposes the two views of the split discover list item layout, a RecyclerView and a
 * DiscoverTitleView, as final fields, and offers static ways to get an instance. You can either
 * inflate the layout or bind a view already inflated from it. The three non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding and cast the result. ViewItemDiscoverListSplitBindingImpl in this
 * package fills the fields through the constructor.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.DiscoverTitleView;

public abstract class ViewItemDiscoverListSplitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscoverTitleView ttDiscoverTitleView;

  /**
   * Called by the subclass once it has located the views; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  public ViewItemDiscoverListSplitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, DiscoverTitleView ttDiscoverTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ttDiscoverTitleView = ttDiscoverTitleView;
  }

  public static ViewItemDiscoverListSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscoverListSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDiscoverListSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDiscoverListSplitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // assumes the binding found belongs to this layout.
    return (ViewItemDiscoverListSplitBinding)bind(component, view, R.layout.view_item_discover_list_split);
  }

  @Deprecated
  @NonNull
  public static ViewItemDiscoverListSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemDiscoverListSplitBinding)inflateInternal(inflater, R.layout.view_item_discover_list_split, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemDiscoverListSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return (ViewItemDiscoverListSplitBinding)inflateInternal(inflater, R.layout.view_item_discover_list_split, null, false, component);
  }
}
