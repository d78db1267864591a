/*
 * Both paths are read once, when the class first loads, and stay fixed for the rest of the
 * process.
 */
package androidx.bill;

import com.blankj.utilcode.util.PathUtils;

/** The app's own cache and download folders (external app-specific storage). */
public final class AppPaths {
    public static final String CACHE_DIR = PathUtils.getExternalAppCachePath();
    public static final String DOWNLOAD_DIR = PathUtils.getExternalAppDownloadPath();
}
