// Stand-in for the IMA SDK's ImaSdkSettings (ad SDKs are not rebuilt here; see AdsManager).
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    String language;
    boolean autoPlayAdBreaks = true;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
        this.autoPlayAdBreaks = autoPlayAdBreaks;
    }
}
