// Stand-in for TopOn's ATSDK (com.anythink, served only from the maker's own repository): keeps the settings it is given.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static String appId;
    public static String appKey;
    public static String localStrategyAssetPath;
    public static final int PERSONALIZED = 0;
    public static final int NONPERSONALIZED = 1;
    public static int gdprUploadDataLevel = PERSONALIZED;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void setLocalStrategyAssetPath(Context context, String path) {
        localStrategyAssetPath = path;
    }

    public static void setGDPRUploadDataLevel(Context context, int level) {
        gdprUploadDataLevel = level;
    }
}
