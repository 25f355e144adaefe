/*
 * Bundles a matched user-layer category, a plan and a list of pops into one Serializable object;
 * every field is nullable and defaults to null.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OperationConfigInfo(
    @SerializedName("config_category_matched")
    val configCategoryMatched: UserLayeredMatchedBean? = null,
    val plan: PlanInfo? = null,
    val pops: List<PopInfo>? = null
) : Serializable {
    companion object {
        /**
         * Fixed version id for Java serialization of this class.
         */
        private const val serialVersionUID = 2196876343638677092L
    }
}
