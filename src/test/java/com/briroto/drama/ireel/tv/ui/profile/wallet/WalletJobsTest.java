package com.briroto.drama.ireel.tv.ui.profile.wallet;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.display.PrefsFacade;

/** J17: the wallet shows the cached balances and opens the three record screens, each listing the server's records. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /** Clicks a wallet row and builds the record screen it starts. */
    private static <T extends Activity> T open(MyWalletActivity wallet, int rowId, Class<T> screen) {
        wallet.findViewById(rowId).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity screen, int listId) {
        return ((BaseBindingAdapter<T, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter()).getItems();
    }

    @Test
    public void walletShowsBalancesAndTheServersRecords() throws Exception {
        GuestAccount.signIn();
        GuestAccount.checkIn();
        GuestAccount.buyCoins("GPA.w1");
        GuestAccount.unlock("b1002", 3);
        new ProfileViewModel(RuntimeEnvironment.getApplication()).getUserInfo();
        LocalServerTestSupport.runUntil(() -> PrefsFacade.getCoins() == 85L);

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        assertEquals("85", ((TextView) wallet.findViewById(R.id.tv_user_money)).getText().toString());
        assertEquals("0", ((TextView) wallet.findViewById(R.id.tvUserBonus)).getText().toString());

        BonusRecodeActivity bonus = open(wallet, R.id.clBonusRecode, BonusRecodeActivity.class);
        List<BonusDate> bonusRows = rows(bonus, R.id.rl_bonus_recode);
        LocalServerTestSupport.runUntil(() -> bonusRows.size() == 1);
        assertEquals(10L, bonusRows.get(0).getAmount());

        RecharageRecodeActivity charges = open(wallet, R.id.clCharageRecode, RecharageRecodeActivity.class);
        List<RecharageData> chargeRows = rows(charges, R.id.rlChargeRecode);
        LocalServerTestSupport.runUntil(() -> chargeRows.size() == 1);
        assertEquals("coins_100", chargeRows.get(0).getProductId());

        VideoUnlockActivity unlocks = open(wallet, R.id.clEpisodesUnlocked, VideoUnlockActivity.class);
        List<VideoUnlockData> unlockRows = rows(unlocks, R.id.recyclerView);
        LocalServerTestSupport.runUntil(() -> unlockRows.size() == 1);
        assertEquals("b1002", unlockRows.get(0).getChapterUnlockRecord().getBookId());
    }

    @Test
    public void aGuestWithoutRecordsSeesTheEmptyPage() throws Exception {
        GuestAccount.signIn();
        BonusRecodeActivity bonus = Robolectric.buildActivity(BonusRecodeActivity.class).setup().get();
        LocalServerTestSupport.runUntil(() -> Boolean.TRUE.equals(bonus.getMViewModel().isNoData().getValue()));
        assertEquals(View.VISIBLE, bonus.findViewById(R.id.ttPageStatusView).getVisibility());
        assertEquals(0, rows(bonus, R.id.rl_bonus_recode).size());
    }
}
