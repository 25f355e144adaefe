/*
 * Gson model of a book offered as an exit recommendation, carrying display text, chapter and
 * paid-start figures, viewer state flags, tags and a nested chapter info object.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and keys
 * missing from the JSON keep these values: counts 0, flags false, viewChapterNumber 1. The JSON
 * key is_collect lands in collectStatus, not in a field of the same name.
 */
data class ExitRecommendBookBean(
    @SerializedName("book_id")
    var bookId: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("ctitle")
    var ctitle: String? = "",
    @SerializedName("pic")
    var pic: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("chapter_count")
    var chapterCount: Int = 0,
    @SerializedName("paid_start")
    var paidStart: Long = 0L,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("finished")
    var finished: Int = 0,
    @SerializedName("language")
    var language: String? = "",
    @SerializedName("bottom_cover_book")
    var bottomCoverBook: Boolean = false,
    @SerializedName("book_content_category")
    var bookContentCategory: String? = null,
    @SerializedName("read_count")
    var readCount: Int = 0,
    @SerializedName("collect_count")
    var collectCount: Int = 0,
    @SerializedName("has_viewed")
    var hasViewed: Boolean = false,
    @SerializedName("is_collect")
    var collectStatus: Boolean = false,
    @SerializedName("tags")
    var tags: List<String>? = null,
    @SerializedName("view_chapter_number")
    var viewChapterNumber: Int = 1,
    @SerializedName("view_chapter_id")
    var viewChapterId: String? = "",

    @SerializedName("chapter_info")
    var chapterInfo: ExitRecommendChapterInfoBean? = null


)
