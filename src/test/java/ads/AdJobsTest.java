package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.ui.task.RewardsJobsTest;
import com.briroto.drama.ireel.tv.ui.task.TaskRewardFragment;
import com.briroto.drama.ireel.tv.viewmodel.TaskRewardViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.display.PrefsFacade;

/**
 * J18: a rewarded ad through the app's facade (AdManager over the TopOn stand-in) reports its reward, and
 * the task tab's ad path reports the view to the server, which then lets the watch-ad task be claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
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

    /**
     * AdManager registers its resumed-activity watcher once, on the Application of the first test that touches
     * it; later tests run on a new Application, so the test hands it the resumed screen as that watcher would.
     */
    public static void resumed(Activity activity) throws Exception {
        Field top = AdManager.class.getDeclaredField("topActivity");
        top.setAccessible(true);
        top.set(AdManager.INSTANCE, new WeakReference<>(activity));
    }

    @Test
    public void aWatchedRewardedAdCompletesTheAdTask() throws Exception {
        TaskRewardFragment tasks = RewardsJobsTest.openTaskTab();
        TaskRewardViewModel vm = tasks.getMViewModel();
        resumed(tasks.requireActivity());
        LocalServerTestSupport.runUntil(AdManager::isAdReady);

        tasks.showRewardVideo(21, 3, 301, false);
        LocalServerTestSupport.runUntil(() -> vm.getTaskReportAdDataBean().getValue() != null);
        assertEquals(21, vm.getTaskReportAdDataBean().getValue().getTaskId());

        vm.receiveTaskReward(21, 3, 301, 0, "", null);
        LocalServerTestSupport.runUntil(() -> PrefsFacade.getBonus() == 5L);
    }

    @Test
    public void aRewardedAdIsShownOnceAndThenReloads() throws Exception {
        resumed(RewardsJobsTest.openTaskTab().requireActivity());
        LocalServerTestSupport.runUntil(AdManager::isAdReady);
        List<String> seen = new ArrayList<>();
        AdRewardCallback callback = new AdRewardCallback() {
            @Override
            public void onAdRewarded() {
                seen.add("rewarded");
            }

            @Override
            public void onAdShown() {
                seen.add("shown");
            }

            @Override
            public void onAdClosed() {
                seen.add("closed");
            }
        };
        AdManager.showAd("dj_tasks_ad", callback);
        AdManager.showAd("dj_tasks_ad", callback);
        assertFalse(AdManager.isAdReady());
        LocalServerTestSupport.runUntil(() -> seen.contains("closed") && AdManager.isAdReady());
        assertEquals(List.of("shown", "rewarded", "closed"), seen);
    }
}
