/*
 * Immutable values describing an ad-unlock popup: its type, unlock method, and ad and episode
 * counts.
 */
package com.briroto.drama.ireel.tv.analytics.model

/**
 * Data-class equality and hashCode compare all six fields.
 */
data class AdWindowShowModel(
    val window_type: String,// 弹窗类型
    val watched_ad_number: Int, // 已看广告次数
    val not_watched_ad_number: Int,// 未看广告次数
    val unlock_type: String,// 解锁方式
    val ad_unlocked_episodes_number: Int,// 广告已解锁的集数
    val ad_unlock_episodes_amount: Int, // 看广告解锁剧集的数量
)
