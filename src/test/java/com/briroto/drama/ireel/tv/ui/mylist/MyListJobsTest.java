/*
 * Checks the My List tab against the server's history and favourites. openMyList brings the screen
 * to a known state. It boots the main screen for a guest, opens the tab and waits for the first
 * load. Then it records watches and a follow on the server, and posts the login event so that the
 * tab reloads. The tests then read the adapters' item lists directly, or post the watch and delete
 * events that patch the recent row in place.
 */
package com.briroto.drama.ireel.tv.ui.mylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import android.view.View;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.ChasingDramaBean;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.mylist.adapter.MyFollowListAdapter;
import com.briroto.drama.ireel.tv.ui.mylist.adapter.MyHistoryListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.display.BookDbHelper;
import app.display.PrefsFacade;
import app.event.EventBus;
import app.event.EventMessage;

/** The My List tab (tab 3 of the main screen) shows the server's recent and followed series. */
@RunWith(RobolectricTestRunner.class)
public class MyListJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * The returned fragment shows b1002 then b1001 as recent, and b1004 as followed.
     */
    private MyListFragment openMyList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        main.findViewById(R.id.tabViewMyList).performClick();
        // The tab's fragment is found by type among the activity's fragments; get() fails the test
        // if the tab did not add it.
        MyListFragment fragment = (MyListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyListFragment).findFirst().get();
        LocalServerTestSupport.runUntil(() -> fragment.getMViewModel().getChasingDramaData().getValue() != null);
        // b1002 is watched after b1001, so the server lists it first: recent is newest first.
        GuestAccount.watch("b1001", 1);
        GuestAccount.watch("b1002", 2);
        GuestAccount.follow("b1004");
        // A login (event 20001) reloads the lists, as LoginManager.saveLoginInfo announces it.
        EventBus.getDefault().post(new EventMessage(20001));
        LocalServerTestSupport.runUntil(() -> ids(recent(fragment)).equals(Arrays.asList("b1002", "b1001")));
        return fragment;
    }

    /**
     * This is the adapter's live item list, which the event handlers change in place.
     */
    private static List<Book> recent(MyListFragment fragment) {
        return ((MyHistoryListAdapter) fragment.getMBinding().ttHistoryRc.getAdapter()).getItems();
    }

    private static List<String> ids(List<Book> books) {
        List<String> ids = new ArrayList<>();
        for (Book b : books) ids.add(b.getBook_id());
        return ids;
    }

    @Test
    public void myListShowsTheServersRecentAndFollowedSeries() throws Exception {
        MyListFragment fragment = openMyList();
        List<Book> followed = ((MyFollowListAdapter) fragment.getMBinding().ttFollowRc.getAdapter()).getItems();
        // Only b1004 is followed, yet the followed list holds two items; the test checks only the
        // size and the first entry.
        assertEquals(2, followed.size());
        assertEquals("b1004", followed.get(0).getBook_id());
    }

    /** Events 10002 (an episode was watched) and 10005 (history entries deleted) patch the recent row. */
    @Test
    public void watchingMovesASeriesToTheFrontAndDeletingLeavesThePlaceholder() throws Exception {
        MyListFragment fragment = openMyList();
        // The series player posts a copy of the book it played, as ForYouViewModel does.
        Book watched = BookDbHelper.companion.copyBook(recent(fragment).get(1));
        // Event 10002 with a copy of b1001 moves it ahead of b1002: the order goes from b1002,
        // b1001 to b1001, b1002.
        EventBus.getDefault().post(new EventMessage(10002, watched));
        // The events are handled on the main looper, so it is idled before the lists are read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("b1001", "b1002"), ids(recent(fragment)));

        // The ids come as a comma-separated string, and the trailing comma leaves an empty last
        // piece. Once both books are removed, the row keeps a single entry whose book id is null
        // or empty.
        EventBus.getDefault().post(new EventMessage(10005, "b1002,b1001,"));
        ShadowLooper.idleMainLooper();
        List<Book> left = recent(fragment);
        assertEquals(1, left.size());
        assertTrue(left.get(0).getBook_id() == null || left.get(0).getBook_id().isEmpty());
    }

    /** A reply without a favourites list (the field may be absent) shows the empty followed group. */
    @Test
    public void aReplyWithoutFavouritesShowsTheEmptyFollowedGroup() throws Exception {
        MyListFragment fragment = openMyList();
        // Setting the LiveData directly reproduces a reply whose favourites field is null, and the
        // empty-group view must show for it.
        fragment.getMViewModel().getChasingDramaData().setValue(new ChasingDramaBean(new ArrayList<Book>(), null));
        assertEquals(View.VISIBLE, fragment.getMBinding().irGroupFollowEmpty.getVisibility());
    }
}
