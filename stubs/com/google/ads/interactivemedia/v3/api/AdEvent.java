// Stand-in for the IMA SDK's AdEvent (ad SDKs are not rebuilt here; see AdsManager).
package com.google.ads.interactivemedia.v3.api;

public class AdEvent {
    private final AdEventType type;

    AdEvent(AdEventType type) {
        this.type = type;
    }

    public enum AdEventType {
        AD_BREAK_ENDED, AD_BREAK_FETCH_ERROR, AD_BREAK_READY, AD_BREAK_STARTED, ALL_ADS_COMPLETED,
        AD_PERIOD_STARTED, AD_PERIOD_ENDED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, CLICKED,
        COMPLETED, FIRST_QUARTILE, LOADED, PAUSED, RESUMED, STARTED, THIRD_QUARTILE, TAPPED, MIDPOINT,
        AD_PROGRESS
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    public AdEventType getType() {
        return type;
    }
}
