package com.briroto.drama.ireel.tv.analytics.model

/**
 * @desc: 拉取封面相关参数
 */
data class PullCoverBook(
    val pulling_book_id: String, //触发剧目弹窗-ID
    val pulling_book_name: String, //触发剧目弹窗-名称
    val pulling_chapter_id: Array<String>, //触发剧目弹窗的剧集-ID
    val pulling_chapter_number: Array<Int>, //触发剧目弹窗的剧集-集数
    val continuous_player_chapter_number: Int, //连续播放剧集-集数
    val continuous_player_time: Long, //连续播放时间
    val unlock_chapter_popups: Int, //解锁剧集的弹窗次数
    val book_type: String, //剧目类型
)
