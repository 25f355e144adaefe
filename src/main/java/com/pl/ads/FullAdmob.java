/*
 * Loads one AdMob native ad with AdChoices at the top left and shows it full screen through
 * FullAdmobActivity. The loader's callbacks store the ad and a ready flag, and forward load,
 * failure and click events to an optional DIYadsListener. showAds passes the close delay and this
 * object to the activity, which reads getNativeAd and calls adsClosed on dismissal.
 */
package com.pl.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.pl.ads.view.DIYadsListener;
import com.pl.ads.view.FullAdmobActivity;

public class FullAdmob {
    private AdLoader mAdLoader;
    private NativeAd mNativeAd;
    /**
     * Seconds the activity counts down before its close control appears; showAds overwrites it, so
     * 3 applies only if the activity is started some other way.
     */
    public int mCloseTime = 3;
    private DIYadsListener mAdListener;
    /**
     * Set true when an ad arrives and false on a load failure; starting a new load or showing the
     * ad leaves it unchanged until the next result.
     */
    private boolean mReady =false;
    public FullAdmob(Activity activity,String id,DIYadsListener adListener){

        mAdListener = adListener;
        mAdLoader = new AdLoader.Builder(activity, id)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build())
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A later successful load replaces the previously stored ad.
                        mNativeAd = nativeAd;
                        mReady = true;
                        if (mAdListener != null)
                            mAdListener.onAdsLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        if (mAdListener != null)
                            mAdListener.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        mReady = false;
                        if (mAdListener != null)
                            mAdListener.onAdError();
                    }
                })
                .build();
    }
    public void adsClosed(){
        if (mAdListener != null)
            mAdListener.onAdClosed();
    }
    public NativeAd getNativeAd(){
        return mNativeAd;
    }
    public boolean isReady(){
        return  mReady;
    }
    public void loadAds(){
        // Skips the request while a load is in progress, so repeated calls do not stack requests.
        if (mAdLoader != null && !mAdLoader.isLoading())
            mAdLoader.loadAd(new AdRequest.Builder().build());
    }
    public void showAds(Activity activity,int closeTime){
        mCloseTime = closeTime;
        // Set before startActivity because the activity reads its data from a static field in
        // onCreate.
        FullAdmobActivity.setDataSource(this);
        Intent intent = new Intent(activity,FullAdmobActivity.class);
        activity.startActivity(intent);
    }
}
