package com.briroto.drama.ireel.tv.bean

//分享链接响应
data class BookShareLinkBean(
    var url:String? = null,
)
