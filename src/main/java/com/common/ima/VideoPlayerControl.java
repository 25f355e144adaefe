/*
 * Describes a video player that callers give a path and a PlaybackListener, drive with play,
 * pause, resume, seekTo and stopPlayback, and hear back from through listener callbacks.
 */
package com.common.ima;

public interface VideoPlayerControl {

    interface PlaybackListener {
        void onComplete();

        void onError();

        void onPause();

        void onResume();

        void onStart();
    }

    int getCurrentPosition();

    int getDuration();

    int getVolume();

    void pause();

    void play();

    void release();

    void resume();

    void seekTo(int position);

    void setPlaybackListener(PlaybackListener playbackListener);

    void setVideoPath(String path);

    void setVolume(int volume);

    void stopPlayback();
}
