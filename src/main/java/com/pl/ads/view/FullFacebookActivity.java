/*
 * Displays the native ad of a FullFacebook that a caller hands over through the static
 * setDataSource before the activity starts. It inflates the ad layout and binds the headline,
 * body, call-to-action, media and options views. The static field is the only link between caller
 * and activity: onCreate reads it, and the close button clears it after telling the source the ad
 * closed. A delayed task reveals the close button and is cancelled in onDestroy.
 */
package com.pl.ads.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.pl.ads.FullFacebook;

/**
 * Shows the Facebook native ad of a FullFacebook full screen, like FullAdmobActivity: back is
 * blocked and the close button appears only after the source's close time (seconds). With
 * mCover the ad fills the screen, otherwise it is centred.
 */
public class FullFacebookActivity extends Activity {
    /**
     * Static so the source survives from setDataSource to onCreate; it stays set after the
     * activity ends until the close button clears it.
     */
    private static FullFacebook mFullFacebook;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout mCloseBtn;

    private void dealSystemUI() {
        // Called again from onWindowFocusChanged, so these flags are set again each time the
        // window regains focus.
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public static void setDataSource(FullFacebook data) {
        mFullFacebook = data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealSystemUI();
        // Portrait is requested on every version except Android 8.0 (API 26), where the
        // orientation is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Without a data source, such as after process recreation, the activity closes at once.
        if (mFullFacebook == null || mFullFacebook.getNativeAds() == null) {
            finish();
            return;
        }
        setContentView(R.layout.diy_main_view);
        FrameLayout container = findViewById(R.id.diy_container1);
        mCloseBtn = findViewById(R.id.close_btn);
        View adView = getNativeAdView(mFullFacebook.getNativeAds(), container);
        // With mCover both dimensions are MATCH_PARENT, otherwise WRAP_CONTENT; the ad is centred
        // either way.
        int size = mFullFacebook.mCover ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        container.addView(adView, params);
        mCloseBtn.setOnClickListener(view -> {
            // The field is cleared after adsClosed, so a later launch without a new setDataSource
            // closes at once.
            finish();
            if (mFullFacebook != null) {
                mFullFacebook.adsClosed();
            }
            mFullFacebook = null;
        });
        int closeTime = mFullFacebook.mCloseTime;
        // For example, a closeTime of 3 hides the button and shows it after 3000 ms; 0 or less
        // keeps it visible from the start.
        if (closeTime > 0) {
            mCloseBtn.setVisibility(View.GONE);
            handler.postDelayed(() -> mCloseBtn.setVisibility(View.VISIBLE), closeTime * 1000L);
        }
    }

    private View getNativeAdView(NativeAd ad, ViewGroup parent) {
        View adView = getLayoutInflater().inflate(R.layout.diy_ad, parent, false);
        ImageView icon = adView.findViewById(R.id.diy_native_ad_icon);
        TextView title = adView.findViewById(R.id.diy_native_ad_title);
        TextView body = adView.findViewById(R.id.diy_native_ad_body);
        MediaView mediaView = adView.findViewById(R.id.diy_native_ad_media);
        TextView btn = adView.findViewById(R.id.diy_native_btn_title);
        title.setText(ad.getAdHeadline());
        body.setText(ad.getAdBodyText());
        btn.setText(ad.getAdCallToAction());
        // The options view goes in at index 0 of the media view and is then brought to the front,
        // so it draws above the media.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, null);
        mediaView.addView(adOptionsView, 0);
        adOptionsView.bringToFront();
        // This method sets no image or media itself; the media view and the icon are handed to the
        // ad SDK with the whole view as the click area.
        ad.registerViewForInteraction(adView, mediaView, icon);
        return adView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key means the close button is the only control here that finishes
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            dealSystemUI();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending reveal so it never runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
