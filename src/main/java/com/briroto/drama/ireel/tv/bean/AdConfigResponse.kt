/*
 * Pairs the matched user-layer bean with an optional ad configuration, both null when absent.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class  AdConfigResponse(
    @SerializedName("config_ad_matched")
    val configAdMatched: UserLayeredMatchedBean?=null,
    @SerializedName("adconfig")
    val adConfig: AdConfig?=null
)
