/*
 * Holds the ad settings that Gson parses from JSON. Each snake_case key maps to one nullable
 * section per placement, such as cold start, hot start, chapter switching and native slots.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every section defaults to null, so a key missing from the JSON stays null. roll_ads reuses the
 * AssignChapter shape.
 */
data class AdConfig(
    @SerializedName("return_back")
    val returnBack: ReturnBack?=null,
    @SerializedName("cold_start")
    val coldStart: ColdStart?=null,
    @SerializedName("hot_start")
    val hotStart: HotStart?=null,
    @SerializedName("switch_chapter")
    val switchChapter: SwitchChapter?=null,
    @SerializedName("assign_chapter")
    val assignChapter: AssignChapter?=null,
    @SerializedName("native_top")
    val nativeTop: NativeTop?=null,
    @SerializedName("native_list")
    val nativeList: NativeList?=null,
    @SerializedName("roll_ads")
    val rollAds: AssignChapter?=null
)
