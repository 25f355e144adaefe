/*
 * A plain RecyclerView view holder that only hands its item view to the base class.
 */
package com.briroto.drama.ireel.tv.ui.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {
    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}
