/*
 * Holds today's overall status plus check-in, newbie and daily task statuses, each defaulting to
 * zero.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class TaskTodayStatusDataBean(
    var status: Int = 0,
    @SerializedName("checkin_status")
    var checkInStatus: Int = 0,
    @SerializedName("newbie_status")
    var newbieStatus: Int = 0,
    @SerializedName("daily_status")
    var dailyStatus: Int = 0
)
