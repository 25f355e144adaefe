package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import com.bytedance.volc.vod.scenekit.data.model.LayerInfo;

/**
 * Taps on a series page's layers: the info bar (collect, VIP, episodes, full screen, share), the
 * title bar (close, speed) and the unlock panel (unlock, ad unlock, auto-unlock box, ad refresh).
 */
public interface ShortVideoItemListener {
    void onVideoVip(LayerInfo layerInfo);

    void onVideoCollect(LayerInfo layerInfo);

    /**
     * Close, speed, unlock, the check box and the ad refresh carry no page data. The info-bar taps
     * pass the page's LayerInfo.
     */
    void onVideoClose();

    void onVideoSeries(LayerInfo layerInfo);

    void onVideoScreen(LayerInfo layerInfo);

    void onVideoUnLock();

    void onVideoShare(LayerInfo layerInfo);

    void onVideoAdUnLock(boolean simple, int total, int limit, int completeOrSkip);

    void onCheckedChange(boolean checked);

    void onVideoAdTimeRefresh();

    void onChangeVideoSpeed();
}
