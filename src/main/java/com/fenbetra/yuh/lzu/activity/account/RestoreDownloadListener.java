/*
 * Receives EasyHttp download callbacks for the backup file requested by
 * MangeUserActivity.downloadBackup. Byte-change and cached-success callbacks are forwarded to qb1.
 * On a plain success, ha.c() decides between a restart prompt and an error message. On failure,
 * the partial file is deleted and the error is logged to file.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.view.Gravity;

import androidx.bill.ha;
import androidx.bill.hz1;
import androidx.bill.qb1;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.listener.OnDownloadListener;
import com.fenbetra.yuh.lzu.base.BaseDialog;

import java.io.File;

public class RestoreDownloadListener implements OnDownloadListener {

    public final MangeUserActivity activity;

    public RestoreDownloadListener(MangeUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(File file) {

    }

    @Override
    public void onDownloadByteChange(File file, long totalByte, long downloadByte) {
        qb1.a(this, file, totalByte, downloadByte);
    }

    @Override
    public void onDownloadEnd(File file) {

    }

    @Override
    public void onDownloadSuccess(File file, boolean cache) {
        qb1.d(this, file, cache);
    }

    @Override
    public void onDownloadProgressChange(File file, int i) {

    }

    @Override
    public void onDownloadSuccess(File file) {
        // When ha.c() returns false, no restart is offered, and the message suggests a backup may
        // never have been made.
        if (ha.c()) {
            new com.fenbetra.yuh.lzu.view.dialog.MessageDialog.Builder(activity)
                    .setTitle("注意！")
                    .setMessage("重启以后生效！")
                    .setGravity(Gravity.CENTER)
                    .setConfirm("重启")
                    .setListener(dialog -> relaunchApp(dialog))
                    .show();
        } else hz1.b("恢复错误！可能未备份过");
    }

    @Override
    public void onDownloadFail(File file, Exception e) {
        // Removes the broken download from the backup folder before the error is logged and shown.
        file.delete();
        LogUtils.file("\n\n备份数据恢复错误！" + e.toString());
        hz1.b("恢复错误！" + e.getMessage());
    }

    public static void relaunchApp(BaseDialog request) {
        // Passing true asks AppUtils to kill the current process after relaunching, matching the
        // dialog's note that the restore takes effect only after a restart.
        AppUtils.relaunchApp(true);
    }
}
