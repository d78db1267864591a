// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: WebView cookies through
// android.webkit.CookieManager and the WebView's disk cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    /**
     * cookie is either one Set-Cookie value (name=value; path=...) or a Cookie header of several
     * name=value pairs (as getCookiesByUrl gives); each pair of the latter is set on its own.
     */
    public static void syncCookie(String url, String cookie) {
        if (cookie == null || cookie.trim().isEmpty()) {
            return;
        }
        CookieManager manager = CookieManager.getInstance();
        String[] parts = cookie.split(";");
        boolean attributes = false;
        for (String part : parts) {
            String name = part.trim().split("=", 2)[0].trim().toLowerCase(java.util.Locale.ROOT);
            if (name.equals("path") || name.equals("domain") || name.equals("expires") || name.equals("max-age")
                    || name.equals("secure") || name.equals("httponly") || name.equals("samesite")) {
                attributes = true;
            }
        }
        if (attributes) {
            manager.setCookie(url, cookie);
        } else {
            for (String part : parts) {
                if (!part.trim().isEmpty()) {
                    manager.setCookie(url, part.trim());
                }
            }
        }
        manager.flush();
    }

    public static String getCookiesByUrl(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public static void removeAllCookies() {
        CookieManager manager = CookieManager.getInstance();
        manager.removeAllCookies(null);
        manager.flush();
    }

    /** Deletes the WebView's cache folders. */
    public static void clearDiskCache(Context context) {
        File[] dirs = {new File(context.getCacheDir(), "org.chromium.android_webview"),
                new File(context.getCacheDir(), "WebView")};
        for (File dir : dirs) {
            delete(dir);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
