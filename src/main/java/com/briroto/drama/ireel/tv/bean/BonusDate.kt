/*
 * Gson-mapped bonus record; @SerializedName binds the snake_case JSON keys to these properties.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Only id has a default (0), so code that builds one directly must pass every other field.
 */
data class BonusDate(
    var id: Long = 0,
    @SerializedName("source_type")
    var sourceType: Int,
    @SerializedName("item_id")
    var itemId: Long,
    var amount: Long,
    @SerializedName("origin_amount")
    var originAmount: Long,
    @SerializedName("is_refund_invalid")
    var isRefundInvalid: Boolean,
    @SerializedName("start_time")
    var startTime: Long,
    @SerializedName("end_time")
    var endTime: Long,
    var status: Int
)
