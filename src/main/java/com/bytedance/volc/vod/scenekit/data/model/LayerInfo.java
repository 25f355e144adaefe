/*
 * Carries a flat set of values: text, long and int counters, boolean flags, share strings and an
 * optional nested AdUnlockInfo. No method reads one field to compute another, so there is no call
 * order to keep. Each setter overwrites one field, and each getter returns the last value set, or
 * the Java default (null, 0 or false) when none was. The nested AdUnlockInfo follows the same
 * pattern and is attached only through setAdUnlockInfo, so getAdUnlockInfo returns null until then
 * and readers must allow for that.
 */
package com.bytedance.volc.vod.scenekit.data.model;

/**
 * Objects are mutable and have only the implicit no-argument constructor, so each one starts empty
 * and is filled field by field through the setters.
 */
public class LayerInfo {
    private String    desc;
    private long      bonus;
    /**
     * bonus and coins are long counts, while price, unLockValue, unlockBtn and unlockBonus are
     * Strings; nothing in this class converts between the text and numeric forms or keeps them
     * consistent.
     */
    private long      coins;
    private long      collectCount;
    /**
     * The boolean fields carry an is prefix, but their accessors drop it, as with isCollect() and
     * setCollect(boolean), so under JavaBeans naming the property is collect while the field is
     * isCollect.
     */
    private boolean   isCollect;
    private boolean   isLocked;
    private boolean   isAutoUnlock;
    private String    price;
    private String    videoCover;
    private String    currentVideo;
    /**
     * current and total are plain ints set independently; no check keeps current within total or
     * either one positive, and both read 0 until set.
     */
    private int       current;
    private int       total;

    /**
     * seriesStr is stored apart from current and total; nothing here builds it from them, so
     * updating one does not change the other.
     */
    private String    seriesStr;

    private String    bookName;

    /**
     * Stays null until setAdUnlockInfo is called; the setter keeps the passed reference itself, so
     * later changes to that AdUnlockInfo are seen through this object.
     */
    private AdUnlockInfo adUnlockInfo;

    private String    unLockValue;
    private boolean   isShowUnLock;
    private boolean   isShowTitle;//是如要显示标题
    private boolean   isShowBottomView;
    private boolean   isRtlLanguage;


    /**
     * Unlike the neighbouring flags this field has no is prefix, yet its accessors
     * isShowRecommendVipIcon and setShowRecommendVipIcon are named the same way as theirs.
     */
    private boolean   showRecommendVipIcon;
    private String    shareText;
    private String    shareUrl;
    private String    unlockBtn;
    private String    unlockBonus;


    public AdUnlockInfo getAdUnlockInfo() {
        return adUnlockInfo;
    }

    public long getBonus() {
        return bonus;
    }

    public String getBookName() {
        return bookName;
    }

    public long getCoins() {
        return coins;
    }

    public long getCollectCount() {
        return collectCount;
    }

    public int getCurrent() {
        return current;
    }

