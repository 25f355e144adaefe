/*
 * Mirrors each value to Sentry tags and Crashlytics keys; Sentry takes a map, so putSentryTag
 * wraps each pair in a fresh single-entry map.
 */
package app.pay;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calbetor.lib.base.SentryManger;

import java.util.HashMap;
import java.util.Map;

/**
 * 同时向 Sentry 和 Firebase Crashlytics 写入自定义 key。
 */
public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    public void setCustomTag(String key, String value) {
        putSentryTag(key, value);
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    /**
     * Sentry receives the text "true" or "false", while Crashlytics keeps the boolean type.
     */
    public void setCustomBoolTag(String key, boolean value) {
        putSentryTag(key, String.valueOf(value));
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public void setUserId2(String userId) {
        // A null id is skipped for both services.
        if (userId != null) {
            putSentryTag("user_id", userId);
            FirebaseCrashlytics.getInstance().setUserId(userId);
        }
    }

    public void putSentryTag(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        SentryManger.setSentryTag(map);
    }
}
