/*
 * Gson model of the discover page payload, where banners and menus map by their own names and the
 * other three fields come from snake_case JSON keys.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class DiscoverBean(
    var banners: List<DiscoverBannerBean>? = null,
    var menus: List<DiscoverMenuBean>? = null,
    @SerializedName("book_rec")
    var bookRec: DiscoverListBean? = null,
    @SerializedName("banner_config_type")
    var bannerConfigType: Int = 2,
    @SerializedName("config_firstpage_matched")
    var configFirstPageMatched: UserLayeredMatchedBean? = null
)
