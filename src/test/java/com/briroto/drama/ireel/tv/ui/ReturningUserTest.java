/*
 * Restarts the main screen several times within one test to act out a user coming back. It checks
 * what must survive or happen only once: the guest's id and coin balance, the subscription-expired
 * dialog, and the first-install attribution report. A class rule swaps the local server's
 * catalogue for a copy whose subscription gifts lapse on purchase, using a system property set
 * before the class and cleared after it. Each restart builds and then destroys a MainActivity. A
 * new process is imitated by clearing in-memory headers or flags while the prefs stay as they are.
 */
package com.briroto.drama.ireel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.dialog.SubscriptionExpiredDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.core.AppContext;
import app.display.PrefsFacade;
import network.HeaderStore;

/** A returning user: the app started again keeps the guest's account, shows an expiry once and reports an install once. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {
    /**
     * Static because the static class rule uses it. It is not registered as a rule itself, so that
     * rule's before and after create and delete it.
     */
    private static final TemporaryFolder folder = new TemporaryFolder();

    /** The server's catalogue with its weekly VIP lapsing as it is bought (a period of -1 day). */
    @ClassRule
    public static final ExternalResource lapsingVip = new ExternalResource() {
        @Override
        protected void before() throws Throwable {
            folder.create();
            Path shipped = Paths.get("stubs/localserver/catalogue.json");
            JsonObject catalogue = JsonParser.parseString(Files.readString(shipped)).getAsJsonObject();
            for (JsonElement gift : catalogue.getAsJsonArray("gifts")) {
                // Only gifts that carry period_days are changed, and every such gift gets -1.
                if (gift.getAsJsonObject().has("period_days")) gift.getAsJsonObject().addProperty("period_days", -1);
            }
            Path copy = folder.getRoot().toPath().resolve("catalogue.json");
            Files.writeString(copy, catalogue.toString());
            Files.copy(shipped.resolveSibling("poster.png"), copy.resolveSibling("poster.png"));
            // JUnit runs a class rule's before ahead of each test's rules, so this property is
            // already set when the per-test local server rule starts.
            System.setProperty("localserver.catalogue", copy.toString());
        }

        @Override
        protected void after() {
            // System properties last for the whole JVM, so the property is cleared to keep later
            // test classes from using this copy.
            System.clearProperty("localserver.catalogue");
            folder.delete();
        }
    };

    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    @Test
    public void aReturningGuestKeepsItsCoins() throws Exception {
        LocalServerTestSupport.startMain().pause().stop().destroy();
        String guest = PrefsFacade.getUserId();
        GuestAccount.buyCoins("GPA.r1");

        LocalServerTestSupport.startMain().pause().stop().destroy();
        assertEquals(guest, PrefsFacade.getUserId());
        HeaderStore.getInstance().getHeaders().clear(); // a new process: no session in memory, the prefs kept
        // With no in-memory session, this boot must rebuild the guest from the stored prefs. The
        // two asserts below catch a fresh registration, which would change the id and reset the
        // coins to zero.
        LocalServerTestSupport.startMain().pause().stop().destroy();
        assertEquals(guest, PrefsFacade.getUserId());
        assertEquals(100L, PrefsFacade.getCoins());
    }

    @Test
    public void theSubscriptionExpiredDialogShowsOncePerExpiry() throws Exception {
        GuestAccount.signIn();
        // The class rule makes vip_week lapse as it is bought, so the first boot already sees an
        // expired subscription.
        GuestAccount.buy("GPA.v1", "vip_week", "vip_weekly");
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        LocalServerTestSupport.runUntil(() -> LocalServerTestSupport.fragment(first.get(), SubscriptionExpiredDialog.class) != null);
        LocalServerTestSupport.fragment(first.get(), SubscriptionExpiredDialog.class).requireView().findViewById(R.id.subsClose).performClick();
        first.pause().stop().destroy();

        MainActivity again = LocalServerTestSupport.startMain().get();
        // Waiting for the recharge centre data makes sure this boot got far enough to show the
        // dialog. Checking sooner could pass only because nothing had loaded yet.
        LocalServerTestSupport.runUntil(() -> again.getMViewModel().getRechargeCenter().getValue() != null);
        assertNull(LocalServerTestSupport.fragment(again, SubscriptionExpiredDialog.class));
    }

    @Test
    public void theOrganicReportGoesOncePerInstall() throws Exception {
        PrefsFacade.setFirstInstall(true); // a new install
        // Both flags are reset so this boot takes the first-install path: the stored flag in prefs
        // and the in-memory one that a fresh process would start with as false.
        AppContext.attributionStarted = false;
        LocalServerTestSupport.startMain().pause().stop().destroy();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.isFirstInstall());
        assertEquals("ipua", AppContext.attributionSource);

        AppContext.attributionStarted = false; // the app started again, in a new process
        LocalServerTestSupport.startMain().pause().stop().destroy();
        // The first-install flag was already cleared, so the second boot must not start
        // attribution again.
        assertFalse(AppContext.attributionStarted);
    }
}
