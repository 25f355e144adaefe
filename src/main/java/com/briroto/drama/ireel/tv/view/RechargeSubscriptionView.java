/*
 * A ConstraintLayout that inflates a layout holding a vertical RecyclerView of recharge products,
 * fills its adapter from bindData, and reports user choices through OnPayForProductListener.
 * Construction inflates the binding and builds the list and adapter before registering the
 * item-click and scroll listeners, since the click listener is only attached when the adapter
 * already exists. A tapped item is stored, reported as selected, highlighted, and then checked
 * against the user's subscription status fetched from the server, which decides between
 * onAlreadySubscribed and onPurchaseRequired. The VIP logo animation is a shared singleton that
 * runItemAnimation starts and that scrolling or clearVipItemAnimation cancels.
 */
package com.briroto.drama.ireel.tv.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.core.AppContext;

import app.display.PrefsFacade;
import app.display.ToastUtils;
import display.VipAnimation;

import app.listener.ItemClickListener;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean;
import com.briroto.drama.ireel.tv.databinding.ViewRechargeSubscriptionBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;
import com.briroto.drama.ireel.tv.ui.profile.adapter.RechargeSubscriptionVerticalAdapter;

import java.util.List;

import io.reactivex.disposables.Disposable;

public final class RechargeSubscriptionView extends ConstraintLayout {

    /**
     * Created by inflation in initView; later uses still null-check it and its child views.
     */
    private ViewRechargeSubscriptionBinding mBinding;

    private RechargeSubscriptionVerticalAdapter mRechargeAdapter;

    private LinearLayoutManager mLinearLayoutManager;

    private boolean isPageShow;

    /**
     * Every call site checks for null, so events are silently dropped while no listener is set.
     */
    private @Nullable OnPayForProductListener mOnPayForProductListener;

    /**
     * Set only by bindData; until then selectItem does nothing and the subscribed toast shows
     * empty text.
     */
    private @Nullable Activity mContext;

    /**
     * Holds the product from the most recent item click.
     */
    private RechargeCenterDate mRechargeCenterDate;

    private String currentLanguage = "";

    /**
     * Page source string from setPageFrom; bindData hides the title for three specific values and
     * passes it to the adapter, so the default empty string keeps the title visible.
     */
    private String from = "";

    public interface OnPayForProductListener {
        void onPurchaseRequired(RechargeCenterDate product);
        void onAlreadySubscribed();
        void onProductSelected(RechargeCenterDate date);
    }

    public RechargeSubscriptionView(Context context) {
        this(context, null);
    }

