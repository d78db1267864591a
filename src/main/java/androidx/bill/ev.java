/*
 * Each method builds one MessageDialog and shows it at once. The single lambda given to
 * setListener holds the dialog's only action, paired with the confirm text.
 */
package androidx.bill;

import android.app.Activity;

import com.fenbetra.yuh.lzu.activity.web.LoginWebActivity;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

/** Help and contact, the school mailbox password, and the web-login offer after a failed school request. */
public final class ev {

    /** Help: how to reach the administrators. */
    public static void f(Activity activity) {
        new MessageDialog.Builder(activity)
                .setTitle("联系兰朵儿客服")
                .setMessage("在“首页侧滑-消息界面”给管理员发消息，或查看使用说明")
                .setConfirm("使用说明")
                .setCancel("关闭")
                .setListener(dialog -> mc2.J("使用说明", "https://api.app.example/ui/list/25"))
                .show();
    }

    /** The school mailbox password: changed on the mail site. */
    public static void m(Activity activity) {
        new MessageDialog.Builder(activity)
                .setTitle("修改邮箱密码")
                .setMessage("兰大邮箱的密码在邮箱网页修改，修改后请重新登录邮箱")
                .setConfirm("去修改")
                .setCancel("我就看看")
                .setListener(dialog -> mc2.D("https://mail.lzu.edu.cn"))
                .show();
    }

    /**
     * A school request failed: offers the web login of loginMode; after it succeeds LoginWebActivity
     * posts EBLoginWeb with resultId, and the caller retries.
     */
    public static void l(Activity activity, String title, int loginMode, int resultId, Throwable e) {
        // title serves both as the dialog heading and as the first argument to startWebActivity.
        new MessageDialog.Builder(activity)
                .setTitle(title)
                .setMessage("获取失败：" + nm0.b(e) + "\n\n可能是登录已过期，网页登录以后自动继续")
                .setConfirm("网页登录")
                .setCancel("取消")
                .setListener(dialog -> {
                    LoginWebActivity.startWebActivity(title, loginMode, "");
                    // resultId is a static field, so it holds only one pending retry; a second
                    // failure before the login finishes replaces the first id.
                    LoginWebActivity.resultId = resultId;
                })
                .show();
    }
}
