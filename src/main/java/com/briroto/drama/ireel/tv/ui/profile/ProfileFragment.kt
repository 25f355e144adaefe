/*
 * Shows the profile tab: the user's name, id, coins, bonus and avatar, a VIP card, and shortcuts
 * to login, wallet, recharge, feedback, history, settings and the task tab. User data arrives two
 * ways. initData draws a cached UserInfoBean from PrefsFacade at once. Otherwise the
 * ProfileViewModel fetch delivers it through userInfoLiveData, whose observer writes it back to
 * PrefsFacade and redraws through displayUserInfo. onResume and some event codes in dealWithAction
 * re-request data. The VIP card is drawn only when the VIP center reply arrives, from
 * isShowVipLayout and isVip.
 */
package com.briroto.drama.ireel.tv.ui.profile

import app.analytics.AnalyticsReporter
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.core.AppContextHolder
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.UserInfoBean
import com.briroto.drama.ireel.tv.config.TaskConstants
import com.briroto.drama.ireel.tv.databinding.FragmentProfileBinding
import com.briroto.drama.ireel.tv.ui.MainActivity
import com.briroto.drama.ireel.tv.ui.base.BaseFragment
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel
import app.display.AnimationUtils2
import app.display.BookDetailNavigator
import app.display.ClipUtils
import app.display.DisplayUtils
import app.display.DrawableUtils
import app.display.GlideUtils
import app.account.LoginManager
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ToastUtils
import app.display.ViewStyler
import app.event.EventMessage
import kotlin.random.Random

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * True while the scroll view is below its top, so topViewShow restyles the title bar only when
     * this flips.
     */
    private var isShowTopLogo = false
    private var nestedScrollY = 0
    /**
     * Guest background images, picked by the stored default avatar index. Both this array and
     * userRandomDrawable have four entries, so an index in 0..3 works for either one.
     */
    private val userIconArray = intArrayOf(
        R.drawable.bg_user_main,
        R.drawable.bg_user_pink,
        R.drawable.bg_user_purple,
        R.drawable.bg_user_green,
    )
    /**
     * Only written when no avatar index was stored yet; the stored index in
     * PrefsFacade.getDefaultAvatar() is what the avatar reads.
     */
    private var random = 0

    /**
     * Backgrounds behind the text badge that logged-in users without a remote avatar get.
     */
    private val userRandomDrawable = intArrayOf(
        R.drawable.bg_user_blue,
        R.drawable.bg_user_app,
        R.drawable.bg_user_orange,
        R.drawable.bg_user_red,
    )

    private var isShowVipLayout = false
    /**
     * Written by both setUserInfo and the VIP center observer. Only the VIP center path calls
     * dealVipLayout, so a change from setUserInfo shows on the card only when the next VIP reply
     * redraws it.
     */
    private var isVip = false
    /**
     * Set by setUserInfo. It stays null until user info is first shown, and until then the
     * copy-uid click does nothing.
     */
    private var userId: String? = null
    /**
     * Filled in onResume; before the first resume the guest string is read from resources directly.
     */
    private var localGuestName = ""

    override fun initContentView(): Int {
        return R.layout.fragment_profile
    }

    override fun initViewModel(): ProfileViewModel {
        return getFragmentViewModel(ProfileViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override val tagName: String
        get() = "index_profile"

    /**
     * Left empty; loading happens in initData and onResume.
     */
    override fun lazyLoad() {
    }

    override fun initData() {
        // Background for the placeholder group that stays visible until displayUserInfo hides it.
        DrawableUtils.instance.setImageBackground(R.drawable.bg_vip_layout, mBinding?.aivEmptyBg)
        // Pick a random default avatar once and remember it
        val userIconIndex = PrefsFacade.getDefaultAvatar()
        // A negative value means no index is stored yet. Random.nextInt(4) gives 0..3.
        if (userIconIndex < 0) {
            random = Random.nextInt(userIconArray.size)
            PrefsFacade.setDefaultAvatar(random)
        }
        // A cached bean is drawn without waiting for the network. Without one, the skeleton stays
        // until the observer delivers the fetched bean.
        if (PrefsFacade.getUserInfo() == null) {
            mViewModel?.getUserInfo()
        } else {
            displayUserInfo(PrefsFacade.getUserInfo())
        }
        // Requested here whether or not the user is logged in, while onResume asks again only for
        // logged-in users.
        mViewModel?.getVipCenter(1)
        // For the language code "ar" the login button text is 13dip instead of 15dip.
        if (TextUtils.equals(PrefsFacade.getCurrentLanguage(), "ar")) {
            mBinding?.btnLogin?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        } else {
            mBinding?.btnLogin?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        }
        dealStatusBar()
    }

    private fun displayUserInfo(userInfo: UserInfoBean?) {
        // A null bean returns before the skeleton is hidden, so the placeholder stays.
        userInfo ?: return
        hideSkeletonView()
        setUserInfo(userInfo)
        setAvatar(userInfo)
    }

    private fun hideSkeletonView() {
        // Guarded by visibility, so later calls skip the Lottie calls once the group is gone.
        if (mBinding?.aivEmptyBgGroup?.visibility == View.VISIBLE) {
            mBinding?.lottieView?.cancelAnimation()
            mBinding?.lottieView?.clearAnimation()
            mBinding?.aivEmptyBgGroup?.visibility = View.GONE
        }
    }

    private fun setUserInfo(userInfo: UserInfoBean) {
        val userNickname = PrefsFacade.getUserName()
        // A name saved locally in PrefsFacade wins over the server name. A server name of exactly
        // "Guest" is swapped for the localized guest string, and localGuestName is used when the
        // fragment has no activity.
        if (TextUtils.isEmpty(userNickname)) {
            var nickname = userInfo.name
            if (nickname == "Guest") {
                nickname = activity?.getString(R.string.str_profile_name_guest) ?: localGuestName
            }
            mBinding?.tvUserName?.text = nickname
        } else {
            mBinding?.tvUserName?.text = userNickname
        }
        mBinding?.tvUserId?.text = userInfo.userId
        userId = userInfo.userId
        mBinding?.tvUserMoney?.text = userInfo.coins.toString()
        mBinding?.tvMedia?.text = userInfo.bonus.toString()
        // Only status 1 counts as VIP. A missing subscriptionInfo or any other status gives false.
        isVip = userInfo.subscriptionInfo?.status == 1
    }

    private fun setAvatar(userInfo: UserInfoBean) {
        val iconUrl = PrefsFacade.getUserAvatar()
        // A saved avatar containing "http" is loaded through Glide and the text badge is hidden.
        // The rest of the method is skipped.
        if (!TextUtils.isEmpty(iconUrl) && iconUrl.contains("http")) {
            mBinding?.imgUserIcon?.let {
                GlideUtils.withFragment(this)
                    .load(iconUrl, it)
            }
            mBinding?.tvUserIcon?.visibility = View.GONE
            return
        }
        var userIconIndex = PrefsFacade.getDefaultAvatar()
        // Negative values become 0, so a missing stored index still picks the first background.
        userIconIndex = if (userIconIndex >= 0) {
            userIconIndex
        } else {
            0
        }
        if (PrefsFacade.isLoggedIn()) {
            // Logged-in users without a remote avatar get a text badge over a colored background
            var userIcon = PrefsFacade.getUserName()
            // Falls back to the server name when no local name is saved.
            if (TextUtils.isEmpty(userIcon)) {
                userIcon = userInfo.name
            }
            if (TextUtils.isEmpty(userIcon)) {
                mBinding?.imgUserIcon?.setImageResource(R.drawable.bg_user_round)
                mBinding?.tvUserIcon?.visibility = View.GONE
            } else {
                mBinding?.imgUserIcon?.setImageResource(userRandomDrawable[userIconIndex])
                mBinding?.tvUserIcon?.visibility = View.VISIBLE

                // Names of five or more characters show as the first four characters of
                // userInfo.name, e.g. "Alexander" gives "Alex". Shorter names show whole.
                if (userIcon?.length!! >= 5) {
                    mBinding?.tvUserIcon?.text =
                        userInfo.name.toString().take(4)
                } else {
                    mBinding?.tvUserIcon?.text = userInfo.name
                }
            }
        } else {
            // Guests get a colored background only when no avatar string is saved at all. A saved
            // value without "http" leaves the image as it was.
            if (TextUtils.isEmpty(PrefsFacade.getUserAvatar())) {
                mBinding?.imgUserIcon?.setImageResource(userIconArray[userIconIndex])
                mBinding?.tvUserIcon?.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        // Each navigation click does nothing while the fragment has no activity.
        mBinding?.clLogin?.setOnClickListener { activity?.let { BookDetailNavigator.openLogin(it) } }
        mBinding?.tvWalletName?.setOnClickListener { activity?.let { BookDetailNavigator.toWallet(it) } }
        mBinding?.clRechargeVipLayout?.setOnClickListener {
            activity?.let {
                BookDetailNavigator.openSubscriptionPage(it)
            }
            // The analytics report is sent even when there is no activity to open the page from.
            AnalyticsReporter.reportSubscriptionPortalClick("index_profile", null)
        }
        mBinding?.clCopyUid?.setOnClickListener {
            // A null or empty id copies nothing and shows no toast.
            if (!TextUtils.isEmpty(userId)) {
                ClipUtils.copyToClipboard(activity, userId)
                val copiedInfo = activity?.resources?.getString(R.string.copied_info).orEmpty()
                ToastUtils.showWarningToast(copiedInfo)
            }
        }
        mBinding?.clPay?.setOnClickListener { activity?.let { BookDetailNavigator.openRechargePage(it) } }
        mBinding?.clFeedBack?.setOnClickListener {
            activity?.let {
                val title = it.getString(R.string.str_profile_feedback)
                BookDetailNavigator.toFeedback(
                    it,
                    title,
                    AppContextHolder.currentUserId
                )
            }
        }
        mBinding?.clHistory?.setOnClickListener {
            activity?.let {
                BookDetailNavigator.openHistory(it)
            }
        }
        mBinding?.clSetting?.setOnClickListener {
            activity?.let {
                BookDetailNavigator.toSetting(it)
            }
        }
        mBinding?.clReward?.setOnClickListener {
            val fragmentActivity = activity
            // Only a MainActivity host can switch to the task tab; any other host ignores the
            // click.
            if (fragmentActivity != null && fragmentActivity is MainActivity) {
                fragmentActivity.switchToTask()
            }
        }
        // View.setOnScrollChangeListener needs API 23. Below that the title bar never changes on
        // scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding?.nsvScroll?.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    nestedScrollY = scrollY
                    topViewShow(scrollY)
                }
            )
        }
    }

    private fun topViewShow(scrollY: Int) {
        // Only crossings of the top call changeStatusColor. Scrolling 0, 40, 80 restyles once, at
        // 40, and returning to 0 restyles once more.
        if (scrollY <= 0 && isShowTopLogo) {
            isShowTopLogo = false
            changeStatusColor()
        } else if (scrollY > 0 && !isShowTopLogo) {
            isShowTopLogo = true
            changeStatusColor()
        }
    }

    private fun changeStatusColor() {
        // While hidden it returns without changing anything. onResume calls it again, so the
        // colors catch up when the tab is shown.
        if (!isFragmentVisible) {
            return
        }
        if (isShowTopLogo) {
            DisplayUtils.setStatusBarColor(activity, ResUtils.getColorFromRes(R.color.color_131319))
            mBinding?.ttTitleLayout?.setBackgroundColor(
                ResUtils.getColorFromRes(
                    R.color.color_131319
                )
            )
            mBinding?.ttTitle?.visibility = View.VISIBLE
        } else {
            DisplayUtils.setStatusBarColor(
                activity,
                ResUtils.getColorFromRes(R.color.transparent)
            )
            mBinding?.ttTitleLayout?.setBackgroundColor(ResUtils.getColorFromRes(R.color.transparent))
            mBinding?.ttTitle?.visibility = View.GONE
        }
    }

    private fun dealStatusBar() {
        // Moves the title bar down by the status bar height. The cast needs the binding to exist
        // and the title layout's params to be ConstraintLayout.LayoutParams; otherwise it throws.
        var tlp = mBinding?.ttTitleLayout?.layoutParams
        val tp = tlp as ConstraintLayout.LayoutParams
        tp.topMargin = DisplayUtils.getFragmentStatusBarHeight(this)
        mBinding?.ttTitleLayout?.layoutParams = tp
    }

    override fun dealWithAction(event: EventMessage?) {
        // Codes 20010 and 20001 always refetch user info. Code 99996 refetches only while the
        // fragment is visible.
        when (event?.code) {
            20010, 20001 -> mViewModel?.getUserInfo()

            99996 -> {
                if (isFragmentVisible) {
                    mViewModel?.getUserInfo()
                }
            }
        }
    }

    override fun initViewObservable() {
        mViewModel?.userInfoLiveData?.observe(this, Observer {
            // Null emissions are ignored. The bean is cached before drawing, so the next initData
            // can draw it without a fetch, and AppContext.isVip is updated with the same status-1
            // rule.
            it ?: return@Observer
            PrefsFacade.setUserInfo(it)
            PrefsFacade.setUserId(it.userId)
            displayUserInfo(it)
            AppContext.isVip = it.subscriptionInfo?.status == 1
        })

        mViewModel?.taskTodayStatusDataBean?.observe(this, Observer {
            // A null bean or status counts as 0, which hides the reward dot.
            setRewardPoint(it?.status ?: 0)
        })

        mViewModel?.vipCenterDataBean?.observe(this, Observer {
            // A missing entryPage or my flag hides the VIP card.
            isShowVipLayout = it.entryPage?.my ?: false
            isVip = it.subscriptionInfo?.status == 1
            dealVipLayout()
        })
    }

    private fun dealVipLayout() {
        // Hides the shine image and resets the slide so that redraws do not stack animations.
        mBinding?.imgItemAni?.visibility = View.GONE
        AnimationUtils2.INSTANCE.resetSlideAnimation()
        if (isShowVipLayout) {
            mBinding?.clRechargeVipLayout?.visibility = View.VISIBLE
            if (isVip) {
                mBinding?.tvVipTitle?.text =
                    activity?.resources?.getString(R.string.vip_membership_benefits)
                mBinding?.imgVipIcon?.setImageResource(R.drawable.bg_vip_diamond)
                mBinding?.clRechargeVipLayout?.setBackgroundResource(R.drawable.ic_vip_icon_2)
                ViewStyler.setGradientText(
                    mBinding?.tvVipTitle,
                    ResUtils.getColorFromRes(R.color.color_FFC603),
                    ResUtils.getColorFromRes(R.color.color_FF7E00)
                )
                mBinding?.tvVipContent?.setTextColor(ResUtils.getColorFromRes(R.color.color_1B12F9))
                mBinding?.btnVipPay?.setBackgroundResource(R.drawable.bg_vip_radius16_fff3b4s16)
                mBinding?.btnVipPay?.setTextColor(ResUtils.getColorFromRes(R.color.color_111111))
            } else {
                // Start the shine animation once the layout has its width
                mBinding?.clRechargeVipLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself first, so only the first layout pass
                            // after this call starts the animation. Each non-VIP redraw registers
                            // a new one.
                            mBinding?.clRechargeVipLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                this
                            )
                            runItemAnimation()
                        }
                    }
                )
                mBinding?.tvVipTitle?.text =
                    activity?.resources?.getString(R.string.vip_introduction)
                mBinding?.imgVipIcon?.setImageResource(R.drawable.bg_vip_coin)
                mBinding?.clRechargeVipLayout?.setBackgroundResource(R.drawable.ic_vip_icon_1)
                ViewStyler.setGradientText(
                    mBinding?.tvVipTitle,
                    ResUtils.getColorFromRes(R.color.color_ffe49d),
                    ResUtils.getColorFromRes(R.color.color_C88343)
                )
                mBinding?.tvVipContent?.setTextColor(ResUtils.getColorFromRes(R.color.color_7F3108))
                mBinding?.btnVipPay?.setBackgroundResource(R.drawable.bg_vip_radius16_7309fes16)
                mBinding?.btnVipPay?.setTextColor(ResUtils.getColorFromRes(R.color.color_F5CC83))
            }
        } else {
            mBinding?.clRechargeVipLayout?.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the slide animation when the tab leaves the screen.
        AnimationUtils2.INSTANCE.resetSlideAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Applies the status bar style kept in isShowTopLogo, which changeStatusColor skipped
        // while the tab was hidden.
        changeStatusColor()
        // Guests get no refresh here. Their card still comes from the request in initData.
        if (LoginManager.getInstance().isLoggedIn()) {
            mViewModel?.getUserInfo()
            mViewModel?.getTodayTaskStatus(TaskConstants.INSTANCE.getTaskCategoryIds())
            mViewModel?.getVipCenter(1)
        }
        // The login card shows only for guests, and it is re-read each resume so it changes after
        // a login or logout elsewhere.
        setProfileLoginStatus()
        setSettingPoint()
        activity?.let {
            localGuestName = it.getString(R.string.str_profile_name_guest)
        }
    }

    private fun runItemAnimation() {
        // Returns when the layout callback runs after the view is gone or while the tab is hidden.
        mBinding ?: return
        if (!isFragmentVisible) {
            return
        }
        mBinding?.imgItemAni?.let {
            // The slide distance is the card's current width, or 0 if the card is missing.
            AnimationUtils2.INSTANCE.startSlideIn(
                it,
                mBinding?.clRechargeVipLayout?.width?.toFloat() ?: 0f,
                60f,
                1100
            )
        }
    }

    private fun setRewardPoint(status: Int) {
        // Status 1 shows the reward dot; any other value hides it.
        mBinding?.pointReward?.visibility = if (status == 1) View.VISIBLE else View.GONE
    }

    private fun setSettingPoint() {
        mBinding?.pointSetting?.visibility =
            if (PrefsFacade.isPushGuidePoint()) View.VISIBLE else View.GONE
    }

    private fun setProfileLoginStatus() {
        mBinding?.clLogin?.visibility = if (PrefsFacade.isLoggedIn()) View.GONE else View.VISIBLE
    }

    private fun showVipLayout() {
        mBinding?.clRechargeVipLayout?.visibility = if (isShowVipLayout) View.VISIBLE else View.GONE
    }

    fun setRecentlyViewPadding(newPadding: Int) {
        // Sets only the bottom padding and zeroes the other three sides.
        mBinding?.container?.setPadding(0, 0, 0, newPadding)
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
