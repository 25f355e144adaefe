/*
 * Collects recharge exposures and reports them through AnalyticsReporter as RechargeGroupExposure
 * batches over three channels. The recharge queue flushes on a page change, at ten items, or on
 * pause. The sub-recharge queue flushes on a page change, at two items, or on release.
 * flushLimitTimeExposure reports a single item at once. Every report carries the shared book,
 * chapter, duration and route context. It also carries user-layer fields from the bean assigned to
 * its channel, and each report is preceded by a reportUserLayered call with that bean. All state
 * lives in static fields read at flush time.
 */
package app.analytics;

import android.text.TextUtils;

import com.briroto.drama.ireel.tv.analytics.model.RechargeExposureInfo;
import com.briroto.drama.ireel.tv.analytics.model.RechargeGroupExposure;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;

import app.display.Logger;

public final class ExposureTracker2 {
    public static final ExposureTracker2 INSTANCE = new ExposureTracker2();

    public static final ConcurrentLinkedQueue<RechargeExposureInfo> rechargeExposureQueue = new ConcurrentLinkedQueue();
    public static String currentRechargePage = "";

    /**
     * Each channel reads only its own bean: recharge, sub-recharge and limit-time, in that order.
     * A null bean yields empty layer fields.
     */
    public static UserLayeredMatchedBean rechargeLayeredBean;
    public static UserLayeredMatchedBean subscribeLayeredBean;
    public static UserLayeredMatchedBean limitTimeLayeredBean;
    public static String bookId = "";                          //当前剧id
    public static String bookName = "";                        //当前剧名称
    public static String chapterId = "";                       //当前剧章节id
    public static String duration = "";                        //当前章节时长
    /**
     * Set through setPage and sent with reports from all three channels.
     */
    public static String routeSource = "";

    /**
     * A second queue with its own current page, used by the sub-recharge channel.
     */
    public static final ConcurrentLinkedQueue<RechargeExposureInfo> subRechargeExposureQueue = new ConcurrentLinkedQueue();
    public static String currentSubRechargePage = "";

    /**
     * Ends the recharge batch: it reports any queued items under the current page, clears the
     * queue, and resets the page. The next add therefore always starts a new batch, even on the
     * same page.
     */
    public static void pause() {
        if (rechargeExposureQueue.size() > 0) {
            flushRechargeExposures();
            clearRechargeExposureQueue();
        }
        currentRechargePage = "";
    }

    public static void addRechargeExposure(String pageFrom, RechargeExposureInfo data) {
        Intrinsics.checkNotNullParameter(pageFrom, "pageFrom");
        Intrinsics.checkNotNullParameter(data, "data");

        // TextUtils.equals treats two nulls as equal. A first add whose pageFrom is "" matches the
        // initial page and skips the reset.
        if (TextUtils.equals(currentRechargePage, pageFrom)) {
            rechargeExposureQueue.offer(data);
        } else {
            // Queued items from the old page are reported under the old page before the page
            // changes.
            pause();
            currentRechargePage = pageFrom;
            rechargeExposureQueue.offer(data);
        }

        // For example, nine adds on page A queue nine items; the tenth sends all ten and empties
        // the queue.
        if (rechargeExposureQueue.size() >= 10) {
            flushRechargeExposures();
            clearRechargeExposureQueue();
        }
    }

