/*
 * Immutable, Gson-mapped record of an enable flag and two integer chapter values.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class SwitchChapter(
    val enable: Boolean,
    @SerializedName("silence_chapter") val silenceChapter: Int,
    @SerializedName("switch_chapter") val switchChapter: Int
)
