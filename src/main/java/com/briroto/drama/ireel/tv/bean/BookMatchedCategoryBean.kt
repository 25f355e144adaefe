package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

// 书籍配置匹配分类结果
data class BookMatchedCategoryBean(
    @SerializedName("config_price_matched")
    val configPriceMatched: UserLayeredMatchedBean? = null,
    @SerializedName("chapter_info")
    val chapterInfo: ChapterPriceInfo? = null
)
