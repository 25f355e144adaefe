/*
 * Measures foreground running time by adding up wall-clock gaps on a background Timer thread that
 * ticks every 10 ms. start records the reference instant and schedules the tick. pause and resume
 * only flip the state, so ticks keep moving the reference instant forward but add nothing while
 * paused. stop cancels the ticks, adds the last partial gap and freezes the total, which
 * getElapsedTime reads. getInstance and the constructor share one static instance.
 */
package com.briroto.drama.ireel.tv.utils;

import java.util.Timer;
import java.util.TimerTask;

import app.display.Logger;

/**
 * 前台计时器
 */
public class ForegroundTimer {

    // 创建一个Timer对象
    private Timer timer;
    // 记录程序开始运行的时间
    private long startTime;
    // 记录程序已经运行的时间
    private long elapsedTime;

    private TimerState state;

    private static ForegroundTimer instance = null;

    public ForegroundTimer() {
        timer = new Timer();
        // Every construction replaces the shared instance, so getInstance returns the most
        // recently built timer, not only a lazily created one.
        instance = this;
    }

    public static synchronized ForegroundTimer getInstance() {
        if (instance == null) {
            instance = new ForegroundTimer();
        }
        return instance;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void pause() {
        Logger.e("ForegroundTimer pause");
        state = TimerState.Pause;
    }

    public void resume() {
        Logger.e("ForegroundTimer resume");
        state = TimerState.Running;
    }

    public void start() {
        Logger.e("ForegroundTimer start");
        // 记录程序开始运行的时间
        startTime = System.currentTimeMillis();
        // 创建一个TimerTask对象
        TimerTask task = new TimerTask() {
            // 重写run方法
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                // Example: a tick at 1,000 ms with startTime 990 gives occurs 10. That is added
                // only when Running, but startTime moves to 1,000 either way, so paused spans are
                // dropped.
                long occurs = (currentTime - startTime);
                if (state == TimerState.Running) {
                    elapsedTime += occurs;
                }
                startTime = currentTime;
            }
        };
        // 使用Timer调度任务，每隔10毫秒执行一次
        timer.scheduleAtFixedRate(task, 0, 10);

        state = TimerState.Running;
    }

    public void stop() {
        Logger.e("ForegroundTimer stop");
        // A cancelled Timer accepts no new tasks, so a fresh Timer is prepared for a later start.
        timer.cancel();
        timer = new Timer();
        long currentTime = System.currentTimeMillis();
        // This adds the time since the last tick only if the timer is still Running, so a stop
        // that follows a pause adds nothing.
        long occurs = (currentTime - startTime);
        if (state == TimerState.Running) {
            elapsedTime += occurs;
        }
        state = TimerState.Stop;
    }

    public enum TimerState {

        Stop(0),

        Running(1),

        Pause(2);

        /**
         * getValue maps Stop, Running and Pause to 0, 1 and 2.
         */
        private int value;

        public int getValue() {
            return value;
        }

        TimerState(int value) {
            this.value = value;
        }
    }
}
