/*
 * Shows a user's subscription details: a title line, a gradient-coloured benefits heading and a
 * localized expiry time. The constructor inflates view_user_subscription_info into this layout,
 * and bindData stores the activity and bean, sets title visibility from the page source, then
 * fills the text views. setPageFrom must be called before bindData for the title visibility to
 * reflect the caller. The expiry date is formatted day-first for the es, id and th languages and
 * year-first otherwise.
 */
package com.briroto.drama.ireel.tv.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean;
import com.briroto.drama.ireel.tv.databinding.ViewUserSubscriptionInfoBinding;

import app.display.DateUtils;
import app.display.PrefsFacade;
import app.display.ResUtils;
import app.display.ViewStyler;

public final class UserSubscriptionInfoView extends ConstraintLayout {
    private ViewUserSubscriptionInfoBinding mBinding;
    /**
     * Set only by bindData and used to look up strings, so text is filled only after a successful
     * bindData.
     */
    private Activity mContext;
    private UserSubscriptionInfoBean userSubscriptionInfoBean;
    private int coins;
    private int bonus;
    private String currentLanguage = "";
    private boolean isPageShow;
    /**
     * Empty by default, which falls into the branch that shows the title.
     */
    private String from = "";

    public UserSubscriptionInfoView(Context context) {
        this(context, null);
    }

    public UserSubscriptionInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSubscriptionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initView(context);
        initListener();
    }

    private void initListener() {
        final ViewUserSubscriptionInfoBinding viewBinding = this.mBinding;
        if (viewBinding != null) {
            ViewGroup clSubscription = viewBinding.clSubscription;
            if (clSubscription != null) {
                clSubscription.setOnClickListener(view -> {

                });
            }
        }
    }

    private void initView(Context context) {
        this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_user_subscription_info, this, true);
        initRecyclerView(context);
    }

    private void initRecyclerView(Context context) {
    }

    @SuppressLint("SetTextI18n")
    public final void bindData(Activity context, UserSubscriptionInfoBean dateBean) {
        // A null bean or activity leaves every field and view as it was.
        if (dateBean == null || context == null) {
            return;
        }
        this.mContext = context;
        this.userSubscriptionInfoBean = dateBean;
        ViewUserSubscriptionInfoBinding binding = null;
        // These three page sources hide the title, and any other value, including the empty
        // default, shows it.
        if(TextUtils.equals(from, "recharge_window")
                || TextUtils.equals(from, "page_subscription")
                || TextUtils.equals(from, "subscription_window")) {
            binding = this.mBinding;
            TextView titleView = binding != null ? binding.title : null;
            if (titleView != null) {
                // 8 is View.GONE, so the title also gives up its space; 0 below is View.VISIBLE.
                titleView.setVisibility(8);
            }
        } else {
            binding = this.mBinding;
            TextView titleView = binding != null ? binding.title : null;
            if (titleView != null) {
                titleView.setVisibility(0);
            }
        }

        dealViewData(dateBean);
    }

    @SuppressLint("SetTextI18n")
    private void dealCoins(RechargeCenterDate dateBean) {
    }

    private void dealHotLayout(RechargeCenterDate dateBean) {
    }

    private void dealViewData(final UserSubscriptionInfoBean dateBean) {
        if (dateBean == null) {
            return;
        }
        ViewUserSubscriptionInfoBinding mBinding = this.mBinding;
        TextView tvTitle = null;
        if(mBinding != null)
            tvTitle = mBinding.tvTitle;

        if(tvTitle != null) {
            String title = "";
            // Without an activity the heading is cleared to an empty string rather than left
            // unchanged.
            if(mContext != null) {
                Resources resources = mContext.getResources();
                if(resources != null) {
                    title = resources.getString(R.string.str_subscription_open_interest);
                }
            }
            tvTitle.setText(title);
        }

        ViewUserSubscriptionInfoBinding mBinding1 = this.mBinding;
        // The gradient is applied after the text is set, between the two colours given.
        ViewStyler.setGradientText(mBinding1 != null ? mBinding1.tvTitle : null, ResUtils.getColorFromRes(R.color.color_FFFEFA), ResUtils.getColorFromRes(R.color.color_FEEE73));

        String al = PrefsFacade.getCurrentLanguage();
        String resultFormat = "yyyy.MM.dd";

        // Only these three language codes switch to the day-first pattern.
        if(TextUtils.equals(al, "es") || TextUtils.equals(al, "id") || TextUtils.equals(al, "th")) {
            resultFormat = "dd/MM/yyyy";
        }
        // The end time is treated as seconds and scaled to milliseconds before formatting.
        String dateTime = DateUtils.formatTimeWithStyle(dateBean.getEndTime() * 1000, resultFormat, true, true);
        ViewUserSubscriptionInfoBinding mBinding2 = this.mBinding;
        if(mBinding2 != null) {
            TextView tvTime = mBinding2.tvTime;
            if(tvTime != null) {
                String time = "";
                if(mContext != null) {
                    Resources resources = mContext.getResources();
                    if(resources != null) {
                        // The formatted date is inserted as the argument of the expiry-time string
                        // resource.
                        time = resources.getString(R.string.str_subscription_expired_time, dateTime);
                    }
                }
                tvTime.setText(time);
            }
        }
    }

    /**
     * Only affects title visibility on the next bindData call and does not refresh the view.
     */
    public final void setPageFrom(String from) {
        this.from = from;
    }

    public final void setPageShow(boolean b) {
        this.isPageShow = b;
    }
}
