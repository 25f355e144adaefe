// Stand-in for the VOD playerkit's L (com.bytedance.playerkit: vendored source of a native video SDK, not served): logging with the caller's class as tag.
package com.bytedance.playerkit.utils;

import android.util.Log;

import java.util.Arrays;

public class L {
    private static String tag(Object o) {
        return o == null ? "playerkit" : o.getClass().getSimpleName();
    }

    public static void d(Object o, String method, Object... messages) {
        Log.d(tag(o), method + " " + Arrays.toString(messages));
    }

    public static void e(Object o, String method, Object... messages) {
        Log.e(tag(o), method + " " + Arrays.toString(messages));
    }
}
