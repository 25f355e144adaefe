// Stand-in for the VOD playerkit's VideoLayerHost (com.bytedance.playerkit: vendored source of a native video SDK, not served): holds a VideoView's layers, in the order added, in a
// FrameLayout laid over the view, and passes them the view's and the controller's news.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
    private final List<VideoLayer> layers = new ArrayList<>();
    final FrameLayout hostView;
    private VideoView videoView;

    public VideoLayerHost(Context context) {
        hostView = new FrameLayout(context);
    }

    public void addLayer(VideoLayer layer) {
        layers.add(layer);
        layer.host = this;
        if (videoView != null && videoView.controller() != null) layer.onBindPlaybackController(videoView.controller());
    }

    public void attachToVideoView(VideoView view) {
        videoView = view;
        view.layerHost = this;
        view.addView(hostView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public VideoView videoView() {
        return videoView;
    }

    @SuppressWarnings("unchecked")
    public <T extends VideoLayer> T findLayer(String tag) {
        for (VideoLayer layer : layers) {
            if (tag.equals(layer.tag())) return (T) layer;
        }
        return null;
    }

    void notifyBind(PlaybackController controller) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onBindPlaybackController(controller);
    }

    void notifyUnbind(PlaybackController controller) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onUnbindPlaybackController(controller);
    }

    void notifyBindDataSource(MediaSource source) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewBindDataSource(source);
    }

    void notifyVideoViewClick(VideoView view) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewClick(view);
    }

    /** Puts a layer's view into the host, keeping the layers' order. */
    void addLayerView(VideoLayer layer) {
        int index = 0;
        for (VideoLayer other : layers) {
            if (other == layer) break;
            if (other.getView() != null && other.getView().getParent() == hostView) index++;
        }
        hostView.addView(layer.getView(), index);
    }
}
