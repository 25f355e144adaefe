// Stand-in for the VOD scene kit's BaseLayer (com.bytedance.volc.vod.scenekit library part: vendored source of a video SDK's demo module, not served): the base of the scene kit's layers, a playerkit VideoLayer.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import com.bytedance.playerkit.player.playback.VideoLayer;

public abstract class BaseLayer extends VideoLayer {
}
