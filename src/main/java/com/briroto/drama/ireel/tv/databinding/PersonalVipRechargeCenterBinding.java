/*
 * Declares the typed references to the 26 views of the VIP recharge center layout. It also holds a
 * bindable RechargeViewModel slot with a getter and an abstract setter that a concrete binding
 * must implement. Callers create an instance through the static bind and inflate overloads. The
 * ones without a component argument pass DataBindingUtil's default component to the deprecated
 * variants, which call the ViewDataBinding helpers with R.layout.personal_vip_recharge_center and
 * cast the result. The constructor stores every view in a final field, so the references cannot
 * change after creation.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.view.CustomViewSwitcher;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.view.RechargeVipSubscriptionHorizontalView;
import com.briroto.drama.ireel.tv.view.TTAutoScrollHorizontalRecyclerView;
import com.briroto.drama.ireel.tv.view.UserSubscriptionInfoView;
import com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel;

public abstract class PersonalVipRechargeCenterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView aivBenefitBg;
    @NonNull
    public final AppCompatTextView atvBenefitTitle;
    @NonNull
    public final AppCompatTextView atvVipBooksTitle;
    @NonNull
    public final AppCompatTextView btnVipPay;
    @NonNull
    public final ConstraintLayout clSubscription;
    @NonNull
    public final ConstraintLayout clVipPay;
    @NonNull
    public final CustomViewSwitcher customSwitcher;
    /**
     * irTitleView is a ConstraintLayout, while the CommonTitleView is held separately in
     * irTitleView1.
     */
    @NonNull
    public final ConstraintLayout irTitleView;
    @NonNull
    public final CommonTitleView irTitleView1;
    @NonNull
    public final LinearLayout llAggrementContent;
    @NonNull
    public final LinearLayoutCompat llBenefitContent;
    @NonNull
    public final LinearLayoutCompat llBenefitTitle;
    @NonNull
    public final LinearLayoutCompat llVipBooksTitle;
    @NonNull
    public final RechargeVipSubscriptionHorizontalView svSubscriptionHorizontal;
    @NonNull
    public final PageStatusView ttPageStatusView;
    @NonNull
    public final TextView ttTitleCenterText;
    @NonNull
    public final RelativeLayout ttTitleLeft;
    @NonNull
    public final ImageView ttTitleLeftImg;
    @NonNull
    public final TTAutoScrollHorizontalRecyclerView ttVipBooks;
    @NonNull
    public final AppCompatTextView tvAggrement;
    @NonNull
    public final AppCompatTextView tvAggrementContentEnd;
    @NonNull
    public final AppCompatTextView tvAggrementContentSubEnd;
    @NonNull
    public final AppCompatTextView tvAggrementContentSubMiddle;
    @NonNull
    public final AppCompatTextView tvAggrementContentSubStart;
    @NonNull
    public final AppCompatTextView tvOpenCountText;
    @NonNull
    public final UserSubscriptionInfoView viewSubscriptionInfo;
    @Bindable
    public RechargeViewModel mRechargeViewModel;

    public PersonalVipRechargeCenterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView aivBenefitBg, AppCompatTextView atvBenefitTitle,
        AppCompatTextView atvVipBooksTitle, AppCompatTextView btnVipPay,
        ConstraintLayout clSubscription, ConstraintLayout clVipPay, CustomViewSwitcher customSwitcher,
        ConstraintLayout irTitleView, CommonTitleView irTitleView1,
        LinearLayout llAggrementContent, LinearLayoutCompat llBenefitContent,
        LinearLayoutCompat llBenefitTitle, LinearLayoutCompat llVipBooksTitle,
        RechargeVipSubscriptionHorizontalView svSubscriptionHorizontal,
        PageStatusView ttPageStatusView, TextView ttTitleCenterText, RelativeLayout ttTitleLeft,
        ImageView ttTitleLeftImg, TTAutoScrollHorizontalRecyclerView ttVipBooks,
        AppCompatTextView tvAggrement, AppCompatTextView tvAggrementContentEnd,
        AppCompatTextView tvAggrementContentSubEnd, AppCompatTextView tvAggrementContentSubMiddle,
        AppCompatTextView tvAggrementContentSubStart, AppCompatTextView tvOpenCountText,
        UserSubscriptionInfoView viewSubscriptionInfo) {
        // Each parameter is stored without a null check, so the @NonNull fields depend on the
        // caller passing a view for every slot. The concrete class takes these views from its
        // mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.aivBenefitBg = aivBenefitBg;
        this.atvBenefitTitle = atvBenefitTitle;
        this.atvVipBooksTitle = atvVipBooksTitle;
        this.btnVipPay = btnVipPay;
        this.clSubscription = clSubscription;
        this.clVipPay = clVipPay;
        this.customSwitcher = customSwitcher;
        this.irTitleView = irTitleView;
        this.irTitleView1 = irTitleView1;
        this.llAggrementContent = llAggrementContent;
        this.llBenefitContent = llBenefitContent;
        this.llBenefitTitle = llBenefitTitle;
        this.llVipBooksTitle = llVipBooksTitle;
        this.svSubscriptionHorizontal = svSubscriptionHorizontal;
        this.ttPageStatusView = ttPageStatusView;
        this.ttTitleCenterText = ttTitleCenterText;
        this.ttTitleLeft = ttTitleLeft;
        this.ttTitleLeftImg = ttTitleLeftImg;
        this.ttVipBooks = ttVipBooks;
        this.tvAggrement = tvAggrement;
        this.tvAggrementContentEnd = tvAggrementContentEnd;
        this.tvAggrementContentSubEnd = tvAggrementContentSubEnd;
        this.tvAggrementContentSubMiddle = tvAggrementContentSubMiddle;
        this.tvAggrementContentSubStart = tvAggrementContentSubStart;
        this.tvOpenCountText = tvOpenCountText;
        this.viewSubscriptionInfo = viewSubscriptionInfo;
    }

    public static PersonalVipRechargeCenterBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds at the time of the call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalVipRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent and attach flag go through unchanged to the four-argument overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RechargeViewModel getRechargeViewModel() {
        return mRechargeViewModel;
    }

    /**
     * Subclasses decide what setting the model does; the implementation in this package only
     * stores the reference.
     */
    public abstract void setRechargeViewModel(@Nullable RechargeViewModel rechargeViewModel);

    @Deprecated
    public static PersonalVipRechargeCenterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind wraps a view already inflated from this layout; the cast throws ClassCastException
        // if the binding returned is of another class.
        return (PersonalVipRechargeCenterBinding)bind(component, view, R.layout.personal_vip_recharge_center);
    }

    @Deprecated
    @NonNull
    public static PersonalVipRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent. With false, parent only
        // supplies layout params, and a null parent gives none.
        return (PersonalVipRechargeCenterBinding)inflateInternal(inflater, R.layout.personal_vip_recharge_center, parent, attachToParent, component);
    }

    @NonNull
    public static PersonalVipRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached: the chained overload passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalVipRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (PersonalVipRechargeCenterBinding)inflateInternal(inflater, R.layout.personal_vip_recharge_center, null, false, component);
    }
}
