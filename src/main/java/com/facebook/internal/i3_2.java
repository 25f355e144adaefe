package com.facebook.internal;

import android.content.Context;

import com.anythink.core.api.ATSDK;

/**
 * Starts the TopOn ad SDK with the app's id and key.
 */
public class i3_2 {
    public static void a(Context context, String appId, String appKey) {
        // The application context is passed, so the SDK is never handed a short-lived activity.
        ATSDK.init(context.getApplicationContext(), appId, appKey);
    }
}
