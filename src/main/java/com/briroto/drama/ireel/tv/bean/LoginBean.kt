package com.briroto.drama.ireel.tv.bean

/**
 * Request body of /api/register and /api/login: the third-party account bound (empty for a guest
 * device login), its profile, and google_account_type 1 for a Google account.
 */
data class LoginBean(
    var bind_id: String? = "",
    var bind_type: String? = "",
    var email: String? = "",
    var first_name: String? = "",
    var last_name: String? = "",
    var google_account_type: Int = 0
)
