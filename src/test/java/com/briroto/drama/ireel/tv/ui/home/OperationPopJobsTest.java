/*
 * Robolectric tests of the operation pop after boot. The main screen fetches the operation config
 * from the local server and, when the plan's pop applies, starts OperationPopActivity. The stored
 * plan id, plan time and pop state decide whether it may show, so each test sets them first, along
 * with the static popInfo and planInfo of OperationConfigManager. Every booted main screen is kept
 * in a list and destroyed after the test; a second boot within one test stands for a later app
 * start.
 */
package com.briroto.drama.ireel.tv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.display.BookDetailNavigator;
import app.display.PrefsFacade;
import app.pay.OperationConfigManager;

/** After boot the main screen fetches the operation config; its pop (event 20011) leads to OperationPopActivity. */
@RunWith(RobolectricTestRunner.class)
public class OperationPopJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * Robolectric makes a new Application per test in one class loader: the app's prefs store
     * (MmkvPrefs.mmkv, cached from the first test) outlives it, so each test starts from a new guest's prefs.
     */
    @Before
    public void freshGuest() {
        // Coins and bonus are reset with the token so no balance from an earlier test carries
        // over.
        PrefsFacade.setToken("");
        PrefsFacade.setCoins(0L);
        PrefsFacade.setBonus(0L);
    }

    /**
     * Holds every booted main screen so all of them are destroyed, not only the last.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    /** The app's event bus outlives a test: main screens are closed so they take no part in the next test's events. */
    @After
    public void closeMains() {
        for (ActivityController<MainActivity> main : mains) main.pause().stop().destroy();
    }

    private void boot() {
        mains.add(Robolectric.buildActivity(MainActivity.class, new Intent()).setup());
    }

    /** A plan this guest has not seen: its pop count starts again. */
    private static void newPlan() {
        PrefsFacade.setOperatePlanId("");
        PrefsFacade.setOperatePlanTime(0L);
        // A pop state of 0 is replaced when the server's plan is taken as new; the used-up test
        // keeps the same 0 by making the plan known.
        PrefsFacade.setPopState(0);
        // Cleared so a pop chosen in an earlier test can't be shown in this one.
        OperationConfigManager.popInfo = null;
    }

    @Test
    public void theServersPopIsChosenAndItsScreenOpensTheBook() throws Exception {
        newPlan();
        Application app = RuntimeEnvironment.getApplication();
        boot();
        // The new plan's type-1 pop (book b1003) opens once its poster has loaded; its button opens the book in the player.
        Intent pop = LocalServerTestSupport.runUntilStarted(OperationPopActivity.class);
        OperationPopActivity screen = Robolectric.buildActivity(OperationPopActivity.class, pop).setup().get();
        // Drops the starts recorded so far, so the next one is the start the button makes.
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(R.id.tvButton).performClick();
        // The button finishes the pop screen as well as opening the book.
        assertTrue(screen.isFinishing());
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), player.getComponent().getClassName());
        // The pop's book, b1003, is the one opened in the player.
        assertEquals("b1003", player.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
    }

    @Test
    public void thePopShowsOnceForItsTriggersTimes() throws Exception {
        newPlan();
        boot();
        // The first boot must show the pop once.
        LocalServerTestSupport.runUntilStarted(OperationPopActivity.class);

        // The next start: the same plan, its pop (times: 1) was shown, so the count is past it.
        closeMains();
        // Cleared so the teardown after the test doesn't destroy these screens a second time.
        mains.clear();
        // Set to null so the wait below proves the second boot fetched the config again.
        OperationConfigManager.planInfo = null;
        boot();
        LocalServerTestSupport.runUntil(() -> OperationConfigManager.planInfo != null);
        // About one second of real time with looper idling, enough for a pop to be started if the
        // count still allowed it.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // No start recorded by the second boot may be the pop screen.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(OperationPopActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aPopStateUsedUpShowsNoPop() throws Exception {
        // The plan is already known (same id and time), and the stored pop count is spent: no reset, no pop.
        PrefsFacade.setOperatePlanId("1");
        PrefsFacade.setOperatePlanTime(1735689600L);
        PrefsFacade.setPopState(0);
        OperationConfigManager.popInfo = null;
        // planInfo is cleared so the wait below only ends once this boot has fetched the config.
        OperationConfigManager.planInfo = null;
        boot();
        LocalServerTestSupport.runUntil(() -> OperationConfigManager.planInfo != null);
        // No pop was chosen for the spent count.
        assertNull(OperationConfigManager.popInfo);
        // The stored count was not reset, which it would be if the plan were taken as new.
        assertEquals(0, PrefsFacade.getPopState());
    }
}
