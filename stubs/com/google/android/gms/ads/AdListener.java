// Stand-in for Google Mobile Ads' AdListener (no served play-services-ads version has this API; ad SDKs are not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
