/*
 * Process-wide singleton that owns one inflated ad view and one AdPlayer built for a VAST tag URL,
 * and fans player events out to any number of registered AdListener2 objects. loadPreRollAd or
 * createPlayer builds the view and player, installs an inner relay listener and requests an ad
 * through loadAds. The relay keeps adLoaded in step with the player: set on load, cleared on error
 * or content resume. Once it is true, restartAd starts playback. unregister tears the view and
 * player down, and release drops the listeners.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.briroto.drama.ireel.tv.R;
import com.calbetor.lib.base.Tools;
import com.common.ima.VideoPlayerControl;
import com.common.ima2.VideoPlayerWithAdPlayback;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;

/**
 * 广告管理器（单例）
 */
public class AdManager {
    /**
     * Volatile so that a thread reading this field without the lock sees a fully constructed
     * instance, which the double-checked locking below relies on.
     */
    public static volatile AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                // Checked again under the lock so that two threads which both passed the first
                // check create only one instance.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Plain ArrayList with no duplicate check, so a listener added twice gets every event twice;
     * only release empties it.
     */
    public List<AdListener2> listeners = new ArrayList<>();
    public View adView;
    public AdPlayer adPlayer;
    /**
     * Gates createPlayer, loadAds and restartAd.
     */
    public boolean adLoaded = false;
    public String vastTagUrl = "";
    public String language = "en";

    public void release(){
        // Each listener is told that content resumed before the list is cleared; the view and
        // player are left in place.
        if(!listeners.isEmpty()){
            for(AdListener2 listener : listeners){
                listener.onContentResumed();
            }
        }
        listeners.clear();
    }


    public View getView() {
        return adView;
    }

    public AdPlayer getAdPlayer() {
        return adPlayer;
    }

    /**
     * The content player inside the ad view; null before createPlayer built one.
     */
    public VideoPlayerControl getVideoPlayerController() {
        return adPlayer != null ? adPlayer.playerView.getVideoPlayer() : null;
    }

    /**
     * Lets go of the shown ad: its view leaves the screen that held it and its player is destroyed,
     * so the next createPlayer builds a fresh one.
     */
    public void unregister(Context context) {
        // The view is detached only when its parent is a ViewGroup; otherwise the reference is
        // simply dropped below.
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        if (adPlayer != null) {
            adPlayer.destroy();
        }
        adView = null;
        adPlayer = null;
        adLoaded = false;
    }

    public void createPlayer(Context context){
        // TextUtils.isEmpty is also true for null, so a missing tag builds nothing; an already
        // loaded ad is kept rather than rebuilt.
        if(TextUtils.isEmpty(vastTagUrl)){
            return;
        }
        if(adLoaded){
            return;
        }
        // Any earlier view or player, for example one left by a failed load, is detached and
        // destroyed before the replacement is built.
        unregister(context);
        adView = View.inflate(context, R.layout.simple_video, null);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        VideoPlayerWithAdPlayback videoPlayer = adView.findViewById(R.id.videoPlayerWithAdPlayback);
        View clickView = adView.findViewById(R.id.constraintLayout);
        // clickView becomes the player's touch view, which toggles ad pause and resume on tap
        // while an ad is shown.
        adPlayer = new AdPlayer(context, videoPlayer, clickView, language);
        // adLoaded is set when an ad loads and cleared on error or content resume.
        adPlayer.setListener(new AdListener2() {
            @Override
            public void onAdStarted() {
                if(!listeners.isEmpty()){
                    for(AdListener2 listener : listeners){
                        listener.onAdStarted();
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                // Only the flag changes here; no registered listener is called on load.
                adLoaded = true;
            }

            @Override
            public void onAdError(boolean paused, AdErrorEvent error) {
                // Clearing the flag lets the next createPlayer build a new player instead of
                // returning early.
                adLoaded = false;
                if(!listeners.isEmpty()){
                    for(AdListener2 listener : listeners){
                        listener.onAdError(paused, error);
                    }
                }
            }

            @Override
            public void onContentResumed() {
                adLoaded = false;
                if(!listeners.isEmpty()){
                    for(AdListener2 listener : listeners){
                        listener.onContentResumed();
                    }
                }
            }

            @Override
            public void onAdPlaying() {
                if(!listeners.isEmpty()){
                    for(AdListener2 listener : listeners){
                        listener.onAdPlaying();
                    }
                }
            }

            @Override
            public void onAdReady() {
                // AdListenerNotifier methods have empty bodies, so onAdReady and onBackPressed
                // from the player reach no registered listener.
                AdListenerNotifier.notifyAdReady(this);
            }

            @Override
            public void onBackPressed() {
                AdListenerNotifier.notifyBackPressed(this);
            }

            @Override
            public void onAdCompleted() {
                if(!listeners.isEmpty()){
                    for(AdListener2 listener : listeners){
                        listener.onAdCompleted();
                    }
                }
            }
        });
        // The URL must be set before loadAds, because requestAds resumes content and returns when
        // its URL is empty.
        adPlayer.setVastTagUrl(vastTagUrl);
        loadAds();
    }

    /**
     * Builds the roll-ad player for the VAST tag of the application's "vast_tag_url" meta-data and
     * starts loading its ad; isAdLoaded() tells when one is loaded.
     */
    public void loadPreRollAd() {
        Context context = AppContext.getContext();
        // If the configured value is empty or null, createPlayer returns without building a player
        // and isAdLoaded stays false.
        setVastTagUrl(Tools.getConfigUrl(context, "vast_tag_url"));
        createPlayer(context);
    }

    public boolean isAdLoaded(){
        return adLoaded;
    }

    /**
     * Back presses from this method go to the listeners directly, unlike the player's own
     * onBackPressed.
     */
    public void dispatchBackPressed(){
        if(!listeners.isEmpty()){
            for(AdListener2 listener : listeners){
                listener.onBackPressed();
            }
        }
    }

    /**
     * Starts the loaded ad and clears the flag at once, so a second call does nothing until
     * another LOADED event; with nothing loaded it does nothing.
     */
    public void restartAd(){
        if(adLoaded){
            if(adPlayer != null) {
                adPlayer.start();
                adLoaded = false;
            }
        }
    }

    public final void loadAds(){
        if(adPlayer != null && !adLoaded) {
            // -1 is stored as the player's playAdsAfterTime and later reaches setPlayTime as
            // (int)(-1 * 1000) = -1000.
            adPlayer.requestAds(-1);
        }
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setVastTagUrl(String vastTagUrl) {
        this.vastTagUrl = vastTagUrl;
    }

    public void addListener(AdListener2 listener) {
        listeners.add(listener);
    }

    public void addReadyListener(AdListener2 listener) {
        listeners.add(listener);
        // Only this newly added listener gets onAdReady, and only when an ad is already loaded and
        // both the player and the view exist.
        if(adLoaded && adPlayer != null && adView != null){
            listener.onAdReady();
        }
    }
}
