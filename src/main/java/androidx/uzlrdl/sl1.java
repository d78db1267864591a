/*
 * Guesses a MIME type from a file name's extension.
 */
package androidx.uzlrdl;

import android.webkit.MimeTypeMap;

/**
 * MIME type of a file from its name; any type when the extension is unknown.
 */
public final class sl1 {

    public static String b(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
        return type == null ? "*/*" : type;
    }
}
