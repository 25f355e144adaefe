// Stand-in for Facebook Audience Network's NativeAdBase: a native ad that loads on the main thread's next turn with empty
// texts (it shows nothing real), reports its impression when its views are registered and a click on them.
// The builder's build_2/withBid_2 are the names the app's obfuscated build calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    final String placementId;
    NativeAdListener listener;
    boolean loaded;
    boolean destroyed;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public interface NativeLoadAdConfig {
    }

    public class NativeAdLoadConfigBuilder implements NativeLoadAdConfig {
        String bid;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeAdLoadConfigBuilder withBid_2(String bidPayload) {
            bid = bidPayload;
            return this;
        }

        public NativeLoadAdConfig build_2() {
            return this;
        }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * The config and its bid are ignored and the load never fails here, unlike the Audience
     * Network SDK, which requests an ad and can report onError.
     */
    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            loaded = true;
            if (listener != null) {
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            }
        });
    }

    public void setAdListener(NativeAdListener adListener) {
        listener = adListener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public String getAdHeadline() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    void registerClicks(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked(this);
                });
            }
        }
        if (listener != null) listener.onLoggingImpression(this);
    }
}
