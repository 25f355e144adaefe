/*
 * Renders coin packs through BaseBindingAdapter, so any edit to getItems() rebinds every row, and
 * each row is filled by onBindItem. Binding writes display state back onto each item: whether it
 * is selected, the price text shown, and whether it has been reported as exposed. Other code can
 * therefore read the choice and the price straight from the items. The page source, the page-shown
 * flag and the default-selection flag are plain fields that take effect on the next bind.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.analytics.model.RechargeExposureInfo;
import com.briroto.drama.ireel.tv.bean.Badge;
import com.briroto.drama.ireel.tv.bean.LocalProductBean;
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;
import com.briroto.drama.ireel.tv.databinding.RecharageCenterItemBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.analytics.ExposureTracker2;
import app.display.PrefsFacade;

/**
 * The grid of coin packs: coins, bonus coins, price (the Play price when known) and the pack's
 * badge. Every item carries the selected position; while default selection is allowed the item at
 * that position shows as selected. Each pack is reported once as exposed while the page is shown.
 */
public final class RecharageCenterAdapter extends BaseBindingAdapter<RechargeCenterDate, RecharageCenterItemBinding> {
    private String from = "";
    private String currentLanguage;
    private UserLayeredMatchedBean mConfigGiftMatched;
    private boolean selectDefaultItem = true;
    private boolean isPageShow;

    public RecharageCenterAdapter(Context context) {
        super(context);
        currentLanguage = PrefsFacade.getCurrentLanguage();
        // An empty stored language falls back to "en", the same language badgeText falls back to,
        // so English badges are then matched directly.
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "en";
        }
    }

    public void setPageFrom(@NonNull String from) {
        this.from = from;
    }

    /**
     * While false, binds report nothing and leave the item's flag unset, so the pack is reported
     * on its first bind after this turns true.
     */
    public void setPageShow(boolean pageShow) {
        this.isPageShow = pageShow;
    }

    public void setConfigGiftMatched(@Nullable UserLayeredMatchedBean configGiftMatched) {
        this.mConfigGiftMatched = configGiftMatched;
    }

    /** false: no pack shows as selected until the user taps one (which sets it back to true). */
    public void setCanSelectDefaultItem(boolean canSelect) {
        this.selectDefaultItem = canSelect;
    }

    /** Stores -1 as the selected position, which matches no pack. */
    public void clearSelectItem() {
        ObservableArrayList<RechargeCenterDate> data = getItems();
        if (data == null || data.isEmpty()) {
            return;
        }
        for (RechargeCenterDate date : data) {
            date.setSelPos(-1);
        }
        // Changing selPos on the items does not edit the observable list, so its callback never
        // fires and the rows must be refreshed here.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.recharage_center_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(@Nullable RecharageCenterItemBinding binding, @Nullable RechargeCenterDate item, int position) {
        if (binding == null || item == null) {
            return;
        }
        // Example: with selPos 2 only the row at position 2 is selected; after clearSelectItem
        // every selPos is -1, which no position equals. The result is kept on the item as well as
        // the view.
        item.setSelected(selectDefaultItem && position == item.getSelPos());
        binding.clPay.setSelected(item.getSelected());
        binding.tvCoins.setText(String.valueOf(item.getCoins()));
        if (item.getBonus() > 0) {
            binding.tvBonus.setVisibility(View.VISIBLE);
            binding.tvBonus.setText("+" + item.getBonus());
        } else {
            binding.tvBonus.setVisibility(View.GONE);
        }
        // Fallback text: a price of 4.99 gives "$4.99". A local product with a non-null price
        // replaces it as is, and the final text is saved on the item.
        String price = "$" + item.getPrice();
        LocalProductBean localProductBean = item.getLocalProductBean();
        if (localProductBean != null && localProductBean.getPrice() != null) {
            price = localProductBean.getPrice();
        }
        binding.tvPay.setText(price);
        item.setPriceText(price);

        String badgeContent = badgeText(item);
        // An empty or absent badge hides the whole badge container, not just its text.
        binding.llHotNumber.setVisibility(TextUtils.isEmpty(badgeContent) ? View.GONE : View.VISIBLE);
        binding.atvHotNumber.setText(badgeContent);

        // The flag lives on the item, so rebinding the same pack never reports it twice.
        if (!item.getExposureStatus() && isPageShow) {
            ExposureTracker2.INSTANCE.addRechargeExposure(from, new RechargeExposureInfo("recharge", item.getGiftId(),
                    item.getProductId(), item.getPrice(), item.getCoins(), item.getBonus()));
            item.setExposureStatus(true);
        }
    }

    /** The badge in the current language, else the English one, else "". */
    private String badgeText(RechargeCenterDate item) {
        if (item.getBadge() == null) {
            return "";
        }
        String english = "";
        // Example with language "es": badges [en "Hot", es "Popular"] give "Popular", and [en
        // "Hot"] alone gives "Hot". A current-language match returns at once; among several
        // English badges the last one wins.
        for (Badge badge : item.getBadge()) {
            if (TextUtils.equals(currentLanguage, badge.getLanguage())) {
                return badge.getContent();
            }
            if (TextUtils.equals("en", badge.getLanguage())) {
                english = badge.getContent();
            }
        }
        return english;
    }
}
