/*
 * Declares typed handles for the four id-bearing views of the personal_recharge_recode layout, a
 * profile view-model slot, and static factories for the binding. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.personal_recharge_recode. A concrete subclass supplies the views to the constructor and
 * implements setProfileViewModel, and getProfileViewModel reads the shared field.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.view.PageStatusView;

public abstract class PersonalRechargeRecodeBinding extends ViewDataBinding {
  /**
   * Final handles are set once in the constructor and are meant to be used instead of searching
   * the view tree.
   */
  @NonNull
  public final SmartRefreshLayout irRefreshLayout;

  @NonNull
  public final CommonTitleView irTitleView;

  @NonNull
  public final RecyclerView rlChargeRecode;

  @NonNull
  public final PageStatusView ttPageStatusView;

  /**
   * Written by the subclass setter and read by the getter below; it is null until set.
   */
  @Bindable
  public ProfileViewModel mProfileViewModel;

  /**
   * The views must come in this parameter order; the subclass takes each one from its bindings
   * array by slot and passes 0 as _localFieldCount.
   */
  public PersonalRechargeRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout irRefreshLayout, CommonTitleView irTitleView, RecyclerView rlChargeRecode,
      PageStatusView ttPageStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irRefreshLayout = irRefreshLayout;
    this.irTitleView = irTitleView;
    this.rlChargeRecode = rlChargeRecode;
    this.ttPageStatusView = ttPageStatusView;
  }

  /**
   * Implemented by the subclass, which also routes setVariable here.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static PersonalRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the new tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.personal_recharge_recode through inflateInternal and returns its binding.
    return ViewDataBinding.<PersonalRechargeRecodeBinding>inflateInternal(inflater, R.layout.personal_recharge_recode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PersonalRechargeRecodeBinding>inflateInternal(inflater, R.layout.personal_recharge_recode, null, false, component);
  }

  public static PersonalRechargeRecodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRechargeRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding type.
    return (PersonalRechargeRecodeBinding)bind(component, view, R.layout.personal_recharge_recode);
  }
}
