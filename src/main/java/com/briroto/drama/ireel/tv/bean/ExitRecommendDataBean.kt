package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Books offered when the user leaves a series (/api/getExitRecommended), with the user segment
 * the offer was matched for.
 */
data class ExitRecommendDataBean(
    val books: List<ExitRecommendBookBean>? = null,
    @SerializedName("config_category_matched")
    val configCategoryMatched: UserLayeredMatchedBean? = null
)
