/*
 * Base RecyclerView holder. Subclasses bind an item of type T at its position. A listener and a
 * Lifecycle can be injected through setters.
 */
package com.briroto.drama.ireel.tv.ui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder{
    /**
     * Public and null until setHomeItemListener is called.
     */
    public HomeItemListener<Object> homeItemListener;
    /**
     * Null until setLifecycle is called, so subclasses must check it before use.
     */
    public Lifecycle mLifecycle;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindDataToItem(T item,int position);

    public void setHomeItemListener(HomeItemListener<Object> homeItemListener){
        this.homeItemListener = homeItemListener;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.mLifecycle = lifecycle;
    }

    public interface HomeItemListener<T> {
    }
}
