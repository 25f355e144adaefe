/*
 * Shows subscription products in a horizontal list and turns a tap into a purchase decision for
 * the host. bindData loads the product list into the adapter and sets the title's visibility from
 * the page source given earlier to setPageFrom. A tap records the product, reports it through
 * onProductSelected, highlights it, and then asks the server for the user's info. An active
 * subscription (status 1) leads to a warning toast and onAlreadySubscribed; any other status or a
 * failed request leads to onPayProduct. Without a saved token no request is made, and neither of
 * those two callbacks fires.
 */
package com.briroto.drama.ireel.tv.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.BaseObserver;
import app.api.DramaApiClient;

import app.core.AppContext;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean;
import com.briroto.drama.ireel.tv.databinding.ViewRechargeSubscriptionHorizontalBinding;
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;
import com.briroto.drama.ireel.tv.ui.profile.adapter.RechargeSubscriptionHorizontalAdapter;

import java.util.List;

import app.listener.ItemClickListener;

import app.display.PrefsFacade;
import app.display.ToastUtils;
import app.display.ViewUtils;

public final class RechargeSubscriptionHorizontalView extends ConstraintLayout {

    @Nullable
    private ViewRechargeSubscriptionHorizontalBinding mBinding;
    /**
     * Activity from the latest bindData call, used only to look up the toast text.
     */
    @Nullable
    private Activity mContext;
    @Nullable
    private RechargeSubscriptionHorizontalAdapter mRechargeAdapter;
    /**
     * Last product tapped by the user.
     */
    @Nullable
    private RechargeCenterDate mRechargeCenterDate;
    private boolean isPageShow;
    //商品列表来源
    private String from = "";
    private String currentLanguage = "";
    @Nullable
    private OnPayForProductListener mOnPayForProductListener;

