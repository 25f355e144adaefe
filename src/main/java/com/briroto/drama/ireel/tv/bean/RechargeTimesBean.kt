/*
 * Maps rest_recharge_times and gift_id from JSON as nullable strings, both null by default.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class RechargeTimesBean(
    @SerializedName("rest_recharge_times")
    var restRechargeTimes:String? = null,

    @SerializedName("gift_id")
    var giftId:String? = null
)
