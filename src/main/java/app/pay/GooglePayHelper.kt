/*
 * Drives in-app purchases and their bookkeeping as one process-wide flow: startPurchase hands a
 * product id to GooglePay, the listener installed by initPay receives the result, and each
 * successful purchase goes through verifyPurchase, which submits it to the server, consumes it and
 * reports analytics. All state lives in this object's mutable fields (payInProgress, isSupplement,
 * processing, rechargeLogInfo, lastPurchaseData and the gift-lookup trio subscriptionPurchase,
 * rechargeResult, purchaseAmount), so each step reads what the previous one left behind. initPay
 * must run first: it registers the listener and posts a polling runnable on the main looper that
 * re-requests server data and products. Between initPay and the first startPurchase, isSupplement
 * is true, so any purchase verified then is submitted without a shopItemId and reported as a
 * replacement order.
 */
package app.pay

import com.briroto.drama.ireel.tv.R
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.framework.pay.GooglePay
import com.framework.pay.OnPayListener
import com.framework.pay.internal.Product
import com.plugin.analytics.AnalyticsControl
import com.briroto.drama.ireel.tv.analytics.model.RechargeLogInfo
import com.briroto.drama.ireel.tv.bean.LocalProductBean
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate
import com.briroto.drama.ireel.tv.bean.RechargeResultBean
import com.briroto.drama.ireel.tv.bean.UserInfoBean
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import app.analytics.AnalyticsReporter
import app.analytics.PlayerProperties
import app.analytics.ReadReporter
import app.api.BaseObserver
import app.api.DramaApiClient
import app.display.ActivityUtils
import app.display.ErrorHandler
import app.display.JsonUtils
import app.display.Logger
import app.display.PrefsFacade
import app.display.DateUtils
import app.display.ToastUtils
import app.core.AppContext
import app.thread.DelayedRunner
import app.event.EventBus
import app.event.EventMessage

/**
 * 充值帮助类，封装充值相关逻辑
 */
object GooglePayHelper {

    // ==================== 充值配置开关 ====================
    private const val isProductRequestEnabled = true
    /**
     * These flags are constants set to true, so every branch they gate is always taken;
     * isRechargeEnabled and isPayEnabled are read only through the getters of the same name
     * further down.
     */
    private const val isRechargeEnabled = true
    private const val isPayEnabled = true
    /**
     * If set to false, verifyPurchase would skip recordRecharge and the gift lookup and send
     * purchase analytics at once, and onRequestProducts would always forward to the activity.
     */
    private const val isPaymentTracked = true
    // ====================================================

    // ==================== 充值状态 ====================
    private var processing = false
    /** 是否正在支付中 */
    private var payInProgress = false
    /** 上次购买的 JSON 数据 */
    private var lastPurchaseData: String? = null
    /** 是否在等待礼包商品信息后上报购买事件 */
    private var subscriptionPurchase = false
    /** 购买金额 */
    private var purchaseAmount = 0.0
    /** 充值结果 */
    private var rechargeResult: RechargeResultBean? = null
    // ====================================================

    // ==================== 充值相关数据 ====================
    /** 是否是补单 */
    private var isSupplement = false
    /** 充值日志信息 */
    private var rechargeLogInfo: RechargeLogInfo? = null
    /** 订单来源 */
    private var orderSource = "replacement_order"
    /** 商品分组标识 */
    private var groupIndex = ""
    /** 商品列表 */
    private var products: List<Product>? = null
    /** 支付标签 */
    private var paymentTag = ""
    /** 支付来源 */
    private var paymentSource = ""
    // ====================================================

    // ==================== 定时任务轮询 ====================
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Counts runnable passes; it starts at 1 and is never reset, so after ten rescheduling passes
     * the runnable ends at once for the life of the process, even if initPay posts it again.
     */
    private var retryCount = 1
    /** 最大重试次数 */
    private val RETRY_COUNT = 10

