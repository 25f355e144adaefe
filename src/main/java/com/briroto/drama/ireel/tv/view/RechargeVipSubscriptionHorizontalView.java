/*
 * Hosts a horizontal, page-snapping RecyclerView of subscription plans backed by
 * RechargeVipSubscriptionHorizontalAdapter. Both row taps and settled scrolls go to getItemPrice,
 * which selects the plan and reports its price text to the PayForProductListener. bindData fills
 * the adapter and keeps the activity used later for the warning toast. setPageFrom must come
 * before it, since bindData reads the page source to decide on the title. getSubscriptionInfo
 * checks the user's subscription over the network and then calls the same listener.
 * runItemAnimation starts the VIP highlight, which any scroll state change or
 * clearVipItemAnimation cancels.
 */
package com.briroto.drama.ireel.tv.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean;
import com.briroto.drama.ireel.tv.databinding.ViewRechargeSubscriptionHorizontalBinding;
import com.briroto.drama.ireel.tv.ui.profile.adapter.RechargeVipSubscriptionHorizontalAdapter;

import java.util.List;

import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.display.PrefsFacade;
import app.display.ToastUtils;
import app.listener.ItemClickListener;
import display.VipAnimation;

/**
 * The VIP centre's subscription plans, one full-width card at a time. Selecting a plan reports its
 * price text for the pay button; paying first checks that the user is not subscribed already.
 */
public final class RechargeVipSubscriptionHorizontalView extends ConstraintLayout {

    @Nullable
    private ViewRechargeSubscriptionHorizontalBinding mBinding;
    /**
     * Set only by bindData; until then the already-subscribed toast has empty text.
     */
    @Nullable
    private Activity mContext;
    @Nullable
    private RechargeVipSubscriptionHorizontalAdapter mRechargeAdapter;
    @Nullable
    private LinearLayoutManager mLinearLayoutManager;
    private String from = "";
    @Nullable
    private PayForProductListener mPayForProductListener;

    public RechargeVipSubscriptionHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public RechargeVipSubscriptionHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeVipSubscriptionHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated and attached to this layout, so the card list becomes this view's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recharge_subscription_horizontal, this, true);
        mRechargeAdapter = new RechargeVipSubscriptionHorizontalAdapter(context);
        mRechargeAdapter.setCheckDoubleClick(true);
        mRechargeAdapter.setPageShow(true);
        mRechargeAdapter.setOnItemClickListener(new ItemClickListener<RechargeCenterDate>() {
            @Override
            public void onItemClick(@NonNull View view, int position, RechargeCenterDate data) {
                getItemPrice(position);
            }
        });
        RecyclerView recyclerView = mBinding != null ? mBinding.rlSubscriptionView : null;
        if (recyclerView != null) {
            mLinearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            // With no item animator, item changes are applied without animation.
            recyclerView.setItemAnimator(null);
            recyclerView.setNestedScrollingEnabled(false);
            // Snapping leaves one card settled in view, which the idle check below takes as the
            // selection.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    // Moving the cards stops the highlight; a settled card becomes the selection.
                    VipAnimation.INSTANCE.cancel();
                    // Cancelling runs on every state change, idle included. NO_POSITION means no
                    // card is fully in view, and the selection then stays as it was.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mLinearLayoutManager != null) {
                        int position = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            getItemPrice(position);
                        }
                    }
                }
            });
            recyclerView.setAdapter(mRechargeAdapter);
        }
    }

    public final void setPageFrom(@NonNull String page) {
        // Read by bindData: "recharge_window" hides the title.
        from = page;
        if (mRechargeAdapter != null) {
            mRechargeAdapter.setPageFrom(page);
        }
    }

    /**
     * Shows {@code rechargeData}; the caller selects a plan with getItemPrice once laid out.
     * Nothing happens without an activity or a list.
     */
    public final void bindData(@Nullable Activity activity, @Nullable UserSubscriptionInfoBean subscriptionInfo,
                               @Nullable List<RechargeCenterDate> rechargeData, int defaultSelectIndex) {
        if (activity == null || rechargeData == null || mRechargeAdapter == null) {
            return;
        }
        mContext = activity;
        // An empty list hides the whole subscription block.
        if (mBinding != null && mBinding.clSubscription != null) {
            mBinding.clSubscription.setVisibility(rechargeData.isEmpty() ? GONE : VISIBLE);
        }
        if (mBinding != null && mBinding.tvTitle != null) {
            mBinding.tvTitle.setVisibility(TextUtils.equals(from, "recharge_window") ? GONE : VISIBLE);
        }
        // Replaces the list: both edits reach the base adapter's list callback, which rebinds
        // every row.
        mRechargeAdapter.getItems().clear();
        mRechargeAdapter.getItems().addAll(rechargeData);
    }

    /**
     * Selects the plan at {@code index} and reports it with its price text (which the adapter sets
     * when it binds the card).
     */
    public final String getItemPrice(int index) {
        if (mRechargeAdapter == null) {
            return "";
        }
        // An index with no item returns "" without selecting anything or calling the listener.
        RechargeCenterDate date = mRechargeAdapter.getItem(index);
        if (date == null) {
            return "";
        }
        mRechargeAdapter.selectItem(index);
        String price = mRechargeAdapter.getItemPrice(index);
        // The listener gets the same text that is returned.
        if (mPayForProductListener != null) {
            mPayForProductListener.onProductSelected(price, date);
        }
        return price;
    }

    /** Runs the VIP highlight on the first visible card's VIP icon. */
    public final void runItemAnimation() {
        if (mLinearLayoutManager == null || mRechargeAdapter == null || mRechargeAdapter.getItemCount() == 0) {
            return;
        }
        // If no card is visible, the position is NO_POSITION, no view is found and nothing runs.
        View holdView = mLinearLayoutManager.findViewByPosition(mLinearLayoutManager.findFirstVisibleItemPosition());
        View anchor = holdView != null ? holdView.findViewById(R.id.imgVipIcon) : null;
        if (anchor != null) {
            VipAnimation.INSTANCE.rotateView(anchor, holdView.getWidth(), 90, 1100);
        }
    }

    public final void clearVipItemAnimation() {
        VipAnimation.INSTANCE.cancel();
    }

    /**
     * Asks the server whether the user already subscribes: an active subscription (status 1) is
     * reported as such, anything else (or a failed lookup) goes on to payment. Logged-out users get
     * neither.
     */
    public final void getSubscriptionInfo(@Nullable RechargeCenterDate date) {
        CharSequence token = PrefsFacade.getToken();
        // No token means no request and no listener call at all.
        if (token == null || token.length() == 0) {
            return;
        }
        DramaApiClient.getDefault().fetchUserInfo(new BaseObserver<UserInfoBean>() {
            @Override
            public void onData(UserInfoBean userInfoBean) {
                // A null user or a missing subscription info falls through to the pay branch.
                UserSubscriptionInfoBean info = userInfoBean != null ? userInfoBean.getSubscriptionInfo() : null;
                if (info != null && info.getStatus() == 1) {
                    ToastUtils.showWarningToast(mContext != null ? mContext.getString(R.string.tv_member_subscription_title) : "");
                    // The listener is read when the reply arrives, so whichever listener is set at
                    // that moment gets the result.
                    if (mPayForProductListener != null) {
                        mPayForProductListener.onAlreadySubscribed();
                    }
                } else if (mPayForProductListener != null) {
                    mPayForProductListener.onPayRequired(date);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String error) {
                if (mPayForProductListener != null) {
                    mPayForProductListener.onPayRequired(date);
                }
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public final void setonPayForProductListener(@NonNull PayForProductListener listener) {
        mPayForProductListener = listener;
    }

    public interface PayForProductListener {
        void onPayRequired(RechargeCenterDate date);

        void onAlreadySubscribed();

        /**
         * btnText is the price text that getItemPrice returns.
         */
        void onProductSelected(String btnText, RechargeCenterDate date);
    }
}
