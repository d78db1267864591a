// Stand-in for EasyHttp (com.hjq.http), which no registry here serves: the calls of one download, on
// the main thread.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadStart(File file);

    /** Reports the progress in percent. */
    default void onDownloadByteChange(File file, long totalByte, long downloadByte) {
        onDownloadProgressChange(file, totalByte > 0 ? (int) (downloadByte * 100 / totalByte) : 0);
    }

    void onDownloadProgressChange(File file, int progress);

    default void onDownloadSuccess(File file, boolean cache) {
        onDownloadSuccess(file);
    }

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Exception e);

    void onDownloadEnd(File file);
}
