/*
 * Gson-mapped config pairing a matched category config with an integer rule and a list of position
 * strings; absent keys leave null or 0.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class RecentPlayConfigInfo (
    @SerializedName("config_category_matched")
    val configCategoryMatched: UserLayeredMatchedBean? = null,
    @SerializedName("rule")
    val rule: Int = 0,
    @SerializedName("position")
    val position: List<String>? = null,
)
