/*
 * Base for data-binding activities. onCreate runs a fixed sequence: the immersion bar, the binding
 * with the ViewModel from initViewModel, then the subclass hooks initViewObservable, initView,
 * initData and initListener. Only after these does it add the activity to a static list and
 * subscribe to the EventBus. Resume and pause track visibility, reapply the saved language and
 * measure time on screen for analytics. onDestroy disposes the subscription, dismisses the loading
 * dialog and leaves the list. Also offers activity- and application-scoped ViewModel providers and
 * a loading dialog whose operations are posted through DelayedRunner.
 */
package com.briroto.drama.ireel.tv.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsReporter
import app.core.AppContextHolder
import app.display.DebugMode
import app.display.Logger
import app.display.PickerUtils
import app.event.EventBus
import app.event.EventMessage
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.Disposable
import app.core.AppContext
import app.thread.DelayedRunner
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.analytics.model.PageTimeInfo
import com.briroto.drama.ireel.tv.application.IReelsApplication
import com.briroto.drama.ireel.tv.ui.dialog.LoadingDialog
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel
import java.util.LinkedList

/**
 * Subclasses supply the layout id, the BR variable id and the ViewModel; mBinding and mViewModel
 * stay null until onCreate has run initViewDataBinding.
 */
abstract class BaseActivity<V : ViewDataBinding?, VM : BaseViewModel?> : AppCompatActivity() {
    var mViewModel: VM? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mAppProvider: ViewModelProvider? = null


    private var appViewModel: AppViewModel? = null

    /**
     * 绑定沉浸式
     */
    var immersionBar: ImmersionBar? = null
        protected set

    //rxBus
    private var mDispose: Disposable? = null

    /**
     * 初始化ViewDataBing
     */
    private fun initViewDataBinding() {
        // initViewModel is called once here, and its result is kept in mViewModel and bound to the
        // initVariableId variable. The lifecycle owner lets LiveData used in the layout update
        // with this activity's lifecycle.
        mBinding = DataBindingUtil.setContentView(
            this, initContentView()
        )

        mBinding?.apply {
            setVariable(initVariableId(), initViewModel().also { mViewModel = it })
            executePendingBindings()
            setLifecycleOwner(this@BaseActivity)
        }
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        mViewModel?.apply {
            onCreate()
            removeRxBus()
        }
    }

    /**
     * 销毁ViewModel
     */
    private fun destroyViewModel() {
        mViewModel?.apply {
            removeRxBus()
            onDestroy()
        }
        mViewModel = null
    }

    /**
     * 状态栏颜色,@ColorRes 是一个注解,
     * 限制了 方法参数,变量,类变量的引用类型
     * 使用 @ColorInt, @ColorRes Id,不能保证颜色值有效
     * 使用 @ColorRes Id,method获取
     */
    open fun getStatusColor(): Int = R.color.black_222222

    /**
     * 底部导航栏颜色
     */
    open fun getNavigationBarColor(): Int = R.color.black_222222

    /**
     * 是否适配view，true，同时需要将布局中子view需要设置android:fitsSystemWindows=true
     */
    open fun getFitWindows(): Boolean = true

    /**
     * 字体是否为黑色,默认为false
     */
    open fun isDarkFont(): Boolean = false

    /**
     * 是否需要设置键盘弹出模式
     */
    open fun keyboardEnable(): Boolean = false

    /**
     * 是否需要绑定沉浸式
     */
    fun needImmersionBar(): Boolean = true

    /**
     * 获取当前的Activity
     */
    open fun getActivity(): Activity = this

    //--------------------------rxBus---------------------------
    @SuppressLint("AutoDispose")
    private fun registerRxBus() {
        // Every EventMessage posted to EventBus reaches dealWithAction until onDestroy disposes
        // this subscription.
        mDispose = EventBus.getDefault().toObservable().subscribe { it ->
            dealWithAction(it)
        }
    }

    /**
     * Does nothing when there was no subscription or it is already disposed.
     */
    private  fun unRegisterRxBus(){
        mDispose?.let {
            if (!it.isDisposed){
                it.dispose()
            }
        }
        
    }

    /**
     * 初始化Activity布局
     *
     * @return LayoutId
     */
    abstract fun initContentView(): Int

    /**
     * 初始化 ViewModel 的 id
     *
     * @return BR的id
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    abstract fun initViewModel(): VM?

    /**
     * 初始化ViewModel的订阅
     */
    abstract fun initViewObservable()


    /**
     * 初始化界面传递参数
     */
    open fun initView() {

    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化事件监听
     */
    abstract fun initListener()

 

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d("onCreate")

        // needImmersionBar is not open and returns true, so this branch always runs.
        if (needImmersionBar()) {
            immersionBar = PickerUtils.buildPictureSelector(
                getActivity(),
                getStatusColor(),
                getNavigationBarColor(),
                getFitWindows(),
                getTagName(),
                keyboardEnable(),
              isDarkFont()
            )

            //添加对应的沉浸式,如果不需要则去掉
            immersionBar?.init()
        }
        // The binding and mViewModel are set before the subclass hooks run, so those hooks can use
        // both.
        initViewDataBinding()
        createViewModel()
        initViewObservable()
        initView()
        initData()
        initListener()
        // The activity joins the shared list only after every init hook returns.
        activityStackAdd()
        registerRxBus()

        // showTime is set only when it is 0. It is reset to 0 in logPageTime on pause, and
        // onResume starts timing again.
        if (needPageTimeLog() && showTime == 0L) {
            showTime = SystemClock.uptimeMillis()
        }
    }

    override fun finish() {
        super.finish()
        Logger.d("finish")

    }

    override fun onStart() {
        super.onStart()
        Logger.d("onStart")
    }

