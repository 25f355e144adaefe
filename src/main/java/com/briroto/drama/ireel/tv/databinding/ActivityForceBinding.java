/*
 * Abstract binding for the activity_force layout, holding its single FrameLayout view and a
 * nullable ForceViewModel variable. Its static inflate and bind helpers create instances through
 * ViewDataBinding using R.layout.activity_force, and the concrete subclass supplies the view
 * lookup and the setter.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.viewmodel.ForceViewModel;

public abstract class ActivityForceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Stored by the subclass setter; getForceViewModel returns it as is, and it is null until set.
   */
  @Bindable
  public ForceViewModel mForceViewModel;

  public ActivityForceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setForceViewModel(@Nullable ForceViewModel forceViewModel);

  @Nullable
  public ForceViewModel getForceViewModel() {
    return mForceViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil; root and attachToRoot follow LayoutInflater
   * rules, so a null root with attachToRoot false gives a detached view.
   */
  @NonNull
  public static ActivityForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForceBinding>inflateInternal(inflater, R.layout.activity_force, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForceBinding>inflateInternal(inflater, R.layout.activity_force, null, false, component);
  }

  public static ActivityForceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view against the activity_force layout id and casts it to this type.
   */
  @Deprecated
  public static ActivityForceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForceBinding)bind(component, view, R.layout.activity_force);
  }
}