    public RechargeSubscriptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so every instance runs init exactly once.
     */
    public RechargeSubscriptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initView(context);
        initListener();
    }

    /**
     * Order inside the click matters: the selection callback and highlight happen at once, while
     * the purchase decision arrives later from the network request.
     */
    private void initListener() {
        BaseBindingAdapter mRechargeAdapter = this.mRechargeAdapter;
        if (mRechargeAdapter != null) {
            mRechargeAdapter.setOnItemClickListener(new ItemClickListener<RechargeCenterDate>() {
                @Override
                public void onItemClick(View v, int position, RechargeCenterDate data) {
                    mRechargeCenterDate = data;
                    if(mOnPayForProductListener != null)
                        mOnPayForProductListener.onProductSelected(data);
                    if(RechargeSubscriptionView.this.mRechargeAdapter != null)
                        RechargeSubscriptionView.this.mRechargeAdapter.selectItem(position);

                    getSubscriptionInfo(data);
                }
            });
        }

        initScrollPosition();
    }

    /**
     * Without a stored token it returns before any request, so only onProductSelected reaches the
     * listener for that click.
     */
    private void getSubscriptionInfo(RechargeCenterDate date) {
        String token = PrefsFacade.getToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        DramaApiClient.getDefault().fetchUserInfo(new BaseObserver<UserInfoBean>() {

            @Override
            public void onData(UserInfoBean data) {
                // Defaults to 0 so a null response or missing subscription info is treated as not
                // subscribed and leads to onPurchaseRequired.
                int status = 0;
                if (data != null && data.getSubscriptionInfo() != null){
                    status = data.getSubscriptionInfo().getStatus();
                }
                // status 1: the user already has an active subscription
                if (status == 1){
                    ToastUtils.showWarningToast(mContext!=null?mContext.getString(R.string.able_rec_tip):"");
                    if(mOnPayForProductListener != null)
                        mOnPayForProductListener.onAlreadySubscribed();
                }else {
                    if(mOnPayForProductListener != null)
                        mOnPayForProductListener.onPurchaseRequired(date);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed lookup does not block payment; it falls through to the purchase path
                // with the same product.
                if(mOnPayForProductListener != null)
                    mOnPayForProductListener.onPurchaseRequired(date);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    private void initRecyclerView(Context context) {
        // Vertical and not reversed, so position 0 is at the top.
        mLinearLayoutManager = new LinearLayoutManager(AppContext.getContext(), RecyclerView.VERTICAL, false);
        if (mBinding != null && mBinding.rlSubscriptionView != null) {
            mBinding.rlSubscriptionView.setLayoutManager(mLinearLayoutManager);
        }
        if (mBinding != null && mBinding.rlSubscriptionView != null) {
            mBinding.rlSubscriptionView.setNestedScrollingEnabled(false);
        }
        if (mBinding != null && mBinding.rlSubscriptionView != null) {
            // With no item animator, item insertions, changes and removals are shown without
            // animation.
            mBinding.rlSubscriptionView.setItemAnimator(null);
        }
        mRechargeAdapter = new RechargeSubscriptionVerticalAdapter(context);
        mRechargeAdapter.setCheckDoubleClick(true);
        if(mRechargeAdapter != null)
            mRechargeAdapter.setPageShow(true);
        if (mBinding != null) {
            if(mBinding != null && mBinding.rlSubscriptionView != null)
                mBinding.rlSubscriptionView.setAdapter(mRechargeAdapter);
        }
    }

    /**
     * Any scroll state change, including returning to idle, cancels the VIP animation so it never
     * runs on a row that has moved.
     */
    private void initScrollPosition() {
        if (mBinding != null && mBinding.rlSubscriptionView != null) {
            mBinding.rlSubscriptionView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    VipAnimation.INSTANCE.cancel();
                }
            });
        }
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recharge_subscription, this, true);
        initRecyclerView(context);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(Activity mContext, UserSubscriptionInfoBean subscriptionInfo, @Nullable List<RechargeCenterDate> data, int from) {
        if (data == null || mContext == null) {
            return;
        }

        this.mContext = mContext;

        if(data.isEmpty()){
            if(mBinding != null && mBinding.clSubscription != null)
                mBinding.clSubscription.setVisibility(GONE);
        }

        // The title is hidden for the recharge window, subscription page and subscription window
        // sources and shown for every other value, so setPageFrom must run before this call.
        if (TextUtils.equals(this.from , "recharge_window") || TextUtils.equals(this.from, "page_subscription") || TextUtils.equals(this.from , "subscription_window")) {
            if(mBinding != null && mBinding.tvTitle != null)
                mBinding.tvTitle.setVisibility(GONE);
        } else {
            if(mBinding != null && mBinding.tvTitle != null)
                mBinding.tvTitle.setVisibility(VISIBLE);
        }

        if(mRechargeAdapter != null)
            mRechargeAdapter.setPageFrom(this.from);

        // Clearing before adding replaces the list in place so repeated calls do not accumulate
        // duplicates.
        if(mRechargeAdapter != null && mRechargeAdapter.getItems() != null){
            mRechargeAdapter.getItems().clear();
        }
        if(mRechargeAdapter != null && mRechargeAdapter.getItems() != null){
            mRechargeAdapter.getItems().addAll(data);
        }
    }

    public void clearVipItemAnimation() {
        VipAnimation.INSTANCE.cancel();
    }

    public final @Nullable OnPayForProductListener getMOnPayForProductListener() {
        return mOnPayForProductListener;
    }

    /**
     * Animates the VIP icon of the first visible row: with items present it looks up that row's
     * view, finds iv_vip, and uses the row width as the offset, e.g. a 1080-pixel-wide row gives
     * offset 1080.0.
     */
    public void runItemAnimation() {
        if (mLinearLayoutManager == null){
            return;
        }
        int count = 0;
        if (mRechargeAdapter != null){
            count = mRechargeAdapter.getItemCount();
        }
        // An empty adapter has no row to animate.
        if (count == 0){
            return;
        }
        int firstItem = 0;
        if (mLinearLayoutManager != null){
            firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        }
        View holdView = null;
        if (mLinearLayoutManager != null){
            // When nothing is laid out the first visible position is RecyclerView.NO_POSITION,
            // this lookup yields null, and the anchor check below returns.
            holdView = mLinearLayoutManager.findViewByPosition(firstItem);
        }
        AppCompatImageView vipLogoAnim = null;
        if (holdView != null){
            vipLogoAnim = holdView.findViewById(R.id.iv_vip);
        }
        AppCompatImageView anchor = vipLogoAnim;
        float offset = 0;
        if (holdView != null){
            offset = holdView.getWidth();
        }
        if (anchor == null){
            return;
        }
        VipAnimation.INSTANCE.rotateView(anchor, offset, 90, 1100);
    }

    /**
     * True highlights position 0, false clears the highlight; both are ignored until bindData has
     * stored an activity.
     */
    public void selectItem(boolean select){
        if (mContext == null){
            return;
        }
        if (select){
            if(mRechargeAdapter != null)
                mRechargeAdapter.selectItem(0);
        }else {
            if(mRechargeAdapter != null)
                mRechargeAdapter.clearSelectItem();
        }
    }

    /**
     * Writes the same field as setonPayForProductListener; this one also accepts null to detach
     * the listener.
     */
    public final void setMOnPayForProductListener(@Nullable OnPayForProductListener mOnPayForProductListener) {
        this.mOnPayForProductListener = mOnPayForProductListener;
    }

    public final void setonPayForProductListener(@NonNull OnPayForProductListener listener) {
        mOnPayForProductListener = listener;
    }

    /**
     * Read by bindData, so it only takes effect on the next bindData call.
     */
    public void setPageFrom(String from) {
        this.from = from;
    }


    /**
     * Only stores the flag.
     */
    public void setPageShow(boolean show) {
        isPageShow = show;
    }
}
