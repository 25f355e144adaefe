/*
 * Configures a WebView for its hosting BaseActivity and exposes itself to page scripts as the
 * JavaScript object "WebApi". Through it, pages can close the page, show toasts and loading
 * dialogs, read request headers and signal a cancellation. The constructor stores both references
 * and runs initWebView at once, so the bridge is registered before any URL loads. Until setWebUrl
 * receives a URL, getAppHeader builds headers for an empty string. destroyWebView tears the view
 * down in a posted task and nulls the reference; after that, clear and closeWebPage return without
 * doing anything.
 */
package com.briroto.drama.ireel.tv.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import cache.WebCache
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import app.core.AppContextHolder
import app.event.EventBus
import app.event.EventMessage
import app.thread.DelayedRunner
import app.display.ActivityUtils
import app.display.ToastUtils

/**
 * WebView 管理器
 * 配置 WebView 参数、注册 JS Bridge、管理 WebView 生命周期
 */
class IRWebManager(activity: BaseActivity<*, *>, webView: WebView) {

    // WebView 引用
    private var mWebView: WebView? = null

    // 当前 Activity 引用
    private var mActivity: BaseActivity<*, *>? = null

    // 当前加载的 URL
    private var webUrl = ""

    /**
     * The fields must be assigned before initWebView runs, because it returns early while mWebView
     * is null.
     */
    init {
        mWebView = webView
        mActivity = activity
        initWebView()
    }

    /**
     * 加载空白页以清空内容
     */
    fun clear() {
        if (mWebView == null) return
        // Loading about:blank empties the page but keeps the WebView usable, unlike
        // destroyWebView.
        DelayedRunner.post { mWebView!!.loadUrl("about:blank") }
    }

    /**
     * JS Bridge: 关闭当前 Webview 页面并回到上一级界面
     */
    @android.webkit.JavascriptInterface
    fun closeWebPage() {
        if (mActivity == null) return
        if (ActivityUtils.isInvalid(mActivity)) return

        // Only an IRWebActivity host reacts; in any other activity the call is ignored.
        if (mActivity is IRWebActivity && mWebView != null) {
            // Bridge methods run on a WebView background thread, so navigation and finishing are
            // posted to the view's thread.
            mWebView!!.post {
                // The WebView's own history is stepped back first, and the activity finishes only
                // when none is left. For example, after two in-page navigations, the third call
                // closes the page.
                if (mWebView!!.canGoBack()) {
                    mWebView!!.goBack()
                } else {
                    mActivity!!.finish()
                }
            }
        }
    }

    /**
     * 销毁 WebView 实例
     */
    fun destroyWebView() {
        if (mWebView != null) {
            // The view is detached from its parent first; a failure there, such as having no
            // parent, is ignored. It is then blanked, its cache cleared, its children removed and
            // the view destroyed, and finally the reference is nulled.
            mWebView!!.post {
                try {
                    val parent = mWebView!!.parent
                    (parent as ViewGroup).removeView(mWebView)
                } catch (e: Exception) {
                    // ignore
                }
                mWebView!!.loadUrl("about:blank")
                mWebView!!.clearCache(true)
                mWebView!!.freeMemory()
                mWebView!!.removeAllViews()
                mWebView!!.destroy()
                mWebView = null
                System.gc()
            }
        }
    }

    /**
     * JS Bridge: 获取请求头内容
     */
    @android.webkit.JavascriptInterface
    fun getAppHeader(agent: String?): String {
        // Headers are built from the URL last passed to setWebUrl.
        return AppContextHolder.HeaderHelper.buildHeader(webUrl)
    }

    /**
     * JS Bridge: 取消成功
     */
    @android.webkit.JavascriptInterface
    fun cancelSuccess(message: String?) {
        if (message == null) return
        if (mActivity == null) return

        // Clears WebCache, posts EventMessage(99999) on the EventBus, then finishes the host. A
        // null message or a missing activity skips all three steps.
        WebCache.clearAll()

        // 发送事件总线
        EventBus.getDefault().post(EventMessage(99999))

        mActivity!!.finish()
    }

    /**
     * JS Bridge: 显示 Toast
     */
    @android.webkit.JavascriptInterface
    fun showToast(message: String?) {
        if (message == null) return
        // Null messages are dropped; any other text is shown as a warning toast.
        ToastUtils.showWarningToast(message)
    }

    /**
     * JS Bridge: 显示 Loading
     */
    @android.webkit.JavascriptInterface
    fun showLoadingDialog() {
        // Both loading methods return when ActivityUtils reports the activity invalid or when it
        // is null, so calls from a page after its activity has ended have no effect.
        if (ActivityUtils.isInvalid(mActivity)) return
        if (mActivity != null) {
            mActivity!!.showLoadingDialog()
        }
    }

    /**
     * JS Bridge: 关闭 Loading
     */
    @android.webkit.JavascriptInterface
    fun dismissLoadingDialog() {
        if (ActivityUtils.isInvalid(mActivity)) return
        if (mActivity != null) {
            mActivity!!.dismissLoadingDialog()
        }
    }

    /**
     * 设置当前页面 URL，用于生成请求头
     */
    fun setWebUrl(url: String?) {
        // A null URL keeps the previous value.
        if (url != null) {
            webUrl = url
        }
    }

    /**
     * 初始化 WebView 配置
     */
    @android.annotation.SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        if (mWebView == null) return

        // JavaScript and DOM and database storage are enabled for page scripts, zoom is turned
        // off, and HTTP content inside HTTPS pages is blocked.
        mWebView!!.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            savePassword = false
            textSize = WebSettings.TextSize.NORMAL
            useWideViewPort = true
            databaseEnabled = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Color 0 is fully transparent, so the activity's background shows behind the page.
        mWebView!!.setBackgroundColor(0) // 设置背景色
        mWebView!!.isFocusable = true
        mWebView!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mWebView!!.setVerticalScrollBarEnabled(false)
        // Only methods annotated with @JavascriptInterface are callable as WebApi methods from
        // page script.
        mWebView!!.addJavascriptInterface(this, "WebApi")
    }
}
