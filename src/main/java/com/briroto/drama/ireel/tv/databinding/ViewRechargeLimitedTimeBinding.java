/*
 * Gives typed access to the thirteen views of the limited-time recharge offer. They fall into a
 * coins row with bonus and pay text, a hot-number badge, and a countdown split into day, hour,
 * minute and second fields. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_recharge_limited_time, and the bind overloads reach the static bind with that id.
 * Overloads without a component use DataBindingUtil's default one. The subclass fills the fields
 * once through the constructor.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.view_recharge_limited_time, the limited-time recharge offer: coins, bonus,
 * price, badge and countdown.
 */
public abstract class ViewRechargeLimitedTimeBinding extends ViewDataBinding {
  /**
   * The countdown is split into separate text views (day, day interval, hour, minute, second).
   * Callers write each one, since the subclass's binding pass sets no text.
   */
  @NonNull
  public final AppCompatTextView atvDay;

  @NonNull
  public final AppCompatTextView atvDayInterval;

  @NonNull
  public final AppCompatTextView atvHotNumber;

  @NonNull
  public final AppCompatTextView atvHour;

  @NonNull
  public final AppCompatTextView atvMinute;

  @NonNull
  public final AppCompatTextView atvSecond;

  /**
   * This is a view inside the layout, not its root; the subclass keeps the root in a private field
   * instead.
   */
  @NonNull
  public final ConstraintLayout clLimitTimePay;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llHotNumber;

  @NonNull
  public final LinearLayout llLimitTimer;

  /**
   * This field is filled from the view whose id is tv_bonus, though the field name is camel case.
   */
  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPay;

  /**
   * Reachable only from a subclass, as the class is abstract. The thirteen view arguments must
   * follow this exact order, because the subclass passes them positionally.
   */
  public ViewRechargeLimitedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvDay, AppCompatTextView atvDayInterval, AppCompatTextView atvHotNumber,
      AppCompatTextView atvHour, AppCompatTextView atvMinute, AppCompatTextView atvSecond,
      ConstraintLayout clLimitTimePay, LinearLayout llCoins, LinearLayout llHotNumber,
      LinearLayout llLimitTimer, TextView tvBonus, TextView tvCoins, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDay = atvDay;
    this.atvDayInterval = atvDayInterval;
    this.atvHotNumber = atvHotNumber;
    this.atvHour = atvHour;
    this.atvMinute = atvMinute;
    this.atvSecond = atvSecond;
    this.clLimitTimePay = clLimitTimePay;
    this.llCoins = llCoins;
    this.llHotNumber = llHotNumber;
    this.llLimitTimer = llLimitTimer;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ViewRechargeLimitedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to that parent. With
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeLimitedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRechargeLimitedTimeBinding>inflateInternal(inflater, R.layout.view_recharge_limited_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeLimitedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeLimitedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any ViewGroup
    // until the caller adds the root somewhere.
    return ViewDataBinding.<ViewRechargeLimitedTimeBinding>inflateInternal(inflater, R.layout.view_recharge_limited_time, null, false, component);
  }

  public static ViewRechargeLimitedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeLimitedTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_recharge_limited_time, the id that selects
    // this binding.
    return (ViewRechargeLimitedTimeBinding)bind(component, view, R.layout.view_recharge_limited_time);
  }
}
