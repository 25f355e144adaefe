package com.briroto.drama.ireel.tv.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.display.ClickGuard;
import app.listener.ItemClickListener;
import listener.AdapterClickListener;

/**
 * A list adapter over data-bound rows. Subclasses give the layout per view type and bind one item.
 * The items are observable: callers edit getItems() directly and the list notifies itself. A tap
 * on a row reaches the item click listener (repeated taps within 600 ms are dropped while the
 * double-click check is on); row parts report other operations to the adapter click listener.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected ObservableArrayList<T> items = new ObservableArrayList<>();
    protected ItemClickListener<T> mItemClickListener;
    protected AdapterClickListener<T> mOnAdapterClickListener;
    private boolean checkDoubleClick = true;

    public BaseBindingAdapter(Context context) {
        this.mContext = context;
        items.addOnListChangedCallback(new ListChangedCallback());
    }

    public ObservableArrayList<T> getItems() {
        return items;
    }

    public abstract int getLayoutResId(int viewType);

    public abstract void onBindItem(B binding, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        T item = items.get(position);
        onBindItem(binding, item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDoubleClick && ClickGuard.isFastClick()) {
                    return;
                }
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setOnAdapterClickListener(AdapterClickListener listener) {
        this.mOnAdapterClickListener = listener;
    }

    public void setCheckDoubleClick(boolean checkDoubleClick) {
        this.checkDoubleClick = checkDoubleClick;
    }

    /**
     * Keeps the rows in step with edits made to the item list. Every edit rebinds all rows, since
     * rows capture their position and some rows are styled by their place in the list.
     */
    private final class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }
}
