/*
 * Holds a recharge response that Gson fills from the JSON keys named by @SerializedName: a gift
 * list, subscription info, a navigation style number and three matched layer configs for gifts,
 * time-limited gifts and subscriptions.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor, and keys
 * missing from the JSON keep null or 0.
 */
data class RechargeDataBean(
    @SerializedName("gifts")
    var gifts: MutableList<RechargeCenterDate>? = null,
    @SerializedName("subscription")
    var subscriptionInfo: UserSubscriptionInfoBean? = null,
    @SerializedName("subscription_style")
    var subscriptionStyle: Int = 0, //订阅的导航位样式
    @SerializedName("config_gift_matched")
    var configGiftMatched: UserLayeredMatchedBean? = null,
    @SerializedName("config_tl_gift_matched")
    var configTlGiftMatched: UserLayeredMatchedBean? = null,
    @SerializedName("config_subscription_matched")
    var configSubscriptionMatched: UserLayeredMatchedBean? = null,
)
