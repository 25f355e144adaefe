/*
 * Hosts a full-screen ad shown by the shared AdManager. initData raises the visible flag, starts
 * an animated loading image, registers a listener, attaches AdManager's view to the root layout
 * and calls restartAd. The listener passes most ad events on to AdListenerNotifier, hides the
 * loading image once the ad starts, and closes the screen when the ad completes. The lifecycle
 * callbacks pause and resume the ad player and stop or restart the animation. onDestroy releases
 * the player controller and the AdManager. Launcher opens the screen from any Context.
 */
package com.briroto.drama.ireel.tv.ui.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.databinding.ActivityPatchAdBinding;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.viewmodel.EmptyViewModel;

import app.ads.AdListener2;
import app.ads.AdListenerNotifier;
import app.ads.AdManager;
import app.ads.AdPlayer;
import com.common.ima.VideoPlayerControl;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

import app.core.AppContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.event.EventMessage;

/**
 * IMA广告 Activity
 */
public final class RollAdActivity extends BaseActivity<ActivityPatchAdBinding, EmptyViewModel> {
    /**
     * Held so playback can be released with this screen's lifecycle; null until initData runs and
     * again after onDestroy.
     */
    private VideoPlayerControl videoPlayerController;
    /**
     * Stays true until onAdStarted, so onStart only restarts the loading animation while no ad has
     * begun.
     */
    private boolean needShowLoading = true;
    private APNGDrawable apngDrawable;
    private void startAnimation() {
        // The asset is read through the application context rather than this activity.
        AssetStreamLoader assetLoader = new AssetStreamLoader(AppContext.getContext(), "vevod_loading_middle.png");
        apngDrawable = new APNGDrawable(assetLoader);
        if (getMBinding()!=null){
            getMBinding().lottieView.setImageDrawable(apngDrawable);
        }
        if (apngDrawable != null) {
            apngDrawable.start();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_patch_ad;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        AppContext.adActivityVisible = true;
        startAnimation();
        // Inside these overrides, `this` is the anonymous listener, not the activity, so the
        // listener is what each notifier call receives.
        AdManager.getInstance().addListener(new AdListener2() {
            @Override
            public void onAdLoaded() {
                AdListenerNotifier.notifyAdLoaded(this);
            }

            @Override
            public void onAdClicked() {
                AdListenerNotifier.notifyAdClicked(this);
            }

            @Override
            public void onAdError(boolean flag, AdErrorEvent adErrorEvent) {
                AdListenerNotifier.notifyAdError(this, flag, adErrorEvent);
            }

            @Override
            public void onAdSkipped() {
                AdListenerNotifier.notifyAdSkipped(this);
            }

            @Override
            public void onAdCompleted() {
                // Completion closes the screen, and onDestroy then releases the player and the
                // AdManager.
                finish();
            }

            @Override
            public void onAdStarted() {
                // Clearing the flag keeps a later onStart, for example after returning from the
                // background, from showing the spinner over a playing ad.
                needShowLoading = false;
                if (apngDrawable != null) {
                    apngDrawable.stop();
                }
                if (getMBinding() != null) {
                    getMBinding().lottieView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBackPressed() {
                AdListenerNotifier.notifyBackPressed(this);
            }
        });
        // The controller is kept so onDestroy can release it. The ad view is attached to rootView
        // before restartAd is called.
        View adUiView = AdManager.getInstance().getView();
        videoPlayerController = AdManager.getInstance().getVideoPlayerController();
        if (getMBinding() != null) {
            getMBinding().rootView.addView(adUiView);
        }
        AdManager.getInstance().restartAd();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void dealWithAction(EventMessage message) {
    }

    @Override
    public void onBackPressed() {
        // AdManager sees the back press before super.onBackPressed closes the activity.
        AdManager.getInstance().dispatchBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setEnterTransition(null);
    }

    @Override
    public void onDestroy() {
        // The flag is cleared here and set true again by onResume and initData, so it tracks
        // whether this screen is up.
        AppContext.adActivityVisible = false;
        if (videoPlayerController != null) {
            videoPlayerController.release();
        }
        videoPlayerController = null;
        super.onDestroy();
        getWindow().setExitTransition(null);
        apngDrawable = null;
        // AdManager is released first and then unregistered, using the application context rather
        // than this activity.
        AdManager.getInstance().release();
        AdManager.getInstance().unregister(getApplicationContext());
    }

    @Override
    public void onPause() {
        // The ad player pauses the ad while one is shown, else its content player.
        AdPlayer adPlayer = AdManager.getInstance().getAdPlayer();
        if (adPlayer != null) {
            adPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AdPlayer adPlayer = AdManager.getInstance().getAdPlayer();
        if (adPlayer != null) {
            adPlayer.resume();
        }
        super.onResume();
        // Set after super.onResume, restoring the flag in case it was changed while the screen was
        // away.
        AppContext.adActivityVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (apngDrawable != null) {
            apngDrawable.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needShowLoading) {
            if (apngDrawable != null) {
                apngDrawable.start();
            }
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * A Kotlin-style companion holder. The marker constructor only delegates to the no-argument
     * one.
     */
    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {
        public Launcher() {
        }
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, RollAdActivity.class);
            // Android requires NEW_TASK when startActivity is called from a Context that is not an
            // Activity, such as the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public EmptyViewModel initViewModel() {
        return getActivityViewModel(EmptyViewModel.class);
    }

}
