package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's task balance after a task reply: the bonus now held and the bonus just received.
 */
data class UserTaskInfoBean(
    var bonus: Long = 0L,
    @SerializedName("receive_bonus") var receiveBonus: String? = null
)
