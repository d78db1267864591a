package androidx.bill;

import okhttp3.OkHttpClient;

/** The shared OkHttp client (HttpClientHolder.getClient) under its renamed name. */
public final class kb1 {

    public static OkHttpClient o() {
        return HttpClientHolder.getClient();
    }
}
