/*
 * Blocking screen that shows one non-cancelable tip dialog, picked by the integer "dialogType"
 * intent extra: force update, device limit or device deleted. The force update button requests a
 * rating and shows the dialog again. The other buttons show a loading dialog and start register or
 * login on ForceViewModel. The loginSuccessLiveData observer then either opens home and closes the
 * screen or brings the same dialog back, so the user stays here until login succeeds.
 */
package com.briroto.drama.ireel.tv.ui.force

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.databinding.ActivityForceBinding
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.dialog.OperationTipDialog
import com.briroto.drama.ireel.tv.viewmodel.ForceViewModel
import app.display.BookDetailNavigator
import app.display.PrefsFacade
import app.event.EventMessage
import rating.RatingHelper

class ForceActivity : BaseActivity<ActivityForceBinding, ForceViewModel>(){

    companion object {
        const val TYPE_FORCE_UPDATE = 1
        const val TYPE_DEVICE_LIMIT_TOUCH = 2
        const val TYPE_DEVICE_IS_DELETED = 3
    }

    /**
     * Holds one of the TYPE_ constants; a missing extra leaves 0, which showDialogOfType treats as
     * unknown and answers by closing the activity.
     */
    private var mDialogType = 0// 1：force update，2：device limit，3：device deleted

    override fun initData() {
        mDialogType = intent.getIntExtra("dialogType", 0)
        showDialogOfType()
    }

    /**
     * Called from initData and again after each failed login, so each time a fresh dialog for the
     * current type is built.
     */
    private fun showDialogOfType() {
        when(mDialogType) {
            TYPE_FORCE_UPDATE -> showForceUpdateDialog()
            TYPE_DEVICE_LIMIT_TOUCH -> showDeviceLimitDialog()
            TYPE_DEVICE_IS_DELETED -> showDeviceDeleteDialog()
            else -> finish()
        }
    }

    private fun showForceUpdateDialog() {
        val tipsDialog = OperationTipDialog()
        tipsDialog.hideCancel()
        tipsDialog.setDialogInfo(null, getString(R.string.tv_force_update_tips), null, getString(R.string.tv_update_now))
        tipsDialog.setConfirmClickListener {
            // The app's store page opens; the update stays required, so the dialog comes back for the return.
            RatingHelper.INSTANCE.requestRating(this)
            showForceUpdateDialog()
        }
        tipsDialog.show(supportFragmentManager, getTagName())
        // Set after show; with it false, back presses and outside touches can't dismiss the
        // dialog, leaving the confirm button as the only way on.
        tipsDialog.isCancelable = false
    }

    private fun showDeviceLimitDialog() {
        val tipsDialog = OperationTipDialog()
        tipsDialog.hideCancel()
        tipsDialog.setDialogInfo(null, getString(R.string.tv_device_limit_tips), null, getString(R.string.tv_reconnect))
        tipsDialog.setConfirmClickListener {
            showLoadingDialog()
            // An empty stored token leads to register; otherwise login is called.
            if (TextUtils.isEmpty(PrefsFacade.getToken())) mViewModel?.register() else mViewModel?.login()
        }
        tipsDialog.show(supportFragmentManager, getTagName())
        tipsDialog.isCancelable = false
    }

    private fun showDeviceDeleteDialog() {
        // The stored token and user id are cleared before the dialog appears, so the retry goes
        // through register, and any later redisplay clears them again.
        PrefsFacade.setToken("")
        PrefsFacade.setUserId("")
        val tipsDialog = OperationTipDialog()
        tipsDialog.hideCancel()
        tipsDialog.setDialogInfo(null, getString(R.string.tv_device_deleted_tips), null, getString(R.string.tv_retry_register))
        tipsDialog.setConfirmClickListener {
            showLoadingDialog()
            mViewModel?.register()
        }
        tipsDialog.show(supportFragmentManager, getTagName())
        tipsDialog.isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every SDK level except Build.VERSION_CODES.O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun initViewObservable() {
        mViewModel?.loginSuccessLiveData?.observe(this, Observer { loginSuccess ->
            dismissLoadingDialog()
            // Any emission dismisses the loading dialog; only true navigates home and closes this
            // screen, so false or null shows the dialog again for another attempt.
            if (loginSuccess != null && loginSuccess) {
                BookDetailNavigator.openHome(this, null)
                finish()
            } else {
                showDialogOfType()
            }
        })
    }

    override fun initViewModel(): ForceViewModel {
        return getActivityViewModel(ForceViewModel::class.java)
    }
    
    override fun initVariableId(): Int {
        return 4
    }
    
    override fun initContentView(): Int {
        return R.layout.activity_force
    }

    /**
     * Both logging hooks return false, opting this screen out of page timing and page show
     * reports.
     */
    override fun needPageTimeLog(): Boolean {
        return false
    }

    override fun needPageShowLog(): Boolean {
        return false
    }

    override fun dealWithAction(ev: EventMessage?) {
        
    }

    override fun initListener() {

    }
}