    override fun onResume() {
        super.onResume()
        // Clears resumedFromBackground on every resume.
        AppContext.resumedFromBackground = false
        isActivityVisible = true
        DebugMode.applySavedLanguage(this,getTagName())
        // Track page exposure.
        AnalyticsReporter.reportActivityPageShow(this)
        // After the first resume this keeps the start time set in onCreate; after a pause
        // logPageTime has reset it to 0, so timing restarts here.
        if (needPageTimeLog() && showTime == 0L) {
            showTime = SystemClock.uptimeMillis()
        }
        Logger.d("onResume")
    }

    /**
     * True only between onResume and onPause.
     */
    var isActivityVisible = false

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
        Logger.d("onPause")
        logPageTime()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs before onCreate, so the saved language is applied before any layout is inflated.
        DebugMode.applySavedLanguage(this,getTagName())
    }
    override fun onStop() {
        super.onStop()
        Logger.d("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("onDestroy")
        // Teardown mirrors onCreate: stop receiving events, close the dialog, then leave the
        // shared list.
        unRegisterRxBus()
        //结束 dismiss加载框
        dismissLoadingDialog()
        activityStackRemove()
        mLoadingDialog = null


    }

    abstract fun dealWithAction(action: EventMessage?)

    override fun onBackPressed() {
        Logger.d("onBackPressed")
        super.onBackPressed()
    }

    /**
     * 是否需要打印 页面显示
     *
     */
    open fun needPageShowLog(): Boolean = true

    /**
     * 是否需要打印 页面显示时长log
     */
    open fun needPageTimeLog(): Boolean = true

    companion object {
        /**
         * Shared by every BaseActivity in creation order and holds strong references until each
         * activity's onDestroy removes it.
         */
        private val mActivitiesLinkedList = LinkedList<BaseActivity<*, *>>()

    }

    private fun activityStackAdd() {
        mActivitiesLinkedList.add(this)
    }

    private fun activityStackRemove() {
        mActivitiesLinkedList.remove(this)
    }

    /**
     * Removes from the list every entry whose tag differs from except, and does nothing for an
     * empty except. For example, [SplashActivity, MainActivity, PlayerActivity] with except
     * "MainActivity" becomes [MainActivity]. Removed activities are not finished.
     */
    fun activityStackClear(except: String) {
        if (!TextUtils.isEmpty(except)) {
            val iterator = mActivitiesLinkedList.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next() as BaseActivity<*, *>
                if (activity.getTagName() != except) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Returns the most recently added activity still in the list, or null when it is empty; this
     * follows creation order, not which activity is in the foreground.
     */
    fun getStackTopActivity(): BaseActivity<*, *>? {
        var tempActivity: BaseActivity<*, *>? = null
        val size = mActivitiesLinkedList.size
        if (size > 0) {
            tempActivity = mActivitiesLinkedList[size - 1]
        }
        return tempActivity
    }

    //---------------------Other-------------

    open fun getTagName(): String = this::class.java.simpleName

    /**
     * 设置主题背景色
     */
    open fun setWindowBackGroundColor(@ColorRes previewStartBgResId: Int, @ColorRes resId: Int) {
        // Only previewStartBgResId is applied, as the window's decor view background.
        window.decorView.background =
            ContextCompat.getDrawable(this@BaseActivity, previewStartBgResId)
    }

    var mLoadingDialog: LoadingDialog? = null
    /**
     * Runs through DelayedRunner; the dialog is created lazily on first use, and each show makes
     * it dismissible again.
     */
    fun showLoadingDialog() {
        DelayedRunner.post {
            if (mLoadingDialog == null) mLoadingDialog = LoadingDialog(getActivity())
            if (mLoadingDialog?.isShowing == false) {
                mLoadingDialog?.show()
                mLoadingDialog?.setDismissible(true)
            }
        }
    }

    /**
     * Has no effect when the dialog has not been created yet.
     */
    fun setLoadingCancelable(dismiss: Boolean) {
        DelayedRunner.post {
            mLoadingDialog?.setDismissible(dismiss)
        }
    }

    fun dismissLoadingDialog() {
        DelayedRunner.post {
            if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.dismiss()
            }
        }
    }

    var mBinding: V? = null

    private var showTime: Long = 0L

    /**
     * Reports time on screen from uptime. For example, showTime 10000 and a pause at 25000 report
     * 15000 ms under getTagName, then reset showTime to 0 so the next resume starts a new
     * interval.
     */
    private fun logPageTime() {
        if (needPageTimeLog() && showTime > 0) {
            val duration = SystemClock.uptimeMillis() - showTime
            AnalyticsReporter.reportPageLeave(
                PageTimeInfo(
                    getTagName(),
                    duration
                )
            )
            showTime = 0L
        }
    }

    /**
     * 创建指定 Activity 范围内的 ViewModel，生命周期和获取到的 ViewModel 相同
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is created once and cached, so the same modelClass returns the same
        // instance for this activity's lifetime.
        val provider = mActivityProvider
            ?: ViewModelProvider(this).also { mActivityProvider = it }
        return provider.get(modelClass)
    }

    /**
     * 获取上层 Application 提供的 ViewModel
     */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T {
        // Uses the IReelsApplication as the ViewModelStoreOwner, so these instances are shared by
        // every activity that asks for the same class.
        val provider = mAppProvider
            ?: ViewModelProvider(AppContextHolder.getApplication() as IReelsApplication).also {
                mAppProvider = it
            }
        return provider.get(modelClass)
    }

    /**
     * This field is separate from getAppViewModel(Class) and is set only through setAppViewModel.
     */
    fun getAppViewModel(): AppViewModel? {
        return appViewModel
    }

    fun setAppViewModel(appViewModel: AppViewModel?) {
        this.appViewModel = appViewModel
    }
}
