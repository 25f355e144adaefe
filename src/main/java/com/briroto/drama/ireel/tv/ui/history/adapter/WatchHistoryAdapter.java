/*
 * Binds watch-history entries into rows that show a cover, a title, a description and a
 * watched-of-total episode count. The first time each entry is shown, it is reported to an
 * exposure tracker. A manage flag switches every row between two modes. In selection mode a check
 * icon reflects the item's selected state. In normal mode a like icon's tap is forwarded as a
 * MY_LIST_COLLECT event with the row position and item. setManageStatus rebinds all rows so the
 * two icon sets swap together.
 */
package com.briroto.drama.ireel.tv.ui.history.adapter;

import android.content.Context;
import android.view.View;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo;
import com.briroto.drama.ireel.tv.bean.HistoryListBean;
import com.briroto.drama.ireel.tv.databinding.ViewItemMyFollowListBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import java.util.Arrays;

import app.analytics.ExposureTracker;

import app.display.GlideUtils;
import app.display.ViewUtils;

import app.core.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class WatchHistoryAdapter extends BaseBindingAdapter<HistoryListBean, ViewItemMyFollowListBinding> {
    /**
     * False by default, so rows start in normal mode until setManageStatus(true).
     */
    private boolean isManage;

    public WatchHistoryAdapter(Context context) {
        super(context);
    }

    public final void setManageStatus(boolean isManage) {
        this.isManage = isManage;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.view_item_my_follow_list;
    }

    @Override
    public void onBindItem(ViewItemMyFollowListBinding binding, HistoryListBean item, int position) {
        // A null item leaves the row's views untouched.
        if (item == null) return;
        
        android.widget.TextView ttTitle = null;
        android.widget.TextView ttSubtitle = null;
        android.widget.TextView ttNum = null;
        android.widget.ImageView ttCollectImg = null;
        android.widget.ImageView ttCheckImg = null;

        // The cover is loaded with 4dp converted to pixels and a fallback drawable; a null binding
        // passes a null target view.
        GlideUtils.withContext(mContext)
                .loadTransformed(item.getPic(), (binding != null) ? binding.ttCover : null, ViewUtils.dpToPx(AppContext.getContext(), 4), R.drawable.ic_default_shime);

        if (binding != null) ttTitle = binding.ttTitle;
        if (ttTitle != null) ttTitle.setText(item.getTitle());
        
        if (binding != null) ttSubtitle = binding.ttSubtitle;
        if (ttSubtitle != null) ttSubtitle.setText(item.getDescription());

        if (binding != null) ttNum = binding.ttNum;
        if (ttNum != null) {
            kotlin.jvm.internal.StringCompanionObject companionObject = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            String format = mContext.getString(R.string.str_video_series_num);
            Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.str_video_series_num)");
            // The format gets the last viewed chapter number, then the total chapter count, for
            // example 3 and then 40. Arrays.copyOf only yields a two-element copy of the argument
            // array. checkNotNullExpressionValue throws NullPointerException if its value is null.
            String format2 = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(item.getView_chapter_number()), Integer.valueOf(item.getChapter_count())}, 2));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            ttNum.setText(format2);
        }

        // In manage mode the like icon is hidden and the check icon shows ic_select_true or
        // ic_select_false according to is_selected. No click handler is attached in this branch.
        if (isManage) {
            if (binding != null) ttCollectImg = binding.ttCollectImg;
            if (ttCollectImg != null) ttCollectImg.setVisibility(View.GONE);
            
            if (binding != null) ttCheckImg = binding.ttCheckImg;
            if (ttCheckImg != null) ttCheckImg.setVisibility(View.VISIBLE);
            
            if (binding != null && (ttCheckImg = binding.ttCheckImg) != null) {
                ttCheckImg.setImageResource(item.is_selected() ? R.drawable.ic_select_true : R.drawable.ic_select_false);
            }
        } else {
            // Normal mode sets both icons' visibility as well as the like image, since a recycled
            // row may have been bound in manage mode.
            if (binding != null && (ttCollectImg = binding.ttCollectImg) != null) {
                ttCollectImg.setImageResource(item.is_collect() ? R.drawable.ic_like : R.drawable.ic_unlike);
            }
            
            if (binding != null) ttCollectImg = binding.ttCollectImg;
            if (ttCollectImg != null) ttCollectImg.setVisibility(View.VISIBLE);
            
            if (binding != null) ttCheckImg = binding.ttCheckImg;
            if (ttCheckImg != null) ttCheckImg.setVisibility(View.GONE);

            // The handler captures this bind's position and item; nothing happens when no adapter
            // click listener is set.
            if (binding != null && (ttCollectImg = binding.ttCollectImg) != null) {
                ttCollectImg.setOnClickListener(v -> {
                    if (mOnAdapterClickListener != null) {
                        mOnAdapterClickListener.onAdapterClick(AdapterOperationEnum.MY_LIST_COLLECT, position, item);
                    }
                });
            }
        }
        
        // The flag is kept on the bean, so each bean is reported once even though rows are rebound
        // while scrolling or after setManageStatus.
        if (!item.getExposureStatus()) {
            // A null id, title or chapter id becomes an empty string, and the chapter number is
            // sent as text. finished equal to 1 maps to "complete"; any other value maps to
            // "update".
            BookExposureInfo exposureInfo = new BookExposureInfo(
                    item.getBook_id() != null ? item.getBook_id() : "",
                    item.getTitle() != null ? item.getTitle() : "",
                    item.getView_chapter_id() != null ? item.getView_chapter_id() : "",
                    String.valueOf(item.getView_chapter_number()),
                    item.is_collect(),
                    item.getBottom_cover_book(),
                    item.getFinished() == 1 ? "complete" : "update",
                    item.getBook_content_category()
            );
            ExposureTracker.INSTANCE.trackExposure("watch_history", exposureInfo);
            item.setExposureStatus(true);
        }
    }
}
