package com.fenbetra.yuh.lzu.activity.web;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.base.BaseActivity;

/** TEMP (issue 7 brings in the real one): only the starters the account screens call. */
public class LoginWebActivity extends BaseActivity {
    public static String url = "";
    public static int loginMode = -1;
    public static int resultId = -1;
    public static String targetUrl = "";
    public static String siteName = "";

    public static void startWebActivity(String siteName, int i, String targetUrl) {
        ActivityUtils.getTopActivity().startActivity(new Intent(Utils.getApp(), LoginWebActivity.class));
        LoginWebActivity.siteName = siteName;
        LoginWebActivity.loginMode = i;
        LoginWebActivity.targetUrl = targetUrl;
        LoginWebActivity.resultId = -1;
    }

    public static void openPage(String siteName, String url) {
        startWebActivity(siteName, 123435, url);
    }

    public static void openLoginPage(String siteName, String url) {
        startWebActivity(siteName, 123443, url);
    }
}
