/*
 * Plays IMA SDK ads over a VideoPlayerWithAdPlayback and reports their progress to a single
 * AdListener2. The constructor builds the SDK settings, the display container and an ads loader,
 * and subscribes to the loader's errors and loaded managers. requestAds sends the VAST request;
 * when the SDK hands back an AdsManager, AdsManagerLoadedListener subscribes to its errors and
 * events and initializes it. Content-pause and content-resume events then switch between content
 * and ad, attach or detach the tap handler and notify the listener. The adsManager, playing and
 * contentPaused fields are shared by these callbacks and the tap handler. setVastTagUrl must come
 * before requestAds, and start does nothing until a manager has loaded.
 */
package app.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.common.ima2.VideoPlayerWithAdPlayback;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

/**
 * 广告播放器
 *
 * <p>Usage:
 * 1、AdPlayer adPlayer = new AdPlayer(...);
 * 2、setVastTagUrl()
 * 3、requestAds();
 */
public class AdPlayer {

    // pluggable ads loader, that should be created only once
    public final AdsLoader adsLoader;
    // 视频播放器 + 广告播放容器
    public final VideoPlayerWithAdPlayback playerView;
    /**
     * Gets the tap handler only between pauseForAd and resumeContent.
     */
    public final View touchView;
    // object, responsible for managing the ad playback
    public AdsManager adsManager;
    // display container, used to render ads
    public final AdDisplayContainer displayContainer;
    // sdk factory, used to create various ads-related stuff
    public final ImaSdkFactory sdkFactory;
    /**
     * Must be set before requestAds, which otherwise resumes content and sends no request.
     */
    public String vastTagUrl;
    /**
     * Set by pauseForAd and by the STARTED and RESUMED events, cleared by PAUSED and
     * resumeContent; onTouch reads it to choose between pause and resume.
     */
    public boolean playing;
    public AdListener2 listener;
    /**
     * In seconds; requestAds stores it and the loaded callback applies it to the rendering
     * settings and the player.
     */
    public double playAdsAfterTime = -1;
    /**
     * True between pauseForAd and resumeContent, and passed to onAdError as its paused argument.
     */
    public boolean contentPaused;
    /**
     * Set once the loaded manager has been initialized; destroy does not clear it.
     */
    public boolean managerReady;

