/*
 * Starts the picker screen and turns the year and month it returns into whole years of age for the
 * caller. The picker answers through a static callback field that is set just before the screen
 * starts, so only the latest open() call gets an answer. An empty year or "0" counts as skipped
 * and reports age "0" with "cancel".
 */
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evreNix.view.widget.wheeelview.ChildMessageActivity;

import java.util.Calendar;

/**
 * Opens the age-gate picker and turns the chosen year and month into an age for the policy.
 */
public class AgeGate {
    public static void open(Activity activity, final AgeCallback callback) {
        ChildMessageActivity.callback = new YearMonthCallback() {
            @Override
            public void callBack(String year, String month) {
                if (callback != null) {
                    boolean skipped = "0".equals(year) || TextUtils.isEmpty(year);
                    callback.callBack(skipped ? "0" : String.valueOf(age(year, month)), skipped ? "cancel" : "confirm");
                }
            }
        };
        activity.startActivity(new Intent(activity, ChildMessageActivity.class));
    }

    /** Full years since the given year and month, e.g. born 2000-07 is 24 in 2025-03. */
    static int age(String year, String month) {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(year.trim());
        // Calendar.MONTH counts from 0, hence the +1. A birth month later than the current month
        // means this year's birthday has not come yet.
        if (now.get(Calendar.MONTH) + 1 < Integer.parseInt(month.trim())) {
            age--;
        }
        return Math.max(age, 0);
    }
}
