package com.briroto.drama.ireel.tv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.PopInfo;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.display.BookDbHelper;
import app.display.BookDetailNavigator;
import app.display.PrefsFacade;
import app.pay.OperationConfigManager;

/** J16: after boot the main screen fetches the operation config; its pop (event 20011) leads to OperationPopActivity. */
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
        PrefsFacade.setToken("");
        PrefsFacade.setCoins(0L);
        PrefsFacade.setBonus(0L);
    }

    @Test
    public void theServersPopIsChosenAndItsScreenOpensTheBook() throws Exception {
        PrefsFacade.setOperatePlanId("");
        PrefsFacade.setOperatePlanTime(0L);
        PrefsFacade.setPopState(0);
        OperationConfigManager.popInfo = null;
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // The new plan resets the pop count to 1 and its type-1 pop (with book b1003) is kept for event 20011.
        LocalServerTestSupport.runUntil(() -> OperationConfigManager.instance.getPopInfo() != null);
        PopInfo popInfo = OperationConfigManager.instance.getPopInfo();
        assertEquals(1, PrefsFacade.getPopState());
        assertEquals("b1003", popInfo.getBooks().get(0).getBookId());

        // The main screen opens the pop once the poster has loaded (not reachable here: the posters are on
        // img.example), as below; its button opens the book in the player.
        Book book = BookDbHelper.companion.toBook(popInfo.getBooks().get(0));
        OperationPopActivity.Companion.start(main, main.getTagName(), 1, book);
        Intent pop = shadowOf(app).getNextStartedActivity();
        assertEquals(OperationPopActivity.class.getName(), pop.getComponent().getClassName());
        OperationPopActivity screen = Robolectric.buildActivity(OperationPopActivity.class, pop).setup().get();
        screen.findViewById(R.id.tvButton).performClick();
        assertTrue(screen.isFinishing());
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("b1003", player.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
    }

    @Test
    public void aPopStateUsedUpShowsNoPop() throws Exception {
        // The plan is already known (same id and time), and the stored pop count is spent: no reset, no pop.
        PrefsFacade.setOperatePlanId("1");
        PrefsFacade.setOperatePlanTime(1735689600L);
        PrefsFacade.setPopState(0);
        OperationConfigManager.popInfo = null;
        OperationConfigManager.planInfo = null;
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        LocalServerTestSupport.runUntil(() -> OperationConfigManager.planInfo != null);
        assertNull(OperationConfigManager.popInfo);
        assertEquals(0, PrefsFacade.getPopState());
    }
}
