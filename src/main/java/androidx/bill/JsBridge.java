/*
 * Pages call these methods through a WebView JavaScript interface on a background thread, so the
 * methods that touch the UI post to the activity's UI thread. Saved logins use the prefs file and
 * key names that AccountStore reads.
 */
package androidx.bill;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.just.agentweb.AgentWeb;

/**
 * The "android" object the broker's pages call (window.android): saves a site's login typed into the
 * page, opens an image, saves a blob/data download, shows a toast. web2Js fills a known login page
 * with the saved login.
 */
public class JsBridge {
    private final Activity activity;

    public JsBridge(AgentWeb agentWeb, Activity activity) {
        this.activity = activity;
    }

    /** Runs the autofill script of the site the url belongs to, if any. */
    public static void web2Js(WebView view, String url) {
        String script = WebUtils.getAutoLoginScript(url);
        if (!TextUtils.isEmpty(script)) {
            // A javascript: URL runs the script inside the current page instead of navigating
            // away.
            view.loadUrl("javascript:" + script);
        }
    }

    @JavascriptInterface
    public void saveWebUserPw(String site, String user, String pw) {
        SPUtils.getInstance("AccountStore").put(site + "User", user);
        SPUtils.getInstance("AccountStore").put(site + "Password", pw);
    }

    @JavascriptInterface
    public void openImage(String url) {
        activity.runOnUiThread(() -> WebUtils.openInBrowser(url));
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String dataUrl) {
        // The type is the text between the leading "data:" and the first ';'. For example,
        // "data:image/png;base64,..." gives "image/png". Without a ';', the max stops substring
        // from throwing and yields no type.
        WebUtils.saveDataUrlToFile(dataUrl, dataUrl.substring(5, Math.max(5, dataUrl.indexOf(';'))));
    }

    @JavascriptInterface
    public void toast(String status) {
        activity.runOnUiThread(() -> ToastHelper.showInfo(status));
    }
}
