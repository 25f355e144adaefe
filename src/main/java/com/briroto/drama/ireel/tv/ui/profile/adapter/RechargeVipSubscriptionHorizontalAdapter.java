/*
 * Binds subscription plans into horizontal cards. onBindItem sizes each card and fills its title
 * and description from the period type (1 week, 2 month, 3 quarter, 4 year). It also toggles edge
 * padding views by position, writes the price text and reports one exposure per item while the
 * page is shown. Selection lives in each item's selPos: selectItem and clearSelectItem write one
 * value into every item and rebind, and binding marks an item selected when its position equals
 * that value. getItemPrice returns the price text stored during binding, so it depends on the item
 * having been bound.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import com.briroto.drama.ireel.tv.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;

import com.briroto.drama.ireel.tv.analytics.model.RechargeExposureInfo;
import com.briroto.drama.ireel.tv.bean.LocalProductBean;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;
import com.briroto.drama.ireel.tv.databinding.ItemRechargeVipSubscriptionHorizontalBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import java.util.Iterator;

import app.analytics.ExposureTracker2;

import app.display.DisplayUtils;
import app.display.ViewStyler;
import app.display.ResUtils;
import app.display.ViewUtils;
import app.display.PrefsFacade;

public final class RechargeVipSubscriptionHorizontalAdapter extends BaseBindingAdapter<RechargeCenterDate, ItemRechargeVipSubscriptionHorizontalBinding> {

    /**
     * Gates exposure reporting in onBindItem; items bound while this is false are reported on a
     * later bind after setPageShow(true).
     */
    private boolean isPageShow;

    /**
     * Passed as the source argument of every exposure event; starts empty until setPageFrom is
     * called.
     */
    private String from = "";
    private String currentLanguage = "";

    /**
     * Nothing in this class changes it, so every bind recomputes the item's selected flag from
     * selPos.
     */
    private boolean selectDefaultItem = true;

    private UserLayeredMatchedBean mConfigGiftMatched;

    public final void setPageShow(boolean show) {
        this.isPageShow = show;
    }

    public final void setPageFrom(String from) {
        this.from = from;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either stored value falls back to "en".
     */
    public RechargeVipSubscriptionHorizontalAdapter(Context ctx) {
        super(ctx);
        String currentLanguage = PrefsFacade.getCurrentLanguage();
        this.currentLanguage = currentLanguage;
        if (TextUtils.isEmpty(currentLanguage)) {
            this.currentLanguage = "en";
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindItem(ItemRechargeVipSubscriptionHorizontalBinding binding, RechargeCenterDate item, int position) {
        LocalProductBean localProductBean;
        String time;
        // Card width is screen width minus 30dp; for example, a 1080px screen at density 3 gives
        // 1080 - 90 = 990px.
        int screenWidth = DisplayUtils.INSTANCE.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 30);
        int dpToPx = ViewUtils.dpToPx(mContext, 75);
        ViewGroup.LayoutParams layoutParams = binding != null && binding.clPay != null ? binding.clPay.getLayoutParams() : null;
        // The width is only changed when the card sits in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.width = screenWidth;
        }
        if (binding != null && binding.clPay != null) {
            binding.clPay.setLayoutParams(layoutParams2);
        }
        // A null item yields type 0, which matches no branch below, so a recycled view keeps the
        // title and description it already had.
        int subscriptionPeriodType = item != null ? item.getSubscriptionPeriodType() : 0;
        Context context = this.mContext;
        if (context != null) {
            if (subscriptionPeriodType != 1) {
                if (subscriptionPeriodType != 2) {
                    if (subscriptionPeriodType != 3) {
                        if (subscriptionPeriodType == 4) {
                            if (binding != null && binding.tvTitle != null) {
                                binding.tvTitle.setText(context.getString(R.string.str_subscription_name_year));
                            }
                            if (binding != null && binding.tvDesc != null) {
                                binding.tvDesc.setText(context.getString(R.string.str_subscription_describe_year));
                            }
                        }
                    } else {
                        if (binding != null && binding.tvTitle != null) {
                            binding.tvTitle.setText(context.getString(R.string.str_subscription_name_quarter));
                        }
                        if (binding != null && binding.tvDesc != null) {
                            binding.tvDesc.setText(context.getString(R.string.str_subscription_describe_quarter));
                        }
                    }
                } else {
                    if (binding != null && binding.tvTitle != null) {
                        binding.tvTitle.setText(context.getString(R.string.str_subscription_name_month));
                    }
                    if (binding != null && binding.tvDesc != null) {
                        binding.tvDesc.setText(context.getString(R.string.str_subscription_describe_month));
                    }
                }
            } else {
                if (binding != null && binding.tvTitle != null) {
                    binding.tvTitle.setText(context.getString(R.string.str_subscription_name_week));
                }
                if (binding != null && binding.tvDesc != null) {
                    binding.tvDesc.setText(context.getString(R.string.str_subscription_describe_week));
                }
            }
            // The remark text is the same for every period type, including unknown ones.
            if (binding != null && binding.tvRemark != null) {
                binding.tvRemark.setText(context.getString(R.string.str_subscription_describe_time));
            }
        }
        // Visibility 0 is VISIBLE and 8 is GONE. The first card shows the leading padding view,
        // and every other card shows the between-cards spacer instead.
        if (position == 0) {
            if (binding != null && binding.ttPaddingViewFirst != null) {
                binding.ttPaddingViewFirst.setVisibility(0);
            }
            if (binding != null && binding.ttPaddingViewStart != null) {
                binding.ttPaddingViewStart.setVisibility(8);
            }
        } else {
            if (binding != null && binding.ttPaddingViewFirst != null) {
                binding.ttPaddingViewFirst.setVisibility(8);
            }
            if (binding != null && binding.ttPaddingViewStart != null) {
                binding.ttPaddingViewStart.setVisibility(0);
            }
        }
        // Only the last card shows the trailing padding; with a single item, position 0 is both
        // first and last, so it shows the first and end views.
        if (position == getItemCount() - 1) {
            if (binding != null && binding.ttPaddingViewEnd != null) {
                binding.ttPaddingViewEnd.setVisibility(0);
            }
        } else {
            if (binding != null && binding.ttPaddingViewEnd != null) {
                binding.ttPaddingViewEnd.setVisibility(8);
            }
        }
        if (item != null) {
            // An item is selected exactly when its position equals the shared selPos. For example,
            // after selectItem(2) only the card at position 2 is selected, and after
            // clearSelectItem (-1) none is.
            if (this.selectDefaultItem) {
                item.setSelected(position == item.getSelPos());
            }
            // Unknown period types give an empty unit, so the price suffix becomes just "/".
            if (subscriptionPeriodType == 1) {
                time = this.mContext.getString(R.string.str_subscription_time_week);
            } else if (subscriptionPeriodType == 2) {
                time = this.mContext.getString(R.string.str_subscription_time_month);
            } else if (subscriptionPeriodType == 3) {
                time = this.mContext.getString(R.string.str_subscription_time_quarter);
            } else if (subscriptionPeriodType == 4) {
                time = this.mContext.getString(R.string.str_subscription_time_year);
            } else {
                time = "";
            }
            String str = "$" + item.getPrice();
            // Prefers the price string from the local product bean and falls back to "$" plus the
            // raw price when the bean or its price is null. For example, a raw price of 4.99 with
            // no bean gives "$4.99".
            if (((localProductBean = item.getLocalProductBean()) == null || (str = localProductBean.getPrice()) == null)) {
                str = "$" + item.getPrice();
            }
            if (binding != null && binding.tvPay != null) {
                binding.tvPay.setText(str);
            }
            // Stored on the item so getItemPrice can return exactly what the card shows.
            item.setPriceText(str);
            if (binding != null && binding.tvPayTime != null) {
                binding.tvPayTime.setText("/" + time);
            }
        }
        // The title and price share one two-colour gradient; a null binding is passed through as a
        // null view.
        ViewStyler.setGradientText(binding != null ? binding.tvTitle : null, ResUtils.getColorFromRes(R.color.color_FF5F2A), ResUtils.getColorFromRes(R.color.color_830000));
        ViewStyler.setGradientText(binding != null ? binding.tvPay : null, ResUtils.getColorFromRes(R.color.color_FF5F2A), ResUtils.getColorFromRes(R.color.color_830000));
        // Report the exposure once per item while the page is visible
        if (item != null && !item.getExposureStatus() && this.isPageShow) {
            // The exposureStatus flag set next means rebinding the same item never reports it
            // again. The event carries the category "subscription", the item's gift id, product id
            // and raw price, and two zero fields.
            ExposureTracker2.INSTANCE.addSubRechargeExposure(this.from, new RechargeExposureInfo("subscription", item.getGiftId(), item.getProductId(), item.getPrice(), 0, 0));
            item.setExposureStatus(true);
        }
    }

    @Override
    public int getLayoutResId(int i) {
        return R.layout.item_recharge_vip_subscription_horizontal;
    }

    private final void setItemBackResource(ItemRechargeVipSubscriptionHorizontalBinding binding, int position, int defaultId) {
        ViewGroup viewGroup;
        ItemRechargeVipSubscriptionHorizontalBinding firstItem = binding;
        if (firstItem != null && (viewGroup = firstItem.clPay) != null) {
            viewGroup.setBackgroundResource(defaultId);
        }
    }

    /**
     * Writes the same selPos into every item, then rebinds all rows so onBindItem recomputes each
     * selected flag. A null or empty list does nothing and triggers no redraw.
     */
    public final void selectItem(int selectPos) {
        ObservableArrayList allItems = getItems();
        if (!(allItems != null ? allItems.isEmpty() : true)) {
            Iterator it = allItems.iterator();
            while (it.hasNext()) {
                ((RechargeCenterDate) it.next()).setSelPos(selectPos);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * -1 matches no adapter position, so after the rebind no card is selected; a null or empty
     * list is left untouched.
     */
    public final void clearSelectItem() {
        ObservableArrayList<RechargeCenterDate> allItems = getItems();
        if (!(allItems != null ? allItems.isEmpty() : true)) {
            for (RechargeCenterDate item : allItems) {
                item.setSelPos(-1);
            }
            notifyDataSetChanged();
        }
    }

    @org.jetbrains.annotations.Nullable
    public final RechargeCenterDate getItem(int position) {
        // Returns null instead of throwing for negative or out-of-range positions or a null list.
        return (position < 0 || position >= getItemCount() || this.items == null) ? null : (RechargeCenterDate) this.items.get(position);
    }

    /**
     * Returns "" for a bad position, a null item or a price text not yet set by onBindItem;
     * otherwise returns the text last shown on that card.
     */
    public final String getItemPrice(int position) {
        if (position < 0 || position >= getItemCount() || this.items == null) {
            return "";
        }
        RechargeCenterDate item = (RechargeCenterDate) this.items.get(position);
        if (item == null || item.getPriceText() == null) {
            return "";
        }
        return item.getPriceText();
    }
}
