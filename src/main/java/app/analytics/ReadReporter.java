/*
 * Sends two fixed user-acquisition custom events through UAEventTools from a single companion
 * instance.
 */
package app.analytics;

import com.plugin.analytics.UAEventTools;

import kotlin.jvm.internal.Intrinsics;

public final class ReadReporter {
    public static final AnalyticsEventHelperCompanion Companion = new AnalyticsEventHelperCompanion();

    public static final class AnalyticsEventHelperCompanion {
        public final void trackUnlockEvent(String bookid, long chapterid) {
            // Null or empty ids return without sending.
            if (bookid == null || bookid.length() == 0) {
                return;
            }
            // Fires only for one fixed book id together with chapter 71, and sends the chapter
            // number as the event value. Every other pair sends nothing.
            if (Intrinsics.areEqual(bookid, "wYvKBXF29WxSiriW") && chapterid == 71) {
                UAEventTools.getInstance().customEvent("exhusband_unlock", chapterid);
            }
        }

        /**
         * Maps product ids 1, 2, 3 and 4 to 7, 30, 90 and 365. Any other nonzero id leaves 0,
         * which is still sent. For example, productId 2 sends 30 and productId 9 sends 0; only 0
         * skips sending.
         */
        public final void trackSubscribeType(long productId) {
            if (productId == 0) {
                return;
            }
            int days = 0;
            if (productId == 1) {
                days = 7;
            } else if (productId == 2) {
                days = 30;
            } else if (productId == 3) {
                days = 90;
            } else if (productId == 4) {
                days = 365;
            }
            UAEventTools.getInstance().customEvent("subscribe_type", days);
        }
    }
}
