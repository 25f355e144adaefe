// Stand-in for the VOD scene kit's PlayerConfigLayer (com.bytedance.volc.vod.scenekit library part: vendored source of a video SDK's demo module, not served): a layer without a view; the
// stand-in player needs no configuring.
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;

public class PlayerConfigLayer extends BaseLayer {
    @Override
    public String tag() {
        return "player_config";
    }

    @Override
    public View createView(ViewGroup parent) {
        return null;
    }
}
