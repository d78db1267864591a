/*
 * Computes the attachment folder path once, when the class loads, from the application's files
 * directories.
 */
package androidx.uzlrdl;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Folders of the app's files.
 */
public final class a40 {
    /** Mail attachments (the app's external files, else its internal files), ending with a separator. */
    public static final String q = files() + "/MailAttachment/";

    private static File files() {
        File external = Utils.getApp().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, hence the internal
        // fallback.
        return external != null ? external : Utils.getApp().getFilesDir();
    }
}
