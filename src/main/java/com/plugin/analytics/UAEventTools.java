package com.plugin.analytics;

import org.json.JSONObject;

/**
 * User-acquisition events: custom valued events, completed tasks and the per-minute online tick.
 * They go out through AnalyticsControl, which drops them until analytics is active.
 */
public class UAEventTools {
    private static final UAEventTools instance = new UAEventTools();

    public static UAEventTools getInstance() {
        return instance;
    }

    /**
     * The value goes under "sdk_value"; customEvent("x", 3) sends {"sdk_value":3}.
     */
    public void customEvent(String name, long value) {
        send(name, "sdk_value", value);
    }

    /** A finished task such as "series_finish", "watch", "unlock_coin" or "unlock_ad". */
    public void taskCompleted(String task) {
        send("sdk_task_completed", "sdk_task", task);
    }

    /** Sent once per full minute of foreground time, with the accumulated online minutes. */
    public void onLinePlay() {
        send("sdk_online_play", "sdk_online_time", AnalyticsControl.getOnlineTime());
    }

    /**
     * Each event carries one key in a JSON object, sent as its string, e.g. {"sdk_task":"watch"}.
     * Any error is printed and dropped, never thrown to the caller.
     */
    private void send(String eventName, String key, Object value) {
        try {
            JSONObject ext = new JSONObject();
            ext.put(key, value);
            AnalyticsControl.sendEvent(eventName, ext.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
