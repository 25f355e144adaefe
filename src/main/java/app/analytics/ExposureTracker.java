/*
 * Batches book exposures per page in a concurrent queue and reports each batch through
 * AnalyticsReporter as one BookGroupExposure tagged with its page. A batch ends when the page
 * changes, when it reaches ten items, or when flush is called; flush also resets the page to "".
 */
package app.analytics;

import android.text.TextUtils;

import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo;
import com.briroto.drama.ireel.tv.analytics.model.BookGroupExposure;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;

import app.display.Logger;

public final class ExposureTracker {
    public static final ExposureTracker INSTANCE = new ExposureTracker();

    public static final ConcurrentLinkedQueue<BookExposureInfo> bookExposureQueue = new ConcurrentLinkedQueue();
    public static String currentPage = "";

    public static void flush() {
        if (bookExposureQueue.size() > 0) {
            flushBookExposures();
            clearBookExposureQueue();
        }
        currentPage = "";
    }

    public static void trackExposure(String pageFrom, BookExposureInfo data) {
        Intrinsics.checkNotNullParameter(pageFrom, "pageFrom");
        Intrinsics.checkNotNullParameter(data, "data");
        if (TextUtils.equals(currentPage, pageFrom)) {
            bookExposureQueue.offer(data);
        } else {
            // The previous page's items are reported under the previous page name before
            // currentPage switches to the new one.
            flush();
            currentPage = pageFrom;
            bookExposureQueue.offer(data);
        }
        // Checked after every add. The tenth exposure on one page sends a batch of ten and empties
        // the queue, and the eleventh starts a new batch.
        if (bookExposureQueue.size() >= 10) {
            flushBookExposures();
            clearBookExposureQueue();
        }
    }

    public static void flushBookExposures() {
        List list = new ArrayList();
        list.addAll(bookExposureQueue);
        Logger.logError("xxxx >>>> bookExposureGroup list= " + list.size());

        AnalyticsReporter.INSTANCE.reportBookGroupExposure(new BookGroupExposure(currentPage, list));
    }


    public static void clearBookExposureQueue() {
        bookExposureQueue.clear();
    }
}
