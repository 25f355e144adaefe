/*
 * Describes one chapter-based ad placement. AdConfig uses it for both assign_chapter and roll_ads,
 * and the uppercase key TWO_MOD maps to twoMod.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class AssignChapter(
    val enable: Boolean,
    @SerializedName("post_show")
    val postShow: Boolean,
    @SerializedName("silence_chapter")
    val silenceChapter: Int,
    val type: Int,
    @SerializedName("TWO_MOD")
    val twoMod: Int,
    val list: List<Int>?=null
)
