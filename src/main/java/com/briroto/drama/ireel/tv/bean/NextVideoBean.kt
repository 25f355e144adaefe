package com.briroto.drama.ireel.tv.bean

import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.db.entity.Chapter

/**
 * The book to continue with after the current one (/api/getNextBingewatch) and its episode to
 * start at.
 */
data class NextVideoBean(
    var book_info: Book? = null,
    var chapter_info: Chapter? = null
)
