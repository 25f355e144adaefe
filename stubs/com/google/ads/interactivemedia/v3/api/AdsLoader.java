// Stand-in for the IMA SDK's AdsLoader (ad SDKs are not rebuilt here; see AdsManager): each request is answered, on the main thread's next turn, with an
// AdsManager for one stand-in ad, shown in the loader's display container.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdsLoader {
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final AdDisplayContainer container;
    private boolean released;

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    AdsLoader(AdDisplayContainer container) {
        this.container = container;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    /**
     * The ad tag URL goes unread, unlike in the real loader, which fetches from it.
     */
    public void requestAds(AdsRequest request) {
        released = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) return;
            AdsManagerLoadedEvent event = new AdsManagerLoadedEvent(new AdsManager(container));
            for (AdsLoadedListener listener : new ArrayList<>(loadedListeners)) {
                listener.onAdsManagerLoaded(event);
            }
        });
    }

    public void release() {
        released = true;
    }
}
