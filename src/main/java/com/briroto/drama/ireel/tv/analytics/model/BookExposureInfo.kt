package com.briroto.drama.ireel.tv.analytics.model

/**
 * A model class to hold the exposure parameters of a book.
 */
data class BookExposureInfo(
    val book_id: String, // 书籍 ID
    val book_name: String, // 书籍名称
    var chapter_id: String,   // 章节 ID
    val chapter_number: String, // 章节序号（第几集/第几话）
    val on_shelf: Boolean, // 书籍是否在书架
    val bottom_cover_book: Boolean, // 是否为兜底书籍
    val serial_status: String, // 更新状态
    val book_type: String // 书本类型
)
