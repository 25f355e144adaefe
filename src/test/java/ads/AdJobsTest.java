/*
 * Robolectric tests that drive the app's ad paths against the local server rule: rewarded ads
 * through AdManager, the cold-start and hot-start open ad, and the pre-roll before a series opened
 * from a push. Each test spins the main looper through LocalServerTestSupport.runUntil until a
 * condition holds. The tests push activity lifecycles by hand to imitate an ad screen covering the
 * screen below and then uncovering it. Prefs are reset before each test, and AdManager's resumed
 * activity is set by reflection, because both outlive the Application of each test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.bean.PushMessageBean;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.ui.ads.RollAdActivity;
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity;
import com.briroto.drama.ireel.tv.ui.task.RewardsJobsTest;
import com.briroto.drama.ireel.tv.ui.task.TaskRewardFragment;
import com.briroto.drama.ireel.tv.viewmodel.TaskRewardViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.plugin.open.OpenAdActivity;

import app.display.BookDetailNavigator;
import app.display.PrefsFacade;

/**
 * The open ad shows at a launch with open ads on, and the splash goes on when it is dismissed; a series
 * opened from a push plays the loaded pre-roll first, which pauses with its screen.
 * A rewarded ad through the app's facade (AdManager over the TopOn stand-in) reports its reward, and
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
        // Reflection on a private field: renaming topActivity in AdManager makes these tests fail
        // with NoSuchFieldException. The value set is a WeakReference, so the field must accept
        // one or set() throws IllegalArgumentException.
        Field top = AdManager.class.getDeclaredField("topActivity");
        top.setAccessible(true);
        top.set(AdManager.INSTANCE, new WeakReference<>(activity));
    }

    @Test
    public void aWatchedRewardedAdCompletesTheAdTask() throws Exception {
        TaskRewardFragment tasks = RewardsJobsTest.openTaskTab();
        TaskRewardViewModel vm = tasks.getMViewModel();
        // Without this, AdManager in this test's Application has no current screen to show the ad
        // over.
        resumed(tasks.requireActivity());
        LocalServerTestSupport.runUntil(AdManager::isAdReady);

        // Task 21 is shown with the same ids that are later passed to receiveTaskReward; the
        // report appears in the view model only after the server has answered.
        tasks.showRewardVideo(21, 3, 301, false);
        LocalServerTestSupport.runUntil(() -> vm.getTaskReportAdDataBean().getValue() != null);
        assertEquals(21, vm.getTaskReportAdDataBean().getValue().getTaskId());

        // Claiming after the report lets the server grant the reward. The guest starts at 0 bonus
        // (freshGuest), so a bonus of exactly 5 shows one grant.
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
        // A second show while the first ad is up must be ignored. The expected sequence has a
        // single shown, rewarded and closed, and isAdReady stays false until the reload.
        AdManager.showAd("dj_tasks_ad", callback);
        assertFalse(AdManager.isAdReady());
        // Closing triggers the next load, so the test waits for both the close and a fresh ready
        // ad before it checks the order.
        LocalServerTestSupport.runUntil(() -> seen.contains("closed") && AdManager.isAdReady());
        assertEquals(List.of("shown", "rewarded", "closed"), seen);
    }

    @Test
    public void aLaunchWithOpenAdsOnShowsTheOpenAdThenTheMainScreen() throws Exception {
        // The main screen boots first so that the cold-start open-ad flag is true before the
        // splash is built.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        LocalServerTestSupport.runUntil(PrefsFacade::isColdStartOpen);

        // Built with the launcher action and category, so the splash sees a launch from the home
        // screen.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // The splash starts the ad screen later, not during setup, so the test waits for a
        // recorded start instead of reading it at once.
        LocalServerTestSupport.runUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent ad = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(OpenAdActivity.class.getName(), ad.getComponent().getClassName());
        splash.pause().stop(); // the ad's screen covers it
        // Robolectric records started activities but does not run them, so the test builds the ad
        // screen from the recorded intent.
        OpenAdActivity adScreen = Robolectric.buildActivity(OpenAdActivity.class, ad).setup().get();
        ViewGroup container = adScreen.findViewById(android.R.id.content);
        // The content view holds the screen's single FrameLayout; one child inside it shows that
        // the ad's view was placed in the container.
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());

        // Dismissing the ad finishes its screen. Only then is the splash brought back, as the
        // system would do once the cover closes.
        LocalServerTestSupport.runUntil(adScreen::isFinishing);
        splash.restart().resume();
        // When it resumes, the splash goes on to the main screen and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    /** Back from the background with the hot-start ad on: the ad shows over the splash, then the screen left shows. */
    @Test
    public void aHotStartShowsTheOpenAdThenTheScreenLeft() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The test waits for both the hot-start flag and a ready ad before going to the
        // background, so the return has an ad to show.
        LocalServerTestSupport.runUntil(() -> PrefsFacade.isHotStartOpen() && AdManager.INSTANCE.isReady());
        main.pause().stop();
        // Bringing the main screen back from stop makes the app start the splash; runUntilStarted
        // waits for that intent.
        main.restart().resume();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                LocalServerTestSupport.runUntilStarted(SplashActivity.class));
        // Set before setup(), so the splash sees from its first onCreate that it sits on top of
        // the app's running task.
        shadowOf(splash.get()).setIsTaskRoot(false); // on top of the app's task
        splash.setup();
        // Read right after setup with no wait: on a hot start with a ready ad, the ad screen is
        // already started.
        Intent ad = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(OpenAdActivity.class.getName(), ad.getComponent().getClassName());
        splash.pause().stop(); // the ad's screen covers it
        OpenAdActivity adScreen = Robolectric.buildActivity(OpenAdActivity.class, ad).setup().get();

        LocalServerTestSupport.runUntil(adScreen::isFinishing);
        splash.restart().resume();
        // The splash finishes without asserting any new screen, which leaves the previous screen
        // on top.
        assertTrue(splash.get().isFinishing()); // the screen left is on top again
    }

    @Test
    public void aSeriesFromAPushPlaysThePreRollWhichPausesWithItsScreen() throws Exception {
        // the host's media player takes every episode address as a 60 s video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // This is the pre-roll manager in app.ads, a different class from the AdManager used by
        // the tests above.
        app.ads.AdManager rollAds = app.ads.AdManager.getInstance();
        PushMessageBean push = new PushMessageBean("p1", "BOOK", "b1001", "", "", "1", false);
        Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push_message", push)).setup();
        // The test waits for the pre-roll to load before it looks for the series, so the series
        // has an ad to play first.
        LocalServerTestSupport.runUntil(rollAds::isAdLoaded);
        // The series started from the push is found by its router source extra being "push", not
        // by class alone.
        ActivityController<ShortVideoActivity> series = Robolectric.buildActivity(ShortVideoActivity.class,
                LocalServerTestSupport.runUntilStarted(next -> "push".equals(next.getStringExtra(BookDetailNavigator.EXTRA_ROUTER_SOURCE)))).setup();
        Intent ad = LocalServerTestSupport.runUntilStarted(RollAdActivity.class);
        series.pause().stop(); // the ad's screen covers it

        ActivityController<RollAdActivity> adScreen = Robolectric.buildActivity(RollAdActivity.class, ad).setup();
        adScreen.pause();
        // Ten seconds of idle time while the ad screen is paused must leave it open, so the ad
        // does not run on in the background. It finishes only after resume.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(adScreen.get().isFinishing());
        adScreen.resume();
        LocalServerTestSupport.runUntil(adScreen.get()::isFinishing);

        ShortVideoPageView episodes = series.get().getMBinding().shortVideoSceneView.pageView();
        // Playback position taken before the series returns. The check below needs it to grow,
        // which proves playback actually resumed and was not just unpaused.
        long at = episodes.getCurrentDuration();
        series.restart().resume();
        LocalServerTestSupport.runUntil(() -> !episodes.isPaused() && episodes.getCurrentDuration() > at);
    }
}
