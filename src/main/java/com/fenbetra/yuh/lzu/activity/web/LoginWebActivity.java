package com.fenbetra.yuh.lzu.activity.web;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.base.BaseActivity;

/** TEMP (issue 7 brings in the real one): only the starters PlanJwkActivity and FeeGuideListener call. */
public class LoginWebActivity extends BaseActivity {
    public static String siteName = "";
    public static String targetUrl = "";
    public static int loginMode = -1;

    public static void startWebActivity(String siteName, int mode, String targetUrl) {
        ActivityUtils.getTopActivity().startActivity(new Intent(Utils.getApp(), LoginWebActivity.class));
        LoginWebActivity.siteName = siteName;
        LoginWebActivity.loginMode = mode;
        LoginWebActivity.targetUrl = targetUrl;
    }

    public static void start(String siteName, String url) {
        startWebActivity(siteName, 123435, url);
    }

    public static void startCardLogin(String schoolName, String requestCode) {
        startWebActivity(schoolName, 123443, requestCode);
    }
}
