/*
 * Describes one purchasable item in the recharge center, as parsed from JSON by Gson. Properties
 * annotated with SerializedName read snake_case keys, and the others read keys matching the
 * property name. The item carries pricing and coin amounts, subscription, badge and countdown
 * settings. Every property is a var, so callers can change any of them after parsing.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Because sort has no default, Kotlin generates no no-argument constructor. Gson then builds
 * instances without running any constructor, so keys missing from the JSON leave fields at JVM
 * defaults (null, 0, false) rather than the defaults declared here.
 */
data class RechargeCenterDate(
    var id: Long = 0,
    var name: String = "",
    var platform: String = "",
    var guid: String = "",
    var coins: Int = 0,
    var bonus: Int = 0,
    @SerializedName("gift_id")
    var giftId: String = "",
    @SerializedName("product_id")
    var productId: String = "",
    @SerializedName("product_type")
    var productType: Long = 0,
    @SerializedName("type")
    var type: Long = 0,
    @SerializedName("subscription_period_type")
    var subscriptionPeriodType: Int = 0,
    var price: Double = 0.0,
    @SerializedName("discount_price")
    var discountPrice: Double = 0.0,
    @SerializedName("hot_flag")
    var hotFlag: String? = null,
    var badge: List<Badge>? = null,
    var placement: String = "",
    var sort: Int,
    var selected: Boolean = false,
    var selPos: Int = 0,
    var items: List<Item>? = null,
    var description: List<SubscriptionDescription>? = null,
    var remarks: String? = null,
    var localProductBean: LocalProductBean? = null, //本地价格
    var exposureStatus: Boolean = false, //曝光状态
    var priceText: String? = "",
    var exposureLimitTimeStatus: Boolean = false, //限时曝光状态
    @SerializedName("countdown_start_time")
    var countdownStartTime: Long = 0L,
    @SerializedName("countdown_end_time")
    var countdownEndTime: Long = 0L,
    @SerializedName("countdown_end_style")
    var countdownEndStyle: Int = 0, //倒计时去向
    @SerializedName("recharge_times_limit")
    var rechargeTimesLimit: String? = null, //购买次数限制
    @SerializedName("countdown_current_time")
    var countdownCurrentTime: Long = 0L,
    @SerializedName("rest_recharge_times")
    var restRechargeTimes: String? = null, //剩余购买次数
    @SerializedName("countdown_status")
    var countdownStatus: Int = 0,

    ) {
}
