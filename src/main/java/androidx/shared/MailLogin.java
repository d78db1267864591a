/*
 * Builds the mail login input dialog: the hint names the resolved account, the field is prefilled
 * with any saved code, and confirm stores account and trimmed code. MailStores.open later reads
 * both to connect, and MailActivity reloads its first page right away.
 */
package androidx.shared;

import android.app.Activity;
import android.text.TextUtils;

import androidx.bill.zf0;

import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.activity.MailActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.view.dialog.InputDialog;

/**
 * Mail login: asks for the authorization code of the mail account and saves it where ThemeColors
 * reads it (prefs "mail", key "authCode"); the cancel button opens the web mail, where the code is made.
 */
public final class MailLogin {

    public static void show(Activity activity) {
        // Resolved once before the dialog opens; confirm saves this value, so a fallback account
        // becomes the saved one.
        String account = MailStores.account();
        new InputDialog.Builder(activity)
                .setTitle("登录兰大邮箱")
                .setHint(TextUtils.isEmpty(account) ? "邮箱授权码" : account + "@lzu.edu.cn 的授权码")
                .setContent(ThemeColors.getMailAuthCode())
                .setConfirm("登录")
                .setCancel("获取授权码")
                .setListener(new zf0() {
                    @Override
                    public void b(BaseDialog dialog, String content) {
                        SPUtils.getInstance("mail").put("account", account);
                        // Trimmed so pasted spaces do not become part of the password; an empty
                        // entry saves an empty code, which ThemeColors.isNotMailLogin reads as
                        // logged out.
                        SPUtils.getInstance("mail").put("authCode", content.trim());
                        // Only MailActivity reloads; other activities just get the saved values.
                        if (activity instanceof MailActivity) {
                            ((MailActivity) activity).loadPage(0);
                        }
                    }

                    @Override
                    public void a(BaseDialog dialog) {
                        // The cancel slot opens the web mail rather than only closing.
                        MailActivity.onWebMailClick(null);
                    }
                })
                .show();
    }
}
