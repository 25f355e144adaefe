/*
 * Robolectric tests of the attribution reporter against the local server. Before each test, the
 * started flag is reset, ATTRIBUTION_CHANGED events on the EventBus start being counted, and a
 * guest is registered through MainViewModel so reports carry a token. A test passes by the number
 * of those events, or, for the install attribution, by the analytics record the app writes for its
 * /api/campaigns/report call.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.AppContext;
import app.display.PrefsFacade;
import app.event.EventBus;
import tracking.AttributionNotifier;

/**
 * Attribution reports go through AttributionWork to /api/campaigns/ua; the server's answer comes back as
 * "attribution changed". Adjust's attribution goes to /api/campaigns/report.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionReporterTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * Number of attribution-changed events seen since this test subscribed; each test expects an
     * exact total.
     */
    private final AtomicInteger answers = new AtomicInteger();

    @Before
    public void freshProcessWithAGuest() throws Exception {
        // The static flag survives between tests in one class loader, so it is cleared so that no
        // test starts with attribution already started.
        AppContext.attributionStarted = false;
        // Each test instance subscribes with its own counter. An event from an earlier test's work
        // that reaches the bus would land here too, which is why the install test waits out its
        // own boot answer.
        EventBus.getDefault().toObservable().subscribe(m -> {
            if (m.code == AttributionNotifier.ATTRIBUTION_CHANGED) answers.incrementAndGet();
        });
        new MainViewModel(RuntimeEnvironment.getApplication()).register();
        // Reports wait for the guest token, so they go out for a registered user.
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
    }

    @Test
    public void aDeepLinkReachesTheServer() throws Exception {
        String data = "{\"nbid\":\"n-77\",\"book_id\":\"b1003\",\"chapter_number\":\"2\",\"network\":\"tiktok\",\"campaign\":\"spring\"}";
        // Exactly one ATTRIBUTION_CHANGED answer shows that the deep-link data reached the server
        // and came back.
        AttributionReporter.INSTANCE.onDeepLink(data, true, false);
        LocalServerTestSupport.runUntil(() -> answers.get() == 1);
    }

    /** Adjust's attribution of the install, taken at the app's start, goes to /api/campaigns/report once the main screen asks. */
    @Test
    public void adjustsAttributionIsReportedOnceTheMainScreenAsks() throws Exception {
        // The install attribution is tied to the first start, so the flag is set before the main
        // screen boots.
        PrefsFacade.setFirstInstall(true); // the install's first start
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LocalServerTestSupport.runUntil(() -> campaignReport() != null);
        assertEquals(200, campaignReport().optInt("code"));
        assertFalse("the main screen's request is used up", AttributionReporter.pendingReport);
        // The boot's own (organic) attribution is answered too before the screen closes: nothing of it reaches the next test.
        LocalServerTestSupport.runUntil(() -> answers.get() == 1);
        // Destroying the main screen here keeps its work from running into the next test.
        main.pause().stop().destroy();
    }

    /** The app's own record of its /api/campaigns/report request (kept by the analytics stand-in). */
    private static JSONObject campaignReport() {
        Application app = RuntimeEnvironment.getApplication();
        for (JSONObject r : ThinkingAnalyticsSDK.sharedInstance(app, app.getString(R.string.thinking_data_id)).records) {
            JSONObject p = r.optJSONObject("properties");
            if ("interface_time_statistics".equals(r.optString("event")) && "/api/campaigns/report".equals(p.optString("interface_name"))) return p;
        }
        return null;
    }

    @Test
    public void anOrganicReportReachesTheServerAndALaterColdOneIsNotSent() throws Exception {
        AttributionReporter.INSTANCE.reportOrganic();
        LocalServerTestSupport.runUntil(() -> answers.get() == 1);
        AttributionReporter.INSTANCE.onDeepLink("{\"nbid\":\"n-78\",\"book_id\":\"b1002\"}", false, false);
        // A fixed wait and then one looper pass give any report sent by mistake time to be
        // answered. Without the wait, the count could stay at 1 only because the answer had not
        // arrived yet.
        Thread.sleep(1000);
        LocalServerTestSupport.runUntil(() -> true);
        assertEquals(1, answers.get());
    }
}
