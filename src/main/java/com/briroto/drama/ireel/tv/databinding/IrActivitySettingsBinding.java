/*
 * Declares the view references and the inflate and bind entry points for the settings layout
 * R.layout.ir_activity_settings. A concrete subclass fills the final fields from a mapped view
 * array and implements setSettingsViewModel. The static inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads funnel into
 * ViewDataBinding.bind, so callers get an instance already wired to the views. Each view field is
 * assigned once in the constructor; only mSettingsViewModel changes afterwards.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.view.IRSettingsItemView;
import com.briroto.drama.ireel.tv.viewmodel.SettingsViewModel;

public abstract class IrActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final IRSettingsItemView irItemAccount;

  @NonNull
  public final IRSettingsItemView irItemCache;

  @NonNull
  public final IRSettingsItemView irItemLanguage;

  @NonNull
  public final IRSettingsItemView irItemNotification;

  @NonNull
  public final IRSettingsItemView irItemPrivacy;

  @NonNull
  public final IRSettingsItemView irItemTerms;

  @NonNull
  public final TextView irLogout;

  @NonNull
  public final IRSettingsItemView irPersonalData;

  @NonNull
  public final CommonTitleView irTitleView;

  @NonNull
  public final TextView tvAppVersionCode;

  /**
   * Holds the model last passed to setSettingsViewModel; it stays null until that call, and
   * getSettingsViewModel returns it unchanged.
   */
  @Bindable
  public SettingsViewModel mSettingsViewModel;

  /**
   * The super call must come first; afterwards each view argument is copied into its final field,
   * so callers must pass the views in exactly this parameter order, as the casts in the subclass
   * constructor do.
   */
  public IrActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IRSettingsItemView irItemAccount, IRSettingsItemView irItemCache,
      IRSettingsItemView irItemLanguage, IRSettingsItemView irItemNotification,
      IRSettingsItemView irItemPrivacy, IRSettingsItemView irItemTerms, TextView irLogout,
      IRSettingsItemView irPersonalData, CommonTitleView irTitleView, TextView tvAppVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irItemAccount = irItemAccount;
    this.irItemCache = irItemCache;
    this.irItemLanguage = irItemLanguage;
    this.irItemNotification = irItemNotification;
    this.irItemPrivacy = irItemPrivacy;
    this.irItemTerms = irItemTerms;
    this.irLogout = irLogout;
    this.irPersonalData = irPersonalData;
    this.irTitleView = irTitleView;
    this.tvAppVersionCode = tvAppVersionCode;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static IrActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot false, the parent only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IrActivitySettingsBinding>inflateInternal(inflater, R.layout.ir_activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static IrActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IrActivitySettingsBinding>inflateInternal(inflater, R.layout.ir_activity_settings, null, false, component);
  }

  public static IrActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind keyed by ir_activity_settings; the cast
    // relies on that layout id yielding this binding type.
    return (IrActivitySettingsBinding)bind(component, view, R.layout.ir_activity_settings);
  }
}
