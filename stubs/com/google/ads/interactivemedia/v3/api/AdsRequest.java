// Stand-in for the IMA SDK's AdsRequest (ad SDKs are not rebuilt here; see AdsManager).
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public class AdsRequest {
    String adTagUrl;
    ContentProgressProvider contentProgressProvider;

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public void setContentProgressProvider(ContentProgressProvider provider) {
        contentProgressProvider = provider;
    }
}
