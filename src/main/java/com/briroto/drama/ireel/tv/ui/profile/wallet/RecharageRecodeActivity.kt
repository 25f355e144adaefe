/*
 * Loads the recharge records through ProfileViewModel and shows them in a one-column list. A page
 * status view switches between loading, empty, success and network error. LiveData from the view
 * model drive everything: the record list replaces the adapter's items, and the no-data, network
 * and has-more values settle the status view and the refresh layout. Retry taps and
 * pull-to-refresh all call the same load.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.display.ViewUtils
import app.event.EventMessage
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.databinding.PersonalRechargeRecodeBinding
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.profile.adapter.RecharageRecodeAdapter
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel

/**
 * The wallet's recharge record: every top-up with the coins and bonus it gave.
 */
class RecharageRecodeActivity : BaseActivity<PersonalRechargeRecodeBinding, ProfileViewModel>() {

    private var recharageRecodeAdapter: RecharageRecodeAdapter? = null

    override fun initViewModel(): ProfileViewModel {
        return getActivityViewModel(ProfileViewModel::class.java)
    }

    override fun getTagName(): String {
        return "my_wallet_recharge_record"
    }

    override fun initContentView(): Int {
        return R.layout.personal_recharge_recode
    }

    override fun initVariableId(): Int {
        return 11
    }

    override fun initData() {
        mBinding?.irTitleView?.setTitle(getString(R.string.user_transaction_history))
        // One span makes the grid a plain vertical list; the decoration's 20 dp are converted to
        // pixels and truncated to an int.
        mBinding?.rlChargeRecode?.layoutManager = GridLayoutManager(applicationContext, 1)
        mBinding?.rlChargeRecode?.addItemDecoration(
            BottomItemDecoration(ViewUtils.dpToPxFloat(applicationContext, 20f).toInt())
        )
        mBinding?.rlChargeRecode?.isNestedScrollingEnabled = false
        recharageRecodeAdapter = RecharageRecodeAdapter(this)
        mBinding?.rlChargeRecode?.adapter = recharageRecodeAdapter
        // Loading is shown before the first request; pull-to-refresh below reloads without calling
        // showLoading.
        mBinding?.ttPageStatusView?.showLoading()
        mViewModel?.loadRecharageRecode()
    }

    override fun initListener() {
        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            mBinding?.ttPageStatusView?.showLoading()
            mViewModel?.loadRecharageRecode()
        }
        mBinding?.ttPageStatusView?.setClickSetListener {
            mBinding?.ttPageStatusView?.showLoading()
            mViewModel?.loadRecharageRecode()
        }
        mBinding?.irRefreshLayout?.setOnRefreshListener {
            mViewModel?.loadRecharageRecode()
        }
    }

    override fun initViewObservable() {
        mViewModel?.recharageRecode?.observe(this) { items ->
            items ?: return@observe
            // Clear, then addAll: each edit of the observable list makes the base adapter rebind
            // all rows. A null list leaves the old rows in place.
            recharageRecodeAdapter?.items?.clear()
            recharageRecodeAdapter?.items?.addAll(items)
        }
        mViewModel?.isNoData?.observe(this) {
            // Every emission ends a running refresh; a null value does only that and leaves the
            // status view as it is.
            mBinding?.irRefreshLayout?.finishRefresh()
            if (it == true) {
                mBinding?.ttPageStatusView?.showEmpty()
            } else if (it == false) {
                mBinding?.ttPageStatusView?.showSuccess()
            }
        }
        mViewModel?.isNetworkAvailable?.observe(this) {
            // Only false acts here; true is ignored, leaving the status to isNoData.
            if (it == false) {
                mBinding?.irRefreshLayout?.finishRefresh()
                mBinding?.ttPageStatusView?.showNetError()
            }
        }
        mViewModel?.hasMore?.observe(this) {
            // Both null and false mean there is no more data.
            mBinding?.irRefreshLayout?.setNoMoreData(it != true)
        }
    }

    override fun dealWithAction(action: EventMessage?) {
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, RecharageRecodeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
