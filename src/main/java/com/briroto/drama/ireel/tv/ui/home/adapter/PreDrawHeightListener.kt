/*
 * Measures a title once it is laid out and feeds its height into the adapter's shared maxHeight,
 * keeping the largest value seen.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter

import android.view.ViewTreeObserver
import android.widget.TextView
import app.display.Logger

class PreDrawHeightListener(
    private val view: TextView,
    private val adapter: HomeDiscoverSmallAdapter
) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removing itself first makes the listener run for a single pre-draw pass, and returning
        // true lets that draw go ahead.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        val height = view.measuredHeight
        if (height > adapter.maxHeight) {
            adapter.maxHeight = height
        }
        Logger.log("xxxx >>>> textViewHeight=${adapter.maxHeight}  height=${height}")
        return true
    }
}
