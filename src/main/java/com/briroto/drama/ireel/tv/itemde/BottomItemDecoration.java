/*
 * Adds a fixed bottom gap under each RecyclerView item. Under a LinearLayoutManager, the last
 * adapter item gets no gap at all.
 */
package com.briroto.drama.ireel.tv.itemde;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomItemDecoration extends RecyclerView.ItemDecoration {
    private int bottom;

    public BottomItemDecoration(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // GridLayoutManager extends LinearLayoutManager, so grids also lose the last gap. With
            // an empty adapter the target here is -1, which equals RecyclerView.NO_POSITION.
            if (adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                outRect.set(0, 0, 0, 0);
                return;
            }
        }
        outRect.set(0, 0, 0, bottom);
    }
}
