/*
 * Shows a full-screen operation popup for a recommended book and reports its exposure and clicks.
 * start passes the display location, type and book as extras. initData loads the PopInfo from
 * OperationConfigManager only for type 1 and finishes otherwise, then fills the image and button
 * and logs a show event. Clicks on the image or button open the book detail page, clicks on the
 * close icon or backdrop just finish, and back presses are ignored. Every event goes through
 * logOperatePop, which fills a shared map once and afterwards only updates the action and click
 * type.
 */
package com.briroto.drama.ireel.tv.ui.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsReporter
import app.analytics.ExposureTracker
import app.display.BookDetailNavigator
import app.display.ClickGuard
import app.display.DisplayUtils
import app.display.DrawableUtils
import app.display.GlideUtils
import app.display.PrefsFacade
import app.display.ResUtils
import app.display.ViewUtils
import app.pay.OperationConfigManager
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo
import com.briroto.drama.ireel.tv.bean.PopInfo
import com.briroto.drama.ireel.tv.databinding.ActivityOperationPopBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.viewmodel.EmptyViewModel
import app.core.AppContext
import app.event.EventMessage

class OperationPopActivity : BaseActivity<ActivityOperationPopBinding, EmptyViewModel>() {

    /**
     * Reused as the recommend type, the router source and the exposure source.
     */
    private val source: String = "operate_pop"
    private var popInfo: PopInfo? = null
    /**
     * Read lazily from the intent and 0 when missing; only type 1 keeps the popup open (see
     * initData).
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    private var displayLocation = ""
    /**
     * The cast needs a non-null book extra, which start always supplies.
     */
    private val item by lazy { intent.getSerializableExtra("book") as Book }
    /**
     * Both configs are read once on first use, which happens inside the first logOperatePop call.
     */
    private val planInfo by lazy { OperationConfigManager.instance.getPlanInfo() }
    private val configCategoryMatched by lazy { OperationConfigManager.instance.getLayeredMatch() }
    /**
     * Shared by all log calls: the first call fills the popup, plan, book and user layer fields,
     * and later calls only overwrite action and click_type, so every event carries the same base
     * fields.
     */
    private val logHashMap = HashMap<String, Any>()

    /**
     * 点击填充位 关闭弹窗
     */
    private fun clickClose() {
        logOperatePop(1, "click_close")
        finish()
    }

