/*
 * Shows the wallet top-up screen. It clears the shared AppViewModel recharge list and then
 * observes it. Each list it receives is split into standard coin packs, subscription offers and
 * one limited-time gift, and each group is bound to its own view. Purchases from the grid adapter,
 * the limited-time view and both subscription views all go through payForProduct, which gathers
 * gold counts and user-layer matching data before starting the purchase with GooglePayHelper.
 * Refreshes are started by the request helpers, EventMessage codes, retry clicks and a pending
 * flag in onResume, and their results arrive only through the LiveData observer.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker2
import app.core.AppContext
import app.display.ClickGuard
import app.account.LoginManager
import app.display.ToastUtils
import app.display.ViewStyler
import app.display.ViewUtils
import app.event.EventMessage
import app.listener.ItemClickListener
import app.pay.GooglePayHelper
import app.settings.NotificationSettings
import app.thread.DelayedRunner
import com.briroto.drama.ireel.tv.BR
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.RechargeLogInfo
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean
import com.briroto.drama.ireel.tv.databinding.PersonalRechargeCenterBinding
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration2
import com.briroto.drama.ireel.tv.itemde.EndItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.profile.adapter.RecharageCenterAdapter
import com.briroto.drama.ireel.tv.view.CommonTitleView
import com.briroto.drama.ireel.tv.view.RechargeLimitedTimeView
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionHorizontalView
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionView
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel
import com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel

class RechargeCenterActivity : BaseActivity<PersonalRechargeCenterBinding, RechargeViewModel>() {
    /**
     * Opened by the clickable span on the subscription agreement text in initListener.
     */
    private val SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    /**
     * Set from outside through setNeedRefreshList; onResume consumes it and resets it, so one set
     * causes at most one reload.
     */
    private var needRefreshList: Boolean = false
    /**
     * Mirrors the standard coin packs last shown in the grid. Its emptiness decides whether a
     * logged-out user may request data and whether event 99996 triggers a reload; item clicks
     * write selPos into every entry.
     */
    private var rechargeDataList = ArrayList<RechargeCenterDate>()
    /**
     * Created in initData, so before that every ?. call on it does nothing.
     */
    private var rechargeAdapter: RecharageCenterAdapter? = null

    /**
     * Deselects the subscription view, the limited-time view and the grid together, so that only
     * the item just touched stays highlighted; every select or click callback calls this first.
     */
    private fun clearSelectItem() {
        mBinding?.svSubscription?.selectItem(false)
        mBinding?.rltLimitView?.selectItem(false)
        rechargeAdapter?.clearSelectItem()
    }

    /**
     * 限时礼包充值列表
     */
    private fun getLimitTimeRechargeList(listData: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        // An empty input gives null rather than an empty list; callers test with isNullOrEmpty, so
        // both cases are handled the same way.
        if (listData.isEmpty()) return null
        var rechargeList: ArrayList<RechargeCenterDate> = ArrayList()
        // Keeps only items whose placement contains "bag" and whose productType is 3; with the
        // same placement, type 1 goes to getRealRechargeList and type 2 goes to
        // getSubscriptionRechargeList.
        listData.forEach { item ->
            if (item.placement.contains("bag")) {
                if (item.productType == 3L) {
                    rechargeList.add(item)
                }
            }
        }
        return rechargeList
    }

    /**
     * 获取真正的充值列表
     */
    private fun getRealRechargeList(listData: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        if (listData.isEmpty()) return null
        var realRechargeList = ArrayList<RechargeCenterDate>()
        // Keeps "bag" items with productType 1, which are the packs shown in the two-column grid.
        listData.forEach { item ->
            if (item.placement.contains("bag")) {
                if (item.productType == 1L) {
                    realRechargeList.add(item)
                }
            }
        }

        return realRechargeList
    }

    /**
     * 获取订阅充值列表
     */
    private fun getSubscriptionRechargeList(listData: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        if (listData.isEmpty()) return null
        var subscriptionRechargeList = ArrayList<RechargeCenterDate>()
        // Keeps "bag" items with productType 2, which are bound to either subscription view
        // depending on subscriptionStyle.
        listData.forEach { item ->
            if (item.placement.contains("bag")) {
                if (item.productType == 2L) {

                    subscriptionRechargeList.add(item)
                }
            }
        }
        return subscriptionRechargeList
    }

    /**
     * 跳转google支付
     */
    private fun payForProduct(
        productInfoBean: RechargeCenterDate?, where: String
    ) {
        // When payment is disabled, the user only sees a warning toast and the click is still
        // reported; nothing is purchased.
        if (GooglePayHelper.isPayEnabled()) {
            // Subscriptions also need isRechargeEnabled. Without it, the click is toasted and
            // reported here and the method returns early, so the report at the end does not run a
            // second time.
            if ("subscription" == where && !GooglePayHelper.isRechargeEnabled()) {
                ToastUtils.showWarningToast("not support")
                if (productInfoBean != null) {
                    val map = HashMap<String, Any>()
                    map["product_id"] = productInfoBean.productId
                    AnalyticsReporter.reportLevelClick(map)
                }
                return
            }
            // A null product starts no purchase and sends no click report.
            productInfoBean?.let {
                var luckGoldCount = 0
                var bonusGoldCount = 0
                // Scans the bundled items: a count on id 11000 sets luckGoldCount and a count on
                // id 12000 sets bonusGoldCount. A zero count leaves 0, and with repeated ids the
                // last nonzero count wins.
                it.items?.forEach {
                        if (it.id == 11000L) {
                            if (it.count != 0) {
                                luckGoldCount = it.count
                            }
                        } else if (it.id == 12000L) {
                            if (it.count != 0) {
                                bonusGoldCount = it.count
                            }
                        }
                    }
                // The where tag chooses the matching source: "limited_gift" and "subscription"
                // have their own LiveData, and anything else, including "recharge" from the grid,
                // uses configGiftMatched. A missing bean fills the layer fields with empty
                // strings.
                val matchedBean: UserLayeredMatchedBean? = when (where) {
                    "limited_gift" -> getAppViewModel()?.configTlGiftMatched
                        ?.value as UserLayeredMatchedBean?

                    "subscription" -> getAppViewModel()?.configSubscriptionMatched
                        ?.value as UserLayeredMatchedBean?

                    else -> {
                        getAppViewModel()?.configGiftMatched
                            ?.value as UserLayeredMatchedBean?
                    }
                }
                // The page tag passed here is the same string that getTagName returns.
                // RechargeLogInfo carries the where tag, ids, price, both gold counts, the layer
                // ids and names, the subscription period and the local product bean.
                GooglePayHelper.startPurchase(
                    it.giftId,
                    it.productId,
                    "my_wallet_recharge",
                    RechargeLogInfo(
                        "",
                        "",
                        "",
                        "",
                        0L,
                        where,
                        it.giftId,
                        it.productId,
                        it.price,
                        luckGoldCount,
                        bonusGoldCount,
                        matchedBean?.userLayeredId ?: "",
                        matchedBean?.userLayeredName ?: "",
                        matchedBean?.userLayeredGroupId ?: "",
                        matchedBean?.userLayeredGroupName ?: "",
                        it.subscriptionPeriodType,
                        it.localProductBean,
                    ),
                    this@RechargeCenterActivity
                )
            }
        } else {
            ToastUtils.showWarningToast("not support")
        }
        // Reached after a purchase starts or after the payment-disabled toast, so each non-null
        // product gets exactly one click report per call.
        if (productInfoBean != null) {
            val map = HashMap<String, Any>()
            map["product_id"] = productInfoBean.productId
            AnalyticsReporter.reportLevelClick(map)
        }
    }

    /**
     * 请求服务器充值金币列表
     */
    private fun requestRechargeList() {
        // Loading is shown and data requested only when the user is logged in or a list is already
        // shown; otherwise the net-error state appears and no request is sent.
        if (LoginManager.getInstance().isLoggedIn() || rechargeDataList.isNotEmpty()) {
            mBinding?.let { binding ->
                binding.ttPageStatusView.showLoading()
            }
        } else {
            //当前未登录并且充值列表没有数据，显示网络异常
            mBinding?.let { binding ->
                binding.ttPageStatusView.showNetError()
            }
            return
        }
        // Flag false marks a plain list load, while the restore button passes true. The data comes
        // back through rechargeListLiveData, not as a return value.
        GooglePayHelper.requestServerDataWithFlag(false)
    }

    /**
     * 请求服务器充值金币列表（不显示loading态）
     */
    private fun requestRechargeListUnLoading() {
        // Same gate as requestRechargeList, but without the loading state. Used by event 20004 and
        // when the limited-time view reports payment unavailable.
        if (LoginManager.getInstance().isLoggedIn() || rechargeDataList.isNotEmpty()) {
        } else {
            //当前未登录并且充值列表没有数据，显示网络异常
            mBinding?.let { binding ->
                binding.ttPageStatusView.showNetError()
            }
            return
        }
        GooglePayHelper.requestServerDataWithFlag(false)
    }

    private fun showEmpty() {
        // Also closes the non-cancelable dialog that the restore button may have opened, so the
        // empty state is not hidden behind it.
        dismissLoadingDialog()
        mBinding?.ttPageStatusView?.showEmpty(
            getString(R.string.tips),
            resources.getString(R.string.gold_recharge_no_gold_tips_2)
        )
    }

    /**
     * The three agreement text views always switch together; they are visible whenever
     * subscription offers or active subscription info are shown.
     */
    private fun showSubscriptionDesc(isShow: Boolean) {
        val vis = if (isShow) View.VISIBLE else View.GONE
        mBinding?.tvAggrementContentSubStart?.visibility = vis
        mBinding?.tvAggrementContentSubMiddle?.visibility = vis
        mBinding?.tvAggrementContentSubEnd?.visibility = vis
    }

    override fun dealWithAction(action: EventMessage?) {
        // 99996 reloads only while visible and before any grid data exists, so shown data is not
        // reloaded. 10007 shows the empty state, 20004 reloads silently, and 20006 and 400015
        // reload with loading. Any other code is ignored.
        when (action?.code) {
            99996 -> {
                if (isActivityVisible && rechargeDataList.isEmpty()) {
                    requestRechargeList()
                }
            }
            10007 -> {
                //展示充值列表为空的页面态
                showEmpty()
            }
            20004 -> {
                requestRechargeListUnLoading()
            }
            20006,
            400015,
                -> {
                requestRechargeList()
            }
        }
    }

    override fun initData() {
        // Sets the same placement string that the three list filters match on.
        AppContext.rechargePlacement = "bag"
        mBinding?.irTitleView?.setTitle(getString(R.string.user_money_top_up))
        mBinding?.irTitleView?.setRightText(
            getString(R.string.str_pay_restore),
            object : CommonTitleView.TitleClickListener {
                override fun onClick(v: View) {
                    // Restore needs login and ignores taps within 800 ms of the last one. The
                    // dialog cannot be cancelled until the observer or showEmpty dismisses it.
                    if (LoginManager.getInstance().isLoggedIn().not()) {
                        ToastUtils.showWarningToast(this@RechargeCenterActivity.getString(R.string.you_need_login))
                        return
                    }
                    if (ClickGuard.isFastClick(800)) return
                    this@RechargeCenterActivity.showLoadingDialog()
                    this@RechargeCenterActivity.setLoadingCancelable(false)
                    GooglePayHelper.requestServerDataWithFlag(true)
                }
            })
        mBinding?.let { binding ->
            binding.rlChargeContent.layoutManager =
                GridLayoutManager(applicationContext, 2)
            binding.rlChargeContent.addItemDecoration(
                BottomItemDecoration2(
                    ViewUtils.dpToPx(
                        applicationContext, 12
                    )
                )
            )
            binding.rlChargeContent.addItemDecoration(
                EndItemDecoration(
                    ViewUtils.dpToPx(
                        applicationContext, 15
                    )
                )
            )
            binding.rlChargeContent.isNestedScrollingEnabled = false
            binding.rlChargeContent.itemAnimator = null
        }
        // Double-click checking and page-show state are set before the adapter is attached; the
        // page tag matches getTagName.
        rechargeAdapter = RecharageCenterAdapter(this)
        rechargeAdapter?.setCheckDoubleClick(true)
        rechargeAdapter?.setPageShow(true)
        rechargeAdapter?.setPageFrom(getTagName())
        mBinding?.rlChargeContent?.adapter = rechargeAdapter

        mBinding?.rltLimitView?.let { limitTimeView ->
            limitTimeView.setPageShow(true)
        }

        // Clearing the shared value means observe first delivers null, which hides all sections,
        // instead of rendering a list left from an earlier visit.
        getAppViewModel()?.rechargeListLiveData?.value = null

        requestRechargeList()
        getAppViewModel()?.rechargeListLiveData?.observe(this@RechargeCenterActivity, Observer {
            if (null != it) {
                var listData = it
                // Each emission is split three ways once, and the later blocks all use these three
                // results.
                var realRechargeListData = getRealRechargeList(listData)
                var subscriptionRechargeListData = getSubscriptionRechargeList(listData)
                var limitTimeRechargeListData = getLimitTimeRechargeList(listData)
                rechargeAdapter?.setConfigGiftMatched(getAppViewModel()?.configGiftMatched?.value as UserLayeredMatchedBean?)
                // The grid may preselect a default pack only when there is neither a limited-time
                // offer nor a subscription offer.
                rechargeAdapter?.setCanSelectDefaultItem(limitTimeRechargeListData.isNullOrEmpty() && subscriptionRechargeListData.isNullOrEmpty())
                // The exposure tracker gets the matched beans before the views bind and report
                // exposures.
                ExposureTracker2.setTlGiftMatched(getAppViewModel()?.configTlGiftMatched?.value as UserLayeredMatchedBean?)
                ExposureTracker2.setSubscriptionMatched(getAppViewModel()?.configSubscriptionMatched?.value as UserLayeredMatchedBean?)
                dismissLoadingDialog()
                var subscriptionInfo = getAppViewModel()?.subscriptionInfo
                    ?.value as UserSubscriptionInfoBean?
                if (subscriptionInfo != null && subscriptionInfo.status == 1) {
                    mBinding?.svSubscription?.visibility = View.GONE
                    mBinding?.svSubscriptionHorizontal?.visibility = View.GONE
                    mBinding?.viewSubscriptionInfo?.visibility = View.VISIBLE
                    mBinding?.viewSubscriptionInfo?.bindData(
                        this@RechargeCenterActivity,
                        subscriptionInfo
                    )
                    showSubscriptionDesc(true)
                } else {
                    mBinding?.viewSubscriptionInfo?.visibility = View.GONE
                    // With no active subscription and no offers, the whole subscription area and
                    // its agreement text are hidden.
                    if (subscriptionRechargeListData.isNullOrEmpty()) {
                        mBinding?.svSubscription?.visibility = View.GONE
                        mBinding?.svSubscriptionHorizontal?.visibility = View.GONE
                        showSubscriptionDesc(false)
                    } else {
                        mBinding?.ttPageStatusView?.showSuccess()
                        showSubscriptionDesc(true)
                        // A null style falls back to 1, the vertical view with item animation,
                        // while 2 selects the horizontal view. Any other value changes the
                        // visibility of neither view.
                        var vipStyle: Int =
                            (getAppViewModel()?.subscriptionStyle?.value as Int?) ?: 1
                        when (vipStyle) {
                            1 -> {
                                mBinding?.svSubscription?.visibility = View.VISIBLE
                                mBinding?.svSubscriptionHorizontal?.visibility = View.GONE
                                mBinding?.svSubscription?.setPageFrom(getTagName())
                                mBinding?.svSubscription?.bindData(
                                    this@RechargeCenterActivity,
                                    subscriptionInfo,
                                    subscriptionRechargeListData,
                                    vipStyle
                                )
                                // The animation waits for layout so the items have sizes. The
                                // listener removes itself first, so it runs once per bind.
                                mBinding?.svSubscription?.viewTreeObserver?.addOnGlobalLayoutListener(
                                    object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            mBinding?.svSubscription?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                            mBinding?.svSubscription?.runItemAnimation()
                                        }
                                    }
                                )
                            }
                            2 -> {
                                mBinding?.svSubscription?.visibility = View.GONE
                                mBinding?.svSubscriptionHorizontal?.visibility = View.VISIBLE
                                mBinding?.svSubscriptionHorizontal?.setPageFrom(getTagName())
                                mBinding?.svSubscriptionHorizontal?.bindData(
                                    this@RechargeCenterActivity,
                                    subscriptionInfo,
                                    subscriptionRechargeListData,
                                    vipStyle
                                )
                            }
                        }
                    }
                }

                // 绑定并展示普通商品充值列表
                if (realRechargeListData.isNullOrEmpty()) {
                    mBinding?.rlChargeContent?.visibility = View.GONE
                } else {
                    mBinding?.rlChargeContent?.visibility = View.VISIBLE
                    mBinding?.ttPageStatusView?.showSuccess()
                    // The cached list is replaced only when the new standard list is nonempty; an
                    // empty result keeps the old entries, which the login gate still counts as
                    // data.
                    rechargeDataList.clear()
                    rechargeDataList.addAll(realRechargeListData)
                    // The adapter's backing list is cleared and refilled in place through
                    // getItems.
                    rechargeAdapter?.getItems()?.clear()
                    rechargeAdapter?.getItems()?.let { list ->
                        list.addAll(realRechargeListData)
                    }
                }

                // 绑定并展示限时商品
                if (limitTimeRechargeListData.isNullOrEmpty()) {
                    mBinding?.rltLimitView?.visibility = View.GONE
                } else {
                    mBinding?.ttPageStatusView?.showSuccess()
                    mBinding?.rltLimitView?.visibility = View.VISIBLE
                    mBinding?.rltLimitView?.setPageFrom(getTagName())
                    // Only the first limited-time item is shown. It is preselected when there are
                    // no subscription offers, which matches the grid's default-selection rule.
                    mBinding?.rltLimitView?.bindData(
                        this@RechargeCenterActivity,
                        limitTimeRechargeListData.getOrNull(0)
                    )
                    mBinding?.rltLimitView?.selectItem(subscriptionRechargeListData.isNullOrEmpty())
                }

                //空数据处理
                if (limitTimeRechargeListData.isNullOrEmpty() &&
                    realRechargeListData.isNullOrEmpty() &&
                    subscriptionRechargeListData.isNullOrEmpty() &&
                    subscriptionInfo?.status != 1
                ) {
                    // The empty state needs all three lists empty and no active subscription; with
                    // status 1 and no offers, the info view stays instead.
                    showEmpty()
                }
            }

            // A null value, such as the one from clearing at startup, hides every product section
            // but leaves the status view as it was.
            if (null == it) {
                dismissLoadingDialog()
                mBinding?.svSubscription?.visibility = View.GONE
                mBinding?.svSubscriptionHorizontal?.visibility = View.GONE
                mBinding?.rltLimitView?.visibility = View.GONE
                mBinding?.rlChargeContent?.visibility = View.GONE
            }
        })

        // Limited-time view: ready pays with "limited_gift", unavailable refreshes without
        // loading, and a click clears the other selections.
        mBinding?.rltLimitView?.setonPayForProductListener(object :
            RechargeLimitedTimeView.OnPayForProductListener {
            override fun onPayReady(productInfoBean: RechargeCenterDate?) {
                payForProduct(productInfoBean, "limited_gift")
            }

            override fun onPayUnavailable() {
                requestRechargeListUnLoading()
            }

            override fun onPayClicked(productInfoBean: RechargeCenterDate?) {
                clearSelectItem()
            }
        })
        // Both subscription views pay with "subscription" and reload with loading when the user is
        // already subscribed.
        mBinding?.svSubscription?.setonPayForProductListener(object :
            RechargeSubscriptionView.OnPayForProductListener {
            override fun onPurchaseRequired(productInfoBean: RechargeCenterDate?) {
                payForProduct(productInfoBean, "subscription")
            }

            override fun onAlreadySubscribed() {
                requestRechargeList()
            }

            override fun onProductSelected(productInfoBean: RechargeCenterDate?) {
                clearSelectItem()
            }
        })
        mBinding?.svSubscriptionHorizontal?.setonPayForProductListener(object :
            RechargeSubscriptionHorizontalView.OnPayForProductListener {
            override fun onPayProduct(productInfoBean: RechargeCenterDate?) {
                payForProduct(productInfoBean, "subscription")
            }

            override fun onAlreadySubscribed() {
                requestRechargeList()
            }

            override fun onProductSelected(productInfoBean: RechargeCenterDate?) {
                clearSelectItem()
            }
        })
    }

    /**
     * Used as the page tag for the adapter and views and in the purchase call.
     */
    override fun getTagName(): String = "my_wallet_recharge"

    override fun initViewObservable() {
    }

    override fun initViewModel(): RechargeViewModel {
        // The AppViewModel must be set here, because initData reads every shared LiveData through
        // getAppViewModel.
        setAppViewModel(getAppViewModel(AppViewModel::class.java))
        return getActivityViewModel(RechargeViewModel::class.java)
    }

    override fun initContentView(): Int = R.layout.personal_recharge_center

    override fun initVariableId(): Int = BR.viewModel

    override fun initListener() {
        // The listener is attached only if initData has already created the adapter. A click
        // clears the other sections and writes pos into every item's selPos so that each item's
        // tag follows the pick. It then enables default selection, redraws, and buys with where
        // "recharge".
        rechargeAdapter?.setOnItemClickListener(object : ItemClickListener<RechargeCenterDate?> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, pos: Int, item: RechargeCenterDate?) {
                clearSelectItem()
                //现在点击哪一项会影响其他项的动态标签
                for (i in 0 until rechargeDataList.size) rechargeDataList[i].selPos = pos
                rechargeAdapter?.setCanSelectDefaultItem(true)
                rechargeAdapter?.notifyDataSetChanged()
                payForProduct(item, "recharge")
            }
        })
        // Both the retry click and the net-error click run the full request with loading, so the
        // same login gate applies.
        mBinding?.ttPageStatusView?.setClickSetListener {
            requestRechargeList()
        }
        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            requestRechargeList()
        }
        // Span type 0 opens SUBSCRIPTION_URL with ACTION_VIEW in a new task; any other type does
        // nothing.
        ViewStyler.setClickableSpans(
            mBinding?.tvAggrementContentSubEnd,
            R.color.purple_531B42, false, { type ->
                if (type == 0) {
                    val uri = Uri.parse(SUBSCRIPTION_URL)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }, getString(R.string.subscription_manage))
    }

    override fun onDestroy() {
        // Set before super; onResume sets it back to false 500 ms after the screen returns.
        AppContext.rechargeCenterClosed = true
        super.onDestroy()
    }

    companion object {
        /**
         * Plain launch with no extras; the screen loads its data itself in initData.
         */
        fun start(activity: Activity) {
            val intent = Intent().apply {
                setClass(activity, RechargeCenterActivity::class.java)
            }
            activity.startActivity(intent)
        }

        /**
         * Same launch, but the caller receives the result under requestCode.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent().apply {
                setClass(activity, RechargeCenterActivity::class.java)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the vertical subscription animation and pauses and releases exposure tracking;
        // onResume sets the page and starts tracking again.
        mBinding?.svSubscription?.clearVipItemAnimation()
        ExposureTracker2.pause()
        ExposureTracker2.release()
    }

    override fun onResume() {
        // The closed flag clears only after a 500 ms delay, not at once when the screen resumes.
        DelayedRunner.postDelayed({
            AppContext.rechargeCenterClosed = false
        }, 500)
        ExposureTracker2.setPage(NotificationSettings.settings)
        ExposureTracker2.trackUnlockExposure("", "", "", 0L)
        super.onResume()
        // A refresh requested while paused runs here once, with loading shown.
        if (needRefreshList) {
            needRefreshList = false
            requestRechargeList()
        }
    }

    /**
     * Only records the request; the reload happens at the next onResume.
     */
    fun setNeedRefreshList(needRefreshList: Boolean) {
        this.needRefreshList = needRefreshList
    }
}
