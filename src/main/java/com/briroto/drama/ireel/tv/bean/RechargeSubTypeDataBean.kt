/*
 * Carries just the subscription info and navigation style keys from the recharge data, without
 * gifts.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class RechargeSubTypeDataBean(
    @SerializedName("subscription")
    var subscriptionInfo: UserSubscriptionInfoBean? = null,
    @SerializedName("subscription_style")
    var subscriptionStyle: Int = 0, //订阅的导航位样式
)
