/*
 * Static pass-throughs to a Guava ListeningScheduledExecutorService; each returns the executor's
 * future as a raw ScheduledFuture.
 */
package app.scheduling;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutors {

    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService executor, Runnable command, long delay, TimeUnit unit) {
        return executor.schedule(command, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executor, Callable callable, long delay, TimeUnit unit) {
        return executor.schedule(callable, delay, unit);
    }

    /**
     * The period runs from the start of one run to the start of the next. Runs never overlap, so a
     * run longer than the period delays the next one.
     */
    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, long period, TimeUnit unit) {
        return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    /**
     * The delay counts from the end of one run to the start of the next.
     */
    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService executor, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