    override fun initContentView(): Int {
        return R.layout.activity_operation_pop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // 8.0 上不锁定方向
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    /**
     * 点击按钮 打开播放页面
     */
    private fun clickOpen() {
        // A rapid repeat click returns here without logging or finishing, so only the first click
        // of a burst takes effect.
        if (ClickGuard.isFastClick()) {
            return
        }

        if (type == 1) {
            BookDetailNavigator.openBookDetail(
                this@OperationPopActivity,
                item.book_id,
                item.status,
                item.view_chapter_number.toInt(),
                false,
                displayLocation,
                recommendType = source
            )

            // Only the first source is stored; an existing router source is kept as it is.
            if (!PrefsFacade.hasRouterSource()) {
                PrefsFacade.saveRouterSource(source)
            }

            AnalyticsReporter.reportBookClickFromBook(
                item, item.view_chapter_id ?: "", item.view_chapter_number, source, ""
            )
        }
        logOperatePop(1, "click_open")
        finish()
    }

    private fun logOperatePop(action: Int, clickType: String) {
        // The map is empty only on the first call, which is the show event from initData (action
        // 0).
        if (logHashMap.isEmpty()) {
            //第一条的时候初始化一些数据
            logHashMap.put("pop_name", popInfo?.name ?: "")
            logHashMap.put("pop_id", "${popInfo?.id ?: 0}")
            when (type) {
                1 -> {
                    logHashMap.put("pop_type", "book_recommend")
                }
                2 -> {
                    logHashMap.put("pop_type", "gift")
                }
                3 -> {
                    logHashMap.put("pop_type", "subscribe")
                }
                4 -> {
                    logHashMap.put("pop_type", "media_activity")
                }
                5 -> {
                    logHashMap.put("pop_type", "version_update")

                }
                else -> {
                    logHashMap.put("pop_type", "costom")
                }
            }

            // Styles 1, 2 and 4 map to their own names; any other value, including a missing
            // popInfo, falls into the describe style.
            when (popInfo?.style ?: 0) {
                1 -> {
                    logHashMap.put("pop_style", "occupation_button")
                }
                2 -> {
                    logHashMap.put("pop_style", "occupation_button_name")
                }
                4 -> {
                    logHashMap.put("pop_style", "occupation_button_name_describe")
                }
                else -> {
                    logHashMap.put("pop_style", "occupation_button_describe")

                }
            }

            // Only the first trigger is logged, with its times used as a count prefix: times 3
            // with rule 2 gives 3th_recharge_window_close, while no trigger at all gives
            // 0th_cold_start_ban_newuser.
            val first = popInfo?.trigger?.firstOrNull()
            val times = first?.times ?: 0
            val rule = first?.rule ?: 0
            when (rule) {
                1 -> {
                    logHashMap.put("trigger_rules", times.toString() + "th_cold_start_ban_newuser")
                }
                2 -> {
                    logHashMap.put("trigger_rules", times.toString() + "th_recharge_window_close")
                }
                3 -> {
                    logHashMap.put(
                        "trigger_rules", times.toString() + "th_my_wallet_recharge_close"
                    )
                }
                4 -> {
                    logHashMap.put("trigger_rules", times.toString() + "th_subscribe_close")
                }
                5 -> {
                    logHashMap.put("trigger_rules", times.toString() + "th_reward_into")
                }
                6 -> {
                    logHashMap.put("trigger_rules", times.toString() + "th_cold_start")
                }
                else -> {
                    logHashMap.put("trigger_rules", times.toString() + "th_cold_start_ban_newuser")

                }
            }

            //投放计划
            logHashMap.put("pop_plan_id", "${planInfo?.id ?: 0}")
            logHashMap.put("pop_plan_name", "${planInfo?.name ?: ""}")

            // Book fields are added only for book recommend popups, so item is not read here for
            // other types.
            if (type == 1) {
                logHashMap.put("book_id", item.book_id ?: "")
                logHashMap.put("book_name", item.title ?: "")
                logHashMap.put("book_name_zh", item.ctitle ?: "")
                logHashMap.put("book_type", item.book_content_category ?: "")
            }

            logHashMap.put("user_layered_id", "${configCategoryMatched?.userLayeredId ?: ""}")
            logHashMap.put(
                "user_layered_name", configCategoryMatched?.userLayeredName ?: ""
            )
            logHashMap.put(
                "user_layered_group_id", configCategoryMatched?.userLayeredGroupId ?: ""
            )
            logHashMap.put(
                "user_layered_group_name", configCategoryMatched?.userLayeredGroupName ?: ""
            )

        }
        // Overwritten on every call: 0 marks the show event and 1 marks a click.
        logHashMap.put("action", "${action}")

        // click_type is only added for clicks, so the first show event has none.
        if (action == 1) {
            logHashMap.put("click_type", "$clickType")
        }

        AnalyticsReporter.reportCustomEvent(
            "dj_operate_pop", logHashMap
        )
    }

    override fun initData() {
        displayLocation = intent.getStringExtra("displayLocation") ?: ""
        // Only type 1 gets a PopInfo; any other type, or a missing config, closes the popup before
        // anything is shown or logged.
        popInfo = if (type == 1) OperationConfigManager.instance.getPopInfo() else null
        if (popInfo == null) {
            finish()
            return
        }
        DisplayUtils.setStatusBarColor(
            this, ResUtils.getColorFromRes(R.color.black)
        )

        // Book popups use the cover image and others the popup URL; a null URL becomes an empty
        // string.
        var image: String? = ""
        if (type == 1) {
            image = item.pic
        } else {
            image = popInfo?.url ?: ""
        }
        GlideUtils.withContext(AppContext.get()).loadTransformed(
            image, mBinding?.imageView, ViewUtils.dpToPx(AppContext.get(), 4), R.drawable.bg_review_gray_12
        )
        val buttonText = popInfo?.buttonText ?: ""
        // A null or empty button text falls back to the play now string.
        if (buttonText.isEmpty()) {
            mBinding?.tvButton?.text = getString(R.string.play_now_btn)
        } else {
            mBinding?.tvButton?.text = popInfo?.buttonText
        }

        if (type == 1) {
            // Tracks one book exposure under the operate_pop source and flushes it at once; the
            // status is complete when finished is 1 and update otherwise.
            ExposureTracker.trackExposure(
                source, BookExposureInfo(
                    item.book_id ?: "",
                    item.title ?: "",
                    item.view_chapter_id ?: "",
                    item.view_chapter_number.toString(),
                    item.is_collect,
                    item.bottom_cover_book,
                    if (item.finished == 1) "complete" else "update",
                    item.book_content_category
                )
            )
            ExposureTracker.flush()
        }

        logOperatePop(0, "")
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initViewObservable() {
    }

    override fun initViewModel(): EmptyViewModel {
        return getActivityViewModel(EmptyViewModel::class.java);
    }

    override fun initListener() {
        // The image and the button both open; the close icon and the backdrop root only close.
        mBinding?.imageView?.setOnClickListener { clickOpen() }
        mBinding?.tvButton?.setOnClickListener { clickOpen() }
        mBinding?.imageClose?.setOnClickListener { clickClose() }
        mBinding?.rootView?.setOnClickListener { clickClose() }
    }

    override fun dealWithAction(event: EventMessage?) {

    }

    override fun initView() {
        super.initView()
        // Sizes the button from the screen width: for a 1080 px screen, h = 108 * 5.4 * 9 / 40 ≈
        // 131.2, which is passed as the gradient's float argument.
        val h = (ViewUtils.getScreenWidth() / 10) * 5.4 * 9 / 40
        mBinding?.tvButton?.let {
            DrawableUtils.instance.setOrientedGradientBackground(
                it,
                Color.parseColor("#47E92A"),
                Color.parseColor("#09A101"),
                GradientDrawable.Orientation.TOP_BOTTOM,
                h.toFloat()
            )
        }

        // The close icon and the button both get a top margin of two thirds of h, which is 87 px
        // in the 1080 px example.
        mBinding?.imageClose?.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).topMargin = (h * 2 / 3).toInt()
        }
        mBinding?.tvButton?.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).topMargin = (h * 2 / 3).toInt()
        }
    }

    override fun needPageShowLog(): Boolean {
        return false
    }

    override fun needPageTimeLog(): Boolean {
        return false
    }

    /**
     * Because super is not called, the back key does nothing, and the popup can only be left
     * through clickOpen or clickClose.
     */
    override fun onBackPressed() {

    }

    companion object {
        fun start(
            activity: Activity, displayLocation: String, type: Int, book: Book
        ) {
            // These extra keys must match the ones read back by type, item and initData.
            val intent = Intent()
            intent.setClass(activity, OperationPopActivity::class.java)
            intent.putExtra("displayLocation", displayLocation)
            intent.putExtra("type", type)
            intent.putExtra("book", book)
            activity.startActivity(intent)
        }
    }
}
