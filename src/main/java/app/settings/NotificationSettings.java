package app.settings;

/**
 * Page-tracking state for analytics: the current and previous page, how the app was launched and
 * from where, and the last-read notification-permission flag.
 */
public final class NotificationSettings {
    /**
     * Process-wide state that only lasts as long as the process. Every string starts empty rather
     * than null.
     */
    public static String currentPage = "";
    public static String prevPage = "";
    public static String launchSource = "";
    public static String source = "";
    public static String sourceType = "";
    public static String defaultPage = "";
    public static String settings = "";
    public static boolean notificationsEnabled;

    private NotificationSettings() {
    }
}
