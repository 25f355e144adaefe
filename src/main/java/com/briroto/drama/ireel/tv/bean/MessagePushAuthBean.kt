/*
 * Gson model of message-push authorization limits and user-layer grouping, read from snake_case
 * JSON keys.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson's no-arg construction keeps these values for absent keys.
 */
data class MessagePushAuthBean(
    @SerializedName("auth_popup_limit") var authPopupLimit: Int = 0,
    @SerializedName("daily_limit") var dailyLimit: Int = 0,
    @SerializedName("message_push_authed") var messagePushAuthed: Boolean = false,
    @SerializedName("user_layered_id") var userLayeredId: String = "",
    @SerializedName("user_layered_name") var userLayeredName: String = "",
    @SerializedName("user_layered_group_name") var userLayeredGroupName: String = "",
    @SerializedName("user_layered_group_id") var userLayeredGroupId: String = ""
)
