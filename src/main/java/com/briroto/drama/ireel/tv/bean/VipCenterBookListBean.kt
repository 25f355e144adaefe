/*
 * Gson fills this from one JSON book entry; only two keys are renamed, so others like read_count
 * must match the property names exactly.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys leave null, an empty title or false; counts and
 * times stay strings.
 */
data class VipCenterBookListBean(
    @SerializedName("book_id")
    var bookId: String? = null,
    var title: String? = "",
    var pic: String? = null,
    var status: String? = null,
    var read_count: String? = null,
    var collect_count: String? = null,
    var publish_at: String? = null,
    var publish_time: String? = null,
    var exposureStatus: Boolean = false,
    @SerializedName("config_subscription_matched")
    var configSubscriptionMatched: UserLayeredMatchedBean? = null
)
