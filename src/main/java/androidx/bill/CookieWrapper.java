/*
 * Wraps OkHttp cookies so that equality and hashing use only the name, domain, path, secure flag
 * and host-only flag. Two cookies that differ only in value or expiry give equal wrappers, so a
 * set of wrappers keeps one entry per such identity.
 */
package androidx.bill;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class CookieWrapper {
  public static List<CookieWrapper> wrapAll(Collection<Cookie> cookies) {
    // The list is sized to the collection and keeps its iteration order.
    List<CookieWrapper> list = new ArrayList<>(cookies.size());
    for (Cookie cookie : cookies) list.add(new CookieWrapper(cookie));
    return list;
  }

  public Cookie cookie;

  public CookieWrapper(Cookie cookie) {
    this.cookie = cookie;
  }

  public Cookie getCookie() {
    return cookie;
  }

  @Override
  public boolean equals(Object object) {
    // The instanceof check also returns false for null.
    if (!(object instanceof CookieWrapper)) return false;
    CookieWrapper that = (CookieWrapper) object;
    return that.cookie.name().equals(cookie.name())
        && that.cookie.domain().equals(cookie.domain())
        && that.cookie.path().equals(cookie.path())
        && that.cookie.secure() == cookie.secure()
        && that.cookie.hostOnly() == cookie.hostOnly();
  }

  @Override
  public int hashCode() {
    // It hashes the same five fields that equals compares, so equal wrappers hash alike; each
    // boolean adds 0 for true and 1 for false.
    int result = 17;
    result = 31 * result + cookie.name().hashCode();
    result = 31 * result + cookie.domain().hashCode();
    result = 31 * result + cookie.path().hashCode();
    result = 31 * result + (cookie.secure() ? 0 : 1);
    result = 31 * result + (cookie.hostOnly() ? 0 : 1);
    return result;
  }
}
