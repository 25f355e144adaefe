package com.briroto.drama.ireel.tv.bean

import java.io.Serializable

/**
 * The "chapter_info" object of a book offered on exit: the address of the episode the exit page plays.
 */
class ExitRecommendChapterInfoBean(var url: String? = "") : Serializable
