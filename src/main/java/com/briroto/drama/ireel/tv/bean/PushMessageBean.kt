/*
 * Carries a push message's fields as nullable strings plus a mutable isHotStart flag, as a
 * Serializable value.
 */
package com.briroto.drama.ireel.tv.bean

import java.io.Serializable

/**
 * Property names are snake_case as written, since no SerializedName annotations rename them.
 */
data class PushMessageBean(val push_id: String? = null,
                               val type: String? = null,
                               val book_id: String? = null,
                               val url: String? = null,
                               val open_chapter_type: String? = null,
                               val chapter_number: String? = null,
                               var isHotStart: Boolean = false,
) : Serializable{
    companion object {
        private const val serialVersionUID: Long = -8504440207028964286L
    }

}
