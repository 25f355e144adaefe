/*
 * Declares the typed view handles and the recharge view-model slot for the
 * personal_recharge_center layout, plus static entry points that create or attach a binding for
 * it. The inflate overloads that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which call inflateInternal with this layout id. The bind
 * overloads follow the same path through ViewDataBinding.bind. A concrete subclass finds the
 * views, passes them to the constructor and implements setRechargeViewModel, while
 * getRechargeViewModel reads the shared field.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.view.RechargeLimitedTimeView;
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionHorizontalView;
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionView;
import com.briroto.drama.ireel.tv.view.UserSubscriptionInfoView;
import com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel;

public abstract class PersonalRechargeCenterBinding extends ViewDataBinding {
  /**
   * Each view handle is final and assigned once in the constructor, so callers use these fields
   * instead of searching the view tree.
   */
  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final CommonTitleView irTitleView;

  @NonNull
  public final LinearLayout llAggrementContent;

  @NonNull
  public final RecyclerView rlChargeContent;

  @NonNull
  public final RechargeLimitedTimeView rltLimitView;

  @NonNull
  public final RechargeSubscriptionView svSubscription;

  @NonNull
  public final RechargeSubscriptionHorizontalView svSubscriptionHorizontal;

  @NonNull
  public final PageStatusView ttPageStatusView;

  @NonNull
  public final AppCompatTextView tvAggrement;

  @NonNull
  public final AppCompatTextView tvAggrementContentEnd;

  @NonNull
  public final AppCompatTextView tvAggrementContentStart;

  @NonNull
  public final AppCompatTextView tvAggrementContentSubEnd;

  @NonNull
  public final AppCompatTextView tvAggrementContentSubMiddle;

  @NonNull
  public final AppCompatTextView tvAggrementContentSubStart;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final UserSubscriptionInfoView viewSubscriptionInfo;

  /**
   * Written by the subclass setter and read by getRechargeViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public RechargeViewModel mRechargeViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to listen to. The views must
   * arrive in this parameter order, and the subclass picks each one from its bindings array by
   * slot.
   */
  public PersonalRechargeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubscription, CommonTitleView irTitleView,
      LinearLayout llAggrementContent, RecyclerView rlChargeContent,
      RechargeLimitedTimeView rltLimitView, RechargeSubscriptionView svSubscription,
      RechargeSubscriptionHorizontalView svSubscriptionHorizontal, PageStatusView ttPageStatusView,
      AppCompatTextView tvAggrement, AppCompatTextView tvAggrementContentEnd,
      AppCompatTextView tvAggrementContentStart, AppCompatTextView tvAggrementContentSubEnd,
      AppCompatTextView tvAggrementContentSubMiddle,
      AppCompatTextView tvAggrementContentSubStart, AppCompatTextView tvNote,
      UserSubscriptionInfoView viewSubscriptionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubscription = clSubscription;
    this.irTitleView = irTitleView;
    this.llAggrementContent = llAggrementContent;
    this.rlChargeContent = rlChargeContent;
    this.rltLimitView = rltLimitView;
    this.svSubscription = svSubscription;
    this.svSubscriptionHorizontal = svSubscriptionHorizontal;
    this.ttPageStatusView = ttPageStatusView;
    this.tvAggrement = tvAggrement;
    this.tvAggrementContentEnd = tvAggrementContentEnd;
    this.tvAggrementContentStart = tvAggrementContentStart;
    this.tvAggrementContentSubEnd = tvAggrementContentSubEnd;
    this.tvAggrementContentSubMiddle = tvAggrementContentSubMiddle;
    this.tvAggrementContentSubStart = tvAggrementContentSubStart;
    this.tvNote = tvNote;
    this.viewSubscriptionInfo = viewSubscriptionInfo;
  }

  /**
   * The subclass implements this and calls it from setVariable, so both routes update the same
   * field.
   */
  public abstract void setRechargeViewModel(@Nullable RechargeViewModel rechargeViewModel);

  @Nullable
  public RechargeViewModel getRechargeViewModel() {
    return mRechargeViewModel;
  }

  @NonNull
  public static PersonalRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.personal_recharge_center and returns the binding made for
    // it, passing component through.
    return ViewDataBinding.<PersonalRechargeCenterBinding>inflateInternal(inflater, R.layout.personal_recharge_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PersonalRechargeCenterBinding>inflateInternal(inflater, R.layout.personal_recharge_center, null, false, component);
  }

  public static PersonalRechargeCenterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRechargeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view using this layout id; the cast relies on the layout
    // mapping to this binding type.
    return (PersonalRechargeCenterBinding)bind(component, view, R.layout.personal_recharge_center);
  }
}
