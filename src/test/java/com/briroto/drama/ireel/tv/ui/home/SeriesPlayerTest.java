package com.briroto.drama.ireel.tv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.ChasingDramaBean;
import com.briroto.drama.ireel.tv.bean.HomeSingleFeedBean;
import com.briroto.drama.ireel.tv.bean.RechargeResultBean;
import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.display.BookDetailNavigator;
import app.display.PrefsFacade;
import localserver.LocalServer;

/**
 * J5 series player (episodes, coin unlock charged by the server), J6 exit recommendation and
 * J7 follow/unfollow, for a guest the main screen registered with the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesPlayerTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    private static void boot() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
    }

    private static ShortVideoActivity open(String bookId, int chapterNumber) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity.class)
                .putExtra(BookDetailNavigator.EXTRA_BOOK_ID, bookId)
                .putExtra(BookDetailNavigator.EXTRA_CHAPTER_NUMBER, chapterNumber);
        ShortVideoActivity player = Robolectric.buildActivity(ShortVideoActivity.class, intent).setup().get();
        LocalServerTestSupport.runUntil(() -> player.getFeedBean() != null);
        return player;
    }

    /** What the server now says, asked the way the app asks. */
    private static <T> T ask(Consumer<BaseObserver<T>> request) throws Exception {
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
                done[0] = true;
            }
        });
        LocalServerTestSupport.runUntil(() -> done[0]);
        return reply.isEmpty() ? null : reply.get(0);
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
        assertEquals(-1, player.getFeedBean().getChapters().get(2).getUnlock_type());

        player.videoUnlock(2, "b1002-3", true, true, 1);
        LocalServerTestSupport.runUntil(() -> player.getFeedBean().getChapters().get(2).getUnlock_type() != -1);
        assertEquals(75L, user().getCoins());
    }

    @Test
    public void tooFewCoinsLeaveTheEpisodeLockedAndChargeNothing() throws Exception {
        boot();
        ShortVideoActivity player = open("b1002", 3);
        player.videoUnlock(2, "b1002-3", true, true, 1);
        LocalServerTestSupport.runUntil(() -> Integer.valueOf(2).equals(player.getMViewModel().getUnlockFailedPosition().getValue()));
        assertEquals(0L, user().getCoins());
        HomeSingleFeedBean feed = ask((BaseObserver<HomeSingleFeedBean> o) -> DramaApiClient.getDefault().fetchHomeFeedForBook("b1002", o));
        assertEquals(-1, feed.getChapters().get(2).getUnlock_type());
    }

    @Test
    public void leavingOffersOtherSeriesWhichCanBeFollowedAndWatched() throws Exception {
        boot();
        ShortVideoActivity player = open("b1002", 1);
        LocalServerTestSupport.runUntil(() -> player.getMViewModel().getExitRecommendDataBean().getValue() != null);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(ExitRecommendActivity.class.getName(), next.getComponent().getClassName());

        ExitRecommendActivity exit = Robolectric.buildActivity(ExitRecommendActivity.class, next).setup().get();
        assertEquals("The Quiet Heir", exit.getMBinding().ttBookName.getText().toString());

        // J7: follow, then unfollow; the server records each.
        ImageView follow = exit.getMBinding().imgFollow;
        follow.performClick();
        LocalServerTestSupport.runUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.vevod_tt_ic_collect);
        assertEquals(List.of("b1001"), favorites());
        Thread.sleep(600); // the app takes a second tap within 500 ms for a repeat
        follow.performClick();
        LocalServerTestSupport.runUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.vevod_tt_ic_collect_def);
        assertEquals(List.of(), favorites());

        exit.getMBinding().llWatchButton.performClick();
        assertTrue(exit.isFinishing());
        Intent watch = shadowOf(exit).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("b1001", watch.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
    }

    private static List<String> favorites() throws Exception {
        List<String> ids = new ArrayList<>();
        for (Book b : ask((BaseObserver<ChasingDramaBean> o) -> DramaApiClient.getDefault().fetchChasingDramas(o)).getFavorites()) {
            ids.add(b.getBook_id());
        }
        return ids;
    }
}
