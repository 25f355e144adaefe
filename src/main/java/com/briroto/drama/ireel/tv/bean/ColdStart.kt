/*
 * Pairs an enable flag with a time value; neither field has a default.
 */
package com.briroto.drama.ireel.tv.bean

data class ColdStart(
    val enable: Boolean,
    val time: Long
)
