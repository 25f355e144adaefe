/*
 * Gson-mapped enable flag and chapter number, reading the switch_chapter key.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class NativeTop(
    val enable: Boolean,
    @SerializedName("switch_chapter")
    val switchChapter: Int
)
