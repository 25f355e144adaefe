package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.recharage_center_item, a recharge center item; no view of it is read from
 * code.
 */
public abstract class RecharageCenterItemBinding extends ViewDataBinding {
  public RecharageCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecharageCenterItemBinding>inflateInternal(inflater, R.layout.recharage_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecharageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecharageCenterItemBinding>inflateInternal(inflater, R.layout.recharage_center_item, null, false, component);
  }

  public static RecharageCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecharageCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecharageCenterItemBinding)bind(component, view, R.layout.recharage_center_item);
  }
}
