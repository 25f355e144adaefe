/*
 * Measures one title for HomeDiscover1X25TimeLineAdapter. On its first pre-draw it unregisters
 * itself, raises the adapter's shared maxHeight if this title is taller, logs both heights, and
 * returns true so drawing continues.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter

import android.view.ViewTreeObserver
import android.widget.TextView
import app.display.Logger

class MaxHeightPreDrawListener(
    val textView: TextView,
    val adapter: HomeDiscover1X25TimeLineAdapter
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        textView.viewTreeObserver.removeOnPreDrawListener(this)
        val textViewHeight: Int = textView.measuredHeight
        if (textViewHeight > adapter.maxHeight) {
            adapter.maxHeight = textViewHeight
        }
        Logger.log(
            "xxxx >>>> textViewHeight=" + adapter.maxHeight
                    + "  height=" + textViewHeight
        )
        return true
    }
}
