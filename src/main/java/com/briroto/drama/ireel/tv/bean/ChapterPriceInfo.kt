package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

// 章节价格信息
data class ChapterPriceInfo(
    @SerializedName("book_id")
    val bookId: String? = "",
    @SerializedName("chapter_id")
    val chapterId: String? = "",
    @SerializedName("price")
    val price: Long = 0,
    @SerializedName("paid_type")
    val paidType: Long = 0,
    @SerializedName("unlock_type")
    val unlockType: Int = 0,
    @SerializedName("chapter_number")
    val chapterNumber: Int = 0
)
