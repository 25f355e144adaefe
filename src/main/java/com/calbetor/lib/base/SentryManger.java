package com.calbetor.lib.base;

import android.app.Application;

import java.util.Map;

import io.sentry.Sentry;

/**
 * Sets up Sentry for the SDK. Until a DSN is given (setSentryDsn, from the app's "sentry_dsn"
 * meta-data) the client runs with an empty DSN, which keeps it disabled.
 */
public class SentryManger {
    private static Application application;

    /**
     * The application is kept so that setSentryDsn can tag events with the package name.
     */
    public static void initSentry(Application app) {
        application = app;
        // This only initialises when no client is running, so a DSN that is already set is not
        // replaced by the empty one.
        if (!Sentry.isEnabled()) {
            Sentry.init(options -> options.setDsn(""));
        }
    }

    public static void setSentryDsn(String dsn, String version) {
        // A second init replaces the running client's options. The package tag is added only if
        // initSentry ran first.
        Sentry.init(options -> {
            options.setDsn(dsn);
            options.setRelease(version);
            if (application != null) {
                options.setTag("pn", application.getPackageName());
            }
        });
    }

    public static void setSentryTag(Map<String, String> tags) {
        if (tags == null) {
            return;
        }
        for (Map.Entry<String, String> entry : tags.entrySet()) {
            Sentry.setTag(entry.getKey(), entry.getValue());
        }
    }

    public static void destroy() {
        Sentry.close();
    }
}
