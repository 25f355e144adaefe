/*
 * Holds Facebook binding task status as strings read from snake_case JSON keys.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable, so an explicit JSON null overrides the empty-string default.
 */
data class TaskFacebookStatusDataBean(
    @SerializedName("bind_type")
    var bindType: String? = "",//绑定 type
    @SerializedName("bind_id")
    var bindId: String? = "",//绑定 id
    var reward: String? = "",
    @SerializedName("user_completion_status")
    var userCompletionStatus: String? = "",//用户完成状态
    @SerializedName("user_receive_status")
    var userReceiveStatus: String? = ""//用户领取状态
)
