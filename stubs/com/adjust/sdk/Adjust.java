// Stand-in for Adjust (v4 API; see AdjustConfig). No Adjust server is reachable: nothing is sent, no adid
// arrives (getAdid() answers ""), and what the app hands over is recorded here. Once started, it delivers
// one attribution on the main thread to the registered listener, as a fresh install without a campaign
// gets it: organic.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static final List<AdjustThirdPartySharing> thirdPartySharings = new ArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        OnAttributionChangedListener listener = adjustConfig.attributionChangedListener;
        if (listener == null) return;
        AdjustAttribution organic = new AdjustAttribution();
        organic.trackerName = "Organic";
        organic.network = "Organic";
        organic.campaign = "";
        organic.adgroup = "";
        organic.creative = "";
        organic.adid = getAdid();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(organic));
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static String getAdid() {
        // Answers "" at once; Adjust answers null until its server has assigned an adid.
        return "";
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static synchronized void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        thirdPartySharings.add(sharing);
    }
}
