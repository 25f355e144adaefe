/*
 * Declares the bonus record screen's four id-bound views and a nullable ProfileViewModel slot,
 * with static inflate and bind factories targeting R.layout.personal_bonus_recode. A concrete
 * subclass passes in views from the inflated tree, so the view fields are fixed after
 * construction. The model field is written through the subclass's setProfileViewModel and read
 * back by getProfileViewModel.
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

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.personal_bonus_recode, the bonus record screen: title, refresh layout, list
 * and page status.
 */
public abstract class PersonalBonusRecodeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout irRefreshLayout;

  @NonNull
  public final CommonTitleView irTitleView;

  @NonNull
  public final RecyclerView rlBonusRecode;

  @NonNull
  public final PageStatusView ttPageStatusView;

  /**
   * Null until a model is set. The subclass's setter writes this field, and the getter returns it
   * as is.
   */
  @Bindable
  public ProfileViewModel mProfileViewModel;

  /**
   * Keeps the four views passed in. _localFieldCount tells the base class how many observables it
   * may track.
   */
  public PersonalBonusRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout irRefreshLayout, CommonTitleView irTitleView, RecyclerView rlBonusRecode,
      PageStatusView ttPageStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irRefreshLayout = irRefreshLayout;
    this.irTitleView = irTitleView;
    this.rlBonusRecode = rlBonusRecode;
    this.ttPageStatusView = ttPageStatusView;
  }

  /**
   * Abstract so the generated subclass decides what setting the model triggers.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static PersonalBonusRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Only the component-taking overloads are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalBonusRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params when attachToRoot is false. When it is true, the inflated
    // screen is added to root.
    return ViewDataBinding.<PersonalBonusRecodeBinding>inflateInternal(inflater, R.layout.personal_bonus_recode, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalBonusRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalBonusRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<PersonalBonusRecodeBinding>inflateInternal(inflater, R.layout.personal_bonus_recode, null, false, component);
  }

  public static PersonalBonusRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalBonusRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a personal_bonus_recode layout, since the layout id
    // picks the binding class cast here.
    return (PersonalBonusRecodeBinding)bind(component, view, R.layout.personal_bonus_recode);
  }
}
