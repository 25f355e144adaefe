package com.briroto.drama.ireel.tv.bean

import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.db.entity.Chapter

/**
 * One book with its episodes (/api/getPlaycenterList, /api/campaigns/getStartupBook).
 */
data class HomeSingleFeedBean(
    var book_info: Book? = null,
    var chapters: List<Chapter>? = null
)
