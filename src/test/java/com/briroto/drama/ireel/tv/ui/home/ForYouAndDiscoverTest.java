/*
 * Drives the main screen under Robolectric with the local server rule in place, checking what the
 * For You feed and the Discover page show, request and start. Most tests call boot to build
 * MainActivity and wait for a stored token, then reach the tab's fragment through fragment and
 * views inside it through find. Player and server results are awaited with
 * LocalServerTestSupport.runUntil polls rather than read at once. Two tests skip the activity: one
 * builds a PageStatusView alone, and one clears the token before building a ForYouViewModel.
 */
package com.briroto.drama.ireel.tv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.BookShareLinkBean;
import com.briroto.drama.ireel.tv.bean.ChasingDramaBean;
import com.briroto.drama.ireel.tv.bean.FirstPageFeedBean;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemView3X1;
import com.briroto.drama.ireel.tv.viewmodel.DiscoverViewModel;
import com.briroto.drama.ireel.tv.viewmodel.ForYouViewModel;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import app.api.BaseObserver;
import app.api.DramaApiClient;
import app.display.BookDetailNavigator;
import app.display.PrefsFacade;

/** The For You feed and Discover, on the main screen after it has registered a guest with the local server. */
@RunWith(RobolectricTestRunner.class)
public class ForYouAndDiscoverTest {
    /**
     * Declared as a field rule, so JUnit applies it around every test in the class, including
     * those that make no request.
     */
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * setup() takes the activity through create, start and resume; the poll then waits for a
     * non-empty token, so callers can look up fragments and read feed state knowing registration
     * has finished.
     */
    private static MainActivity boot() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        return main;
    }

    /**
     * Searches only the activity's own fragment manager, not nested child managers. It throws
     * AssertionError instead of returning null, so a missing tab fails at the lookup rather than
     * later as a NullPointerException.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Depth-first and in child order, checking the view itself first, so it returns the first
     * match or null. For example, find(root, DiscoverItemView3X1.class) yields the first shelf of
     * that type, and find on that shelf yields the first RecyclerView inside it.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void forYouPagesThroughTheServersFeed() throws Exception {
        ForYouFragment forYou = fragment(boot(), ForYouFragment.class);
        List<VideoItem> items = forYou.getMBinding().shortVideoPageView.getItems();
        // The page and its neighbour ask for their videos at once; each address goes to its own page.
        List<String> misplaced = new ArrayList<>();
        // observeForever needs no lifecycle owner, so this check runs for every address the view
        // model posts. Each mismatch is recorded as text: an address for chapter X posted for page
        // 0 while page 0 holds chapter Y adds "X on Y".
        forYou.getMViewModel().getUrlBean().observeForever(url -> {
            String page = items.get(url.getPosition()).getChapterId();
            if (!page.equals(url.getChapter_id())) misplaced.add(url.getChapter_id() + " on " + page);
        });
        // Waiting on index 1 covers the neighbour's request as well, so the empty-list check below
        // holds only if every address posted so far matched its page.
        LocalServerTestSupport.runUntil(() -> items.size() == 4 && !items.get(1).getUrl().isEmpty());
        assertEquals(new ArrayList<String>(), misplaced);
        // An address that comes late for another chapter (asked for before a refresh) stays off this page.
        String first = items.get(0).getUrl();
        String other = items.get(1).getChapterId();
        // Requests the second page's chapter again. Once its reply is the latest urlBean value,
        // page 0's URL must not have changed.
        forYou.getMViewModel().getChapterVideoUrl(other, 0, true);
        LocalServerTestSupport.runUntil(() -> other.equals(forYou.getMViewModel().getUrlBean().getValue().getChapter_id()));
        assertEquals(first, items.get(0).getUrl());
        // A TreeSet compares the books regardless of feed order and collapses duplicates, so four
        // items must come from four distinct books.
        TreeSet<String> books = new TreeSet<>();
        for (VideoItem item : items) books.add(item.getBookId());
        assertEquals(new TreeSet<>(Arrays.asList("b1001", "b1002", "b1003", "b1004")), books);

        // Loading more past the catalogue's end gets an empty page, and the feed starts again at page 1.
        ForYouViewModel vm = forYou.getMViewModel();
        List<List<FirstPageFeedBean>> pages = new ArrayList<>();
        vm.getFeedBeanList().observeForever(pages::add);
        // observeForever hands over the current value at once if there is one, so clearing drops
        // that replay. Only the answer to the following load-more call is kept.
        pages.clear();
        vm.getFeedData(false);
        LocalServerTestSupport.runUntil(() -> !pages.isEmpty());
        assertEquals(4, pages.get(0).size());
    }

    @Test
    public void theForYouLayerFollowsSharesAndOpensTheEpisodes() throws Exception {
        // Every source reports a 60 s duration and prepares with no delay, so the player reaches
        // playback in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0)); // videos play
        // Setting the empty address raises this IOException, so a page whose address has not yet
        // arrived fails to prepare instead of playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(""), new IOException("no address")); // as on a device
        MainActivity main = boot();
        ForYouFragment forYou = fragment(main, ForYouFragment.class);
        ShortVideoPageView pages = forYou.getMBinding().shortVideoPageView;
        // The first page's address arrives while Discover is shown; opened, For You plays that page.
        LocalServerTestSupport.runUntil(() -> !pages.getItems().isEmpty() && !pages.getItems().get(0).getUrl().isEmpty());
        main.findViewById(R.id.tabViewForYou).performClick();
        View page = forYou.requireView();
        // A watched time of at least 1000 ms shows that playback really ran, not just that it was
        // requested; the page must still be the first one.
        LocalServerTestSupport.runUntil(() -> pages.getWatchedDuration() >= 1000);
        assertEquals(0, pages.getCurrentItem());
        LocalServerTestSupport.runUntil(() -> SeriesPlayerTest.shown(page, R.id.ttCollectLayout) != null);
        String book = forYou.getMBinding().shortVideoPageView.getItems().get(0).getBookId();

        SeriesPlayerTest.shown(page, R.id.ttCollectLayout).performClick();
        ImageView followed = (ImageView) SeriesPlayerTest.shown(page, R.id.ttImgCollect);
        // The icon is compared by the resource it was created from, through Robolectric's drawable
        // shadow. The server is then asked directly, as the guest, and the first favourite must be
        // this book.
        LocalServerTestSupport.runUntil(() -> shadowOf(followed.getDrawable()).getCreatedFromResId() == R.drawable.vevod_tt_ic_collect);
        ChasingDramaBean follows = GuestAccount.call((BaseObserver<ChasingDramaBean> o) -> DramaApiClient.getDefault().fetchChasingDramas(o));
        assertEquals(book, follows.getFavorites().get(0).getBook_id());

        SeriesPlayerTest.shown(page, R.id.ttShareLayout).performClick();
        // The shared text sits in the chooser's wrapped EXTRA_INTENT. It must equal the share link
        // the server gives for the same book.
        Intent chooser = LocalServerTestSupport.runUntilStarted(next -> Intent.ACTION_CHOOSER.equals(next.getAction()));
        BookShareLinkBean link = GuestAccount.call((BaseObserver<BookShareLinkBean> o) -> DramaApiClient.getDefault().fetchBookShareLink(book, "", o));
        assertEquals(link.getUrl(), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Episodes: the series player opens on its episode panel.
        SeriesPlayerTest.shown(page, R.id.ttSeriesLayout).performClick();
        // The series intent is picked out by its show-panel extra rather than by component name.
        Intent series = LocalServerTestSupport.runUntilStarted(next -> next.getBooleanExtra(BookDetailNavigator.EXTRA_SHOW_SERIES_PANEL, false));
        assertEquals(book, series.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
        // The player is built from the started intent itself, so it receives exactly the extras
        // the layer passed.
        ShortVideoActivity player = Robolectric.buildActivity(ShortVideoActivity.class, series).setup().get();
        RecyclerView episodes = player.getMBinding().ttVideoListDetail;
        LocalServerTestSupport.runUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0);
        // The episode list must hold one row per chapter of the loaded book, with its panel
        // visible.
        assertEquals(player.getFeedBean().getChapters().size(), episodes.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, player.getMBinding().ttVideoList.getVisibility());
    }

    /** The pages' status view: a server-empty page, tapped, reaches the page's retry. */
    @Test
    public void aServerEmptyPageRetriesOnATap() {
        // Built from the application context alone, with no activity or server involved.
        PageStatusView status = new PageStatusView(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda count taps; the expected 1 means one callback per
        // tap.
        int[] retries = {0};
        status.setNetErrorClickListener(v -> retries[0]++);
        status.showServerEmpty();
        status.findViewById(R.id.presenter_status_view).performClick();
        assertEquals(1, retries[0]);
    }

    @Test
    public void withoutATokenTheFeedIsNotRequestedAndShowsOffline() {
        // With an empty token, the assertions right after getFeedData show the view model reported
        // offline and posted no feed list, without waiting on the server.
        PrefsFacade.setToken("");
        ForYouViewModel vm = new ForYouViewModel(RuntimeEnvironment.getApplication());
        vm.getFeedData(true);
        assertFalse(vm.isNetworkAvailable().getValue());
        assertNull(vm.getFeedBeanList().getValue());
    }

    @Test
    public void discoverShowsTheServersShelvesAndABookOpensInTheSeriesPlayer() throws Exception {
        MainActivity main = boot();
        DiscoverFragment discover = fragment(main, DiscoverFragment.class);
        View root = discover.getView();
        // The "Trending" shelf (menu style "1") shows b1001, b1002, b1003 in a row, below the
        // banner, which fills the first screen: the list is scrolled to it, as the user does.
        RecyclerView menu = root.findViewById(R.id.ttRcMenu);
        // The shelf view exists only once the list lays it out, so each poll scrolls to position 1
        // whenever the adapter holds more than one row. The poll ends when the shelf's inner list
        // has a child.
        LocalServerTestSupport.runUntil(() -> {
            if (menu.getAdapter() != null && menu.getAdapter().getItemCount() > 1) menu.scrollToPosition(1);
            DiscoverItemView3X1 shelf = find(root, DiscoverItemView3X1.class);
            RecyclerView books = shelf == null ? null : find(shelf, RecyclerView.class);
            return books != null && books.getChildCount() > 0;
        });
        find(find(root, DiscoverItemView3X1.class), RecyclerView.class).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns. The checks then confirm the book
        // and router source that the click put on the intent.
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("b1001", player.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
        assertEquals("index_discover", player.getStringExtra(BookDetailNavigator.EXTRA_ROUTER_SOURCE));

        // The page is kept: a later start shows it from the cache before the server answers.
        DiscoverViewModel next = new DiscoverViewModel(RuntimeEnvironment.getApplication());
        // The new view model reads the cache synchronously, since its value is checked immediately
        // afterwards. The first menu title must be the one saved from the server's page.
        next.setCacheData();
        assertEquals("Trending", next.getDiscoverBean().getValue().getMenus().get(0).getMenu_title());
    }
}
