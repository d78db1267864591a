// Stand-in for EasyHttp (com.hjq.http), which no registry here serves: entry to the download request.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;

public final class EasyHttp {
    private EasyHttp() {
    }

    public static DownloadRequest download(LifecycleOwner owner) {
        return new DownloadRequest(owner);
    }
}
