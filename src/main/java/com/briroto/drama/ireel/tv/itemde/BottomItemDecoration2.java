/*
 * Gives every RecyclerView item the same bottom gap, the last item included, with no other offsets
 * and no layout-manager check.
 */
package com.briroto.drama.ireel.tv.itemde;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomItemDecoration2 extends RecyclerView.ItemDecoration {
    private int bottom;

    public BottomItemDecoration2(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, bottom);
    }
}
