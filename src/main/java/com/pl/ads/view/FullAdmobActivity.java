/*
 * Shows a FullAdmob native ad full screen, with a countdown before it can be closed. FullAdmob
 * passes itself through the static setDataSource before starting the activity. onCreate builds the
 * ad view, starts a per-second countdown from mCloseTime and plays an open animation. The close
 * button does nothing while the countdown shows; after that it finishes the activity, calls
 * adsClosed and clears the static source. The back key is always swallowed.
 */
package com.pl.ads.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pl.ads.FullAdmob;

import java.util.Timer;
import java.util.TimerTask;

public class FullAdmobActivity extends Activity {
    /**
     * Seconds left before closing is allowed, replaced by mCloseTime in onCreate; it is
     * decremented on the timer thread and read on the UI thread.
     */
    private int mLeftTime = 3;
    private TextView mCloseTimer;
    private ImageView mCloseView;
    private FrameLayout mTimerLayout;
    private static FullAdmob mFullAdmob;
    private void dealSystemUI(){
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealSystemUI();
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Without a source there is nothing to show, so the activity closes at once.
        if (mFullAdmob == null) {
            finish();
            if (mFullAdmob != null)
                mFullAdmob.adsClosed();
            mFullAdmob = null;
            return;
        }
        // Copied before the views are built so the countdown uses the close time set by showAds.
        mLeftTime = mFullAdmob.mCloseTime;
        // Must run before the findViewById calls below, because it installs the content view that
        // holds the timer and close views.
        updateContentView(mFullAdmob.getNativeAd());
        mTimerLayout = findViewById(R.id.timeLayout);
        mCloseTimer = findViewById(R.id.closeTime);
        mCloseView = findViewById(R.id.closeImage);
        // Example with a close time of 3: "3" shows at once, "2" after 1 s and "1" after 2 s;
        // after 3 s the timer layout hides, the close image appears and the timer is cancelled. A
        // value of 0 or less shows the close image immediately.
        if (mLeftTime > 0) {
            mTimerLayout.setVisibility(View.VISIBLE);
            mCloseView.setVisibility(View.GONE);
            mCloseTimer.setText("" + mLeftTime);
            final Timer timer = new Timer();
            // The first tick waits one second and later ticks repeat every second; each tick
            // decrements on the timer thread and posts the view update to the UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mLeftTime--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mLeftTime <= 0) {
                                mTimerLayout.setVisibility(View.GONE);
                                mCloseView.setVisibility(View.VISIBLE);
                                timer.cancel();
                            } else {
                                mCloseTimer.setText("" + mLeftTime);
                            }
                        }
                    });
                }
            }, 1000, 1000);
        } else {
            mTimerLayout.setVisibility(View.GONE);
            mCloseView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer layout's visibility gates closing, so taps during the countdown are
                // ignored.
                if (mTimerLayout.getVisibility() == View.VISIBLE){
                    return;
                }
                finish();
                if (mFullAdmob != null)
                    mFullAdmob.adsClosed();
                mFullAdmob = null;
            }
        });
        Animation animationSet = AnimationUtils.loadAnimation(this, R.anim.ad_open_view);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        View root = findViewById(R.id.root);
        ViewGroup parent = (ViewGroup) root.getParent();
        // The open animation runs on the parent of the root view.
        parent.startAnimation(animationSet);
    }
    public static void setDataSource(FullAdmob data){
        mFullAdmob = data;
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Destroys the ad only while the static source is still set; the close button clears that
        // source right after finish, so after a button close this condition is false.
        if (mFullAdmob != null && mFullAdmob.getNativeAd() != null)
            mFullAdmob.getNativeAd().destroy();
    }
    private void updateContentView(com.google.android.gms.ads.nativead.NativeAd ad){

        // The inflated layout is wrapped in a NativeAdView, which becomes the whole content view
        // so the ad SDK can track its asset views.
        NativeAdView adView = new NativeAdView(this);
        LayoutInflater flayoutinflater = LayoutInflater.from(this);
        View adRoot = flayoutinflater.inflate(R.layout.native_interstitial_admob,adView, false);
        adView.addView(adRoot);
        setContentView(adView);

        // Each stage has its own try block, so a missing view or asset in one stage does not stop
        // the later stages.
        try {
            adView.setHeadlineView(adRoot.findViewById(R.id.native_ad_title));
            adView.setBodyView(adRoot.findViewById(R.id.native_ad_body));
            adView.setCallToActionView(adRoot.findViewById(R.id.native_btn_title));
             adView.setIconView(adRoot.findViewById(R.id.native_ad_icon));

            adView.setMediaView((MediaView) adRoot.findViewById(R.id.native_ad_media));
            adView.getMediaView().setVisibility(View.VISIBLE);

        }catch (Exception ex){}
        try {
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            ((TextView) adView.getBodyView()).setText(ad.getBody());
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
            // Without an icon, the icon view keeps whatever its layout gives it.
            if (ad.getIcon() != null)
                ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getMediaView().setMediaContent(ad.getMediaContent());
            // FIT_XY stretches image media to fill the view regardless of aspect ratio.
            adView.getMediaView().setImageScaleType(ScaleType.FIT_XY);
        }catch (Exception ex){}
        try {
            // Called after the asset views are set and filled, so the ad is attached to a fully
            // populated view.
            adView.setNativeAd(ad);
        }catch (Exception ex){}
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) { dealSystemUI(); }
    }
}
