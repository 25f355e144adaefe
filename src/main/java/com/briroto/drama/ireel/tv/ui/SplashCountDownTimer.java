/*
 * Drives the splash progress bar on a 50 ms tick and decides on each tick whether to wait for an
 * open ad or route the intent at once. When the full time passes without an ad, onFinish stops the
 * countdown and routes the current intent.
 */
package com.briroto.drama.ireel.tv.ui;

import android.os.CountDownTimer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.databinding.ActivitySplashBinding;

import app.display.Logger;

public final class SplashCountDownTimer extends CountDownTimer {
    public final long totalMillis;
    public final SplashActivity activity;
    public final boolean showColdAd;
    public final boolean showHotAd;

    public SplashCountDownTimer(long millisInFuture, SplashActivity splashActivity, boolean coldAd, boolean hotAd) {
        super(millisInFuture, 50L);
        this.totalMillis = millisInFuture;
        this.activity = splashActivity;
        this.showColdAd = coldAd;
        this.showHotAd = hotAd;
    }

    @Override
    public void onFinish() {
        this.activity.cancelCountDown();
        SplashActivity splashActivity = this.activity;
        splashActivity.handlerIntent(splashActivity.currentIntent);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.log("init time= " + millisUntilFinished);
        // Integer percent of time elapsed. For example, a total of 3000 with 2400 remaining gives
        // 600*100/3000 = 20.
        int i = (int) (((this.totalMillis - millisUntilFinished) * 100) / this.totalMillis);
        ActivitySplashBinding textBinding = SplashActivity.bindingOf(this.activity);
        TextView progressText = textBinding != null ? textBinding.loadingProgressText : null;
        if (progressText != null) {
            progressText.setText(i + "%");
        }
        ActivitySplashBinding progressBinding = SplashActivity.bindingOf(this.activity);
        SeekBar seekBar = progressBinding != null ? progressBinding.loadingProgress : null;
        if (seekBar != null) {
            seekBar.setProgress(i);
        }
        // A cold start with the cold ad enabled checks for the ad on every tick. A cold start
        // without it, or a hot start without the hot ad, routes on the first tick. A hot start
        // with the ad checks only once progress passes 15: a total of 2000 with 1680 remaining
        // gives 16.
        if (!this.activity.hotStart && this.showColdAd) {
            this.activity.checkShowOpenAd();
        } else if (!this.activity.hotStart || !this.showHotAd) {
            this.activity.cancelCountDown();
            SplashActivity splashActivity = this.activity;
            splashActivity.handlerIntent(splashActivity.currentIntent);
        } else if (i > 15) {
            this.activity.checkShowOpenAd();
        }
    }
}
