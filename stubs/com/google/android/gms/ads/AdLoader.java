// Stand-in for Google Mobile Ads' AdLoader (no served play-services-ads version has this API; ad SDKs are not rebuilt here): a request loads one empty native ad (it shows nothing real) on the
// main thread's next turn and hands it to the OnNativeAdLoadedListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        nativeAdLoadedListener = builder.nativeAdLoadedListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (nativeAdLoadedListener != null) nativeAdLoadedListener.onNativeAdLoaded(new NativeAd());
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        /**
         * The listener is dropped, so its callbacks never fire; the real loader calls them.
         */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
