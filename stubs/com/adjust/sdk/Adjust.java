// Stand-in for Adjust (v4 API; see AdjustConfig). No Adjust server is reachable: nothing is sent, no adid or
// attribution ever arrives (getAdid() answers ""), and what the app hands over is recorded here.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static final List<AdjustThirdPartySharing> thirdPartySharings = new ArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static String getAdid() {
        return "";
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static synchronized void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        thirdPartySharings.add(sharing);
    }
}
