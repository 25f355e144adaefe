/*
 * Supplies the five pages of the main pager and keeps a reference to each page fragment once the
 * pager attaches it. getItem only builds new fragments by position. instantiateItem also sees
 * fragments that the base adapter restores from saved state without calling getItem, and it
 * records whichever instance comes back so the getters can reach the live page. Each getter
 * returns null until the pager has instantiated that position.
 */
package com.briroto.drama.ireel.tv.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briroto.drama.ireel.tv.ui.home.DiscoverFragment;
import com.briroto.drama.ireel.tv.ui.home.ForYouFragment;
import com.briroto.drama.ireel.tv.ui.mylist.MyListFragment;
import com.briroto.drama.ireel.tv.ui.profile.ProfileFragment;
import com.briroto.drama.ireel.tv.ui.task.TaskRewardFragment;

import app.display.Logger;

public final class MainAdapter extends FragmentStatePagerAdapter {
    private DiscoverFragment discoverFragment;
    private ForYouFragment forYouFragment;
    private MyListFragment myListFragment;
    private ProfileFragment profileFragment;
    private TaskRewardFragment taskRewardFragment;
    /**
     * This must match the cases in getItem, where positions 0 to 4 map to the five pages.
     */
    private int mFragmentCount = 5;

    /**
     * The int is the behavior flag passed on to FragmentStatePagerAdapter.
     */
    public MainAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager, i);
    }

    @Override
    public int getCount() {
        return this.mFragmentCount;
    }

    public final DiscoverFragment getDiscoverFragment() {
        return this.discoverFragment;
    }

    public final ForYouFragment getForYouFragment() {
        return this.forYouFragment;
    }

    /**
     * The base adapter calls this only when no fragment exists yet for the position, so it returns
     * a new instance every time and stores nothing. Pages run in order: Discover, For You, task
     * rewards, My List, Profile.
     */
    @Override
    public Fragment getItem(int i) {
        Logger.log("====>>>> 首页条目position = " + i);
        switch (i) {
            case 0:
                return DiscoverFragment.Companion.newInstance();
            case 1:
                return ForYouFragment.Companion.create();
            case 2:
                return TaskRewardFragment.Companion.create();
            case 3:
                return MyListFragment.Companion.newInstance();
            case 4:
                return ProfileFragment.Companion.newInstance();
            // An out-of-range position gets a new Discover page rather than failing.
            default:
                return DiscoverFragment.Companion.newInstance();
        }
    }

    public final MyListFragment getMyListFragment() {
        return this.myListFragment;
    }

    public final ProfileFragment getProfileFragment() {
        return this.profileFragment;
    }

    public final TaskRewardFragment getTaskRewardFragment() {
        return this.taskRewardFragment;
    }

    /**
     * Fields are set here rather than in getItem because this path also covers restored fragments.
     * Both the position and the type must match, so a fragment of another type at a position is
     * still returned but is not cached.
     */
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        if (i == 0 && (instantiateItem instanceof DiscoverFragment)) {
            this.discoverFragment = (DiscoverFragment) instantiateItem;
        } else if (i == 1 && (instantiateItem instanceof ForYouFragment)) {
            this.forYouFragment = (ForYouFragment) instantiateItem;
        } else if (i == 2 && (instantiateItem instanceof TaskRewardFragment)) {
            this.taskRewardFragment = (TaskRewardFragment) instantiateItem;
        } else if (i == 3 && (instantiateItem instanceof MyListFragment)) {
            this.myListFragment = (MyListFragment) instantiateItem;
        } else if (i == 4 && (instantiateItem instanceof ProfileFragment)) {
            this.profileFragment = (ProfileFragment) instantiateItem;
        }
        return instantiateItem;
    }
}
