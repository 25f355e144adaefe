// Stand-in for the VOD scene kit's VideoSettings (com.bytedance.volc.vod.scenekit library part: vendored source of a video SDK's demo module, not served): the player's settings by key; nothing changes them here, so
// every key reads 0 (for "common_render_view_type" that is the first display view type).
package com.bytedance.volc.vod.scenekit;

import java.util.HashMap;
import java.util.Map;

public class VideoSettings {
    private static final Map<String, Integer> values = new HashMap<>();

    public static int intValue(String key) {
        Integer value = values.get(key);
        return value == null ? 0 : value;
    }
}