    /**
     * Copies the queue first so the report gets a fixed list; the callers clear the queue
     * afterwards.
     */
    public static void flushRechargeExposures() {
        List list = new ArrayList();
        list.addAll(rechargeExposureQueue);
        Logger.logError("xxxx >>>> rechargeExposureGroup list= " + list.size());

        // Layer fields default to "" and stay "" when no bean is set. Each null getter result is
        // also turned into "", so the group never receives null strings from here.
        String userLayeredId = "";
        String userLayeredName = "";
        String userLayeredGroupId = "";
        String userLayeredGroupName = "";
        String rechargeLevelGroupId = "";
        UserLayeredMatchedBean userLayeredMatchedBean = rechargeLayeredBean;
        if (userLayeredMatchedBean != null) {
            String userLayeredId2 = userLayeredMatchedBean.getUserLayeredId();
            userLayeredId = userLayeredId2 == null ? "" : userLayeredId2;
            String userLayeredName2 = userLayeredMatchedBean.getUserLayeredName();
            userLayeredName = userLayeredName2 == null ? "" : userLayeredName2;
            String userLayeredGroupId2 = userLayeredMatchedBean.getUserLayeredGroupId();
            userLayeredGroupId = userLayeredGroupId2 == null ? "" : userLayeredGroupId2;
            String userLayeredGroupName2 = userLayeredMatchedBean.getUserLayeredGroupName();
            userLayeredGroupName = userLayeredGroupName2 == null ? "" : userLayeredGroupName2;
            String rechargeLevelGroupId2 = userLayeredMatchedBean.getRechargeLevelGroupId();
            rechargeLevelGroupId = rechargeLevelGroupId2 == null ? "" : rechargeLevelGroupId2;
        }

        // Runs before reportLevelShow and receives the bean even when it is null.
        AnalyticsReporter.INSTANCE.reportUserLayered(rechargeLayeredBean);
        // Book, chapter, duration and route are read now, not when each item was queued. A
        // trackUnlockExposure call between adding and flushing changes the context the queued
        // items report.
        AnalyticsReporter.INSTANCE.reportLevelShow(new RechargeGroupExposure(
                currentRechargePage,
                routeSource,
                bookId,
                bookName,
                chapterId,
                duration,
                userLayeredId,
                userLayeredName,
                userLayeredGroupId,
                userLayeredGroupName,
                rechargeLevelGroupId,
                list
        ));
    }

    public static void clearRechargeExposureQueue() {
        rechargeExposureQueue.clear();
    }

    /**
     * Ends the sub-recharge batch the same way pause ends the recharge batch.
     */
    public static void release() {
        if (subRechargeExposureQueue.size() > 0) {
            flushSubRechargeExposures();
            clearSubRechargeExposureQueue();
        }
        currentSubRechargePage = "";
    }

    public static void addSubRechargeExposure(String pageFrom, RechargeExposureInfo data) {
        Intrinsics.checkNotNullParameter(pageFrom, "pageFrom");
        Intrinsics.checkNotNullParameter(data, "data");

        if (TextUtils.equals(currentSubRechargePage, pageFrom)) {
            subRechargeExposureQueue.offer(data);
        } else {
            release();
            currentSubRechargePage = pageFrom;
            subRechargeExposureQueue.offer(data);
        }

        // The threshold is two. The first item on page A waits, and the second sends both. If the
        // second arrives on page B instead, release sends the single A item and B starts with one
        // item.
        if (subRechargeExposureQueue.size() >= 2) {
            flushSubRechargeExposures();
            clearSubRechargeExposureQueue();
        }
    }

    /**
     * Mirrors flushRechargeExposures but uses the sub-recharge queue and page and reads
     * subscribeLayeredBean.
     */
    public static void flushSubRechargeExposures() {
        List list = new ArrayList();
        list.addAll(subRechargeExposureQueue);
        Logger.logError("xxxx >>>> rechargeSubExposureGroup list= " + list.size());

        String userLayeredId = "";
        String userLayeredName = "";
        String userLayeredGroupId = "";
        String userLayeredGroupName = "";
        String rechargeLevelGroupId = "";
        UserLayeredMatchedBean userLayeredMatchedBean = subscribeLayeredBean;
        if (userLayeredMatchedBean != null) {
            String userLayeredId2 = userLayeredMatchedBean.getUserLayeredId();
            userLayeredId = userLayeredId2 == null ? "" : userLayeredId2;
            String userLayeredName2 = userLayeredMatchedBean.getUserLayeredName();
            userLayeredName = userLayeredName2 == null ? "" : userLayeredName2;
            String userLayeredGroupId2 = userLayeredMatchedBean.getUserLayeredGroupId();
            userLayeredGroupId = userLayeredGroupId2 == null ? "" : userLayeredGroupId2;
            String userLayeredGroupName2 = userLayeredMatchedBean.getUserLayeredGroupName();
            userLayeredGroupName = userLayeredGroupName2 == null ? "" : userLayeredGroupName2;
            String rechargeLevelGroupId2 = userLayeredMatchedBean.getRechargeLevelGroupId();
            rechargeLevelGroupId = rechargeLevelGroupId2 == null ? "" : rechargeLevelGroupId2;
        }

        AnalyticsReporter.INSTANCE.reportUserLayered(subscribeLayeredBean);
        AnalyticsReporter.INSTANCE.reportLevelShow(new RechargeGroupExposure(
                currentSubRechargePage,
                routeSource,
                bookId,
                bookName,
                chapterId,
                duration,
                userLayeredId,
                userLayeredName,
                userLayeredGroupId,
                userLayeredGroupName,
                rechargeLevelGroupId,
                list
        ));
    }

