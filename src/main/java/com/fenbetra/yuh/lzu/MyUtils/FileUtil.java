/*
 * Deletes cached files and formats byte counts. deleteDir empties each subdirectory before
 * deleting it, because File.delete fails on a non-empty directory. The two cache directories
 * themselves are kept.
 */
package com.fenbetra.yuh.lzu.MyUtils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Cache clearing and file size text.
 */
public class FileUtil {

    /** Deletes the contents of the internal and external cache dirs. */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; deleteDir then
        // returns at once.
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error, and the directory is then skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    /** Bytes as text with two decimals: "512.00B", "1.50KB", "2.00MB", "1.00GB", "1.00TB". */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB. For example, 1536
        // becomes 1.5 and gives "1.50KB". Past TB the number just grows: 2^50 bytes show as
        // "1024.00TB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