    public String getCurrentVideo() {
        return currentVideo;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getSeriesStr() {
        return seriesStr;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getTotal() {
        return total;
    }

    public String getUnLockValue() {
        return unLockValue;
    }

    public String getUnlockBonus() {
        return unlockBonus;
    }

    public String getUnlockBtn() {
        return unlockBtn;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public boolean isAutoUnlock() {
        return this.isAutoUnlock;
    }

    public boolean isCollect() {
        return this.isCollect;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public boolean isRtlLanguage() {
        return this.isRtlLanguage;
    }

    public boolean isShowBottomView() {
        return this.isShowBottomView;
    }


    public boolean isShowRecommendVipIcon() {
        return this.showRecommendVipIcon;
    }

    public boolean isShowTitle() {
        return this.isShowTitle;
    }

    public boolean isShowUnLock() {
        return this.isShowUnLock;
    }

    public void setAdUnlockInfo(AdUnlockInfo adUnlockInfo) {
        this.adUnlockInfo = adUnlockInfo;
    }

    public void setAutoUnlock(boolean autoUnlock) {
        this.isAutoUnlock = autoUnlock;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setCollect(boolean collect) {
        this.isCollect = collect;
    }

    public void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setCurrentVideo(String currentVideo) {
        this.currentVideo = currentVideo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLocked(boolean locked) {
        this.isLocked = locked;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field; without it the parameter would only be assigned to itself.
     */
    public void setRtlLanguage(boolean isRtlLanguage) {
        this.isRtlLanguage = isRtlLanguage;
    }

    public void setSeriesStr(String seriesStr) {
        this.seriesStr = seriesStr;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowBottomView(boolean showBottomView) {
        this.isShowBottomView = showBottomView;
    }

    public void setShowRecommendVipIcon(boolean showRecommendVipIcon) {
        this.showRecommendVipIcon = showRecommendVipIcon;
    }

    public void setShowTitle(boolean showTitle) {
        this.isShowTitle = showTitle;
    }

    public void setShowUnLock(boolean showUnLock) {
        this.isShowUnLock = showUnLock;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnLockValue(String unLockValue) {
        this.unLockValue = unLockValue;
    }

    public void setUnlockBonus(String unlockBonus) {
        this.unlockBonus = unlockBonus;
    }

    public void setUnlockBtn(String unlockBtn) {
        this.unlockBtn = unlockBtn;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * Being static, AdUnlockInfo holds no reference to a LayerInfo and can be created and filled
     * on its own before being attached.
     */
    public static class AdUnlockInfo{
        /**
         * currentTime and endTime are stored as given; no unit is fixed here and no check keeps
         * endTime at or after currentTime.
         */
        private long      currentTime;
        private long      endTime;
        private int       lastNChapter;
        private int       neededAdTimes;
        /**
         * The three str fields are text kept next to the int counts below, such as neededAdTimes
         * and viewAdTimes; no method derives the text from the numbers.
         */
        private String 	  strAdLimitCount;
        private String 	  strAdNeedWatchCunt;
        private String    strAdRefreshTime;
        private int       unlockDailyLimit;
        private int       unlockEachChapterAds;
        /**
         * Any int is accepted; this class defines no set of allowed values for unlockLimitType and
         * does not branch on it.
         */
        private int       unlockLimitType;
        /**
         * unlockTimes and viewAdTimes change only through their setters; nothing here increments
         * them or compares them with unlockDailyLimit or neededAdTimes.
         */
        private int       unlockTimes;
        private int       viewAdTimes;

        public long getCurrentTime() {
            return currentTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getLastNChapter() {
            return lastNChapter;
        }

        public int getNeededAdTimes() {
            return neededAdTimes;
        }

        public String getStrAdLimitCount() {
            return strAdLimitCount;
        }

        public String getStrAdNeedWatchCunt() {
            return strAdNeedWatchCunt;
        }

        public String getStrAdRefreshTime() {
            return strAdRefreshTime;
        }

        public int getUnlockDailyLimit() {
            return unlockDailyLimit;
        }

        public int getUnlockEachChapterAds() {
            return unlockEachChapterAds;
        }

        public int getUnlockLimitType() {
            return unlockLimitType;
        }

        public int getUnlockTimes() {
            return unlockTimes;
        }

        public int getViewAdTimes() {
            return viewAdTimes;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setLastNChapter(int lastNChapter) {
            this.lastNChapter = lastNChapter;
        }

        public void setNeededAdTimes(int neededAdTimes) {
            this.neededAdTimes = neededAdTimes;
        }

        public void setStrAdLimitCount(String strAdLimitCount) {
            this.strAdLimitCount = strAdLimitCount;
        }

        public void setStrAdNeedWatchCunt(String strAdNeedWatchCunt) {
            this.strAdNeedWatchCunt = strAdNeedWatchCunt;
        }

        public void setStrAdRefreshTime(String strAdRefreshTime) {
            this.strAdRefreshTime = strAdRefreshTime;
        }

        public void setUnlockDailyLimit(int unlockDailyLimit) {
            this.unlockDailyLimit = unlockDailyLimit;
        }

        public void setUnlockEachChapterAds(int unlockEachChapterAds) {
            this.unlockEachChapterAds = unlockEachChapterAds;
        }

        public void setUnlockLimitType(int unlockLimitType) {
            this.unlockLimitType = unlockLimitType;
        }

        public void setUnlockTimes(int unlockTimes) {
            this.unlockTimes = unlockTimes;
        }

        public void setViewAdTimes(int viewAdTimes) {
            this.viewAdTimes = viewAdTimes;
        }
    }
}
