/*
 * Holds the check-in task as Gson reads it from JSON: task id, the user's consecutive and current
 * day, reward lists, ad display and view counts, and status codes.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class TaskCheckInTaskBean(
    @SerializedName("task_id")
    var taskId: Int = 0,

    var type: Int = 0,

    var category: Int = 0,

    @SerializedName("user_consecutive_days")
    var userConsecutiveDays: Int = 0,

    @SerializedName("reward")
    var reward: MutableList<Int>? = null,

    @SerializedName("user_current_day")
    var userCurrentDay: Int = 0,

    @SerializedName("user_ad_completion_status")
    var userAdCompletionStatus: Int = 0,

    @SerializedName("user_receive_status")
    var userReceiveStatus: Int = 0,

    @SerializedName("ad_reward")
    var adRewardArray: MutableList<Int>? = null,
    var adReward: String = "",
    @SerializedName("ad_show")
    var adShow: Int = 0,

    @SerializedName("view_ad_times")
    var viewAdTimes: Int = 0,

    @SerializedName("ad_times")
    var adTimes: Int = 0,

    @SerializedName("daily_reward_valid")
    var dailyRewardValid: MutableList<Int>? = null,

    @SerializedName("ad_reward_valid")
    var adRewardValid: MutableList<Int>? = null
)
