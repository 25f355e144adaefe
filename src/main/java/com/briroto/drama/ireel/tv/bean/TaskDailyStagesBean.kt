/*
 * Holds one daily task stage: its reward, target and the user's status fields.
 */
package com.briroto.drama.ireel.tv.bean

data class TaskDailyStagesBean(
    var reward: Int = 0,
    var target: Int = 0,
    var user_completion_status: Int = 0,//用户完成状态
    var user_receive_status: Int = 0,//用户领取状态
    var user_receive_time: Int = 0,//用户领取时间
    var reward_valid: Int = 0
)
