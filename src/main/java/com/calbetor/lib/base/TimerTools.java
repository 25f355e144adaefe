package com.calbetor.lib.base;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One-second ticker; each tick hands the running tick count to the listener as a string.
 * Only the first call starts the timer, later calls are ignored.
 */
public class TimerTools {
    private static Timer timer;
    private static long ticks = 0;

    public static synchronized void startTimer(final OnCallBackListener listener) {
        if (timer != null || listener == null) {
            return;
        }
        // The daemon thread does not keep the process alive. The first tick comes after one
        // second, and the count starts at 1.
        timer = new Timer("sdk-timer", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                ticks++;
                listener.onCallBack(String.valueOf(ticks));
            }
        }, 1000, 1000);
    }
}
