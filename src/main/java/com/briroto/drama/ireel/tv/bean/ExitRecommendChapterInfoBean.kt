package com.briroto.drama.ireel.tv.bean

import java.io.Serializable

/**
 * The "chapter_info" object of a book offered on exit. No field of it is read.
 */
class ExitRecommendChapterInfoBean : Serializable
