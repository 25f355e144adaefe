// Stand-in for the VOD playerkit's Player (com.bytedance.playerkit: vendored source of a native video SDK,
// not served). It hands the MediaSource's URL and headers to Android's MediaPlayer, draws no pixels (no surface is set),
// keeps the real state, position, duration and watched time, and reports them as Events (codes in Event).
package com.bytedance.playerkit.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.playerkit.player.event.InfoBufferingStart;
import com.bytedance.playerkit.player.event.StateError;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

public class Player {
    private static final int IDLE = 0, PREPARING = 2, PREPARED = 3, STARTED = 4, PAUSED = 5, STOPPED = 6,
            RELEASED = 7, COMPLETED = 8, ERROR = 9;
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final MediaSource source;
    private final Dispatcher dispatcher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private int state = IDLE;
    private boolean startWhenPrepared;
    private boolean buffering;
    private boolean looping;
    private float speed = 1f;
    private long watchedMs;
    private long startedAt;
    private int bufferCount;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (state != STARTED) return;
            fire(3012);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public Player(Context context, MediaSource source, Dispatcher dispatcher) {
        this.context = context;
        this.source = source;
        this.dispatcher = dispatcher;
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(PREPARED);
            if (startWhenPrepared) play();
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                fire(3004);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                buffering = true;
                dispatcher.dispatchEvent(new InfoBufferingStart(this, ++bufferCount));
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = false;
                fire(3008);
            }
            return false;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> fire(3006));
        mediaPlayer.setOnCompletionListener(mp -> {
            stopWatching();
            setState(COMPLETED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(new PlayerException(what, "MediaPlayer error " + what + "/" + extra));
            return true;
        });
    }

    private void fire(int code) {
        dispatcher.dispatchEvent(new Event(code, this));
    }

    private void setState(int newState) {
        state = newState;
        fire(2000 + newState);
    }

    private void fail(PlayerException e) {
        stopWatching();
        state = ERROR;
        dispatcher.dispatchEvent(new StateError(this, e));
    }

    private void stopWatching() {
        handler.removeCallbacks(progress);
        if (startedAt > 0) {
            watchedMs += SystemClock.uptimeMillis() - startedAt;
            startedAt = 0;
        }
    }

    public MediaSource getDataSource() {
        return source;
    }

    public void prepare() {
        if (state != IDLE) return;
        fire(1001);
        try {
            mediaPlayer.setDataSource(context, Uri.parse(source.getUrl() == null ? "" : source.getUrl()), source.getHeaders());
            mediaPlayer.setLooping(looping);
            setState(PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(new PlayerException(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e.getMessage())));
        }
    }

    public void start() {
        if (state == ERROR || state == RELEASED) return;
        fire(1002);
        if (state == PREPARING || state == IDLE) {
            startWhenPrepared = true;
            if (state == IDLE) prepare();
            return;
        }
        play();
    }

    private void play() {
        if (state != PREPARED && state != PAUSED && state != COMPLETED) return;
        mediaPlayer.start();
        applySpeed();
        startedAt = SystemClock.uptimeMillis();
        setState(STARTED);
        handler.postDelayed(progress, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        fire(1004);
        startWhenPrepared = false;
        if (state != STARTED) return;
        mediaPlayer.pause();
        stopWatching();
        setState(PAUSED);
    }

    public void seekTo(long positionMs) {
        fire(1003);
        if (isInPlaybackState()) mediaPlayer.seekTo((int) positionMs);
    }

    public void stop() {
        fire(1005);
        startWhenPrepared = false;
        if (!isInPlaybackState()) return;
        mediaPlayer.stop();
        stopWatching();
        setState(STOPPED);
    }

    public void release() {
        if (state == RELEASED) return;
        fire(1006);
        stopWatching();
        mediaPlayer.release();
        setState(RELEASED);
    }

    private void applySpeed() {
        try {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        } catch (RuntimeException ignored) {
            // Not every MediaPlayer can change speed; it then plays at 1x.
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (state == STARTED) applySpeed();
    }

    public float getSpeed() {
        return speed;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (state != RELEASED) mediaPlayer.setLooping(looping);
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }

    public boolean isPreparing() {
        return state == PREPARING;
    }

    public boolean isCompleted() {
        return state == COMPLETED;
    }

    public boolean isBuffering() {
        return buffering;
    }

    /** Prepared and not yet stopped, failed or released. */
    public boolean isInPlaybackState() {
        return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return isInPlaybackState() ? mediaPlayer.getDuration() : 0;
    }

    /** Time spent playing, pauses excluded. */
    public long getWatchedDuration() {
        return watchedMs + (startedAt > 0 ? SystemClock.uptimeMillis() - startedAt : 0);
    }
}
