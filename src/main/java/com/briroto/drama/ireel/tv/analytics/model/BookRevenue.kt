package com.briroto.drama.ireel.tv.analytics.model

//书籍收益事件

data class BookRevenue(
    val book_id: String, // 书籍 ID
    val book_name: String, // 书籍名称
    val chapter_id_start: String, // 起始章节ID
    val chapter_id_end: String, // 结束章节ID
    val chapter_number_action: String, //用户操作的章节号
    val chapter_number_over: String, //播完的章节集数
    val spend_coins: Int, //消耗的金币
    val spend_bonus: Int,// 消耗的奖励
    val chapter_unlock_type: String, // 章节解锁方式
    val whether_auto_unlock: Boolean, // 是否自动解锁
    val current_play_source_type: String, // 当前播放来源界面
    val first_play_source_type: String, //  首次播放来源界面
    val data_source: String,//数据来源
    val book_type: String // 书本类型
)
