/*
 * Wipes the cache and download directories, all app preferences plus one separately named
 * preferences file, the web view's disk cache and the stored book, task, fee, score and course
 * data. When asked, it keeps the saved login and reference settings. It also maps a URL to a MIME
 * type.
 */
package androidx.bill;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.just.agentweb.AgentWebConfig;

import java.net.URLConnection;

public abstract class AppCacheUtil {

    public static void clearAllCaches(boolean is_clear_all) {
        FileUtils.deleteAllInDir(AppPaths.CACHE_DIR); // cache目录下的所有文件
        FileUtils.deleteAllInDir(AppPaths.DOWNLOAD_DIR); // download目录下的所有文件
        // These four values are read before AppPrefs.clearAll runs on the next lines, so they can
        // still be written back after the wipe.
        final String user = AppPrefs.getUser();
        final String pass = AppPrefs.getPassword();
        final String referencePassword = AppPrefs.getReferencePassword();
        final String personalPort = AppPrefs.getPersonalPort();
        AppPrefs.clearAll(); // 清除所有偏好设置
        SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences").clear();
        AgentWebConfig.clearDiskCache(Utils.getApp()); // 清除网页缓存
        BookRepository.clear(); // 清除图书缓存和预约信息
        TaskRepository.clear(); // 清除任务
        FeeRepository.clear(); // 账费记录
        ScoreRepository.clear(); // 成绩
        CourseRepository.clear(); // 课程
        // Only a false flag restores the captured login and reference settings; true leaves them
        // cleared along with everything else.
        if (!is_clear_all) {
            LogUtils.i("4| ----------11111111123");
            AppPrefs.saveLogin(user, pass);
            AppPrefs.saveReferenceSettings(referencePassword, personalPort);
        }
    }

    public static String guessContentType(String url) {
        // This is the fallback when the JDK file name map has no type for the URL's name, for
        // example one with no known extension, where getContentTypeFor returns null.
        String contentType = "*/*";
        try {
            String type = URLConnection.getFileNameMap().getContentTypeFor(url);
            if (type != null) {
                contentType = type;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e(contentType);
        return contentType;
    }
}
