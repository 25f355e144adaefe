// Stand-in for the IMA SDK's AdsManager (ad SDKs are not rebuilt here; see AdsManager). It manages one ad that shows nothing real: init() reports LOADED;
// start() asks the content to pause, puts a plain view in the display container and "plays" the ad for AD_DURATION_MS
// of main-thread time (pause/resume stop and restart its clock), then takes the view away, reports COMPLETED, asks the
// content to resume and reports ALL_ADS_COMPLETED.
package com.google.ads.interactivemedia.v3.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

public class AdsManager {
    static final long AD_DURATION_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdDisplayContainer container;
    private View adView;
    private final List<AdEvent.AdEventListener> eventListeners = new ArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private boolean started;
    private boolean playing;
    private boolean destroyed;
    private long playedMs;
    private long playingSince;
    private final Runnable complete = this::complete;

    AdsManager(AdDisplayContainer container) {
        this.container = container;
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
        // The settings are ignored here, so setPlayAdsAfterTime has no effect in this stub.
        handler.post(() -> fire(AdEvent.AdEventType.LOADED));
    }

    public void start() {
        if (started || destroyed) return;
        started = true;
        fire(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED);
        // Where the IMA SDK would play the ad's video through the container's player, this stub
        // adds a plain grey TextView reading Ad that fills the container.
        TextView view = new TextView(container.adContainer.getContext());
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        container.adContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView = view;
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

    private void removeView() {
        if (adView != null) container.adContainer.removeView(adView);
        adView = null;
    }

    private void complete() {
        playedMs = AD_DURATION_MS;
        playing = false;
        removeView();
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
        removeView();
        playing = false;
        destroyed = true;
    }
}
