/*
 * Declares the typed view handles for the full-screen video layout and the static entry points
 * that inflate or attach that layout. A generated subclass calls the constructor with views it has
 * already found in the inflated tree, and the constructor stores them. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout resource. The bind overloads wrap a view
 * that already holds this layout. The variants without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.view.PlayerBookInfoView;
import com.briroto.drama.ireel.tv.view.RechargeLimitedTimeView;
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionHorizontalView;
import com.briroto.drama.ireel.tv.view.RechargeSubscriptionView;
import com.briroto.drama.ireel.tv.view.swipe.SwipeBackLayout;

public abstract class TtFullScreenVideoActivityBinding extends ViewDataBinding {

    /**
     * Every field below is public and final and is assigned exactly once in the constructor, so
     * callers can read these views directly but never replace one; the binding does not observe
     * changes to them.
     */
    @NonNull
    public final AppCompatImageView aivEmpty;

    @NonNull
    public final AppCompatImageView aivVipEmpty;

    @NonNull
    public final AppCompatTextView atvSeeMore;

    /**
     * Barrier is a ConstraintLayout helper that sits at the edge of the views it references; it
     * draws nothing and is exposed here only so code can reach it.
     */
    @NonNull
    public final Barrier barrierLock;

    @NonNull
    public final Barrier barrierRecharge;

    @NonNull
    public final Barrier barrierVipLock;

    @NonNull
    public final ConstraintLayout ttVideoList;

    @NonNull
    public final ConstraintLayout ttVideoListContent;

    @NonNull
    public final ImageView ttVideoListClose;

    /**
     * The RecyclerViews are exposed bare, so whoever owns the binding must attach an adapter and
     * layout manager before they show any rows.
     */
    @NonNull
    public final RecyclerView ttVideoListDetail;

    @NonNull
    public final PlayerBookInfoView ttVideoListBookInfo;

    @NonNull
    public final RecyclerView ttVideoListTab;

    /**
     * The playback surface comes from an external scene-kit library rather than from the app's own
     * view package.
     */
    @NonNull
    public final ShortVideoSceneView shortVideoSceneView;

    @NonNull
    public final ConstraintLayout clUnlockVideo;

    @NonNull
    public final ConstraintLayout clUnlockVipVideo;

    @NonNull
    public final PageStatusView ttPageStatusView;

    @NonNull
    public final PageStatusView ttPageStatusViewDialog;

    @NonNull
    public final PageStatusView ttPageStatusVipViewDialog;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final ConstraintLayout clVideoUnlockView;

    @NonNull
    public final ConstraintLayout clVideoUnlockVipView;

    @NonNull
    public final RechargeSubscriptionView svSubscription;

    @NonNull
    public final RechargeSubscriptionHorizontalView svSubscriptionHorizontal;

    @NonNull
    public final RechargeSubscriptionView svVipSubscription;

    @NonNull
    public final RechargeLimitedTimeView rltLimitView;

    @NonNull
    public final View rechargeListLine;

    @NonNull
    public final View rechargeListVipLine;

    @NonNull
    public final View ttDialogLine;

    @NonNull
    public final ConstraintLayout clRechargeLayout;

    @NonNull
    public final ConstraintLayout clRechargeVipLayout;

    @NonNull
    public final ConstraintLayout playerRootView;

    @NonNull
    public final RecyclerView rlChargeContent;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final AppCompatTextView tvVipContent;

    @NonNull
    public final AppCompatTextView tvVipTitle;

    @NonNull
    public final ImageView imgVideoUnlockClose;

    @NonNull
    public final ImageView imgVideoUnlockVipClose;

    @NonNull
    public final AppCompatImageView imgVipIcon;

    /**
     * In the implementation this is the layout root, taken from binding slot 0.
     */
    @NonNull
    public final SwipeBackLayout ttSwipeBackLayout;

    @NonNull
    public final View unlockEmpty;

    @NonNull
    public final View unlockVipEmpty;

    @NonNull
    public final View videoListEmpty;

    /**
     * Arguments are matched by position, not by name, and their order differs from the field order
     * above, so a subclass must pass each view in exactly this sequence. For example, the
     * implementation passes bindings[22] first, and that view becomes aivEmpty. Adding or removing
     * a view means changing this list and every caller together.
     */
    public TtFullScreenVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView aivEmpty, AppCompatImageView aivVipEmpty, AppCompatTextView atvSeeMore,
            Barrier barrierLock, Barrier barrierRecharge, Barrier barrierVipLock,
            ConstraintLayout clRechargeLayout, ConstraintLayout clRechargeVipLayout,
            ConstraintLayout clUnlockVideo, ConstraintLayout clUnlockVipVideo,
            ConstraintLayout clVideoUnlockView, ConstraintLayout clVideoUnlockVipView,
            ImageView imgVideoUnlockClose, ImageView imgVideoUnlockVipClose,
            AppCompatImageView imgVipIcon, ConstraintLayout playerRootView, View rechargeListLine,
            View rechargeListVipLine, RecyclerView rlChargeContent, RechargeLimitedTimeView rltLimitView,
            ShortVideoSceneView shortVideoSceneView, RechargeSubscriptionView svSubscription,
            RechargeSubscriptionHorizontalView svSubscriptionHorizontal,
            RechargeSubscriptionView svVipSubscription, View ttDialogLine, PageStatusView ttPageStatusView,
            PageStatusView ttPageStatusViewDialog, PageStatusView ttPageStatusVipViewDialog,
            SwipeBackLayout ttSwipeBackLayout, ConstraintLayout ttVideoList,
            PlayerBookInfoView ttVideoListBookInfo, ImageView ttVideoListClose,
            ConstraintLayout ttVideoListContent, RecyclerView ttVideoListDetail, RecyclerView ttVideoListTab,
            AppCompatTextView tvMoney, AppCompatTextView tvNote, AppCompatTextView tvPrice,
            AppCompatTextView tvVipContent, AppCompatTextView tvVipTitle, View unlockEmpty,
            View unlockVipEmpty, View videoListEmpty) {
        // The superclass stores the component and root and sizes its observable-field tracking
        // from _localFieldCount; the shown implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.aivEmpty = aivEmpty;
        this.aivVipEmpty = aivVipEmpty;
        this.atvSeeMore = atvSeeMore;
        this.barrierLock = barrierLock;
        this.barrierRecharge = barrierRecharge;
        this.barrierVipLock = barrierVipLock;
        this.clRechargeLayout = clRechargeLayout;
        this.clRechargeVipLayout = clRechargeVipLayout;
        this.clUnlockVideo = clUnlockVideo;
        this.clUnlockVipVideo = clUnlockVipVideo;
        this.clVideoUnlockView = clVideoUnlockView;
        this.clVideoUnlockVipView = clVideoUnlockVipView;
        this.imgVideoUnlockClose = imgVideoUnlockClose;
        this.imgVideoUnlockVipClose = imgVideoUnlockVipClose;
        this.imgVipIcon = imgVipIcon;
        this.playerRootView = playerRootView;
        this.rechargeListLine = rechargeListLine;
        this.rechargeListVipLine = rechargeListVipLine;
        this.rlChargeContent = rlChargeContent;
        this.rltLimitView = rltLimitView;
        this.shortVideoSceneView = shortVideoSceneView;
        this.svSubscription = svSubscription;
        this.svSubscriptionHorizontal = svSubscriptionHorizontal;
        this.svVipSubscription = svVipSubscription;
        this.ttDialogLine = ttDialogLine;
        this.ttPageStatusView = ttPageStatusView;
        this.ttPageStatusViewDialog = ttPageStatusViewDialog;
        this.ttPageStatusVipViewDialog = ttPageStatusVipViewDialog;
        this.ttSwipeBackLayout = ttSwipeBackLayout;
        this.ttVideoList = ttVideoList;
        this.ttVideoListBookInfo = ttVideoListBookInfo;
        this.ttVideoListClose = ttVideoListClose;
        this.ttVideoListContent = ttVideoListContent;
        this.ttVideoListDetail = ttVideoListDetail;
        this.ttVideoListTab = ttVideoListTab;
        this.tvMoney = tvMoney;
        this.tvNote = tvNote;
        this.tvPrice = tvPrice;
        this.tvVipContent = tvVipContent;
        this.tvVipTitle = tvVipTitle;
        this.unlockEmpty = unlockEmpty;
        this.unlockVipEmpty = unlockVipEmpty;
        this.videoListEmpty = videoListEmpty;
    }


    /**
     * Inflates with no parent and no attachment, using the default binding component; the caller
     * must add the returned root to a view hierarchy itself.
     */
    @NonNull
    public static TtFullScreenVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent the root's layout parameters are not resolved against any container, so
     * they can be replaced when the root is added later.
     */
    @Deprecated
    @NonNull
    public static TtFullScreenVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TtFullScreenVideoActivityBinding>inflateInternal(inflater,
            R.layout.tt_full_screen_video_activity, null, false, component);
    }

    /**
     * Inflates against a parent so the root gets layout parameters suited to that container;
     * attachToRoot decides whether the root is also added to it at once.
     */
    @NonNull
    public static TtFullScreenVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads let a caller choose a binding component explicitly; the
     * non-deprecated ones route through them with the default.
     */
    @Deprecated
    @NonNull
    public static TtFullScreenVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
        ) {
        return ViewDataBinding.<TtFullScreenVideoActivityBinding>inflateInternal(inflater,
            R.layout.tt_full_screen_video_activity, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, for example by a plain
     * LayoutInflater, instead of inflating a new one.
     */
    public static TtFullScreenVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TtFullScreenVideoActivityBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // The generic bind returns a ViewDataBinding, so the cast narrows it; the layout id passed
        // in selects which generated implementation is built.
        return (TtFullScreenVideoActivityBinding)bind(component, view, R.layout.tt_full_screen_video_activity);
    }
}
