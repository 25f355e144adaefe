/*
 * Binds subscription plans into cards sized to the screen width minus 30dp. Each item's period
 * type picks the title and description text. Its price comes from the local product string when
 * present, otherwise from the raw price with a dollar prefix. The selected flag comes from
 * comparing the bound position with the selPos stored on the item, and selectItem and
 * clearSelectItem write that index into every item and rebind the whole list. Each item's exposure
 * is sent once through ExposureTracker2, tagged with the source set by setPageFrom, and only while
 * setPageShow(true) is in effect.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.analytics.model.RechargeExposureInfo;
import com.briroto.drama.ireel.tv.bean.LocalProductBean;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;
import com.briroto.drama.ireel.tv.databinding.ItemRechargeSubscriptionHorizontalBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.analytics.ExposureTracker2;

import app.display.DisplayUtils;
import app.display.ViewUtils;
import app.display.PrefsFacade;

public final class RechargeSubscriptionHorizontalAdapter extends BaseBindingAdapter<RechargeCenterDate, ItemRechargeSubscriptionHorizontalBinding> {
    private String from = "";
    private String currentLanguage = "";
    private UserLayeredMatchedBean mConfigSubscriptionMatched;
    private boolean selectDefaultItem = true; // 为 true 时按 selPos 更新 item 的选中状态
    private boolean isPageShow;

    public RechargeSubscriptionHorizontalAdapter(Context context) {

        super(context);
        //获取当前语言
        currentLanguage = PrefsFacade.getCurrentLanguage();
        // TextUtils.isEmpty covers both null and "", so either falls back to "en".
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "en";
        }
    }

    /**
     * Sets the card background on clPay and does nothing when the binding or clPay is absent.
     */
    private void setItemBackResource(@Nullable ItemRechargeSubscriptionHorizontalBinding binding, int position, @DrawableRes int drawableIds) {
        if (binding == null || binding.clPay == null) {
            return;
        }

        binding.clPay.setBackgroundResource(drawableIds);
    }


    /**
     * Writing -1 into every item matches no adapter position, so after the rebind no card is
     * selected. A null or empty list returns without notifying.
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
     * Every item stores the same index because each bind compares its own position against its
     * item's selPos. For example, selectItem(2) leaves only the item at position 2 selected.
     * notifyDataSetChanged is what rebinds the rows so the new flags reach the views.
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
     * This source string is passed along with every exposure event sent from onBindItem.
     */
    public void setPageFrom(@NonNull String from) {
        this.from = from;
    }

    /**
     * This only gates exposure reporting and triggers no rebind. Items bound while the page was
     * hidden are reported on their next bind after this is set to true.
     */
    public void setPageShow(boolean pageShow) {
        this.isPageShow = pageShow;
    }


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_recharge_subscription_horizontal;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(@Nullable ItemRechargeSubscriptionHorizontalBinding binding, @Nullable RechargeCenterDate item, int position) {

        // Card width is the screen width minus 30dp of margin. For example, on a 1080px screen at
        // density 3, 30dp is 90px, so the width is 990px.
        int screenWidth = DisplayUtils.INSTANCE.getScreenWidth(this.mContext) - ViewUtils.dpToPx(this.mContext,30);
        int height = ViewUtils.dpToPx(this.mContext, 75);
        // The params stay null unless the binding, clPay and ConstraintLayout-typed params all
        // exist. Only then is the width written.
        ViewGroup.LayoutParams layoutParams = binding != null && binding.clPay != null ? binding.clPay.getLayoutParams() : null;
        ConstraintLayout.LayoutParams params = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (params != null) {
            params.width = screenWidth;
        }
        if(binding != null && binding.clPay != null) {
            binding.clPay.setLayoutParams(params);
        }
        // A null item yields 0, which matches no case. Periods 1 to 4 map to the 3-day, week,
        // month and year texts, and any other value sets no text, so the views keep whatever they
        // held before.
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
        }

        if (item != null) {
            // While selectDefaultItem is true, selection is recomputed on every bind. With selPos
            // 1, position 1 becomes selected and all others unselected.
            if (selectDefaultItem) {
                item.setSelected(position == item.getSelPos());
            }
            // The local product price string is used as-is when non-null. Otherwise a raw price of
            // 4.99 shows as "$4.99".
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
        }

        if(item != null) {
            // 页面可见时每个 item 只上报一次曝光

            if (!item.getExposureStatus()) {
                // The item is marked only after a report is sent, so a bind while the page is
                // hidden leaves it eligible to be reported later.
                if (isPageShow) {
                    ExposureTracker2.INSTANCE.addSubRechargeExposure(from, new RechargeExposureInfo("subscription",item.getGiftId(), item.getProductId(), item.getPrice(), 0, 0));
                    item.setExposureStatus(true);
                }
            }
        }
    }
}
