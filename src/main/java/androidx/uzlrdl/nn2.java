package androidx.uzlrdl;

import androidx.bill.HttpClientHolder;

import retrofit2.Retrofit;

/** Retrofit under its renamed name: b(Class) = create; nested b = Builder (a = baseUrl, b = build). */
public final class nn2 {
    private final Retrofit a;

    public nn2(Retrofit a) {
        this.a = a;
    }

    public <T> T b(Class<T> service) {
        return a.create(service);
    }

    public static final class b {
        private String url;

        public b a(String baseUrl) {
            url = baseUrl;
            return this;
        }

        public nn2 b() {
            return HttpClientHolder.retrofit(url, HttpClientHolder.getClient());
        }
    }
}
