package com.briroto.drama.ireel.tv.bean

/**
 * One entry of the watch history (/api/getBingewatchVisited). is_selected and exposureStatus are
 * local list state and are not parsed.
 */
data class HistoryListBean(
    var vod_history_id: Int = 0,
    var book_id: String? = null,
    var title: String? = null,
    var pic: String? = null,
    var description: String? = null,
    var chapter_count: Int = 0,
    var view_chapter_number: Int = 0,
    var view_chapter_id: String? = null,
    var finished: Int = 0,
    var status: Int = 0,
    var is_collect: Boolean = false,
    var bottom_cover_book: Boolean = false,
    var book_content_category: String? = null
) {
    @Transient
    var is_selected: Boolean = false

    @Transient
    var exposureStatus: Boolean = false
}
