/*
 * Initialises the ad SDK with the app id and key, passing the application context instead of the
 * caller's context.
 */
package com.facebook.internal;

import android.content.Context;

import com.anythink.core.api.ATSDK;

/**
 * Starts the TopOn ad SDK with the app's id and key.
 */
public class AdSdkStarter {
    public static void start(Context context, String appId, String appKey) {
        ATSDK.init(context.getApplicationContext(), appId, appKey);
    }
}
