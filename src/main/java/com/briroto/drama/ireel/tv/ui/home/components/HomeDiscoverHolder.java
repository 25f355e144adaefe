/*
 * Holds one discover-section row view and routes data to it. The constructor checks which of the
 * known row view types the RecyclerView item view is, keeps it in the matching field and leaves
 * the other fields null. Each bind method then forwards the bean only to its own view, so the
 * adapter has to call the bind method that matches the view it created for that row; any other
 * bind call on this holder does nothing. The holder keeps no other state, and each field is set
 * once at construction and never changed afterward.
 */
package com.briroto.drama.ireel.tv.ui.home.components;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.bean.DiscoverMenuBean;

/**
 * 每种类型的控件封装成为自己的小部件，根据传入的itemView类型保存对应的控件，再由各bind方法把数据交给它。
 */

public final class HomeDiscoverHolder extends RecyclerView.ViewHolder {
    
    /**
     * At most one of these fields is non-null per holder; which one depends on the concrete class
     * of the item view passed to the constructor.
     */
    private DiscoverItemView1X1 discoverItemView1X1;
    private DiscoverItemView2X1 discoverItemView2X1;
    private DiscoverItemView3X1 discoverItemView3X1;
    private DiscoverItemView1X25TimeLine discoverItemView1X25TimeLine;
    private DiscoverItemViewVertical1X3 discoverItemViewVertical1X3;
    private DiscoverItemViewBanner discoverItemViewBanner;
    private DiscoverItemViewList discoverList;
    private DiscoverItemViewListSplit discoverListSplit;
    private DiscoverItemViewMarkSplit discoverItemViewMarkSplit;
    private DiscoverItemViewNoMarkSplit discoverItemViewNoMarkSplit;
    private BookRankView discoverBookRankView;

    public HomeDiscoverHolder(@NonNull View itemView) {
        super(itemView);
        // The first matching instanceof branch wins, so if one of these view classes extended
        // another, the earlier check would capture it. When the view is none of these types, every
        // field stays null and all bind methods become no-ops.
        if (itemView instanceof DiscoverItemView1X1) {
            discoverItemView1X1 = (DiscoverItemView1X1) itemView;

        } else if (itemView instanceof DiscoverItemView2X1) {
            discoverItemView2X1 = (DiscoverItemView2X1) itemView;

        } else if (itemView instanceof DiscoverItemView3X1) {
            discoverItemView3X1 = (DiscoverItemView3X1) itemView;

        } else if (itemView instanceof DiscoverItemView1X25TimeLine) {
            discoverItemView1X25TimeLine = (DiscoverItemView1X25TimeLine) itemView;

        } else if (itemView instanceof DiscoverItemViewVertical1X3 ) {
            discoverItemViewVertical1X3 = (DiscoverItemViewVertical1X3) itemView;

        } else if (itemView instanceof DiscoverItemViewBanner ) {
            discoverItemViewBanner = (DiscoverItemViewBanner) itemView;
        } else if (itemView instanceof DiscoverItemViewList ) {
            discoverList = (DiscoverItemViewList) itemView;
        } else if (itemView instanceof DiscoverItemViewListSplit ) {
            discoverListSplit = (DiscoverItemViewListSplit) itemView;
        } else if (itemView instanceof DiscoverItemViewMarkSplit ) {
            discoverItemViewMarkSplit = (DiscoverItemViewMarkSplit) itemView;
        } else if (itemView instanceof DiscoverItemViewNoMarkSplit ) {
            discoverItemViewNoMarkSplit = (DiscoverItemViewNoMarkSplit) itemView;
        } else if (itemView instanceof BookRankView ) {
            discoverBookRankView = (BookRankView)itemView;
        }
    }

    /**
     * Unlike the other bind methods, this one also passes the adapter position through to the
     * banner view.
     */
    public void bindBanner(DiscoverMenuBean discoverMenuBean, int position) {
        if (discoverItemViewBanner != null) {
            discoverItemViewBanner.bindData(discoverMenuBean, position);
        }
    }
    /**
     * The null check skips the call when this holder was built around a different view type, so
     * calling it on the wrong holder is silently ignored.
     */
    public void bindData1X1(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverItemView1X1 != null) {
            discoverItemView1X1.bindData(discoverMenuBean);
        }
    }

    public void bindData1X25TimeLine(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverItemView1X25TimeLine != null) {
            discoverItemView1X25TimeLine.bindData(discoverMenuBean);
        }
    }

    public void bindData2X1(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverItemView2X1 != null) {
            discoverItemView2X1.bindData(discoverMenuBean);
        }
    }
    public void bindData3X1(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverItemView3X1 != null) {
            discoverItemView3X1.bindData(discoverMenuBean);
        }
    }

    /**
     * Rank rows use the same bean type as the grid rows; only the target view differs.
     */
    public void bindRankData(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverBookRankView != null) {
            discoverBookRankView.bindData(discoverMenuBean);
        }
    }


    public void bindDataVertical1X3(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverItemViewVertical1X3 != null) {
            discoverItemViewVertical1X3.bindData(discoverMenuBean);
        }
    }
    public void bindMarkSplitData(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverItemViewMarkSplit != null) {
            discoverItemViewMarkSplit.bindData(discoverMenuBean);
        }
    }
    public void bindNoMarkSplitData(@NonNull DiscoverMenuBean discoverMenuBean) {
        if (discoverItemViewNoMarkSplit != null) {
            discoverItemViewNoMarkSplit.bindData(discoverMenuBean);
        }
    }
    public void bindDataList(DiscoverMenuBean bean) {
        if (discoverList != null) {
            discoverList.bindData(bean);
        }
    }
    public void bindDataListSplit(DiscoverMenuBean bean) {
        if (discoverListSplit != null) {
            discoverListSplit.bindData(bean);
        }
    }

}
