/*
 * Opens pages in an outside viewer through an ACTION_VIEW intent from the application context, and
 * h() resets the app server's session.
 */
package androidx.bill;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/** Pages of the app's server and of other sites, opened in the browser; h() ends the server session. */
public final class mc2 {

    /** A help document. */
    public static void J(String title, String url) {
        // The title is not used; the page opens like any other link.
        D(url);
    }

    /** A notice page. */
    public static void I(String title, String url) {
        D(url);
    }

    public static void D(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the application context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /** Forgets the server session: its cookies and the held Retrofit. */
    public static void h() {
        HttpClientHolder.getCookieJar().clear();
        // Cookies are cleared first; the next zo1.i() then builds a fresh Retrofit on the shared
        // client.
        zo1.e();
    }
}
