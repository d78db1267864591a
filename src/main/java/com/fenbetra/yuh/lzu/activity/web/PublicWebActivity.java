/*
 * Displays the page named by the WebUrl extra in a WebView that fills the screen, with WebUrlTitle
 * as the window title; no other extra is read.
 */
package com.fenbetra.yuh.lzu.activity.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.fenbetra.yuh.lzu.base.BaseActivity;

/**
 * The app's public web page, opened by WebUtils.startPublicWebActivity (extras WebUrl, WebUrlTitle, ...).
 * Its screen is not in the first commit: this shows WebUrl in a WebView under the title WebUrlTitle.
 */
public class PublicWebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        // The title is set before loading starts, so it shows while the page is still loading.
        setTitle(getIntent().getStringExtra("WebUrlTitle"));
        web.loadUrl(getIntent().getStringExtra("WebUrl"));
    }
}
