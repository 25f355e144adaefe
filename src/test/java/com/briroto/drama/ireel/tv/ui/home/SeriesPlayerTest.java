/*
 * Drives the player screen end to end against the local server. Each test first gets a guest
 * session, either by booting the main screen or through GuestAccount. It then opens the player by
 * intent for a book and episode and taps views found by id in the live window. Results are checked
 * on two sides: the screen's state, and what the server reports through ask, which uses the same
 * API client as the app. The tests share static state through PrefsFacade, AppContext flags and
 * the ShadowMediaPlayer media provider, so some tests set these before booting.
 */
package com.briroto.drama.ireel.tv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.ChasingDramaBean;
import com.briroto.drama.ireel.tv.bean.HistoryListBean;
import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean;
import com.briroto.drama.ireel.tv.bean.RechargeResultBean;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.databinding.TtFullScreenVideoActivityBinding;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import ads.AdJobsTest;
import ads.AdManager;
import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.core.AppContext;
import app.display.BookDetailNavigator;
import app.display.PrefsFacade;
import localserver.LocalServer;

/**
 * The series player (episodes, coin unlock charged by the server, the buttons of its layers and the
 * panels they open, watch history), the exit recommendation and follow/unfollow, for a guest the
 * main screen registered with the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesPlayerTest {
    /**
     * Runs the local server around each test; the API client reaches it, so every ask and every
     * screen load in a test hits the same server state.
     */
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * Building MainActivity starts guest registration; a non-empty token in PrefsFacade is the
     * sign that the session exists and that later requests are authorised.
     */
    private static void boot() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
    }

    /**
     * The player reads the book id and episode number from these extras, and the episode number is
     * 1-based here: open("b1002", 3) lands on chapter index 2.
     */
    private static ShortVideoActivity open(String bookId, int chapterNumber) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity.class)
                .putExtra(BookDetailNavigator.EXTRA_BOOK_ID, bookId)
                .putExtra(BookDetailNavigator.EXTRA_CHAPTER_NUMBER, chapterNumber);
        ShortVideoActivity player = Robolectric.buildActivity(ShortVideoActivity.class, intent).setup().get();
        // The feed arrives asynchronously; until getFeedBean() is non-null, the chapter list and
        // unlock states the tests read do not exist yet.
        LocalServerTestSupport.runUntil(() -> player.getFeedBean() != null);
        return player;
    }

    /** What the server now says, asked the way the app asks. */
    private static <T> T ask(Consumer<BaseObserver<T>> request) throws Exception {
        // A list and a one-element array stand in for mutable locals, which the anonymous observer
        // cannot assign.
        List<T> reply = new ArrayList<>();
        boolean[] done = {false};
        request.accept(new BaseObserver<T>() {
            @Override
            public void onData(T data) {
                reply.add(data);
                done[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure still ends the wait, but it adds no reply, so ask returns null instead
                // of hanging.
                done[0] = true;
            }
        });
        LocalServerTestSupport.runUntil(() -> done[0]);
        // Only the first onData is kept.
        return reply.isEmpty() ? null : reply.get(0);
    }

    /** The shown view with this id, on the current page's layers or the screen's panels. */
    private static View shown(Activity screen, int id) {
        // Searching from the decor view also reaches panels and dialogs that sit outside the
        // binding's root.
        return shown(screen.getWindow().getDecorView(), id);
    }

    /** The shown view with this id in v's tree. */
    static View shown(View v, int id) {
        // This is a depth-first search that returns the first match in child order that is
        // actually on screen. isShown also requires every ancestor to be visible, so views with
        // the same id on hidden pages or closed panels are skipped.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls until a visible match exists, then looks it up again because the condition lambda
     * cannot hand back its result.
     */
    private static View waitFor(Activity screen, int id) throws Exception {
        LocalServerTestSupport.runUntil(() -> shown(screen, id) != null);
        return shown(screen, id);
    }

    private static UserInfoBean user() throws Exception {
        return ask(DramaApiClient.getDefault()::fetchUserInfo);
    }

    @Test
    public void aLockedEpisodeUnlocksWithCoinsAndTheServerCharges() throws Exception {
        boot();
        LocalServer.recordPurchase("GPA.t5", "token-t5", "coins_100");
        ask((BaseObserver<RechargeResultBean> o) -> DramaApiClient.getDefault()
                .submitRechargeOrder("GPA.t5", "token-t5", "android", "g100", "coins_100", "b1002", "b1002-3", o));
        ShortVideoActivity player = open("b1002", 3);
        assertEquals(6, player.getFeedBean().getChapters().size());
        // Index 2 is episode 3; -1 is the locked state that the unlock must change.
        assertEquals(-1, player.getFeedBean().getChapters().get(2).getUnlock_type());
        TextView coins = (TextView) waitFor(player, R.id.tv_money);
        // The trailing space keeps a larger balance such as "Coins: 1000" from matching.
        LocalServerTestSupport.runUntil(() -> coins.getText().toString().startsWith("Coins: 100 "));

        // The auto-unlock box, changed on the layer, is kept at the server with the unlock.
        boolean autoUnlock = !user().getAutoUnlock();
        // The box is set to the opposite of the server's current flag, so the flag check after the
        // unlock proves the layer sent the change instead of leaving it as it was.
        CheckBox box = (CheckBox) shown(player, R.id.ttVideoCheckBox);
        if (box.isChecked() != autoUnlock) box.performClick();
        // Tapping rl_top_up with enough coins unlocks; the wait ends once chapter index 2 is no
        // longer -1.
        shown(player, R.id.rl_top_up).performClick();
        LocalServerTestSupport.runUntil(() -> player.getFeedBean().getChapters().get(2).getUnlock_type() != -1);
        // 100 coins before, 75 after: the server charged 25 for episode 3.
        assertEquals(75L, user().getCoins());
        assertEquals(autoUnlock, user().getAutoUnlock());
        LocalServerTestSupport.runUntil(() -> coins.getText().toString().startsWith("Coins: 75 "));
        assertEquals(2, player.getMBinding().rlChargeContent.getItemDecorationCount());
    }

    @Test
    public void tooFewCoinsLeaveTheEpisodeLockedAndChargeNothing() throws Exception {
        boot();
        ShortVideoActivity player = open("b1002", 3);
        View unlock = waitFor(player, R.id.rl_top_up);
        // The first sight of the unlock layer offers the top-up panel; it is closed first.
        View topUp = player.getMBinding().clUnlockVideo;
        assertEquals(View.VISIBLE, topUp.getVisibility());
        // The panel lists the app's top-up packs (the catalogue's gifts).
        LocalServerTestSupport.runUntil(() -> player.getMBinding().rlChargeContent.getAdapter().getItemCount() > 0);
        // The top-up panel must be closed first, or the layer's unlock button behind it is not
        // shown.
        player.getMBinding().imgVideoUnlockClose.performClick();
        assertEquals(View.GONE, topUp.getVisibility());
        assertNotNull("Unlock now", shown(player, R.id.tv_btn));

        unlock.performClick();
        // A failed unlock publishes the failing chapter index, 2 for episode 3, and reopens the
        // top-up panel.
        LocalServerTestSupport.runUntil(() -> Integer.valueOf(2).equals(player.getMViewModel().getUnlockFailedPosition().getValue()));
        assertEquals(View.VISIBLE, topUp.getVisibility());
        assertEquals(0L, user().getCoins());
        // The feed is fetched fresh from the server, so the check does not rest on the screen's
        // cached feed.
        HomeSingleFeedBean feed = ask((BaseObserver<HomeSingleFeedBean> o) -> DramaApiClient.getDefault().fetchHomeFeedForBook("b1002", o));
        assertEquals(-1, feed.getChapters().get(2).getUnlock_type());
    }

    @Test
    public void oneWatchAnAdTapUnlocksAndPlaysTheEpisode() throws Exception {
        // Every media source reports 60 000 ms of duration and no preparation delay, so playback
        // can advance and the watched duration can grow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        boot();
        ShortVideoActivity player = open("b1002", 3);
        AdJobsTest.resumed(player);
        waitFor(player, R.id.rl_top_up);
        // Closes the top-up panel that the first sight of the unlock layer opens, so that the ad
        // button can be tapped.
        player.getMBinding().imgVideoUnlockClose.performClick();
        // The ad button is tapped only once an ad is loaded.
        LocalServerTestSupport.runUntil(AdManager::isAdReady);
        waitFor(player, R.id.rl_ad_layout).performClick();
        // The ad unlock sets chapter index 2 to 4; a watched time of at least one second then
        // shows that episode 3 itself is playing.
        LocalServerTestSupport.runUntil(() -> player.getFeedBean().getChapters().get(2).getUnlock_type() == 4);
        ShortVideoPageView page = player.getMBinding().shortVideoSceneView.pageView();
        LocalServerTestSupport.runUntil(() -> page.getWatchedDuration() >= 1000);
        assertEquals(2, page.getCurrentItem());
    }

    @Test
    public void leavingOffersOtherSeriesWhichCanBeFollowedAndWatched() throws Exception {
        boot();
        ShortVideoActivity player = open("b1002", 1);
        // The recommendation must be loaded before back is pressed, or there is nothing to show on
        // exit.
        LocalServerTestSupport.runUntil(() -> player.getMViewModel().getExitRecommendDataBean().getValue() != null);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Back records the book being left in AppContext.currentQuitItem and starts
        // ExitRecommendActivity instead of only closing.
        assertEquals("b1002", AppContext.currentQuitItem.getBookId());
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(ExitRecommendActivity.class.getName(), next.getComponent().getClassName());

        // The exit screen is built from the exact intent the player started, so it receives the
        // same extras.
        ExitRecommendActivity exit = Robolectric.buildActivity(ExitRecommendActivity.class, next).setup().get();
        assertEquals("The Quiet Heir", exit.getMBinding().ttBookName.getText().toString());

        // Follow, then unfollow; the server records each.
        ImageView follow = exit.getMBinding().imgFollow;
        follow.performClick();
        // The icon swaps to the followed drawable once the server confirms, and favorites() then
        // reads the server's list directly.
        LocalServerTestSupport.runUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.vevod_tt_ic_collect);
        assertEquals(List.of("b1001"), favorites());
        Thread.sleep(600); // the app takes a second tap within 500 ms for a repeat
        follow.performClick();
        LocalServerTestSupport.runUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.vevod_tt_ic_collect_def);
        assertEquals(List.of(), favorites());

        // Watch closes the exit screen and starts the player for the recommended book, b1001, not
        // the one that was left.
        exit.getMBinding().llWatchButton.performClick();
        assertTrue(exit.isFinishing());
        Intent watch = shadowOf(exit).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("b1001", watch.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
    }

    @Test
    public void theLayersButtonsOpenTheVipAndEpisodePanelsAndClose() throws Exception {
        PrefsFacade.setToken(""); // a new guest's first start: For You reads which pages offer VIP once it has a session
        // Cleared here so that the wait below can only end once this session's start-up sets the
        // flag again.
        AppContext.playerDetailEnabled = false;
        boot();
        LocalServerTestSupport.runUntil(() -> AppContext.playerDetailEnabled);
        ShortVideoActivity player = open("b1002", 1);
        TtFullScreenVideoActivityBinding panels = player.getMBinding();
        // The layer's title text names the episode and the series, read after the layer is shown.
        assertEquals("Episode 1 of Second Spring", ((TextView) waitFor(player, R.id.tv_right)).getText().toString());

        waitFor(player, R.id.ttVipLayout).performClick();
        assertEquals(View.VISIBLE, panels.clUnlockVipVideo.getVisibility());
        panels.imgVideoUnlockVipClose.performClick();
        assertEquals(View.GONE, panels.clUnlockVipVideo.getVisibility());

        // Episodes: the panel lists the six, and a pick plays that one.
        shown(player, R.id.ttSeriesLayout).performClick();
        // The episode list opens in ttVideoList; waiting for position 4 to have a holder shows
        // that the list is populated and laid out before it is counted and tapped.
        RecyclerView episodes = panels.ttVideoListDetail;
        assertEquals(View.VISIBLE, panels.ttVideoList.getVisibility());
        LocalServerTestSupport.runUntil(() -> episodes.findViewHolderForAdapterPosition(4) != null);
        assertEquals(6, episodes.getAdapter().getItemCount());
        // Picking position 1, that is episode 2, moves the pager to page 1 and hides the list.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        LocalServerTestSupport.runUntil(() -> player.getCurrentPagePosition() == 1);
        assertEquals(1, panels.shortVideoSceneView.pageView().getCurrentItem());
        assertEquals(View.GONE, panels.ttVideoList.getVisibility());

        LocalServerTestSupport.runUntil(() -> player.getMViewModel().getExitRecommendDataBean().getValue() != null);
        // The layer's back button leads to the same exit screen as the system back.
        shown(player, R.id.img_back).performClick();
        assertEquals(ExitRecommendActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEpisodeWatchedInThePlayerShowsInWatchHistory() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Signs in without building the main screen; the player alone must report the watch.
        GuestAccount.signIn();
        ShortVideoActivity player = open("b1003", 2);
        ShortVideoPageView page = player.getMBinding().shortVideoSceneView.pageView();
        LocalServerTestSupport.runUntil(() -> page.getWatchedDuration() >= 1000);
        List<HistoryListBean> history = ask(DramaApiClient.getDefault()::fetchHistoryList);
        // The history may lag behind playback, so it is asked again up to 50 more times; the
        // newest entry is expected first.
        for (int i = 0; i < 50 && history.isEmpty(); i++) history = ask(DramaApiClient.getDefault()::fetchHistoryList);
        assertEquals("b1003", history.get(0).getBook_id());
    }

    /**
     * Returns the ids of the server's followed books in its order; an empty list means nothing is
     * followed.
     */
    private static List<String> favorites() throws Exception {
        List<String> ids = new ArrayList<>();
        for (Book b : ask((BaseObserver<ChasingDramaBean> o) -> DramaApiClient.getDefault().fetchChasingDramas(o)).getFavorites()) {
            ids.add(b.getBook_id());
        }
        return ids;
    }
}
