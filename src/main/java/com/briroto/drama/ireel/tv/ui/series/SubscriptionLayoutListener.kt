/*
 * Runs the subscription view's item animation once, after a global layout pass has given the view
 * its size.
 */
package com.briroto.drama.ireel.tv.ui.series

import android.view.ViewTreeObserver

class SubscriptionLayoutListener(private val helper: SeriesPanelHelper) :
    ViewTreeObserver.OnGlobalLayoutListener {
    
    override fun onGlobalLayout() {
        val binding = helper.binding
        if (binding != null) {
            // Unregisters first so that later layout passes don't start the animation again.
            binding.svSubscription?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
        
        helper.binding?.svSubscription?.runItemAnimation()
    }
}
