/*
 * Gives typed, final references to the views of the fragment_profile layout, plus a bindable
 * ProfileViewModel slot named mMainViewModel. The static inflate and bind methods pass
 * R.layout.fragment_profile and a binding component, the default one unless one is given, to
 * ViewDataBinding's inflateInternal or bind. Those calls build the concrete subclass. That
 * subclass passes every view into the constructor in declaration order and implements
 * setMainViewModel, while getMainViewModel reads the field directly.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivCopyUid;

  @NonNull
  public final AppCompatImageView aivEmptyBg;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so toggling
   * it shows or hides that set of views together.
   */
  @NonNull
  public final Group aivEmptyBgGroup;

  @NonNull
  public final AppCompatImageView arrowReward;

  @NonNull
  public final AppCompatImageView arrowSetting;

  /**
   * btnLogin, btnPay and btnVipPay are declared as AppCompatTextView, not Button, so
   * Button-specific API is not available through these fields.
   */
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatTextView btnVipPay;

  @NonNull
  public final ConstraintLayout clCopyUid;

  @NonNull
  public final ConstraintLayout clFeedBack;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoLayout;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clRechargeLayout;

  @NonNull
  public final ConstraintLayout clRechargeVipLayout;

  @NonNull
  public final ConstraintLayout clRechargeVipText;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVipPay;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgFeed;

  @NonNull
  public final AppCompatImageView imgHistory;

  @NonNull
  public final AppCompatImageView imgItemAni;

  @NonNull
  public final AppCompatImageView imgMedia;

  @NonNull
  public final AppCompatImageView imgReward;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView imgToPay;

  /**
   * imgUserIcon is a RoundedImageView, unlike the other img fields, which are AppCompatImageView;
   * rounding options are reachable only through this field's type.
   */
  @NonNull
  public final RoundedImageView imgUserIcon;

  @NonNull
  public final AppCompatImageView imgUserMoney;

  @NonNull
  public final AppCompatImageView imgVipIcon;

  @NonNull
  public final TextView irDevBtn;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * nsvScroll is a NestedScrollView, so scrolling calls such as scrollTo or smoothScrollTo go
   * through this field.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * pointReward and pointSetting are plain ImageView rather than AppCompatImageView like the other
   * image fields.
   */
  @NonNull
  public final ImageView pointReward;

  @NonNull
  public final ImageView pointSetting;

  @NonNull
  public final TextView ttTitle;

  /**
   * Here ttTitleLayout is a RelativeLayout, while the field of the same name in
   * FragmentMyListBinding is a LinearLayoutCompat, so layout-param code cannot be shared between
   * them.
   */
  @NonNull
  public final RelativeLayout ttTitleLayout;

  @NonNull
  public final AppCompatTextView tvMedia;

  @NonNull
  public final AppCompatTextView tvMediaType;

  @NonNull
  public final AppCompatTextView tvMoneyType;

  @NonNull
  public final AppCompatTextView tvUserIcon;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserMoney;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVipContent;

  /**
   * tvVipTitle is a plain TextView, unlike the neighbouring tv fields, which are
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final AppCompatTextView tvWalletName;

  @Bindable
  public ProfileViewModel mMainViewModel;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks. The view arguments
   * follow field declaration order, so swapping two arguments of the same type, such as two
   * ConstraintLayouts, would compile yet wire the wrong views.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivCopyUid, AppCompatImageView aivEmptyBg, Group aivEmptyBgGroup,
      AppCompatImageView arrowReward, AppCompatImageView arrowSetting, AppCompatTextView btnLogin,
      AppCompatTextView btnPay, AppCompatTextView btnVipPay, ConstraintLayout clCopyUid,
      ConstraintLayout clFeedBack, ConstraintLayout clHistory, ConstraintLayout clInfo,
      ConstraintLayout clInfoLayout, ConstraintLayout clLogin, ConstraintLayout clMedia,
      ConstraintLayout clMoney, ConstraintLayout clPay, ConstraintLayout clRechargeLayout,
      ConstraintLayout clRechargeVipLayout, ConstraintLayout clRechargeVipText,
      ConstraintLayout clReward, ConstraintLayout clSetting, ConstraintLayout clUserInfo,
      ConstraintLayout clVipPay, ConstraintLayout container, AppCompatImageView imgFeed,
      AppCompatImageView imgHistory, AppCompatImageView imgItemAni, AppCompatImageView imgMedia,
      AppCompatImageView imgReward, AppCompatImageView imgSetting, AppCompatImageView imgToPay,
      RoundedImageView imgUserIcon, AppCompatImageView imgUserMoney, AppCompatImageView imgVipIcon,
      TextView irDevBtn, LottieAnimationView lottieView, NestedScrollView nsvScroll,
      ImageView pointReward, ImageView pointSetting, TextView ttTitle,
      RelativeLayout ttTitleLayout, AppCompatTextView tvMedia, AppCompatTextView tvMediaType,
      AppCompatTextView tvMoneyType, AppCompatTextView tvUserIcon, AppCompatTextView tvUserId,
      AppCompatTextView tvUserMoney, AppCompatTextView tvUserName, AppCompatTextView tvVipContent,
      TextView tvVipTitle, AppCompatTextView tvWalletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCopyUid = aivCopyUid;
    this.aivEmptyBg = aivEmptyBg;
    this.aivEmptyBgGroup = aivEmptyBgGroup;
    this.arrowReward = arrowReward;
    this.arrowSetting = arrowSetting;
    this.btnLogin = btnLogin;
    this.btnPay = btnPay;
    this.btnVipPay = btnVipPay;
    this.clCopyUid = clCopyUid;
    this.clFeedBack = clFeedBack;
    this.clHistory = clHistory;
    this.clInfo = clInfo;
    this.clInfoLayout = clInfoLayout;
    this.clLogin = clLogin;
    this.clMedia = clMedia;
    this.clMoney = clMoney;
    this.clPay = clPay;
    this.clRechargeLayout = clRechargeLayout;
    this.clRechargeVipLayout = clRechargeVipLayout;
    this.clRechargeVipText = clRechargeVipText;
    this.clReward = clReward;
    this.clSetting = clSetting;
    this.clUserInfo = clUserInfo;
    this.clVipPay = clVipPay;
    this.container = container;
    this.imgFeed = imgFeed;
    this.imgHistory = imgHistory;
    this.imgItemAni = imgItemAni;
    this.imgMedia = imgMedia;
    this.imgReward = imgReward;
    this.imgSetting = imgSetting;
    this.imgToPay = imgToPay;
    this.imgUserIcon = imgUserIcon;
    this.imgUserMoney = imgUserMoney;
    this.imgVipIcon = imgVipIcon;
    this.irDevBtn = irDevBtn;
    this.lottieView = lottieView;
    this.nsvScroll = nsvScroll;
    this.pointReward = pointReward;
    this.pointSetting = pointSetting;
    this.ttTitle = ttTitle;
    this.ttTitleLayout = ttTitleLayout;
    this.tvMedia = tvMedia;
    this.tvMediaType = tvMediaType;
    this.tvMoneyType = tvMoneyType;
    this.tvUserIcon = tvUserIcon;
    this.tvUserId = tvUserId;
    this.tvUserMoney = tvUserMoney;
    this.tvUserName = tvUserName;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
    this.tvWalletName = tvWalletName;
  }

  /**
   * Left to the concrete subclass, which decides whether assigning the model schedules a rebind.
   */
  public abstract void setMainViewModel(@Nullable ProfileViewModel mainViewModel);

  @Nullable
  public ProfileViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default binding component and, via the component overload, inflates with no parent
   * and attachToRoot false; the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, LayoutInflater takes layout params from it; attachToRoot true also adds
   * the inflated view to root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads end in inflateInternal with R.layout.fragment_profile; this one
   * forwards root and attachToRoot unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_profile layout; the default component is
   * used.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for R.layout.fragment_profile to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
