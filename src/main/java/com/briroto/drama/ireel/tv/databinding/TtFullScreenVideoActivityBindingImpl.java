/*
 * Builds the full-screen video binding by finding 43 views in an inflated tree and handing them to
 * the abstract parent in its constructor's parameter order. The lookup happens once: the public
 * constructor calls mapBindings with the ID table from the static block, and the private
 * constructor casts each slot to its view type. There are no data variables or observable fields,
 * so the only state is mDirtyFlags under the instance lock. invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.view.PlayerBookInfoView;
import com.briroto.drama.ireel.tv.view.RechargeLimitedTimeView;
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionHorizontalView;
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionView;
import com.briroto.drama.ireel.tv.view.swipe.SwipeBackLayout;

public class TtFullScreenVideoActivityBindingImpl extends TtFullScreenVideoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a new binding counts as pending before anything else runs.
     */
    private long mDirtyFlags = -1L;

    public TtFullScreenVideoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View boundView) {
        // 43 is the slot count: slot 0 is the root and slots 1 to 42 come from the ID table. A new
        // view with an ID therefore needs both a table entry and a larger count.
        this((DataBindingComponent) bindingComponent, (View) boundView, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) boundView, (int) 43, (ViewDataBinding.IncludedLayouts) sIncludes, (SparseIntArray) sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
   
    @Override
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        // Accepts any variable id without storing the value, since this class has no variable
        // fields to hold it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // requestRebind is called after the lock is released, so scheduling a pass does not happen
        // while this object's monitor is held.
        requestRebind();
    }

    private TtFullScreenVideoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each index picks the view stored in that slot. For example, R.id.tv_money maps to 15 in
        // the table below, and bindings[15] sits in the tvMoney position of the parent
        // constructor. Swapping two slots here binds the wrong view or fails the cast.
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[22]), ((AppCompatImageView) bindings[38]), ((AppCompatTextView) bindings[24]), ((Barrier) bindings[27]), ((Barrier) bindings[23]), ((Barrier) bindings[40]), ((ConstraintLayout) bindings[18]), ((ConstraintLayout) bindings[36]), ((ConstraintLayout) bindings[11]), ((ConstraintLayout) bindings[29]), ((ConstraintLayout) bindings[12]), ((ConstraintLayout) bindings[30]), ((ImageView) bindings[13]), ((ImageView) bindings[31]), ((AppCompatImageView) bindings[32]), ((ConstraintLayout) bindings[1]), ((View) bindings[17]), ((View) bindings[35]), ((RecyclerView) bindings[21]), ((RechargeLimitedTimeView) bindings[20]), ((ShortVideoSceneView) bindings[2]), ((RechargeSubscriptionView) bindings[19]), ((RechargeSubscriptionHorizontalView) bindings[26]), ((RechargeSubscriptionView) bindings[37]), ((View) bindings[9]), ((PageStatusView) bindings[42]), ((PageStatusView) bindings[25]), ((PageStatusView) bindings[39]), ((SwipeBackLayout) bindings[0]), ((ConstraintLayout) bindings[3]), ((PlayerBookInfoView) bindings[6]), ((ImageView) bindings[7]), ((ConstraintLayout) bindings[5]), ((RecyclerView) bindings[10]), ((RecyclerView) bindings[8]), ((AppCompatTextView) bindings[15]), ((AppCompatTextView) bindings[14]), ((AppCompatTextView) bindings[16]), ((AppCompatTextView) bindings[34]), ((AppCompatTextView) bindings[33]), ((View) bindings[28]), ((View) bindings[41]), ((View) bindings[4]));
        // Only the root's tag is cleared, since it is the one view found in slot 0 rather than
        // through the ID table.
        this.ttSwipeBackLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Keys are resource ids and values are slot indexes into the bindings array; each id
        // appears once and the indexes run from 1 through 42 without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerRootView, 1);
        sViewsWithIds.put(R.id.shortVideoSceneView, 2);
        sViewsWithIds.put(R.id.ttVideoList, 3);
        sViewsWithIds.put(R.id.videoListEmpty, 4);
        sViewsWithIds.put(R.id.ttVideoListContent, 5);
        sViewsWithIds.put(R.id.ttVideoListBookInfo, 6);
        sViewsWithIds.put(R.id.ttVideoListClose, 7);
        sViewsWithIds.put(R.id.ttVideoListTab, 8);
        sViewsWithIds.put(R.id.ttDialogLine, 9);
        sViewsWithIds.put(R.id.ttVideoListDetail, 10);
        sViewsWithIds.put(R.id.cl_unlock_video, 11);
        sViewsWithIds.put(R.id.clVideoUnlockView, 12);
        sViewsWithIds.put(R.id.imgVideoUnlockClose, 13);
        sViewsWithIds.put(R.id.tv_note, 14);
        sViewsWithIds.put(R.id.tv_money, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.rechargeListLine, 17);
        sViewsWithIds.put(R.id.cl_recharge_layout, 18);
        sViewsWithIds.put(R.id.svSubscription, 19);
        sViewsWithIds.put(R.id.rltLimitView, 20);
        sViewsWithIds.put(R.id.rl_charge_content, 21);
        sViewsWithIds.put(R.id.aivEmpty, 22);
        sViewsWithIds.put(R.id.barrierRecharge, 23);
        sViewsWithIds.put(R.id.atvSeeMore, 24);
        sViewsWithIds.put(R.id.ttPageStatusViewDialog, 25);
        sViewsWithIds.put(R.id.svSubscriptionHorizontal, 26);
        sViewsWithIds.put(R.id.barrierLock, 27);
        sViewsWithIds.put(R.id.unlockEmpty, 28);
        sViewsWithIds.put(R.id.cl_unlock_vip_video, 29);
        sViewsWithIds.put(R.id.clVideoUnlockVipView, 30);
        sViewsWithIds.put(R.id.imgVideoUnlockVipClose, 31);
        sViewsWithIds.put(R.id.img_vip_icon, 32);
        sViewsWithIds.put(R.id.tv_vip_title, 33);
        sViewsWithIds.put(R.id.tv_vip_content, 34);
        sViewsWithIds.put(R.id.rechargeListVipLine, 35);
        sViewsWithIds.put(R.id.cl_recharge_vip_layout, 36);
        sViewsWithIds.put(R.id.svVipSubscription, 37);
        sViewsWithIds.put(R.id.aivVipEmpty, 38);
        sViewsWithIds.put(R.id.ttPageStatusVipViewDialog, 39);
        sViewsWithIds.put(R.id.barrierVipLock, 40);
        sViewsWithIds.put(R.id.unlockVipEmpty, 41);
        sViewsWithIds.put(R.id.ttPageStatusView, 42);
    }
}
