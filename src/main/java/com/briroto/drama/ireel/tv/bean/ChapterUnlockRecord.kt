/*
 * One chapter unlock read from JSON by Gson: the book and chapter, the bonus and coin costs, and
 * the UseAsset entries spent.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Only id has a default (null); costs, chapterNumber and unlockType are strings here, unlike the
 * numeric fields in ChapterPriceInfo.
 */
data class ChapterUnlockRecord(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("book_id")
    val bookId: String,
    @SerializedName("chapter_id")
    val chapterId: String,
    @SerializedName("cost_bonus")
    val costBonus: String,
    @SerializedName("cost_coins")
    val costCoins: String,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("serial_number")
    val serialNumber: Int,
    val status: Int,
    @SerializedName("unlock_method")
    val unlockMethod: Int,
    @SerializedName("use_assets")
    val useAssets: List<UseAsset>,
    @SerializedName("chapter_number")
    val chapterNumber: String,
    @SerializedName("unlock_type")
    val unlockType: String
)
