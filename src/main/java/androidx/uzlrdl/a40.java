package androidx.uzlrdl;

import com.blankj.utilcode.util.PathUtils;

/**
 * Folders of the app's files.
 */
public final class a40 {
    /** Mail attachments, ending with a separator. */
    public static final String q = PathUtils.getExternalAppFilesPath() + "/MailAttachment/";
}
