package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The short-video scene's play strategy: while enabled (between the page's create and destroy) it
 * holds the feed's items, the list the player's preloading works through.
 */
public class ShortVideoStrategy {
    private static boolean enabled;
    private static List<VideoItem> items = Collections.emptyList();

    public static synchronized void setEnabled(boolean enable) {
        enabled = enable;
        // Disabling drops the held list, so no items stay around after the page is gone.
        if (!enable) {
            items = Collections.emptyList();
        }
    }

    public static synchronized void setItems(List<VideoItem> list) {
        if (!enabled) {
            return;
        }
        // Items given while disabled are ignored. A null list counts as empty, and the copy means
        // later changes by the caller do not reach it.
        items = list == null ? Collections.<VideoItem>emptyList() : new ArrayList<>(list);
    }
}
