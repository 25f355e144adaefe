/*
 * Declares a VIP center book item's cover image and title text as public final fields, with static
 * inflate and bind factories targeting R.layout.item_vip_center_book_list. A concrete subclass
 * passes in the two views found in the inflated tree, so they are fixed after construction.
 * Callers fill the views directly, because there is no bindable variable.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.item_vip_center_book_list, a VIP center book item: its cover and title.
 */
public abstract class ItemVipCenterBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the two views passed by the subclass. _localFieldCount goes to the base class, and the
   * subclass passes 0.
   */
  public ItemVipCenterBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVipCenterBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component. The component-taking overloads are the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCenterBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller attaches the view.
    return ViewDataBinding.<ItemVipCenterBookListBinding>inflateInternal(inflater, R.layout.item_vip_center_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCenterBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCenterBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemVipCenterBookListBinding>inflateInternal(inflater, R.layout.item_vip_center_book_list, null, false, component);
  }

  public static ItemVipCenterBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCenterBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an item_vip_center_book_list layout, whose layout id
    // selects the binding class cast here.
    return (ItemVipCenterBookListBinding)bind(component, view, R.layout.item_vip_center_book_list);
  }
}
