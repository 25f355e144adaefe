/*
 * Holds the unlock page's ad-unlock flag, unlock type and ad-unlock episode counts as read-only
 * values.
 */
package com.briroto.drama.ireel.tv.analytics.model

data class UnlockPageShowModel(
    val is_adunlock: Boolean,
    val unlock_type: String,
    val ad_unlock_amount: Int,//可广告解锁数量
    val ad_unlocked_episodes_number: Int,//已广告解锁集数
    val ad_unlock_episodes_amount: Int//剩余广告解锁集数
)
