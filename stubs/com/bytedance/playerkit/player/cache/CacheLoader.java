// Stand-in for the VOD playerkit's CacheLoader (com.bytedance.playerkit: vendored source of a native video SDK, not served): the folder for cached video data ("video_cache" in the app's
// cache folder, known once a VideoView exists). This player streams through MediaPlayer and caches nothing itself.
package com.bytedance.playerkit.player.cache;

import android.content.Context;

import java.io.File;

public class CacheLoader {
    private File cacheDir;

    public static class Default {
        private static final CacheLoader instance = new CacheLoader();

        public static CacheLoader get() {
            return instance;
        }
    }

    public void setContext(Context context) {
        if (cacheDir == null) cacheDir = new File(context.getCacheDir(), "video_cache");
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void clearCache() {
        delete(cacheDir);
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
