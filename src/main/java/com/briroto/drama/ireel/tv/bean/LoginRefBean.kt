/*
 * Login attribution record that is Java-serializable as a whole, where getUserSource maps the
 * origin field to a user-source label.
 */
package com.briroto.drama.ireel.tv.bean

import java.io.Serializable

data class LoginRefBean(
    var adgroup: String = "",
    var adgroup_id: String = "",
    var book_id: String = "",
    var book_name: String = "",
    var book_name_zh: String = "",
    var campaign: String = "",
    var campaign_id: String = "",
    var chapter_id: String = "",
    var chapter_number: String = "",
    var creative: String = "",
    var creative_id: String = "",
    var network: String = "",
    var source: String? = "",
    var origin: String = "",
    var referrer_id: String? = "",
    var media: String? = "",
    var posts_name: String? = ""
) : Serializable {
    /**
     * The match is exact and case-sensitive, so "Organic" or any unlisted origin returns "".
     */
    fun getUserSource() = when (origin) {
        "organic" -> "organic_user"
        "a2a" -> "a2a_user"
        "w2a" -> "w2a_user"
        "media" -> "media_user"
        "share" -> "share_user"
        else -> ""
    }

    companion object {
        /**
         * A fixed stream id, so Java deserialization rejects stored objects whose class id
         * differs.
         */
        private const val serialVersionUID = 3485311766400628381L
    }
}
