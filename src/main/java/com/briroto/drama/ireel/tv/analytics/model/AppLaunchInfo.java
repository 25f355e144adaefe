/*
 * Holds six launch-related values as an immutable record. The constructor rejects a null in any
 * argument before assigning, and each getter returns its stored string unchanged, so every value
 * read back is non-null.
 */
package com.briroto.drama.ireel.tv.analytics.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppLaunchInfo {

    /**
     * Even values whose names suggest a flag or a count are typed String, so callers must format
     * them before construction, for example a count of 3 as "3"; no parsing or range check happens
     * here.
     */
    private final String notification_enable;
    private final String is_from_background;
    private final String app_source;
    private final String start_number;
    private final String start_max_times;
    private final String start_first_max_times;

    public AppLaunchInfo(String notification_enable, String is_from_background, String app_source, String start_number, String start_max_times, String start_first_max_times) {
        // Each check throws before any field is assigned, so a partly filled instance is never
        // created, and the failure reports the parameter name given here.
        Intrinsics.checkNotNullParameter(notification_enable, "notification_enable");
        Intrinsics.checkNotNullParameter(is_from_background, "is_from_background");
        Intrinsics.checkNotNullParameter(app_source, "app_source");
        Intrinsics.checkNotNullParameter(start_number, "start_number");
        Intrinsics.checkNotNullParameter(start_max_times, "start_max_times");
        Intrinsics.checkNotNullParameter(start_first_max_times, "start_first_max_times");
        this.notification_enable = notification_enable;
        this.is_from_background = is_from_background;
        this.app_source = app_source;
        this.start_number = start_number;
        this.start_max_times = start_max_times;
        this.start_first_max_times = start_first_max_times;
    }

    public final String getApp_source() {
        return app_source;
    }

    public final String getNotification_enable() {
        return notification_enable;
    }

    public final String getStart_first_max_times() {
        return start_first_max_times;
    }

    public final String getStart_max_times() {
        return start_max_times;
    }

    public final String getStart_number() {
        return start_number;
    }

    /**
     * This accessor is named after the field itself rather than with a get prefix, so callers look
     * it up under this name.
     */
    public final String is_from_background() {
        return is_from_background;
    }
}
