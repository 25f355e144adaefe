// Stand-in for the IMA SDK's AdsRenderingSettings (ad SDKs are not rebuilt here; see AdsManager).
package com.google.ads.interactivemedia.v3.api;

public class AdsRenderingSettings {
    double playAdsAfterTime = -1;

    public void setPlayAdsAfterTime(double time) {
        playAdsAfterTime = time;
    }
}
