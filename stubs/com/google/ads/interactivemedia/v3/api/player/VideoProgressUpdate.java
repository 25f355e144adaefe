// Stand-in for the IMA SDK's VideoProgressUpdate (ad SDKs are not rebuilt here; see AdsManager).
package com.google.ads.interactivemedia.v3.api.player;

public class VideoProgressUpdate {
    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }
}
