// Stand-in for TopOn's ATRewardVideoAd (com.anythink, not served on Maven Central): the ad loads on the main
// thread's next turn; shown, it reports play start, "plays" nothing real for PLAY_MS of main-thread time, then
// reports play end, the reward and its closing, and must be loaded again.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {
    static final long PLAY_MS = 8000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, String scenario) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo();
        handler.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        });
        handler.postDelayed(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }, PLAY_MS);
    }
}
