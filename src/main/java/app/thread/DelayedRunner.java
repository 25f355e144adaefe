package app.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, now or after a delay; callable from any thread.
 */
public final class DelayedRunner {
    /**
     * Bound to the main looper, so tasks run on the main thread, in post order, whichever thread
     * posts them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedRunner() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Same as post: the task is always queued, never run inline, even when called on the main
     * thread.
     */
    public static void run(Runnable task) {
        post(task);
    }

    public static void postOnMain(Runnable task) {
        post(task);
    }

    /**
     * The delay is counted in uptime, so time the device spends in deep sleep does not count.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
