package com.briroto.drama.ireel.tv.bean

/**
 * One range tab of the episode list, such as episodes 1-30: 0-based first and last index, and
 * whether the playing episode is in it.
 */
data class VideoListTabBean(
    var minIndex: Int,
    var maxIndex: Int,
    var isCurrent: Boolean
)
