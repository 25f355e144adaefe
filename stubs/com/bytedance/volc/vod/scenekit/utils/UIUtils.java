// Stand-in for the VOD scene kit's UIUtils (com.bytedance.volc.vod.scenekit library part: vendored source of a video SDK's demo module, not served).
package com.bytedance.volc.vod.scenekit.utils;

import android.content.Context;

public class UIUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
