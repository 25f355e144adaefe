/*
 * Gives typed access to the tab title text and the line view inside tt_item_video_list_tab, and
 * provides factories that either inflate that layout or wrap a root that is already inflated.
 * Calls without a component argument look up DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated Object-typed overloads. Those overloads call inflateInternal or bind with
 * R.layout.tt_item_video_list_tab and cast the result to this class.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public abstract class TtItemVideoListTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView ttTabTitle;

  @NonNull
  public final View ttViewLine;

  public TtItemVideoListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ttTabTitle, View ttViewLine) {
    // Base state is set up first; the two view references are final and are set exactly once per
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ttTabTitle = ttTabTitle;
    this.ttViewLine = ttViewLine;
  }

  public static TtItemVideoListTabBinding bind(@NonNull View view) {
    // Passes the default component; expects the root view of tt_item_video_list_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtItemVideoListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the
    // inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TtItemVideoListTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: bind returns the binding registered for
    // tt_item_video_list_tab.
    return (TtItemVideoListTabBinding)bind(component, view, R.layout.tt_item_video_list_tab);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtItemVideoListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TtItemVideoListTabBinding)inflateInternal(inflater, R.layout.tt_item_video_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TtItemVideoListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TtItemVideoListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (TtItemVideoListTabBinding)inflateInternal(inflater, R.layout.tt_item_video_list_tab, null, false, component);
  }
}
