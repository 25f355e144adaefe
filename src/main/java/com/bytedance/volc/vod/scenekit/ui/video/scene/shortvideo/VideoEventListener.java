package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

/**
 * Events of a page's video: its media is needed (load), it was tapped, or a long press changed the
 * speed.
 */
public interface VideoEventListener {
    void onVideoLoad(int position);

    void onVideoTouch(int position);

    /**
     * Unlike the two events above, this one carries no position.
     */
    void onVideoSpeed();
}
