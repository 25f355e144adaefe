package com.calbetor.lib.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executor for the SDK's blocking work (advertising id lookup, config saves).
 */
public class ThreadPool {
    /**
     * A cached pool reuses idle threads and otherwise starts a new one, so the thread count grows
     * with the number of tasks running at once.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void addTask(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }
}
