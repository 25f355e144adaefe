/*
 * Loads the discover feed, today's task status and VIP center data, and publishes each result
 * through its own MutableLiveData. Each network call first requires a stored token, adds its
 * Disposable to rxObManager, and sets its LiveData only when non-null data arrives. Successful
 * discover feeds are also written to PrefsFacade as the first page. getLocalData and setCacheData
 * read that cached JSON back, so the screen can show a feed when the network returns nothing or
 * before a request finishes.
 */
package com.briroto.drama.ireel.tv.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class DiscoverViewModel(application: Application) : com.briroto.drama.ireel.tv.ui.base.BaseViewModel(application) {
    /**
     * Holds the latest discover feed, from either a network response or the cached first page.
     */
    var discoverBean = MutableLiveData<com.briroto.drama.ireel.tv.bean.DiscoverBean>()
    var taskTodayStatusDataBean = MutableLiveData<com.briroto.drama.ireel.tv.bean.TaskTodayStatusDataBean>()
    var vipCenterDataBean = MutableLiveData<com.briroto.drama.ireel.tv.bean.VipCenterDataBean>()

    /**
     * Fetches the discover feed. Without a token no request is made, and the UI is told the
     * network is unavailable.
     */
    fun getGroupData() {
        val token = app.display.PrefsFacade.getToken()
        if (token.isNullOrEmpty()) {
            setIsNetworkAvailable(false)
            return
        }
        app.api.DramaApiClient.getDefault().fetchDiscover(object : app.api.BaseObserver<com.briroto.drama.ireel.tv.bean.DiscoverBean>() {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                super.onSubscribe(d)

                // The safe call skips registration when rxObManager is null.
                rxObManager?.add(d)
            }

            override fun onData(data: com.briroto.drama.ireel.tv.bean.DiscoverBean?) {
                if (data != null) {
                    // On non-null data the feed is published, no-data is cleared, hasMore is set,
                    // and the feed is written to the cache that getLocalData and setCacheData
                    // read.
                    discoverBean.value = data
                    setIsNoData(false)
                    setHasMore(true)
                    app.display.PrefsFacade.setFirstPage(data)

                    app.analytics.AnalyticsReporter.reportUserLayered(data.configFirstPageMatched)
                } else {
                    // A successful response with null data falls back to the cached first page.
                    getLocalData()
                }
            }

            override fun onFailure(code: Int, msg: String) {
                // No-data is set first; getLocalData may clear it again if a cached page parses.
                setIsNoData(true)
                app.display.ErrorHandler.handleErrorCode(code, msg, "")
                // The cache is read here only when discoverBean already holds a feed; if nothing
                // has been shown yet, the no-data state stays.
                if (discoverBean.value != null) {
                    getLocalData()
                }
            }
        })
    }

    /**
     * Restores the feed from the cached JSON. Unlike a network success, it sets hasMore to false.
     * An empty cache or a failed parse sets no-data instead.
     */
    private fun getLocalData() {
        val json = app.display.PrefsFacade.getFirstPage()
        if (json.isNullOrEmpty()) {
            setIsNoData(true)
        } else {
            val bean = app.display.JsonUtils.fromJson(json, com.briroto.drama.ireel.tv.bean.DiscoverBean::class.java)
            if (bean != null) {
                discoverBean.value = bean
                app.analytics.AnalyticsReporter.reportUserLayered(bean.configFirstPageMatched)
                setHasMore(false)
                setIsNoData(false)
            } else {
                setIsNoData(true)
            }
        }
    }


    /**
     * Shows the cached feed without a network call. A missing or unparsable cache leaves the
     * current state unchanged, and any exception is only printed. It does not touch hasMore or
     * report analytics.
     */
    fun setCacheData() {
        try {
            val json = app.display.PrefsFacade.getFirstPage()
            if (!json.isNullOrEmpty()) {
                val discoverData = app.display.JsonUtils.fromJson(json, com.briroto.drama.ireel.tv.bean.DiscoverBean::class.java)
                if (discoverData != null) {
                    discoverBean.value = discoverData
                    setIsNoData(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches today's task status for supportList. It returns silently without a token, and on
     * failure taskTodayStatusDataBean keeps its previous value.
     */
    fun getTodayTaskStatus(supportList: MutableList<Int>) {
        val token = app.display.PrefsFacade.getToken()
        if (token.isNullOrEmpty()) {
            return
        }
        app.api.DramaApiClient.getDefault().fetchTaskTodayStatus(supportList,object : app.api.BaseObserver<com.briroto.drama.ireel.tv.bean.TaskTodayStatusDataBean>() {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                super.onSubscribe(d)

                rxObManager?.add(d)
            }

            override fun onData(data: com.briroto.drama.ireel.tv.bean.TaskTodayStatusDataBean?) {
                if (data != null) {
                    taskTodayStatusDataBean.value = data
                }
            }

            override fun onFailure(code: Int, msg: String) {

            }
        })
    }


    /**
     * Fetches VIP center data for source, behind the same token check. A non-null result is
     * published and its configSubscriptionPageMatched is reported.
     */
    fun getVipCenter(source:Int) {
        val token = app.display.PrefsFacade.getToken()
        if (token.isNullOrEmpty()) {
            return
        }
        app.api.DramaApiClient.getDefault().fetchVipCenterData(source,object : app.api.BaseObserver<com.briroto.drama.ireel.tv.bean.VipCenterDataBean>() {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                super.onSubscribe(d)

                rxObManager?.add(d)
            }

            override fun onData(data: com.briroto.drama.ireel.tv.bean.VipCenterDataBean?) {
                if (data != null) {
                    vipCenterDataBean.value = data
                    app.analytics.AnalyticsReporter.reportUserLayered(data.configSubscriptionPageMatched)
                }
            }

            override fun onFailure(code: Int, msg: String) {

            }
        })
    }
}
