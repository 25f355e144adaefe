/*
 * Screen that hosts the open ad: its content is an empty FrameLayout, which is handed to
 * OpenAdManager.ad.show().
 */
package com.plugin.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The open ad's own screen: it covers the screen that showed the ad and holds the ad's container;
 * the ad closes it when dismissed, so the screen below resumes.
 */
public final class OpenAdActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OpenAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // With no ad, or an ad that is not ready, the screen finishes at once, so the screen below
        // resumes without an ad.
        if (OpenAdManager.ad == null || !OpenAdManager.ad.isReady()) {
            finish();
            return;
        }
        OpenAdManager.ad.show(this, container);
    }
}
