/*
 * Robolectric tests that cold-start the splash screen with push extras or a view link, then check
 * which tab the main screen lands on. Each test captures the main-screen intent the splash starts
 * and builds it as a real activity. It then polls until that activity's pager settles on a tab.
 * Process-wide statics are reset first so the splash takes its cold path every time, and the main
 * screen is kept in a field so it can be torn down afterwards.
 */
package com.briroto.drama.ireel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;

import com.plugin.open.OpenAdManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.AppContext;
import app.settings.NotificationSettings;

/** A push notification or a link of the app's scheme opens the splash; the splash routes it to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashPushTest {

    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /** A push launch is a new process: no main screen yet, not back from the background, no open ad ready to show. */
    @Before
    public void coldProcess() {
        // These are static fields, so in one class loader they keep whatever an earlier test left
        // in them; clearing them all puts the splash back on its cold-start path.
        AppContext.resumedFromBackground = false;
        AppContext.mainReady = false;
        AppContext.launchState = 0;
        OpenAdManager.ad = null;
        AppContext.startupPullTime = 0L;
        NotificationSettings.launchSource = "";
    }

    /**
     * Set only by launch, so it stays null when a test fails before the main screen is built,
     * which closeMain allows for.
     */
    private ActivityController<MainActivity> main;

    /** The app's event bus outlives a test: the main screen is closed so it takes no part in the next test's events. */
    @After
    public void closeMain() {
        // The lifecycle is walked in order so the activity's pause, stop and destroy callbacks all
        // run before the next test starts.
        if (main != null) main.pause().stop().destroy();
    }

    /** Cold start: the splash runs, then the main screen it opens is started. */
    private MainActivity launch(Intent intent) {
        // setup runs create, start and resume on the splash with the given intent, so it reads the
        // push extras or the link at once.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Runs queued and delayed main-looper tasks for up to ten seconds of simulated time, so a
        // splash that waits before moving on has started its next screen by now.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Robolectric records started activities instead of launching them; this takes the first
        // one recorded on the application, and a null here makes the next line throw.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is replayed as a real activity so the main screen gets exactly the
        // extras the splash put in; the controller is kept for teardown.
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        return main.get();
    }

    private static int currentTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Returns -1 when the layout has no pager, so a wait on the tab index just stays false
        // instead of throwing.
        return pager == null ? -1 : pager.getCurrentItem();
    }

    @Test
    public void taskPushOpensTheRewardsTab() throws Exception {
        // The intent has no data Uri: the splash can only learn of the push from the "type" and
        // "push_id" extras.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("type", "TASK").putExtra("push_id", "p1");
        MainActivity main = launch(push);
        // Polls until the pager shows index 2; any other tab keeps the wait going until it gives
        // up.
        LocalServerTestSupport.runUntil(() -> currentTab(main) == 2);
    }

    @Test
    public void aRewardLinkOpensTheRewardsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The scheme comes from the string resource, so the link matches whatever scheme the
        // manifest's intent filter declares.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.deep_link_scheme) + "://drama/reward"));
        // Resolving through the package manager checks the manifest's filter, not just that the
        // class exists.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        // setClassName makes the resolved intent explicit so buildActivity can start it, while the
        // action and data the filter matched stay in place.
        MainActivity main = launch(link.setClassName(app, target.activityInfo.name));
        LocalServerTestSupport.runUntil(() -> currentTab(main) == 2);
        LocalServerTestSupport.assertTheStartupBookStaysAway(main);
    }
}
