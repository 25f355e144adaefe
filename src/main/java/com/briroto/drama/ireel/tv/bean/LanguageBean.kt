package com.briroto.drama.ireel.tv.bean

/**
 * One row of the language list: its name shown in that language, its code, and whether it is
 * the current one.
 */
data class LanguageBean(
    var displayName: String,
    var name: String,
    var checked: Boolean
)
