/*
 * Wraps a Facebook NativeAdsManager that loads a batch of native ads and relays its load, error,
 * click and close events to one optional DIYadsListener. A caller constructs it, calls loadAds,
 * checks isLoaded and then calls showAds. showAds hands this object to DIYFacebookActivity through
 * a static setter before starting it. The activity then pulls the ads with getNativeAds and calls
 * adsClosed when dismissed.
 */
package com.pl.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdsManager;
import com.pl.ads.view.DIYFacebookActivity;
import com.pl.ads.view.DIYadsListener;

import java.util.ArrayList;

public class DIYFacebook {
    private NativeAdsManager mNativeAdsManager;
    private DIYadsListener mAdListener;
    /**
     * Relays batch-level results from the manager; with a null DIYadsListener the events are
     * dropped.
     */
    private NativeAdsManager.Listener mLoadListener = new NativeAdsManager.Listener() {

        @Override
        public void onAdError(AdError adError) {
            if (mAdListener != null)
                mAdListener.onAdError();
        }

        @Override
        public void onAdsLoaded() {

            if (mAdListener != null)
                mAdListener.onAdsLoaded();
        }
    };
    public DIYFacebook(Activity activity,String id, int adNum,DIYadsListener adListener){
        mNativeAdsManager = new NativeAdsManager(activity, id, adNum);
        // With auto refresh off, new ads arrive only when loadAds is called.
        mNativeAdsManager.disableAutoRefresh();
        mNativeAdsManager.setListener(mLoadListener);
        mAdListener = adListener;
    }
    public void adsClosed(){
        if (mAdListener != null)
            mAdListener.onAdClosed();
    }
    /**
     * Only clicks are forwarded from this listener. It is attached to each ad returned by
     * getNativeAds.
     */
    private NativeAdListener mClickListener = new NativeAdListener() {
        @Override
        public void onMediaDownloaded(Ad ad) {

        }
        @Override
        public void onError(Ad ad, AdError error) {

        }
        @Override
        public void onAdLoaded(Ad ad) {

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
     * return the loaded ads
     */
    public ArrayList<NativeAd> getNativeAds(){
        // Asks the manager for as many ads as it reports as unique and skips null results, so the
        // list may be shorter than that count or empty.
        ArrayList<NativeAd> ads = new ArrayList<>();
        int count = mNativeAdsManager.getUniqueNativeAdCount();
        for (int i=0;i<count;i++) {
            NativeAd ad = mNativeAdsManager.nextNativeAd();
            if (ad == null)
                continue;
            // Each returned ad gets mClickListener so that its clicks reach the DIYadsListener.
            ad.setAdListener(mClickListener);
            ads.add(ad);
        }
        return  ads;
    }
    public boolean isLoaded(){
        return mNativeAdsManager.isLoaded();
    }
    public void loadAds(){
       if (mNativeAdsManager != null){
           mNativeAdsManager.loadAds();
       }
    }
    public void showAds(Activity activity){
        // The activity reads this object from a static field, so it must be set before the intent
        // is started.
        DIYFacebookActivity.setDataSource(this);
        Intent  intent = new Intent(activity,DIYFacebookActivity.class);
        activity.startActivity(intent);
    }
}
