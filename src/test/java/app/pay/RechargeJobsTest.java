/*
 * Robolectric tests of the recharge centre against the local server and the billing test store.
 * Each test resets the guest's prefs, boots MainActivity until a token exists, starts the centre
 * from it, and waits for the two packs the server lists. The store is filled in each test through
 * setTestStore and emptied afterwards, so a purchase succeeds only when the test queued one.
 * Results are read from the coins in prefs, the analytics records and the toasts shown.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.profile.wallet.RechargeCenterActivity;
import com.briroto.drama.ireel.tv.view.CommonTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.display.PrefsFacade;

/**
 * The recharge centre lists the server's coin packs; buying one goes through Play Billing (the
 * stand-in, made to sell only by this test's own setTestStore call) and the server's verification, which
 * credits the coins. An unpaid purchase credits nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * Robolectric makes a new Application per test in one class loader: the app's prefs store
     * (MmkvPrefs.mmkv, cached from the first test) outlives it, so each test starts from a new guest's prefs.
     */
    @Before
    public void freshGuest() {
        // Coins start at 0 after this reset, so only this test's purchase can raise them.
        PrefsFacade.setToken("");
        PrefsFacade.setCoins(0L);
        PrefsFacade.setBonus(0L);
    }

    /**
     * Product matching the server's coins_100 pack: $0.99, which is 990000 in price micros (0.99 ×
     * 1,000,000), in USD.
     */
    private static ProductDetails coins100() {
        return new ProductDetails("coins_100", BillingClient.ProductType.INAPP, "100 Coins", "100 Coins", "",
                new ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990000L, "USD"), null);
    }

    @After
    public void closeStore() {
        // Emptying the store after each test keeps a queued purchase from completing a later
        // test's tap.
        BillingClient.setTestStore(Collections.emptyList(), Collections.emptyList());
    }

    /** Boots the main screen (pay set up, guest registered), then opens the recharge centre and waits for its packs. */
    private static RechargeCenterActivity openRechargeCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        RechargeCenterActivity.Companion.start(main);
        // The start is only recorded on the application shadow, so the centre is built from that
        // intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        RechargeCenterActivity centre = Robolectric.buildActivity(RechargeCenterActivity.class, next).setup().get();
        RecyclerView list = centre.findViewById(R.id.rlChargeContent);
        // A count of 2 matches the local server's pack list; fewer means the list has not arrived
        // yet.
        LocalServerTestSupport.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return centre;
    }

    /** Taps the first coin pack (100 coins) the way the user does. */
    private static void tapFirstPack(RechargeCenterActivity centre) {
        // Layout comes first, because findViewHolderForAdapterPosition returns null until the list
        // has been laid out.
        LocalServerTestSupport.layout(centre);
        RecyclerView list = centre.findViewById(R.id.rlChargeContent);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();
    }

    private static boolean toastShown(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without a custom view are skipped; the text is read from the view's message
            // TextView.
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.message);
            if (message != null && text.contentEquals(message.getText())) return true;
        }
        return false;
    }

    @Test
    public void aPaidPackIsVerifiedByTheServerAndCreditsCoins() throws Exception {
        // The queued purchase names coins_100, so after the server's check it credits that pack's
        // 100 coins.
        BillingClient.setTestStore(List.of(coins100()), List.of(new Purchase(
                "{\"orderId\":\"GPA.T-1\",\"purchaseToken\":\"tok-1\",\"productId\":\"coins_100\",\"purchaseTime\":1}", "sig")));
        RechargeCenterActivity centre = openRechargeCentre();
        tapFirstPack(centre);
        LocalServerTestSupport.runUntil(() -> PrefsFacade.getCoins() == 100L);
        // the success handler runs to its end: its last tracking event is the check's success
        ThinkingAnalyticsSDK analytics = ThinkingAnalyticsSDK.sharedInstance(centre, centre.getString(R.string.thinking_data_id));
        // Waiting for coins alone could end the test while the success handler is still running;
        // its last tracking event shows that it finished. The records are read under the analytics
        // object's lock so they are not read while being written.
        LocalServerTestSupport.runUntil(() -> {
            synchronized (analytics) {
                return analytics.records.stream().anyMatch(r -> r.has("properties")
                        && "Android_check_success".equals(r.optJSONObject("properties").optString("payment_monitoring")));
            }
        });
    }

    @Test
    public void anUnpaidPackCreditsNothing() throws Exception {
        // The product is sold but no purchase is queued, so the tap's flow has nothing to send for
        // verification.
        BillingClient.setTestStore(List.of(coins100()), Collections.emptyList());
        RechargeCenterActivity centre = openRechargeCentre();
        tapFirstPack(centre);
        String cancelled = centre.getString(2131952503);
        // The test waits for a toast with that string's text, then checks that the coins stayed at
        // 0.
        LocalServerTestSupport.runUntil(() -> toastShown(cancelled));
        assertEquals(0L, PrefsFacade.getCoins());
    }

    @Test
    public void theNothingToRestoreWarningShowsOnlyAfterRestore() throws Exception {
        RechargeCenterActivity centre = openRechargeCentre();
        String none = centre.getString(R.string.str_pay_restore_none);
        // Checked before the tap, so the toast can only come from the restore action.
        assertFalse(toastShown(none));
        ((CommonTitleView) centre.findViewById(R.id.irTitleView)).getMBinding().ttTitleRight.performClick();
        LocalServerTestSupport.runUntil(() -> toastShown(none));
    }
}
