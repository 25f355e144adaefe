/*
 * Shows the ads from a DIYFacebook batch, either one ad centred on its own or several side by side
 * in a horizontal scroll view. The DIYFacebook is passed in through the static setDataSource
 * before launch. On a fresh instance, onCreate builds the views, hides the close button and blocks
 * scrolling for two seconds while an animation slides the row to its end and back. The ad can be
 * closed only with the close button, which finishes the activity, calls adsClosed and clears the
 * static source; the back key is swallowed.
 */
package com.pl.ads.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.briroto.drama.ireel.tv.R;
import com.pl.ads.DIYFacebook;

import java.util.ArrayList;

public class DIYFacebookActivity extends Activity {
    /**
     * Cached result of getNativeAds, filled on the first displayNativeAd call and reused
     * afterwards.
     */
    private ArrayList<NativeAd> list;
    private FrameLayout mCloseBtn;
    private HorizontalScrollView scrollView;
    private LinearLayout mContainer;
    private FrameLayout mContainer1;

    /**
     * Static so that the launcher can hand the source over before the activity exists; cleared on
     * close so that the object is not kept after dismissal.
     */
    private static DIYFacebook mDiyFacebook;
    /**
     * While true, the scroll view's touch listener consumes every touch, so the user cannot scroll
     * during the intro.
     */
    private boolean mTouchable = true;
    /**
     * An instance field that starts true, so each new activity instance takes the intro branch in
     * onCreate.
     */
    private boolean mShowAnimation = true;
    private void dealSystemUI(){
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * Posts the task to the main thread after a delay given in seconds; for example, 2f becomes
     * 2000 ms and 0.1f becomes 100 ms.
     */
    public void asynRunOnUiThreadDelayed(Runnable task,float waiting){
        Handler h =new Handler(Looper.getMainLooper());
        int millis = (int)(waiting *1000);  //毫秒
        h.postDelayed(task,millis);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealSystemUI();
        // Portrait is requested on every version except Build.VERSION_CODES.O.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.diy_main_view);
        scrollView = findViewById(R.id.diy_scroll);
        mContainer = findViewById(R.id.diy_container);
        mContainer1 = findViewById(R.id.diy_container1);
        mCloseBtn = findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adsClosed runs after finish is requested, and the static source is cleared so
                // that a later launch without setDataSource shows no ads.
                finish();
                if (mDiyFacebook != null)
                    mDiyFacebook.adsClosed();
                mDiyFacebook = null;
            }
        });
        // Ads are added before the intro timers are posted, so the scroll animation measures a
        // filled container.
        displayNativeAd();
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true marks the event as handled, which stops the scroll view from
                // scrolling.
                return mTouchable;
            }
        });
        if (mShowAnimation) {
            mShowAnimation = false;
            mCloseBtn.setVisibility(View.GONE);
            // After 2 s, scrolling is unlocked and the close button appears; the scroll animation
            // posted at 0.1 s runs within this window.
            asynRunOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                        mTouchable = false;
                        mCloseBtn.setVisibility(View.VISIBLE);
                    }
            },2f);
                asynRunOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                              startScrollAni();
                        }
                },0.1f);
        }else{
            mTouchable = false;
        }
 }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed, so the ad can only be dismissed with the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The same system UI visibility flags as in onCreate are applied again whenever focus
        // returns.
        if(hasFocus) { dealSystemUI(); }
    }
    public static void setDataSource(DIYFacebook ad){
       mDiyFacebook = ad;
    }
    private void displayNativeAd(){
        // With no source or an empty list, nothing is added and the layout stays without ads.
        if (mDiyFacebook == null)
            return;
        if (list == null)
        list = mDiyFacebook.getNativeAds();
        final int size = list.size();
        if (size == 0)
            return;
        // A single ad goes centred into mContainer1; the horizontal container is used only for two
        // or more ads.
        if (size == 1){
            NativeAd ad = list.get(0);
            View adView = getNativeAdView(ad);
            mContainer1.addView(adView);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            adView.setLayoutParams(params);
        }else {
            for (int i=0;i<size;i++) {
                NativeAd ad = list.get(i);
                View adView = getNativeAdView(ad);
                mContainer.addView(adView);
            }
            // Starts the row at its left edge.
            scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
        }
    }
    private void startScrollAni(){
        // The animation applies only to the multi-ad row.
        if (list == null || list.size() <=1)
            return;
        mContainer.clearAnimation();
        // Slides the container left by its full width minus the visible width, bringing the last
        // ad into view. For example, a 1500 px row in a 600 px scroll view moves 900 px left over
        // one second.
        TranslateAnimation animation = new TranslateAnimation(0,-mContainer.getMeasuredWidth() + scrollView.getWidth(),0,0);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the first animation ends, a second one-second animation moves the row from
                // that offset back to 0, so it ends where it started.
                mContainer.clearAnimation();
                TranslateAnimation animation2 = new TranslateAnimation(-mContainer.getMeasuredWidth() + scrollView.getWidth(),0,0,0);
                animation2.setDuration(1000);
                mContainer.startAnimation(animation2);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mContainer.startAnimation(animation);
    }
    private View getNativeAdView(NativeAd ad){
        // mContainer is passed only for layout parameters; attachToRoot is false, so the caller
        // adds the view itself.
        View adView = getLayoutInflater().inflate(R.layout.diy_ad, mContainer, false);
        ImageView icon = adView.findViewById(R.id.diy_native_ad_icon);
        TextView title = adView.findViewById(R.id.diy_native_ad_title);
        TextView body = adView.findViewById(R.id.diy_native_ad_body);
        MediaView mediaView = adView.findViewById(R.id.diy_native_ad_media);

        TextView btn = adView.findViewById(R.id.diy_native_btn_title);

        title.setText(ad.getAdHeadline());
        body.setText(ad.getAdBodyText());
        btn.setText(ad.getAdCallToAction());
        final AdOptionsView adOptionsView = new AdOptionsView(this, ad, null);
        // The AdOptionsView is inserted at index 0 of the media view and then brought to the front
        // so it draws above the media.
        mediaView.addView(adOptionsView,0);
        adOptionsView.bringToFront();
        TextView adLabel = new TextView(this);
        adLabel.setText("AD");
        adLabel.setTextSize(10);
        adLabel.setTextColor(Color.rgb(255, 255, 255));
        mediaView.addView(adLabel);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which pins the AD label to the bottom-left of the media view.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        lp.leftMargin = 0;
        adLabel.setLayoutParams(lp);
        adLabel.bringToFront();

        // Registers the whole ad view for interaction, with the media view and icon as the ad's
        // media and icon views, so clicks reach the DIYFacebook click listener.
        ad.registerViewForInteraction(adView, mediaView,icon);
        return adView;
    }
}
