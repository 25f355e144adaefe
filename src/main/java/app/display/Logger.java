package app.display;

import android.util.Log;

/**
 * Static logger that writes only while enabled. Caller details are stored in shared static fields
 * that each call overwrites.
 */
public class Logger {
    public static boolean enabled;

    public static String fileName;

    public static String methodName;

    public static int lineNumber;

    /**
     * e.g. "onCreate:  (MainActivity.java:42)  msg".
     */
    public static String formatMessage(String msg) {
        return methodName + ":  " + "(" + fileName + ":" + lineNumber + ")" + "  " + msg;
    }

    public static void logDebug(String msg) {
        if (!isEnabled()) {
            return;
        }
        // Frame 0 of the new Throwable is this method, so frame 1 is its caller. The caller's file
        // name becomes the log tag.
        captureCaller(new Throwable().getStackTrace());

        Log.d(fileName, formatMessage(msg));

    }

    public static void logError(String msg) {
        if (!isEnabled()) {
            return;
        }
        captureCaller(new Throwable().getStackTrace());

        Log.e(fileName, formatMessage(msg));

    }

    /**
     * Element 1 must be the frame to report; an array shorter than two throws.
     */
    public static void captureCaller(StackTraceElement[] stacks) {
        fileName = stacks[1].getFileName();
        methodName = stacks[1].getMethodName();
        lineNumber = stacks[1].getLineNumber();
    }

    public static void logInfo(String msg) {
        if (!isEnabled()) {
            return;
        }
        captureCaller(new Throwable().getStackTrace());

        Log.i(fileName, formatMessage(msg));

    }


    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void logWarn(String msg) {
        if (!isEnabled()) {
            return;
        }
        captureCaller(new Throwable().getStackTrace());

        Log.w(fileName, formatMessage(msg));
    }
}
