/*
 * Declares the watch history layout's five id-bound views as public final fields plus a nullable
 * view model slot, and offers static inflate and bind factories that all resolve to
 * R.layout.activity_watch_history. A concrete subclass calls the constructor with views it found
 * in the inflated tree, so the view fields are fixed from then on. The view model field is written
 * through the subclass's setter and read back by getWatchHistoryViewModel.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.WatchHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_watch_history, the watch history screen: title, refreshable list,
 * remove button and page status.
 */
public abstract class ActivityWatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ttHistoryRc;

  @NonNull
  public final TextView ttHistoryRemove;

  @NonNull
  public final PageStatusView ttPageStatusView;

  @NonNull
  public final SmartRefreshLayout ttRefreshLayout;

  @NonNull
  public final CommonTitleView ttTitleView;

  /**
   * Null until a model is set. The subclass's setWatchHistoryViewModel stores into this field, and
   * the getter below returns it unchanged.
   */
  @Bindable
  public WatchHistoryViewModel mWatchHistoryViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The concrete subclass passes
   * 0, so nothing is observed.
   */
  public ActivityWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ttHistoryRc, TextView ttHistoryRemove, PageStatusView ttPageStatusView,
      SmartRefreshLayout ttRefreshLayout, CommonTitleView ttTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttHistoryRc = ttHistoryRc;
    this.ttHistoryRemove = ttHistoryRemove;
    this.ttPageStatusView = ttPageStatusView;
    this.ttRefreshLayout = ttRefreshLayout;
    this.ttTitleView = ttTitleView;
  }

  /**
   * Left abstract so the generated subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setWatchHistoryViewModel(@Nullable WatchHistoryViewModel watchHistoryViewModel);

  @Nullable
  public WatchHistoryViewModel getWatchHistoryViewModel() {
    return mWatchHistoryViewModel;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, which DataBindingUtil lets the app set globally.
    // Only the overloads taking an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the returned
    // view itself. With true, the inflated view is added to root.
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view in a container.
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, null, false, component);
  }

  public static ActivityWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_watch_history layout, since the
    // layout id picks which binding class is built.
    return (ActivityWatchHistoryBinding)bind(component, view, R.layout.activity_watch_history);
  }
}
