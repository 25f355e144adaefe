/*
 * Holds the task center response that Gson builds from JSON: server current and end times, the
 * user's task info, the check-in task, newbie and daily task lists, and the matched layered
 * config.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-arg constructor exists and any key missing from the JSON
 * keeps its default.
 */
data class TaskCenterDataBean(
    @SerializedName("current_time")
    var currentTime: Long = 0,

    @SerializedName("end_time")
    var endTime: Long = 0,

    @SerializedName("user_task_info")
    var userTaskInfo: UserTaskInfoBean? = null,

    @SerializedName("checkin_task")
    var checkInTask: TaskCheckInTaskBean? = null,

    @SerializedName("newbie_task")
    var newbieTask: MutableList<TaskBean>? = null,

    @SerializedName("daily_task")
    var dailyTask: MutableList<TaskBean>? = null,

    @SerializedName("config_task_matched")
    var configTaskMatched: UserLayeredMatchedBean? = null
)
