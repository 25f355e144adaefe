/*
 * Gson model of one recommendation shelf, whose book_list parses straight into the Book database
 * entity; keys missing from the JSON keep defaults such as style "1".
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName
import com.briroto.drama.ireel.tv.db.entity.Book

data class DiscoverListBean(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("sub_title")
    var sub_title: String? = "",
    @SerializedName("style")
    var style: String? = "1",
    @SerializedName("book_list")
    var book_list: List<Book>? = null,
)
