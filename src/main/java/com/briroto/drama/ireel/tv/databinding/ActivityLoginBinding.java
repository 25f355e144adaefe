/*
 * Abstract binding for the activity_login layout, exposing nine views as public final fields plus
 * a nullable LoginViewModel variable. Static inflate and bind helpers create instances through
 * ViewDataBinding with R.layout.activity_login. A concrete subclass finds the views, fills the
 * fields and implements setLoginViewModel.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvFacebookLoginReward;

  @NonNull
  public final LinearLayoutCompat dzBottomLayout;

  @NonNull
  public final AppCompatImageView dzLoginAppName;

  @NonNull
  public final AppCompatTextView dzLoginByFacebook;

  @NonNull
  public final AppCompatTextView dzLoginByGoogle;

  @NonNull
  public final AppCompatTextView dzTermsPrivacyText;

  @NonNull
  public final LinearLayout llFacebookLoginReward;

  @NonNull
  public final AppCompatImageView ttCheckImg;

  @NonNull
  public final CommonTitleView ttCommonTitle;

  /**
   * Holds the view model set through setLoginViewModel; getLoginViewModel returns it unchanged,
   * and it is null until first set.
   */
  @Bindable
  public LoginViewModel mLoginViewModel;

  /**
   * Receives each view already found by the subclass; _localFieldCount is the number of observable
   * fields the superclass tracks, which the subclass passes as 0.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvFacebookLoginReward, LinearLayoutCompat dzBottomLayout,
      AppCompatImageView dzLoginAppName, AppCompatTextView dzLoginByFacebook,
      AppCompatTextView dzLoginByGoogle, AppCompatTextView dzTermsPrivacyText,
      LinearLayout llFacebookLoginReward, AppCompatImageView ttCheckImg,
      CommonTitleView ttCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvFacebookLoginReward = atvFacebookLoginReward;
    this.dzBottomLayout = dzBottomLayout;
    this.dzLoginAppName = dzLoginAppName;
    this.dzLoginByFacebook = dzLoginByFacebook;
    this.dzLoginByGoogle = dzLoginByGoogle;
    this.dzTermsPrivacyText = dzTermsPrivacyText;
    this.llFacebookLoginReward = llFacebookLoginReward;
    this.ttCheckImg = ttCheckImg;
    this.ttCommonTitle = ttCommonTitle;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_login through ViewDataBinding and returns the matching binding with
   * its fields set.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_login, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
