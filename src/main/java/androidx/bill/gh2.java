/*
 * Checks the e-card session of the shared client: it loads the e-card home page with the client's
 * cookies and looks for the marker "login-user" in the body. A network failure is thrown, not
 * reported as false.
 */
package androidx.bill;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** The e-card site session of the shared client. */
public final class gh2 {

    /** True when the e-card home page greets a logged-in user. */
    public static boolean b() throws IOException {
        Request request = new Request.Builder().url("https://ecard.lzu.edu.cn/").build();
        try (Response response = HttpClientHolder.getClient().newCall(request).execute()) {
            // A non-2xx status or a missing body counts as logged out. The body is read once,
            // inside try-with-resources, which closes the response.
            return response.isSuccessful() && response.body() != null && response.body().string().contains("login-user");
        }
    }
}
