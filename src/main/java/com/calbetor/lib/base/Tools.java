/*
 * Static helpers for the SDK that read package and manifest data, look up the advertising id, open
 * URLs, test whether a class can be loaded, count calendar days and identify the running process.
 * The user and device ids live in the LocalDataManger singleton. The setters here persist them at
 * once through saveLocalConfig. getDeviceId creates and saves an id on first use, so later calls
 * return the same value. The advertising id lookup runs on ThreadPool and is delivered back on the
 * main thread.
 */
package com.calbetor.lib.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * General utilities of the SDK: app and SDK versions, advertising id, reflection check, config
 * URL lookup and the user/device ids kept in LocalDataManger.
 */
public class Tools {
    /** Version of this SDK module. */
    public static final String PLUGIN_VERSION = "1.0.0";
    public static final int PLUGIN_VERSION_CODE = 1;

    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            // If the package info cannot be read, the current time is returned, which makes the
            // app look freshly installed.
            return System.currentTimeMillis();
        }
    }

    /** Looks the advertising id up off the main thread and hands it (or null) back on the main thread. */
    public static void requestAdvertisingId(final Context context, final OnCallBackListener listener) {
        // AdvertisingIdClient blocks and must not run on the main thread, so the lookup runs on
        // the shared executor.
        ThreadPool.addTask(() -> {
            String id = null;
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // Any Throwable during the lookup, such as Play services being absent, is
                // swallowed, and the listener then receives null.
                id = info == null ? null : info.getId();
            } catch (Throwable e) {
            }
            final String result = id;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onCallBack(result));
            }
        });
    }

    public static void gotoUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Because of NEW_TASK, the viewer opens in its own task. Failures such as no app
            // handling the URI are printed, not thrown.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean canGetClass(String className) {
        try {
            // Class.forName also initialises the class. Catching Throwable turns linkage and
            // initialiser errors into false as well.
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getPluginVersion(Context context) {
        return PLUGIN_VERSION;
    }

    public static int getPluginVersionCode(Context context) {
        return PLUGIN_VERSION_CODE;
    }

    /** The app's versionCode. */
    @SuppressWarnings("deprecation")
    public static int getGameBuildCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The deprecated int versionCode is used. The result is 0 when the package info is
        // unavailable.
        return info == null ? 0 : info.versionCode;
    }

    /** The app's versionName. */
    public static String getGameVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceOS() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** Number of calendar days (local time) from the day of {@code from} to the day of {@code to}. */
    public static int getDataGapCount(long from, long to) {
        // Both instants are mapped to local day numbers first, so the result counts midnights
        // crossed, not 24-hour spans. For example, with a +1h offset, 22:30 UTC on one day and
        // 23:30 UTC on the same day become local 23:30 and 00:30, which gives a gap of 1.
        return (int) (localDay(to) - localDay(from));
    }

    private static long localDay(long time) {
        // The zone offset is taken at the given instant, so daylight saving is respected. floorDiv
        // keeps times before 1970 on the correct earlier day.
        return Math.floorDiv(time + TimeZone.getDefault().getOffset(time), 86400000L);
    }

    /** The server address stored under {@code key} in the app's manifest meta-data ("" if none). */
    public static String getConfigUrl(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData == null ? null : metaData.getString(key);
            // A missing key, a value that is not a string, or a missing meta-data bundle all yield
            // "".
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserId() {
        return LocalDataManger.getInstance().getUserId();
    }

    public static String getUserId(Context context) {
        return getUserId();
    }

    public static void setUserId(Context context, String userId) {
        LocalDataManger.getInstance().setUserId(userId);
        // The new id is saved immediately, not batched.
        LocalDataManger.getInstance().saveLocalConfig(context);
    }

    public static float double2float(double value) {
        return (float) value;
    }

    /** Class name of the app's launcher activity, or "" when it has none. */
    public static String getLaunchClassName(Application application) {
        // getLaunchIntentForPackage returns null when the app has no launcher activity, which
        // leads to "".
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        ComponentName component = intent == null ? null : intent.getComponent();
        return component == null ? "" : component.getClassName();
    }

    /** Whether the calling process is the one named {@code processName}. */
    public static boolean inProcess(Context context, String processName) {
        String current = null;
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the process name comes straight from Application. Older versions search
            // the running processes for this pid.
            current = Application.getProcessName();
        } else {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        current = info.processName;
                    }
                }
            }
        }
        // When the process name cannot be determined, the check passes (true), so code guarded by
        // it still runs.
        return current == null || current.equals(processName);
    }

    /** The stored device id; the first call makes one (ANDROID_ID, else a random UUID) and saves it. */
    public static String getDeviceId(Context context) {
        LocalDataManger data = LocalDataManger.getInstance();
        if (TextUtils.isEmpty(data.getDeviceId())) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An empty ANDROID_ID falls back to a random UUID. Saving it keeps the same id on
            // later calls and restarts.
            data.setDeviceId(TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id);
            data.saveLocalConfig(context);
        }
        return data.getDeviceId();
    }
}
