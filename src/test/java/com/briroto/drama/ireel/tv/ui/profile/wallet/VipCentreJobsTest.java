/*
 * Checks the VIP centre's book shelf against the server. The test pauses frames so the shelf's
 * self-reposting scroll cannot keep the main looper busy. Then it signs in, builds the centre and
 * waits for the adapter's live item list to fill from the server.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.VipCenterBookListBean;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.profile.adapter.VipCenterBookListAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The VIP centre loads its VIP shelf from /api/vipcenter {type:2}. */
@RunWith(RobolectricTestRunner.class)
public class VipCentreJobsTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * Runs after every test, even a failing one, so frames are never left paused for what runs
     * next.
     */
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void vipCentreShowsTheServersVipShelf() throws Exception {
        // The shelf's auto scroll re-posts itself every frame, which never lets an idle main looper
        // finish here: frames run only when asked, and this test asks for none.
        ShadowChoreographer.setPaused(true);
        // The shelf request needs a session, so the guest signs in before the screen is built.
        GuestAccount.signIn();
        VipRechargeCenterActivity centre = Robolectric.buildActivity(VipRechargeCenterActivity.class).setup().get();
        RecyclerView shelf = centre.findViewById(R.id.tt_vip_books);
        List<VipCenterBookListBean> books = ((VipCenterBookListAdapter) shelf.getAdapter()).getItems();
        // The list is the adapter's own, filled in place when the reply arrives.
        LocalServerTestSupport.runUntil(() -> !books.isEmpty());
        List<String> ids = new ArrayList<>();
        for (VipCenterBookListBean b : books) ids.add(b.getBookId());
        // Only the first three are checked; the shelf may hold more.
        assertEquals(Arrays.asList("b1001", "b1002", "b1004"), ids.subList(0, 3));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.llVipBooksTitle).getVisibility());
    }
}
