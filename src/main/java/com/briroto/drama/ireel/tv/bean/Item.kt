/*
 * Mutable record that pairs an id with a count and a duration.
 */
package com.briroto.drama.ireel.tv.bean

data class Item(
    var id: Long,
    var count: Int,
    var duration: Long
)
