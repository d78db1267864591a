// Stand-in for EasyHttp (com.hjq.http), which no registry here serves: the bodies of OnDownloadListener's
// default methods under the name the compiled app calls them by.
package androidx.bill;

import com.hjq.http.listener.OnDownloadListener;

import java.io.File;

public final class qb1 {
    private qb1() {
    }

    /** Default onDownloadByteChange: reports the progress in percent. */
    public static void a(OnDownloadListener listener, File file, long totalByte, long downloadByte) {
        listener.onDownloadProgressChange(file, totalByte > 0 ? (int) (downloadByte * 100 / totalByte) : 0);
    }

    /** Default onDownloadSuccess(File, boolean). */
    public static void d(OnDownloadListener listener, File file, boolean cache) {
        listener.onDownloadSuccess(file);
    }
}
