/*
 * Exposes the icon, the pay container and four text views of the
 * item_recharge_subscription_horizontal layout as final, non-null fields. Static inflate overloads
 * create the view tree from that layout, and bind overloads wrap an existing view. Both routes
 * default the binding component to DataBindingUtil's when the caller gives none. A concrete
 * subclass locates the views and passes them to the constructor.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public abstract class ItemRechargeSubscriptionHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivIcon;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each view to the field with the matching name. Four parameters share the
   * AppCompatTextView type, so swapping tvDesc, tvPay, tvRemark or tvTitle would compile silently
   * and display text in the wrong place. The argument order must match the parameter list.
   */
  public ItemRechargeSubscriptionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivIcon, ConstraintLayout clPay,
      AppCompatTextView tvDesc, AppCompatTextView tvPay, AppCompatTextView tvRemark,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivIcon = aivIcon;
    this.clPay = clPay;
    this.tvDesc = tvDesc;
    this.tvPay = tvPay;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recharge_subscription_horizontal under the given parent. When
    // attachToRoot is true, the inflated views are added to that parent.
    return ViewDataBinding.<ItemRechargeSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.item_recharge_subscription_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root whose root-level layout_*
    // attributes are not applied as layout params.
    return ViewDataBinding.<ItemRechargeSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.item_recharge_subscription_horizontal, null, false, component);
  }

  public static ItemRechargeSubscriptionHorizontalBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeSubscriptionHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_recharge_subscription_horizontal.
    return (ItemRechargeSubscriptionHorizontalBinding)bind(component, view, R.layout.item_recharge_subscription_horizontal);
  }
}
