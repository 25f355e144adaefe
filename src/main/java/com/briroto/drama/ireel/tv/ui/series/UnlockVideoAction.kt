/*
 * A deferred action that unlocks the video with this id on the helper's current page.
 */
package com.briroto.drama.ireel.tv.ui.series

import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity

internal class UnlockVideoAction(
    private val activity: BaseActivity<*, *>,
    private val helper: SeriesPanelHelper,
    private val id: String
) : () -> Unit {

    override fun invoke() {
        val ac = activity
        // Does nothing unless the host is a ShortVideoActivity that isn't finishing.
        if (ac is ShortVideoActivity && !ac.isFinishing) {
            ac.videoUnlock(helper.pageIndex, id, true, false, 2)
        }
    }
}
