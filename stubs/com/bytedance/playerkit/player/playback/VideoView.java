// Stand-in for the VOD playerkit's VideoView (com.bytedance.playerkit: vendored source of a native video SDK, not served): the view a video plays in. It holds its MediaSource and its
// layers; playback goes through the PlaybackController bound to it. No picture is drawn: the player plays
// without a surface, so the layers (cover, loading, info) are what shows.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.cache.CacheLoader;
import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
    private MediaSource dataSource;
    private PlaybackController controller;
    VideoLayerHost layerHost;
    private int displayMode;
    private int displayViewType;
    private int bottomMargin;
    private int playScene;
    private boolean supportPressSpeed;

    public VideoView(Context context) {
        super(context);
        CacheLoader.Default.get().setContext(context);
        setOnClickListener(v -> {
            if (layerHost != null) layerHost.notifyVideoViewClick(this);
        });
    }

    void bindController(PlaybackController controller) {
        this.controller = controller;
        if (layerHost != null) layerHost.notifyBind(controller);
    }

    void unbindController(PlaybackController controller) {
        if (this.controller != controller) return;
        this.controller = null;
        if (layerHost != null) layerHost.notifyUnbind(controller);
    }

    public PlaybackController controller() {
        return controller;
    }

    public Player player() {
        return controller == null ? null : controller.player();
    }

    public VideoLayerHost layerHost() {
        return layerHost;
    }

    public void bindDataSource(MediaSource source) {
        dataSource = source;
        if (layerHost != null) layerHost.notifyBindDataSource(source);
    }

    public MediaSource getDataSource() {
        return dataSource;
    }

    public void stopPlayback() {
        if (controller != null) controller.stopPlayback();
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /** Which kind of view would show the picture (texture or surface) and the space kept below it. */
    public void selectDisplayView(int displayViewType, int bottomMargin) {
        this.displayViewType = displayViewType;
        this.bottomMargin = bottomMargin;
    }

    public void setPlayScene(int playScene) {
        this.playScene = playScene;
    }

    public void setSupportPressSpeed(boolean supportPressSpeed) {
        this.supportPressSpeed = supportPressSpeed;
    }
}