    public AdPlayer(Context context, VideoPlayerWithAdPlayback player, View touchView, String language){
        this.playerView = player;
        this.touchView = touchView;
        this.playing = false;

        // create sdk factory
        sdkFactory = ImaSdkFactory.getInstance();

        // create a settings object and set any non-default settings
        ImaSdkSettings settings = sdkFactory.createImaSdkSettings();
        settings.setLanguage(language);
        // With automatic ad breaks off, a loaded ad waits for start, which AdManager.restartAd
        // calls.
        settings.setAutoPlayAdBreaks(false);

        // create container, where ad should be rendered
        displayContainer = ImaSdkFactory.createAdDisplayContainer(playerView.getAdUiContainer(), playerView.getVideoAdPlayer());

        // create an ads loader, that will load available ads from ima sdk
        adsLoader = sdkFactory.createAdsLoader(context, settings, displayContainer);

        // subscribe for ads loading errors
        adsLoader.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
            @Override
            public void onAdError(AdErrorEvent adErrorEvent) {
                // Loader errors cover failed requests, before any manager exists.
                logMessage("Ad Error: " + adErrorEvent.getError().getMessage());
                // dispatch error to listener
                if(listener != null){
                    listener.onAdError(contentPaused, adErrorEvent);
                }
                // Both the manager and the loader are torn down, then resumeContent returns to
                // content and fires onContentResumed, so the listener sees the error first and the
                // resume second.
                destroy();
                resumeContent();
            }
        });

        // subscribe for ads loaded listener
        adsLoader.addAdsLoadedListener(new AdsManagerLoadedListener());
    }

    private boolean onTouch(View view, MotionEvent motionEvent) {
        // performClick keeps normal click handling and accessibility for the view. On ACTION_DOWN
        // the ad pauses only if it is playing and more than 1000 ms in; otherwise it resumes. For
        // example, a tap at 500 ms into a playing ad calls resume. Only the down event is
        // consumed. adsManager must be non-null here; the handler is attached only from manager
        // events.
        view.performClick();
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            long videoProgressMS = adsManager.getAdProgress().getCurrentTimeMs();
            if (playing && videoProgressMS > 1000) {
                adsManager.pause();
            } else {
                adsManager.resume();
            }
            return true;
        }
        return false;
    }

    public void destroy() {
        // Nulling the manager makes start a no-op and sends pause and resume to content playback.
        if (adsManager != null) {
            adsManager.destroy();
            adsManager = null;
        }

        if (adsLoader != null) {
            adsLoader.release();
        }
    }

    public void pause() {
        // beforePause runs first; then the ad is paused if one is on screen, else the content.
        playerView.beforePause();
        if (adsManager != null && playerView.getIsAdDisplayed()) {
            adsManager.pause();
        } else {
            playerView.pausePlayback();
        }
    }

    public final void pauseForAd() {
        // Runs on CONTENT_PAUSE_REQUESTED; it marks the ad as playing, enables tap toggling and
        // sends onAdStarted, which AdManager relays to its listeners.
        contentPaused = true;
        playerView.pauseContentForAd();
        playing = true;
        this.addTouchListener();
        if(listener != null) {
            listener.onAdStarted();
        }
    }


    public void start() {
        if (adsManager != null) {
            adsManager.start();
        }
    }

    public final void removeTouchListener() {
        touchView.setOnTouchListener(null);
    }

    public void requestAds(double playAdsAfterTime) {
        if (vastTagUrl == null || vastTagUrl.isEmpty()) {
            logMessage("No VAST ad tag URL specified");
            resumeContent();
            return;
        }

        if (adsManager != null) {
            // The old manager is destroyed, but the field keeps pointing to it until the loaded
            // callback replaces it.
            adsManager.destroy();
        }

        AdsRequest request = sdkFactory.createAdsRequest();
        request.setAdTagUrl(vastTagUrl);
        // The content progress provider lets the SDK time ad breaks against the content position.
        request.setContentProgressProvider(playerView.getContentProgressProvider());
        this.playAdsAfterTime = playAdsAfterTime;
        adsLoader.requestAds(request);

    }


    public void resume() {
        // Mirrors pause: beforeResume first, then the ad if one is shown, else the content.
        playerView.beforeResume();
        if (adsManager != null && playerView.getIsAdDisplayed()) {
            adsManager.resume();
        } else {
            playerView.resumePlayback();
        }
    }

    public final void resumeContent() {
        // Clears the ad state and tap handler before notifying, so a listener that reacts by
        // restarting sees a clean state.
        contentPaused = false;
        playerView.resumeContentAfterAd();
        playing = false;
        this.removeTouchListener();
        if(listener != null) {
            listener.onContentResumed();
        }
    }

    public void setPlayTime(double playAdsAfterTime) {
        // Seconds become whole milliseconds by truncation: 2.5 gives 2500 and -1 gives -1000.
        playerView.setPlayTimeMs((int)(playAdsAfterTime * 1000));
    }

    public void setVastTagUrl(String vastTagUrl) {
        this.vastTagUrl = vastTagUrl;
    }

    // log hook; does nothing
    public final void logMessage(String message) {
    }

    public void setListener(AdListener2 listener){
        this.listener = listener;
    }

    public class AdsManagerLoadedListener implements com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener {
        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
            // ads loaded, extract ads managers
            adsManager = adsManagerLoadedEvent.getAdsManager();

            // subscribe for all possible ad errors
            adsManager.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
                @Override
                public void onAdError(AdErrorEvent adErrorEvent) {
                    // Unlike loader errors, manager errors do not destroy anything; they only
                    // return to content.
                    logMessage("Ad Error: " + adErrorEvent.getError().getMessage());
                    // dispatch error to listener
                    if(listener != null) {
                        listener.onAdError(contentPaused, adErrorEvent);
                    }
                    resumeContent();
                }
            });

            // subscribe for ad events
            adsManager.addAdEventListener(new AdEvent.AdEventListener() {
                @Override
                public void onAdEvent(AdEvent adEvent) {
                    // AD_PROGRESS is left out of logging because it fires repeatedly during
                    // playback.
                    if (adEvent.getType() != AdEvent.AdEventType.AD_PROGRESS) {
                        logMessage("Event: " + adEvent.getType());
                    }
                    switch (adEvent.getType()) {
                        case AD_BREAK_ENDED:
                            break;
                        case AD_BREAK_FETCH_ERROR:
                            logMessage("Ad Fetch Error. Resuming content.");
                            break;
                        case AD_BREAK_READY:
                            break;
                        case AD_BREAK_STARTED:
                            break;
                        case ALL_ADS_COMPLETED:
                            // Destroys the manager and releases the loader once the SDK reports
                            // that every ad is done.
                            destroy();
                            break;
                        case AD_PERIOD_STARTED:
                            break;
                        case AD_PERIOD_ENDED:
                            break;
                        case CONTENT_PAUSE_REQUESTED:
                            pauseForAd();
                            break;
                        case CONTENT_RESUME_REQUESTED:
                            resumeContent();
                            break;
                        case CLICKED:
                            // ad clicked
                            break;
                        case COMPLETED:
                            // ad fully played
                            if(listener != null) {
                                listener.onAdCompleted();
                            }
                            break;
                        case FIRST_QUARTILE:
                            break;
                        case LOADED:
                            // AdManager marks adLoaded on this callback.
                            if(listener != null) {
                                // AdManager sets adLoaded on this callback, which is what enables
                                // restartAd.
                                listener.onAdLoaded();
                            }
                            break;
                        case PAUSED:
                            // PAUSED and RESUMED keep playing in step with the SDK, so the next
                            // tap makes the right choice.
                            playing = false;
                            playerView.onAdPaused();
                            break;
                        case RESUMED:
                            playing = true;
                            playerView.onAdResumed();
                            break;
                        case STARTED:
                            // ad started playing
                            playing = true;
                            if(listener != null) {
                                listener.onAdPlaying();
                            }
                            break;
                        case THIRD_QUARTILE:
                            break;
                        case TAPPED:
                            // ad tapped
                            break;
                        case MIDPOINT:
                            break;
                        default:
                            break;
                    }
                }
            });

            // configure ad rendering settings
            AdsRenderingSettings renderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
            renderingSettings.setPlayAdsAfterTime(playAdsAfterTime);

            // initialize ads manager, preload ads
            adsManager.init(renderingSettings);

            setPlayTime(playAdsAfterTime);

            managerReady = true;
        }
    }

    public final void addTouchListener() {
        // Tap handler that forwards every touch on the touch view to onTouch; removeTouchListener
        // detaches it.
        touchView.setOnTouchListener((view, motionEvent) -> onTouch(view, motionEvent));
    }
}
