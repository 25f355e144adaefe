/*
 * Shows a list of selectable options, one row per SimpleSelectBean, with a title, an optional
 * description, a check mark and an optional divider. Callers fill it through addItems and may turn
 * dividers on with setNeedItemLine. Each bind reads the adapter's own item list. A row tap passes
 * the bound position and bean to the listener given at construction.
 */
package com.briroto.drama.ireel.tv.ui.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.SimpleSelectBean;

import java.util.ArrayList;
import java.util.List;

import app.display.ViewUtils;

public class SimpleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never null; addItems appends to it or replaces its contents.
     */
    private List<SimpleSelectBean> mList;
    private ItemClickListener<SimpleSelectBean> mListener;

    private boolean mNeedItemLine;//是否需要条目分割线

    public SimpleSelectAdapter(Context context, ItemClickListener<SimpleSelectBean> listener) {
        this.mContext = context;
        this.mListener = listener;
        this.mList = new ArrayList<>();
    }

    /**
     * 添加数据
     */
    public void addItems(List<SimpleSelectBean> list, boolean isRefresh) {
        // For example, with 3 existing items, adding 2 gives 5 rows without refresh and 2 rows
        // with refresh.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        // 刷新适配器
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates SelectViewHolder, so this cast holds for every
        // holder.
        SelectViewHolder viewHolder = (SelectViewHolder) holder;

        // 绑定数据
        viewHolder.bindData(mList, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_select, parent, false));
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public SelectViewHolder(View view) {
            super(view);
            this.itemView = view;
        }

        public void bindData(List<SimpleSelectBean> beanList, int position) {
            // A null or empty list, an out-of-range position or a null entry leaves the row's
            // views as they were.
            if (beanList == null || beanList.isEmpty() || position >= beanList.size() || beanList.get(position) == null) {
                return;
            }
            SimpleSelectBean bean = beanList.get(position);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_desc);

            // 添加默认标识
            if (bean.isDefault()) {
                tvTitle.setText(bean.getContent() + mContext.getString(R.string.select_default_str));
            } else {
                tvTitle.setText(bean.getContent());
            }

            View line = itemView.findViewById(R.id.v_line);
            if (mNeedItemLine) {
                // Only the last row hides its divider, and INVISIBLE keeps the space it takes;
                // with 4 items, position 3 hides it and 0–2 show it. With dividers off, the line's
                // visibility is never touched.
                line.setVisibility(position == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            //设置是否选中
            if (bean.isChecked()) {
                // Both branches set the color and the icon, because holders are reused for rows
                // with the other state.
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF1D12));
                itemView.findViewById(R.id.iv_finish).setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_F2F2F2));
                itemView.findViewById(R.id.iv_finish).setVisibility(View.GONE);
            }

            //设置描述文本
            if (!TextUtils.isEmpty(bean.getDesc())) {
                tvDesc.setText(bean.getDesc());
                tvDesc.setVisibility(View.VISIBLE);
            } else {
                tvDesc.setVisibility(View.GONE);
            }

            // Height over width; a 2000 by 1000 screen gives 2.0, above 1.8888888, so the margins
            // stay as inflated, while 1800 by 1000 gives 1.8 and gets the tighter margins below.
            float kscale = ViewUtils.getScreenHeight() / (float) ViewUtils.getScreenWidth();
            if (kscale <= 1.8888888f) {
                ConstraintLayout.LayoutParams tvTitleParams = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
                tvTitleParams.topMargin = ViewUtils.dpToPx(mContext.getApplicationContext(), 8);
                tvTitle.setLayoutParams(tvTitleParams);

                if (mNeedItemLine) {
                    ConstraintLayout.LayoutParams vLineParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
                    vLineParams.topMargin = ViewUtils.dpToPx(mContext.getApplicationContext(), 8);
                    line.setLayoutParams(vLineParams);
                }

                ConstraintLayout.LayoutParams tvDescParams = (ConstraintLayout.LayoutParams) tvDesc.getLayoutParams();
                tvDescParams.topMargin = ViewUtils.dpToPx(mContext.getApplicationContext(), 4);
                tvDesc.setLayoutParams(tvDescParams);
            }

            // Captures this bind's position and bean; without a listener a tap does nothing.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(v, position, bean);
                }
            });
        }
    }


    /**
     * Affects only rows bound after the call; visible rows keep their divider state until they are
     * rebound.
     */
    public void setNeedItemLine(boolean value) {
        mNeedItemLine = value;
    }

}
