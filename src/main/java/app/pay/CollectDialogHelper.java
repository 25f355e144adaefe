/*
 * Shared entry point that sends a set-or-unset favourite request for a book, with CollectCallback
 * handling the reply.
 */
package app.pay;

import com.briroto.drama.ireel.tv.ui.base.BaseActivity;

import app.display.ClickGuard;

import app.api.DramaApiClient;

public final class CollectDialogHelper {
    public static final CollectDialogHelper instance = new CollectDialogHelper();

    public void collectBook(BaseActivity<?, ?> activity, String bookId, String seriesId, boolean collected) {
            // Calls that ClickGuard flags as fast clicks within a 500 ms window return before any
            // request is made.
            if (ClickGuard.isFastClick(500L)) {
            return;
        }
        // 只基于 bookId 判空，seriesId 为 null 时按空串传递
        if (bookId != null && !bookId.isEmpty()) {
            String sid = seriesId != null ? seriesId : "";
            DramaApiClient.getDefault()
                    .setChapterCollected(bookId, sid, collected, new CollectCallback(bookId, collected, activity));
        }
    }
}
