/*
 * Carries the app id, app key, slot id and an optional local strategy path that OpenAdManager.init
 * uses to start the ad SDK and build the splash ad.
 */
package com.plugin.open;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdConfig {

    private String appId = "";

    private String appKey = "";

    /**
     * The only nullable field: it starts null, its setter accepts null, and init skips it when it
     * is null or empty.
     */
    private String localStrategy;

    private String slotId = "";

    public final String getAppId() {
        return appId;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getLocalStrategy() {
        return localStrategy;
    }

    public final String getSlotId() {
        return slotId;
    }

    public final void setAppId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        appId = str;
    }

    public final void setAppKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        appKey = str;
    }

    public final void setLocalStrategy(String str) {
        localStrategy = str;
    }

    public final void setSlotId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        slotId = str;
    }
}
