package com.briroto.drama.ireel.tv;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.briroto.drama.ireel.tv.ui.MainActivity;
import app.display.BookDetailNavigator;
import app.display.PrefsFacade;

import app.core.AppContext;
import localserver.LocalServer;
import network.RequestClient;

/**
 * Test rule: runs the local server (the app's back end stand-in) on this machine for each test and
 * points the app's network client at it.
 */
public class LocalServerTestSupport extends ExternalResource {
    public LocalServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 gives each test a free port, and the server is started with the app's sign key.
        server = LocalServer.start(0, AppContext.getSignKey());
        System.setProperty(RequestClient.BASE_URL_KEY, server.baseUrl());
    }

    @Override
    protected void after() {
        // The property is cleared first, so no later test reaches a stopped server through an old
        // address.
        System.clearProperty(RequestClient.BASE_URL_KEY);
        server.stop();
    }

    /** Runs the main looper, with real time passing for the network threads, until done holds. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // There are at most 500 rounds, each 10 ms of real time plus 100 ms of looper time, about
        // 5 s real and 50 s looper. A condition that already holds returns without idling.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The condition is checked once more after the last round; one that never holds fails as
        // "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the app until it starts the given screen, passing over the others it starts; returns that start. */
    public static Intent runUntilStarted(Class<?> screen) throws InterruptedException {
        return runUntilStarted(next -> next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName()));
    }

    /** Runs the app until it starts what matches, passing over the other starts; returns that start. */
    public static Intent runUntilStarted(Predicate<Intent> wanted) throws InterruptedException {
        Intent[] found = {null};
        runUntil(() -> {
            // Started intents are drained in order until one matches; those that don't match are
            // consumed and lost to later callers.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (wanted.test(next)) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts the main screen and waits for its boot's login (a new session token). */
    public static ActivityController<MainActivity> startMain() throws InterruptedException {
        // The token is taken before the start because the wait needs a new one; a token left from
        // an earlier boot would pass the isEmpty check at once.
        String before = PrefsFacade.getToken();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        runUntil(() -> !PrefsFacade.getToken().isEmpty() && !PrefsFacade.getToken().equals(before));
        return main;
    }

    /** The boot's startup book arrived, and nothing the app started opens it: the launch's own target stays on top. */
    public static void assertTheStartupBookStaysAway(MainActivity main) throws InterruptedException {
        runUntil(() -> main.getMViewModel().getStartUpBookLiveData().getValue() != null);
        // One more second of looper time lets any start of the startup book be queued before the
        // check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Every start still queued is checked, and all of them are consumed.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals("b1001", next.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
        }
    }

    /** The screen's fragment (a tab, a dialog) of the given type, or null while it has none. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // The first fragment of the type is returned, or null while the manager holds none.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Lays the screen out at 1080x1920 px, so its lists bind the rows they show. */
    public static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // EXACTLY sizes fix the window at the full 1080x1920, whatever its views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
