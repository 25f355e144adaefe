package com.facebook.internal;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashAd;

import android.content.Context;

/**
 * The app-open (splash) ad of one TopOn placement: b() loads, a() tells if one is ready,
 * a(Activity) shows it over the activity's content.
 */
public class j3_2 {
    private final ATSplashAd splashAd;

    public j3_2(Context context, String slotId) {
        splashAd = new ATSplashAd(context.getApplicationContext(), slotId, null);
    }

    public boolean a() {
        return splashAd.isAdReady();
    }

    public void a(Activity activity) {
        ViewGroup container = activity.findViewById(android.R.id.content);
        splashAd.show(activity, container);
    }

    public void b() {
        splashAd.loadAd();
    }
}
