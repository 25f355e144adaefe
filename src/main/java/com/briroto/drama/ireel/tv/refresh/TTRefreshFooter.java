/*
 * Acts as a SmartRefreshLayout load-more footer. Each constructor ends in the three-argument one,
 * which inflates the footer layout into this view, fills the text view from a string resource and
 * attaches an APNG drawable read from the app's assets. The refresh layout then drives it through
 * the RefreshFooter callbacks. onStartAnimator starts the drawable, while onFinish and detaching
 * from the window stop it if it is running. setNoMoreData swaps which of the two child views is
 * shown. The remaining callbacks are empty, so drag distance, state changes and colours have no
 * effect on the view.
 */
package com.briroto.drama.ireel.tv.refresh;

import com.briroto.drama.ireel.tv.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

import app.display.Logger;

/**
 * Shows an APNG loading animation, or a text line instead once setNoMoreData(true) has been called.
 */
public class TTRefreshFooter extends FrameLayout implements RefreshFooter {
    public RefreshLayout refreshKernel;
    /**
     * Starts false; setNoMoreData compares against it, so the visibility swap only runs on an
     * actual change.
     */
    public boolean noMoreData;
    public ImageView animationView;
    public TextView footerText;
    /**
     * Holds the same string the constructor puts into footerText.
     */
    public String text;
    public APNGDrawable apngDrawable;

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
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean z) {
        // Stops the drawable only while it runs, so another onFinish after a stop does nothing
        // more.
        if (this.animationView != null && this.apngDrawable != null && this.apngDrawable.isRunning()) {
            this.apngDrawable.stop();
        }
        return 0;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull RefreshLayout refreshKernel, int i, int i2) {
        // Keeps the passed RefreshLayout and starts the animation on every call.
        this.refreshKernel = refreshKernel;
        if (this.animationView != null && this.apngDrawable != null) {
            this.apngDrawable.start();
        }
    }

    /**
     * The drag, release, init, state and colour callbacks are all empty, so none of them changes
     * the footer.
     */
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
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i2) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull RefreshLayout refreshKernel, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState2) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... iArr) {
    }

    public TTRefreshFooter(Context context) {
        this(context, null, 0);
    }

    /**
     * Takes a View visibility constant and skips the call when the view is null.
     */
    private void setFooterAnimationViewVisible(int i) {
        ImageView imageView = this.animationView;
        if (imageView != null) {
            imageView.setVisibility(i);
        }
    }

    private void setFooterTextVisible(int i) {
        TextView textView = this.footerText;
        if (textView != null) {
            textView.setVisibility(i);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean z) {
        // Returns true whether or not the flag changed. Passing true shows the text (0 is VISIBLE)
        // and removes the animation view from layout (8 is GONE); false reverses both.
        if (this.noMoreData != z) {
            this.noMoreData = z;
            if (z) {
                setFooterTextVisible(0);
                setFooterAnimationViewVisible(8);
            } else {
                setFooterTextVisible(8);
                setFooterAnimationViewVisible(0);
            }
        }
        return true;
    }

    public TTRefreshFooter(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TTRefreshFooter(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.noMoreData = false;
        // Inflating with this as root attaches the layout to the footer and returns the footer
        // itself, so the lookups below search its new children.
        View viewInflate = View.inflate(context, R.layout.tt_footer_lottie_view, this);
        this.animationView = (ImageView) viewInflate.findViewById(R.id.ttLoadingImg);
        this.footerText = (TextView) viewInflate.findViewById(R.id.ttFooterText);
        String string = context.getString(R.string.srl_footer_nothing);
        this.text = string;
        this.footerText.setText(string);
        // The drawable is only attached here; playback waits for onStartAnimator.
        this.apngDrawable = new APNGDrawable(new AssetStreamLoader(context, "tt_loading_header.png"));
        this.animationView.setImageDrawable(this.apngDrawable);
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the footer in place behind the content rather than moving it with the
        // drag.
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.logDebug(">>>>>nDetachedFromWindow");
        // Stops playback when the view leaves the window, so the drawable does not keep animating
        // while detached.
        if (this.animationView != null && this.apngDrawable != null && this.apngDrawable.isRunning()) {
            this.apngDrawable.stop();
        }
    }
}
