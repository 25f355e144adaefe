// Stand-in for Facebook Audience Network's NativeAd (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Ignores view here, unlike Audience Network, which registers it for clicks.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView) {
        registerClicks(mediaView, adIconView);
    }
}
