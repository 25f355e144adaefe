// Stand-in for the IMA SDK's ContentProgressProvider (ad SDKs are not rebuilt here; see AdsManager): tells where the content is; the stand-in has no mid-roll to place.
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
}
