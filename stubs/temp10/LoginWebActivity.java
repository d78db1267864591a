// TEMP (issue 10): stands in for activity/web/LoginWebActivity (the web login broker, task 7) with only
// the starter MailActivity calls; it sits outside its package folder so the compiler's exclude of the
// first-commit file does not drop it. Dropped at merge in favour of task 7's LoginWebActivity.
package com.fenbetra.yuh.lzu.activity.web;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class LoginWebActivity extends Activity {

    public static void start(String title, int mode, String url) {
        ActivityUtils.getTopActivity().startActivity(new Intent(Utils.getApp(), LoginWebActivity.class)
                .putExtra("title", title).putExtra("mode", mode).putExtra("url", url));
    }
}
