/*
 * Helpers for the app's embedded web pages. They move cookies between the WebView cookie store
 * (through AgentWebConfig) and the OkHttp cookie jar from HttpClientHolder, and they clear caches
 * and cookies while keeping chosen sites' sessions. They open links in Custom Tabs, the system
 * browser or in-app web activities, and build JavaScript strings that a WebView runs through
 * loadUrl; those scripts call back into a page bridge object named android to save credentials,
 * open a long-pressed image or return blob data. Downloads enter through handleDownload, which
 * sends http(s) links to a dialog and DownloadManager, data: links to a decoded cache file and
 * blob: links to a fetch script. Block rules and built block scripts live in two shared static
 * fields.
 */
package androidx.bill;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.just.agentweb.AgentWebConfig;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.fenbetra.yuh.lzu.activity.web.LdrAuthWebActivity;
import com.fenbetra.yuh.lzu.activity.web.PublicWebActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.base.MyApplication;
import com.fenbetra.yuh.lzu.model.WebJs;
import com.fenbetra.yuh.lzu.model.config.SchoolWebData;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 网页相关的工具类
 */

public abstract class WebUtils {
    /**
     * Page whose WebView cookies clearSchoolCookies and clearCacheAndCookies read before wiping
     * and then write back, so its session survives those clears; clearCookiesForUrls also keeps
     * it.
     */
    public final static String getCookieUrl = "http://weiban.mycourse.cn/index.html";

    /**
     * Reads this one site's cookie string first, because removeAllCookies would otherwise lose it.
     * Afterwards only that site gets its WebView cookies back, and the OkHttp jar is left cleared.
     */
    public static void clearSchoolCookies() {
        String tempCookie = AgentWebConfig.getCookiesByUrl(getCookieUrl);


        //清理cookie
        AgentWebConfig.clearDiskCache(Utils.getApp());
        AgentWebConfig.removeAllCookies();
        HttpClientHolder.getCookieJar().clear();

        //清理cookie后恢复该网站的cookie
        AgentWebConfig.syncCookie(getCookieUrl, tempCookie);

        LogUtils.e("清理学校网站cookies");
    }

    /**
     * Wipes every WebView cookie, then rebuilds WebView cookies for a fixed list of three sites
     * from the OkHttp jar, which this method does not clear. Those sites keep whatever sessions
     * the HTTP client holds, and all other sites lose theirs.
     */
    public static void clearCookiesForUrls() {
        List<String> urlsToSave = ListHelper.listOf(getCookieUrl, "https://findlzu.libsp.cn", "http://my.lzu.edu.cn");

        AgentWebConfig.removeAllCookies();
        //遍历保留所有cookies
        for (int k = 0; k < urlsToSave.size(); k++) {
            String urlToSave = urlsToSave.get(k);
            // HttpUrl.parse returns null for a string it cannot read as an http or https URL, and
            // that entry is then skipped.
            HttpUrl url = HttpUrl.parse(urlToSave);

            if (url != null) {
                //加载cookies
                List<Cookie> cookies = HttpClientHolder.getCookieJar().loadForRequest(url);
                for (Cookie cookie : cookies) {
                    // Cookie.toString gives the Set-Cookie form with domain, path and expiry
                    // attributes, and that whole line is what gets passed to syncCookie.
                    String cookieName = cookie.toString();
                    AgentWebConfig.syncCookie(urlToSave, cookieName);
                }
            }
        }

        LogUtils.e("清理学校网站cookies");
    }


    /**
     * 清理缓存
     *
     * @param cleanAndNeedReload 清理后是否恢复该网站的 cookie
     */
    public static void clearCacheAndCookies(boolean cleanAndNeedReload) {

        //先保存好好的cookies
        String tempCookie = AgentWebConfig.getCookiesByUrl(getCookieUrl);

        //清理cookie
        AgentWebConfig.clearDiskCache(Utils.getApp());
        AgentWebConfig.removeAllCookies();
        HttpClientHolder.getCookieJar().clear();
        // FastLocCache and the entire AppPaths.CACHE_DIR directory are removed along with cookies,
        // so everything under that directory is lost, not only web content.
        FastLocCache.clear(Utils.getApp());

        //直接删掉整个缓存文件
        FileUtils.delete(AppPaths.CACHE_DIR);

        // The cookie string was read before clearing, so true puts back that one site's WebView
        // cookie; with false every site is logged out.
        if (cleanAndNeedReload) {
            AgentWebConfig.syncCookie(getCookieUrl, tempCookie);
        }

        PictureCacheManager.deleteAllCacheDirFile(Utils.getApp());
        CookieValidator.reset();
    }

    /**
     * 跳转浏览器打开网址
     */
    public static void openInBrowser(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("file://")) {
            ToastHelper.error(url + " " + "该链接无法使用浏览器打开。");
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);

