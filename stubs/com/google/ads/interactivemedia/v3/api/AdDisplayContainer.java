// Stand-in for the IMA SDK's AdDisplayContainer (ad SDKs are not rebuilt here; see AdsManager): where an ad would be drawn.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class AdDisplayContainer {
    final ViewGroup adContainer;
    final VideoAdPlayer player;

    AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
        this.adContainer = adContainer;
        this.player = player;
    }
}
