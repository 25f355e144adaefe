/*
 * Exposes the four TextViews of the log item layout as final fields: content, tag, time and title.
 * Instances come from static factories that inflate that layout or bind to a view already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones. The deprecated overloads hand the log layout id to
 * ViewDataBinding and cast the result.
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

public abstract class ViewItemLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ttLogContent;

  @NonNull
  public final TextView ttLogTag;

  @NonNull
  public final TextView ttLogTime;

  @NonNull
  public final TextView ttLogTitle;

  /**
   * Takes the four TextViews in the order content, tag, time, title, so a subclass must pass its
   * mapped views in that order.
   */
  public ViewItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ttLogContent, TextView ttLogTag, TextView ttLogTime, TextView ttLogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttLogContent = ttLogContent;
    this.ttLogTag = ttLogTag;
    this.ttLogTime = ttLogTime;
    this.ttLogTitle = ttLogTitle;
  }

  public static ViewItemLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false it is only sized
    // for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the log layout; the cast fails for a
    // view from any other layout.
    return (ViewItemLogBinding)bind(component, view, R.layout.view_item_log);
  }

  @Deprecated
  @NonNull
  public static ViewItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemLogBinding)inflateInternal(inflater, R.layout.view_item_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return (ViewItemLogBinding)inflateInternal(inflater, R.layout.view_item_log, null, false, component);
  }
}
