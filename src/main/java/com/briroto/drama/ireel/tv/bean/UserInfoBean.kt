package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/getUserInfo; also cached as JSON by PrefsFacade. Pay times are in seconds and
 * lastActiveTime is "yyyyMMdd". whetherFirstBuy "1" (or empty) means no purchase yet.
 */
data class UserInfoBean(
    var name: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    var coins: Long = 0L,
    var bonus: Long = 0L,
    @SerializedName("subscription") var subscriptionInfo: UserSubscriptionInfoBean? = null,
    @SerializedName("auto_unlock") var autoUnlock: Boolean = true,
    @SerializedName("bind_type") var bindType: String? = null,
    @SerializedName("last_active_time") var lastActiveTime: String? = null,
    var activedays: Int = 0,
    @SerializedName("first_pay_amount") var firstPayAmount: Double = 0.0,
    @SerializedName("first_pay_time") var firstPayTime: Long = 0L,
    @SerializedName("last_pay_amount") var lastPayAmount: Double = 0.0,
    @SerializedName("last_pay_time") var lastPayTime: Long = 0L,
    @SerializedName("max_pay_amount") var maxPayAmount: Double = 0.0,
    @SerializedName("max_pay_amount_time") var maxPayAmountTime: Long = 0L,
    @SerializedName("pay_amount") var payAmount: Double = 0.0,
    @SerializedName("pay_times") var payTimes: Int = 0,
    @SerializedName("get_recharge_total") var getRechargeTotal: Long = 0L,
    @SerializedName("get_currency_free") var getCurrencyFree: Long = 0L,
    @SerializedName("whether_first_buy") var whetherFirstBuy: String? = null
)
