/*
 * Holds typed references to the views of the wallet info layout and one bindable view-model slot,
 * and offers the static entry points that create or attach such a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.personal_wallet_info. Both bind overloads
 * end in the base bind with the same layout id, so the concrete subclass registered for that
 * layout is what comes back. The view fields are final and set once by the constructor. The
 * view-model field is the only mutable state and is written through the abstract setter.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.MyWalletViewModel;

/**
 * Binding for R.layout.personal_wallet_info, the wallet screen: balances, top-up, record entries
 * and the auto-unlock switch.
 */
public abstract class PersonalWalletInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBonusRecode;

  @NonNull
  public final ConstraintLayout clCharageRecode;

  @NonNull
  public final ConstraintLayout clEpisodesUnlocked;

  @NonNull
  public final Switch irAutoUnlock;

  @NonNull
  public final CommonTitleView irTitleView;

  @NonNull
  public final Button irTopUp;

  @NonNull
  public final TextView tvAutoStatus;

  @NonNull
  public final TextView tvUserBonus;

  @NonNull
  public final TextView tvUserMoney;

  @Bindable
  public MyWalletViewModel mMyWalletViewModel;

  /**
   * Receives views the subclass has already located, in the order declared here. Several arguments
   * share a type, so swapping two of them would compile and point a field at the wrong view.
   */
  public PersonalWalletInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBonusRecode, ConstraintLayout clCharageRecode,
      ConstraintLayout clEpisodesUnlocked, Switch irAutoUnlock, CommonTitleView irTitleView,
      Button irTopUp, TextView tvAutoStatus, TextView tvUserBonus, TextView tvUserMoney) {
    // The base constructor must run first. _localFieldCount sizes the slots for observable-field
    // listeners, and the wallet subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBonusRecode = clBonusRecode;
    this.clCharageRecode = clCharageRecode;
    this.clEpisodesUnlocked = clEpisodesUnlocked;
    this.irAutoUnlock = irAutoUnlock;
    this.irTitleView = irTitleView;
    this.irTopUp = irTopUp;
    this.tvAutoStatus = tvAutoStatus;
    this.tvUserBonus = tvUserBonus;
    this.tvUserMoney = tvUserMoney;
  }

  /**
   * Implemented by the generated subclass, and setVariable with BR.myWalletViewModel routes here.
   */
  public abstract void setMyWalletViewModel(@Nullable MyWalletViewModel myWalletViewModel);

  @Nullable
  public MyWalletViewModel getMyWalletViewModel() {
    // Returns whatever was last set, or null before any set.
    return mMyWalletViewModel;
  }

  @NonNull
  public static PersonalWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root gives the inflated view none.
    return ViewDataBinding.<PersonalWalletInfoBinding>inflateInternal(inflater, R.layout.personal_wallet_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<PersonalWalletInfoBinding>inflateInternal(inflater, R.layout.personal_wallet_info, null, false, component);
  }

  public static PersonalWalletInfoBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated personal_wallet_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalWalletInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind resolves this layout id to this binding type. A view
    // that already carries a binding returns that existing instance.
    return (PersonalWalletInfoBinding)bind(component, view, R.layout.personal_wallet_info);
  }
}
