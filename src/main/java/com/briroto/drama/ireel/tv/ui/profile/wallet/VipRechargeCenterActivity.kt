/*
 * Builds the subscription (VIP) page: a snapping, auto-scrolling list of featured books, a row of
 * subscription plans with a pay bar, and a panel with the user's current subscription. In initData
 * the screen clears the shared recharge list, asks the view model for book data and
 * GooglePayHelper for product data, then drives every view from two LiveData observers. The plan
 * row reports the chosen plan through PayForProductListener; the stored plan then goes back to the
 * row on a pay-button tap, and payForProduct starts the purchase with analytics fields. Event
 * codes, lifecycle callbacks and a pending-refresh flag re-request the product list.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker2
import app.display.ClickGuard
import app.display.DebugMode
import app.display.DisplayUtils
import app.display.ResUtils
import app.display.ToastUtils
import app.display.ViewStyler
import app.display.ViewUtils
import app.account.LoginManager
import app.pay.GooglePayHelper
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.RechargeLogInfo
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate
import com.briroto.drama.ireel.tv.bean.UserSubscriptionInfoBean
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.profile.adapter.VipCenterBookListAdapter
import com.briroto.drama.ireel.tv.view.RechargeVipSubscriptionHorizontalView
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel
import com.briroto.drama.ireel.tv.viewmodel.RechargeViewModel
import com.briroto.drama.ireel.tv.databinding.PersonalVipRechargeCenterBinding
import app.core.AppContext
import app.settings.NotificationSettings
import app.thread.DelayedRunner
import app.event.EventMessage
import kotlin.math.abs

class VipRechargeCenterActivity : BaseActivity<PersonalVipRechargeCenterBinding, RechargeViewModel>() {

    /**
     * Created by initBookList before any observer is registered, so the book observer can fill it;
     * it stays null only if that call is skipped.
     */
    private var bookListAdapter: VipCenterBookListAdapter? = null

    /**
     * Last plan reported by onProductSelected; the pay button sends this back to the plan row, so
     * it is null until the row reports a selection.
     */
    private var mRechargeCenterDate: RechargeCenterDate? = null

    /**
     * Set from outside through setNeedRefreshList and cleared by the next onResume, so one request
     * triggers one reload.
     */
    private var needRefreshList = false
    private val SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    /**
     * Read only by the login and event checks below: when it is empty and the user is logged out,
     * the page shows the network-error state instead of loading.
     */
    private var rechargeDataList: ArrayList<RechargeCenterDate> = ArrayList()

    companion object {
        // Opens the page from any Activity with an explicit intent and no extras.
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, VipRechargeCenterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.personal_vip_recharge_center
    }

    override fun getStatusColor(): Int = com.briroto.drama.ireel.tv.R.color.transparent

    override fun getNavigationBarColor(): Int = R.color.color_2C2C2C
    override fun getFitWindows(): Boolean = false

    override fun initVariableId(): Int {
        return 12
    }

    /**
     * The app-wide view model is registered before the page's own model is returned; initData
     * later reads recharge lists and subscription config from that shared model.
     */
    override fun initViewModel(): RechargeViewModel {
        setAppViewModel(getAppViewModel(AppViewModel::class.java))
        return getActivityViewModel(RechargeViewModel::class.java)
    }

    override fun getTagName(): String = "page_subscription"

    override fun initViewObservable() {

    }

    override fun initView() {
        super.initView()
    }

    /**
     * Keeps only entries whose placement contains "subscription" and whose productType is 2. An
     * empty input returns null, but input with no matches returns an empty list; callers must
     * treat both as "no plans".
     */
    private fun getSubscriptionRechargeList(rechargeMultiDataList: List<RechargeCenterDate>): List<RechargeCenterDate>? {
        var subscriptionRechargeList = ArrayList<RechargeCenterDate>()
        if (rechargeMultiDataList.isEmpty()) {
            return null
        } else {
            for (date in rechargeMultiDataList) {
                if (date.placement.contains("subscription") && date.productType == 2L) {
                    subscriptionRechargeList.add(date);
                }
            }
        }
        return subscriptionRechargeList
    }


    override fun initData() {
        // Runs first so the title bar sits below the transparent status bar before the other views
        // are styled.
        setFitWindowsPadding()

        mBinding?.ttTitleCenterText?.text = getString(R.string.subscription_title)

        mBinding?.ttTitleCenterText?.setTextColor(ResUtils.getColorFromRes(R.color.color_FFFFFF))

        ViewStyler.setGradientText(mBinding?.ttTitleCenterText, ResUtils.getColorFromRes(R.color.color_FFFFFF), ResUtils.getColorFromRes(R.color.color_E2E2E2))
        ViewStyler.setGradientText(mBinding?.atvBenefitTitle, ResUtils.getColorFromRes(R.color.color_E3E3E3), ResUtils.getColorFromRes(R.color.color_E1E1E1))
        ViewStyler.setGradientText(mBinding?.atvVipBooksTitle, ResUtils.getColorFromRes(R.color.color_E3E3E3), ResUtils.getColorFromRes(R.color.color_E1E1E1))
        initBookList()

        // This is a field on the shared AppContext object, so the value stays in place after this
        // screen closes.
        AppContext.rechargeType = "subscription"//设置当前是VIP订阅

        // Clearing the shared value first means the observer below sees null on registration and
        // hides the plan row. A list left by another screen is therefore not shown before the new
        // server data arrives.
        getAppViewModel()?.rechargeListLiveData?.setValue(null)

        // The books and the product list are requested in parallel; each result is handled by its
        // own observer below.
        mViewModel?.getVipCenter(2)
        requestRechargeList()

        mViewModel?.vipCenterDataBean?.observe(this) {
            var booksList = it.books
            // A null or empty book list hides the section and stops auto-scrolling, so nothing
            // scrolls while hidden.
            val isListEmpty = booksList == null || booksList.isEmpty()
            if(isListEmpty) {
                mBinding?.llVipBooksTitle?.visibility = View.GONE
                mBinding?.ttVipBooks?.visibility = View.GONE
                mBinding?.ttVipBooks?.stopAutoScroll()
            } else {
                mBinding?.llVipBooksTitle?.visibility = View.VISIBLE
                mBinding?.ttVipBooks?.visibility = View.VISIBLE

                // The previous books are replaced, not appended, so repeated deliveries do not
                // duplicate entries.
                bookListAdapter?.items?.clear()
                bookListAdapter?.items?.addAll(it.books!!)

                val adapterSize: Int = bookListAdapter?.itemCount ?: 0
                // Starts in the middle of the list. With 10 books, 10/2 = 5, so the list opens at
                // position 5 and the user can swipe either way.
                mBinding?.ttVipBooks?.scrollToPosition(adapterSize/2)
                // Auto-scroll waits for the first layout pass after the new items; the listener
                // removes itself so it fires once per delivery.
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 布局完成后只执行一次
                        mBinding?.ttVipBooks?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        mBinding?.ttVipBooks?.startAutoScroll()
                    }
                }
                mBinding?.ttVipBooks?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            }
        }

        getAppViewModel()?.rechargeListLiveData?.observe(this) {
            // A non-null list always switches the status view out of loading, even when it holds
            // no subscription plans.
            if (it != null) {
                mBinding?.ttPageStatusView?.showSuccess()
                mBinding?.customSwitcher?.setInterval(2000)

                val subscriptionRechargeList = getSubscriptionRechargeList(it)
                ExposureTracker2.setSubscriptionMatched(getAppViewModel()?.configSubscriptionMatched?.value)

                val subsInfo: UserSubscriptionInfoBean? = getAppViewModel()?.subscriptionInfo?.value
                // Only status 1 counts as subscribed. A missing info object, or any other status,
                // falls through to the purchase path.
                val showVIPInfoView = subsInfo != null && subsInfo.status == 1
                // Falls back to style 1 when the shared style value is unset.
                val value: Int  = getAppViewModel()?.subscriptionStyle?.value ?: 1


                if(showVIPInfoView) {//已订阅，展示订阅信息View，隐藏底部订阅Bar
                    mBinding?.clVipPay?.visibility = View.GONE
                    mBinding?.svSubscriptionHorizontal?.visibility = View.GONE
                    mBinding?.viewSubscriptionInfo?.visibility = View.VISIBLE
                    mBinding?.viewSubscriptionInfo?.setPageFrom(getTagName())
                    mBinding?.viewSubscriptionInfo?.bindData(this@VipRechargeCenterActivity, subsInfo)
                } else {//未订阅，展示订阅Bar，隐藏订阅信息View
                    mBinding?.viewSubscriptionInfo?.visibility = View.GONE
                    // With no matching plans, both the pay bar and the plan row stay hidden, so
                    // the page shows no purchase control.
                    if(subscriptionRechargeList == null || subscriptionRechargeList.isEmpty()) {//但没有订阅选项也不显示订阅Bar
                        mBinding?.clVipPay?.visibility = View.GONE
                        mBinding?.svSubscriptionHorizontal?.visibility = View.GONE
                    } else {
                        mBinding?.svSubscriptionHorizontal?.visibility = View.VISIBLE
                        mBinding?.svSubscriptionHorizontal?.setPageFrom(getTagName())
                        mBinding?.svSubscriptionHorizontal?.bindData(this@VipRechargeCenterActivity, getAppViewModel()?.subscriptionInfo?.value, subscriptionRechargeList, value)

                        // Selection and animation need measured children, so they run once after
                        // the row is laid out.
                        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // 布局完成后只执行一次
                                mBinding?.svSubscriptionHorizontal?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                // Forces index 0 through the row's selection path; its
                                // onProductSelected callback then fills mRechargeCenterDate and
                                // the pay button text.
                                mBinding?.svSubscriptionHorizontal?.getItemPrice(0)//强制走一遍选中
                                mBinding?.svSubscriptionHorizontal?.runItemAnimation()
                            }
                        }
                        mBinding?.svSubscriptionHorizontal?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                    }
                }
            }
            // Null comes from the reset in initData, so the plan row stays hidden until real data
            // arrives.
            if (it == null) {
                mBinding?.svSubscriptionHorizontal?.visibility = View.GONE
            }
        }

        mBinding?.svSubscriptionHorizontal?.setonPayForProductListener(object : RechargeVipSubscriptionHorizontalView.PayForProductListener {
            override fun onPayRequired(date: RechargeCenterDate?) {
                // Purchases from this row always use the "subscription" type, which selects the
                // subscription config in payForProduct.
                payForProduct(date, "subscription")
            }

            override fun onAlreadySubscribed() {
                // The row reports that a plan is already active; reloading the list re-runs the
                // observer above, which can switch to the subscription info panel.
                requestRechargeList()
            }

            override fun onProductSelected(btnText: String?, date: RechargeCenterDate?) {
                mRechargeCenterDate = date
                // An empty label hides the whole pay bar, but the empty text is still assigned
                // below.
                if (btnText.isNullOrEmpty()) {
                    mBinding?.clVipPay?.visibility = View.GONE
                } else {
                    mBinding?.clVipPay?.visibility = View.VISIBLE
                }
                mBinding?.btnVipPay?.text = btnText
            }
        })

        mBinding?.btnVipPay?.setOnClickListener {
            // Taps within 1000 ms of the previous one are ignored, which guards against duplicate
            // purchase flows.
            if (ClickGuard.isFastClick(1000L)) return@setOnClickListener
            // The plan is passed back to the row; the row answers through onPayRequired or
            // onAlreadySubscribed above.
            mBinding?.svSubscriptionHorizontal?.getSubscriptionInfo(mRechargeCenterDate)
        }

        initScrollPosition()

        mBinding?.ttTitleLeft?.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * 滑动停止时将书籍列表对齐到最近的条目
     */
    private fun initScrollPosition() {
        // Snapping runs only when scrolling settles (SCROLL_STATE_IDLE), so it never fights a drag
        // or the auto-scroll in progress.
        mBinding?.ttVipBooks?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var itemCount = bookListAdapter?.itemCount ?: 0
                    var lastPosition: Int
                    val lm = recyclerView.layoutManager
                    if (lm is LinearLayoutManager) {
                        val llm = lm
                        val firstPosition = llm.findFirstVisibleItemPosition()
                        lastPosition = firstPosition
                        //处理滑动终止位置
                        val firstChildView = llm.findViewByPosition(firstPosition)//返回指定待定位置的View，如果没有则返回null
                        if (firstChildView != null) {
                            var maskOut: Int
                            // Right-to-left layouts measure from the item's left edge against the
                            // list's right edge with a 1×2dp margin; left-to-right ones from the
                            // item's right edge against the list's left edge with an 8×2dp margin.
                            if (DebugMode.isArabic) {
                                maskOut = abs(
                                        firstChildView.left - recyclerView.right + 1 * ViewUtils.getTwoDpPx(AppContext.getAppContext())
                                )
                            } else {
                                maskOut = abs(
                                        firstChildView.right - recyclerView.left + 8 * ViewUtils.getTwoDpPx(AppContext.getAppContext())
                                )
                            }
                            // Advances when less than half of the first item counts as masked.
                            // Left to right, suppose the item is 300 px wide, its right edge is at
                            // 100, the list's left edge is at 0, and getTwoDpPx returns 4: maskOut
                            // = |100 − 0 + 32| = 132, and 1 − 132/300 = 0.56 > 0.5, so the list
                            // snaps to the next item.
                            val scrollPer = 1 - maskOut / firstChildView.width.toFloat() > 0.5f
                            //此处是判定是否切换到下一页
                            if (scrollPer) {
                                // The position is clamped so the snap never targets an index past
                                // the last item; at the end it stays on the first visible item.
                                ++lastPosition
                                //滚动到下一页
                                if (lastPosition > itemCount - 1) lastPosition = firstPosition //不超过条目总数
                            }
                        }
                        // No snap is made when the last completely visible position equals
                        // itemCount; otherwise the chosen item is aligned to the start with zero
                        // offset.
                        val lastVisibleItem = llm.findLastCompletelyVisibleItemPosition()
                        val isRebound = lastVisibleItem == itemCount //表述是否处于回弹状态
                        if (!isRebound) {
                            llm.scrollToPositionWithOffset(lastPosition, 0)
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

        })
    }

    /**
     * Purchase gate: with payment off, only a toast is shown; with subscriptions blocked, a toast
     * is shown and the click is reported. Otherwise the purchase starts. In each of these paths
     * the product_id click report is sent once for a non-null plan.
     */
    private fun payForProduct(date: RechargeCenterDate?, vipType: String) {
        val pay = GooglePayHelper
        if (pay.isPayEnabled()) {
            if (vipType == "subscription" && !pay.isRechargeEnabled()) {
                ToastUtils.showWarningToast("not support")

                if (date != null) {
                    var params = HashMap<String, Any?>()
                    params["product_id"] = date.productId
                    AnalyticsReporter.reportLevelClick(params)
                }
                // Returning here skips the report at the bottom, so this path does not report
                // twice.
                return
            }

            if (date != null) {
                var goldCount = 0;
                var giftCount = 0;
                // Counts are taken from the plan's items by id. A zero count never overwrites an
                // earlier value, so the last non-zero count for each id wins, and a missing id
                // leaves 0.
                date.items?.let {
                    for (item in it) {
                        if (item.id == 11000L) {//金币
                            if(item.count != 0) {//有金币位但数量为0的情况
                                goldCount = item.count
                            }
                        }
                        if (item.id == 12000L && item.count != 0) {//礼物
                            giftCount = item.count
                        }
                    }
                }

                val isLimitedGift = vipType == "limited_gift"
                // The layered-user config comes from vipType. This screen only passes
                // "subscription", but the limited_gift and default branches read the other shared
                // configs.
                var tlMatched = if (isLimitedGift) {
                    getAppViewModel()?.configTlGiftMatched?.value
                } else if (vipType == "subscription") {
                    getAppViewModel()?.configSubscriptionMatched?.value
                } else {
                    getAppViewModel()?.configGiftMatched?.value
                }

                // Any layered-user field missing from the chosen config is logged as an empty
                // string, not null.
                pay.startPurchase(date.giftId, date.productId,
                    "page_subscription", RechargeLogInfo("", "",
                        "", "", 0, vipType, date.giftId, date.productId, date.price, goldCount, giftCount,
                        tlMatched?.userLayeredId ?: "", tlMatched?.userLayeredName ?: "",
                        tlMatched?.userLayeredGroupId ?: "", tlMatched?.userLayeredGroupName ?: "",
                        date.subscriptionPeriodType, date.localProductBean), this@VipRechargeCenterActivity)
            }
        } else {
            ToastUtils.showWarningToast("not support")
        }

        if (date != null) {
            var params = HashMap<String, Any?>()
            params["product_id"] = date.productId
            AnalyticsReporter.reportLevelClick(params)
        }
    }

    override fun initListener() {
        // Both the retry action and the network-error action reload books and products, the same
        // way initData does.
        mBinding?.ttPageStatusView?.setClickSetListener {
            mViewModel?.getVipCenter(2)
            requestRechargeList()
        }

        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            mViewModel?.getVipCenter(2)
            requestRechargeList()
        }

        ViewStyler.setClickableSpans(mBinding?.tvAggrementContentSubEnd, R.color.color_FF5EC1FF, false, {
                pos->
            if(pos == 0) {
                val uri = Uri.parse(SUBSCRIPTION_URL)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }, getString(R.string.vip_recharge_sub_agreement_url_text))

    }

    private fun requestRechargeList() {
        // When logged out with no local recharge data, the page shows the error state and makes no
        // request.
        if (!LoginManager.getInstance().isLoggedIn && rechargeDataList.isEmpty()) {
            mBinding?.ttPageStatusView?.showNetError()
            return
        }
        mBinding?.ttPageStatusView?.showLoading()
        GooglePayHelper.requestServerData()
    }

    /**
     * Same login check as requestRechargeList, but the current content stays on screen because the
     * loading state is not shown.
     */
    private fun requestRechargeListUnLoading() {
        if (!LoginManager.getInstance().isLoggedIn && rechargeDataList.isEmpty()) {
            mBinding?.ttPageStatusView?.showNetError()
            return
        }
        GooglePayHelper.requestServerData()
    }

    override fun dealWithAction(event: EventMessage?) {
        when (event?.code) {
            99996 -> {
                // Reloads only when the page is visible and has no recharge data, so a background
                // page does not request.
                if (isActivityVisible && rechargeDataList.isEmpty()) {
                    mViewModel?.getVipCenter(2)
                    requestRechargeList()
                }
            }

            20004 -> {
                requestRechargeListUnLoading()
            }

            20006,
            400015 -> {
                requestRechargeList()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }


    /**
     * The shared destroyed flag is set before teardown; onResume on any later screen clears it
     * after 500 ms.
     */
    override fun onDestroy() {
        AppContext.destroyed = true
        super.onDestroy()
        // 停止自动切换
        mBinding?.customSwitcher?.stopSwitching()
        // The switcher and the book list are stopped here, because their automatic motion runs
        // outside user input.
        mBinding?.ttVipBooks?.stopAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        // Plan animations are cleared on pause; the next layout-triggered runItemAnimation after a
        // data reload starts them again.
        mBinding?.svSubscriptionHorizontal?.clearVipItemAnimation()
        ExposureTracker2.pause()
        ExposureTracker2.release()
    }

    override fun onResume() {
        // The shared flag is cleared 500 ms later, not at once, so it stays true briefly after a
        // resume.
        DelayedRunner.postDelayed({
            AppContext.destroyed = false
        }, 500)


        // The exposure tracker is pointed at the default page and records an unlock exposure
        // before super.onResume, on every resume.
        ExposureTracker2.setPage(NotificationSettings.defaultPage)

        ExposureTracker2.trackUnlockExposure("", "", "", 0)

        super.onResume()
        // A refresh requested while away runs once here and then resets.
        if (needRefreshList) {
            needRefreshList = false
            requestRechargeList()
        }
    }

    private fun clearSelectItem(){
    }

    fun setNeedRefreshList(refreshList: Boolean) {
        needRefreshList = refreshList
    }

	/**
	 * The title bar's top margin is set to the status bar height, since this screen does not fit
	 * system windows. It is skipped when the activity is finishing.
	 */
	private fun setFitWindowsPadding() {
        if (!isFinishing) {
            val layoutParams = mBinding?.irTitleView?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.getActivityStatusBarHeight(this)
            mBinding?.irTitleView?.layoutParams = layoutParams
        }
    }

    private fun showEmpty() {
        mBinding?.ttPageStatusView?.showEmpty(getString(R.string.str_empty_or_error), getResources().getString(R.string.str_retry))
    }


    private fun initBookList() {
        bookListAdapter = VipCenterBookListAdapter(this).also {
            // The layout manager is set before the adapter is attached; the snap logic above works
            // only with a LinearLayoutManager.
            mBinding?.ttVipBooks?.setLinearManager()
            mBinding?.ttVipBooks?.adapter = it
        }
    }

    /**
     * The three agreement text views are always shown or hidden together.
     */
    private fun showSubscriptionDesc(isShow: Boolean) {
        if(isShow) {
            mBinding?.tvAggrementContentSubStart?.visibility = View.VISIBLE
            mBinding?.tvAggrementContentSubMiddle?.visibility = View.VISIBLE
            mBinding?.tvAggrementContentSubEnd?.visibility = View.VISIBLE
        } else {
            mBinding?.tvAggrementContentSubStart?.visibility = View.GONE
            mBinding?.tvAggrementContentSubMiddle?.visibility = View.GONE
            mBinding?.tvAggrementContentSubEnd?.visibility = View.GONE
        }
    }

}
