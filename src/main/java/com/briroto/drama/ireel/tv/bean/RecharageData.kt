/*
 * Describes one recharge order or purchasable coin product read from JSON with Gson, where
 * SerializedName maps the snake_case keys onto camelCase properties.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields with no default (items, name, platform, price, discountPrice, hotFlag, placement, sort,
 * selected) must be passed when Kotlin code builds an instance; cost, price and discountPrice are
 * typed Number so integer or decimal amounts both fit.
 */
data class RecharageData (
    var id: Long = 0,
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("order_id")
    var orderId: String = "",
    var market: String = "",
    var cost: Number = 0,
    var coins: Long = 0,
    var bonus: Long = 0,
    @SerializedName("gift_id")
    var giftId: String = "",
    var items: ArrayList<Item>,
    var status: Long = 0,
    @SerializedName("create_time")
    var createTime: Long = 0,
    var name: String,
    var platform: String,
    @SerializedName("product_id")
    var productId: String = "",
    @SerializedName("product_type")
    var productType: Long = 0,
    var price: Number,
    @SerializedName("discount_price")
    var discountPrice: Number,
    var hotFlag: String,
    var badge: ArrayList<Badge>? = null,
    var placement: String,
    var sort: Int,
    var selected : Boolean
)
