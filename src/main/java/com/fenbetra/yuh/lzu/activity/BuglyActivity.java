/*
 * Shows an app upgrade screen driven by Bugly's Beta API. initView fills in the version name,
 * size, publish time, reminder count and markdown release notes from the current upgrade info, or
 * hides two sections when there is none. It always loads a local version.md into a second markdown
 * view. setListener wires the start and cancel buttons and a download listener, whose callbacks
 * refresh the start button label through updateBtn and update the saved-size text. onDestroy
 * unregisters that listener.
 */
package com.fenbetra.yuh.lzu.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.tiagohm.markdownview.MarkdownView;
import br.tiagohm.markdownview.css.styles.Github;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.fenbetra.yuh.lzu.MyUtils.FileUtil;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class BuglyActivity extends BaseActivity  {
    /**
     * These four views are filled by BuglyActivity_ViewBinding. The plain fields below are looked
     * up by hand in initView.
     */
    @BindView(R.id.toolbar_bugly)
    Toolbar toolbar;

    @BindView(R.id.iv_bugly_close)
    ImageView iv_bugly_close;
    @BindView(R.id.bugly_ll)
    LinearLayout bugly_ll;
    @BindView(R.id.bugly_ll2)
    LinearLayout bugly_ll2;

    /**
     * Assigned through getView in initView. setListener's handlers use start and cancel, so
     * initView must run first.
     */
    private TextView bugly_w;
    private TextView version;
    private TextView size;
    private TextView time;
    private MarkdownView content;
    private TextView tv;
    private Button cancel;
    private Button start;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bugly;

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        setSupportActionBar(toolbar);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        MarkdownView mdv_version=findViewById(R.id.mdv_version);
        mdv_version.addStyleSheet(new Github());
        tv=getView(R.id.tv);
        version =  getView(R.id.version);
        bugly_w =  getView(R.id.bugly_w);
        size= getView(R.id.size);
        time= getView(R.id.time);
        content= getView(R.id.content);
        cancel= getView(R.id.cancel);
        start= getView(R.id.start);

        // Sets the start button label to match an existing download task before any listener
        // callback arrives.
        if(Beta.getStrategyTask()!=null){
            updateBtn(Beta.getStrategyTask());
        }
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        iv_bugly_close.setOnClickListener(v -> finish());
        // Stored reminder count, read under "yuh" and "buglyPopTimes". For example, with pops 3
        // and popTimes 3 the last-reminder warning is shown. With pops 1 and popTimes 3 the label
        // reads reminder 1 of 3 in the primary colour.
        int pops=Utils.getIntInfo(getApplicationContext(),"yuh","buglyPopTimes");
        if (upgradeInfo != null) {
            if (pops == upgradeInfo.popTimes) {
                bugly_w.setText("注意，该版本最后一次自动提醒提醒更新！");
            } else {
                bugly_w.setTextColor(getResources().getColor(R.color.colorPrimary));
                bugly_w.setText("该版本第" + pops + "次自动提醒更新（共" + upgradeInfo.popTimes + "次）");
            }
            // Shows how many bytes the strategy task has saved so far, formatted by
            // FileUtil.getFormatSize.
            tv.setText(FileUtil.getFormatSize(Beta.getStrategyTask().getSavedLength()));
            version.setText(upgradeInfo.versionName);
            size.setText(FileUtil.getFormatSize(upgradeInfo.fileSize));
            toolbar.setTitle(upgradeInfo.title);
            time.setText(TimeUtils.millis2String(upgradeInfo.publishTime));
            content.addStyleSheet(new Github());
            content.loadMarkdown(upgradeInfo.newFeature);
        } else {
            // With no upgrade info, both detail sections are hidden, and only the toolbar and the
            // version.md notes remain.
            bugly_ll.setVisibility(View.GONE);
            bugly_ll2.setVisibility(View.GONE);
        }

        mdv_version.loadMarkdownFromAsset("version.md");
    }
    @Override
    protected void setListener(){
        super.setListener();

        // Starts or resumes the download and relabels the button from the returned task's status.
        start.setOnClickListener(v ->{
            DownloadTask task = Beta.startDownload();
            updateBtn(task);
            if(task.getStatus()==2){
                TastyToast.makeText(getApplicationContext(), "下载中", 1, 1);
            }
        });
        // Cancelling stops the download and also closes the screen.
        cancel.setOnClickListener(v ->{
            Beta.cancelDownload();
            finish();
        } );
        // Each callback re-runs updateBtn so the label follows the task's state. Progress and
        // completion refresh the saved-size text, while a failure shows "failed" there instead.
        Beta.registerDownloadListener(new DownloadListener(){
            @Override
            public void onReceive(DownloadTask task) {
                updateBtn(task);
                tv.setText(FileUtil.getFormatSize(Beta.getStrategyTask().getSavedLength()));
            }
            @Override
            public void onCompleted(DownloadTask task) {
                updateBtn(task);
                tv.setText( FileUtil.getFormatSize(Beta.getStrategyTask().getSavedLength()));
            }
            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateBtn(task);
                tv.setText("failed");
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the activity is gone, so later download events no longer reach this
        // activity's views.
        Beta.unregisterDownloadListener();
    }

    /**
     * Maps the task status to the start button text. Init, deleted and failed all offer to start
     * the download. Complete offers install, downloading offers pause, and paused offers to
     * resume. Any other status leaves the text unchanged.
     */
    public void updateBtn(DownloadTask task) {
        switch (task.getStatus()) {
            case DownloadTask.INIT:
            case DownloadTask.DELETED:
            case DownloadTask.FAILED: {
                start.setText("开始下载");
            } break;
            case DownloadTask.COMPLETE: {
                start.setText("安装");
            } break;
            case DownloadTask.DOWNLOADING: {
                start.setText("暂停");
            } break;
            case DownloadTask.PAUSED: {
                start.setText("继续下载");
            } break;
            default: {
            } break;

        }
    }

    /**
     * Unchecked generic cast of findViewById. The caller's target type decides the cast, so a type
     * mismatch shows up as a ClassCastException at the assignment.
     */
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
