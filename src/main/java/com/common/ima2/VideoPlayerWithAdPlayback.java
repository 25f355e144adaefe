/*
 * Stacks a VideoView-based content player and a FrameLayout for the IMA ad UI inside one
 * RelativeLayout. The ad SDK is handed that container together with the VideoAdPlayer and
 * ContentProgressProvider. pauseContentForAd and resumeContentAfterAd bracket each ad: the first
 * sets isAdDisplayed and stores the content position, and the second clears it and seeks back
 * before playing. beforePause and resumePlayback keep the same saved position across activity
 * pause and resume.
 */
package com.common.ima2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.common.ima.VideoPlayerControl;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/**
 * The roll-ad view: a content video player with the IMA ad container laid over it. While an ad is
 * shown the content is paused and its position kept; after the ad it continues from there.
 */
public class VideoPlayerWithAdPlayback extends RelativeLayout {
    private ContentPlayer videoPlayer;
    private FrameLayout adUiContainer;
    private boolean isAdDisplayed;
    private boolean adPaused;
    /** Content position (ms) kept across an ad or a pause. */
    private int savedContentPosition;
    /** Where in the content (ms) the ad break sits, -1 for a pre-roll. */
    private int playTimeMs = -1;
    private final VideoAdPlayer videoAdPlayer = new VideoAdPlayer() {
    };
    private final ContentProgressProvider contentProgressProvider = new ContentProgressProvider() {
    };

    public VideoPlayerWithAdPlayback(Context context) {
        this(context, null);
    }

    public VideoPlayerWithAdPlayback(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerWithAdPlayback(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoPlayer = new ContentPlayer(context);
        LayoutParams playerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        playerParams.addRule(CENTER_IN_PARENT);
        addView(videoPlayer, playerParams);
        adUiContainer = new FrameLayout(context);
        // The ad container is added after the player, so it is drawn above the content video.
        addView(adUiContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getAdUiContainer() {
        return adUiContainer;
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    public ContentProgressProvider getContentProgressProvider() {
        return contentProgressProvider;
    }

    public VideoPlayerControl getVideoPlayer() {
        return videoPlayer;
    }

    public boolean getIsAdDisplayed() {
        return isAdDisplayed;
    }

    /** Keeps the content position before the activity pauses. */
    public void beforePause() {
        // While an ad is shown, the position stored when the ad began is kept instead of being
        // overwritten.
        if (!isAdDisplayed) {
            savedContentPosition = videoPlayer.getCurrentPosition();
        }
    }

    public void pausePlayback() {
        videoPlayer.pause();
    }

    /** An ad takes over: the content stops where it is. */
    public void pauseContentForAd() {
        isAdDisplayed = true;
        savedContentPosition = videoPlayer.getCurrentPosition();
        videoPlayer.pause();
    }

    public void beforeResume() {
    }

    public void resumePlayback() {
        // A saved position of 0 means no seek is needed, and playback starts from wherever the
        // player is.
        if (savedContentPosition > 0) {
            videoPlayer.seekTo(savedContentPosition);
        }
        videoPlayer.play();
    }

    /** The ad is over: the content continues from where it stopped (or from the ad break). */
    public void resumeContentAfterAd() {
        isAdDisplayed = false;
        adPaused = false;
        // The saved position wins. Otherwise the ad break time is used. For example, saved 0 with
        // playTimeMs 30000 seeks to 30000 ms, while a pre-roll (-1) clamps to 0 and plays from the
        // start without a seek.
        int position = savedContentPosition > 0 ? savedContentPosition : Math.max(playTimeMs, 0);
        if (position > 0) {
            videoPlayer.seekTo(position);
        }
        videoPlayer.play();
    }

    public void setPlayTimeMs(int playTimeMs) {
        this.playTimeMs = playTimeMs;
    }

    public void onAdPaused() {
        adPaused = true;
    }

    public void onAdResumed() {
        adPaused = false;
    }

    /** The content player: a VideoView that reports its state to one listener. */
    private static final class ContentPlayer extends VideoView implements VideoPlayerControl {
        /**
         * Only one listener is kept. Setting another replaces it.
         */
        private PlaybackListener playbackListener;
        /**
         * Captured when the player is prepared. Until then, volume changes are stored but cannot
         * be applied.
         */
        private MediaPlayer mediaPlayer;
        /**
         * Volume on a 0–100 scale, mapped to MediaPlayer's 0–1 range by applyVolume. For example,
         * 50 becomes 0.5 on both channels.
         */
        private int volume = 100;

        ContentPlayer(Context context) {
            super(context);
            setOnPreparedListener(mp -> {
                mediaPlayer = mp;
                // Re-applies the stored volume to each newly prepared player, so a value set
                // before preparation takes effect.
                applyVolume();
            });
            setOnCompletionListener(mp -> {
                if (playbackListener != null) {
                    playbackListener.onComplete();
                }
            });
            setOnErrorListener((mp, what, extra) -> {
                if (playbackListener != null) {
                    playbackListener.onError();
                }
                // Returning true marks the error as handled, so VideoView does not show its own
                // error dialog or call the completion listener.
                return true;
            });
        }

        private void applyVolume() {
            if (mediaPlayer != null) {
                float level = volume / 100f;
                mediaPlayer.setVolume(level, level);
            }
        }

        @Override
        public int getVolume() {
            return volume;
        }

        @Override
        public void setVolume(int volume) {
            this.volume = volume;
            applyVolume();
        }

        @Override
        public void play() {
            start();
            if (playbackListener != null) {
                playbackListener.onStart();
            }
        }

        @Override
        public void pause() {
            super.pause();
            if (playbackListener != null) {
                playbackListener.onPause();
            }
        }

        @Override
        public void resume() {
            // resume restarts playback the same way as play; only the reported event differs.
            start();
            if (playbackListener != null) {
                playbackListener.onResume();
            }
        }

        @Override
        public void release() {
            stopPlayback();
            // After release, volume changes are only stored until a new player is prepared.
            mediaPlayer = null;
        }

        @Override
        public void setPlaybackListener(PlaybackListener playbackListener) {
            this.playbackListener = playbackListener;
        }
    }
}
