package com.pl.ads.view;

/**
 * Lifecycle of the plugin's self-rendered (DIY / full-screen) native ads.
 */
public interface DIYadsListener {
    /**
     * The callbacks carry no arguments, so a listener keeps any state it needs itself.
     */
    void onAdsLoaded();

    void onAdError();

    void onAdClosed();

    void onAdClicked();
}
