package com.briroto.drama.ireel.tv.analytics.model

/**
 * 接口请求耗时埋点事件
 */
data class RequestTimeInfo(
    val interface_type: String,      // 接口地址类型
    val interface_name: String,      // 接口名称
    var start_time: Long,            // 开始执行时间
    val code: Int,                   // 状态码
    val consume_time: Long,          // 接口耗时
    val error_description: String    // 错误描述
)
