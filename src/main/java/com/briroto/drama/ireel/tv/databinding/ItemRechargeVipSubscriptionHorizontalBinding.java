/*
 * Gives typed access to the eleven views of item_recharge_vip_subscription_horizontal: a pay
 * container, two images, three plain spacer views and five text views. The static inflate methods
 * create the view tree from that layout, and the bind methods wrap a view that was already
 * inflated from it. The shorter overloads supply DataBindingUtil's default component and pass it
 * on to the component-taking forms. A concrete subclass resolves the views and passes them to the
 * constructor, and callers only read the fields.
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

public abstract class ItemRechargeVipSubscriptionHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView imgVipBgIcon;

  @NonNull
  public final AppCompatImageView imgVipIcon;

  @NonNull
  public final View ttPaddingViewEnd;

  @NonNull
  public final View ttPaddingViewFirst;

  @NonNull
  public final View ttPaddingViewStart;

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
   * Stores each view in its like-named field. The three padding views are all plain View, and
   * tvDesc, tvPay, tvPayTime, tvRemark and tvTitle are all AppCompatTextView. Swapping two
   * arguments of the same type would compile and attach text or spacing to the wrong view. The
   * argument order must match the parameter list exactly.
   */
  public ItemRechargeVipSubscriptionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPay, AppCompatImageView imgVipBgIcon,
      AppCompatImageView imgVipIcon, View ttPaddingViewEnd, View ttPaddingViewFirst,
      View ttPaddingViewStart, AppCompatTextView tvDesc, AppCompatTextView tvPay,
      AppCompatTextView tvPayTime, AppCompatTextView tvRemark, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.imgVipBgIcon = imgVipBgIcon;
    this.imgVipIcon = imgVipIcon;
    this.ttPaddingViewEnd = ttPaddingViewEnd;
    this.ttPaddingViewFirst = ttPaddingViewFirst;
    this.ttPaddingViewStart = ttPaddingViewStart;
    this.tvDesc = tvDesc;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRechargeVipSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeVipSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recharge_vip_subscription_horizontal under the given parent. The new
    // root is added to that parent only when attachToRoot is true.
    return ViewDataBinding.<ItemRechargeVipSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.item_recharge_vip_subscription_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeVipSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the parentless form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeVipSubscriptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root belongs to no hierarchy. Its
    // root-level layout_* attributes are not turned into layout params, so the caller must add it
    // to a parent before it is laid out as the layout describes.
    return ViewDataBinding.<ItemRechargeVipSubscriptionHorizontalBinding>inflateInternal(inflater, R.layout.item_recharge_vip_subscription_horizontal, null, false, component);
  }

  public static ItemRechargeVipSubscriptionHorizontalBinding bind(@NonNull View view) {
    // Supplies the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeVipSubscriptionHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // item_recharge_vip_subscription_horizontal, which is the layout id given to the base class
    // lookup.
    return (ItemRechargeVipSubscriptionHorizontalBinding)bind(component, view, R.layout.item_recharge_vip_subscription_horizontal);
  }
}
