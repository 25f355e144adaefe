/*
 * Keeps purchase records in a map keyed by their purchaseTime string, loads them from locally
 * saved JSON when constructed and writes the whole map back through saveOrders after changes.
 * Records enter through addPurchase or isAcknowledged, consumePurchase marks one ready, saves, and
 * posts it to the configured order URL, and a successful response marks the sent records uploaded
 * and saves again. Construction immediately retries the upload of every loaded record that reports
 * isReadyToUpload. removeOrders, addPurchase, consumePurchase and saveOrders lock on the purchases
 * map itself.
 */
package com.google.vending

import android.content.Context
import com.adjust.sdk.Adjust
import com.android.billingclient.api.Purchase
import com.framework.pay.GooglePay
import com.plugin.analytics.AnalyticsControl
import com.calbetor.lib.base.LocalDataManger
import com.calbetor.lib.base.NetWorkHelper
import com.calbetor.lib.base.NetWorkListener
import com.calbetor.lib.base.Tools
import org.json.JSONArray
import org.json.JSONObject

/**
 * 用户本地数据维护管理类
 */
class PurchaseStore {
    /**
     * LinkedHashMap keeps insertion order, so the saved JSON array lists records in the order they
     * were loaded or added.
     */
    val purchases: MutableMap<String, PurchaseRecord> = LinkedHashMap()

    /**
     * Read from GooglePay.appContext on every access rather than stored.
     */
    val context: Context
        get() = GooglePay.appContext

    init {
        // 本地数据读取
        runCatching {
            val data =
                LocalDataManger.getInstance().readOrderConfig(context)
            val jsonArray = JSONArray(data)
            for (i in 0 until jsonArray.length()) {
                val record = PurchaseRecord(jsonArray.optJSONObject(i))
                // A later saved entry with the same purchaseTime replaces the earlier one.
                purchases[record.purchaseTime] = record
            }
        }

        //初始化时检查一遍队列，尝试补发丢包数据
        uploadOrders(purchases.values.filter { it.isReadyToUpload })
    }

    private fun removeOrders(purchaseRecords: List<PurchaseRecord>) {
        // saveOrders locks the same monitor; JVM monitors are reentrant, so the nested lock does
        // not deadlock.
        synchronized(purchases) {
            purchaseRecords
                .map { it.purchaseTime }
                .forEach { purchaseTime ->
                    purchases[purchaseTime]?.markUploaded()
                }

            saveOrders()
        }
    }

    fun uploadOrders(purchaseRecords: List<PurchaseRecord>) {
        // With nothing to send, no request is made, as at construction when no record is ready.
        if (purchaseRecords.isEmpty()) {
            return
        }

        // If building the body throws, an empty JSON object is posted instead.
        val requestBodyObj: JSONObject = runCatching {
            JSONObject().apply {
                val orders = JSONArray(purchaseRecords.map { it.toJson() })
                put("orders", orders)
                put("taDistinctId", AnalyticsControl.getUserDistinctId(context))
                PurchaseUtilsKt.ifNotEmpty(Adjust.getAdid()) { put("ajUserId", it) }
                PurchaseUtilsKt.ifNotEmpty(Tools.getUserId()) { put("accountId", it) }
            }
        }.getOrDefault(JSONObject())

        // Enabling the CN server switches to the debug order URL key.
        val urlKey = if (GooglePay.instance.isCnServerEnabled()) "url_order_debug" else "url_order"
        val configUrl = Tools.getConfigUrl(context, urlKey)
        NetWorkHelper.makeHttpPostRequest(
            context,
            NetWorkHelper.log1(configUrl),
            false,
            requestBodyObj,
            object : NetWorkListener {
                // Only on success are the sent records marked and persisted; on failure they are
                // left as they are.
                override fun onRequestSuccess(data: String) {
                    removeOrders(purchaseRecords)
                    GooglePay.payListenerHolder.onOrderUploaded()
                }

                override fun onRequestFailed(error: Int, errorMsg: String?) {
                    GooglePay.payListenerHolder.onOrderUploadedFailed()
                }
            })
    }

    /*
    * 返回新插入的记录；已存在或解析失败时返回 null
    * */
    fun addPurchase(purchaseData: String): PurchaseRecord? {
        // Holding the lock makes the duplicate check and the insert one step for concurrent
        // callers.
        synchronized(purchases) {
            val record = runCatching {
                // Malformed JSON yields null through getOrNull; the new record is not saved here,
                // only by a later saveOrders.
                val record = PurchaseRecord(JSONObject(purchaseData))
                if (purchases.containsKey(record.purchaseTime)) {
                    null
                } else {
                    purchases[record.purchaseTime] = record
                    record
                }
            }.getOrNull()

            return record
        }
    }

    /*
    * true，记录已存在且状态为已购买；否则 false，新数据会插入到队列
    * */
    fun isAcknowledged(data: String): Boolean {
        // The returns inside runCatching leave isAcknowledged directly. Example: a cached record
        // for purchaseTime "1700" with status PURCHASED gives true; an unknown time is inserted
        // and gives false; unparsable data gives false.
        return runCatching {
            val jsonObject = JSONObject(data)
            val key = jsonObject.optString("purchaseTime")
            val cacheRecord = purchases[key]
            if (cacheRecord != null) {
                return cacheRecord.status == Purchase.PurchaseState.PURCHASED
            }
            addPurchase(data)
            return false
        }.getOrDefault(false)
    }

    /**
     * An unknown purchaseTime does nothing; otherwise the record is saved before its upload
     * starts.
     */
    fun consumePurchase(purchaseTime: String) {
        synchronized(purchases) {
            purchases[purchaseTime]?.let { record ->
                record.markReady()
                saveOrders()
                uploadOrders(listOf(record))
            }
        }
    }

    /**
     * Serializes the whole map on each call; any error while writing is swallowed.
     */
    fun saveOrders() {
        synchronized(purchases) {
            runCatching {
                val jsonArray =
                    JSONArray(purchases.values.map { it.toJson() })
                LocalDataManger.getInstance()
                    .saveOrderConfig(context, jsonArray.toString())
            }
        }
    }

    /**
     * The Long is turned into the string key, so 1700000000000L looks up "1700000000000".
     */
    fun getPurchase(purchaseTime: Long): PurchaseRecord? {
        return purchases[purchaseTime.toString()]
    }

    fun acknowledgePurchase(purchaseToken: String) {
        // Scans all records linearly, and the first one whose purchaseToken matches wins.
        val record = purchases.values.firstOrNull { it.toJson().optString("purchaseToken") == purchaseToken }
        if (record != null) {
            record.json.put("acknowledged", true)
            saveOrders()
        }
    }

    fun containsPurchase(purchaseTime: String): Boolean {
        return purchases.containsKey(purchaseTime)
    }
}
