/*
 * Binds one recharge record row by walking the record's item list. It writes the count of item id
 * 11000 to the coins text and the count of item id 12000 to the bonus text, then shows the price
 * and creation time.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.content.Context;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.Item;
import com.briroto.drama.ireel.tv.bean.RecharageData;
import com.briroto.drama.ireel.tv.databinding.RecharageRecodeItemBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.display.DateUtils;

public final class RecharageRecodeAdapter extends BaseBindingAdapter<RecharageData, RecharageRecodeItemBinding> {
    public RecharageRecodeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.recharage_recode_item;
    }

    @Override
    public void onBindItem(RecharageRecodeItemBinding viewBinding, RecharageData item, int position) {
        if (item != null) {
            // Price and time are rewritten on every pass with the same record-level values, so
            // they are set whenever the list has at least one item. With an empty list the loop
            // body never runs, and these texts, like coins and bonus, keep what the recycled view
            // held.
            for (Item it : item.getItems()) {
                if (it.getId() == 11000L) {
                    if (viewBinding != null) {
                        TextView textView = viewBinding.tvCoins;
                        if (textView != null) {
                            textView.setText(String.valueOf(it.getCount()));
                        }
                    }
                } else if (it.getId() == 12000L) {
                    if (viewBinding != null) {
                        TextView textView = viewBinding.tvBonus;
                        if (textView != null) {
                            textView.setText(String.valueOf(it.getCount()));
                        }
                    }
                }
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvPayValue;
                    if (textView != null) {
                        textView.setText("$" + item.getPrice());
                    }
                }
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvTime;
                    if (textView != null) {
                        // createTime is multiplied by 1000, so seconds become milliseconds before
                        // formatting to a date and time with seconds.
                        textView.setText(DateUtils.formatTimeOptional(item.getCreateTime() * 1000, "yyyy.MM.dd HH:mm:ss", true));
                    }
                }
            }
        }
    }
}
