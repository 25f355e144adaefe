package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/recharge after a purchase was verified: the gift bought, the subscription and the
 * new balances.
 */
data class RechargeResultBean(
    var gift: RechargeCenterDate? = null,
    @SerializedName("subscription") var subscriptionInfo: UserSubscriptionInfoBean? = null,
    var coins: Long = 0L,
    var bonus: Long = 0L,
    @SerializedName("inside_order_number") var insideOrderNumber: String? = null
)
