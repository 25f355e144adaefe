/*
 * Holds referral counts and three LoginRefBean entries named before, first and last, and is
 * Serializable so it can pass through Java serialization.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Ref(
    var count: Int = 0,
    val before: LoginRefBean? = null,
    val first: LoginRefBean? = null,
    val last: LoginRefBean? = null,
    @SerializedName("source_all_num")
    var sourceAllNum: Int = 0,

    @SerializedName("source_inst_num")
    var sourceInstNum: Int = 0,

    @SerializedName("all_sum")
    var allSum: Int = 0,

    @SerializedName("inst_sum")
    var instSum: Int = 0,
) : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized objects readable while the fields stay
         * compatible.
         */
        private const val serialVersionUID = 2786954670315072889L
    }
}
