/*
 * Shows a feedback web page in an AgentWeb view once the user has a login id and a nickname.
 * initData takes the page index from the "urlNum" extra and builds the openid and avatar URL.
 * isLzuer then either blocks the user, opens the nickname dialog, or sends a GO message whose
 * handler runs GOUrl. GOUrl and PostDate load the page and POST the nickname, avatar and openid,
 * adding the login id and app version for every index except 0. The WebViewClient reruns a
 * title-replacing script on each load event, and pause, resume, destroy and key events are passed
 * to AgentWeb once it exists.
 */
package com.fenbetra.yuh.lzu.html;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.fenbetra.yuh.lzu.MyUtils.EnDeCryption;
import com.fenbetra.yuh.lzu.MyUtils.FileUtil;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.otherLib.ClearEditText;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

import java.util.Arrays;
import java.util.List;

/**
 * 一个反馈页面
 */
public class TuCaoActivity extends BaseActivity {

    /**
     * These fields are filled through their ids by TuCaoActivity_ViewBinding; tapping the title
     * finishes the activity.
     */
    @BindView(R.id.tu_cao_tv_title)
    public TextView tu_cao_tv_title;

    @BindView(R.id.tu_cao_nick_name_edit)
    public TextView tu_cao_nick_name_edit;

    @BindView(R.id.tu_cao_toolbar)
    public Toolbar tu_cao_toolbar;

    @BindView(R.id.tu_cao_refresh)
    public ImageView tu_cao_refresh;

    /**
     * Stays null until PostDate runs, so every callback that uses it checks for null first.
     */
    AgentWeb mAgentWeb;

    /**
     * HidAD indexes this by UrlNum and only does so for indexes 0 to 2.
     */
    String[] my_title = {"那些青春", "拾到过的东西", "离家出走的它们"};

    /**
     * nickname stays empty until a saved or newly entered name is set, and GOUrl does nothing
     * while it is empty.
     */
    String nickname = "", openid, headimgurl;
    String url = "";
    /**
     * The page index chooses the URL and title in getUrl and forms the prefix of the saved-name
     * key. The choice dialog in GOUrl can raise it by 0 or 1.
     */
    int UrlNum = 0;
    /**
     * GetName sets pro from the key comparison; isPro is only passed on to the restarted activity.
     */
    boolean pro = false, isPro = false;
    final int GO = 1;

    /**
     * Runs GOUrl when a GO message arrives. Returning false also lets the Handler's own
     * handleMessage see the message.
     */
    public Handler handler = new Handler(message -> {
        if (message.what == GO) {
            GOUrl();
        }
        return false;
    });

