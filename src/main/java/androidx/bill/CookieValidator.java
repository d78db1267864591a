/*
 * Decides whether a login went through in one of two ways. One tests a page URL against a site's
 * success flag. The other looks for the portal's SSO cookie in both cookie stores. The same stores
 * are cleared on logout.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.model.config.SchoolWebData;

import java.io.IOException;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Login cookies of the school sites: success pages, the portal's SSO cookie, clearing. */
public final class CookieValidator {
    /** True when url contains every "includes" entry and no "excludes" entry of the flag. */
    public static boolean matchesSuccessUrl(String url, SchoolWebData.Flag success) {
        if (url == null || success == null) return false;
        // A null list sets no condition on that side, so a flag with both lists null accepts any
        // non-null URL. With excludes ["lzulogin"], a URL containing lzulogin fails even when
        // every include matches.
        if (success.getIncludes() != null)
            for (String each : success.getIncludes()) if (!url.contains(each)) return false;
        if (success.getExcludes() != null)
            for (String each : success.getExcludes()) if (url.contains(each)) return false;
        return true;
    }

    /** Whether the WebView or the app's cookie jar holds the portal's SSO cookie (iPlanetDirectoryPro). */
    public static boolean hasLoginCookie() {
        String web = com.just.agentweb.AgentWebConfig.getCookiesByUrl("http://my.lzu.edu.cn/");
        boolean found = web != null && web.contains("iPlanetDirectoryPro=");
        List<Cookie> jar = HttpClientHolder.getCookieJar().loadForRequest(HttpUrl.get("http://my.lzu.edu.cn/"));
        // The OR keeps an earlier match, so either store alone is enough. loadForRequest also
        // prunes expired jar cookies on the way.
        for (Cookie cookie : jar) found |= cookie.name().equals("iPlanetDirectoryPro");
        return found;
    }

    /** Drops the school sites' cookies from the WebView and the app's jar. */
    public static void clearCookies() throws IOException {
        com.just.agentweb.AgentWebConfig.removeAllCookies();
        reset();
    }

    /** Drops the login cookies the app's requests carry (its cookie jar). */
    public static void reset() {
        HttpClientHolder.getCookieJar().clear();
    }
}
