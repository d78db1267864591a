/*
 * site fills one SchoolWebData with a key, host, URLs and a success flag. The flag's includes are
 * the given URL fragments, and its excludes start empty. Every getter builds a new object per
 * call, so a caller's edits never reach other callers. all() lists the three distinct sites, while
 * the mode methods without their own site return new portal objects.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.model.config.SchoolWebData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The school sites the web login broker (LoginWebActivity) knows: login page, the page that carries a
 * portal login over (my2url), the success pages. The portal, the e-card and 教务 are named in the code;
 * the other modes log in through the portal.
 */
public final class SchoolWebConfig {
    private static SchoolWebData site(String key, String host, String loginUrl, String my2url, String stService, String... success) {
        SchoolWebData data = new SchoolWebData();
        data.setKey(key);
        data.setHost(host);
        data.setLoginUrl(loginUrl);
        data.setMy2url(my2url);
        data.setStService(stService);
        SchoolWebData.Flag flag = new SchoolWebData.Flag();
        // Arrays.asList over the varargs gives a fixed-size includes list, so adding to it throws.
        // Excludes is an ArrayList, so getEcard can append to it.
        flag.setIncludes(Arrays.asList(success));
        flag.setExcludes(new ArrayList<>());
        data.setFlagCookieOk(flag);
        return data;
    }

    public static SchoolWebData getPortal() {
        return site("my", "my.lzu.edu.cn", "http://my.lzu.edu.cn/login.portal", "http://my.lzu.edu.cn/main",
                "http://my.lzu.edu.cn/main", "my.lzu.edu.cn/main");
    }

    public static SchoolWebData getEcard() {
        SchoolWebData data = site("ecard", "ecard.lzu.edu.cn", "https://ecard.lzu.edu.cn/lzulogin",
                "https://ecard.lzu.edu.cn/lzulogin", "https://ecard.lzu.edu.cn/lzulogin", "ecard.lzu.edu.cn/");
        // The e-card login URL also contains the success fragment. Excluding "lzulogin" stops
        // matchesSuccessUrl from counting the login page itself as success.
        data.getFlagCookieOk().getExcludes().add("lzulogin");
        return data;
    }

    public static SchoolWebData forMode123437() {
        return site("jwk", "jwk.lzu.edu.cn", "http://jwk.lzu.edu.cn/academic/common/security/login.jsp",
                "http://jwk.lzu.edu.cn/academic/calogin.jsp", "http://jwk.lzu.edu.cn/academic/calogin.jsp",
                "jwk.lzu.edu.cn/academic/index_new.jsp");
    }

    public static SchoolWebData forMode123436() {
        return getPortal();
    }

    public static SchoolWebData forMode123438() {
        return getPortal();
    }

    public static SchoolWebData forMode123439() {
        return getPortal();
    }

    public static SchoolWebData forMode123440() {
        return getPortal();
    }

    public static SchoolWebData forMode123444() {
        return getPortal();
    }

    public static SchoolWebData forMode123457() {
        return getPortal();
    }

    public static SchoolWebData forMode123461() {
        return getPortal();
    }

    static List<SchoolWebData> all() {
        // Returns a new list of freshly built sites. The mode methods that return the portal are
        // left out, since they would repeat its entry.
        return new ArrayList<>(Arrays.asList(getPortal(), getEcard(), forMode123437()));
    }
}
