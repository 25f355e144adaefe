/*
 * Holds one chapter unlock record; every field is read-only and chapter_number is kept as text.
 */
package com.briroto.drama.ireel.tv.analytics.model

data class UnlockChapterInfo(
    val book_id: String,        // 作品ID
    val book_name: String,      // 作品名称
    val chapter_id: String,     // 章节ID
    val chapter_number: String, // 章节编号
    val chapter_price: Int      // 章节价格
)
