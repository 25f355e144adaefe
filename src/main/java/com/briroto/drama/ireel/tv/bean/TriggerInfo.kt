package com.briroto.drama.ireel.tv.bean

import java.io.Serializable

/**
 * When an operation pop-up shows: after this many triggers. Serializable because PopInfo is.
 */
data class TriggerInfo(
    val times: Int = 0
) : Serializable
