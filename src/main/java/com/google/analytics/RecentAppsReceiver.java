/*
 * When a broadcast's "reason" extra is "recentapps", copies AnalyticsControl's online count and
 * total online time into LocalDataManger and saves the local config.
 */
package com.google.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.plugin.analytics.AnalyticsControl;
import com.calbetor.lib.base.LocalDataManger;

public class RecentAppsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        if (reason != null && reason.equals("recentapps")) {
            // Nothing is saved while no activity is counted as resumed.
            if (AnalyticsControl.resumeActivityCount == 0) return;
            LocalDataManger.getInstance().setOnLineCount(AnalyticsControl.onLineCount);
            LocalDataManger.getInstance().setOnLineAllTime(AnalyticsControl.onLineAllTime);
            LocalDataManger.getInstance().saveLocalConfig(context);
        }
    }
}
