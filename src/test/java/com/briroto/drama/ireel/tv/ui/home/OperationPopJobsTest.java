package com.briroto.drama.ireel.tv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.display.BookDetailNavigator;
import app.display.PrefsFacade;
import app.pay.OperationConfigManager;

/** J16: after boot the main screen fetches the operation config, and its pop (event 20011) opens OperationPopActivity. */
@RunWith(RobolectricTestRunner.class)
public class OperationPopJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    @Test
    public void theServersPopOpensOverTheMainScreenWithItsBook() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Intent[] pop = new Intent[1];
        LocalServerTestSupport.runUntil(() -> {
            Intent next;
            while (pop[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null) {
                if (OperationPopActivity.class.getName().equals(next.getComponent().getClassName())) pop[0] = next;
            }
            return pop[0] != null;
        });
        assertEquals(1, pop[0].getIntExtra("type", 0));
        assertEquals("b1003", ((Book) pop[0].getSerializableExtra("book")).getBook_id());

        OperationPopActivity screen = Robolectric.buildActivity(OperationPopActivity.class, pop[0]).setup().get();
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
