/*
 * Shows the user's bonus history as a list that is filled entirely from ProfileViewModel. initData
 * sets up the list and status view, shows loading and asks the view model for the bonus list. The
 * LiveData observers then push the items into the adapter and switch the status view between
 * success, empty and network error. Retry clicks, pull-to-refresh and event 99996 all go back
 * through getBonusList, so every reload follows this same path.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.BonusDate
import com.briroto.drama.ireel.tv.databinding.PersonalBonusRecodeBinding
import com.briroto.drama.ireel.tv.itemde.BottomItemDecoration
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.profile.adapter.BonusRecodeAdapter
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel
import app.event.EventMessage

class BonusRecodeActivity : BaseActivity<PersonalBonusRecodeBinding, ProfileViewModel>() {

    private var bonusRecodeAdapter: BonusRecodeAdapter?=null
    /**
     * Holds a copy of the latest emitted list. It is cleared and refilled on each emission, never
     * appended to.
     */
    private var bonusDataList: ArrayList<BonusDate> = ArrayList()

    override fun initViewModel(): ProfileViewModel? {
        return getActivityViewModel(ProfileViewModel::class.java)
    }

    override fun getTagName(): String {
        return "my_wallet_bonus_record"
    }

    override fun initContentView(): Int {
        return R.layout.personal_bonus_recode
    }

    override fun initVariableId(): Int {
        return 11
    }

    override fun initData() {
        mBinding?.irTitleView?.setTitle(getString(R.string.user_bonus_history))
        // A span count of 1 lays the rows out as a single column.
        mBinding?.rlBonusRecode?.layoutManager = GridLayoutManager(this@BonusRecodeActivity.applicationContext, 1)
        mBinding?.rlBonusRecode?.addItemDecoration(
            BottomItemDecoration(
                ViewUtils.dpToPxFloat(this@BonusRecodeActivity.applicationContext, 20f).toInt()
            )
        )
        mBinding?.rlBonusRecode?.isNestedScrollingEnabled=false
        bonusRecodeAdapter = BonusRecodeAdapter(this@BonusRecodeActivity)
        mBinding?.rlBonusRecode?.adapter = bonusRecodeAdapter
        // The loading state stays until isNoData emits, which switches to empty or success, or
        // until isNetworkAvailable emits false.
        mBinding?.ttPageStatusView?.showLoading()
        mViewModel?.getBonusList()
    }

    override fun initListener() {
        // Both status-view clicks show loading again before refetching. Pull-to-refresh below
        // refetches without touching the status view.
        mBinding?.ttPageStatusView?.setNetErrorClickListener {
            mBinding?.ttPageStatusView?.showLoading()
            mViewModel?.getBonusList()
        }
        mBinding?.ttPageStatusView?.setClickSetListener {
            mBinding?.ttPageStatusView?.showLoading()
            mViewModel?.getBonusList()
        }
        mBinding?.irRefreshLayout?.setOnRefreshListener {
            mViewModel?.getBonusList()

        }
    }

    override fun initViewObservable() {
        mViewModel?.bonusRecode?.observe(this) { items ->
            items?.apply {
                // Clearing before addAll makes each emission replace the whole list, so receiving
                // the same data twice does not duplicate rows.
                bonusDataList.clear()
                bonusDataList.addAll(items)
                bonusRecodeAdapter?.items?.clear()
                bonusRecodeAdapter?.items?.addAll(items)
            }
        }

        mViewModel?.isNoData?.observe(this) {
            // This runs on every emission, including null, so the pull-to-refresh indicator stops
            // whether or not a true or false value arrives.
            refreshDataComplete()
            it?.apply {
                if (this) {
                    mBinding?.ttPageStatusView?.showEmpty()
                } else {
                    mBinding?.ttPageStatusView?.showSuccess()
                }
            }
        }


        mViewModel?.isNetworkAvailable?.observe(this) {
            if (it != null && !it) {
                mBinding?.ttPageStatusView?.showNetError()
            }
        }

        mViewModel?.hasMore?.observe(this) {
            // The flag is inverted: hasMore true gives setNoMoreData(false), and false marks the
            // end of the data.
            mBinding?.irRefreshLayout?.setNoMoreData(!it)
        }
    }

    override fun dealWithAction(message: EventMessage?) {
        // Event code 99996 reloads the bonus list while this screen is visible
        if (message?.code == 99996 && isActivityVisible){
            mViewModel?.getBonusList()
        }
    }

    private fun refreshDataComplete() {
        mBinding?.irRefreshLayout?.finishRefresh()
    }

    companion object {

        fun start(activity: Activity) {
            // The Intent carries no extras, so the screen's content comes only from the view model
            // fetch started in initData.
            val intent = Intent()
            intent.setClass(activity, BonusRecodeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
