/*
 * Feeds BaseBindingAdapter's item list to a strip that reports a huge item count and wraps each
 * position back into the list when binding. Each cover is loaded with 8 dp rounded corners and a
 * placeholder drawable.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.VipCenterBookListBean;
import com.briroto.drama.ireel.tv.databinding.ItemVipCenterBookListBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.display.GlideUtils;
import app.display.ViewUtils;

/**
 * The VIP centre's book covers for the auto-scrolling strip. The strip never ends: the books
 * repeat, so any position maps to book {@code position % count}.
 */
public final class VipCenterBookListAdapter extends BaseBindingAdapter<VipCenterBookListBean, ItemVipCenterBookListBinding> {

    public VipCenterBookListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, which also keeps the modulo in onBindViewHolder from dividing by
        // zero.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemVipCenterBookListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Example with 3 books: position 7 binds book 7 % 3 = 1. This replaces the base bind, so
        // rows get no item click listener here.
        onBindItem(binding, items.get(position % items.size()), position);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_vip_center_book_list;
    }

    @Override
    public void onBindItem(@Nullable ItemVipCenterBookListBinding binding, @Nullable VipCenterBookListBean item, int position) {
        if (binding == null || item == null) {
            return;
        }
        GlideUtils.withContext(mContext).loadTransformedCached(item.getPic(), binding.ivCover,
                ViewUtils.dpToPx(mContext, 8), R.drawable.roundness_8_default_cover);
        binding.tvTitle.setText(item.getTitle());
    }
}