    public static void clearSubRechargeExposureQueue() {
        subRechargeExposureQueue.clear();
    }

    /**
     * Stores the book context shared by all channels. The duration is kept as the decimal string
     * of durationMs, so 90500 becomes "90500".
     */
    public static void trackUnlockExposure(String id, String name, String chapter, long durationMs) {
        Intrinsics.checkNotNullParameter(id, "bookId");
        Intrinsics.checkNotNullParameter(name, "bookName");
        Intrinsics.checkNotNullParameter(chapter, "chapterId");

        bookId = id;
        bookName = name;
        chapterId = chapter;
        duration = String.valueOf(durationMs);
    }

    /**
     * Read only by flushRechargeExposures.
     */
    public static void setRechargeLayeredBean(UserLayeredMatchedBean bean) {
        rechargeLayeredBean = bean;
    }

    /**
     * Read only by flushSubRechargeExposures.
     */
    public static void setSubscriptionMatched(UserLayeredMatchedBean bean) {
        subscribeLayeredBean = bean;
    }

    /**
     * Read only by flushLimitTimeExposure.
     */
    public static void setTlGiftMatched(UserLayeredMatchedBean bean) {
        limitTimeLayeredBean = bean;
    }

    public static void setPage(String source) {
        Intrinsics.checkNotNullParameter(source, "routeSource");

        routeSource = source;
    }

    /**
     * Reports one exposure immediately, with no queue or batching, under fromPage rather than a
     * stored page, and uses limitTimeLayeredBean. A null recharge returns before anything is
     * reported, including the user layer.
     */
    public static void flushLimitTimeExposure(String fromPage, RechargeExposureInfo recharge) {
        Intrinsics.checkNotNullParameter(fromPage, "fromPage");

        if (recharge == null) {
            return;
        }
        List list = new ArrayList();
        list.add(recharge);
        Logger.logError("xxxx >>>> rechargeLimitTimeExposureGroup list= " + list.size());


        String userLayeredId = "";
        String userLayeredName = "";
        String userLayeredGroupId = "";
        String userLayeredGroupName = "";
        String rechargeLevelGroupId = "";
        UserLayeredMatchedBean userLayeredMatchedBean = limitTimeLayeredBean;
        if (userLayeredMatchedBean != null) {
            String userLayeredId2 = userLayeredMatchedBean.getUserLayeredId();
            userLayeredId = userLayeredId2 == null ? "" : userLayeredId2;
            String userLayeredName2 = userLayeredMatchedBean.getUserLayeredName();
            userLayeredName = userLayeredName2 == null ? "" : userLayeredName2;
            String userLayeredGroupId2 = userLayeredMatchedBean.getUserLayeredGroupId();
            userLayeredGroupId = userLayeredGroupId2 == null ? "" : userLayeredGroupId2;
            String userLayeredGroupName2 = userLayeredMatchedBean.getUserLayeredGroupName();
            userLayeredGroupName = userLayeredGroupName2 == null ? "" : userLayeredGroupName2;
            String rechargeLevelGroupId2 = userLayeredMatchedBean.getRechargeLevelGroupId();
            rechargeLevelGroupId = rechargeLevelGroupId2 == null ? "" : rechargeLevelGroupId2;
        }

        AnalyticsReporter.INSTANCE.reportUserLayered(limitTimeLayeredBean);
        AnalyticsReporter.INSTANCE.reportLevelShow(new RechargeGroupExposure(
                fromPage,
                routeSource,
                bookId,
                bookName,
                chapterId,
                duration,
                userLayeredId,
                userLayeredName,
                userLayeredGroupId,
                userLayeredGroupName,
                rechargeLevelGroupId,
                list
        ));
    }
}
