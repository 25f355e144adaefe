/*
 * Gson-mapped holder for the JSON "subscription" object; stays null when that key is absent.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class ReadResultBean (
    @SerializedName("subscription")
    var subscriptionInfo: UserSubscriptionInfoBean? = null,
)
