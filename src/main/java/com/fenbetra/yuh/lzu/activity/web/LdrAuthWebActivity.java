/*
 * Opens a URL in a WebView that fills the screen. start(url) launches this activity from the
 * application context through ActivityUtils and carries the url as the extra url, which onCreate
 * loads.
 */
package com.fenbetra.yuh.lzu.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.base.BaseActivity;

/**
 * Web page of the app's own site (WebUtils routes its URLs here). Its screen is not in the first
 * commit: start(url) shows the url in a WebView.
 */
public class LdrAuthWebActivity extends BaseActivity {
    public static void start(String url) {
        // Utils.getApp() supplies the context, so a caller needs no Activity of its own.
        ActivityUtils.startActivity(new Intent(Utils.getApp(), LdrAuthWebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        // The WebView is already content when loading starts.
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
