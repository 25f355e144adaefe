package com.briroto.drama.ireel.tv.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.NetErrorDataBean;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.viewmodel.TaskRewardViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.display.PrefsFacade;

/** J10: the task tab loads the task centre from the server; the day's check-in reward is granted once. */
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

        tasks.receiveCheckInTaskReward(0, vm.getTaskCenterDataBean().getValue().getCheckInTask(), 1);
        LocalServerTestSupport.runUntil(() -> PrefsFacade.getBonus() == 10L);
        assertEquals("10", vm.getTaskReceiveRewardDataBean().getValue().getUserTaskInfo().getReceiveBonus());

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

    /** J19: the app's start sets the ad manager up, so the check-in's first "watch an ad" tap plays an ad and reports it. */
    @Test
    public void theFirstWatchAdTapPlaysAnAd() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TaskRewardFragment tasks = openTaskTab();
        TaskRewardViewModel vm = tasks.getMViewModel();
        View checkIn = tasks.requireView().findViewById(R.id.llCheckInButton);
        checkIn.performClick();
        LocalServerTestSupport.runUntil(() -> vm.getTaskCenterDataBean().getValue().getCheckInTask().getUserReceiveStatus() == 1);
        Thread.sleep(600); // the app takes a second tap within 600 ms for a repeat
        checkIn.performClick();
        LocalServerTestSupport.runUntil(() -> vm.getTaskReportAdDataBean().getValue() != null);
    }
}
