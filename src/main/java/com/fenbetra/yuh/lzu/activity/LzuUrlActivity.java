/*
 * Lists eleven web services, each on its own row with a name, an open action and a share action.
 * Four bound view lists and two string arrays are read in parallel by index: row i shows name i
 * and opens or shares URL i. A tap on the row starts AgentWebActivity with the URL, a number and
 * the title. The share icon sends the URL as plain text through a chooser, and tapping the toolbar
 * title closes the screen.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindViews;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.html.AgentWebActivity;

import java.util.List;

public class LzuUrlActivity extends BaseActivity {
    /**
     * Each list holds eleven views in id order; position i in every list belongs to the same row.
     */
    @BindViews({R.id.url_enter1, R.id.url_enter2, R.id.url_enter3,
            R.id.url_enter4, R.id.url_enter5, R.id.url_enter6,
            R.id.url_enter7, R.id.url_enter8, R.id.url_enter9,
            R.id.url_enter10, R.id.url_enter11, })
    List<ImageView> UrlEnterList;

    @BindViews({R.id.url_share1, R.id.url_share2, R.id.url_share3,
            R.id.url_share4, R.id.url_share5, R.id.url_share6,
            R.id.url_share7, R.id.url_share8, R.id.url_share9,
            R.id.url_share10, R.id.url_share11, })
    List<ImageView> UrlShareList;

    @BindViews({R.id.url_tv_name1, R.id.url_tv_name2, R.id.url_tv_name3,
            R.id.url_tv_name4, R.id.url_tv_name5, R.id.url_tv_name6,
            R.id.url_tv_name7, R.id.url_tv_name8, R.id.url_tv_name9,
            R.id.url_tv_name10, R.id.url_tv_name11, })
    List<TextView> UrlNameList;

    @BindViews({R.id.url1, R.id.url2, R.id.url3,
            R.id.url4, R.id.url5, R.id.url6,
            R.id.url7, R.id.url8, R.id.url9,
            R.id.url10, R.id.url11, })
    List<RelativeLayout> UrlList;

    /**
     * The content layout that holds the toolbar and all eleven rows.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lzu_url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar_lzu_url);
        setSupportActionBar(toolbar);

        // The title text acts as a back control: tapping it ends the activity.
        toolbar.findViewById(R.id.tv_lzu_url_title).setOnClickListener(v->{
            finish();
        });
        // Must stay index-aligned with url_name and with the bound lists; the loop below reads
        // both arrays at every index up to UrlList.size().
        String []url = {"http://jwk.lzu.edu.cn/academic/index_new.jsp",
                "https://ecard.lzu.edu.cn/lzulogin",
                "http://my.lzu.edu.cn/login.portal",
                "http://zhxg.lzu.edu.cn/lzuyz/",
                "http://202.201.1.220/AdminLogin.aspx",
                "https://mail.lzu.edu.cn/?cus=1",
                "http://lib.lzu.edu.cn/dzzy/index.shtml",
                "http://xgb.lzu.edu.cn/",
                "http://jwc.lzu.edu.cn/",
                "http://news.lzu.edu.cn/",
                "http://tuanwei.lzu.edu.cn/"
        };
        String []url_name = {"教务系统",
                "一卡通",
                "信息门户",
                "智慧学工",
                "学工网-用户登录",
                "兰大邮箱",
                "图书馆-电子资源",
                "学工网",
                "兰大教务处",
                "新闻网",
                "兰大团委"
        };
        // The loop runs on the assumption that the bound lists are already filled when
        // super.onCreate returns.
        for(int i=0;i<UrlList.size();i++){
            UrlNameList.get(i).setText(url_name[i]);
            // j is an effectively final copy of i, so each click lambda keeps its own row index.
            final int j= i;
            UrlList.get(i).setOnClickListener(v->{
                Intent intent = new Intent(this,AgentWebActivity.class);
                intent.putExtra("url",url[j]);
                // urlNum is the row index plus 1000, giving 1000 to 1010 for the eleven rows.
                intent.putExtra("urlNum",j+1000);
                intent.putExtra("urlTitle",url_name[j]);
                startActivity(intent);
            });
            UrlShareList.get(i).setOnClickListener(v->{
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, url[j]);
                intent.setType("text/plain");
                // The chooser title embeds the service name; for row 0 it reads 把教务系统网址发给谁呢...
                startActivity(Intent.createChooser(intent,"把"+url_name[j]+"网址发给谁呢..."));
            });
        }
    }
}
