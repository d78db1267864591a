/*
 * Handles the two choices of the cloud-backup dialog in MangeUserActivity. Each choice first shows
 * a second warning dialog. Accepting the backup warning calls MangeUserActivity.backupData.
 * Accepting the restore warning empties the y20.s folder and passes the download address to
 * MangeUserActivity.downloadBackup, where RestoreDownloadListener finishes the restore.
 */
package com.fenbetra.yuh.lzu.activity.account;

import androidx.bill.ja2;
import androidx.bill.t41;
import androidx.bill.y20;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

public class BackupChoiceListener implements t41 {

    public final MangeUserActivity activity;

    public BackupChoiceListener(MangeUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BaseDialog baseDialog) {
        new MessageDialog.Builder(activity)
                .setTitle("覆盖本地！")
                .setMessage("这里不是备份\n\n“旧手机” 不要点这个！\n\n手机上的数据会消失，被云端数据覆盖！")
                .setConfirm("我是“新手机”")
                .setCancel("取消")
                .setListener(dialog -> restoreFromCloud(dialog))
                .show();


    }

    @Override
    public void b(BaseDialog baseDialog) {
        new MessageDialog.Builder(activity)
                .setTitle("覆盖云端！")
                .setMessage("这里不是恢复\n\n“新手机” 不要点这个！\n\n云端数据数据会消失，被手机上的数据覆盖！")
                .setConfirm("我是“旧手机”")
                .setCancel("取消")
                .setListener(dialog -> backupToCloud(dialog))
                .show();

    }

    private void backupToCloud(BaseDialog baseDialog) {
        activity.backupData();
    }


    private void restoreFromCloud(BaseDialog baseDialog) {
        activity.binding.settingBar1.n("恢复中……");
        String zipDir = y20.s;
        // The download starts only when the folder exists or can be created. Emptying it first
        // means only the new download sits there.
        if (FileUtils.createOrExistsDir(zipDir)) {
            FileUtils.deleteAllInDir(zipDir);
            // The remote name is the MD5 hex digest of String.valueOf(ja2.Z()) plus .ldr, so the
            // same value always maps to the same file.
            String sdServerFile = EncryptUtils.encryptMD5ToString((String.valueOf(ja2.Z())));
            activity.downloadBackup("https://api.campus-helper.example/upload/files/" + sdServerFile + ".ldr");
        }
    }


}
