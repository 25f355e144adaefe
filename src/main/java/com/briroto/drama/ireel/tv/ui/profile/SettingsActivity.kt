/*
 * Runs the settings screen. initData fills the row labels and version text and decides whether the
 * logout and personal-data rows are visible. initListener wires each row to navigation or to
 * SettingsViewModel calls, and initViewObservable reacts to the view model's cache size and logout
 * result. The needCheckNotificationStatus flag ties a trip to the system notification settings to
 * onResume, which then re-reads whether notifications are enabled and refreshes the red point and
 * the view model. A successful logout clears the stored credentials and the Authorization header,
 * posts an event and closes the screen after a delay.
 */
package com.briroto.drama.ireel.tv.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.analytics.AnalyticsReporter
import app.analytics.PlayerProperties
import app.display.ActivityUtils
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.databinding.IrActivitySettingsBinding
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.viewmodel.SettingsViewModel
import app.core.AppContextHolder
import network.HeaderStore
import ads.AdManager
import app.core.AppContext
import core.AppVersion
import app.settings.NotificationSettings
import app.event.EventBus
import app.event.EventMessage
import com.briroto.drama.ireel.tv.ui.home.FunctionObserver
import app.thread.DelayedRunner

class SettingsActivity : BaseActivity<IrActivitySettingsBinding, SettingsViewModel>() {

    /**
     * Set only after the system notification settings were launched, and cleared on the next
     * check, so onResume reads the permission once per visit.
     */
    private var needCheckNotificationStatus = false

