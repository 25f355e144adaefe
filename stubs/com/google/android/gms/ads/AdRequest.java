// Stand-in for Google Mobile Ads' AdRequest (no served play-services-ads version has this API; ad SDKs are not rebuilt here).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
