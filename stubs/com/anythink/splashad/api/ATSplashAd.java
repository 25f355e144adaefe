// Stand-in for TopOn's ATSplashAd (com.anythink, not served on Maven Central): the ad loads on the main
// thread's next turn; shown, it puts a plain view in the given container and reports it shown, and after
// SHOW_MS of main-thread time takes the view away and reports it dismissed. It is used up once shown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    static final long SHOW_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> ready = true);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ATAdInfo info = new ATAdInfo();
        if (listener != null) listener.onAdShow(info);
        handler.postDelayed(() -> {
            container.removeView(view);
            if (listener != null) listener.onAdDismiss(info);
        }, SHOW_MS);
    }
}
