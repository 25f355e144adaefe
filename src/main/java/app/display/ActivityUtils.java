/*
 * Static guards for Activity state plus an email check. Every is* alias funnels into isInvalid, so
 * changing that one condition changes them all.
 */
package app.display;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks made before touching an Activity's UI. Every is* method below answers the same
 * question under the name its callers use: true when the activity is null, finishing or
 * destroyed, i.e. no longer usable.
 */
public final class ActivityUtils {
    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private ActivityUtils() {
    }

    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isInvalid(activity);
    }

    public static boolean isDestroyed(Activity activity) {
        return isInvalid(activity);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return isInvalid(activity);
    }

    public static boolean isActivityUnusable(Activity activity) {
        return isInvalid(activity);
    }

    public static boolean isActivityFinishing(Activity activity) {
        return isInvalid(activity);
    }

    /**
     * A null or empty string returns false before the pattern runs; anything else must match
     * Android's EMAIL_ADDRESS pattern in full, so surrounding spaces fail.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
