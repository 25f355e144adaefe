package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's subscription: status 1 is active; endTime is in seconds.
 */
data class UserSubscriptionInfoBean(
    var status: Int = 0,
    @SerializedName("end_time") var endTime: Long = 0L,
    @SerializedName("period_type") var periodType: Long = 0L
)
