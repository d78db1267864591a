/*
 * A compile-time constant is inlined into its callers, so changing it means recompiling them.
 */
package androidx.bill;

/** The app's home page, opened by WebUtils.openHomePage. */
public final class AppUrls {
    public static final String HOME_URL = "https://api.app.example/";
}
