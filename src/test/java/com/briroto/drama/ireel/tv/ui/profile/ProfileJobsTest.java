/*
 * Checks the Profile tab against /api/getUserInfo and the feedback entry. Both tests boot the main
 * screen for a guest and switch to the Profile tab. The first creates a bonus and coins on the
 * server and then waits for the figures the tab shows and caches in PrefsFacade. The second taps
 * the feedback row and builds the web screen from the intent it starts.
 */
package com.briroto.drama.ireel.tv.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.web.IRWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.display.PrefsFacade;

/** The Profile tab shows the coins and bonus that /api/getUserInfo reports, and caches them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    @Test
    public void profileShowsTheServersCoinsAndBonus() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        // Checking in yields the 10 bonus shown in tvMedia.
        GuestAccount.checkIn();
        // Buying coins yields the 100 shown in tvUserMoney.
        GuestAccount.buyCoins("GPA.p1");
        main.findViewById(R.id.tabViewMy).performClick();
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
        // The text may be non-String, so contentEquals compares it as characters.
        LocalServerTestSupport.runUntil(() -> "100".contentEquals(profile.getMBinding().tvUserMoney.getText()));
        assertEquals("10", profile.getMBinding().tvMedia.getText().toString());
        assertEquals(PrefsFacade.getUserId(), profile.getMBinding().tvUserId.getText().toString());
        // The tab also writes the balances to PrefsFacade, which other screens such as the wallet
        // read.
        assertEquals(100L, PrefsFacade.getCoins());
        assertEquals(10L, PrefsFacade.getBonus());
    }

    @Test
    public void theFeedbackItemOpensTheFeedbackPageForTheUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        main.findViewById(R.id.tabViewMy).performClick();
        main.findViewById(R.id.cl_feed_back).performClick();
        // The row starts its activity through the application context, so the intent is taken from
        // the application's shadow.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page URL is the server's base URL plus page/feedback, with the guest's user id as
        // the query.
        assertEquals(localServer.server.baseUrl() + "page/feedback?user_id=" + PrefsFacade.getUserId(), open.getStringExtra("webUrl"));
        // The web screen names its page by the tag my_feedback.
        assertEquals("my_feedback", Robolectric.buildActivity(IRWebActivity.class, open).setup().get().getTagName());
    }
}
