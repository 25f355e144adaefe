/*
 * Spaces RecyclerView items horizontally so that neighbours sit twice the padding apart, while the
 * outer side of the first and last items gets nothing. Which side counts as outer flips with
 * DebugMode.isArabic.
 */
package com.briroto.drama.ireel.tv.itemde;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.display.DebugMode;

public final class ShortNumberTabDecoration extends RecyclerView.ItemDecoration {
    private int padding;

    public ShortNumberTabDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 is checked first, so a lone item follows the first-item rule only.
        if ((parent.getLayoutManager() instanceof LinearLayoutManager) && parent.getChildAdapterPosition(view) == 0) {
            if (DebugMode.isArabic) {
                outRect.set(padding, 0, 0, 0);
                return;
            } else {
                outRect.set(0, 0, padding, 0);
                return;
            }
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            if (adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                if (DebugMode.isArabic) {
                    outRect.set(0, 0, padding, 0);
                    return;
                } else {
                    outRect.set(padding, 0, 0, 0);
                    return;
                }
            }
        }
        // Middle items get the padding on both sides. With padding 8, two middle items sit 8 + 8 =
        // 16 apart. The first item's inner 8 plus the second item's 8 gives the same 16.
        outRect.set(padding, 0, padding, 0);
    }
}
