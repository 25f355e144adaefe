/*
 * Holds typed references to the four text views of a recharge record row and provides the static
 * factories that inflate R.layout.recharage_recode_item or attach to an inflated one. Inflate
 * overloads reach ViewDataBinding.inflateInternal and bind overloads reach the base bind, all with
 * that layout id. There is no bindable variable, so callers write the row's text themselves.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.recharage_recode_item, one recharge record row.
 */
public abstract class RecharageRecodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvTime;

  /**
   * All four arguments are TextViews, so the compiler cannot catch a swapped order. The subclass
   * must pass them as bonus, coins, pay value, time.
   */
  public RecharageRecodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBonus, TextView tvCoins, TextView tvPayValue, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvPayValue = tvPayValue;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RecharageRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecharageRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the returned root is not
    // yet in the parent.
    return ViewDataBinding.<RecharageRecodeItemBinding>inflateInternal(inflater, R.layout.recharage_recode_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecharageRecodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecharageRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row's own layout width and height have no parent to
    // resolve against.
    return ViewDataBinding.<RecharageRecodeItemBinding>inflateInternal(inflater, R.layout.recharage_recode_item, null, false, component);
  }

  public static RecharageRecodeItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated recharage_recode_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecharageRecodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already attached to the view. Otherwise it binds the view as the root of
    // this layout.
    return (RecharageRecodeItemBinding)bind(component, view, R.layout.recharage_recode_item);
  }
}