    /**
     * Polls every 10000 ms after initPay. Each pass checks, in order, server data, the cached
     * product list and local purchase data; at the first one missing it re-requests, reschedules
     * itself and increments retryCount. A pass that finds all three present just ends, stopping
     * the chain. Example: passes with counts 1 to 10 each reschedule, so the pass with count 11,
     * about 110 s after initPay, returns at once.
     */
    private val retryRunnable: Runnable = object : Runnable {
        override fun run() {
            if (retryCount > RETRY_COUNT) {
                return
            }
            Logger.info("xxxx >>>> GetServerDataRunnable retryCount = $retryCount")
            // Empty server data is re-requested through requestServerData, which only asks
            // GooglePay when payment is initialized.
            val serverData = fetchServerData()
            if (TextUtils.isEmpty(serverData)) {
                requestServerData()
                mainHandler.postDelayed(retryRunnable, 10000)
                retryCount++
                return
            }

            // products is filled only by requestProducts, including the one-item gift list that
            // verifyPurchase sends, so a later pass may re-request that list.
            val productList = products
            if (productList.isNullOrEmpty()) {
                requestServerData()
                mainHandler.postDelayed(retryRunnable, 10000)
                retryCount++
                return
            }
            // A read error counts as empty, because readLocalPurchaseData returns null on
            // exceptions.
            val purchaseData = readLocalPurchaseData()
            if (TextUtils.isEmpty(purchaseData)) {
                requestProducts(productList, groupIndex)
                mainHandler.postDelayed(retryRunnable, 10000)
                retryCount++
            }
        }
    }
    // ====================================================

    /** 取消重试 */
    fun cancelRetry() {
        // Drops only pending posts; retryCount keeps its value.
        mainHandler.removeCallbacks(retryRunnable)
    }

    /** 重试上次未完成的购买 */
    fun retryPendingPurchase(activity: BaseActivity<*, *>) {
        // Resends the purchase JSON kept after a failed verification; code 200 makes
        // verifyPurchase show the normal recharge toast rather than the restore one.
        if (!lastPurchaseData.isNullOrEmpty()) {
            verifyPurchase(activity, lastPurchaseData, 200)
        }
    }

    // ==================== 初始化 ====================

    fun initPay(activity: MainActivity) {
        // With a destroyed activity the SDK stays uninitialized and payInitialized false, so later
        // requestServerData calls only post event 10008.
        if (ActivityUtils.isDestroyed(activity)) {
            AppContext.payInitialized = false
            AnalyticsReporter.reportClientError("init_pay_sdk", "mainActivityIsDestroy")
            return
        }
        // Until startPurchase clears it, purchases delivered to the listener are verified as
        // replacement orders, and createRechargeLog builds a log for them.
        isSupplement = true
        rechargeLogInfo = null
        // The SDK is initialized and the listener set before payInitialized turns true and before
        // the first poll, posted 10000 ms later.
        GooglePay.initPaySDK(activity)
        setPayListener(activity)
        AppContext.payInitialized = true
        mainHandler.postDelayed(retryRunnable, 10000)
        AnalyticsReporter.reportClientInfo("init_pay_sdk", "finish")
    }

    // ==================== 购买流程 ====================

    fun startPurchase(
        userId: String?,
        productId: String,
        activityName: String?,
        rechargeLogInfo: RechargeLogInfo,
        activity: BaseActivity<*, *>
    ) {
        // The loading dialog is made non-cancelable; onPayFailed, onPayCancel or the verification
        // callbacks dismiss it.
        activity.getStackTopActivity()?.showLoadingDialog()
        activity.getStackTopActivity()?.setLoadingCancelable(false)
        // payInProgress makes onPaySuccess verify at once instead of after the 5000 ms delay, and
        // lets handleSubscriptionError show its toast.
        payInProgress = true
        isSupplement = false
        this.rechargeLogInfo = rechargeLogInfo
        // orderSource replaces the initial "replacement_order" and is sent as "from" in
        // payment-result reports.
        orderSource = activityName ?: "unknown"

        AnalyticsReporter.reportPurchaseBegin(productId)

        GooglePay.payForProductWithId(activity, productId, userId)
    }

    // ==================== 充值状态控制 ====================

    fun isRechargeEnabled() = isRechargeEnabled

    fun isPayEnabled() = isPayEnabled

    // ==================== 商品数据 ====================

