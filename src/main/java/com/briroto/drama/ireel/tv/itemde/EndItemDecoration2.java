/*
 * Adds a one-sided horizontal gap to each RecyclerView item, on the left when DebugMode.isArabic
 * is true and on the right otherwise. Under a LinearLayoutManager, the last adapter item gets no
 * gap at all.
 */
package com.briroto.drama.ireel.tv.itemde;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.display.DebugMode;

public final class EndItemDecoration2 extends RecyclerView.ItemDecoration {
    private int end;

    public EndItemDecoration2(int end) {
        this.end = end;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // The last item returns early with all offsets zero, so no trailing gap follows the
            // end of the list.
            if (adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                outRect.set(0, 0, 0, 0);
                return;
            }
        }
        // The flag is read on every call, so a change takes effect the next time offsets are
        // computed.
        if (DebugMode.isArabic) {
            outRect.set(end, 0, 0, 0);
        } else {
            outRect.set(0, 0, end, 0);
        }
    }
}
