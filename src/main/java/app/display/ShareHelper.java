/*
 * Opens the system share chooser for plain text, doing nothing when the content is null or empty.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    public final void shareText(Context context, String title, String content) {
        Intent intent = new Intent("android.intent.action.SEND");
        if (!TextUtils.isEmpty(content)) {
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", content);
            // A null title is sent as an empty string.
            intent.putExtra("android.intent.extra.TITLE", title == null ? "" : title);
            // The context must be an Activity or the cast throws; the chooser is not started when
            // ActivityUtils.isInvalid reports the activity unusable.
            if (ActivityUtils.isInvalid((Activity) context)) {
                return;
            }
            context.startActivity(Intent.createChooser(intent, null));
        }
    }
}
