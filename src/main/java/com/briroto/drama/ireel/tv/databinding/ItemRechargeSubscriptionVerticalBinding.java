/*
 * Provides typed handles to the ten views of item_recharge_subscription_vertical, which are a pay
 * container, three images, a spacer view and five text views, all stored as final, non-null
 * fields. The static inflate overloads create the views from that layout, either under a parent or
 * detached. The bind overloads wrap a view that already exists. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the forms that take a component. A concrete
 * subclass resolves the views and passes them to the constructor.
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

public abstract class ItemRechargeSubscriptionVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView imgItemAni;

  @NonNull
  public final AppCompatImageView imgVipBgIcon;

  @NonNull
  public final AppCompatImageView imgVipIcon;

  @NonNull
  public final View ttPaddingViewEnd;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPayTime;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Copies each argument into its like-named field. Five parameters are AppCompatTextView and
   * three are AppCompatImageView, so swapping two of the same type, such as tvPay and tvPayTime,
   * would compile and silently mislabel the views. The parameter order is what ties each view to
   * its field.
   */
  public ItemRechargeSubscriptionVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPay, AppCompatImageView imgItemAni,
      AppCompatImageView imgVipBgIcon, AppCompatImageView imgVipIcon, View ttPaddingViewEnd,
      AppCompatTextView tvDesc, AppCompatTextView tvPay, AppCompatTextView tvPayTime,
      AppCompatTextView tvRemark, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.imgItemAni = imgItemAni;
    this.imgVipBgIcon = imgVipBgIcon;
    this.imgVipIcon = imgVipIcon;
    this.ttPaddingViewEnd = ttPaddingViewEnd;
    this.tvDesc = tvDesc;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRechargeSubscriptionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeSubscriptionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.item_recharge_subscription_vertical. When attachToRoot is
    // true, the result's root is added to the given parent.
    return ViewDataBinding.<ItemRechargeSubscriptionVerticalBinding>inflateInternal(inflater, R.layout.item_recharge_subscription_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeSubscriptionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeSubscriptionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root that is not yet in any hierarchy. Its
    // root-level layout_* attributes are not converted to layout params until a parent is
    // assigned.
    return ViewDataBinding.<ItemRechargeSubscriptionVerticalBinding>inflateInternal(inflater, R.layout.item_recharge_subscription_vertical, null, false, component);
  }

  public static ItemRechargeSubscriptionVerticalBinding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeSubscriptionVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_recharge_subscription_vertical,
    // which is the layout id passed for the lookup.
    return (ItemRechargeSubscriptionVerticalBinding)bind(component, view, R.layout.item_recharge_subscription_vertical);
  }
}
