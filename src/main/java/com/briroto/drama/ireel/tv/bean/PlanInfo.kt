/*
 * Identifies a plan by id, name and update_time, Serializable so it can sit inside
 * OperationConfigInfo.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 运营弹窗配置方案数据
 */
data class PlanInfo(
    val id: Int = 0,
    val name: String? = null,
    @SerializedName("update_time")
    val updateTime: Long = 0
) : Serializable {
    companion object {
        /**
         * Fixed version id for Java serialization.
         */
        private const val serialVersionUID = -7406640101738725106L
    }
}
