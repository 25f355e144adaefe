/*
 * Gson reads four boolean flags from short JSON keys; "player" fills playerDetail.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its flag false.
 */
data class VipCenterEntryPageBean(
    @SerializedName("firstpage")
    var firstPage: Boolean = false,
    @SerializedName("my")
    var my: Boolean = false,
    @SerializedName("recommend")
    var recommend: Boolean = false,
    @SerializedName("player")
    var playerDetail: Boolean = false,
)
