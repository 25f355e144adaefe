/*
 * Starts the ad SDK, builds one splash open ad and keeps it loading. isReady and show both call
 * loadAd when no ad is ready, so polling either one keeps asking for a load.
 */
package com.plugin.open;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.facebook.internal.AdSdkStarter;
import com.facebook.internal.SplashOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdManager {

    public static final OpenAdManager INSTANCE = new OpenAdManager();
    /**
     * Stays null until init runs. Until then isReady returns false and show does nothing, because
     * loadAd skips a null ad.
     */
    public static SplashOpenAd ad;

    public static final void init(Context context, OpenAdConfig openAdConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openAdConfig, "config");
        AdSdkStarter.start(context, openAdConfig.getAppId(), openAdConfig.getAppKey());
        // The asset path is passed to ATSDK only when it is set and not empty.
        if (!(openAdConfig.getLocalStrategy() == null || openAdConfig.getLocalStrategy().length() == 0)) {
            ATSDK.setLocalStrategyAssetPath(context, openAdConfig.getLocalStrategy());
        }
        SplashOpenAd openAd = new SplashOpenAd(context, openAdConfig.getSlotId());
        ad = openAd;
        INSTANCE.loadAd();
    }

    public static final boolean isReady() {
        SplashOpenAd openAd = ad;
        boolean ready = openAd != null ? openAd.isReady() : false;
        if (!ready) {
            INSTANCE.loadAd();
        }
        return ready;
    }

    public static final void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (ad == null || !ad.isReady()) {
            INSTANCE.loadAd();
        } else {
            ad.open(activity);
        }
    }

    public final void loadAd() {
        if (ad != null) {
            ad.load();
        }
    }
}
