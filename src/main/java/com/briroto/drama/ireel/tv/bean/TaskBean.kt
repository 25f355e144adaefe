/*
 * Describes one task as Gson reads it from JSON, with snake_case keys mapped onto camelCase
 * properties through SerializedName. The properties are grouped by task kind: grouped ad tasks,
 * staged tasks carrying a list of TaskDailyStagesBean, social-media tasks, email tasks and single
 * tasks. Every property is a mutable var, so values can be changed in place after parsing.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor; Gson uses it, and keys
 * absent from the JSON keep 0 or null. currentGradationIndex has no SerializedName, so it binds
 * only to a JSON key with the same name.
 */
data class TaskBean(
    // 基础信息
    @SerializedName("task_id") var taskId: Int = 0,
    @SerializedName("user_completion_status") var userCompletionStatus: Int = 0,
    @SerializedName("user_receive_status") var userReceiveStatus: Int = 0,
    @SerializedName("user_receive_count") var userReceiveCount: Int = 0,
    var type: Int = 0,
    var category: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var icon: String? = null,
    var duration: Int = 0,

    // 分组任务相关
    @SerializedName("ad_reward_view_number") var adRewardViewNumber: Int = 0,
    @SerializedName("ad_reward_daily_limit") var adRewardDailyLimit: Int = 0,
    @SerializedName("received_show") var receivedShow: Int = 0,
    @SerializedName("user_ad_times") var userAdTimes: Int = 0,

    // 阶段任务相关
    @SerializedName("user_stage_value") var userStageValue: Int = 0,
    var stages: List<TaskDailyStagesBean>? = null,
    @SerializedName("stage_total_reward") var stageTotalReward: Int = 0,

    // 社交任务相关
    @SerializedName("social_media_platform") var socialMediaPlatform: String? = null,
    @SerializedName("social_media_homepage_link") var socialMediaHomepageLink: String? = null,
    @SerializedName("android_schema") var androidSchema: String? = null,
    @SerializedName("ios_schema") var iosSchema: String? = null,

    // email任务相关
    @SerializedName("validate_email") var validateEmail: String? = null,

    // 单独任务
    var reward: Int = 0,
    @SerializedName("rest_duration") var restDuration: Int = 0,
    @SerializedName("reward_valid") var rewardValid: Int = 0,

    // 本地额外扩展字段
    var currentGradationIndex: Int = 0
)
