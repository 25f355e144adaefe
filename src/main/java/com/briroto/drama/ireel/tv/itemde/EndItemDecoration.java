/*
 * Adds a fixed gap on one horizontal side of every RecyclerView item. The gap goes on the left
 * when DebugMode.isArabic is true and on the right otherwise.
 */
package com.briroto.drama.ireel.tv.itemde;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.display.DebugMode;

public final class EndItemDecoration extends RecyclerView.ItemDecoration {
    private int end;

    public EndItemDecoration(int end) {
        this.end = end;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (DebugMode.isArabic) {
            outRect.set(end, 0, 0, 0);
        } else {
            outRect.set(0, 0, end, 0);
        }
    }
}
