/*
 * Robolectric tests of the watch-history screen against the local server. A guest signs in and
 * watches episodes through GuestAccount so the server holds history rows; then the screen is built
 * and its adapter's live item list is polled. Removal uses the screen's own controls in order:
 * manage mode from the title's right button, row clicks to tick, the remove button, then the
 * confirm dialog. The server's list is fetched again afterwards, so a deletion seen only in the
 * adapter fails the test.
 */
package com.briroto.drama.ireel.tv.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.HistoryListBean;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.history.adapter.WatchHistoryAdapter;
import com.briroto.drama.ireel.tv.view.CommonTitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.BaseObserver;
import app.api.DramaApiClient;

/** The watch-history screen lists the server's history and deletes several entries at once. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * Book ids in list order, so order and content are checked in one assertion.
     */
    private static List<String> ids(List<HistoryListBean> rows) {
        List<String> ids = new ArrayList<>();
        for (HistoryListBean row : rows) ids.add(row.getBook_id());
        return ids;
    }

    /** Manage, tick the rows at these positions, remove, confirm. */
    private static void remove(WatchHistoryActivity screen, int... positions) {
        ((CommonTitleView) screen.findViewById(R.id.ttTitleView)).getMBinding().ttTitleRight.performClick();
        // A layout pass makes the list create holders for its visible rows; without it
        // findViewHolderForAdapterPosition returns null.
        LocalServerTestSupport.layout(screen);
        RecyclerView list = screen.findViewById(R.id.tt_history_rc);
        // Ticking only marks rows, so the given positions still point at the same entries as later
        // ones are clicked.
        for (int position : positions) list.findViewHolderForAdapterPosition(position).itemView.performClick();
        screen.findViewById(R.id.ttHistoryRemove).performClick();
        // Idling runs the dialog fragment's commit, so the lookup by the "watch_history" tag finds
        // it.
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("watch_history");
        confirm.requireView().findViewById(R.id.tt_dialog_confirm_layout).performClick();
    }

    @Test
    public void selectedEntriesAreDeletedOnTheServerAndLeaveTheList() throws Exception {
        GuestAccount.signIn();
        // Books are watched in the order b1001, b1002, b1003; the screen is expected to list the
        // latest first.
        GuestAccount.watch("b1001", 1);
        GuestAccount.watch("b1002", 1);
        GuestAccount.watch("b1003", 1);
        WatchHistoryActivity screen = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.tt_history_rc);
        // The adapter's own list is held, so the polls below see it change in place.
        List<HistoryListBean> rows = ((WatchHistoryAdapter) list.getAdapter()).getItems();
        LocalServerTestSupport.runUntil(() -> rows.size() == 3);
        assertEquals(Arrays.asList("b1003", "b1002", "b1001"), ids(rows));

        // Positions 0 and 2 are b1003 and b1001, so only b1002 should remain.
        remove(screen, 0, 2);

        LocalServerTestSupport.runUntil(() -> ids(rows).equals(Arrays.asList("b1002")));
        // The history is asked of the server directly, not of the screen, to prove the delete
        // reached it.
        List<HistoryListBean> onServer = GuestAccount.call((BaseObserver<List<HistoryListBean>> o) -> DramaApiClient.getDefault().fetchHistoryList(o));
        assertEquals(Arrays.asList("b1002"), ids(onServer));
        CommonTitleView title = screen.findViewById(R.id.ttTitleView);
        // After deleting, the title shows the plain watch-history text again, so manage mode has
        // ended.
        assertEquals(screen.getString(R.string.str_title_watch_history), title.getMBinding().ttTitleCenterText.getText().toString());
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyPageAndManageModeStaysOff() throws Exception {
        GuestAccount.signIn();
        WatchHistoryActivity screen = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        View status = screen.findViewById(R.id.ttPageStatusView);
        // Waits for the view model to report no data, which an empty server history should cause.
        LocalServerTestSupport.runUntil(() -> Boolean.TRUE.equals(screen.getMViewModel().isNoData().getValue()));
        assertEquals(View.VISIBLE, status.getVisibility());
        CommonTitleView title = screen.findViewById(R.id.ttTitleView);
        // Pressing manage on an empty list must not switch the title to the selection text.
        title.getMBinding().ttTitleRight.performClick();
        assertNotEquals(screen.getString(R.string.str_title_select), title.getMBinding().ttTitleCenterText.getText().toString());
    }

    @Test
    public void deletingEveryEntryEmptiesTheScreen() throws Exception {
        GuestAccount.signIn();
        GuestAccount.watch("b1001", 1);
        GuestAccount.watch("b1002", 1);
        WatchHistoryActivity screen = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        List<HistoryListBean> rows = ((WatchHistoryAdapter) ((RecyclerView) screen.findViewById(R.id.tt_history_rc)).getAdapter()).getItems();
        LocalServerTestSupport.runUntil(() -> rows.size() == 2);

        // Both rows are ticked, so nothing should be left.
        remove(screen, 0, 1);
        LocalServerTestSupport.runUntil(() -> Boolean.TRUE.equals(screen.getMViewModel().isNoData().getValue()));
        // The adapter's list is empty as well, not only the no-data flag.
        assertEquals(0, rows.size());
    }
}
