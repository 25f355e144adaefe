package com.briroto.drama.ireel.tv.bean

/**
 * A store product as the billing library describes it in JSON (its own key names); price is the
 * localised price text.
 */
data class LocalProductBean(
    var productId: String? = null,
    var price: String? = null,
    var price_currency_code: String? = null,
    var price_amount_micros: Long? = null
)
