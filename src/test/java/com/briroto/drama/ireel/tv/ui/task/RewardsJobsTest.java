package com.briroto.drama.ireel.tv.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.NetErrorDataBean;
import com.briroto.drama.ireel.tv.bean.TaskBean;
import com.briroto.drama.ireel.tv.ui.dialog.AdCheckInCustomDialog;
import com.briroto.drama.ireel.tv.ui.dialog.AdCheckInDialogManager;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.ui.profile.adapter.TaskAdapter;
import com.briroto.drama.ireel.tv.viewmodel.TaskRewardViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ads.AdJobsTest;
import ads.AdManager;
import app.display.PrefsFacade;

/**
 * The task tab lists the server's newbie and daily tasks and a claimed task adds its bonus; the day's
 * check-in reward, and the extra for the check-in's ad, are granted once.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {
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

    /** Boots the main screen (guest registration), opens the task tab and waits for its task centre. */
    public static TaskRewardFragment openTaskTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        main.switchToTask();
        TaskRewardFragment[] found = new TaskRewardFragment[1];
        LocalServerTestSupport.runUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TaskRewardFragment) found[0] = (TaskRewardFragment) f;
            }
            return found[0] != null && found[0].getMViewModel() != null
                    && found[0].getMViewModel().getTaskCenterDataBean().getValue() != null;
        });
        return found[0];
    }

    @Test
    public void checkInRewardIsGrantedOnceADay() throws Exception {
        TaskRewardFragment tasks = openTaskTab();
        TaskRewardViewModel vm = tasks.getMViewModel();
        assertNotNull(vm.getTaskCenterDataBean().getValue().getCheckInTask());
        // before the check-in, the strip's cell of the day reads as today
        LocalServerTestSupport.layout(tasks.requireActivity());
        RecyclerView days = tasks.requireView().findViewById(R.id.rvCheckIn);
        assertEquals("Today", ((TextView) days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDay)).getText().toString());

        tasks.receiveCheckInTaskReward(0, vm.getTaskCenterDataBean().getValue().getCheckInTask(), 1);
        LocalServerTestSupport.runUntil(() -> PrefsFacade.getBonus() == 10L);
        assertEquals("10", vm.getTaskReceiveRewardDataBean().getValue().getUserTaskInfo().getReceiveBonus());
        // the reward's dialog closes from its close icon
        AdCheckInCustomDialog dialog = AdCheckInDialogManager.INSTANCE.getCheckInDialog();
        dialog.closeImage.performClick();
        assertFalse(dialog.isShowing());

        tasks.receiveCheckInTaskReward(0, vm.getTaskCenterDataBean().getValue().getCheckInTask(), 1);
        LocalServerTestSupport.runUntil(() -> vm.getNetErrorDataBean().getValue() != null);
        NetErrorDataBean error = vm.getNetErrorDataBean().getValue();
        assertEquals(625, error.getCode());
        assertEquals(10L, PrefsFacade.getBonus());
    }

    @Test
    public void anUnfinishedTaskIsNotRewarded() throws Exception {
        TaskRewardViewModel vm = openTaskTab().getMViewModel();
        vm.receiveTaskReward(12, 2, 202, 0, "", null);
        LocalServerTestSupport.runUntil(() -> vm.getNetErrorDataBean().getValue() != null);
        assertEquals(625, vm.getNetErrorDataBean().getValue().getCode());
        assertEquals(0L, PrefsFacade.getBonus());
    }

    /** The app's start sets the ad manager up, so the check-in's first "watch an ad" tap plays an ad and reports it. */
    @Test
    public void theFirstWatchAdTapPlaysAnAd() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TaskRewardFragment tasks = openTaskTab();
        TaskRewardViewModel vm = tasks.getMViewModel();
        View checkIn = tasks.requireView().findViewById(R.id.llCheckInButton);
        checkIn.performClick();
        LocalServerTestSupport.runUntil(() -> vm.getTaskCenterDataBean().getValue().getCheckInTask().getUserReceiveStatus() == 1);
        pause();
        checkIn.performClick();
        LocalServerTestSupport.runUntil(() -> vm.getTaskReportAdDataBean().getValue() != null);
    }

    /** Lets ClickGuard's 600 ms pass before the next tap on the same view. */
    private static void pause() throws InterruptedException {
        Thread.sleep(700);
    }

    @Test
    public void theTabListsTheServersTasksAndAClaimedTaskAddsItsBonus() throws Exception {
        TaskRewardFragment tasks = openTaskTab();
        AdJobsTest.resumed(tasks.requireActivity());
        RecyclerView newbie = tasks.requireView().findViewById(R.id.rvTaskListNew);
        RecyclerView daily = tasks.requireView().findViewById(R.id.rvTaskListDaily);
        assertEquals(6, newbie.getAdapter().getItemCount());
        assertEquals(3, daily.getAdapter().getItemCount());
        LocalServerTestSupport.layout(tasks.requireActivity());
        View adRow = daily.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Watch an ad (up to 3 a day)", ((TextView) adRow.findViewById(R.id.ir_item_task_title)).getText().toString());

        LocalServerTestSupport.runUntil(AdManager::isAdReady);
        adRow.findViewById(R.id.ir_item_task_go).performClick();
        @SuppressWarnings("unchecked") List<TaskBean> rows = ((TaskAdapter) daily.getAdapter()).getItems();
        LocalServerTestSupport.runUntil(() -> rows.get(0).getUserCompletionStatus() == 1);
        pause();
        LocalServerTestSupport.layout(tasks.requireActivity());
        daily.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ir_item_task_go).performClick();
        TextView balance = tasks.requireView().findViewById(R.id.atvBalance);
        LocalServerTestSupport.runUntil(() -> "5".contentEquals(balance.getText()));
        assertEquals(5L, PrefsFacade.getBonus());
    }

    /** The ad plays a while, as on a device: the view's own claim on the refresh after it adds the bonus, with no other tap. */
    @Test
    public void theCheckInsAdBonusArrivesOnceAfterTheAd() throws Exception {
        TaskRewardFragment tasks = openTaskTab();
        AdJobsTest.resumed(tasks.requireActivity());
        TaskRewardViewModel vm = tasks.getMViewModel();
        View button = tasks.requireView().findViewById(R.id.llCheckInButton);
        button.performClick();
        LocalServerTestSupport.runUntil(() -> vm.getTaskCenterDataBean().getValue().getCheckInTask().getUserReceiveStatus() == 1);
        assertEquals(10L, PrefsFacade.getBonus());

        LocalServerTestSupport.runUntil(AdManager::isAdReady);
        pause();
        button.performClick();
        LocalServerTestSupport.runUntil(() -> vm.getTaskCenterDataBean().getValue().getCheckInTask().getUserReceiveStatus() == 2);
        assertEquals(15L, PrefsFacade.getBonus());

        tasks.receiveCheckInTaskReward(3, vm.getTaskCenterDataBean().getValue().getCheckInTask(), 2);
        LocalServerTestSupport.runUntil(() -> vm.getNetErrorDataBean().getValue() != null);
        assertEquals(625, vm.getNetErrorDataBean().getValue().getCode());
        assertEquals(15L, PrefsFacade.getBonus());
    }
}
