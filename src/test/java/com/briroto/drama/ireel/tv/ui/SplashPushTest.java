package com.briroto.drama.ireel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.AppContext;

/** J1: a push notification opens the splash with its extras; the splash routes it to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashPushTest {

    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /** A push launch is a new process: no main screen yet, not back from the background. */
    @Before
    public void coldProcess() {
        AppContext.resumedFromBackground = false;
        AppContext.mainReady = false;
        AppContext.launchState = 0;
    }

    /** Cold start from a push: the splash runs, then the main screen it opens is started. */
    private static MainActivity launchFromPush(String type) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("type", type).putExtra("push_id", "p1");
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static int currentTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        return pager == null ? -1 : pager.getCurrentItem();
    }

    @Test
    public void taskPushOpensTheRewardsTab() throws Exception {
        MainActivity main = launchFromPush("TASK");
        LocalServerTestSupport.runUntil(() -> currentTab(main) == 2);
    }
}
