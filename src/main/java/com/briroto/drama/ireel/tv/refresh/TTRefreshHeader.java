/*
 * Acts as a SmartRefreshLayout pull-down header. All three constructors reset padding and call
 * initView, which centres the layout, inflates the header into this view, applies the vertical
 * padding and attaches an APNG drawable read from the app's assets. The refresh layout then calls
 * onStartAnimator to start the drawable, onStateChanged to log each transition and stop it on
 * None, and onFinish when done. setHeaderPaddingTop lets a caller change the top padding later
 * while keeping the bottom value that initView stored.
 */
package com.briroto.drama.ireel.tv.refresh;

import com.briroto.drama.ireel.tv.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

import app.display.Logger;
import app.display.ViewUtils;

/**
 * A centred header with an APNG loading animation and 12dp vertical padding. The animation runs
 * from onStartAnimator() until the state becomes None or the view detaches.
 */
public class TTRefreshHeader extends LinearLayout implements RefreshHeader {
    public APNGDrawable apngDrawable;
    public ImageView animationView;
    /**
     * This is the same object as the header itself, because View.inflate with a non-null root
     * returns that root.
     */
    public View contentView;
    /**
     * Bottom padding in pixels, 0 until initView sets it from 12dp; setHeaderPaddingTop reuses it.
     */
    public int padding;

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(RefreshLayout refreshLayout, boolean z) {
        // SmartRefreshLayout treats the returned int as a delay in milliseconds before finishing.
        // The animation is not stopped here but later, when onStateChanged sees None.
        Logger.logDebug(">>>>onFinish");
        // Always returns 500, where the footer's onFinish returns 0.
        return 500;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i2) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean z, float f, int i, int i2, int i3) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float f, int i, int i2) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i2) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... iArr) {
    }

    public TTRefreshHeader(Context context) {
        super(context);
        this.padding = 0;
        initView(context);
    }

    public final void initView(Context context) {
        // 17 is Gravity.CENTER, which centres the inflated content inside this LinearLayout.
        setGravity(17);
        View viewInflate = View.inflate(context, R.layout.tt_view_refresh_header, this);
        this.contentView = viewInflate;
        int iDpToPx = ViewUtils.dpToPx(context, 12);
        this.padding = iDpToPx;
        // Top and bottom padding are equal; left and right are set to 0.
        viewInflate.setPadding(0, iDpToPx, 0, iDpToPx);
        this.animationView = (ImageView) findViewById(R.id.animation_view);
        this.apngDrawable = new APNGDrawable(new AssetStreamLoader(context, "tt_loading_header.png"));
        this.animationView.setImageDrawable(this.apngDrawable);
    }

    /**
     * Replaces only the top padding, forces left and right to 0 and keeps the stored bottom value.
     * For example, setHeaderPaddingTop(40) with a stored padding of 36 gives (0, 40, 0, 36).
     * Nothing happens while contentView is null.
     */
    public void setHeaderPaddingTop(int i) {
        View view = this.contentView;
        if (view != null) {
            view.setPadding(0, i, 0, this.padding);
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the header in place behind the content rather than moving it with the
        // drag.
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.logDebug(">>>>>nDetachedFromWindow");
        if (this.animationView != null && this.apngDrawable.isRunning()) {
            this.apngDrawable.stop();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(RefreshLayout refreshKernel, RefreshState refreshState, RefreshState refreshState2) {
        // Switches on the new state only and ignores the previous one in refreshState; every case
        // except None just logs.
        switch (refreshState2) {
            case ReleaseToRefresh:
                Logger.logDebug(">>>>ReleaseToRefresh");
                return;
            case Refreshing:
                Logger.logDebug(">>>>refresh");
                return;
            case None:
                Logger.logDebug(">>>>None");
                // Only None stops the drawable, so it keeps running through Refreshing and
                // onFinish until the state changes to None.
                if (this.animationView != null) {
                    this.apngDrawable.stop();
                    return;
                }
                return;
            case PullDownToRefresh:
                Logger.logDebug(">>>>PullDownToRefresh");
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(RefreshLayout refreshKernel, int i, int i2) {
        Logger.logDebug(">>>>onStartAnimator");
        if (this.animationView != null) {
            this.apngDrawable.start();
        }
    }

    public TTRefreshHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.padding = 0;
        initView(context);
    }

    public TTRefreshHeader(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.padding = 0;
        initView(context);
    }
}
