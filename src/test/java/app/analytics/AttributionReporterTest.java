package app.analytics;

import static org.junit.Assert.assertEquals;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.AppContext;
import app.display.PrefsFacade;
import app.event.EventBus;
import tracking.AttributionNotifier;

/** J20: attribution reports go through AttributionWork to /api/campaigns/ua; the server's answer comes back as "attribution changed". */
@RunWith(RobolectricTestRunner.class)
public class AttributionReporterTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    private final AtomicInteger answers = new AtomicInteger();

    @Before
    public void freshProcessWithAGuest() throws Exception {
        AppContext.attributionStarted = false;
        // The work library runs work at once only in the app's default process, named as on a device
        // (Robolectric leaves the process name of the application info empty).
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        EventBus.getDefault().toObservable().subscribe(m -> {
            if (m.code == AttributionNotifier.ATTRIBUTION_CHANGED) answers.incrementAndGet();
        });
        new MainViewModel(RuntimeEnvironment.getApplication()).register();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
    }

    @Test
    public void aDeepLinkReachesTheServer() throws Exception {
        String data = "{\"nbid\":\"n-77\",\"book_id\":\"b1003\",\"chapter_number\":\"2\",\"network\":\"tiktok\",\"campaign\":\"spring\"}";
        AttributionReporter.INSTANCE.onDeepLink(data, true, false);
        LocalServerTestSupport.runUntil(() -> answers.get() == 1);
    }

    @Test
    public void anOrganicReportReachesTheServerAndALaterColdOneIsNotSent() throws Exception {
        AttributionReporter.INSTANCE.reportOrganic();
        LocalServerTestSupport.runUntil(() -> answers.get() == 1);
        AttributionReporter.INSTANCE.onDeepLink("{\"nbid\":\"n-78\",\"book_id\":\"b1002\"}", false, false);
        Thread.sleep(1000);
        LocalServerTestSupport.runUntil(() -> true);
        assertEquals(1, answers.get());
    }
}
