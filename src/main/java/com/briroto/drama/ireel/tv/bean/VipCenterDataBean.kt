/*
 * Gson parses one JSON object into the page flags, a book list, subscription info and a matched
 * config.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when its key is missing, so readers must null-check each.
 */
data class VipCenterDataBean(
    @SerializedName("entry_page")
    var entryPage: VipCenterEntryPageBean? = null,
    var books: MutableList<VipCenterBookListBean>? = null,
    @SerializedName("subscription")
    var subscriptionInfo: UserSubscriptionInfoBean? = null,
    @SerializedName("config_subscription_page_matched")
    var configSubscriptionPageMatched: UserLayeredMatchedBean? = null
)
