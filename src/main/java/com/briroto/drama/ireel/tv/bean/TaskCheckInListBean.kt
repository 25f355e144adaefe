/*
 * Holds one check-in entry's reward, day, status and current-day flag.
 */
package com.briroto.drama.ireel.tv.bean

data class TaskCheckInListBean(
    var rewardCoin: String? = null,
    var rewardDay: String? = null,
    var checkStatus: Int = 0,
    var currentDay: Boolean = false,
)
