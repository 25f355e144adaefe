package com.briroto.drama.ireel.tv.bean

import com.briroto.drama.ireel.tv.db.entity.Book
import com.google.gson.annotations.SerializedName

/**
 * One entry of the unlocked-episodes record (/api/v1/unlock/list).
 */
data class VideoUnlockData(
    @SerializedName("chapter_unlock_record") var chapterUnlockRecord: ChapterUnlockRecord? = null,
    @SerializedName("book_info") var bookInfo: Book? = null
)
