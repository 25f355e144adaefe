/*
 * Holds a reward-claim result with server times, user task info and request parameters.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Request-prefixed fields lack SerializedName, so Gson matches them only to identically named
 * keys.
 */
data class TaskReceiveRewardDataBean(
    @SerializedName("current_time")
    var currentTime: Long = 0,
    @SerializedName("end_time")
    var endTime: Long = 0,
    @SerializedName("user_task_info")
    var userTaskInfo: UserTaskInfoBean? = null,
    var requestTaskId: Int? = 0,
    var requestType: Int? = 0,
    var requestCategory: Int? = 0,
    var requestCheckInType: Int? = 0,
    var requestDailyReceiveTimes: Int? = 0
)
