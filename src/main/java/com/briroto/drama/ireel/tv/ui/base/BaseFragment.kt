/*
 * Base for data-bound fragments. The first onCreateView inflates the layout, binds the subclass's
 * view model to the given variable id, then runs initViewObservable, initData and initListener in
 * that order. It keeps the root view so later view recreations reuse it. onViewCreated subscribes
 * dealWithAction to the app event bus, and onDestroyView disposes that subscription. onResume
 * starts a page-time clock, reports a page show and runs lazyLoad on the first resume; onPause
 * marks the fragment hidden and reports the elapsed time, and helpers hand out view models scoped
 * to this fragment, its activity or the application.
 */
package com.briroto.drama.ireel.tv.ui.base

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsReporter
import app.display.DebugMode
import com.briroto.drama.ireel.tv.analytics.model.PageTimeInfo
import com.briroto.drama.ireel.tv.application.IReelsApplication
import com.briroto.drama.ireel.tv.viewmodel.AppViewModel
import app.core.AppContextHolder
import app.event.EventBus
import app.event.EventMessage
import io.reactivex.disposables.Disposable

/**
 * Fragment 基类
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    //根布局变量Id
    abstract fun initVariableId(): Int

    //布局
    abstract fun initContentView(): Int

    //初始化 ViewModel
    abstract fun initViewModel(): VM?

    var mBinding: V? = null
    /**
     * Set from initViewModel during the first onCreateView only, and stays null if the subclass
     * returns null.
     */
    var mViewModel: VM? = null

    var mActivity: BaseActivity<*, *>? = null
    private var mAppProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null
    /**
     * Event bus subscription for the current view; replaced in each onViewCreated and disposed in
     * onDestroyView.
     */
    private var mDispose: Disposable? = null

    //是否第一次加载
    var isFirstLoad = true

    //是否可见
    var isFragmentVisible = false

    /**
     * Always false, so inflation never adds the root to the container itself; the fragment manager
     * attaches the returned view.
     */
    val attachToParent: Boolean
        get() = false

    var appViewModel: AppViewModel? = null

    // 埋点上次的记录时间
    private var showTime: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, since any other host makes this cast throw;
        // getActivityViewModel and setWindowBackGroundColor depend on this reference.
        this.mActivity = context as BaseActivity<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding survives onDestroyView, so inflation, view model setup and init() happen
        // only on the first onCreateView of this instance.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, initContentView(), container, attachToParent)
            mBinding?.let {
                val variableId = initVariableId()
                mViewModel = initViewModel()
                it.setVariable(variableId, mViewModel)
            }
            mBinding?.executePendingBindings()
            mBinding?.lifecycleOwner = this
            init()
        }
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        if (null != mViewContent) {
            // A cached view still attached to an old parent is detached and returned as is; only a
            // parentless cache is refreshed from the binding root, which is the same view while
            // the binding is kept.
            val parent = mViewContent!!.parent
            if (null != parent) {
                (parent as ViewGroup).removeView(mViewContent)
            }
            if (null == parent) {
                mViewContent = mBinding?.root
            }
        } else {
            mViewContent = mBinding?.root
        }
        return mViewContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here means a recreated view, which subscribes again in onViewCreated, leaves
        // no earlier subscription still delivering events.
        if (mDispose != null && !mDispose!!.isDisposed()) {
            mDispose?.dispose()
            mDispose = null
        }
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
        logPageTime()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            DebugMode.applySavedLanguage(it,tagName)
        }
        //露出日志记录起始位置
        if (needPageTimeLog() && showTime == 0L) {
            // Only starts the clock when no timing is pending, so a second onResume without an
            // onPause keeps the earlier start time.
            showTime = SystemClock.uptimeMillis()
        }
        AnalyticsReporter.reportFragmentPageShow(this)
        isFragmentVisible = true
        checkLoad()
    }

    open val tagName: String
        get() = this.javaClass.simpleName

    /**
     * 界面可见时 第一次加载数据
     * 需要先调用 isFragmentVisible = true
     */
    private fun checkLoad() {
        // isFirstLoad is never set back to true in this class, so lazyLoad runs at most once per
        // instance, on the first resume.
        if (isFragmentVisible && isFirstLoad) {
            isFirstLoad = false
            lazyLoad()
        }
    }

    open fun needPageShowLog(): Boolean {
        return true
    }

    open fun needPageTimeLog(): Boolean {
        return true
    }

    fun logPageTime() {
        if (needPageTimeLog()) {
            // Nothing is reported if the clock was never started or was already reported; for
            // example, a resume at uptime 10000 ms and a pause at 13500 ms report 3500 ms, then
            // the start resets to 0.
            if (showTime <= 0) {
                return
            }
            val showTime = SystemClock.uptimeMillis() - this.showTime
            AnalyticsReporter.reportPageLeave(
                PageTimeInfo(
                    this.tagName,
                    showTime
                )
            )
            this.showTime = 0
        }
    }

    private var mViewContent: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //注册RxBus
        val observable = EventBus.getInstance().observable()
        // Each bus event goes to the subclass's dealWithAction, and the returned Disposable is
        // kept for onDestroyView.
        mDispose = observable.forEach { ev -> this@BaseFragment.dealWithAction(ev) }
    }

    private fun init() {
        this.activity?.let {
            DebugMode.applySavedLanguage(it,tagName)
        }
        //注册数据回调监听
        initViewObservable()
        //初始化业务数据
        initData()
        //初始化点击回调等
        initListener()
    }

    private fun onVisible() {
        lazyLoad()
    }

    private fun onInvisible() {}

    /**
     * 接收MessageEvent事件
     */
    abstract fun dealWithAction(ev: EventMessage?)

    /**
     * 观察数据变化
     */
    abstract fun initViewObservable()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * Fragment 点击监听，回调事件
     * UI事件初始化
     */
    abstract fun initListener()

    /**
     * 懒加载数据
     */
    abstract fun lazyLoad()

    fun onBackPressed(): Boolean {
        return false
    }

    /**
     * 获取当前Activity ViewModel
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // Created lazily on first use and then reused; mActivity must already be set by onAttach,
        // or the !! throws.
        if (mActivityProvider == null) mActivityProvider = ViewModelProvider(mActivity!!)
        return mActivityProvider!!.get(modelClass)
    }

    /**
     * 获取App ViewModel
     */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T {
        // The application acts as the store owner, so the returned instance is not tied to any
        // single activity or fragment.
        if (mAppProvider == null) mAppProvider = ViewModelProvider(
            AppContextHolder.getApplication() as IReelsApplication)
        return mAppProvider!!.get(modelClass)
    }

    /**
     * 获取当前Fragment ViewModel
     */
    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // Scoped to this fragment, so the model lives until the fragment itself is destroyed, not
        // just its view.
        if (mFragmentProvider == null) mFragmentProvider = ViewModelProvider(this)
        return mFragmentProvider!!.get(modelClass)
    }

    fun setWindowBackGroundColor(
        @ColorRes colorRes: Int,
        @ColorRes colorResDark: Int
    ) {
        mActivity?.setWindowBackGroundColor(colorRes, colorResDark)
    }

}
