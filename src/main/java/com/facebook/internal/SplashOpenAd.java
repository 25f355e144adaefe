/*
 * Wraps one splash placement. open() only starts OpenAdActivity, which calls show() on
 * OpenAdManager.ad with its own container. show() records that screen so the dismiss listener can
 * finish it. On dismissal the screen is finished, the reference is cleared and a new ad is loaded,
 * so the next open finds one without the caller reloading. The constructor does not load, so the
 * first load() call is up to the caller.
 */
package com.facebook.internal;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.plugin.open.OpenAdActivity;

import android.content.Context;

/**
 * The app-open (splash) ad of one TopOn placement: load() loads, isReady() tells if one is ready,
 * open(Activity) shows it on its own screen (OpenAdActivity) over the activity, which resumes when
 * the ad is dismissed; the next ad is then loaded.
 */
public class SplashOpenAd {
    private final ATSplashAd splashAd;
    private Activity adScreen;

    public SplashOpenAd(Context context, String slotId) {
        splashAd = new ATSplashAd(context.getApplicationContext(), slotId, new ATSplashAdListener() {
            @Override
            public void onAdShow(ATAdInfo info) {
            }

            @Override
            public void onAdDismiss(ATAdInfo info) {
                if (adScreen != null) {
                    adScreen.finish();
                    adScreen = null;
                }
                load();
            }
        });
    }

    public boolean isReady() {
        return splashAd.isAdReady();
    }

    public void open(Activity activity) {
        OpenAdActivity.start(activity);
    }

    /** Shows the ad in the container of its own screen, which closes with the ad. */
    public void show(Activity screen, ViewGroup container) {
        adScreen = screen;
        splashAd.show(screen, container);
    }

    public void load() {
        splashAd.loadAd();
    }
}
