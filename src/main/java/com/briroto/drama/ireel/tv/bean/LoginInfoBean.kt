package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/login and /api/register: the session token, the account and its balances.
 */
data class LoginInfoBean(
    var token: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("bind_type") var bindType: String? = null,
    @SerializedName("bind_id") var bindId: String? = null,
    var coins: Long = 0L,
    var bonus: Long = 0L,
    @SerializedName("message_push_auth") var messagePushAuth: MessagePushAuthBean? = null
)
