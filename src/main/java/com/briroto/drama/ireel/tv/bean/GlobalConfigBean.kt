package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Global constants (/api/config/constant): attribution and Adjust timeouts and the minimum play
 * time of a video view.
 */
data class GlobalConfigBean(
    @SerializedName("a2a_timeout") var a2aTimeout: Long = 0L,
    @SerializedName("void_play_time") var voidPlayTime: Long = 0L,
    @SerializedName("adjust_timeout") var adjustTimeout: Long = 0L
)
