// Stand-in for the IMA SDK's AdsManager (ad SDKs are not rebuilt here; see AdsManager). It manages one ad that shows nothing real: init() reports LOADED;
// start() asks the content to pause and "plays" the ad for AD_DURATION_MS of main-thread time (pause/resume
// stop and restart its clock), then reports COMPLETED, asks the content to resume and reports ALL_ADS_COMPLETED.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

public class AdsManager {
    static final long AD_DURATION_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AdEvent.AdEventListener> eventListeners = new ArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private boolean started;
    private boolean playing;
    private boolean destroyed;
    private long playedMs;
    private long playingSince;
    private final Runnable complete = this::complete;

    AdsManager() {
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    private void fire(AdEvent.AdEventType type) {
        if (destroyed) return;
        AdEvent event = new AdEvent(type);
        for (AdEvent.AdEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onAdEvent(event);
        }
    }

    public void init(AdsRenderingSettings settings) {
        handler.post(() -> fire(AdEvent.AdEventType.LOADED));
    }

    public void start() {
        if (started || destroyed) return;
        started = true;
        fire(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED);
        fire(AdEvent.AdEventType.STARTED);
        play();
    }

    private void play() {
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(complete, AD_DURATION_MS - playedMs);
    }

    public void pause() {
        if (!playing) return;
        handler.removeCallbacks(complete);
        playedMs += SystemClock.uptimeMillis() - playingSince;
        playing = false;
        fire(AdEvent.AdEventType.PAUSED);
    }

    public void resume() {
        if (!started || playing || destroyed || playedMs >= AD_DURATION_MS) return;
        play();
        fire(AdEvent.AdEventType.RESUMED);
    }

    private void complete() {
        playedMs = AD_DURATION_MS;
        playing = false;
        fire(AdEvent.AdEventType.COMPLETED);
        fire(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED);
        fire(AdEvent.AdEventType.ALL_ADS_COMPLETED);
    }

    public VideoProgressUpdate getAdProgress() {
        long position = playedMs + (playing ? SystemClock.uptimeMillis() - playingSince : 0);
        return new VideoProgressUpdate(Math.min(position, AD_DURATION_MS), AD_DURATION_MS);
    }

    public void destroy() {
        handler.removeCallbacks(complete);
        playing = false;
        destroyed = true;
    }
}
