package com.briroto.drama.ireel.tv.analytics.model

/**
 * 广告点播行为
 */
data class AdRewardModel(
    val ad_position: String,// 广告点播入口
    val ecpm: Double,// 广告千次展示收益
    val ad_type: String, //广告形式
)
