// Stand-in for the IMA SDK's VideoAdPlayer (ad SDKs are not rebuilt here; see AdsManager): the player an ad would play on; the stand-in ad plays on none.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
}
