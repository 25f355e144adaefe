package com.briroto.drama.ireel.tv.bean

import java.io.Serializable

/**
 * When an operation pop-up shows: after this many triggers of the given rule (1 cold start ...).
 * Serializable because PopInfo is.
 */
data class TriggerInfo(
    val times: Int = 0,
    val rule: Int = 0
) : Serializable
