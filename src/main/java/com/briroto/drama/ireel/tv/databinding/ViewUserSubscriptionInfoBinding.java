/*
 * Gives typed access to the subscription block of its layout: a container and three texts.
 * Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.view_user_subscription_info. Binding an existing view goes through ViewDataBinding.bind
 * with the same id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * fields are final and are set only by the constructor, from views the subclass collects.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_user_subscription_info, the user subscription info: title and expiry
 * time.
 */
public abstract class ViewUserSubscriptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubscription;

  /**
   * A separate view from tvTitle; the subclass takes it from a different slot.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments go in field order; the subclass reads them from slots 1, 3, 4 and 2.
   */
  public ViewUserSubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubscription, TextView title, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubscription = clSubscription;
    this.title = title;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot decide where the inflated view goes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserSubscriptionInfoBinding>inflateInternal(inflater, R.layout.view_user_subscription_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<ViewUserSubscriptionInfoBinding>inflateInternal(inflater, R.layout.view_user_subscription_info, null, false, component);
  }

  public static ViewUserSubscriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserSubscriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from this layout; the layout id selects the
    // class that is cast here.
    return (ViewUserSubscriptionInfoBinding)bind(component, view, R.layout.view_user_subscription_info);
  }
}
