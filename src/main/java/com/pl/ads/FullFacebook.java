/*
 * Loads one Facebook native ad at a time, either by placement id or from a bid payload, and shows
 * it through FullFacebookActivity. Each load destroys the previous ad and attaches mClickListener,
 * which forwards load, error and click events to an optional DIYadsListener. showAds stores the
 * display options in public fields and passes this object to the activity through a static setter
 * before starting it, so the activity reads those options from here.
 */
package com.pl.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.pl.ads.view.DIYadsListener;
import com.pl.ads.view.FullFacebookActivity;

import java.util.ArrayList;

public class FullFacebook {
private NativeAd mNativeAd;
    /**
     * Public display options that showAds writes for the activity to read.
     */
    public String mLayoutId = "0";
    public int mCloseTime = 3;
    public boolean mCover = false;
    public int mClickArea = 0;
    private String mId;
    private Activity mActivity;
    private DIYadsListener mAdListener;
    private NativeAdListener mClickListener = new NativeAdListener() {
        @Override
        public void onMediaDownloaded(Ad ad) {
        }
        @Override
        public void onError(Ad ad, AdError error) {
            if (mAdListener !=null)
                mAdListener.onAdError();
        }
        @Override
        public void onAdLoaded(Ad ad) {
            if (mAdListener !=null)
                mAdListener.onAdsLoaded();
        }
        @Override
        public void onAdClicked(Ad ad) {
            if (mAdListener != null)
                mAdListener.onAdClicked();
        }
        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };
    /**
     * Only keeps the activity, listener and id; nothing loads until loadAd or loadAdFromBid is
     * called.
     */
    public FullFacebook(Activity activity,String id,DIYadsListener adListener){
        mActivity = activity;
        ArrayList<String>testDevices=new ArrayList<>();
        AdSettings.addTestDevices(testDevices);
        mAdListener = adListener;
        mId = id;
    }
    public void adsClosed(){
        if (mAdListener != null)
            mAdListener.onAdClosed();
    }
    /**
     * return the ad
     */
    public NativeAd getNativeAds(){
        return  mNativeAd;
    }
    public boolean isLoaded(){
        // Returns false when no load has been started yet.
        return mNativeAd == null ?false:mNativeAd.isAdLoaded();
    }
    public void loadAd(){
        // The old ad is destroyed before its reference is replaced by a new one.
        if (mNativeAd !=null)
            mNativeAd.destroy();
        mNativeAd = new NativeAd(mActivity, mId);
        NativeAdBase.NativeAdLoadConfigBuilder builder = mNativeAd.buildLoadAdConfig();
        builder.withAdListener(mClickListener);
        mNativeAd.loadAd(builder.build_2());
    }
    public void loadAdFromBid(String bytes){
        if (mNativeAd !=null)
            mNativeAd.destroy();
        try {
            mNativeAd = new NativeAd(mActivity, mId);
            NativeAdBase.NativeAdLoadConfigBuilder builder = mNativeAd.buildLoadAdConfig();
            builder.withBid_2(bytes);
            builder.withAdListener(mClickListener);
            mNativeAd.loadAd(builder.build_2());
        }catch (Exception ex){
            if (mAdListener != null)
                mAdListener.onAdError();
        }
    }
    public void showAds(Activity activity,String layoutId,int closeTime,int clickArea,boolean cover){
        mLayoutId = layoutId;
        mClickArea = clickArea;
        mCloseTime = closeTime;
        mCover = cover;
        FullFacebookActivity.setDataSource(this);
        Intent intent = new Intent(activity,FullFacebookActivity.class);
        activity.startActivity(intent);
    }
}
