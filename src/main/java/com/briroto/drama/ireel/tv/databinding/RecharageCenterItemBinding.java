/*
 * Holds typed references to the views of one recharge center item and exposes the static factories
 * that inflate R.layout.recharage_center_item or attach to an existing root. The four inflate
 * overloads funnel into ViewDataBinding.inflateInternal, and the two bind overloads into the base
 * bind, each with the same layout id. There is no bindable variable, so callers set the item's
 * views directly.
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
 * Binding for R.layout.recharage_center_item, a recharge center item: the pack (coins, bonus,
 * price) and its badge.
 */
public abstract class RecharageCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;
  @NonNull
  public final TextView tvCoins;
  @NonNull
  public final TextView tvBonus;
  @NonNull
  public final TextView tvPay;
  @NonNull
  public final LinearLayout llHotNumber;
  @NonNull
  public final AppCompatTextView atvHotNumber;

  /**
   * Views arrive already cast by the subclass. Three TextViews share a type, so a swapped argument
   * would compile and bind the wrong view.
   */
  public RecharageCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPay, TextView tvCoins, TextView tvBonus, TextView tvPay,
      LinearLayout llHotNumber, AppCompatTextView atvHotNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.tvCoins = tvCoins;
    this.tvBonus = tvBonus;
    this.tvPay = tvPay;
    this.llHotNumber = llHotNumber;
    this.atvHotNumber = atvHotNumber;
  }

  @NonNull
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless it was set via DataBindingUtil.setDefaultComponent.
    // Passing a parent with false gives the item the parent's layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root. With attachToRoot true, the view is added
    // to root before returning.
    return ViewDataBinding.<RecharageCenterItemBinding>inflateInternal(inflater, R.layout.recharage_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the item's root gets no parent layout parameters, so the width and
    // height set on it in the layout have nothing to resolve against.
    return ViewDataBinding.<RecharageCenterItemBinding>inflateInternal(inflater, R.layout.recharage_center_item, null, false, component);
  }

  public static RecharageCenterItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated recharage_center_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecharageCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding if the view already has one. Otherwise the layout id selects
    // this binding's subclass.
    return (RecharageCenterItemBinding)bind(component, view, R.layout.recharage_center_item);
  }
}
