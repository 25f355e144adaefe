/*
 * Writes Android log lines tagged with the calling file and prefixed by the caller's method and
 * line. All output is gated by one static enabled flag, which is false until setEnabled(true).
 * Each entry point captures a stack trace, and captureCaller stores the caller's file, method and
 * line in static fields. formatMessage then reads those fields to build the text, so capture must
 * run before formatting.
 */
package app.display;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public static boolean enabled;

    /**
     * Caller details are shared static state, overwritten by every logging call.
     */
    public static String fileName;

    public static String methodName;

    public static int lineNumber;

    public static String formatMessage(String msg) {
        return methodName + ":  " + "(" + fileName + ":" + lineNumber + ")" + "  " + msg;
    }

    public static void logDebug(String msg) {
        if (!isEnabled()) {
            return;
        }
        // Frame 0 of the new trace is this method, so captureCaller's frame 1 is the code that
        // called logDebug.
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
     * Expects at least two frames; a shorter array throws ArrayIndexOutOfBoundsException.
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

    public static void log(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void debug(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void info(String msg) {
        print(Log.INFO, msg);
    }

    public static void warn(String msg) {
        print(Log.WARN, msg);
    }

    public static void error(String msg) {
        print(Log.ERROR, msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, msg);
    }

    /**
     * Frame 0 is this method and frame 1 the short-named method above, so the reported caller is
     * frame 2.
     */
    private static void print(int priority, String msg) {
        if (!isEnabled()) {
            return;
        }
        StackTraceElement[] stacks = new Throwable().getStackTrace();
        captureCaller(Arrays.copyOfRange(stacks, 1, stacks.length));
        Log.println(priority, fileName, formatMessage(msg));
    }
}