    public RechargeSubscriptionHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public RechargeSubscriptionHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeSubscriptionHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Skips the request entirely when no token is stored, so logged-out users get
     * onProductSelected but no purchase callback. The parameter shadows the field, so the
     * callbacks receive the product tapped when this request began.
     */
    private void getSubscriptionInfo(RechargeCenterDate mRechargeCenterDate) {
        CharSequence mToken = PrefsFacade.getToken();
        if (mToken == null || mToken.length() == 0) {
            return;
        }
        DramaApiClient.getDefault().fetchUserInfo(new BaseObserver<UserInfoBean>() {
            @Override
            public void onData(UserInfoBean userInfoBean) {
                // A missing user or subscription info counts as status 0, which proceeds to
                // payment.
                int status = 0;
                if (userInfoBean!=null){
                    UserSubscriptionInfoBean subscriptionInfoBean =userInfoBean.getSubscriptionInfo();
                    status = (subscriptionInfoBean!=null)? subscriptionInfoBean.getStatus():0;
                }
                if (status==1){
                    // mContext is null only when no data was bound, in which case the toast text
                    // is empty.
                    ToastUtils.showWarningToast(mContext!=null?mContext.getString(R.string.tv_member_subscription_title):"");
                    if (mOnPayForProductListener!=null){
                        mOnPayForProductListener.onAlreadySubscribed();
                    }
                }else{
                    if (mOnPayForProductListener!=null){
                        mOnPayForProductListener.onPayProduct(mRechargeCenterDate);
                    }
                }
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onFailure(int code, @Nullable String error) {
                // A failed lookup still proceeds to payment rather than blocking the purchase.
                if (mOnPayForProductListener!=null){
                    mOnPayForProductListener.onPayProduct(mRechargeCenterDate);
                }
            }
        });
    }

    /**
     * Order matters: initView creates the adapter inside initRecyclerView, and initListener
     * attaches the click handler only if that adapter exists.
     */
    private void init(Context context) {
        initView(context);
        initListener();
    }

    private void initListener() {
        BaseBindingAdapter mRechargeAdapter = this.mRechargeAdapter;
        if (mRechargeAdapter != null) {
            mRechargeAdapter.setOnItemClickListener(new ItemClickListener<RechargeCenterDate>() {
                @Override
                public void onItemClick(@NonNull View view, int position, RechargeCenterDate data) {
                    // Per tap, the selection is stored and reported, the item is highlighted, and
                    // only then does the asynchronous subscription check decide between
                    // onAlreadySubscribed and onPayProduct.
                    RechargeSubscriptionHorizontalView.this.mRechargeCenterDate = data;
                    if (mOnPayForProductListener != null) {
                        mOnPayForProductListener.onProductSelected(data);
                    }
                    RechargeSubscriptionHorizontalAdapter adapter = RechargeSubscriptionHorizontalView.this.mRechargeAdapter;
                    if (adapter != null) {
                        adapter.selectItem(position);
                    }
                    getSubscriptionInfo(data);
                }
            });
        }
    }

    /**
     * Sets up the list as a horizontal row with an EndItemDecoration of 8 dp in pixels, nested
     * scrolling off and no item animator, so selection changes redraw without animation. The
     * adapter is created here with double-click checking and the page-shown flag enabled, then
     * attached to the list.
     */
    private void initRecyclerView(Context context) {
        ViewRechargeSubscriptionHorizontalBinding mBinding = this.mBinding;
        RecyclerView recyclerView;
        if (mBinding != null) {
            recyclerView = mBinding.rlSubscriptionView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.get(), RecyclerView.HORIZONTAL, false));
        }
        ViewRechargeSubscriptionHorizontalBinding mBinding1 = this.mBinding;
        if (mBinding1 != null) {
            RecyclerView recyclerView2 = mBinding1.rlSubscriptionView;
            if (recyclerView2 != null) {
                recyclerView2.addItemDecoration(new EndItemDecoration((int) ViewUtils.dpToPxFloat(AppContext.get(), 8f)));
            }
        }
        ViewRechargeSubscriptionHorizontalBinding mBinding2 = this.mBinding;
        if (mBinding2 != null) {
            recyclerView = mBinding2.rlSubscriptionView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        ViewRechargeSubscriptionHorizontalBinding mBinding3 = this.mBinding;
        if (mBinding3 != null) {
            recyclerView = mBinding3.rlSubscriptionView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
        }
        this.mRechargeAdapter = new RechargeSubscriptionHorizontalAdapter(context);
        RechargeSubscriptionHorizontalAdapter adapter = this.mRechargeAdapter;
        if (adapter != null) {
            adapter.setCheckDoubleClick(true);
        }
        RechargeSubscriptionHorizontalAdapter adapter2 = this.mRechargeAdapter;
        if (adapter2 != null) {
            adapter2.setPageShow(true);
        }
        ViewRechargeSubscriptionHorizontalBinding mBinding4 = this.mBinding;
        if (mBinding4 != null) {
            recyclerView = mBinding4.rlSubscriptionView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.mRechargeAdapter);
        }
    }

    private void initView(Context context) {
        // Inflates the data-bound layout and attaches it to this view before the list is
        // configured, since initRecyclerView reads the binding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recharge_subscription_horizontal, this, true);
        initRecyclerView(context);
    }

    @SuppressLint("SetTextI18n")
    public final void bindData(@Nullable Activity mContext, @Nullable UserSubscriptionInfoBean mLatestSubscriptionData, @Nullable List<RechargeCenterDate> rechargeData, int defaultSelectIndex) {
        // Does nothing when the list or the activity is null.
        if (rechargeData == null || mContext == null) {
            return;
        }
        this.mContext = mContext;
        // An empty list hides the whole subscription section.
        if (rechargeData.isEmpty()){
            ViewRechargeSubscriptionHorizontalBinding mBinding = this.mBinding;
            ViewGroup clSubscription = mBinding !=null ? mBinding.clSubscription:null;
            if (clSubscription!=null){
               clSubscription.setVisibility(GONE);
            }
        }
        // The recharge_window source hides the title; every other source shows it.
        if (TextUtils.equals(from, "recharge_window")) {
            ViewRechargeSubscriptionHorizontalBinding mBinding = this.mBinding;
            TextView tvTitle = mBinding != null ? mBinding.tvTitle : null;
            if (tvTitle != null) {
                tvTitle.setVisibility(GONE);
            }
        } else {
            ViewRechargeSubscriptionHorizontalBinding mBinding = this.mBinding;
            TextView tvTitle  = mBinding != null? mBinding.tvTitle:null;
            if (tvTitle!=null){
                tvTitle.setVisibility(VISIBLE);
            }
        }
        RechargeSubscriptionHorizontalAdapter mRechargeAdapter = this.mRechargeAdapter;
        if (mRechargeAdapter!=null){
            mRechargeAdapter.setPageFrom(from);
        }

        // The adapter's items are cleared and then refilled, so each call replaces the products
        // rather than appending to them.
        BaseBindingAdapter mBaseBindingAdapter = this.mRechargeAdapter;
        ObservableArrayList<RechargeCenterDate> mData = mBaseBindingAdapter!=null ? mBaseBindingAdapter.getItems() :null;
        if (mData != null) {
            mData.clear();
        }
        BaseBindingAdapter mBaseBindingAdapter1 = this.mRechargeAdapter;
        ObservableArrayList<RechargeCenterDate> mData2 = mBaseBindingAdapter1!=null ? mBaseBindingAdapter1.getItems() :null;
        if (mData2!=null){
            mData2.addAll(rechargeData);
        }
    }

    @Nullable
    public final OnPayForProductListener getMOnPayForProductListener() {
        return this.mOnPayForProductListener;
    }

    public final void setMOnPayForProductListener(@Nullable OnPayForProductListener onPayForProductListener) {
        this.mOnPayForProductListener = onPayForProductListener;
    }

    public final void setPageFrom(@NonNull String page) {
        // Read by bindData, so call this before binding data.
        from = page;
    }

    public final void setPageShow(boolean pageShow) {
        isPageShow = pageShow;
    }

    public final void setonPayForProductListener(@NonNull OnPayForProductListener onPayForProductListener) {
        // Writes the same field as setMOnPayForProductListener, but takes a non-null listener.
        mOnPayForProductListener = onPayForProductListener;
    }

    /**
     * onProductSelected fires on every tap before the server check; onAlreadySubscribed or
     * onPayProduct follows only when a token is stored.
     */
    public interface OnPayForProductListener {
        void onAlreadySubscribed();

        void onPayProduct(RechargeCenterDate mData);

        void onProductSelected(RechargeCenterDate data);

    }
}
