package com.briroto.drama.ireel.tv.analytics.model

/**
 * @desc: 播放错误相关数据
 */
data class PlayError(
    var error_type:String,// 错误类型
    var error_code:String,
    var error_description:String, // 错误描述
    var page_name:String, // 页面名称
    var url_location:String,// URL 位置
    var video_player_error_time:String,// 视频播放器错误时间
    var book_id:String,// 剧目-ID
    var book_name:String,// 剧目-名称
    var chapter_id:String,// 剧集-ID
    var chapter_number:String,// 剧集-集数
)
