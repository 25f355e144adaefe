/*
 * Holds a return-back setting: an enable flag, a count, and interval_time as a Long.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class ReturnBack(
    val enable: Boolean,
    val count: Int,
    @SerializedName("interval_time")
    val intervalTime: Long
)
