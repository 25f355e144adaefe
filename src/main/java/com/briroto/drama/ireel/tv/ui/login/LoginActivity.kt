/*
 * Runs the login screen, where a third-party login is started through LoginViewModel only after
 * the user ticks the agreement checkbox, and where a reward badge is shown from a status object
 * the view model publishes. initData first resets the checkbox state, then registers the badge
 * observer, and then asks the view model to fetch that status. The checkbox click and the login
 * buttons share the checkStatus flag: the click toggles it, and thirdLogin reads it. Taps on the
 * terms and privacy text open a web page chosen by span position.
 */
package com.briroto.drama.ireel.tv.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.TaskFacebookStatusDataBean
import com.briroto.drama.ireel.tv.databinding.ActivityLoginBinding
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.viewmodel.LoginViewModel
import app.core.AppContextHolder
import app.event.EventMessage
import com.gyf.immersionbar.ImmersionBar
import app.display.BookDetailNavigator
import app.display.DebugMode
import app.display.ToastUtils
import app.display.ViewStyler

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    companion object {
        /**
         * 登录
         */
        fun start(activity: Activity) {
            // Builds an explicit intent with no extras or flags, so the screen opens on top of the
            // calling activity's task.
            val intent = Intent()
            intent.setClass(activity, LoginActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Controls whether a login may start. initData sets it to false, so the user has to tick the
     * checkbox before the first login can begin.
     */
    private var checkStatus = true

    override fun getTagName(): String = "login"

    override fun getStatusColor(): Int = com.briroto.drama.ireel.tv.R.color.transparent

    override fun initContentView(): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return 7
    }

    override fun initViewModel(): LoginViewModel? {
        return getActivityViewModel(LoginViewModel::class.java)
    }

    override fun getFitWindows(): Boolean = false
    override fun getNavigationBarColor(): Int = R.color.White

    override fun dealWithAction(eventMessage: EventMessage?) {

    }

    override fun needPageTimeLog(): Boolean {
        return true
    }

    override fun needPageShowLog(): Boolean {
        return true
    }

    /**
     * 三方登录
     */
    private fun thirdLogin(type: Int) {
        // If the box is unchecked, only a warning toast is shown and the view model is never
        // called.
        if (checkStatus) {
            mViewModel?.loginByType(this, type)
        } else {
            ToastUtils.showWarningToast(getString(R.string.tt_check_server_tips))
        }
    }

    override fun initData() {
        ImmersionBar.with(this).init()
        mBinding?.ttCommonTitle?.hideBottomLine()

        //默认不勾选协议
        checkStatus = false
        mBinding?.ttCheckImg?.setImageResource(R.mipmap.dz_icon_login_check_default)
        // The badge becomes visible only when userCompletionStatus is "0" and reward is neither
        // empty nor "0". For example, reward "5" shows "+5", or "5+" when DebugMode.isArabic is
        // set. A null bean and every other case hide the badge.
        mViewModel?.taskFacebookStatusDataBean?.observe(this) { taskFacebookStatusDataBean: TaskFacebookStatusDataBean? ->
            if (taskFacebookStatusDataBean == null) {
                mBinding?.llFacebookLoginReward?.visibility = View.GONE
            }
            taskFacebookStatusDataBean?.let {
                if (TextUtils.equals("0", it.userCompletionStatus)) {
                    mBinding?.llFacebookLoginReward?.visibility = View.VISIBLE
                    if (it.reward.isNullOrEmpty() || TextUtils.equals(it.reward, "0")) {
                        mBinding?.atvFacebookLoginReward?.text =
                            if (DebugMode.isArabic) "0+" else "+0"
                        // With no reward the badge is hidden again in the same pass, so the "+0"
                        // text set just above is never seen.
                        mBinding?.llFacebookLoginReward?.visibility = View.GONE
                    } else {
                        mBinding?.atvFacebookLoginReward?.text =
                            if (DebugMode.isArabic) "${it.reward}+" else "+${it.reward}"
                        mBinding?.llFacebookLoginReward?.visibility = View.VISIBLE
                    }
                } else {
                    mBinding?.llFacebookLoginReward?.visibility = View.GONE
                }
            }
        }

        // The fetched result reaches the badge only through the observer registered above.
        mViewModel?.getFacebookTaskStatus()
    }

    override fun initView() {}
    override fun initViewObservable() {}
    override fun initListener() {
        mBinding?.dzLoginByFacebook?.setOnClickListener {
            thirdLogin(17)
        }
        mBinding?.dzLoginByGoogle?.setOnClickListener(
            View.OnClickListener { v: View? ->
                thirdLogin(
                    18
                )
            })
        mBinding?.ttCheckImg?.setOnClickListener {
            // The icon is swapped on every tap so the image always matches checkStatus.
            checkStatus = !checkStatus
            mBinding?.ttCheckImg?.setImageResource(if (checkStatus) R.mipmap.dz_icon_login_check else R.mipmap.dz_icon_login_check_default)
        }
        // The callback receives the tapped span's position. Position 0 opens the terms of service
        // page, and any other position opens the privacy policy page.
        ViewStyler.setClickableSpans(
            mBinding?.dzTermsPrivacyText, R.color.shorts_canvas,
            false,
            { position ->
                if (position == 0) {
                    BookDetailNavigator.openWebPage(
                        this, getString(R.string.str_settings_terms_of_service),
                        AppContextHolder.termsOfServiceUrl()
                    )
                } else {
                    BookDetailNavigator.openWebPage(
                        this, getString(R.string.str_settings_privacy_policy),
                        AppContextHolder.privacyPolicyUrl()
                    )
                }
            }, getString(R.string.str_settings_terms_of_service), getString(R.string.str_settings_privacy_policy)
        )
    }
}
