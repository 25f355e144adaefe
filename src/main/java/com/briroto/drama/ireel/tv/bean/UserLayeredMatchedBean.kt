package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * The user-segment ("layered user") strategy a config reply was matched with; reported as the
 * "dj_tactics_hit" event.
 */
data class UserLayeredMatchedBean @JvmOverloads constructor(
    @SerializedName("user_layered_id") var userLayeredId: String? = "",
    @SerializedName("user_layered_name") var userLayeredName: String? = "",
    @SerializedName("user_layered_group_id") var userLayeredGroupId: String? = "",
    @SerializedName("user_layered_group_name") var userLayeredGroupName: String? = "",
    @SerializedName("recharge_level_group_id") var rechargeLevelGroupId: String? = "",
    @SerializedName("task_group_id") var taskGroupId: String? = ""
)
