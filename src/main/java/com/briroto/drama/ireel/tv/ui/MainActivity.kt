package com.briroto.drama.ireel.tv.ui

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import app.core.AppContext
import app.display.BookDetailNavigator
import app.display.JsonUtils
import app.display.Logger
import app.event.EventBus
import app.event.EventMessage
import app.pay.GooglePayHelper
import app.pay.OperationConfigManager
import app.settings.NotificationSettings
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.CampaignsUAResultBean
import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean
import com.briroto.drama.ireel.tv.bean.LocalProductBean
import com.briroto.drama.ireel.tv.bean.PushMessageBean
import com.briroto.drama.ireel.tv.databinding.ActivityMainBinding
import com.briroto.drama.ireel.tv.db.manager.BookManager
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.force.ForceActivity
import com.briroto.drama.ireel.tv.ui.home.OperationPopActivity
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity
import com.briroto.drama.ireel.tv.view.RecentlyPlayView
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Home screen: five tabs (0 discover, 1 for you, 2 rewards, 3 my list, 4 profile, as in
 * MainAdapter) over a pager that does not swipe, the boot/login flow, the recently played strip,
 * the startup dialog queue, pushes and pulled books, and the pay listener.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    private var mainAdapter: MainAdapter? = null
    private val stickyEvents = CompositeDisposable()

    /** Set when a language change restarts the task, so this instance is not taken as the live home. */
    var needRestart = false

    /** Set when the notification settings were opened; the permission is checked on return. */
    var needCheckNotificationStatus = false

    /** Set while a force screen opened from here is up, so a burst of failing calls opens it once. */
    private var forceOpened = false

    override fun initContentView(): Int = R.layout.activity_main

    override fun initVariableId(): Int = 8

    override fun initViewModel(): MainViewModel {
        // The app-wide view model must be set before the activity's view model is given it just
        // below.
        setAppViewModel(getAppViewModel(AppViewModel::class.java))
        val viewModel = getActivityViewModel(MainViewModel::class.java)
        viewModel.setAppViewModel(getAppViewModel())
        return viewModel
    }

    override fun getTagName(): String = "main"

    override fun initView() {
        // Only the visible tab's fragment is resumed; the others stay started.
        val adapter = MainAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mainAdapter = adapter
        mBinding?.viewPager?.let {
            // Tabs change only through the tab views, never by swiping.
            it.setCanScroll(false)
            // With five pages, a limit of 4 keeps every tab's fragment alive, so switching tabs
            // does not recreate them.
            it.offscreenPageLimit = 4
            it.adapter = adapter
        }
        tabs().forEachIndexed { index, tab -> tab?.setOnClickListener { selectTab(index) } }
        // Also marks tab 0 as selected; the pager itself starts at 0 without it.
        selectTab(0)
    }

    override fun initViewObservable() {
        mViewModel?.recentlyPlayConfigLiveData?.observe(this, Observer { showRecentlyPlayed(it != null) })
        mViewModel?.operateBookLiveData?.observe(this, Observer { book ->
            if (book != null) OperationPopActivity.start(this, getTagName(), 1, book)
        })
        mViewModel?.rechargeCenter?.observe(this, Observer { getAppViewModel()?.rechargeListLiveData?.value = it })
        mViewModel?.startUpBookLiveData?.observe(this, Observer { openStartupBook(it) })
        getAppViewModel()?.subscriptionInfo?.observe(this, Observer { mViewModel?.checkSubscriptionExpired(this, it) })
    }

    override fun initData() {
        // Cleared in onDestroy unless needRestart is set.
        AppContext.mainReady = true
        GooglePayHelper.initPay(this)
        GooglePayHelper.setPayListener(this)
        startBoot(true)
        mViewModel?.checkPullBook(window)
        // Sticky events that arrived before this subscription are still delivered. Removing the
        // sticky after handling stops a later MainActivity from opening the same push again.
        stickyEvents.add(EventBus.getDefault().toObservableSticky<PushMessageBean>("sticky_notification_fcm_data").subscribe {
            EventBus.getDefault().removeSticky("sticky_notification_fcm_data")
            openPush(it)
        })
        stickyEvents.add(EventBus.getDefault().toObservableSticky<CampaignsUAResultBean>("sticky_adjust_pull_book").subscribe {
            EventBus.getDefault().removeSticky("sticky_adjust_pull_book")
            mViewModel?.pullSingleBook(this, it)
        })
        // The launch intent's push is handled after the sticky subscriptions are in place.
        openPush(intent?.getSerializableExtra("push_message") as? PushMessageBean)
    }

    override fun initListener() {
        mBinding?.recentlyView?.setOnRecentlyPlayClickListener(object : RecentlyPlayView.OnRecentlyPlayClickListener {
            override fun onClose(book: com.briroto.drama.ireel.tv.db.entity.Book?) {
                showRecentlyPlayed(false)
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so getIntent later returns this one and not the launch
        // intent.
        setIntent(intent)
        openPush(intent.getSerializableExtra("push_message") as? PushMessageBean)
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen, for example after a force screen, allows the next failing call
        // to open one again.
        forceOpened = false
        if (needCheckNotificationStatus) {
            needCheckNotificationStatus = false
            mViewModel?.updatePushAuth(NotificationManagerCompat.from(this).areNotificationsEnabled())
        }
    }

    override fun onDestroy() {
        stickyEvents.dispose()
        // A restarting task's new instance has already set mainReady, so the old one leaves it
        // set.
        if (!needRestart) AppContext.mainReady = false
        super.onDestroy()
    }

    override fun dealWithAction(action: EventMessage?) {
        when (action?.code) {
            10009 -> openPush(action.data as? PushMessageBean)
            10011 -> openRewardCenter()
            20010 -> {
                mViewModel?.getRecentlyPlayConfig()
                mViewModel?.getRechargeCenterDate(AppContext.defaultGroupIndex)
                mViewModel?.initFirebaseMessaging(this)
                OperationConfigManager.instance.fetchConfig()
                // The startup book is pulled once per app start.
                if (AppContext.startupPullTime == 0L) mViewModel?.getStartupBook()
                mViewModel?.checkNotificationGuide(this, NotificationManagerCompat.from(this).areNotificationsEnabled())
                // openRewardCenter clears the flag, so a repeat of this event does not switch tabs
                // again.
                if (AppContext.rewardCenterPending) openRewardCenter()
            }
            20011 -> mViewModel?.dealOperateBookRecommend(this)
            99994 -> startBoot(true)
            99997 -> openForce(ForceActivity.TYPE_FORCE_UPDATE)
            99998 -> openForce(ForceActivity.TYPE_DEVICE_LIMIT_TOUCH)
            99995 -> openForce(ForceActivity.TYPE_DEVICE_IS_DELETED)
        }
    }

    /**
     * Always five entries, with index equal to pager position. Entries are null while the binding
     * is absent.
     */
    private fun tabs(): List<View?> = mBinding.let {
        listOf(it?.tabViewHome, it?.tabViewForYou, it?.tabViewTask, it?.tabViewMyList, it?.tabViewMy)
    }

    private fun selectTab(position: Int) {
        mBinding?.viewPager?.setCurrentItem(position, false)
        // Exactly one tab view ends up selected.
        tabs().forEachIndexed { index, tab -> tab?.isSelected = index == position }
    }

    fun switchToDiscover() = selectTab(0)

    fun switchToForYou() = selectTab(1)

    fun switchToTask() = selectTab(2)

    /** A reward link (SplashViewModel) opens the Rewards tab; its pending flag is spent. */
    private fun openRewardCenter() {
        // Cleared before switching, so the same reward link is acted on once.
        AppContext.rewardCenterPending = false
        switchToTask()
    }

    /**
     * The book pulled at boot opens in the player from its first episode, unless the launch has a
     * target of its own (a push, a reward link's Rewards tab, or a link or campaign whose attribution
     * brings its book) or a player is already on top.
     */
    private fun openStartupBook(feed: HomeSingleFeedBean?) {
        val book = feed?.book_info ?: return
        val launchTarget = NotificationSettings.launchSource == "push" || NotificationSettings.source == "email_verify" ||
            (AppContext.attributionStarted && AppContext.attributionSource != "ipua")
        if (launchTarget || getStackTopActivity() is ShortVideoActivity) return
        BookDetailNavigator.openBookDetail(this, book.book_id, book.status, 1, false, getTagName(), "")
        // Logged only when the book was actually opened.
        mViewModel?.logPullBook(feed, "success", "success")
    }

    /** Boots (config, then login or registration) through the view model, at most once per 5 s. */
    fun startBoot(needNotify: Boolean) {
        mViewModel?.startBoot()
    }

    /** The discover list scrolled past its top area: the divider above the tabs follows it. */
    fun changeTopViewStatus(isShow: Boolean) {
        mBinding?.dzHomeTabLLine?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun toSettingNotification() {
        mViewModel?.toSettingNotification(this)
    }

    /** Store prices arrived: each gift gets its local product, and the list goes to the recharge screens. */
    fun onRequestProducts(currencyLocal: ArrayList<String>) {
        // Entries that come back null are dropped.
        val products = currencyLocal.mapNotNull { JsonUtils.fromJson(it, LocalProductBean::class.java) }
        // Without a loaded gift list there is nothing to attach the prices to, and this call does
        // nothing.
        val gifts = mViewModel?.rechargeCenter?.value ?: return
        // A gift whose productId matches no store product gets a null localProductBean.
        gifts.forEach { gift -> gift.localProductBean = products.firstOrNull { it.productId == gift.productId } }
        // The gifts were changed in place; setting the value again is what makes observers redraw.
        getAppViewModel()?.rechargeListLiveData?.value = gifts
    }

    fun onSeverConfigData(data: String) {
        Logger.debug("product config: $data")
        mViewModel?.getRechargeCenterDate(AppContext.defaultGroupIndex)
    }

    private fun showRecentlyPlayed(show: Boolean) {
        // Only the first book from findRecentlyBooks is shown.
        val book = if (show) BookManager.getInstance().findRecentlyBooks().firstOrNull() else null
        val recentlyView = mBinding?.recentlyView ?: return
        recentlyView.visibility = if (book != null) View.VISIBLE else View.GONE
        recentlyView.bindData(book)
        recentlyView.setDisplayLocation(getTagName())
        // Every tab fragment gets the same padding: 60dp while the strip shows, 0 when it is
        // hidden or there is no recent book.
        val padding = if (book != null) resources.getDimensionPixelSize(R.dimen.dp_60) else 0
        mainAdapter?.let {
            it.discoverFragment?.setRecentlyViewPadding(padding)
            it.forYouFragment?.setRecentlyViewPadding(padding)
            it.taskRewardFragment?.setRecentlyViewPadding(padding)
            it.myListFragment?.setRecentlyViewPadding(padding)
            it.profileFragment?.setRecentlyViewPadding(padding)
        }
    }

    /** A push opens its target: a tab, a series, a web page, or the recharge page. */
    private fun openPush(push: PushMessageBean?) {
        // A null push or an unknown type does nothing.
        when (push?.type ?: return) {
            "FIRST_PAGE" -> switchToDiscover()
            "FORYOU" -> switchToForYou()
            "TASK" -> switchToTask()
            "COLLECT" -> selectTab(3)
            "BOOK" -> BookDetailNavigator.openBookDetail(this, push.book_id, 0, push.chapter_number?.toIntOrNull() ?: 1, false, "push", "")
            "APP_INSIDE_URL" -> BookDetailNavigator.openWebPage(this, "", push.url ?: "")
            "APP_OUTSIDE_URL" -> startActivity(Intent(ACTION_VIEW, Uri.parse(push.url ?: "")))
            "RECHARGE" -> BookDetailNavigator.openRechargePage(this)
        }
    }

    private fun openForce(type: Int) {
        // Several failing calls in a row would each post a force event; only the first opens the
        // screen until onResume resets the flag.
        if (forceOpened) return
        forceOpened = true
        val intent = Intent(this, ForceActivity::class.java)
        intent.putExtra("dialogType", type)
        startActivity(intent)
    }
}
