/*
 * Measures and clears on-disk caches and turns byte counts into readable size strings.
 * getCacheSizeText adds up the Glide image disk cache, the external cache directory and the player
 * cache directory, then hands the total to formatFileSize. deleteByPath and deleteRecursively
 * remove a file or a whole directory tree, depth first. Both delete methods are synchronized on
 * the class, so deletions through them never overlap.
 */
package app.display;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.playerkit.player.cache.CacheLoader;
import com.bytedance.playerkit.utils.FileUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    public static char separator = File.separatorChar;

    /**
     * Children go before their directory because File.delete fails on a non-empty directory. The
     * first child that cannot be removed stops the walk and returns false, and the remaining
     * entries stay in place.
     */
    public synchronized static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                for (File child : children) {
                    if (!deleteRecursively(child))
                        return false;
                }
            }
        }
        // A path that is already gone counts as deleted, so a path that never existed yields true.
        return !file.exists() || file.delete();
    }



    public static synchronized boolean deleteByPath(String path) {
        // Null or empty paths return false without touching the disk.
        if (TextUtils.isEmpty(path))
            return false;
        return deleteRecursively(new File(path));
    }


    // 获取所有缓存大小并格式化
    public static String getCacheSizeText(Context context, boolean isSplit) {
        String sizeStr;
        try {
            File glideCacheFile = new File(context.getCacheDir() + "/image_manager_disk_cache");
            // getExternalCacheDir can be null, and getFolderSize then returns 0 through its catch.
            File externalFile = context.getExternalCacheDir();
            long sizeStr1 = getFolderSize(glideCacheFile);

            long size = getFolderSize(externalFile);
            long sizeStr2 = FileUtils.getFileSize(CacheLoader.Default.get().getCacheDir());
            sizeStr = formatFileSize(sizeStr1 + size + sizeStr2,isSplit);

        } catch (Exception e) {
            // Any failure, including one from the player cache lookup, yields an empty string
            // rather than a partial size.
            e.printStackTrace();
            sizeStr = "";
        }
        return sizeStr;
    }

    // 递归计算文件大小
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {

                // 如果下面还有文件,则递归计算
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);

                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and uses the first unit whose value is below 1024, rounded half
     * up to two decimals. With isSplit the unit comes first with a space; otherwise it is
     * appended. For example, 1536 bytes gives 1.5 KB, shown as "1.50KB" or "KB 1.50".
     */
    public static String formatFileSize(double size, boolean isSplit) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1 KB the raw double is printed unrounded, so 512 bytes gives "512.0Byte".
            return (isSplit ? "Byte " : "") + size + (isSplit ? "":"Byte");
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return (isSplit ? "KB " : "") + result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + (isSplit ? "":"KB");
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return (isSplit ? "MB " : "") +  result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + (isSplit ? "":"MB");
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return (isSplit ? "GB " : "") + result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + (isSplit ? "":"GB");
        }
        // Sizes of 1 TB or more stay in TB, so 2048 GB gives "2.00TB".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return (isSplit ? "TB " : "") + result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + (isSplit ? "":"TB");

    }
}
