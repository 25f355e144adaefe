/*
 * Holds typed references to a history row's two container layouts, its cover image and two text
 * views. It also exposes the static factories that inflate R.layout.view_item_my_history_list or
 * attach to an inflated root. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in the base bind, all with that layout id. There is no bindable variable, so the owner
 * sets the views itself.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_item_my_history_list, a history row: the book content, or the continue
 * card in its place.
 */
public abstract class ViewItemMyHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout irContentLayout;

  @NonNull
  public final ConstraintLayout irContinueLayout;

  @NonNull
  public final ImageView ttCover;

  @NonNull
  public final TextView ttNum;

  @NonNull
  public final TextView ttTitle;

  /**
   * Two ConstraintLayouts and two TextViews share types, so the caller's argument order alone
   * decides which view each field gets.
   */
  public ViewItemMyHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout irContentLayout, ConstraintLayout irContinueLayout, ImageView ttCover,
      TextView ttNum, TextView ttTitle) {
    // The base constructor runs before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.irContentLayout = irContentLayout;
    this.irContinueLayout = irContinueLayout;
    this.ttCover = ttCover;
    this.ttNum = ttNum;
    this.ttTitle = ttTitle;
  }

  @NonNull
  public static ViewItemMyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With false the row is not added to root, but root still supplies layout parameters.
    return ViewDataBinding.<ViewItemMyHistoryListBinding>inflateInternal(inflater, R.layout.view_item_my_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemMyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is returned detached, and its root layout parameters have no parent
    // to resolve against.
    return ViewDataBinding.<ViewItemMyHistoryListBinding>inflateInternal(inflater, R.layout.view_item_my_history_list, null, false, component);
  }

  public static ViewItemMyHistoryListBinding bind(@NonNull View view) {
    // view must be the root of an inflated view_item_my_history_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMyHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding already stored on the view is returned. Otherwise the layout id chooses the
    // subclass to create.
    return (ViewItemMyHistoryListBinding)bind(component, view, R.layout.view_item_my_history_list);
  }
}
