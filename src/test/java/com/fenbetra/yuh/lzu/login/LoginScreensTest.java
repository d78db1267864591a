package com.fenbetra.yuh.lzu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import cn.bmob.v3.BmobLocalStore;
import cn.bmob.v3.datatype.BmobDate;

import com.fenbetra.yuh.lzu.MyUtils.EnDeCryption;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.model.Lzuer;
import com.fenbetra.yuh.lzu.model.eventbus.MsgEventLoginSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The login screens as the web page (AgentWebActivity) and ActivityLoginMy's FAB open them. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    @Rule
    public final StandIns standIns = new StandIns();
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Thread-safe because the event may be posted from a background thread while await polls the
     * list.
     */
    private final List<MsgEventLoginSuccess> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onLogin(MsgEventLoginSuccess event) {
        events.add(event);
    }

    @Before
    public void seed() {
        standIns.server.school.student("320190900011", "lzu-pass", "张三");
        // Cleared so that a row seeded by one test cannot make another test's first login look
        // like a returning user.
        BmobLocalStore.clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared polling helper: up to 1000 rounds of 20 ms idleFor plus a 20 ms sleep. The final
     * assert turns a timeout into a failure instead of letting the later asserts run on stale
     * state.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private Activity loginMy(String password) {
        // WebNum selects the site the screen logs in to (loginOther uses 0 for jwk and 1 for
        // zhxg); UsrNum is 1 throughout.
        Intent intent = new Intent(ctx, ActivityLoginMy.class).putExtra("WebNum", 1).putExtra("UsrNum", 1);
        // setup() must run before typing so that the views exist.
        Activity a = Robolectric.buildActivity(ActivityLoginMy.class, intent).setup().get();
        type(a, R.id.et_username, "320190900011");
        type(a, R.id.et_password, password);
        a.findViewById(R.id.bt_go).performClick();
        return a;
    }

    @Test
    public void portalLoginPostsTheZhxgCookieAndCloses() throws InterruptedException {
        Activity a = loginMy("lzu-pass");
        await(() -> !events.isEmpty());
        // The portal screen's success event carries the cookie saved under "Zhxg", not the portal
        // cookie.
        assertEquals(Utils.getCookiesInfo(ctx, "Zhxg", 12600), events.get(0).getCookies());
        assertEquals("张三登录成功", ((Button) a.findViewById(R.id.bt_go)).getText().toString());
        assertTrue(a.isFinishing());
        assertEquals("lzu-pass", Utils.getUserInfo(ctx, "my_user_password").get("pwd"));
    }

    @Test
    public void wrongPortalPasswordShowsTheErrorOnTheButton() throws InterruptedException {
        Activity a = loginMy("wrong");
        Button go = a.findViewById(R.id.bt_go);
        // Waits until the button leaves its in-progress label, which happens on success or failure
        // alike.
        await(() -> !go.getText().toString().startsWith("登录中"));
        assertEquals("信息门户：用户名或密码错误", go.getText().toString());
        // A failed login keeps the screen open for another try.
        assertFalse(a.isFinishing());
    }

    private Activity loginOther(int webNum, String user, String password) throws InterruptedException {
        String site = webNum == 0 ? "jwk" : "zhxg";
        Intent intent = new Intent(ctx, ActivityLoginOther.class).putExtra("WebNum", webNum).putExtra("UsrNum", 1);
        Activity a = Robolectric.buildActivity(ActivityLoginOther.class, intent).setup().get();
        await(() -> standIns.server.school.lastCaptcha(site) != null);
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.et_my_user, user);
        type(a, R.id.et_my_password, password);
        type(a, R.id.et_Captcha, standIns.server.school.lastCaptcha(site));
        a.findViewById(R.id.bt_go).performClick();
        return a;
    }

    @Test
    public void zhxgCaptchaLoginSavesTheStudentAndKeepsTheBmobProFlag() throws InterruptedException {
        Lzuer row = new Lzuer();
        row.setLzuerID("320190900011");
        row.setPro_people(true);
        row.setMeet_time(new BmobDate(new Date()));
        // A returning user whose row already has pro set; the asserts below check that the login
        // reuses this row.
        BmobLocalStore.seed(row);
        loginOther(1, "320190900011", "lzu-pass");
        await(() -> !events.isEmpty());
        assertEquals("320190900011", Utils.getInfo(ctx, "ZhxgInfo", "usr_lzu_id"));
        // The pro flag is stored as the value of EnDeCryption.getKey(ctx), and the saved bmobid is
        // the seeded row's object id, so no new row was made.
        assertEquals(EnDeCryption.getKey(ctx), Utils.getInfo(ctx, "bmob", "pro"));
        assertEquals(row.getObjectId(), Utils.getInfo(ctx, "yuh", "bmobid"));
        assertNotNull(Utils.getCookiesInfo(ctx, "Zhxg", 12600));
    }

    @Test
    public void firstZhxgLoginCreatesTheBmobRowWithoutPro() throws InterruptedException {
        loginOther(1, "320190900011", "lzu-pass");
        await(() -> !events.isEmpty());
        List<Lzuer> rows = BmobLocalStore.all(Lzuer.class);
        // A first login creates exactly one row, for this student.
        assertEquals(1, rows.size());
        assertEquals("320190900011", rows.get(0).getLzuerID());
        // A new row carries no pro flag, so nothing is saved under "pro".
        assertNull(Utils.getInfo(ctx, "bmob", "pro"));
    }

    @Test
    public void jwkLoginSavesTheCookieUnderTheAccountKeyTheJwkClientReads() throws InterruptedException {
        loginOther(0, "320190900011", "lzu-pass");
        await(() -> !events.isEmpty());
        // The jwk cookie is saved under the UsrNum prefixed to "Jwk" ("1Jwk") and is valid for
        // 3600 s.
        assertEquals(events.get(0).getCookies(), Utils.getCookiesInfo(ctx, "1Jwk", 3600));
        assertEquals("张三", Utils.getInfo(ctx, "ZhxgInfo", "usr_name"));
    }

    @Test
    public void jwkRefusesAnAccountThatIsNotAStudentNumberAndAWrongCaptchaCountsAsAnError() throws InterruptedException {
        Activity a = loginOther(0, "zhangsan", "lzu-pass");
        Button go = a.findViewById(R.id.bt_go);
        // A non-numeric account leaves the button at its idle label, so no login request was
        // started.
        assertEquals("登录", go.getText().toString());
        type(a, R.id.et_my_user, "320190900011");
        type(a, R.id.et_Captcha, "0");
        go.performClick();
        await(() -> go.getText().toString().startsWith("再试一下"));
        // No success event was posted for either attempt.
        assertTrue(events.isEmpty());
    }
}
