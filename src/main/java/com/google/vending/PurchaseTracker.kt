/*
 * Sends purchase analytics events tagged with the product group, and keeps a running purchase
 * count and sum in local storage. trackPurchaseSuccess raises the totals before building its
 * event, so the event and the user properties both carry the new values. runOnMainThread queues a
 * block on the main looper and hands any exception to a callback.
 */
package com.google.vending

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.framework.pay.GooglePay
import com.framework.pay.internal.Product
import com.plugin.analytics.AnalyticsControl
import com.calbetor.lib.base.LocalDataManger
import com.calbetor.lib.base.Tools
import org.json.JSONObject

fun trackPurchaseActive(groupName: String) {
    val bundle = Bundle().apply { putString("sdk_group", groupName) }
    AnalyticsControl.sendThinkingDataEvent("sdk_purchase_active", bundle)
    // The flag is cleared before the once-event is sent, so only the first call while it is true
    // sends it.
    if (LocalDataManger.getInstance().isFirstPurchaseTracking) {
        LocalDataManger.getInstance().setFirstPurchaseTracking(false)
        val onceBundle = Bundle().apply { putString("sdk_group", groupName) }
        AnalyticsControl.sendThinkingDataEvent("sdk_purchase_activeOnce", onceBundle)
    }
}

fun trackPurchaseSubmit(product: Product, manger: ProductManager) {
    val productInfo = manger.getProductDetails(product.productId)
    val bundle = product.getBaseBundle(productInfo).apply {
        // Submit reports the stored count without incrementing it.
        putInt("sdk_purchase_count", LocalDataManger.getInstance().purchaseCount)
        putString("sdk_group", manger.group)
    }
    AnalyticsControl.sendThinkingDataEvent("sdk_purchase_submit", bundle)
}

fun trackPurchaseSuccess(product: Product?, manger: ProductManager, purchase: Purchase) {
    // Without a product nothing is sent and the totals stay unchanged.
    if (product == null) return
    // Example: a stored count of 2 and sum of 4.99 with priceUsd 1.99 are saved as 3 and 6.98.
    val purchaseCount = LocalDataManger.getInstance().purchaseCount + 1
    LocalDataManger.getInstance().setPurchaseCount(purchaseCount)
    val purchaseSum = LocalDataManger.getInstance().purchaseSum + product.priceUsd
    LocalDataManger.getInstance().setPurchaseSum(purchaseSum)

    val productInfo = manger.getProductDetails(product.productId)
    val bundle = product.getBaseBundle(productInfo).apply {
        putInt("sdk_purchase_count", purchaseCount)
        putString("sdk_group", manger.group)
        putString("sdk_order_id", purchase.orderId)
    }
    AnalyticsControl.sendThinkingDataEvent("sdk_purchase_success", bundle)

    val userProperties = JSONObject().apply {
        put("sdk_purchase_sum", Tools.double2float(purchaseSum))
        put("sdk_purchase_count", purchaseCount)
    }
    AnalyticsControl.setUserProperties(GooglePay.appContext, userProperties)
}

fun runOnMainThread(
    onFailure: (Throwable) -> Unit = {},
    block: () -> Unit
) {
    // Handler.post always queues the block, even when called on the main thread, so it runs later.
    Handler(Looper.getMainLooper()).post {
        // A null exception means the block finished, so onFailure is skipped; otherwise onFailure
        // runs on the main thread, and by default it ignores the error.
        val exception = runCatching { block() }.exceptionOrNull() ?: return@post
        onFailure(exception)
    }
}
