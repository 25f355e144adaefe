/*
 * Checks the wallet and its three record screens against the server. Each test creates server
 * records through GuestAccount, such as a check-in, a coin purchase, an ad task or unlocks. It
 * then builds the screen and waits on the adapter's live item list, which fills in place when the
 * reply arrives. open taps a wallet row and builds the screen it started, while rows reads the
 * items of any BaseBindingAdapter list. Views inside rows are read only after layout, once holders
 * exist.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.BonusDate;
import com.briroto.drama.ireel.tv.bean.RecharageData;
import com.briroto.drama.ireel.tv.bean.VideoUnlockData;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;
import com.briroto.drama.ireel.tv.ui.profile.viewmodel.ProfileViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.display.PrefsFacade;

/** The wallet shows the cached balances and opens the three record screens, each listing the server's records. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /** Clicks a wallet row and builds the record screen it starts. */
    private static <T extends Activity> T open(MyWalletActivity wallet, int rowId, Class<T> screen) {
        // The row starts its screen through the application context, so the intent is taken from
        // the application's shadow.
        wallet.findViewById(rowId).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The record screen is built from that intent, so it gets the same extras.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The cast is unchecked; a wrong element type surfaces only when the items are read.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity screen, int listId) {
        // The adapter's own list is returned, so later waits see rows as they arrive.
        return ((BaseBindingAdapter<T, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter()).getItems();
    }

    @Test
    public void walletShowsBalancesAndTheServersRecords() throws Exception {
        GuestAccount.signIn();
        GuestAccount.checkIn();
        GuestAccount.buyCoins("GPA.w1");
        // 100 coins plus a 10 bonus, after the unlock of episode 3, are expected to leave 85 coins
        // and 0 bonus. That fits a charge of 25 paid with the 10 bonus and 15 coins.
        GuestAccount.unlock("b1002", 3);
        new ProfileViewModel(RuntimeEnvironment.getApplication()).getUserInfo();
        // The wallet shows the balances cached in PrefsFacade, so they are refreshed through
        // ProfileViewModel and the cache is awaited before the wallet is built.
        LocalServerTestSupport.runUntil(() -> PrefsFacade.getCoins() == 85L);

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        assertEquals("85", ((TextView) wallet.findViewById(R.id.tv_user_money)).getText().toString());
        assertEquals("0", ((TextView) wallet.findViewById(R.id.tvUserBonus)).getText().toString());

        BonusRecodeActivity bonus = open(wallet, R.id.clBonusRecode, BonusRecodeActivity.class);
        List<BonusDate> bonusRows = rows(bonus, R.id.rl_bonus_recode);
        // The single check-in gives one bonus record, of 10.
        LocalServerTestSupport.runUntil(() -> bonusRows.size() == 1);
        assertEquals(10L, bonusRows.get(0).getOriginAmount());

        RecharageRecodeActivity charges = open(wallet, R.id.clCharageRecode, RecharageRecodeActivity.class);
        List<RecharageData> chargeRows = rows(charges, R.id.rlChargeRecode);
        LocalServerTestSupport.runUntil(() -> chargeRows.size() == 1);
        assertEquals("coins_100", chargeRows.get(0).getProductId());
        // Row views exist only after layout, so the screen is laid out before the coins text is
        // read.
        LocalServerTestSupport.layout(charges);
        assertEquals("100", ((TextView) charges.findViewById(R.id.tvCoins)).getText().toString());

        VideoUnlockActivity unlocks = open(wallet, R.id.clEpisodesUnlocked, VideoUnlockActivity.class);
        List<VideoUnlockData> unlockRows = rows(unlocks, R.id.recyclerView);
        LocalServerTestSupport.runUntil(() -> unlockRows.size() == 1);
        // The one unlock above is listed with its book id.
        assertEquals("b1002", unlockRows.get(0).getChapterUnlockRecord().getBookId());
    }

    @Test
    public void aGuestWithoutRecordsSeesTheEmptyPage() throws Exception {
        GuestAccount.signIn();
        BonusRecodeActivity bonus = Robolectric.buildActivity(BonusRecodeActivity.class).setup().get();
        // With no records, the view model reports no data and the page status view is shown
        // instead of rows.
        LocalServerTestSupport.runUntil(() -> Boolean.TRUE.equals(bonus.getMViewModel().isNoData().getValue()));
        assertEquals(View.VISIBLE, bonus.findViewById(R.id.ttPageStatusView).getVisibility());
        // The list stays empty.
        assertEquals(0, rows(bonus, R.id.rl_bonus_recode).size());
    }

    @Test
    public void bonusRecordsAreLabelledByWhereTheBonusCameFrom() throws Exception {
        GuestAccount.signIn();
        GuestAccount.checkIn();
        GuestAccount.watchAdTask();
        GuestAccount.buy("GPA.w3", "g500", "coins_500");
        BonusRecodeActivity bonus = Robolectric.buildActivity(BonusRecodeActivity.class).setup().get();
        RecyclerView list = bonus.findViewById(R.id.rl_bonus_recode);
        // Three records are expected, in reverse of the order they were created: top-up, then
        // task, then check-in.
        LocalServerTestSupport.runUntil(() -> list.getAdapter().getItemCount() == 3);
        // Without layout, findViewHolderForAdapterPosition returns null and the loop below would
        // fail.
        LocalServerTestSupport.layout(bonus);
        String[] labels = new String[3], notes = new String[3];
        for (int i = 0; i < 3; i++) {
            labels[i] = ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvBonusContent)).getText().toString();
            notes[i] = ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvBonusNote)).getText().toString();
        }
        // The labels come from string resources, so they are compared with the same resources the
        // screen uses.
        assertArrayEquals(new String[]{bonus.getString(R.string.str_bonus_record_top_up), bonus.getString(R.string.str_bonus_record_task),
                bonus.getString(R.string.str_bonus_record_check_in)}, labels);
        // none of it is spent: each record says what is left
        assertArrayEquals(new String[]{"100 left", "5 left", "10 left"}, notes);
    }

    @Test
    public void theUnlockedEpisodesPageThroughEachRecordOnce() throws Exception {
        GuestAccount.signIn();
        // Four purchases supply the coins for the 13 unlocks below.
        for (int i = 1; i <= 4; i++) GuestAccount.buyCoins("GPA.u" + i);
        // Each row is a book and an inclusive range of episodes: 5 + 4 + 3 + 1 = 13 unlocks.
        String[][] locked = {{"b1001", "4", "8"}, {"b1002", "3", "6"}, {"b1004", "5", "7"}, {"b1003", "3", "3"}};
        for (String[] book : locked) {
            for (int n = Integer.parseInt(book[1]); n <= Integer.parseInt(book[2]); n++) GuestAccount.unlock(book[0], n);
        }
        VideoUnlockActivity unlocks = Robolectric.buildActivity(VideoUnlockActivity.class).setup().get();
        List<VideoUnlockData> unlockRows = rows(unlocks, R.id.recyclerView);
        // The first page holds 10 records.
        LocalServerTestSupport.runUntil(() -> unlockRows.size() == 10);
        LocalServerTestSupport.layout(unlocks);
        ((SmartRefreshLayout) unlocks.findViewById(R.id.ir_refreshLayout)).autoLoadMore();
        // Loading more appends the remaining 3.
        LocalServerTestSupport.runUntil(() -> unlockRows.size() >= 13);
        Set<String> ids = new HashSet<>();
        for (VideoUnlockData row : unlockRows) ids.add(row.getChapterUnlockRecord().getId());
        // Exactly 13 rows and 13 distinct record ids: the second page neither repeats the first
        // nor skips a record.
        assertEquals(13, unlockRows.size());
        assertEquals(13, ids.size());
    }
}
