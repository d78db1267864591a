/*
 * Keeps every cookie OkHttp hands over in one list, guarded by the instance lock. A save replaces
 * any earlier cookie with the same name, domain and path. A load prunes expired entries and
 * collects those that match the request URL.
 */
package androidx.bill;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** The shared OkHttp client's cookie store, kept in memory; expired cookies are dropped. */
public final class AppCookieJar implements CookieJar {
    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie c : received) {
            // Removing first keeps at most one cookie per name, domain and path, so a refreshed
            // cookie replaces the old one instead of both being sent.
            remove(c);
            cookies.add(c);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            // Expiry is checked against the clock on every load, so a cookie whose expiresAt has
            // passed is deleted here and never returned.
            if (c.expiresAt() < System.currentTimeMillis()) it.remove();
            else if (c.matches(url)) out.add(c);
        }
        return out;
    }

    public synchronized void clear() {
        cookies.clear();
    }

    /** Removes the stored cookie with the same name, domain and path. */
    public synchronized void remove(Cookie cookie) {
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.name().equals(cookie.name()) && c.domain().equals(cookie.domain())
                    && c.path().equals(cookie.path())) it.remove();
        }
    }
}
