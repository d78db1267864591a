/*
 * Screen built on the BaseActivity pattern: getLayoutId names the layout, and initView makes
 * mToolbar the action bar and titles the screen with the url extra.
 */
package com.fenbetra.yuh.lzu.html;

import androidx.appcompat.widget.Toolbar;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;

/**
 * Notice / post page opened by NoticeAdapter (extras url, urlNum) and YBForumAdapter (also content,
 * image). Only its binding is in the first commit: this holds the bound toolbar, titled with the url.
 */
public class NoticeActivity extends BaseActivity {
    Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        setSupportActionBar(mToolbar);
        // If the url extra is missing, getStringExtra returns null and the title is set to null.
        setTitle(getIntent().getStringExtra("url"));
    }
}
