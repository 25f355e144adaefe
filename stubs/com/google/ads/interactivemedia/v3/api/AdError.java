// Stand-in for the IMA SDK's AdError (ad SDKs are not rebuilt here; see AdsManager): only reached through AdErrorEvent, which the stand-in never raises.
package com.google.ads.interactivemedia.v3.api;

public class AdError {
    private String message;

    public String getMessage() {
        return message;
    }
}