            // The intent names no component, so the system picks whichever app handles the URL's
            // scheme.
            ActivityUtils.startActivity(intent);
        }
    }


    //对于文件可能无法直接打开的情况
    public static void openUriWithIntent(Uri uri, String mimeType) {
        if (uri == null) {
            ToastHelper.error("不存在！");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            // NEW_TASK lets the start succeed even when it is made from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            try {
                LogUtils.i(mimeType);
                if (TextUtils.isEmpty(mimeType) || mimeType.equals("*/*")) {
                    // getType can return null, which leaves the intent with no type.
                    mimeType = Utils.getApp().getContentResolver().getType(uri);
                }
                LogUtils.i(mimeType);

                intent.setDataAndType(uri, mimeType);
                ActivityUtils.startActivity(intent);
            } catch (Exception e) {
                ToastHelper.error("未找到可以打开该附件的app，请自己选择");
                intent.setDataAndType(uri, "*/*"); //需要进入手动选择
                ActivityUtils.startActivity(intent);
                e.printStackTrace();
            }
        } catch (Exception e) {
            ToastHelper.error("打开失败！");
            e.printStackTrace();
        }
    }

    /**
     * Opens a file only if it exists on disk, turning the path into a shareable Uri through
     * getFileUriFromPath before handing it to openUriWithIntent.
     */
    public static void openLocalFile(String path, String mimeType) {
        if (FileUtils.isFileExists(path)) {
            Uri uri = getFileUriFromPath(path);
            openUriWithIntent(uri, mimeType);
        } else {
            ToastHelper.error("文件不存在！");
        }
    }


    /**
     * 打开其他任意网站
     *
     * @param url 网址
     */
    public static void openPublicWebPage(String mTitle, String url, int funCode) {
        LogUtils.i(mTitle + url);
        // Passes empty strings for the name, QA URL and second-URL extras, and -1 for WebOnlyRef.
        startPublicWebActivity(mTitle, url, funCode, "", "", "", "", -1);
    }

    /**
     * Every argument travels as an intent extra under a fixed key string, so the receiving
     * activity has to read the same keys.
     */
    public static void startPublicWebActivity(String mTitle, String url, int funCode, String funName, String webQaUrl, String webUrl2, String webUrl2Data, int onlyRefresh) {
        // Uses the application context with ActivityUtils.startActivity, so no calling activity
        // has to be passed in.
        Intent intent = new Intent(Utils.getApp(), PublicWebActivity.class);
        intent.putExtra("WebUrl", url);
        intent.putExtra("WebUrlTitle", mTitle);
        intent.putExtra("WebFunCode", funCode);
        intent.putExtra("WebFunName", funName);
        intent.putExtra("WebQaUrl", webQaUrl);
        intent.putExtra("WebUrl2", webUrl2);
        intent.putExtra("WebUrl2Data", webUrl2Data);
        intent.putExtra("WebOnlyRef", onlyRefresh);
        ActivityUtils.startActivity(intent);
    }

    /**
     * URLs containing the special host string go to LdrAuthWebActivity instead. All others open in
     * PublicWebActivity with function code 123424.
     */
    public static void openWebPage(String mTitle, String url) {
        if (url.contains("app-site.example")) {
            LdrAuthWebActivity.start(url);
            return;
        }
        openPublicWebPage(mTitle, url, 123424);
    }

    /**
     * Same routing as openWebPage, except that it logs the title and URL first and passes function
     * code 1000000000.
     */
    public static void openWebPageWithLog(String title, String url) {
        LogUtils.i(title + url);
        if (url.contains("app-site.example")) {
            LdrAuthWebActivity.start(url);
            return;
        }
        openPublicWebPage(title, url, 1000000000);
    }


    /**
     * 直接浏览器打开指定URL
     *
     * @param mContext 上下文
     * @param url      网址
     */
    public static void openCustomTab(Context mContext, String url) {
        // -1 falls into the non-positive branch of openCustomTabWithHeight, which gives a
        // full-height tab.
        openCustomTabWithHeight(mContext, url, -1);
    }

    /**
     * 以指定初始高度打开 Custom Tab，不支持时改用浏览器打开
     *
     * @param mContext 上下文
     * @param url      网址
     */
    public static void openCustomTabWithHeight(Context mContext, String url, int height) {
        // The warning toast does not stop the call; the URL is still opened below.
        if (url.contains("app-site.example")) {
            ToastHelper.warn("请关闭校园WIFI，重新刷新");
        }
        // 获取支持的浏览器(浏览器是否支持 Custom Tabs)
        String pkg = CustomTabsClient.getPackageName(mContext, Collections.<String>emptyList());
        LogUtils.i(pkg);
        // With an empty list, getPackageName returns null when no installed browser supports
        // Custom Tabs, and the code then falls back to a plain VIEW intent.
        if (pkg == null) {
            ToastHelper.normal("建议安装 edge 或者 chrome 浏览器\n并设置为默认浏览器，会有更好的体验～");
            openInBrowser(url);
        } else {
            LogUtils.i(height);

            // 不为负数，就用你设置的高度，若高度小于等于0，便使用默认高度（全屏）
            CustomTabsIntent customTabsIntent;
            // Example: openHalfCustomTab passes 100, so the tab opens 100 px tall. 0 or -1 builds
            // a default, full-height tab.
            if (height > 0) {
                customTabsIntent = new CustomTabsIntent.Builder().setInitialActivityHeightPx(height).build();
            } else {
                customTabsIntent = new CustomTabsIntent.Builder().build();
            }
            customTabsIntent.launchUrl(mContext, Uri.parse(url));
        }
    }

    /**
     * 以 100px 的初始高度打开
     *
     * @param mContext 上下文
     * @param url      网址
     */
    public static void openHalfCustomTab(Context mContext, String url) {
        // 获取屏幕高度
        ScreenUtils.getScreenHeight();
        // The initial height is fixed at 100 px whatever the screen size.
        openCustomTabWithHeight(mContext, url, 100);
    }

    public static void openHomePage(Context context) {
        openCustomTab(context, AppUrls.HOME_URL);
    }

    public static void openMyLzuPage(Context context) {
        openCustomTab(context, "http://my.lzu.edu.cn/");
    }

    /**
     * 注入去除网页元素的js脚本
     *
     * @param url     链接，识别后会有脚本注入
     * @param webView 需要注入脚本的webview
     */
    public static void injectBlockRules(String url, WebView webView) {
        injectBlockRulesWithSelector(url, webView, "");
    }

    public static void injectBlockRulesWithSelector(String url, WebView webView, String specialSelector) {
        // Rules are fetched from RemoteConfig only while the shared list is empty, so they load
        // once per process. If RemoteConfig returns an empty list, every call asks again.
        if (blockRules.size() == 0) {
            blockRules = (List<WebJs>) RemoteConfig.getList(6);
        }
        try {
            //清除广告弹窗等奇怪东西
            String blockRule = (String) scriptCache.get(url);

            // A cache hit replays the stored script as is. Otherwise the script is rebuilt from
            // every rule whose url is a substring of the page URL. The cache is keyed by the exact
            // page URL, so the same page with a different query string builds its own entry.
            if (blockRule == null || blockRule.length() <= 0) {
                StringBuilder blockRuleBuilder = new StringBuilder();
                for (WebJs l : blockRules) {
                    // Several rules can match one page, and their statements are joined in list
                    // order.
                    if (url.contains(l.getUrl())) {
                        for (String selector : l.getJsList()) {
                            // Example: selector "#ad" with js_type 1 yields
                            // document.querySelector('#ad').remove(); type 0 hides the element
                            // with display none, and type 2 clears the inline display so it shows
                            // again. Any other type adds nothing.
                            String selectorToUse = "document.querySelector('" + selector + "')";
                            if (l.getJs_type() == 1) { //删除
                                blockRuleBuilder.append(selectorToUse)
                                        .append(".remove();");
                            } else if (l.getJs_type() == 0) {//设为none
                                blockRuleBuilder.append(selectorToUse)
                                        .append(".style.display=\"none\";");
                            } else if (l.getJs_type() == 2) {//设为正常
                                blockRuleBuilder.append(selectorToUse)
                                        .append(".style.display=\"\";");
                            }
                        }
                    }
                }

                //特殊选择器，删除对应元素
                if (specialSelector.length() > 0) {
                    // The special selector runs as its own script, outside the try wrapper below,
                    // and is not stored in the cache.
                    webView.loadUrl("javascript:document.querySelector('" + specialSelector + "').remove();");
                }

                blockRule = blockRuleBuilder.toString();
                // When no rule matched, nothing is cached, so the next call for this URL rebuilds
                // and again finds nothing.
                if (blockRule.length() > 0) {
                    // In the setTop try/catch wrapper, a selector that finds no element
                    // (querySelector returns null, so .remove() throws) stops the remaining
                    // statements quietly instead of raising a page error.
                    StringBuilder scriptToRun = new StringBuilder("javascript:" +
                            "function setTop(){" +
                            blockRuleBuilder +
                            "} try {setTop();} catch (e) {};"
                    ); //加一层js检查
                    scriptCache.put(url, scriptToRun.toString());
                    LogUtils.i("找到了拦截规则map" + scriptToRun);
                    webView.loadUrl(scriptToRun.toString());
                }
            } else {
                // The cached value already starts with javascript:, so it is loaded directly.
                webView.loadUrl(blockRule);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将网页中的 cookie 同步到 HttpClient 的 cookie 存储
     */
    public static String syncCookiesForUrl(String url) {
        // 获取本地已保存的
        String savedCookiesRaw = AgentWebConfig.getCookiesByUrl(url);

        // Copies the WebView's cookies for url into the OkHttp jar and returns the raw WebView
        // string read before any rewriting; it returns "" only when the URL cannot be parsed. URLs
        // containing the fixed host string are replaced by that host's root, so their cookies are
        // saved under one URL.
        if (url.contains("yjs.lzu.edu.cn")) {
            url = "http://yjs.lzu.edu.cn";
        }

        HttpUrl httpUrl = HttpUrl.parse(url);

        // An unparsable URL gives no key for the jar, so the user sees a toast and nothing is
        // saved.
        if (httpUrl == null) {
            ToastHelper.critical("未知错误，请重试或联系开发者");
            return "";
        }

        try {
            //对一些特殊的 cookie 进行修正，指定其域名为 lzu.edu.cn
            String temp = savedCookiesRaw;
            List<Cookie> cookies = new ArrayList<>();
            // saved - 本地存储的所有 cookies
            // cookie - 从 url 读取到的 cookie
            for (String s : temp.split(";")) {
                // The WebView string has the form "a=1; b=2", so each trimmed piece is parsed
                // against httpUrl, which supplies the domain and path for these attribute-less
                // cookies.
                Cookie cookie = Cookie.parse(httpUrl, s.trim());
                if (cookie != null) {
                    //遍历特殊 cookie
                    List<String> specialCookies = CollectionHelper.listOf("iPlanetDirectoryPro", "CASTGC", "kaptchaCookie", "eusp_token");
                    for (String specialCookie : specialCookies) {
                        if (s.contains(specialCookie)) {
                            //用 builder 生成 cookie
                            cookie = new Cookie.Builder()
                                    .domain("lzu.edu.cn")
                                    .name(specialCookie)
                                    .value(cookie.value())
                                    .build();
                        }
                    }
                }
                cookies.add(cookie);
            }
            LogUtils.i(url);
            //缓存cookies
            HttpClientHolder.getCookieJar().saveFromResponse(httpUrl, cookies);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return savedCookiesRaw;
    }

    /**
     * 手动获取cookie并加载
     *
     * @param urlToLoad 目标链接，比如说 my.lzu.edu.cn
     */
    public static boolean loadCookiesToWebPage(String urlToLoad) {
        // Opposite direction to syncCookiesForUrl: pushes every OkHttp jar cookie that matches
        // urlToLoad into the WebView store. It returns true even when the URL cannot be parsed and
        // nothing is copied, and false only when an exception is thrown; that exception is also
        // written to the log file.
        try {
            HttpUrl url = HttpUrl.parse(urlToLoad);
            if (url != null) {
                //加载cookies
                List<Cookie> cookies = HttpClientHolder.getCookieJar().loadForRequest(url);
                for (Cookie cookie : cookies) {
                    String cookieName = cookie.toString();
                    AgentWebConfig.syncCookie(urlToLoad, cookieName);
                }
            }
            return true;
        } catch (Exception e) {
            LogUtils.e(e.toString());
            e.printStackTrace();
            LogUtils.file("\n\ncookies载入网页错误：\n" + e.toString());
            return false;
        }
    }

    /**
     * Entry used by the download dialog; enqueueDownload does all the work.
     */
    public static void downloadFile(String url, String contentDisposition, String mimeType, Activity activity) {
        enqueueDownload(url, contentDisposition, mimeType, activity);
    }

    /**
     * 长按图片相关 Js 脚本
     *
     * @param webView 当前webView
     */
    public static void injectLongPressImageScript(WebView webView) {
        // Installs touch handlers on every img element. touchstart starts a 500 ms timer and
        // remembers the image src; a move or an early release clears it; if the timer fires, the
        // page calls window.android.openImage with that src. Each image is tagged with a marker
        // attribute, so injecting the script again after new images load adds no duplicate
        // handlers to images already tagged, while the global functions and variables are simply
        // redefined.
        webView.loadUrl("javascript:" +
                //定义变量
                "var timeOutEvent = 0;" +
                "var imageUrl = \"\";" +

                //开始/手指按下事件
                "function touchstart(e) {" +
                "timeOutEvent = setTimeout(\"longPress()\", 500);" +
                "imageUrl = this.src;" +
                "}" +

                //手指存在移动则取消
                "function touchmove(e) {" +
                "clearTimeout(timeOutEvent);" +
                "timeOutEvent = 0;" +
                "}" +

                //手指释放
                "function touchend(e) {" +
                "clearTimeout(timeOutEvent);" +
                "if (timeOutEvent != 0) {" +
                "console.log(imageUrl)" +
                "}" +
                "return false;" +
                "}" +

                //长按事件触发
                "function longPress() {" +
                //清除定时器
                "timeOutEvent = 0;" +
                //追加js事件
                "window.android.openImage(imageUrl)" +
                "}" +

                "var objs = document.getElementsByTagName(\"img\");" +

                "for (var i = 0; i < objs.length; i++) {" +
                "var img = objs[i];" +
                "if (img.getAttribute(\"addClickHandleFlag\")!==\"ldr_flag\"){" +
                "img.setAttribute(\"addClickHandleFlag\", \"ldr_flag\");" +

                "img.addEventListener('touchstart', touchstart);" +
                "img.addEventListener('touchmove', touchmove);" +
                "img.addEventListener('touchend', touchend);" +
                "}" +
                "}"
        );
    }

    /**
     * 构造保存用户名和密码的脚本
     *
     * @param jsUser    用户名框选择器
     * @param jsPw      密码框选择器
     * @param jsLogin   登录按钮选择器
     * @param username  用户名
     * @param password  密码
     * @param site      预计保存的网站标签
     * @param injectJsp 额外注入的 js 语句
     */
    public static String buildSavePasswordScript(String jsUser, String jsPw, String jsLogin, String username, String password, String site, String injectJsp) {
        // All three selectors are required; if any is empty the caller gets an empty string and
        // nothing is injected.
        if (TextUtils.isEmpty(jsUser) || TextUtils.isEmpty(jsPw) || TextUtils.isEmpty(jsLogin)) {
            return "";
        }

        StringBuilder scriptSb = new StringBuilder();

        // Stored credentials are filled in only when both username and password are non-empty.
        // Either way, a click listener is still added to capture what is in the fields.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            // Selectors go in as expressions, so with jsUser document.querySelector('#u') and
            // username bob the script reads document.querySelector('#u').value='bob';. The values
            // pass through escapeJsString because they sit inside single-quoted literals.
            scriptSb.append(jsUser).append(".value='")
                    .append(escapeJsString(username))
                    .append("';")
                    .append(jsPw)
                    .append(".value='")
                    .append(escapeJsString(password))
                    .append("';");
        }

        //登录按钮的点击事件，点击后弹出保存框
        scriptSb.append(injectJsp)
                .append(";")
                .append(jsLogin)
                .append(".addEventListener('click', function(){var user=")
                .append(jsUser)
                .append(".value;var pw=")
                .append(jsPw)
                .append(".value;");

        // The listener reads the field values at click time and passes site, user and pw to the
        // bridge's saveWebUserPw, so any edits the user made to prefilled values are what gets
        // saved.
        scriptSb.append("window.android.saveWebUserPw('")
                .append(site)
                .append("', ")
                .append("user, pw);");

        scriptSb.append("}, false);");

        // The result has the form javascript:function saveWebUserPw(){…} saveWebUserPw();, so it
        // can go straight to WebView.loadUrl and runs once when loaded.
        return "javascript:" +
                "function saveWebUserPw(){" +
                scriptSb +
                "} saveWebUserPw();";
    }

    // 转义后可安全放入 js 单引号字符串
    private static String escapeJsString(String value) {
        // Backslashes are doubled first; doing it after the other replacements would also double
        // the backslashes those replacements add. Example: it's becomes it\'s and a\b becomes
        // a\\b.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    /**
     * 根据网页URL，查找地址是否在配置中有，有的话返回保存密码的脚本，没有的话返回空字符串
     *
     * @param url 目标链接，比如说 pt.lzu.edu.cn
     */
    public static String getAutoLoginScript(String url) {
        // 遍历网站配置
        for (SchoolWebData webData : (List<SchoolWebData>) RemoteConfig.getInstance().getSchoolWebDataList()) {
            // Walks the remote site list and returns the script for the first entry whose login
            // flag matches the URL. Later matching entries are ignored, and "" means no entry
            // matched.
            SchoolWebData.Flag flag = webData.getFlagIsLoginUrl();

            // 判断是否为本站登陆页
            if ((flag != null) && matchesSchoolRule(url, flag, webData.getHost())) {
                LogUtils.i(webData.getKey());

                // Each configured selector is wrapped in document.querySelector, so the strings
                // reaching buildSavePasswordScript from here are never empty, even when a
                // configured value is.
                String jsUser = "document.querySelector('" + webData.getJsUser() + "')";
                String jsPw = "document.querySelector('" + webData.getJsPw() + "')";
                String jsLogin = "document.querySelector('" + webData.getJsLogin() + "')";

                // Credentials are looked up under getUp when it is present, otherwise under the
                // site key. The same label goes into the script, so the bridge saves under it too.
                String site = webData.getUp();
                if (site == null) {
                    site = webData.getKey();
                }
                // If these come back empty, buildSavePasswordScript skips the prefill and only
                // adds the click listener.
                String username = AccountStore.getUsername(site);
                String password = AccountStore.getPassword(site);

                return buildSavePasswordScript(
                        jsUser,
                        jsPw,
                        jsLogin,
                        username,
                        password,
                        site,
                        ""
                );
            }
        }
        return "";
    }

    /**
     * Full clear that also drops the preserved site's cookie, since it passes false.
     */
    public static void clearAllAsync() {
        runClearAll(false);
    }


    /**
     * Posts clearSchoolCookies through ThreadUtils.runOnUiThread so callers on worker threads can
     * use it.
     */
    public static void clearSchoolCookiesAsync() {
        //在主线程执行
        ThreadUtils.runOnUiThread(() -> {
            //清理学校网站的cookie
            WebUtils.clearSchoolCookies();
        });
    }

    /**
     * Posts clearCookiesForUrls to the main thread in the same way.
     */
    public static void clearCookiesForUrlsAsync() {
        //在主线程执行
        ThreadUtils.runOnUiThread(() -> {
            //清理学校网站的cookie
            WebUtils.clearCookiesForUrls();
        });
    }

    /**
     * Full clear that puts back the preserved site's WebView cookie afterwards.
     */
    public static void clearAllKeepCookiesAsync() {
        runClearAll(true);
    }

    /**
     * Shared by both full-clear variants; the lambda captures reLoad and forwards it as
     * cleanAndNeedReload.
     */
    public static void runClearAll(boolean reLoad) {
        //在主线程执行
        ThreadUtils.runOnUiThread(() -> {
            //清理所有缓存和 cookie
            WebUtils.clearCacheAndCookies(reLoad);
        });
    }


    /**
     * Block rules from remote config, filled lazily by injectBlockRulesWithSelector while the list
     * is empty and shared process-wide.
     */
    public static List<WebJs> blockRules = new ArrayList<>();

    /**
     * Built block scripts keyed by exact page URL, each value starting with javascript:. Only URLs
     * with at least one matching rule get an entry.
     */
    public static Map<String, String> scriptCache = new HashMap<>();


    public static boolean isUrlEncoded(String value) {
        // Returns true when each character is a letter, a digit, one of + - _ . *, or part of a %
        // escape followed by two hex digits; any other character makes it false. Plain text such
        // as abc therefore also returns true.
        BitSet allowedCharacters = new BitSet(256);

        //数字、大小写字母
        for (int i = 'a'; i <= 'z'; i++) {
            allowedCharacters.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            allowedCharacters.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            allowedCharacters.set(i);
        }

        //特殊符号
        allowedCharacters.set('+'); // 加号也允许
        allowedCharacters.set('-'); // 减号也允许
        allowedCharacters.set('_');
        allowedCharacters.set('.');
        allowedCharacters.set('*');


        boolean isUrlEncoded = false;

        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // On '%', the two ++i calls step past both hex digits, so the loop resumes after the
            // escape. Example: a%2Fb passes; a%2fb fails because isHexDigit accepts only
            // uppercase; a trailing % or %2 fails the length check.
            if (!allowedCharacters.get(c)) { //不在白名单
                // % + 2 length hexa decimal
                if (c == '%' && i + 2 < value.length() && isHexDigit(value.charAt(++i)) && isHexDigit(value.charAt(++i))) {
                    // skip
                } else {
                    // This local flag marks a disallowed character, which is why the method
                    // returns its negation.
                    isUrlEncoded = true;
                    break;
                }
            }
        }

        return !isUrlEncoded;
    }

    public static boolean isBase64(String string) {
        // Needs a length that is a multiple of four, with at most two trailing '=' pads. "" is
        // false, while plain letters such as abcd are true, so saveDataUrlToFile base64-decodes
        // any text of that shape.
        String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
        return Pattern.matches(base64Pattern, string);
    }

    public static boolean isHexDigit(char x) {
        // Only digits and uppercase A–F count; lowercase letters return false.
        return (x >= '0' && x <= '9') || (x >= 'A' && x <= 'F');
    }

    public static boolean matchesSchoolRule(String url, SchoolWebData.Flag flag, String host) {
        if (!url.contains("//")) {
            return false;
        }

        HttpUrl urlObj = HttpUrl.parse(url);
        String urlHost;
        if (urlObj != null) {
            urlHost = urlObj.host();
        } else {
            urlHost = url.split("//")[1].split("/")[0].split(":")[0];
        }

        boolean mHostOk = host.equals(urlHost);
        if (!mHostOk) {
            return false;
        } else {
            List<String> mExcludes = flag.getExcludes();
            for (String each : mExcludes) {
                if (!url.contains(each)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 加载 blob 类链接
     */
    public static void loadBlobUrl(WebView webView, String blobUrl) {
        // The script fetches the blob inside the page and returns its data URL through the
        // bridge's getBase64FromBlobData, so the file data arrives later in that callback and not
        // here. The title and URL are only logged.
        String loadScript = buildBlobFetchScript(blobUrl);
        LogUtils.i(loadScript);
        webView.loadUrl(loadScript);
        LogUtils.i(webView.getTitle());
        LogUtils.i(webView.getUrl());
    }


    /**
     * 显示下载弹窗
     */
    public static void showDownloadDialog(Activity activity, String fileName, String url, String contentDisposition, String mimeType) {
        // Confirm downloads in-app through DownloadManager; cancel hands the URL to an external
        // browser.
        new MessageDialog.Builder(activity)
                .setTitle("提示？")
                .setMessage("请不要离开该页面，下载完成后自动打开，也可以下滑通知栏查看细节\n\n确定下载文件：" + fileName + "？")
                .setConfirm("直接下载")
                .setCancel("使用浏览器下载")
                .setListener(new DialogButtonListener() {

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        openInBrowser(url);
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Other schemes do nothing on confirm, and handleDownload returns before
                        // showing this dialog for them.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            ToastHelper.info("请不要离开，下载完成后自动打开\n或下滑通知栏查看细节");
                            downloadFile(url, contentDisposition, mimeType, activity);
                        }
                    }
                })
                .show();
    }

    /**
     * 显示登录阻止弹窗
     */
    public static void showLoginBlockedDialog(Activity activity) {
        // Confirm resets app state, queues a full cache and cookie clear on the main thread,
        // clears the remote config cache and exits the app. Cancel opens the developer contact
        // through ErrorDialogHelper.
        new MessageDialog.Builder(activity)
                .setTitle("兰朵被针对")
                .setMessage("兰朵儿又被针对，请点击下方“退出”按钮，等待 “几分钟” 以后重试\n\n如果几分钟以后问题一直存在，请联系开发者")
                .setConfirm("退出几分钟")
                .setCancel("联系开发者")
                .setListener(new DialogButtonListener() {

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        ErrorDialogHelper.contactDeveloper(activity);
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        MyApplication.resetState();
                        WebUtils.clearAllAsync();
                        RemoteConfig.clearCache();
                        //退出 app
                        AppUtils.exitApp();
                    }
                })
                .show();
    }

    public static void handleDownload(WebView webView, String url, String contentDisposition, String mimeType, Activity activity) {
        // Routes a WebView download by scheme: blob links get a fetch script, data links are
        // decoded into a cache file, other non-http schemes get an error toast, and http or https
        // links show a dialog. If the guessed file name contains login.bin, the blocked dialog is
        // shown instead of a download.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        LogUtils.i(fileName + "\n----\n" + url + "\n----\n" + contentDisposition + "\n----\n" + mimeType);

        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            if (url.startsWith("blob:")) {
                ToastHelper.error("暂不支持该类型文件下载 ~");
                // blob 链接用 js 处理
                loadBlobUrl(webView, url);
            } else if (url.startsWith("data:")) {
                // url 很可能是data:xxxx;base64 开头
                saveDataUrlToFile(url, mimeType);
            } else {
                ToastHelper.error("暂不支持该类型文件下载 ~");
            }
            return;
        }

        if (fileName.contains("login.bin")) {
            showLoginBlockedDialog(activity);
        } else {
            showDownloadDialog(activity, fileName, url, contentDisposition, mimeType);

        }
    }

    /**
     * Builds a DownloadManager request carrying the WebView's cookies for url, so the server sees
     * the same session as the page. The file goes to the public Downloads folder under the name
     * URLUtil.guessFileName derives, and the returned id is only logged.
     */
    public static void enqueueDownload(String url, String contentDisposition, String mimeType, Activity activity) {
        // 获取 DownloadManager
        final DownloadManager downloadManager = (DownloadManager)
                activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();

        // 设置在下载过程中可用，完成后自动消失
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // 设置
        // - 允许通过计费连接下载
        // - 显示在下载管理器UI
        // - 允许漫游
        // - 仅允许 WiFi 网络下载
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        // setAllowedNetworkTypes limits the request to Wi-Fi, so on mobile data alone the download
        // waits; the metered and roaming flags do not widen this.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);

        // 获取 Cookie 并加入下载请求头
        String cookies = AgentWebConfig.getCookiesByUrl(url);
        request.addRequestHeader("Cookie", cookies);

        // 使用公共Download目录
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        LogUtils.i("fileName: " + fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // With no MIME type given, it is looked up from the file name's extension; report.pdf
        // gives application/pdf.
        request.setMimeType(TextUtils.isEmpty(mimeType) ? java.net.URLConnection.getFileNameMap().getContentTypeFor(fileName) : mimeType);

        // 入队下载
        long downloadId = downloadManager.enqueue(request);
        LogUtils.i("downloadId: " + downloadId);
    }

    /**
     * data:image/jpg;base64,YXNkZmFzZA==
     * case for: 捕获到 case data 类型的 url 链接
     */
    public static void saveDataUrlToFile(String url, String mimeType) {
        // The extension comes from the MIME type, so the caller's type decides both the saved file
        // name and how the file is opened.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

        // Using the current milliseconds as the name keeps files apart unless two calls land in
        // the same millisecond.
        String fileName = String.valueOf(System.currentTimeMillis());
        File file = new File(PathUtils.getInternalAppCachePath() + "/" + fileName + "." + ext);
        LogUtils.i(file.getPath());

        //需要对以 url 的形式 encode 的 data 链接进行处理
        String data = url;
        // Everything up to the first comma is the header, for example data:image/png;base64,; only
        // the payload after it is decoded.
        if (data.contains(",")) {
            data = data.substring(data.indexOf(",") + 1).trim();
        }
        LogUtils.i(data);
        LogUtils.i(file.getPath());

        byte[] bytes;
        try {
            //检测 常用 data:image/gif;base64, 后面的参数格式
            if (isBase64(data)) {
                // Base64 is tried first, then UTF-8 percent-decoding, then the raw text's bytes.
                // Because isUrlEncoded also accepts plain letters and digits, the last branch only
                // runs for payloads with other characters, such as spaces.
                LogUtils.i("base64解码");
                bytes = EncodeUtils.base64Decode(data);
            } else if (isUrlEncoded(data)) {
                LogUtils.i("url解码");
                bytes = EncodeUtils.urlDecode(data, "utf-8").getBytes();
            } else {
                LogUtils.i("无需解码");
                // getBytes uses the platform default charset, which on Android is UTF-8.
                bytes = data.getBytes();
            }

            // The file is overwritten, then opened through openLocalFile with the same MIME type.
            FileOutputStream os = new FileOutputStream(file, false);
            os.write(bytes);
            os.flush();
            os.close();
            openLocalFile(file.getPath(), mimeType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Uri getFileUri(File file) {
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(Utils.getApp(), "com.fenbetra.yuh.lzu.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public static Uri getFileUriFromPath(String path) {
        File file = new File(path);
        return getFileUri(file);
    }

    /**
     * 构造js，用于文件下载
     */
    public static String buildBlobFetchScript(String blobUrl) {
        String betchScript = "";
        // Only strings starting with blob get the fetch script; anything else gets a script that
        // just logs to the console.
        if (blobUrl.startsWith("blob")) {
            // The XHR runs in the page, reads the response as a data URL with FileReader and hands
            // it to the bridge's getBase64FromBlobData. A non-200 status goes to the bridge's
            // toast instead. The blob URL is escaped because it sits inside a single-quoted
            // literal.
            betchScript = "javascript: " +
                    "var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + escapeJsString(blobUrl) + "', true);" +
                    "xhr.setRequestHeader('Content-type','application/json');" +
                    "xhr.responseType = 'blob';" +
                    "console.log('test');" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            window.android.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }else{" +
                    "       window.android.toast(this.status);" +
                    "    }" +
                    "};" +
                    "xhr.send();" +
                    "console.log('test1');";
        } else {
            betchScript = "javascript: console.log('It is not a Blob URL');";
        }
        return betchScript;
    }


    /**
     * 获取cookies值
     *
     * @param url       链接
     * @param cookieKey 目标 cookies 键值
     * @param delOrNot  获取值后是否删去目标键值
     * @return 返回值 || 为空串""
     */
    public static String getCookieValue(String url, String cookieKey, boolean delOrNot) {
        // Looks up cookieKey among the OkHttp jar cookies matching url and returns the first
        // match's value. With delOrNot, it also removes that cookie from the jar. Returns "" when
        // the URL cannot be parsed, nothing matches, or an exception occurs.
        String web_url = "";
        try {
            LogUtils.i(url + "\n" + cookieKey + "\n" + delOrNot);
            AppCookieJar cookieJar = HttpClientHolder.getCookieJar();
            HttpUrl httpUrl = HttpUrl.parse(url);

            if (httpUrl != null) {
                //加载cookies
                List<Cookie> cookieList = cookieJar.loadForRequest(httpUrl);
                for (Cookie cookie : cookieList) {
                    if (cookie.name().equals(cookieKey)) {
                        web_url = cookie.value();
                        //删去 cookie
                        if (delOrNot) {
                            cookieJar.remove(cookie);
                        }
                        // Stops at the first match, so only one cookie is removed even if several
                        // share the name under different paths.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            e.printStackTrace();
        }
        return web_url;
    }



    // Names CourseUtils and LoginWebActivity call, on the helpers above.

    public static void openUrl(Context context, String url) {
        // Opens in a Custom Tab, falling back to the system browser when none is supported.
        openCustomTab(context, url);
    }

    public static void handleRedirectLoop() {
        // Clears cookies on the main thread but restores the one preserved site.
        clearSchoolCookiesAsync();
    }

    public static void injectScript(String url, WebView webView) {
        // Same as injectBlockRules with no special selector.
        injectBlockRules(url, webView);
    }

    public static void processPage(WebView webView) {
        // Installs the long-press image handlers on the page.
        injectLongPressImageScript(webView);
    }

    public static void resetSession() {
        // Full clear that also removes the preserved site's cookie.
        clearAllAsync();
    }

    public static String getCookie(String url) {
        // Returns the WebView cookie string after copying it into the jar, so each call also
        // writes to the jar.
        return syncCookiesForUrl(url);
    }

    public static boolean hasCookie(String url) {
        // Copies jar cookies into the WebView and returns true unless that throws; it does not
        // check whether any cookie exists.
        return loadCookiesToWebPage(url);
    }

    public static void clearResultSession() {
        // Keeps the listed sites' sessions from the jar and clears all other WebView cookies, on
        // the main thread.
        clearCookiesForUrlsAsync();
    }
}
