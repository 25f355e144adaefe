/*
 * Holds one unlock-page button click as seven read-only values; none has a default, so callers
 * must supply every field.
 */
package com.briroto.drama.ireel.tv.analytics.model

data class UnlockPageClickModel(
    val button_type: String,
    val button_position: String,
    val watched_ad_number: Int,
    val not_watched_ad_number: Int,
    val unlock_type: String,
    val ad_unlocked_episodes_number: Int,
    val ad_unlock_episodes_amount: Int
)
