/*
 * Opens the campus web activities with the intent extras their callers use. It then checks which
 * URL each WebView loaded, which cookies were set and which dialogs appeared. seed registers a
 * student with a balance on the StandIns school server and saves the matching credentials with
 * Utils.saveUserInfo; failedLoginFallsBackToTheLoginScreenForTheSameAccount shows those
 * credentials decide whether login succeeds. The urlNum extra selects what each activity opens.
 * click and latest drive the newest AlertDialog, and recharge takes one amount through the dialog
 * opened by menu item 4.
 */
package com.fenbetra.yuh.lzu.html;

import static com.fenbetra.yuh.lzu.login.LoginScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fenbetra.yuh.lzu.MyUtils.EnDeCryption;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.activity.LzuUrlActivity;
import com.fenbetra.yuh.lzu.login.ActivityLoginMy;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.List;

/** The campus web pages, opened with the extras their callers put. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    @Rule
    public final StandIns standIns = new StandIns();
    /**
     * The application context: preferences written through it are the ones the activities built
     * below read.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        standIns.server.school.student("320190900011", "lzu-pass", "张三").balance = "52.30";
        Utils.saveUserInfo(ctx, "my_user_password", "320190900011", "lzu-pass");
    }

    private static WebView web(AgentWebActivity a) {
        return a.mAgentWeb.getWebCreator().getWebView();
    }

    @Test
    public void campusLinkOpensTheECardPageLoggedIn() throws Exception {
        LzuUrlActivity links = Robolectric.buildActivity(LzuUrlActivity.class).setup().get();
        // The url2 link starts AgentWebActivity with urlNum 1001, as asserted next.
        links.findViewById(R.id.url2).performClick();
        Intent intent = shadowOf(links).getNextStartedActivity();
        assertEquals(1001, intent.getIntExtra("urlNum", 0));
        AgentWebActivity a = Robolectric.buildActivity(AgentWebActivity.class, intent).setup().get();
        await(() -> a.mAgentWeb != null);
        // The page is loaded with a JSESSIONID cookie already set for it, so it opens logged in.
        assertEquals("https://ecard.lzu.edu.cn/lzulogin", shadowOf(web(a)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie("https://ecard.lzu.edu.cn/lzulogin").contains("JSESSIONID="));
        assertEquals("一卡通", a.tv_lzu_title.getText().toString());
    }

    @Test
    public void portalPageLoadsWithThePortalCookie() throws Exception {
        Intent intent = new Intent(ctx, AgentWebActivity.class).putExtra("urlNum", 1002)
                .putExtra("url", "http://my.lzu.edu.cn/login.portal").putExtra("urlTitle", "信息门户");
        AgentWebActivity a = Robolectric.buildActivity(AgentWebActivity.class, intent).setup().get();
        await(() -> a.mAgentWeb != null);
        assertEquals("http://my.lzu.edu.cn/login.portal", shadowOf(web(a)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie("http://my.lzu.edu.cn/").contains("iPlanetDirectoryPro="));
    }

    @Test
    public void failedLoginFallsBackToTheLoginScreenForTheSameAccount() throws Exception {
        Utils.saveUserInfo(ctx, "my_user_password", "320190900011", "wrong");
        AgentWebActivity a = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent(ctx, AgentWebActivity.class).putExtra("urlNum", 12)).setup().get();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityLoginMy.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("UsrNum", 0));
        assertEquals(1, login.getIntExtra("WebNum", 0));
        assertTrue(login.getBooleanExtra("skip", false));
    }

    /** Clicks a button of the latest dialog; the dialog hands the click over the main looper. */
    private static void click(int button) {
        latest().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void recharge(AgentWebActivity a, String amount) throws InterruptedException {
        // Keeping the previous dialog lets the wait tell the new amount dialog apart from one
        // already shown.
        Dialog before = ShadowDialog.getLatestDialog();
        // Menu item 4 leads to the amount dialog. In the first call of eCardAlipayRecharge it goes
        // through a warning instead.
        a.onRFACItemLabelClick(4, null);
        await(() -> ShadowDialog.getLatestDialog() != before && latest().findViewById(R.id.et_ecard_ali_money) != null);
        ((EditText) latest().findViewById(R.id.et_ecard_ali_money)).setText(amount);
        click(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void eCardAlipayRechargeKeepsItsLimitsAndHandsTheQrPageToAlipay() throws Exception {
        AgentWebActivity a = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent(ctx, AgentWebActivity.class).putExtra("urlNum", 14)).setup().get();
        assertTrue(shadowOf(web(a)).getLastLoadedUrl().startsWith("https://jkschool.lsmart.cn/card/queryAcc_queryAccount.shtml"));
        // first time: the warning, then "不再提醒"
        a.onRFACItemLabelClick(4, null);
        // The neutral button stores enterNum 4 under AgentWebActivity, so later calls skip the
        // warning and go straight to the amount dialog.
        click(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(4, Utils.getIntInfo(ctx, "enterNum", "AgentWebActivity"));
        await(() -> latest().findViewById(R.id.et_ecard_ali_money) != null);
        ((EditText) latest().findViewById(R.id.et_ecard_ali_money)).setText("300.01");
        // The amounts 300.01 and then 0 are both refused, so no order may reach the server.
        click(DialogInterface.BUTTON_POSITIVE);
        recharge(a, "0");
        List<String[]> orders = standIns.server.school.orders;
        // The 300 ms sleep gives any stray order request time to land before the empty list is
        // checked.
        Thread.sleep(300);
        assertTrue(orders.isEmpty());
        // 0.01 is accepted: the server records "0.01" as the order amount, and the WebView moves
        // to the payment QR page.
        recharge(a, "0.01");
        await(() -> "https://qr.alipay.com/lzu1".equals(shadowOf(web(a)).getLastLoadedUrl()));
        assertEquals("0.01", orders.get(0)[1]);
        // The WebView's user agent now names the payment app's client, so the QR page treats the
        // WebView as that app.
        assertTrue(web(a).getSettings().getUserAgentString().contains("AlipayClient"));

        String scheme = "alipays://platformapi/startapp?saId=10000007&qrcode=lzu1";
        // A page start on the render URL, whose scheme parameter is the URL-encoded app link, must
        // become an ACTION_VIEW intent carrying the decoded link.
        a.mWebViewClient.onPageStarted(web(a), "https://render.alipay.com/p/s/i/?scheme=" + URLEncoder.encode(scheme, "UTF-8"), null);
        Intent alipay = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals(scheme, alipay.getDataString());
    }

    @Test
    public void eCardMenuPagesUseTheStoredOpenId() {
        AgentWebActivity a = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent(ctx, AgentWebActivity.class).putExtra("urlNum", 14)).setup().get();
        // With the stored openid removed, menu items 2 and 3 build their openId as the MD5 of the
        // device key plus a fixed suffix, as computed below.
        Utils.RemoveKey(ctx, "yuh", "card_openid");
        a.onRFACItemLabelClick(2, null);
        String openId = EnDeCryption.MD5(EnDeCryption.getKey(ctx) + "yuh_0825");
        assertEquals("https://jkschool.lsmart.cn/card/stop_index.shtml?openId=" + openId + "&wxArea=10730",
                shadowOf(web(a)).getLastLoadedUrl());
        a.onRFACItemLabelClick(3, null);
        assertEquals("https://jkschool.lsmart.cn/card/unbind_toUnBind.shtml?openId=" + openId + "&wxArea=10730",
                shadowOf(web(a)).getLastLoadedUrl());
    }

    @Test
    public void feedbackBoardNeedsAStudentIdAndLoadsWithThePageNickname() {
        TuCaoActivity none = Robolectric.buildActivity(TuCaoActivity.class,
                new Intent(ctx, TuCaoActivity.class).putExtra("urlNum", 3)).setup().get();
        // Without a stored student id, the board first asks for one, and the positive button then
        // finishes the activity.
        assertEquals("身份确认：", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(none.isFinishing());

        Utils.saveInfo(ctx, "ZhxgInfo", "usr_lzu_id", "320190900011");
        Utils.saveInfo(ctx, "yuh", "3tuChaoName", "小兰");
        Dialog before = ShadowDialog.getLatestDialog();
        TuCaoActivity board = Robolectric.buildActivity(TuCaoActivity.class,
                new Intent(ctx, TuCaoActivity.class).putExtra("urlNum", 3)).setup().get();
        // Once the id and the nickname for urlNum 3 are stored, no new dialog appears. The
        // nickname is read from a key prefixed with the urlNum, here "3tuChaoName".
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("问题吐槽", board.tu_cao_tv_title.getText().toString());
        assertEquals("小兰", board.tu_cao_nick_name_edit.getText().toString());
        assertEquals("https://support.qq.com/product/55054", shadowOf(board.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void adminFieldOnlyWithTheDeviceProKey() {
        Utils.saveInfo(ctx, "ZhxgInfo", "usr_lzu_id", "320190900011");
        Utils.saveInfo(ctx, "yuh", "0tuChaoName", "小兰");
        TuCaoActivity board = Robolectric.buildActivity(TuCaoActivity.class,
                new Intent(ctx, TuCaoActivity.class).putExtra("urlNum", 0)).setup().get();
        // The pro entry is compared with EnDeCryption.getKey. Any other value keeps til_qq gone,
        // while the matching key shows it and switches the dialog title.
        Utils.saveInfo(ctx, "bmob", "pro", "someone-else");
        board.tu_cao_nick_name_edit.performClick();
        assertEquals(View.GONE, latest().findViewById(R.id.til_qq).getVisibility());
        Utils.saveInfo(ctx, "bmob", "pro", EnDeCryption.getKey(ctx));
        board.tu_cao_nick_name_edit.performClick();
        assertEquals(View.VISIBLE, latest().findViewById(R.id.til_qq).getVisibility());
        assertEquals("管理员您好：", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void noticeOpensWithTheForumPostExtras() {
        Intent intent = new Intent(ctx, NoticeActivity.class).putExtra("urlNum", 3)
                .putExtra("url", "https://www.yiban.cn/forum/article/show/1").putExtra("content", "内容").putExtra("image", "");
        NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        // The toolbar title is the url extra itself.
        assertEquals("https://www.yiban.cn/forum/article/show/1", a.mToolbar.getTitle().toString());
    }
}
