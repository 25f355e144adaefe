/*
 * Pairs a badge's content text with its language.
 */
package com.briroto.drama.ireel.tv.bean

data class Badge(
    var content: String,
    var language: String
)
