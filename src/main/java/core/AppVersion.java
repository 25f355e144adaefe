/*
 * Looks up the running package's own PackageInfo and returns its versionName, or an empty string
 * when that name is null or the lookup throws.
 */
package core;

import android.content.Context;

import app.core.AppContext;

/**
 * The installed app's version name.
 */
public final class AppVersion {
    public static String versionName() {
        Context context = AppContext.getApp();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
