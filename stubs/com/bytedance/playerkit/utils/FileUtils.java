// Stand-in for the VOD playerkit's FileUtils (com.bytedance.playerkit: vendored source of a native video SDK, not served).
package com.bytedance.playerkit.utils;

import java.io.File;

public class FileUtils {
    /** Size in bytes of a file, or of everything under a folder; 0 when there is none. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFileSize(child);
        }
        return size;
    }
}
