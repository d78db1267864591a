/*
 * Path of the backup folder in the external app cache, ending in a slash.
 */
package androidx.bill;

import com.blankj.utilcode.util.PathUtils;

/** Folders: s holds the cloud backup (zip before upload, download before restore). */
public final class y20 {
    /**
     * Fixed when the class loads; ha builds its zip and download files inside it.
     */
    public static final String s = PathUtils.getExternalAppCachePath() + "/ldr_bak/";
}
