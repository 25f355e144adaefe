/*
 * Concrete binding for fragment_my_list. Its constructor maps the inflated view tree into an array
 * and passes the matching entries to the base class fields. It keeps a dirty-flag word under the
 * instance lock: invalidateAll sets it and executeBindings clears it.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.view.origin.TTHorizontalRecyclerView;
import com.briroto.drama.ireel.tv.viewmodel.MyListViewModel;

public class FragmentMyListBindingImpl extends FragmentMyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root
        // ConstraintLayout, which has no entry here. Example: R.id.tt_history_rc maps to 5, so
        // bindings[5] becomes ttHistoryRc.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tt_title_layout, 1);
        sViewsWithIds.put(R.id.tt_title, 2);
        sViewsWithIds.put(R.id.tt_image_history, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tt_history_rc, 5);
        sViewsWithIds.put(R.id.tt_follow_title, 6);
        sViewsWithIds.put(R.id.tt_follow_rc, 7);
        sViewsWithIds.put(R.id.tt_image_follow_empty, 8);
        sViewsWithIds.put(R.id.ir_follow_empty_text, 9);
        sViewsWithIds.put(R.id.ir_my_list_continue, 10);
        sViewsWithIds.put(R.id.irGroupFollowEmpty, 11);
        sViewsWithIds.put(R.id.tt_page_status_view, 12);
        sViewsWithIds.put(R.id.aiv_empty_bg, 13);
        sViewsWithIds.put(R.id.lottie_view, 14);
        sViewsWithIds.put(R.id.aiv_empty_bg_group, 15);
    }

    /**
     * Starts at -1 so every bit is set before the constructor calls invalidateAll; any non-zero
     * value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the root at slot 0 plus the fifteen ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, matching onFieldChange, which tracks nothing. Each array
        // slot is cast to the type the base constructor expects, so a layout view of another type
        // would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[13]
            , (Group) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (Group) bindings[11]
            , (TextView) bindings[10]
            , (LottieAnimationView) bindings[14]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TTHorizontalRecyclerView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (PageStatusView) bindings[12]
            , (TextView) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            );
        // Clears the root's tag after mapBindings has read it, then setRootTag ties this binding
        // to the root view.
        this.clRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves state untouched and returns false.
        if (9 == variableId) {
            setMyListViewModel((MyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyListViewModel(@Nullable MyListViewModel MyListViewModel) {
        // Only stores the reference: mDirtyFlags is not changed and no rebind is requested.
        this.mMyListViewModel = MyListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; clearing the flags is all the work done, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
