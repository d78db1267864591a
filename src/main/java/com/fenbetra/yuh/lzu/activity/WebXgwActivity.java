/*
 * Reads the three extras in initData and uses them in initView, so it relies on initData running
 * first. initView titles the toolbar, renders the article HTML in the WebView, and shows a
 * download link only when an attachment URL is given.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;

/**
 * A campus news article (started by RecyclerViewAdapterLzuMsg): the extra "url" holds the article's
 * HTML, "title" the bar title, "downloadUrl" an attachment ("" for none).
 */
public class WebXgwActivity extends BaseActivity {
    private String html;
    private String title;
    private String downloadUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_xgw;
    }

    @Override
    protected void initData() {
        super.initData();
        html = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        downloadUrl = getIntent().getStringExtra("downloadUrl");
    }

    @Override
    protected void initView() {
        super.initView();
        Toolbar toolbar = findViewById(R.id.toolbar_web_xgw);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> finish());
        WebView web = findViewById(R.id.web_xgw);
        // Loading the HTML text with a base URL lets relative links and images in the article
        // resolve against the news site. A missing extra shows an empty page.
        web.loadDataWithBaseURL("http://202.201.1.220:21303/", html == null ? "" : html, "text/html", "utf-8", null);
        TextView download = findViewById(R.id.tv_xgw_download);
        if (downloadUrl != null && downloadUrl.length() > 0) {
            download.setVisibility(View.VISIBLE);
            // The attachment opens in whichever app handles ACTION_VIEW for that URL.
            download.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
        }
    }
}
