// Stand-in for EasyHttp (com.hjq.http), which no registry here serves: downloads url into the file
// with OkHttp on a worker thread and reports to the listener on the main thread; nothing more is
// reported once the owner is destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {
    /**
     * This client is the stub's own, whereas the library uses the client set up in its global
     * EasyConfig.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final LifecycleOwner owner;
    private final Handler main = new Handler(Looper.getMainLooper());
    private HttpMethod method = HttpMethod.GET;
    private File file;
    private String url;
    private OnDownloadListener listener;

    public DownloadRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public DownloadRequest file(String path) {
        file = new File(path);
        return this;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadRequest start() {
        post(() -> listener.onDownloadStart(file));
        new Thread(this::run, "EasyHttp-download").start();
        return this;
    }

    private void run() {
        try {
            Request request = new Request.Builder().url(url).method(method.name(), null).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long sofar = done;
                        final long all = total > 0 ? total : done;
                        post(() -> listener.onDownloadByteChange(file, all, sofar));
                    }
                }
            }
            // This stub has no MD5 option, so cache is always false and an existing file is always
            // fetched again. The library can skip the download and report a cached file.
            post(() -> listener.onDownloadSuccess(file, false));
        } catch (Exception e) {
            post(() -> listener.onDownloadFail(file, e));
        }
        post(() -> listener.onDownloadEnd(file));
    }

    private void post(Runnable call) {
        main.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                call.run();
            }
        });
    }
}
