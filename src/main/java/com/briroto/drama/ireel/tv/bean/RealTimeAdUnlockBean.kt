/*
 * Gson-mapped model grouping matched price and ad-unlock configs with chapter and ad-unlock
 * details; every field has a default, so missing keys leave null or 0.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class RealTimeAdUnlockBean (
    @SerializedName("config_price_matched")
    var configPriceMatched: UserLayeredMatchedBean? = null,

    @SerializedName("config_ad_unlock_matched")
    var configAdUnlockMatched: UserLayeredMatchedBean? = null,

    @SerializedName("chapter_info")
    var chapterInfo: ChapterPriceInfo? = null,

    @SerializedName("ad_unlock_info")
    var adUnlockInfo: AdUnlockInfoBean? = null,

    var position: Int = 0,
)
