/*
 * Connects the task-reward screen's views to the fields of FragmentTaskRewardBinding and tracks
 * whether a binding pass is pending. mapBindings fills a 25-slot array from the root, using
 * sViewsWithIds to place views with ids in slots 1 to 24. The private constructor then hands those
 * slots to the superclass as typed views. Construction ends by marking the binding dirty and
 * requesting a rebind, and executeBindings clears the flag without touching any view. The view
 * model enters only through setTaskRewardViewModel, directly or via setVariable, and is stored
 * without scheduling a rebind.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.ui.task.view.TaskCheckInView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.TaskRewardViewModel;

public class FragmentTaskRewardBindingImpl extends FragmentTaskRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table, so only views of this layout itself are mapped.
        sIncludes = null;
        // Slots 1 to 24 run in order and slot 0 is the root, so mapBindings below needs 25 slots;
        // a new id would take slot 25 and a size of 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.nsvScroll, 2);
        sViewsWithIds.put(R.id.cl_task_layout, 3);
        sViewsWithIds.put(R.id.atvBalance, 4);
        sViewsWithIds.put(R.id.atvBalanceContent, 5);
        sViewsWithIds.put(R.id.aivTaskTopIcon, 6);
        sViewsWithIds.put(R.id.viewTaskCheckIn, 7);
        sViewsWithIds.put(R.id.tv_task_new, 8);
        sViewsWithIds.put(R.id.rvTaskListNew, 9);
        sViewsWithIds.put(R.id.groupTaskNew, 10);
        sViewsWithIds.put(R.id.tv_task_daily, 11);
        sViewsWithIds.put(R.id.rvTaskListDaily, 12);
        sViewsWithIds.put(R.id.groupTaskDaily, 13);
        sViewsWithIds.put(R.id.irTaskListEmptyTitle, 14);
        sViewsWithIds.put(R.id.irTaskListEmpty, 15);
        sViewsWithIds.put(R.id.irTaskListEmptyText, 16);
        sViewsWithIds.put(R.id.groupTaskListEmpty, 17);
        sViewsWithIds.put(R.id.ttPageStatusView, 18);
        sViewsWithIds.put(R.id.ttTitleLayout, 19);
        sViewsWithIds.put(R.id.ttTitle, 20);
        sViewsWithIds.put(R.id.aivNotice, 21);
        sViewsWithIds.put(R.id.aiv_empty_bg, 22);
        sViewsWithIds.put(R.id.lottieView, 23);
        sViewsWithIds.put(R.id.aiv_empty_bg_group, 24);
    }

    public FragmentTaskRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot in sViewsWithIds, 24, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTaskRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes clRootView. Each other cast must match both the view type at its slot and
        // the superclass parameter order. For example, slot 12 is rvTaskListDaily and slot 9 is
        // rvTaskListNew; both are RecyclerView, so swapping them would compile but bind the wrong
        // lists.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[22]
            , (Group) bindings[24]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (Group) bindings[13]
            , (Group) bindings[17]
            , (Group) bindings[10]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (LottieAnimationView) bindings[23]
            , (NestedScrollView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[9]
            , (PageStatusView) bindings[18]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TaskCheckInView) bindings[7]
        );
        // Clears the root's tag now that mapping is done, and setRootTag stores this binding on
        // the root so it can be found from that view.
        this.clRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the flag writers, so the answer is consistent across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is watched and this
        // always returns false.
        return false;
    }

    @Override
    public void setTaskRewardViewModel(@Nullable TaskRewardViewModel TaskRewardViewModel) {
        // Stores the reference only; nothing dirties the flags, and executeBindings never reads
        // the model.
        this.mTaskRewardViewModel = TaskRewardViewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the one variable id this binding accepts: setVariable(15, model) returns true, and
        // any other id returns false and changes nothing.
        if (15 == variableId) {
            setTaskRewardViewModel((TaskRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing just resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones after the superclass constructor returns, then narrowed to 0x2 by
     * invalidateAll in the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
