// Stand-in for Facebook Audience Network's NativeAdsManager: loads the requested number of stand-in NativeAds on the
// main thread's next turn and hands them out in turn.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Audience Network, which fetches ads and may call onAdError, this stub never fails:
 * loadAds builds adCount ads already marked loaded and calls onAdsLoaded on the main thread.
 */
public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int adCount;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;
    private boolean loaded;

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    public NativeAdsManager(Context context, String placementId, int adCount) {
        this.context = context;
        this.placementId = placementId;
        this.adCount = adCount;
    }

    public void disableAutoRefresh() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.clear();
            next = 0;
            for (int i = 0; i < adCount; i++) {
                NativeAd ad = new NativeAd(context, placementId);
                ad.loaded = true;
                ads.add(ad);
            }
            loaded = true;
            if (listener != null) listener.onAdsLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        NativeAd ad = ads.get(next % ads.size());
        next++;
        return ad;
    }
}
