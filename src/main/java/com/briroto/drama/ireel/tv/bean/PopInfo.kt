/*
 * Describes one pop entry with its type, jump_type, style, triggers, url, texts and books, mapping
 * snake_case keys through SerializedName and Serializable inside OperationConfigInfo.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PopInfo(
    val id: Int = 0,
    val name: String? = null,
    val type: Int = 0,
    @SerializedName("jump_type")
    val jumpType: Int = 0,
    val style: Int = 0,
    val trigger: List<TriggerInfo>? = null,
    val url: String? = null,
    val description: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    val books: List<ExitRecommendBookBean>? = null
) : Serializable {
    companion object {
        /**
         * Java serialization also needs each non-null TriggerInfo and ExitRecommendBookBean in the
         * lists to be serializable.
         */
        private const val serialVersionUID = 222192534468856071L
    }
}
