/*
 * Hot-start settings parsed with Gson; intervalTime reads the JSON key interval_time.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

data class HotStart(
    val enable: Boolean,  // 是否允许热启动
    val time: Long,
    @SerializedName("interval_time")
    val intervalTime: Long  // 两次不同热启动间隔
)
