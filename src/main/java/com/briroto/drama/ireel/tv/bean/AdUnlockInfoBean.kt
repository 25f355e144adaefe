/*
 * Carries ad-unlock state read from JSON: current and end times, a chapter count, needed and
 * watched ad counts, and unlock limits with their type.
 */
package com.briroto.drama.ireel.tv.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var that defaults to zero, so an absent key reads as 0, and each value can be
 * changed after parsing.
 */
data class AdUnlockInfoBean(
    // 当前时间
    @SerializedName("current_time")
    var currentTime: Long = 0,
    @SerializedName("end_time")
    var endTime: Long = 0,
    @SerializedName("last_n_chapter")
    var lastNChapter: Int = 0,
    @SerializedName("needed_ad_times")
    var neededAdTimes: Int = 0,
    @SerializedName("unlock_daily_limit")
    var unlockDailyLimit: Int = 0,
    //每集剧看广告数
    @SerializedName("unlock_each_chapter_ads")
    var unlockEachChapterAds: Int = 0,
    @SerializedName("unlock_limit_type")
    var unlockLimitType: Int = 0,
    @SerializedName("unlock_times")
    var unlockTimes: Int = 0,
    @SerializedName("view_ad_times")
    var viewAdTimes: Int = 0,
)