    @Override
    protected void initData() {
        setSupportActionBar(tu_cao_toolbar);
        // A stored "ProQQ" value is used as openid when present. Otherwise openid is the MAC
        // address and the device model joined by a colon.
        openid = Utils.getInfo(this, "yuh", "ProQQ");
        if (openid == null) {
            openid = DeviceUtils.getMacAddress() + ":" + DeviceUtils.getModel();
        } else {
            openid = Utils.getInfo(this, "yuh", "ProQQ");
        }
        headimgurl = Utils.getInfo(this, "yuh", "headimgurl");
        if (headimgurl == null) {
            // Math.random()*260+1 falls in [1, 261), so the cast gives a number from 1 to 260; for
            // example, 0.5 gives 131. The URL is saved, so later visits reuse the same avatar.
            headimgurl = "https://tucao.qq.com/static/v2/img/avatar/" + ((int) (Math.random() * (260) + 1)) + ".svg";
            Utils.saveInfo(this, "yuh", "headimgurl", headimgurl);
        }
        // Defaults to 0 when the extra is absent.
        UrlNum = getIntent().getIntExtra("urlNum", 0);
        isLzuer();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Reloading does nothing until PostDate has created mAgentWeb.
        tu_cao_refresh.setOnClickListener(view -> {
            if (mAgentWeb != null) {
                mAgentWeb.getUrlLoader().reload();
            }
        });
        tu_cao_nick_name_edit.setOnClickListener(view -> {
            // The name is stored per page index, for example under key "2tuChaoName" when UrlNum
            // is 2. With no saved name, the dialog opens with an empty field.
            String yanyanlove = Utils.getInfo(this, "yuh", UrlNum + "tuChaoName");
            if (yanyanlove == null) {

                GetName("");
            } else {
                GetName(yanyanlove);
            }
        });
        tu_cao_tv_title.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // App cache files are always cleared, but the web disk cache only when a web view was
        // created.
        FileUtil.clearAllCache(this);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            AgentWebConfig.clearDiskCache(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tu_cao;
    }

    public void isLzuer() {

        // A non-empty login id lets the user continue. Without one, a dialog that cannot be
        // cancelled offers a single button, and that button finishes the activity.
        if (getLzuID().length() > 0) {
            // The same per-page key that setListener and GetName use.
            String name = Utils.getInfo(this, "yuh", UrlNum + "tuChaoName");

            if (name == null) {
                GetName("");
            } else {
                nickname = name;
                tu_cao_nick_name_edit.setText(nickname);
                // Loading goes through the handler's queue instead of a direct call, so GOUrl runs
                // after the current initData call has returned.
                Message message = new Message();
                message.what = GO;
                handler.sendMessage(message);
            }

        } else {
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setWindowAnimations(R.style.PauseDialogAnimationUpUp);
            }
            dialog.setTitle("身份确认：");

            dialog.setMessage("    很抱歉，您可能尚未登陆，不能确认您是否是兰大学子，不能使用该功能。\n\n请前往首页下滑登陆");

            dialog.setCancelable(false);

            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "好吧……", (dialogInterface, i) -> {
                finish();
            });

            dialog.show();

        }
    }

    //保存后弹出一个成功，失败提示
    public void GetName(String zghlove) {

        // Opens the nickname dialog filled with the given text, except for page index 12, where
        // nothing happens. If the "pro" value in the "bmob" store equals EnDeCryption.getKey, the
        // dialog also shows a QQ field filled from "ProQQ" and uses a different title.
        if (UrlNum != 12) {

            View view = LayoutInflater.from(this).inflate(R.layout.edit_dialog, null);//加载自定义的xml文件
            ClearEditText editYanYan = (ClearEditText) view.findViewById(R.id.et_tuCao);
            TextInputLayout til_qq = (TextInputLayout) view.findViewById(R.id.til_qq);
            ClearEditText et_tuCao_qq = (ClearEditText) view.findViewById(R.id.et_tuCao_qq);
            String info;
            boolean get_pro = false;
            if ((info = Utils.getInfo(this, "bmob", "pro")) != null) {
                pro = EnDeCryption.getKey(this).equals(info);
                if (pro) {
                    get_pro = true;
                    til_qq.setVisibility(View.VISIBLE);
                    info = Utils.getInfo(this, "yuh", "ProQQ");
                    if (info != null) {
                        et_tuCao_qq.setText(info);
                    }
                    info = "管理员您好：";
                } else {
                    info = "请输入昵称";
                }
            } else {
                info = "请输入昵称";
            }

            editYanYan.setText(zghlove);

            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();

            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setWindowAnimations(R.style.PauseDialogAnimationUpUp);
            }
            dialog.setTitle(info);
            dialog.setIcon(R.drawable.logo);
            dialog.setView(view);

            dialog.setCancelable(false);

            // The click lambda needs an effectively final copy of get_pro.
            boolean finalGet_pro = get_pro;
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialogInterface, i) -> {
                if (finalGet_pro) {
                    // A non-empty trimmed QQ entry is saved as "ProQQ". initData reads it into
                    // openid only when the activity next starts.
                    if (et_tuCao_qq.getText() != null) {
                        String lzu_qq = et_tuCao_qq.getText().toString().trim();
                        if (lzu_qq.length() > 0) {
                            Utils.saveInfo(TuCaoActivity.this, "yuh", "ProQQ", lzu_qq);
                            TastyToast.makeText(TuCaoActivity.this, "保存成功,电脑端进行后续操作，下次进入生效", 1, 1);
                        }
                    }
                }
                if (editYanYan.getText() != null) {

                    String loveYanYan = editYanYan.getText().toString().trim();/**字数控制*/
                    // Accepts 1 to 8 characters after trimming. For example, "  abc  " is saved as
                    // "abc", while a 9-character name only shows the length warning and nothing is
                    // saved.
                    if (loveYanYan.length() > 0 && loveYanYan.length() <= 8) {
                        if (Utils.saveInfo(TuCaoActivity.this, "yuh", UrlNum + "tuChaoName", loveYanYan)) {
                            nickname = loveYanYan;
                            TastyToast.makeText(TuCaoActivity.this, "保存成功", 1, 1);
                            tu_cao_nick_name_edit.setText(nickname);
                            // After a successful save, the activity restarts itself with the same
                            // urlNum and finishes. The new instance then finds the saved name in
                            // isLzuer and loads the page.
                            Intent intent = new Intent(TuCaoActivity.this, TuCaoActivity.class);
                            intent.putExtra("isPro", isPro);
                            intent.putExtra("urlNum", UrlNum);
                            startActivity(intent);
                            finish();
                        } else {
                            TastyToast.makeText(TuCaoActivity.this, "保存失败,重新填写", 1, 3);
                        }
                    } else {
                        TastyToast.makeText(TuCaoActivity.this, "字数有问题，不要超过8个", 1, 3);
                    }
                }
            });

            // Cancel only dismisses the dialog; nickname stays empty, so no page is loaded.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "取消", (dialogInterface, i) -> {
            });

            dialog.show();

        }
    }

    /**
     * Takes the text after the first "(" of the saved "name", minus its final character; for
     * example, "abc(12345)" gives "12345". If there is no "(", the exception is printed and the id
     * stays empty. In that case "usr_lzu_id" from "ZhxgInfo" is used, and "" is returned when
     * neither value exists.
     */
    private String getLzuID() {
        String lzlID = "";
        try {
            String name1 = Utils.getInfo(this, "yuh", "name");
            if (name1 != null) {
                String[] parts = name1.split("\\(");
                lzlID = parts[1].substring(0, parts[1].length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lzlID.length() == 0) {
            String xh = Utils.getInfo(this, "ZhxgInfo", "usr_lzu_id");
            if (xh != null) {
                lzlID = xh;
            }

        }
        return lzlID;

    }

    /**
     * The two lists are parallel, so one index picks both the toolbar title and the URL. urlInt
     * must be 0 to 3, because the lists throw IndexOutOfBoundsException for any other index.
     */
    private String getUrl(int urlInt) {
        List<String> Url_lzu = Arrays.asList("https://support.qq.com/product/57212", "https://support.qq.com/product/57213", "https://support.qq.com/product/57215", "https://support.qq.com/product/55054");
        List<String> Url_title = Arrays.asList("兰朵传情", "拾到东西啦ヾﾉ≧∀≦)o", "丢东西了(っ﹏-) .｡", "问题吐槽");
        tu_cao_tv_title.setText(Url_title.get(urlInt));
        return Url_lzu.get(urlInt);
    }

    public void GOUrl() {
        // Needs a non-empty nickname. For index 1, the user picks one of two entries and its
        // position (0 or 1) is added, so UrlNum stays 1 or becomes 2 before PostDate runs. The
        // positive button finishes the activity.
        if (UrlNum >= 0 && nickname.length() > 0) {
            if (UrlNum == 1) {
                AlertDialog.Builder GouwuDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog);
                GouwuDialog.setTitle("你？");
                final String[] houZui = new String[]{"拾到东西啦ヾﾉ≧∀≦)o", "丢东西了(っ﹏-) .｡"};
                GouwuDialog.setCancelable(false);
                GouwuDialog.setSingleChoiceItems(houZui, -1, (dialogInterface, i) -> {
                    UrlNum = UrlNum + i;
                    PostDate();
                    dialogInterface.dismiss();
                });
                AlertDialog choiceDialog = GouwuDialog.create();
                choiceDialog.setButton(DialogInterface.BUTTON_POSITIVE, "退出", (dialog, which) -> finish());
                choiceDialog.show();
            } else {
                PostDate();
            }
        }
    }

    public void PostDate() {
        // Calling getUrl here also sets the toolbar title for the final index.
        String aim_url = getUrl(UrlNum);
        // Creates the web view inside tu_cao_ll_awb and starts loading aim_url; the form data is
        // POSTed to the same URL below.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.tu_cao_ll_awb), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(aim_url);

        // The values are joined as they are, without encoding; for example
        // "nickname=abc&avatar=...&openid=...". Index 0 sends only these three fields.
        String mypost = "nickname=" + nickname + "&avatar=" + headimgurl + "&openid=" + openid;
        if (UrlNum != 0) {
            mypost += ("&clientInfo=" + getLzuID() + "&clientVersion=" + AppUtils.getAppVersionName());
        }
        // DOM storage is turned on for the new web view before the POST is issued.
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        // getBytes() encodes with the platform's default charset.
        mAgentWeb.getUrlLoader().postUrl(aim_url, mypost.getBytes());
    }

    public void HidAD(WebView view) {

        // Only indexes 0 to 2 get the script. It replaces the span found by the selector with
        // plain text from my_title, for example "那些青春" for index 0.
        if (UrlNum == 0 || UrlNum == 1 || UrlNum == 2) {

            view.loadUrl("javascript:function setTop(){document.querySelector(\"#root > div > div.src-pages-index-containers-UserWrap-index-userwrap__user-wrap--2w8Ho > a > span\")" +
                    ".replaceWith('" + my_title[UrlNum] + "');}setTop();");

        }

    }

    /**
     * Every hook calls HidAD, so the replacement is retried as the page builds. Both
     * shouldOverrideUrlLoading overloads return false, so the web view loads links itself.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onLoadResource(WebView view, String url) {
            HidAD(view);
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            HidAD(view);
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            HidAD(view);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            HidAD(view);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            HidAD(view);
            super.onPageFinished(view, url);

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to AgentWeb first, for example back within web history; only keys it does not
        // handle reach the activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pause and resume are passed to AgentWeb only after PostDate has created it.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();

    }

}
