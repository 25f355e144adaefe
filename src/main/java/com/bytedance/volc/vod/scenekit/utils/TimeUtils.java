package com.bytedance.volc.vod.scenekit.utils;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Countdown text and the one shared ad-refresh countdown of the unlock panel.
 */
public class TimeUtils {
    private static CountDownTimer countDownTimer;

    /** "HH:MM:SS" of a time span in ms, e.g. 3723000 gives "01:02:03". */
    public static String time2String(long millis) {
        // Negative spans count as zero and partial seconds are dropped, so 1999 ms gives one
        // second.
        long seconds = Math.max(millis, 0) / 1000;
        // The hours are not wrapped: %02d is only a minimum width, so 100 hours gives "100:00:00".
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** "MM:SS" of a time span in ms, or "HH:MM:SS" from one hour on. */
    public static String timeToString(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        if (seconds >= 3600) {
            return time2String(millis);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Starts a once-a-second countdown of {@code millisInFuture}, replacing a running one. */
    public static void initCountDownTimer(long millisInFuture, final OnCountDownTimerListener listener) {
        // Only one countdown exists at a time, so the running one is cancelled before the new one
        // starts.
        stopCountDownTimer();
        // CountDownTimer needs a thread with a Looper (normally the main thread), and its ticks
        // and finish run on that thread.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // This is cleared before the listener runs, so a listener that starts a new
                // countdown from onFinish keeps it.
                countDownTimer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    public static void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface OnCountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
