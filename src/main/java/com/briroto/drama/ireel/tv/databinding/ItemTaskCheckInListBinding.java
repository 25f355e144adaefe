/*
 * Declares one check-in day item's four id-bound views as public final fields and offers static
 * inflate and bind factories that all target R.layout.item_task_check_in_list. A concrete subclass
 * supplies the views found in the inflated tree through the constructor, so the fields are fixed
 * from then on. There is no variable, so callers set the views directly.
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
 * Binding for R.layout.item_task_check_in_list, one day of the check-in row.
 */
public abstract class ItemTaskCheckInListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDay;

  /**
   * Stores the four views once. _localFieldCount is passed to the base class, and the concrete
   * subclass uses 0.
   */
  public ItemTaskCheckInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivIcon, TextView tvCoins, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvCoins = tvCoins;
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemTaskCheckInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. Only overloads that take a component
    // explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCheckInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated view is added to it.
    return ViewDataBinding.<ItemTaskCheckInListBinding>inflateInternal(inflater, R.layout.item_task_check_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskCheckInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCheckInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a list or container.
    return ViewDataBinding.<ItemTaskCheckInListBinding>inflateInternal(inflater, R.layout.item_task_check_in_list, null, false, component);
  }

  public static ItemTaskCheckInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskCheckInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_task_check_in_list layout, since the
    // layout id decides the binding class built.
    return (ItemTaskCheckInListBinding)bind(component, view, R.layout.item_task_check_in_list);
  }
}
