/*
 * Renders a vertical list of discover sections, one DiscoverMenuBean each, and picks a section
 * view from the bean's style string. getItemViewType turns the style into an integer view type
 * through getItemViewTypeByStyle. onCreateViewHolder wraps the matching component view in a
 * HomeDiscoverHolder, and onBindViewHolder calls the bind method for that same type, so the two
 * switches must stay in step. The adapter owns mList; addItems, addList and clearItems change it
 * and refresh the whole list. Every component view is built with getMContext(), so the context
 * must be set before the first holder is created.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseRecyclerAnimAdapter;
import com.briroto.drama.ireel.tv.ui.home.components.BookRankView;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemView1X1;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemView1X25TimeLine;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemView2X1;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemView3X1;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemViewBanner;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemViewList;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemViewListSplit;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemViewMarkSplit;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemViewNoMarkSplit;
import com.briroto.drama.ireel.tv.ui.home.components.DiscoverItemViewVertical1X3;
import com.briroto.drama.ireel.tv.ui.home.components.HomeDiscoverHolder;

import java.util.ArrayList;
import java.util.List;

public final class HomeDiscoverAdapter extends BaseRecyclerAnimAdapter {
    /**
     * Backing list whose index is the adapter position. The constructor creates it, so it is never
     * null, and getItemCount returns its size.
     */
    private ArrayList<DiscoverMenuBean> mList;
    /**
     * Stays null if the constructor got a null context and setMContext was never called.
     */
    public Context mContext;
    /**
     * Defaults to 2 and only reaches bindBanner for type 0 sections.
     */
    private int bannerConfig = 2;

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    public final Context getMContext() {
        return this.mContext;
    }


    /**
     * A null context is skipped rather than stored. The list starts empty, so the RecyclerView
     * shows no rows until items are added.
     */
    public HomeDiscoverAdapter(Context context) {
        if (context != null) {
            setMContext(context);
        }
        this.mList = new ArrayList<>();
    }

    /**
     * Appends after the current sections and keeps duplicates. ArrayList.addAll throws on a null
     * list. notifyDataSetChanged rebinds every row, not just the inserted range.
     */
    public final void addList(List<DiscoverMenuBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Replaces rather than appends: clearing first means an empty argument leaves the adapter
     * empty.
     */
    public final void addItems(List<DiscoverMenuBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }


    public final void clearItems() {
        this.mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // The type is derived again from the item's style on every call. For example, style "22"
        // gives 22, while style "abc" or a null style gives 1.
        return getItemViewTypeByStyle(this.mList.get(i).getStyle());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is a HomeDiscoverHolder, so the cast holds for every type. What matters is
        // that the bind method matches the component view built for that type in
        // onCreateViewHolder.
        switch (getItemViewType(position)) {
            case 0:
                HomeDiscoverHolder homeDiscoverHolder = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean = this.mList.get(position);
                homeDiscoverHolder.bindBanner(discoverMenuBean, this.bannerConfig);
                return;
            case 1:
                HomeDiscoverHolder homeDiscoverHolder2 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean2 = this.mList.get(position);
                homeDiscoverHolder2.bindData3X1(discoverMenuBean2);
                return;
            case 2:
                HomeDiscoverHolder homeDiscoverHolder3 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean3 = this.mList.get(position);
                homeDiscoverHolder3.bindData2X1(discoverMenuBean3);
                return;
            case 3:
                HomeDiscoverHolder homeDiscoverHolder4 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean4 = this.mList.get(position);
                homeDiscoverHolder4.bindData1X1(discoverMenuBean4);
                return;
            case 4:
                HomeDiscoverHolder homeDiscoverHolder5 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean5 = this.mList.get(position);
                homeDiscoverHolder5.bindRankData(discoverMenuBean5);
                return;
            case 5:
                HomeDiscoverHolder homeDiscoverHolder6 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean6 = this.mList.get(position);
                // Types 5, 7 and 8 all bind through bindData1X25TimeLine, matching the
                // DiscoverItemView1X25TimeLine that each of them is created with.
                homeDiscoverHolder6.bindData1X25TimeLine(discoverMenuBean6);
                return;
            case 6:
                HomeDiscoverHolder homeDiscoverHolder7 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean7 = this.mList.get(position);
                homeDiscoverHolder7.bindDataVertical1X3(discoverMenuBean7);
                return;
            case 7:
                HomeDiscoverHolder homeDiscoverHolder8 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean8 = this.mList.get(position);
                homeDiscoverHolder8.bindData1X25TimeLine(discoverMenuBean8);
                return;
            case 8:
                HomeDiscoverHolder homeDiscoverHolder9 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean9 = this.mList.get(position);
                homeDiscoverHolder9.bindData1X25TimeLine(discoverMenuBean9);
                return;
            case 9:
                ((HomeDiscoverHolder) holder).bindDataList(this.mList.get(position));
                return;
            // Any other type binds as a 3x1 section, the same view onCreateViewHolder builds for
            // unlisted types.
            default:
                HomeDiscoverHolder homeDiscoverHolder10 = (HomeDiscoverHolder) holder;
                DiscoverMenuBean discoverMenuBean10 = this.mList.get(position);
                homeDiscoverHolder10.bindData3X1(discoverMenuBean10);
                return;
            case 19:
                ((HomeDiscoverHolder) holder).bindDataVertical1X3(this.mList.get(position));
                return;
            case 22:
                ((HomeDiscoverHolder) holder).bindMarkSplitData(this.mList.get(position));
                return;
            case 33:
                ((HomeDiscoverHolder) holder).bindNoMarkSplitData(this.mList.get(position));
                return;
            case 99:
                ((HomeDiscoverHolder) holder).bindDataListSplit(this.mList.get(position));
                return;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder wraps a freshly constructed component view rather than a layout inflated
        // from parent.
        switch (viewType) {
            case 0:
                return new HomeDiscoverHolder(new DiscoverItemViewBanner(getMContext()));
            case 1:
                return new HomeDiscoverHolder(new DiscoverItemView3X1(getMContext()));
            case 2:
                return new HomeDiscoverHolder(new DiscoverItemView2X1(getMContext()));
            case 3:
                return new HomeDiscoverHolder(new DiscoverItemView1X1(getMContext()));
            case 4:
                return new HomeDiscoverHolder(new BookRankView(getMContext()));
            case 5:
                return new HomeDiscoverHolder(new DiscoverItemView1X25TimeLine(getMContext()));
            case 6:
                return new HomeDiscoverHolder(new DiscoverItemViewVertical1X3(getMContext()));
            case 7:
                return new HomeDiscoverHolder(new DiscoverItemView1X25TimeLine(getMContext()));
            case 8:
                return new HomeDiscoverHolder(new DiscoverItemView1X25TimeLine(getMContext()));
            case 9:
                return new HomeDiscoverHolder(new DiscoverItemViewList(getMContext()));
            default:
                // Types 19, 22, 33 and 99 are handled here by nested checks. Any other value falls
                // through to DiscoverItemView3X1, the same view as style "1".
                if (viewType != 19) {
                    if (viewType == 22) {
                        return new HomeDiscoverHolder(new DiscoverItemViewMarkSplit(getMContext()));
                    }
                    if (viewType == 33) {
                        return new HomeDiscoverHolder(new DiscoverItemViewNoMarkSplit(getMContext()));
                    }
                    if (viewType == 99) {
                        return new HomeDiscoverHolder(new DiscoverItemViewListSplit(getMContext()));
                    }
                    return new HomeDiscoverHolder(new DiscoverItemView3X1(getMContext()));
                }
                return new HomeDiscoverHolder(new DiscoverItemViewVertical1X3(getMContext()));
        }
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    // Maps the menu style code to a view type; unknown or missing styles fall back to 1 (3x1).
    private final int getItemViewTypeByStyle(String str) {
        // Starts at 1, so a null style, an unknown style, or a string whose hash matches but whose
        // text differs all end as 3x1.
        int b = 1;
        if (str != null) {
            // For a one-character string the hash is its char code, so "0" to "9" map to cases 48
            // to 57. Two-character codes hash as 31 times the first char plus the second; for
            // example "19" is 31*49+57 = 1576. The equals check inside each case guards against
            // other strings with the same hash.
            switch (str.hashCode()) {
                case 48:
                    if (str.equals("0")) {
                        b = 0;
                        break;
                    }
                    break;
                case 49:
                    if (str.equals("1")) {
                        b = 1;
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        b = 2;
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        b = 3;
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        b = 4;
                        break;
                    }
                    break;
                case 53:
                    if (str.equals("5")) {
                        b = 5;
                        break;
                    }
                    break;
                case 54:
                    if (str.equals("6")) {
                        b = 6;
                        break;
                    }
                    break;
                case 55:
                    if (str.equals("7")) {
                        b = 7;
                        break;
                    }
                    break;
                case 56:
                    if (str.equals("8")) {
                        b = 8;
                        break;
                    }
                    break;
                case 57:
                    if (str.equals("9")) {
                        b = 9;
                        break;
                    }
                    break;
                case 1576:
                    if (str.equals("19")) {
                        // Two-digit styles return at once, while single digits set b and break;
                        // both paths give the same number as the style text.
                        return 19;
                    }
                    break;
                case 1600:
                    if (str.equals("22")) {
                        return 22;
                    }
                    break;
                case 1632:
                    if (str.equals("33")) {
                        return 33;
                    }
                    break;
                case 1824:
                    if (str.equals("99")) {
                        return 99;
                    }
                    break;
            }
        }
        return b;
    }

    /**
     * Does not notify the adapter, so banners already on screen keep the old value until they are
     * bound again.
     */
    public final void setBannerConfig(int i) {
        this.bannerConfig = i;
    }
}
