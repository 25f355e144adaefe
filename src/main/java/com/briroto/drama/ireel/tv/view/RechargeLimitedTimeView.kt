/*
 * A ConstraintLayout that shows one limited-time recharge offer: coin and bonus counts, a hot
 * badge, a price and an optional countdown. bindData fills every part from a RechargeCenterDate
 * and restarts the timer. A tap on the pay area notifies the listener, highlights the item, then
 * asks the server how many recharges remain and reports onPayReady or onPayUnavailable. When the
 * countdown ends, countdownEndStyle decides whether the whole offer or only the timer is hidden.
 * The host must call setPageFrom and setPageShow before bindData for the exposure event to fire,
 * and should call stopCountDownTimer when the view goes away.
 */
package com.briroto.drama.ireel.tv.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ExposureTracker2
import app.api.BaseObserver
import app.api.DramaApiClient
import app.display.DebugMode
import app.display.PrefsFacade
import display.StringHelper
import app.display.ToastUtils
import app.display.ViewStyler
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.RechargeExposureInfo
import com.briroto.drama.ireel.tv.bean.RechargeCenterDate
import com.briroto.drama.ireel.tv.bean.RechargeTimesBean
import com.briroto.drama.ireel.tv.databinding.ViewRechargeLimitedTimeBinding

class RechargeLimitedTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Activity given to bindData; while it is null, selectItem does nothing and a running tick
     * stops the timer.
     */
    private var mContext: Activity? = null

    private var mBinding: ViewRechargeLimitedTimeBinding? = null

    /**
     * Only one timer at a time: initCountDownTimer cancels this one before building a new one, so
     * rebinding never leaves two timers writing the same cells.
     */
    private var mCountDownTimer: CountDownTimer? = null

    var mOnPayForProductListener: OnPayForProductListener? = null
    private var mRechargeCenterDate: RechargeCenterDate? = null

    /**
     * Millisecond lengths used to split the remaining time in onTick; sDAY is 86,400,000.
     */
    private val sDAY: Long = 1000 * 60 * 60 * 24
    private val sHOUR: Long =
        1000 * 60 * 60

    private val sMINUTE: Long = 1000 * 60
    private val sSECOND: Long = 1000

    /**
     * Kept across bindData calls: an item with count 0, or no matching item, leaves the value from
     * the previous bind in place.
     */
    private var coins = 0 //金币个数
    private var bonus = 0

    /**
     * Only "1", "2" and "3" pick a badge drawable; dealHotLayout turns any other value into "".
     */
    private var hotFlag = ""
    private var badgeContent: String? = ""
    private var currentLanguage = ""

    private var from = ""

    private var isPageShow = false

    // Runs after all fields above have their initial values
    init {
        init(context)
    }

    private fun init(context: Context) {
        initView(context)
        initListener()
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate<ViewRechargeLimitedTimeBinding>(
            LayoutInflater.from(context),
            R.layout.view_recharge_limited_time,
            this,
            true
        )

        // An empty stored language falls back to "en", which is also the fallback when badge
        // entries are chosen.
        currentLanguage = PrefsFacade.getCurrentLanguage()
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "en"
        }
    }

    private fun initListener() {
        // Order on tap: the listener hears onPayClicked at once, the item is highlighted, and the
        // server check answers later through onPayReady or onPayUnavailable.
        mBinding?.clLimitTimePay?.setOnClickListener {
            mOnPayForProductListener?.onPayClicked(mRechargeCenterDate)

            selectItem(true)
            getRestRechargeTimes()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(mContext: Activity?, mRechargeCenterDate: RechargeCenterDate?) {
        // With null data or a null activity the view keeps its previous state, including any
        // running timer.
        if (mRechargeCenterDate == null) return
        if (mContext == null) return

        this.mContext = mContext
        this.mRechargeCenterDate = mRechargeCenterDate

        // Made visible on every bind because an earlier onFinish with countdownEndStyle 1 may have
        // hidden it.
        mBinding?.clLimitTimePay?.visibility = VISIBLE

        dealCountDownTimer(mRechargeCenterDate)
        dealCoins(mRechargeCenterDate)
        dealHotLayout(mRechargeCenterDate)
        dealPayButton(mRechargeCenterDate)
    }

    /**
     * Pads to two digits: 7 gives "07", 12 gives "12", 0 or any negative gives "00"; larger
     * numbers such as 120 days print in full.
     */
    private fun timeFormat(millis: Long): String {
        if (millis <= 0) {
            return "00"
        }

        val tempMillis = millis
        return if (0 <= tempMillis && tempMillis < 10) {
            "0$tempMillis"
        } else
            tempMillis.toString()
    }

    @SuppressLint("SetTextI18n")
    private fun dealCoins(mRechargeCenterDate: RechargeCenterDate?) {
        val layoutParams = mBinding?.llCoins?.layoutParams as LayoutParams

        val items = mRechargeCenterDate?.items
        if (items != null) {
            for (item in items) {
                val id = item.id
                // Id 11000 feeds coins and id 12000 feeds bonus; all other ids are ignored.
                if (id == 11000L) {
                    if (item.count != 0) {
                        coins = item.count
                    }
                } else if (id == 12000L) {
                    if (item.count != 0) {
                        bonus = item.count
                    }
                }
            }
        }

        if (coins > 0) {
            mBinding?.tvCoins?.text = "" + coins
            mBinding?.llCoins?.visibility = VISIBLE
        } else {
            mBinding?.llCoins?.visibility = GONE
        }

        if (bonus > 0) {
            // The Arabic form puts a space after the plus sign, e.g. "+ 50" followed by the bonus
            // string, against "+50" otherwise.
            if (DebugMode.isArabic) {
                mBinding?.tvBonus?.text = "+ " + bonus + " " + mContext?.getString(R.string.bonus)
            } else {
                mBinding?.tvBonus?.text = "+" + bonus + " " + mContext?.getString(R.string.bonus)
            }
            // The coins row sits 2dp from the top when the bonus line is shown and 12dp when it is
            // hidden.
            layoutParams.topMargin = ViewUtils.dpToPxFloat(mContext, 2f).toInt()
            mBinding?.tvBonus?.visibility = VISIBLE
        } else {
            layoutParams.topMargin = ViewUtils.dpToPxFloat(mContext, 12f).toInt()
            mBinding?.tvBonus?.visibility = GONE
        }

        mBinding?.llCoins?.setLayoutParams(layoutParams)

        //预览一次
        if (mRechargeCenterDate != null && !mRechargeCenterDate.exposureLimitTimeStatus && isPageShow) {
            ExposureTracker2.flushLimitTimeExposure(
                from,
                RechargeExposureInfo(
                    "limited_gift",
                    mRechargeCenterDate.giftId,
                    mRechargeCenterDate.productId,
                    mRechargeCenterDate.price,
                    coins,
                    bonus
                )
            )

            mRechargeCenterDate.exposureLimitTimeStatus = true
        }
    }

    private fun dealCountDownTimer(mRechargeCenterDate: RechargeCenterDate?) {
        if (mRechargeCenterDate != null) {
            val countdownCurrentTime = mRechargeCenterDate.countdownCurrentTime
            val countdownEndTime = mRechargeCenterDate.countdownEndTime
            initCountDownTimer(countdownCurrentTime, countdownEndTime, mRechargeCenterDate)
        }
    }

    private fun dealHotLayout(mRechargeCenterDate: RechargeCenterDate?) {
        if (mRechargeCenterDate != null) {
            hotFlag = mRechargeCenterDate.hotFlag ?: ""

            // Each known flag sets its own start drawable with 2dp padding; the else branch clears
            // the drawable.
            when (hotFlag) {
                "1" -> {
                    ViewStyler.setStartDrawable(mContext, mBinding?.atvHotNumber, R.drawable.bg_2f0f5e_8ff4cbfe, ViewUtils.dpToPxFloat(mContext, 2f).toInt())
                }
                "2" -> {
                    ViewStyler.setStartDrawable(mContext, mBinding?.atvHotNumber, R.drawable.bg_8f18560a_b12118, ViewUtils.dpToPxFloat(mContext, 2f).toInt())
                }
                "3" -> {
                    ViewStyler.setStartDrawable(mContext, mBinding?.atvHotNumber, R.drawable.bg_8f070735_b1302bfd, ViewUtils.dpToPxFloat(mContext, 2f).toInt())
                }
                else -> {
                    hotFlag = ""

                    ViewStyler.setStartDrawable(mContext, mBinding?.atvHotNumber, 0, ViewUtils.dpToPxFloat(mContext, 0f).toInt())
                }
            }

            // The current language wins. If no entry matches, the "en" entry is used. If several
            // entries match, the last one wins. badgeContent is empty when nothing matches.
            badgeContent = ""
            if (mRechargeCenterDate.badge != null) {
                for (badge in mRechargeCenterDate.badge) {
                    if (TextUtils.equals(currentLanguage, badge.language)) {
                        badgeContent = badge.content
                    }
                }
            }
            if (TextUtils.isEmpty(badgeContent)) {
                if (mRechargeCenterDate.badge != null) {
                    for (badge in mRechargeCenterDate.badge) {
                        if (TextUtils.equals("en", badge.language)) {
                            badgeContent = badge.content
                        }
                    }
                }
            }
            mBinding?.atvHotNumber?.text = badgeContent
            // Text size is 11sp when the badge text is empty and 12sp otherwise.
            if (StringHelper.isEmpty(badgeContent ?: "")) {
                mBinding?.atvHotNumber?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            } else {
                mBinding?.atvHotNumber?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }

        // The row shows when badgeContent or hotFlag is non-empty; both showing branches apply the
        // same background and visibility, and only when both are empty is the row hidden.
        if ((!TextUtils.isEmpty(hotFlag) && !TextUtils.isEmpty(badgeContent))
            || !TextUtils.isEmpty(badgeContent)
        ) {
            dealShapeBg()

            mBinding?.llHotNumber?.visibility = VISIBLE
            mBinding?.atvHotNumber?.visibility = VISIBLE
        } else if (!TextUtils.isEmpty(hotFlag)) {
            dealShapeBg()

            mBinding?.llHotNumber?.visibility = VISIBLE
            mBinding?.atvHotNumber?.visibility = VISIBLE
        } else {
            mBinding?.llHotNumber?.visibility = GONE
            mBinding?.atvHotNumber?.visibility = GONE
        }
    }

    private fun dealPayButton(mRechargeCenterDate: RechargeCenterDate?) {
        if (mRechargeCenterDate != null) {
            // The default price is "$" plus the server price, e.g. "$4.99"; a non-null
            // localProductBean price replaces it verbatim.
            var price = "$" + mRechargeCenterDate.price
            if (mRechargeCenterDate.localProductBean != null) {
                if (mRechargeCenterDate.localProductBean!!.price != null) {
                    price = mRechargeCenterDate.localProductBean!!.price!!
                }
            }
            mBinding?.tvPay?.text = price
        }
    }

    private fun dealShapeBg() {
        mBinding?.llHotNumber?.setBackgroundResource(
            R.drawable.shape_ffda87_f9b800_bottom_left_6_top_right_6_15
        )
    }

    private fun initCountDownTimer(
        countdownCurrentTime: Long,
        countdownEndTime: Long,
        mRechargeCenterDate: RechargeCenterDate?
    ) {
        mCountDownTimer?.cancel()

        // The server times are in seconds, as the multiplication by 1000 below shows; e.g. end
        // minus current of 90,000 gives 90,000,000 ms, which is over one day, so the day cells are
        // shown.
        val dynamicMillis: Long = (countdownEndTime - countdownCurrentTime)

        if (mRechargeCenterDate != null) {
            // countdownStatus 0 hides the timer whatever time is left; the old timer was already
            // cancelled above, so nothing keeps ticking.
            if (mRechargeCenterDate.countdownStatus == 0) {
                mBinding?.llLimitTimer?.visibility = GONE
                return
            }
        }

        if (dynamicMillis > 0) {
            mBinding?.llLimitTimer?.visibility = VISIBLE

            val millisInFuture = dynamicMillis * 1000
            if (millisInFuture / sDAY >= 1) {
                mBinding?.atvDay?.visibility = VISIBLE
                mBinding?.atvDayInterval?.visibility = VISIBLE
            } else {
                mBinding?.atvDay?.visibility = GONE
                mBinding?.atvDayInterval?.visibility = GONE
            }

            mCountDownTimer =
                object : CountDownTimer(millisInFuture + 500, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        // Ticks stop once the activity is finishing or destroyed, so no text is
                        // set on a screen that is going away.
                        if (mContext != null) {
                            if (mContext!!.isFinishing) {
                                stopCountDownTimer()
                                return
                            }
                            if (mContext!!.isDestroyed) {
                                stopCountDownTimer()
                                return
                            }

                            // Example: 3,723,000 ms gives day 0, hour 1, minute 2, second 3, shown
                            // as "00", "01", "02", "03".
                            val day = millisUntilFinished / sDAY
                            val hour = (millisUntilFinished - sDAY * day) / sHOUR
                            val minute =
                                (millisUntilFinished - sDAY * day - sHOUR * hour) / sMINUTE
                            val second =
                                (millisUntilFinished - sDAY * day - sHOUR * hour - sMINUTE * minute) / sSECOND

                            mBinding?.atvDay?.text = timeFormat(day)
                            mBinding?.atvHour?.text = timeFormat(hour)
                            mBinding?.atvMinute?.text = timeFormat(minute)
                            mBinding?.atvSecond?.text = timeFormat(second)
                        }

                        if (mContext == null) {
                            stopCountDownTimer()
                            return
                        }

                        if (millisUntilFinished <= 0) onFinish()
                    }

                    override fun onFinish() {
                        if (mRechargeCenterDate != null) {
                            // Style 1 hides the whole offer and, while the activity is alive,
                            // tells the listener onPayUnavailable; style 2 hides only the timer;
                            // any other style leaves the last tick on screen.
                            if (mRechargeCenterDate.countdownEndStyle == 1) {
                                mBinding?.clLimitTimePay?.visibility = GONE
                                if (mContext != null) {
                                    if (mContext!!.isFinishing || mContext!!.isDestroyed) {
                                        return
                                    }

                                    mOnPayForProductListener?.onPayUnavailable()
                                }
                                return
                            } else if (mRechargeCenterDate.countdownEndStyle == 2) {
                                mBinding?.llLimitTimer?.visibility = GONE
                                return
                            }
                        }
                    }
                }
            mCountDownTimer?.start()
        } else {
            mBinding?.llLimitTimer?.visibility = GONE
        }
    }

    /**
     * Cancels and clears the timer; with no timer it does nothing, so it can be called more than
     * once.
     */
    fun stopCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()

            mCountDownTimer = null
        }
    }

    /**
     * Ignored until bindData has stored both the activity and the data; it records the choice on
     * the data object and switches between the selected and unselected backgrounds.
     */
    fun selectItem(isSelected: Boolean) {
        if (mContext == null) {
            return
        }
        if (mRechargeCenterDate == null) {
            return
        }

        mRechargeCenterDate?.selected = isSelected

        if (isSelected) {
            mBinding?.clLimitTimePay?.setBackgroundResource(R.drawable.bg_ff9105_radius10)
        } else {
            mBinding?.clLimitTimePay?.setBackgroundResource(R.drawable.bg_1bffffff_radius10)
        }
    }

    /**
     * onPayClicked fires on each tap; onPayReady and onPayUnavailable come later, from the server
     * check or from the end of the countdown.
     */
    interface OnPayForProductListener {
        fun onPayReady(mRechargeCenterDate: RechargeCenterDate?)

        fun onPayUnavailable()

        fun onPayClicked(mRechargeCenterDate: RechargeCenterDate?)
    }

    /**
     * A restRechargeTimes of exactly "0" shows a warning toast and reports onPayUnavailable; any
     * other value, null data or a failed request reports onPayReady, so a network error does not
     * block payment.
     */
    private fun getRestRechargeTimes() {
        DramaApiClient.getDefault()
            .fetchRechargeTimes(mRechargeCenterDate?.giftId, mRechargeCenterDate?.productId, object : BaseObserver<RechargeTimesBean?>() {
                override fun onData(data: RechargeTimesBean?) {
                    if (TextUtils.equals(data?.restRechargeTimes, "0")) {
                        ToastUtils.showWarningToast(
                            mContext?.getString(R.string.recharge_item_https_limit)
                        )

                        mOnPayForProductListener?.onPayUnavailable()
                    } else {
                        mOnPayForProductListener?.onPayReady(mRechargeCenterDate)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    mOnPayForProductListener?.onPayReady(mRechargeCenterDate)
                }
            })
    }

    /**
     * Page label sent with the exposure event; it is read only when bindData runs.
     */
    fun setPageFrom(from: String) {
        this.from = from
    }

    /**
     * Read only inside bindData, so changing it later does not send the exposure for data already
     * bound.
     */
    fun setPageShow(isPageShow: Boolean) {
        this.isPageShow = isPageShow
    }

    /**
     * Sets the same field as the public mOnPayForProductListener property.
     */
    fun setonPayForProductListener(onPayForProductListener: OnPayForProductListener) {
        this.mOnPayForProductListener = onPayForProductListener
    }
}
