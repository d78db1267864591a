/*
 * Builder for a Retrofit instance on the shared client. Call a with the base URL before b; b hands
 * that URL and the shared client to HttpClientHolder.retrofit.
 */
package androidx.uzlrdl;

import androidx.bill.HttpClientHolder;

import retrofit2.Retrofit;

/**
 * Retrofit.Builder under its renamed name, nested b (a = baseUrl, b = build). Its build also adds the
 * shared client, the Gson converter and the Rx call adapter (HttpClientHolder.retrofit).
 */
public final class nn2 {

    public static final class b {
        private String url;

        public b a(String baseUrl) {
            url = baseUrl;
            return this;
        }

        /**
         * Each call builds a new Retrofit; nothing is cached here.
         */
        public Retrofit b() {
            return HttpClientHolder.retrofit(url, HttpClientHolder.getClient());
        }
    }
}
