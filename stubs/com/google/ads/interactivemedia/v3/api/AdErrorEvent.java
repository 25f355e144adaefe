// Stand-in for the IMA SDK's AdErrorEvent (ad SDKs are not rebuilt here; see AdsManager): the stand-in ads never fail, so none is ever made.
package com.google.ads.interactivemedia.v3.api;

public class AdErrorEvent {
    private AdError error;

    public interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }

    public AdError getError() {
        return error;
    }
}
