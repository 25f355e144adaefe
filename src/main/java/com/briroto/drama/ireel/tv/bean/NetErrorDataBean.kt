/*
 * Mutable network error holder; code and type default to zero.
 */
package com.briroto.drama.ireel.tv.bean

data class NetErrorDataBean(
    var code: Int = 0,
    var msg: String? = "",
    var type: Int=0,
)