    companion object {
        /**
         * 启动方式
         */
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, SettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Reads the live notification permission and passes it to NotificationSettings, to the
     * red-point flag (stored as the inverse, so disabled means shown), to the row and to the view
     * model. onResume ignores the returned value.
     */
    private fun checkNotificationStatus(): Boolean {

        needCheckNotificationStatus = false
        val managerCompat = NotificationManagerCompat.from(this)
        val enabled = managerCompat.areNotificationsEnabled()
        NotificationSettings.notificationsEnabled = enabled
        PrefsFacade.setPushGuidePoint(!enabled)
        setNotificationPoint()
        mViewModel?.updatePushAuth(enabled)
        return enabled
    }

    private fun setNotificationPoint() {
        // Reads the stored flag rather than the live permission, so it shows whatever
        // checkNotificationStatus last saved.
        if (PrefsFacade.isPushGuidePoint()) {
            mBinding?.irItemNotification?.showRedPoint()
        } else {
            mBinding?.irItemNotification?.hideRedPoint()
        }
    }

    private fun toSettingNotification() {
        try {
            val intent = Intent()
            // Android 8.0 (API 26) and later have a per-app notification screen. Older versions
            // fall back to the app details page, addressed by a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else { //8.0以下
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:$packageName")
            }
            startActivity(intent)
            // Set only after startActivity returns, so a launch that throws (caught below) does
            // not trigger a recheck in onResume.
            needCheckNotificationStatus = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTagName(): String {
        return "my_setup"
    }

    override fun initVariableId(): Int {
        return 13
    }

    override fun initContentView(): Int {
        return R.layout.ir_activity_settings
    }

    /**
     * 获取ViewModel实例
     */
    override fun initViewModel(): SettingsViewModel {
        return getActivityViewModel(SettingsViewModel::class.java)
    }

    override fun dealWithAction(event: EventMessage?) {
        // Only codes 10010 and 99999 close this screen. A null event or any other code does
        // nothing.
        when (event?.code) {
            10010,
            99999,
            -> {
                finish()
            }
        }
    }

    // 初始化数据
    override fun initData() {
        mBinding?.irTitleView?.setTitle(getString(R.string.str_profile_settings))

        if (PrefsFacade.isLoggedIn()) {
            mBinding?.irLogout?.visibility = View.VISIBLE
        } else {
            mBinding?.irLogout?.visibility = View.GONE
        }

        if (AdManager.shouldShowPersonalData()) {
            mBinding?.irPersonalData?.visibility = View.VISIBLE
        } else {
            mBinding?.irPersonalData?.visibility = View.GONE
        }

        // The size is shown by the cacheSizeLiveData observer, not returned here.
        mViewModel?.getCacheSize()
        mBinding?.irItemLanguage?.setItemText(getString(R.string.str_settings_language))
        mBinding?.irItemTerms?.setItemText(getString(R.string.str_settings_terms_of_service))
        mBinding?.irItemPrivacy?.setItemText(getString(R.string.str_settings_privacy_policy))
        mBinding?.irItemCache?.setItemText(getString(R.string.str_settings_clean_cache))
        mBinding?.irItemAccount?.setItemText(getString(R.string.str_settings_cancel_account))
        mBinding?.irPersonalData?.setItemText(getString(R.string.str_settings_personal_data))
        mBinding?.tvAppVersionCode?.text = getString(R.string.ir_version) + AppVersion.versionName()

        // Uses the saved flag. The live permission is only rechecked after a visit to the system
        // settings.
        setNotificationPoint()
    }

    // 初始化监听事件
    override fun initListener() {
        mBinding?.irItemLanguage?.setOnClickListener {
            BookDetailNavigator.openLanguageSettings(this)
        }

        // 用户协议点击
        mBinding?.irItemTerms?.setOnClickListener {
            BookDetailNavigator.openWebPage(
                this@SettingsActivity,
                getString(R.string.str_settings_terms_of_service),
                AppContextHolder.termsUrl()
            )
        }

        // 消息通知设置
        mBinding?.irItemNotification?.setOnClickListener {
            toSettingNotification()
        }

        // 隐私政策
        mBinding?.irItemPrivacy?.setOnClickListener {
            BookDetailNavigator.openWebPage(
                this@SettingsActivity,
                getString(R.string.str_settings_privacy_policy),
                AppContextHolder.privacyUrl()
            )
        }

        // 清除缓存
        mBinding?.irItemCache?.setOnClickListener {
            //点击了清除缓存的点击事件
            showLoadingDialog()
            // The loading dialog is dismissed only when cacheSizeLiveData emits, so it stays up
            // until a new size is posted.
            mViewModel?.clearCache()
        }

        // 注销账号
        mBinding?.irItemAccount?.setOnClickListener {
            BookDetailNavigator.openWebPage(
                this@SettingsActivity,
                getString(R.string.str_settings_cancel_account),
                AppContextHolder.cancelAccountUrl()
            )
        }

        mBinding?.irLogout?.setOnClickListener {
            mViewModel?.logout(this)
        }

        mBinding?.irPersonalData?.setOnClickListener {
            // The personal data settings are opened only while this activity is still usable.
            if (!ActivityUtils.isInvalid(this)) {
                AdManager.showPersonalDataSettings(this)
            }
        }
    }

    // 初始化ViewModel的观察者模式
    override fun initViewObservable() {
        // Each emitted size closes the loading dialog and sets the text on the cache row. This
        // also runs for the size requested in initData.
        mViewModel?.cacheSizeLiveData?.observe(this, FunctionObserver { value: String ->
            dismissLoadingDialog()
            mBinding?.irItemCache?.setItemRightText(value)
        })

        mViewModel?.isSuccess()?.observe(this, FunctionObserver { success: Boolean? ->
            if (success == true) {
                // Clears the login flag, the tokens, the user id and the Authorization header, so
                // later requests carry no credentials.
                PrefsFacade.setLoginStatus(false)
                PrefsFacade.setToken("")
                PrefsFacade.setUserId("")
                PrefsFacade.setRefreshToken("")
                HeaderStore.getInstance().put("Authorization", "")
                // Posts event 20002 on EventBus so other subscribers can react to the changed
                // login state.
                EventBus.get().post(EventMessage(20002))
                AnalyticsReporter.reportLoginStatus()
                PlayerProperties.INSTANCE.setUserProperty(AppContext.getApp(), "dj_third_authorization", "")

                // The screen closes 500 ms after the cleanup above, which has already run by then.
                DelayedRunner.postDelayed({
                    finish()
                }, 500L)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // True only after a return from the system settings opened by toSettingNotification.
        // checkNotificationStatus resets it.
        if (needCheckNotificationStatus) {
            checkNotificationStatus()
        }
    }
}
