/*
 * Binds subscription plans into stacked cards showing a period title and description, a fixed
 * remark, and a price followed by a "/period" suffix. Gradient colours are applied to the title
 * and price on every bind. The selected state is derived from the selPos that selectItem and
 * clearSelectItem write into every item before rebinding the list. The source set through
 * setPageFrom both tags exposure events and decides whether the last card shows a trailing spacer.
 * Each item's exposure is reported once, and only while setPageShow(true) is in effect.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.analytics.model.RechargeExposureInfo;
import com.briroto.drama.ireel.tv.bean.LocalProductBean;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;
import com.briroto.drama.ireel.tv.databinding.ItemRechargeSubscriptionVerticalBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.analytics.ExposureTracker2;

import app.display.ViewStyler;
import app.display.ResUtils;
import app.display.PrefsFacade;

public final class RechargeSubscriptionVerticalAdapter extends BaseBindingAdapter<RechargeCenterDate, ItemRechargeSubscriptionVerticalBinding> {
    private String from = "";
    private String currentLanguage = "";
    private UserLayeredMatchedBean mConfigGiftMatched;
    private boolean selectDefaultItem = true; // 为 true 时按 selPos 更新 item 的选中状态
    private boolean isPageShow;

    public RechargeSubscriptionVerticalAdapter(Context context) {
        super(context);
        //获取当前语言
        currentLanguage = PrefsFacade.getCurrentLanguage();
        // Both a null and an empty stored language fall back to "en".
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "en";
        }
    }

    /**
     * Applies the given drawable as the clPay background and returns early when the binding or
     * clPay is missing.
     */
    private void setItemBackResource(@Nullable ItemRechargeSubscriptionVerticalBinding binding, int position, @DrawableRes int drawableIds) {
        if (binding == null || binding.clPay == null) {
            return;
        }

        binding.clPay.setBackgroundResource(drawableIds);
    }


    /**
     * -1 equals no adapter position, so once the list rebinds every card is unselected. With no
     * items, nothing is written and no rebind happens.
     */
    public void clearSelectItem() {
        ObservableArrayList<RechargeCenterDate> mRechargeData = getItems();
        if (mRechargeData == null || mRechargeData.isEmpty()) {
            return;
        }
        for (RechargeCenterDate rechargeCenterDate : mRechargeData) {
            rechargeCenterDate.setSelPos(-1);
        }
        notifyDataSetChanged();
    }


    /**
     * All items receive the same pos so that each bind can test its own position against it. For
     * example, selectItem(0) marks only the first card. The full-list notify is needed so that
     * every visible row re-evaluates its flag.
     */
    public void selectItem(int pos) {
        ObservableArrayList<RechargeCenterDate> mRechargeData = getItems();
        if (mRechargeData == null || mRechargeData.isEmpty()) {
            return;
        }
        for (RechargeCenterDate rechargeCenterDate : mRechargeData) {
            rechargeCenterDate.setSelPos(pos);
        }
        notifyDataSetChanged();
    }

    /**
     * This value tags exposure events, and "subscription_window" also enables the trailing spacer
     * on the last card.
     */
    public void setPageFrom(@NonNull String from) {
        this.from = from;
    }

    /**
     * This gates exposure reporting without rebinding. Rows already bound while hidden are counted
     * the next time they bind with this set to true.
     */
    public void setPageShow(boolean pageShow) {
        this.isPageShow = pageShow;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_recharge_subscription_vertical;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(@Nullable ItemRechargeSubscriptionVerticalBinding binding, @Nullable RechargeCenterDate item, int position) {
        // A null item gives 0, which no case handles. Unknown periods leave the title and
        // description untouched, so a reused row keeps its previous text.
        int periodType = item != null ? item.getSubscriptionPeriodType() : 0;
        if (mContext != null) {
            switch (periodType) {
                case 1:
                    if (binding != null && binding.tvTitle != null) {
                        binding.tvTitle.setText(mContext.getString(R.string.a_note_for_3day));
                    }
                    if (binding != null && binding.tvDesc != null) {
                        binding.tvDesc.setText(mContext.getString(R.string.a_note_for_3day_desc));
                    }
                    break;
                case 2:
                    if (binding != null && binding.tvTitle != null) {
                        binding.tvTitle.setText(mContext.getString(R.string.a_note_for_the_week));
                    }
                    if (binding != null && binding.tvDesc != null) {
                        binding.tvDesc.setText(mContext.getString(R.string.a_note_for_the_week_desc));
                    }
                    break;
                case 3:
                    if (binding != null && binding.tvTitle != null) {
                        binding.tvTitle.setText(mContext.getString(R.string.a_note_for_the_month));
                    }
                    if (binding != null && binding.tvDesc != null) {
                        binding.tvDesc.setText(mContext.getString(R.string.a_note_for_the_month_desc));
                    }
                    break;
                case 4:
                    if (binding != null && binding.tvTitle != null) {
                        binding.tvTitle.setText(mContext.getString(R.string.a_note_for_the_year));
                    }
                    if (binding != null && binding.tvDesc != null) {
                        binding.tvDesc.setText(mContext.getString(R.string.a_note_for_the_year_desc));
                    }
                    break;
            }
            // The remark is set for every item regardless of period, as long as a context exists.
            if (binding != null && binding.tvRemark != null) {
                binding.tvRemark.setText(mContext.getString(R.string.a_note_remark));
            }
        }

        if (item != null) {
            // The selection flag is recomputed on each bind while selectDefaultItem is true. With
            // selPos 2, only position 2 is selected.
            if (selectDefaultItem) {
                item.setSelected(position == item.getSelPos());
            }

            // The suffix stays empty for periods outside 1 to 4, so the time label then reads just
            // "/".
            String suffix = "";
            if (periodType == 1) {
                suffix = this.mContext.getString(R.string.for_3_day);
            } else if (periodType == 2) {
                suffix = this.mContext.getString(R.string.for_week);
            } else if (periodType == 3) {
                suffix = mContext.getString(R.string.for_month);
            } else if (periodType == 4) {
                suffix = mContext.getString(R.string.for_year);
            }

            // A non-null local product price wins as-is. Otherwise the raw price 9.99 becomes
            // "$9.99".
            String text = "$" + item.getPrice();
            LocalProductBean localProductBean = item.getLocalProductBean();
            if (localProductBean != null) {
                String price = localProductBean.getPrice();
                if (price != null) {
                    text = price;
                }
            }

            if (binding != null && binding.tvPay != null) {
                binding.tvPay.setText(text);
            }
            if (binding != null && binding.tvPayTime != null) {
                // For a weekly plan this shows "/" followed by the for_week string next to the
                // price.
                binding.tvPayTime.setText("/" + suffix);
            }
        }
        // Gradients are reapplied on each bind, after the text is set, for the title (white to
        // gray6) and the price (main colour to orange2).
        ViewStyler.setGradientText(binding != null ? binding.tvTitle : null, ResUtils.getColorFromRes(R.color.white), ResUtils.getColorFromRes(R.color.gray6));
        ViewStyler.setGradientText(binding != null ? binding.tvPay : null, ResUtils.getColorFromRes(R.color.appMainColor), ResUtils.getColorFromRes(R.color.orange2));

        // 仅在 subscription_window 中显示最后一个 item 后面的占位 view
        if (TextUtils.equals(from, "subscription_window")) {
            // Only the final row shows the spacer. With 4 items, position 3 gets VISIBLE and
            // positions 0 to 2 get GONE, and the explicit GONE resets recycled rows that showed it
            // before.
            if (position == getItemCount() - 1) {
                if (binding != null && binding.ttPaddingViewEnd != null) {
                    binding.ttPaddingViewEnd.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding != null && binding.ttPaddingViewEnd != null) {
                    binding.ttPaddingViewEnd.setVisibility(View.GONE);
                }
            }
        } else {
            // Any other source hides the spacer on every row.
            if (binding != null && binding.ttPaddingViewEnd != null) {
                binding.ttPaddingViewEnd.setVisibility(View.GONE);
            }
        }

        if(item != null) {
            // 页面可见时每个 item 只上报一次曝光
            if (!item.getExposureStatus()) {
                // The exposure flag is set only after a report is sent, so hidden-page binds do
                // not consume the item's single report.
                if (isPageShow) {
                    ExposureTracker2.INSTANCE.addSubRechargeExposure(from, new RechargeExposureInfo("subscription",item.getGiftId(), item.getProductId(), item.getPrice(), 0, 0));
                    item.setExposureStatus(true);
                }
            }
        }
    }
}
