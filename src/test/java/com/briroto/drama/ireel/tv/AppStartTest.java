package com.briroto.drama.ireel.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.ui.dialog.NotificationDialog;
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity;
import com.plugin.open.OpenAdManager;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AppContext;
import app.display.BookDetailNavigator;
import app.display.PrefsFacade;

/**
 * Starts the app the way its host does: the local server runs on this machine and the app is
 * pointed at it, Robolectric creates the Application from the manifest, the launcher activity
 * runs its countdown and opens the main screen, which boots (registers a guest) and loads the
 * discover tab from the server, and opens the startup book. The screen is saved as
 * target/main-screen.png. A copied campaign link leads to the campaign's book: the attribution work
 * runs (WorkManager's own executor, in the app's default process; the host idles the main looper
 * for its results). Each test closes the main screens it opened: the app's event bus outlives a
 * test, and a screen left open would take the next test's events.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone
public class AppStartTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * Robolectric's native graphics look their buffer classes up on the first copy of pixels to a buffer: here,
     * on the test's thread. Looked up from the app's image decoder threads instead (the loading animations),
     * they abort the JVM.
     */
    @Before
    public void startNativeGraphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
    }

    /** Each test is a new process: no startup book pulled and no attribution started yet. */
    @Before
    public void newProcess() {
        // These statics outlive a test in one class loader, so both are reset to a new process's
        // values.
        AppContext.startupPullTime = 0L;
        AppContext.attributionStarted = false;
    }

    private static SplashActivity launch() {
        // The splash is started the way the launcher starts it, with ACTION_MAIN and
        // CATEGORY_LAUNCHER.
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void splashLeadsToTheMainScreenWithTheServersData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = launch();
        // Ten seconds of main-looper time let the splash's countdown finish and start the main
        // screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the splash's own intent, so it receives whatever the
        // splash passed on.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        LocalServerTestSupport.runUntil(() -> main.findViewById(R.id.viewPager) != null);
        // The boot pulls the startup book (the catalogue's startup_book for a new guest) into the player.
        Intent startupBook = LocalServerTestSupport.runUntilStarted(ShortVideoActivity.class);
        assertEquals("b1001", startupBook.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
        // Every request is timed: the server's handling time and the app's foreground time.
        List<JSONObject> requests = new ArrayList<>();
        for (JSONObject r : ThinkingAnalyticsSDK.sharedInstance(app, app.getString(R.string.thinking_data_id)).records) {
            if ("interface_time_statistics".equals(r.optString("event"))) requests.add(r.getJSONObject("properties"));
        }
        // The boot makes at least four timed requests.
        assertTrue(requests.size() > 3);
        // Every request must have response_Time above 0, but consume_time need only be positive on
        // some of them.
        assertTrue(requests.stream().allMatch(r -> r.optInt("response_Time") > 0));
        assertTrue(requests.stream().anyMatch(r -> r.optLong("consume_time") > 0));

        // The screen is laid out at the bitmap's 1080x1920, since a view that was never laid out
        // draws nothing.
        LocalServerTestSupport.layout(main);
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen is closed so it cannot take the next test's events from the shared bus.
        controller.pause().stop().destroy();
    }

    /** The copied campaign link: the attribution worker runs, the server's campaign book opens in the player. */
    @Test
    public void aCopiedCampaignLinkOpensTheCampaignsBook() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The clipboard holds the "[ireeltv]" marker followed by the campaign's JSON, which names
        // book b1003.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "[ireeltv]"
                + "{\"nbid\":\"n-90\",\"book_id\":\"b1003\",\"network\":\"tiktok\",\"campaign\":\"spring\"}"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Other starts, such as the startup book, are passed over until the campaign's book opens.
        Intent campaign = LocalServerTestSupport.runUntilStarted(next -> "b1003".equals(next.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID)));
        assertEquals(ShortVideoActivity.class.getName(), campaign.getComponent().getClassName());
        // The startup book b1001 arrives as well, but it must not open over the campaign's book.
        LocalServerTestSupport.assertTheStartupBookStaysAway(main.get());
        main.pause().stop().destroy();
    }

    /** A link of the app's scheme opens its book in the player, whichever answer (link or startup book) comes first. */
    @Test
    public void aLinkOpensItsBookNotTheStartupBook() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OpenAdManager.ad = null; // no open ad: the splash counts down to the main screen
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.deep_link_scheme)
                + "://drama?data=" + Uri.encode("{\"nbid\":\"n-91\",\"book_id\":\"b1004\",\"network\":\"share\"}")))).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The main screen is built from the intent the splash started, so what the splash passed
        // on reaches it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                LocalServerTestSupport.runUntilStarted(MainActivity.class)).setup();
        Intent link = LocalServerTestSupport.runUntilStarted(next -> "b1004".equals(next.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID)));
        assertEquals(ShortVideoActivity.class.getName(), link.getComponent().getClassName());
        LocalServerTestSupport.assertTheStartupBookStaysAway(main.get());
        main.pause().stop().destroy();
    }

    @Test
    public void aSecondLaunchPassesTheSplashInTheConfiguredSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The first start's boot stores the server's ad config; its cold start time is 3 s.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Before the boot stores the server's config this value is 5000 ms; a change means the
        // config has been stored.
        LocalServerTestSupport.runUntil(() -> PrefsFacade.getBootAdTime() != 5000L);
        first.pause().stop().destroy();
        // The first start's screens are dropped so the check below sees only what the splash
        // starts.
        shadowOf(app).clearNextStartedActivities();

        // No open ad to show (the ad manager is set up, its open ad gone): the splash counts down.
        assertNotNull(ads.AdManager.INSTANCE);
        OpenAdManager.ad = null;
        launch();
        // Four seconds covers the 3 s countdown with a margin and stays below the 5 s the value
        // held before.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNotificationGuideShowsOnceWithinItsDailyLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With notifications off, the guide has a reason to show.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        LocalServerTestSupport.runUntil(() -> LocalServerTestSupport.fragment(first.get(), NotificationDialog.class) != null);
        // The guide is closed as the user would close it, before the screen goes.
        LocalServerTestSupport.fragment(first.get(), NotificationDialog.class).requireView().findViewById(R.id.ir_notification_close).performClick();
        first.pause().stop().destroy();

        // The same day's next start boots again (its recharge list arrives after login), the guide (daily_limit 1) stays away.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        // The recharge list arrives after login, so by then the guide would have had its chance to
        // show.
        LocalServerTestSupport.runUntil(() -> again.get().getMViewModel().getRechargeCenter().getValue() != null);
        assertNull(LocalServerTestSupport.fragment(again.get(), NotificationDialog.class));
        again.pause().stop().destroy();
    }
}