    fun readLocalPurchaseData(): String? {
        // Any exception from the SDK read is printed and turned into null.
        return try {
            GooglePay.getGoogleLocalData()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun fetchServerData(): String {
        return GooglePay.getServerData()
    }

    /**
     * The list and group are kept so the retry runnable can resend them with the same groupIndex.
     */
    fun requestProducts(list: List<Product>, groupIndex: String) {
        this.products = list
        this.groupIndex = groupIndex
        GooglePay.requestGoogleProducts(list, groupIndex)
    }

    /**
     * Clears processing so the products answer is not treated as a restore; when payment is not
     * initialized it posts event 10008 instead.
     */
    fun requestServerData() {
        if (AppContext.payInitialized) {
            processing = false
            GooglePay.requestServerData()
        } else {
            EventBus.getDefault().post(EventMessage(10008))
        }
    }

    /**
     * With true, the next onRequestProducts answer shows the restore-none toast unless a pay
     * success, failure or cancel clears processing first.
     */
    fun requestServerDataWithFlag(isProcessing: Boolean) {
        if (AppContext.payInitialized) {
            processing = isProcessing
            GooglePay.requestServerData()
        } else {
            EventBus.getDefault().post(EventMessage(10008))
        }
    }

    // ==================== 支付回调处理 ====================

    fun setPayListener(activity: MainActivity) {
        // Called from initPay; every callback uses the MainActivity given here for strings,
        // dialogs and forwarding.
        GooglePay.setPayListener(object : OnPayListener() {

            override fun onRequestProducts(currencyLocal: ArrayList<String>) {
                Logger.debug("GooglePayHelper >>>> onRequestProducts")
                // Only the answer to a Restore (requestServerDataWithFlag(true)) clears processing
                // and shows the "nothing to restore" warning toast.
                if (isProductRequestEnabled && processing) {
                    processing = false
                    ToastUtils.showWarningToast(activity.getString(R.string.str_pay_restore_none))
                }
                // When verifyPurchase has just requested the gift's product, this answer is used
                // for purchase analytics instead of reaching the activity; findGiftProduct is
                // evaluated before sendPurchaseAnalytics clears rechargeResult, so the match still
                // sees the gift.
                if (isPaymentTracked && subscriptionPurchase) {
                    subscriptionPurchase = false
                    sendPurchaseAnalytics(activity, purchaseAmount, rechargeResult, findGiftProduct(currencyLocal))
                } else {
                    activity.onRequestProducts(currencyLocal)
                }
            }

            // Success and failure both forward the data string to the same activity handler; the
            // failure message is not used.
            override fun onSeverConfigDataSuccess(data: String) {
                Logger.debug("GooglePayHelper >>>> onSeverConfigDataSuccess")
                activity.onSeverConfigData(data)
            }

            override fun onSeverConfigDataFailed(data: String, message: String?) {
                Logger.debug("GooglePayHelper >>>> onSeverConfigDataFailed")
                activity.onSeverConfigData(data)
            }

            override fun onPaySuccess(i: Int, purchaseData: String) {
                Logger.debug("GooglePayHelper >>>> onPaySuccess000 code:$i")
                // Outside a user-started purchase, handling waits 5000 ms on DelayedRunner; the
                // deferred call still goes through handlePaySuccess with the same code and data.
                if (payInProgress) {
                    handlePaySuccess(activity, i, purchaseData)
                } else {
                    DelayedRunner.postDelayed({
                        handlePaySuccess(activity, i, purchaseData)
                    }, 5000)
                }
            }

            // Clearing payInProgress makes any later onPaySuccess wait 5000 ms, and clearing
            // processing stops a pending restore toast; the failure is then reported with the
            // current log's seller id, or empty.
            override fun onPayFailed(i: Int, error: String) {
                payInProgress = false
                processing = false
                activity.getStackTopActivity()?.dismissLoadingDialog()
                Logger.debug("GooglePayHelper >>>> onPayFailed code:$i")
                AnalyticsReporter.reportPurchaseEnd("failed", i, error)
                ToastUtils.showWarningToast(activity.getString(R.string.str_toast_recharge_failed))
                reportIndentResult("defeat")
                reportPayResult("server_payment_defeat", error, "")
                val sellerId = rechargeLogInfo?.buy_seller_id ?: ""
                trackPaymentEvent("place_order_defeat", sellerId, "", "")
            }

            // Unlike onPayFailed, a cancel sends no payment-result or monitoring event, only the
            // purchase-end and order-result reports.
            override fun onPayCancel() {
                payInProgress = false
                processing = false
                activity.getStackTopActivity()?.dismissLoadingDialog()
                Logger.debug("GooglePayHelper >>>> onPayCancel")
                AnalyticsReporter.reportPurchaseEnd("cancel", 0, "")
                ToastUtils.showWarningToast(activity.getString(R.string.str_toast_recharge_cancel))
                reportIndentResult("cancel")
            }
        })
    }

    /**
     * Reports first, then clears processing and verifies; both trackOrderSuccess and
     * verifyPurchase read isSupplement, so a purchase arriving before any startPurchase is
     * reported as action_supplement and verified as a replacement.
     */
    private fun handlePaySuccess(activity: MainActivity, i: Int, purchaseInfoJson: String?) {
        AnalyticsReporter.reportPurchaseEnd("success", i, purchaseInfoJson)
        reportIndentResult("success")
        trackOrderSuccess(purchaseInfoJson)
        Logger.debug("GooglePayHelper >>>> onPaySuccess code:$i")
        processing = false
        verifyPurchase(activity, purchaseInfoJson, i)
    }

    /** 订单创建成功追踪 */
    fun trackOrderSuccess(purchaseData: String?) {
        // Null or empty purchase data still sends the event, with empty order and product ids.
        var orderId = ""
        var productId = ""
        if (!TextUtils.isEmpty(purchaseData)) {
            val json = JSONObject(purchaseData)
            orderId = json.optString("orderId")
            productId = json.optString("productId")
        }
        if (isSupplement) {
            trackPaymentEvent("action_supplement", productId, "", orderId)
        } else {
            trackPaymentEvent("place_order_success", productId, "", orderId)
        }
    }

    // ==================== 验单流程 ====================

    fun verifyPurchase(activity: BaseActivity<*, *>, purchaseInfoJson: String?, payResultCode: Int) {
        // A null payload returns before any report or server call.
        if (purchaseInfoJson == null) return

        try {
            val payData = JSONObject(purchaseInfoJson)
            var shopItemId = ""
            var consumable = "0"
            var payAmount = 0.0

            // developerPayload is itself a JSON string; without it the amount stays 0.0,
            // shopItemId empty and consumable "0"; with it, missing keys give "" for the strings
            // and 0.0 for itemPrice.
            val developerPayloadJson = payData.optString("developerPayload")
            if (!TextUtils.isEmpty(developerPayloadJson)) {
                val developerPayload = JSONObject(developerPayloadJson)
                payAmount = developerPayload.optDouble("itemPrice", 0.0)
                shopItemId = developerPayload.optString("shopItemId")
                consumable = developerPayload.optString("consumable")
            }

            val orderId = payData.optString("orderId")
            val purchaseToken = payData.optString("purchaseToken")
            val productId = payData.optString("productId")

            // Only fills rechargeLogInfo for replacement orders that have none yet, so the reports
            // below carry a buy type and amount.
            createRechargeLog(productId, payAmount, consumable)
            Logger.debug("GooglePayHelper >>>> recharge: start consumable:$consumable")

            // Stored before the server call so retryPendingPurchase can resend it; only the
            // success callback and code 614 clear it.
            lastPurchaseData = purchaseInfoJson
            trackPaymentEvent("action_check", productId, "", orderId)

            // Replacement orders send an empty shopItemId to the server.
            val bill = if (isSupplement) "" else shopItemId

            DramaApiClient.getDefault().submitRechargeOrder(
                orderId, purchaseToken, "android", bill, productId, paymentTag, paymentSource,
                object : BaseObserver<RechargeResultBean>() {

                    // The purchase is consumed only after the server accepted it; the user info
                    // refresh is requested first and its answer updates user properties later
                    // through postUserInfo.
                    override fun onData(result: RechargeResultBean) {
                        requestUserInfo()
                        activity.getStackTopActivity()?.dismissLoadingDialog()
                        consumePurchase(purchaseInfoJson)
                        lastPurchaseData = null

                        // A gift of type 2 with subscription status 1 takes the subscription path,
                        // which leaves coins, bonus and the recharge count untouched; any other
                        // result stores the returned balances and counts one more recharge.
                        if (result.gift?.type == 2L && result.subscriptionInfo?.status == 1) {
                            reportSubscriptionType(result.subscriptionInfo?.periodType ?: 0L)
                            EventBus.getDefault().post(EventMessage(20006))
                            sendSubscriptionState(result.subscriptionInfo?.status == 1)
                            ToastUtils.showWarningToast(activity.getString(R.string.str_toast_subscription_success))
                        } else {
                            // Code 201 selects the restore-success toast; any other code,
                            // including 200 from retryPendingPurchase, the recharge-success toast.
                            if (payResultCode == 201) {
                                ToastUtils.showWarningToast(activity.getString(R.string.str_pay_restore_success))
                            } else {
                                ToastUtils.showWarningToast(activity.getString(R.string.str_toast_recharge_success))
                            }
                            PrefsFacade.setCoins(result.coins)
                            PrefsFacade.setBonus(result.bonus)
                            EventBus.getDefault().post(EventMessage(20004))
                            PrefsFacade.incrementRechargeCount()
                            AnalyticsReporter.reportCoinAndBonus()
                        }

                        payInProgress = false

                        // recordRecharge replaces rechargeLogInfo with a log built from the gift,
                        // which reportPayResult reads right after.
                        if (isPaymentTracked) {
                            recordRecharge(result.gift, productId, payAmount, consumable,
                                result.gift?.subscriptionPeriodType ?: 0)
                        }

                        Logger.debug("GooglePayHelper >>>> recharge: onNetSuccess consumable:$consumable")
                        reportPayResult("recharge_success", "", orderId)

                        if (isPaymentTracked) {
                            val orderNumber = result.insideOrderNumber
                            trackPaymentEvent("supplement_success", productId, orderNumber, orderId)
                            val gift = result.gift
                            // With a gift, analytics wait for the gift's product details: the
                            // fields set here make the next onRequestProducts call findGiftProduct
                            // and sendPurchaseAnalytics instead of forwarding to the activity.
                            // requestProducts also replaces the cached products list with this one
                            // item.
                            if (gift != null) {
                                subscriptionPurchase = true
                                rechargeResult = result
                                purchaseAmount = payAmount
                                requestProducts(
                                    listOf(Product(gift.name, gift.giftId, gift.productId, "0", gift.price)),
                                    groupIndex
                                )
                            } else {
                                // Without a gift, analytics go out at once, priced from the
                                // current log's product bean when it has micros.
                                sendPurchaseAnalytics(activity, payAmount, result, rechargeLogInfo?.localProductBean)
                            }
                        } else {
                            sendPurchaseAnalytics(activity, payAmount, result, rechargeLogInfo?.localProductBean)
                        }

                        val orderNum = result.insideOrderNumber
                        trackPaymentEvent("Android_check_success", productId, orderNum, orderId)
                    }

                    // Code 614 counts as a repeated verification: the purchase is consumed and
                    // forgotten. Every other code keeps lastPurchaseData so retryPendingPurchase
                    // can resend it.
                    override fun onFailure(code: Int, msg: String?) {
                        activity.getStackTopActivity()?.dismissLoadingDialog()
                        Logger.debug("GooglePayHelper >>>> recharge: onNetError code:$code")
                        if (code == 614) {
                            // handleSubscriptionError runs before payInProgress is cleared,
                            // because its toast needs the flag; for 614 it can post the event but
                            // never the toast.
                            handleSubscriptionError(consumable, activity, code)
                            payInProgress = false
                            consumePurchase(purchaseInfoJson)
                            lastPurchaseData = null
                            reportPayResult("check_defeat", "重复验单", orderId)
                            trackDefeat(productId, orderId)
                        } else {
                            // Codes 672 and 673 get the subscription handling, with its toast,
                            // before the generic error handling.
                            if (code == 672 || code == 673) {
                                handleSubscriptionError(consumable, activity, code)
                            }
                            payInProgress = false
                            ErrorHandler.handleErrorCode(code, msg, "")
                            val failReason = msg ?: "验单失败"
                            reportPayResult("check_defeat", failReason, orderId)
                            trackDefeat(productId, orderId)
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // A malformed payload reports a failed check with empty ids and dismisses the dialog.
            payInProgress = false
            val failReason = e.message ?: "Json解析失败"
            reportPayResult("check_defeat", failReason, "")
            trackDefeat("", "")
            e.printStackTrace()
            activity.getStackTopActivity()?.dismissLoadingDialog()
        }
    }

    /**
     * Acts only for subscriptions (consumable "2"): it posts event 400015 in every such case and
     * adds the failure toast only while a purchase is in progress and the code is 672 or 673.
     */
    fun handleSubscriptionError(consumable: String?, activity: BaseActivity<*, *>, code: Int) {
        if (!TextUtils.isEmpty(consumable) && consumable == "2") {
            EventBus.getDefault().post(EventMessage(400015))
            if (payInProgress && (code == 672 || code == 673)) {
                ToastUtils.showWarningToast(activity.getString(R.string.str_toast_subscription_fail))
            }
        }
    }

    // ==================== 数据上报 ====================

    fun sendPurchaseAnalytics(activity: BaseActivity<*, *>, payAmount: Double, rechargeResult: RechargeResultBean?, productBean: LocalProductBean?) {
        // The amount is chosen in rising priority: the paid amount, then the gift price, then the
        // product bean's micros. Example: payAmount 1.0, gift price 4.99 and price_amount_micros
        // 5990000 give 5.99.
        var money = payAmount
        if (rechargeResult != null) {
            val gift = rechargeResult.gift
            if (gift != null) {
                money = gift.price
            }
        }
        // Currency falls back to USD when there is no bean or its code is null.
        var currencyCode = "USD"
        if (productBean != null) {
            currencyCode = productBean.price_currency_code ?: "USD"
            val amountMicros = productBean.price_amount_micros
            if (amountMicros != null) {
                val parseLong = amountMicros.toLong()
                money = microsToAmount(parseLong)
            }
        }
        AnalyticsControl.sendPurchaseEvent(activity, money, currencyCode, null)
        // Clears the stored result and amount, so findGiftProduct returns null until
        // verifyPurchase stores a new gift result.
        this.rechargeResult = null
        purchaseAmount = 0.0
    }

    /**
     * Divides by one million and rounds to two decimals: 4990000 gives 4.99, and 1234567 gives
     * 1.234567, formatted as "1.23" and parsed back to 1.23.
     */
    fun microsToAmount(micros: Long): Double {
        // Locale.US keeps the decimal point parseable by toDouble()
        val result = String.format(Locale.US, "%.2f", micros.toDouble() / 1000000).toDouble()
        return result
    }

    /**
     * Passes the raw purchase JSON to the SDK; called after the server accepts it or answers 614.
     */
    fun consumePurchase(purchaseData: String?) {
        GooglePay.consumePurchase(purchaseData)
    }

    /**
     * Never replaces a log set by startPurchase or recordRecharge; the new log carries only the
     * buy type, the product id and the amount, with every other field empty or zero.
     */
    fun createRechargeLog(productId: String, payAmount: Double, consumable: String?) {
        if (isSupplement && rechargeLogInfo == null) {
            val buyType = if (!consumable.isNullOrEmpty() && consumable == "2") "subscription" else "recharge"
            rechargeLogInfo = RechargeLogInfo("", "", "", "", 0, buyType, "", productId, payAmount, 0, 0, "", "", "", "", 0, null)
        }
    }

    /**
     * Returns the first entry whose productId equals the stored gift's; entries are JSON strings,
     * and a parse exception ends the scan with null.
     */
    fun findGiftProduct(currencyLocal: ArrayList<String>?): LocalProductBean? {
        if (rechargeResult == null || rechargeResult?.gift == null || currencyLocal == null) return null
        try {
            for (element in currencyLocal) {
                val productBean = JsonUtils.fromJson(element, LocalProductBean::class.java)
                if (productBean != null && rechargeResult?.gift?.productId == productBean.productId) {
                    return productBean
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A period type of 0 falls back to the subscription type of the current log, or 0 when there
     * is none.
     */
    private fun reportSubscriptionType(periodType: Long) {
        var type = periodType
        if (type == 0L) {
            type = (rechargeLogInfo?.automatic_subscription_type ?: 0).toLong()
        }
        ReadReporter.Companion.trackSubscribeType(type)
    }

    /**
     * Without a recharge log nothing is reported.
     */
    private fun reportIndentResult(result: String?) {
        val info = rechargeLogInfo ?: return
        val props = buildTrackingParams(info)
        props["indent_create_result"] = result
        props["current_account_coins"] = PrefsFacade.getCoins()
        props["current_account_bonus"] = PrefsFacade.getBonus()
        props["cumulative_recharge_number"] = PrefsFacade.getRechargeCount()
        AnalyticsReporter.reportCreateOrder(props)
    }

    /**
     * Replacement orders also send a separate report whose result is success only for
     * "recharge_success"; the main report always goes out, with default subscription fields when
     * there is no log.
     */
    private fun reportPayResult(result: String?, reason: String?, orderId: String?) {
        if (isSupplement) {
            val replaceProps = HashMap<String, Any?>()
            replaceProps["order_id"] = orderId
            replaceProps["replacement_result"] = if (result == "recharge_success") "success" else "defeat"
            AnalyticsReporter.reportReplacementOrder(replaceProps)
        }
        val props = buildTrackingParams(rechargeLogInfo)
        props["current_result"] = result
        props["failed_error_description"] = reason
        props["android_error_type"] = reason
        props["indent_id"] = orderId
        props["from"] = orderSource
        val userInfo = PrefsFacade.getUserInfo()
        // Counts as a first buy when there is no user info, no flag, or the flag is "1".
        val isFirstBuy = userInfo == null || userInfo.whetherFirstBuy.isNullOrEmpty() || userInfo.whetherFirstBuy == "1"
        props["whether_first_buy"] = isFirstBuy
        props["payment_type"] = "google"
        props["data_source"] = "client"
        AnalyticsReporter.reportPaymentResult(props)
    }

    /**
     * Builds a flat monitoring event; null ids are sent as null values.
     */
    fun trackPaymentEvent(type: String, productId: String?, insideOrderNumber: String?, orderId: String?) {
        val props = HashMap<String, Any?>()
        props["payment_monitoring"] = type
        props["product_id"] = productId
        props["inside_order_number"] = insideOrderNumber
        props["order_number"] = orderId
        AnalyticsReporter.reportInAppPurchaseMonitor(props)
    }

    /**
     * Always sends the check-defeat event, plus supplement_defeat for replacement orders.
     */
    fun trackDefeat(productId: String?, orderId: String?) {
        trackPaymentEvent("Android_check_defeat", productId, "", orderId)
        if (isSupplement) {
            trackPaymentEvent("supplement_defeat", productId, "", orderId)
        }
    }

    /**
     * A null log yields only the two subscription defaults; otherwise each log field is copied.
     */
    fun buildTrackingParams(info: RechargeLogInfo?): HashMap<String, Any?> {
        val props = HashMap<String, Any?>()
        if (info == null) {
            props["whether_automatic_subscription"] = false
            props["automatic_subscription_type"] = ""
        }
        if (info != null) {
            props["book_type"] = info.book_type
            props["book_id"] = info.book_id
            props["book_name"] = info.book_name
            props["chapter_id"] = info.chapter_id
            props["chapter_number"] = info.chapter_number
            props["buy_type"] = info.buy_type
            // buy_level_id is always 0, whatever the log holds.
            props["buy_level_id"] = 0
            props["gift_id"] = info.gift_id
            props["buy_seller_id"] = info.buy_seller_id
            props["payment_amount"] = info.payment_amount
            props["recharge_level_conis"] = info.recharge_level_conis
            props["recharge_level_bonus"] = info.recharge_level_bonus
            props["user_layered_id"] = info.user_layered_id
            props["user_layered_name"] = info.user_layered_name
            props["user_layered_group_id"] = info.user_layered_group_id
            props["user_layered_group_name"] = info.user_layered_group_name
            props["whether_automatic_subscription"] = (info.buy_type == "subscription")
            // Maps codes 1 to 4 to week, month, quarter and year; any other value, including 0,
            // sends an empty string.
            when (info.automatic_subscription_type) {
                1 -> props["automatic_subscription_type"] = "week"
                2 -> props["automatic_subscription_type"] = "month"
                3 -> props["automatic_subscription_type"] = "quarter"
                4 -> props["automatic_subscription_type"] = "year"
                else -> props["automatic_subscription_type"] = ""
            }
        }
        return props
    }

    /**
     * The tag and source are passed to submitRechargeOrder on every later verification until
     * changed.
     */
    fun setPaymentTag(tag: String) {
        paymentTag = tag
    }

    fun setPaymentSource(source: String) {
        paymentSource = source
    }

    // ==================== 用户信息 ====================

    fun postUserInfo(userInfo: UserInfoBean?) {
        // Null user info is ignored; the upload runs through DelayedRunner.post.
        if (userInfo == null) return
        DelayedRunner.post { uploadUserInfo(userInfo) }
    }

    /**
     * Pay times are treated as seconds and multiplied by 1000 for Date, so 60 becomes 60000 ms;
     * zero or negative times are left out.
     */
    private fun uploadUserInfo(userInfo: UserInfoBean) {
        try {
            val properties = JSONObject()
            properties.put("dj_correct_coins_number", userInfo.coins)
            properties.put("dj_correct_bonus_number", userInfo.bonus)
            if (!TextUtils.isEmpty(userInfo.lastActiveTime)) {
                val time = DateUtils.parseGmt8Time(userInfo.lastActiveTime, "yyyyMMdd")
                properties.put("dj_active_last_time", Date(time))
            }
            properties.put("dj_activedays", userInfo.activedays)
            // AppContext.activeDays is updated here as a side effect of the upload.
            AppContext.activeDays = userInfo.activedays
            properties.put("dj_Frist_recharge_money", userInfo.firstPayAmount)
            if (userInfo.firstPayTime > 0) {
                properties.put("dj_frist_recharge_time", Date(userInfo.firstPayTime * 1000))
            }
            properties.put("dj_last_recharge_money", userInfo.lastPayAmount)
            if (userInfo.lastPayTime > 0) {
                properties.put("dj_last_recharge_time", Date(userInfo.lastPayTime * 1000))
            }
            properties.put("dj_max_recharge_money", userInfo.maxPayAmount)
            if (userInfo.maxPayAmountTime > 0) {
                properties.put("dj_max_recharge_time", Date(userInfo.maxPayAmountTime * 1000))
            }
            val isSub = userInfo.subscriptionInfo?.status == 1
            properties.put("is_subscription", isSub)
            properties.put("dj_recharge_total_money", userInfo.payAmount)
            properties.put("dj_recharge_total_number", userInfo.payTimes)
            properties.put("dj_obtain_total_coins", userInfo.getRechargeTotal)
            properties.put("dj_obtain_total_bonus", userInfo.getCurrencyFree)
            PlayerProperties.INSTANCE.setUserProperties(AppContext.getApp(), properties)
            // An exception earlier in the block also skips this subscription-state update, since
            // both sit in the same try.
            sendSubscriptionState(userInfo.subscriptionInfo?.status == 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes is_subscription through setPublicEventProperties; called after each user info
     * upload and after a subscription purchase.
     */
    fun sendSubscriptionState(isSubscription: Boolean) {
        val props = HashMap<String?, Any?>()
        props["is_subscription"] = isSubscription
        PlayerProperties.INSTANCE.setPublicEventProperties(AppContext.getApp(), props)
    }

    // ==================== 内部方法 ====================

    private fun recordRecharge(gift: RechargeCenterDate?, productId: String, payAmount: Double, consumable: String?, periodType: Int) {
        // Without a gift the log from before verification stays.
        if (gift == null) return
        val buyType: String
        val subType: Int
        if (!TextUtils.isEmpty(consumable) && consumable == "2") {
            buyType = "subscription"
            subType = periodType
        } else {
            buyType = "recharge"
            subType = 0
        }
        // The gift price is used when positive, else the paid amount; subType keeps the period
        // type only for subscriptions.
        rechargeLogInfo = RechargeLogInfo(
            "", "", "", "", 0, buyType, gift.guid, productId,
            if (gift.price > 0.0) gift.price else payAmount,
            gift.coins, gift.bonus, "", "", "", "", subType, null
        )
    }

    /**
     * Failures are ignored; a success uploads the fresh user info through postUserInfo.
     */
    private fun requestUserInfo() {
        DramaApiClient.getDefault().fetchUserInfo(object : BaseObserver<UserInfoBean>() {
            override fun onData(userInfo: UserInfoBean?) {
                postUserInfo(userInfo)
            }

            override fun onFailure(code: Int, msg: String?) {}
        })
    }
}
