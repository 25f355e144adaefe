/*
 * Gives typed access to the horizontal subscription block's container, title and RecyclerView.
 * Access comes either from inflating R.layout.view_recharge_subscription_horizontal or from
 * binding views already inflated from it. Its fields match the vertical subscription binding by
 * name and type, yet the two classes share no type, so code written for one cannot accept the
 * other. All inflate overloads reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * the static bind. The short overloads add DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_recharge_subscription_horizontal, the horizontal subscription block:
 * its title and list.
 */
public abstract class ViewRechargeSubscriptionHorizontalBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, the root of the horizontal layout.
   */
  @NonNull
  public final ConstraintLayout clSubscription;

  /**
   * Nothing in the binding pass touches this list, so the caller sets its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rlSubscriptionView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass reaches this constructor, as the class is abstract. It must pass the
   * container, list and title in exactly this order.
   */
  public ViewRechargeSubscriptionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSubscription, RecyclerView rlSubscriptionView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubscription = clSubscription;
    this.rlSubscriptionView = rlSubscriptionView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRechargeSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.view_recharge_subscription_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<ViewRechargeSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.view_recharge_subscription_horizontal, null, false, component);
  }

  public static ViewRechargeSubscriptionHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeSubscriptionHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from view_recharge_subscription_horizontal, the id that
    // picks this binding.
    return (ViewRechargeSubscriptionHorizontalBinding)bind(component, view, R.layout.view_recharge_subscription_horizontal);
  }
}
