// Stand-in for the VOD playerkit's PlaybackController (com.bytedance.playerkit: vendored source of a native video SDK, not served): drives one VideoView at a time. It makes a Player
// for the view's MediaSource on startPlayback and releases it on stopPlayback; listeners added here hear the
// Player's events and the controller's own (10002 playback start, 10003 playback stop, 20003 bound to a video
// view: the view's layers, which add their listeners as they hear of the controller, hear it next).
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

public class PlaybackController {
    private final Dispatcher dispatcher = new Dispatcher();
    private VideoView videoView;
    private Player player;

    public void bind(VideoView view) {
        if (videoView == view) return;
        unbind();
        videoView = view;
        if (view != null) {
            view.bindController(this);
            dispatcher.dispatchEvent(new Event(20003, this));
        }
    }

    public void unbind() {
        if (videoView == null) return;
        stopPlayback();
        VideoView view = videoView;
        videoView = null;
        view.unbindController(this);
    }

    public VideoView videoView() {
        return videoView;
    }

    public Player player() {
        return player;
    }

    public void addPlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.addEventListener(listener);
    }

    public void removePlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.removeEventListener(listener);
    }

    public void startPlayback() {
        if (videoView == null) return;
        MediaSource source = videoView.getDataSource();
        if (source == null) return;
        if (player != null && player.getDataSource() != source) stopPlayback();
        dispatcher.dispatchEvent(new Event(10002, this));
        if (player == null) {
            player = new Player(videoView.getContext(), source, dispatcher);
            player.prepare();
        }
        player.start();
    }

    public void pausePlayback() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        if (player == null) return;
        Player old = player;
        player = null;
        dispatcher.dispatchEvent(new Event(10003, this));
        old.stop();
        old.release();
    }
}
