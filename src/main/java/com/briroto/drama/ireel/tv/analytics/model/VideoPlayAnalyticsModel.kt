/*
 * Carries one episode-play analytics record: book and chapter identity, timing and progress, free
 * and unlock status, play sources, navigation position and previous-book details.
 */
package com.briroto.drama.ireel.tv.analytics.model

/**
 * Every field except book_type is a var, so a holder can update progress, play time or sources in
 * place; equals and copy cover all fields, and chapter_number and chapter_total stay strings.
 */
data class VideoPlayAnalyticsModel(
    var from: String,
    var book_id: String,
    var book_name: String,
    var chapter_id: String,
    var chapter_number: String,
    var chapter_total_time: Long,//播放总长（总时间）
    var whether_collection: Boolean,
    var bottom_cover_book: Boolean,//是否为底部推荐导致
    var serial_status: String,//是否全本
    var chapter_total: String,//总章节数
    var chapter_whether_free: Boolean,//是否免单集
    var chapter_unlock_type: String,//单集解锁方式
    var chapter_progress: Long,//单集播放进度
    var actual_player_time: Long,//单集播放时长
    var current_play_source_type: String,//当前视频播放来源
    var first_play_source_type: String,//首次影片播放类型
    var start_playtime_interval: String,//开始播放时间：时间段
    var route_source: String,//短剧顶导按钮位置
    var column_source: String,//短剧首页频道
    var book_name_previous: String,//上一次观看剧名(如果有)
    var book_id_previous: String,//上一次观看剧id(如果有)
    var is_lastchapter: Boolean,//是否最后一集
    var first_pay_chapter: Long,//首次付费解锁集
    val book_type: String
)
