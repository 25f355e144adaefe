/*
 * Holds label and content text for one language, all as nullable strings.
 */
package com.briroto.drama.ireel.tv.bean

data class SubscriptionDescription(
    var language: String? = "",
    var label: String? = "",
    var content: String? = "",
)
