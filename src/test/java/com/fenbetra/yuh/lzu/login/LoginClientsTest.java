package com.fenbetra.yuh.lzu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.StandIns;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The static login clients against the school-site stand-in, called the way their callers call them. */
@RunWith(RobolectricTestRunner.class)
public class LoginClientsTest {
    @Rule
    public final StandIns standIns = new StandIns();
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        // Every test starts with this one student; the second-account test adds another.
        standIns.server.school.student("320190900011", "lzu-pass", "张三");
    }

    /** The first result; the clients hand inner results over the main looper, which runs here meanwhile. */
    static String first(ObservableOnSubscribe<String> login) throws InterruptedException {
        // A thread-safe list, because the emitter may call onNext on another thread while this
        // thread polls it.
        List<String> out = new CopyOnWriteArrayList<>();
        // No scheduler is given, so Init starts on the calling thread; only the first emission is
        // used.
        Observable.create(login).subscribe(out::add);
        // Up to 1000 rounds of idleFor(20 ms) plus a 20 ms sleep, about 40 s at worst; idleFor
        // also advances the main-looper clock so delayed posts run.
        for (int i = 0; i < 1000 && out.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Fails here on timeout rather than with an index error from get(0).
        assertFalse("no result", out.isEmpty());
        return out.get(0);
    }

    @Test
    public void portalLoginRoutesThroughTheStandInAndSavesTheStudent() throws InterruptedException {
        String cookies = first(e -> LoginMy.Init(e, ctx, "320190900011", "lzu-pass"));
        assertTrue(cookies, cookies.contains("iPlanetDirectoryPro="));
        assertEquals("张三", Utils.getInfo(ctx, "ZhxgInfo", "usr_name"));
        assertEquals("320190900011", Utils.getInfo(ctx, "ZhxgInfo", "usr_lzu_id"));
        // The portal cookie is read back under the account id plus "My" with a 30 * 58 = 1740 s
        // maximum age.
        assertEquals(cookies, Utils.getCookiesInfo(ctx, "320190900011My", 30 * 58));
    }

    @Test
    public void wrongPortalPasswordGivesTheErrorText() throws InterruptedException {
        // A failed login still emits a value instead of an error: a "0--0" prefix followed by the
        // site-prefixed message.
        assertEquals("0--0信息门户：用户名或密码错误", first(e -> LoginMy.Init(e, ctx, "320190900011", "wrong")));
    }

    @Test
    public void ssoClientsEmitTheirSiteCookieAndThePortalCookie() throws InterruptedException {
        // 智慧学工: zhxg cookie, name (ZhxgInfo, written by the portal step), portal cookie
        String[] zhxg = first(e -> LoginMy2ZHXG.Init(e, ctx, true, "320190900011", "lzu-pass", "", 1)).split("!!@#!!");
        assertTrue(zhxg[0], zhxg[0].startsWith("JSESSIONID="));
        assertEquals("张三", zhxg[1]);
        assertTrue(zhxg[2].contains("iPlanetDirectoryPro="));
        // The 智慧学工 cookie is saved on its own under "Zhxg" and is read back with a 12600 s (3.5 h)
        // maximum age.
        assertEquals(zhxg[0], Utils.getCookiesInfo(ctx, "Zhxg", 12600));
        // 教务: credentials from the saved portal account
        Utils.saveUserInfo(ctx, "my_user_password", "320190900011", "lzu-pass");
        String[] jwk = first(e -> LoginMy2Jwk.Init(e, ctx, 1, "")).split("!!@#!!");
        assertTrue(jwk[0], jwk[0].contains("JSESSIONID="));
        // 一卡通: balance, cookies, card account, name, card id as the 5-argument call gets them
        standIns.server.school.students.get("320190900011").balance = "52.30";
        String[] card = first(e -> LoginMy2ECardFee.Init(e, ctx, "320190900011", "lzu-pass", "")).split("!!@#!!");
        assertEquals("52.30", card[0]);
        assertEquals("1900011", card[4]);
        assertEquals("张三", card[5]);
    }

    /** A second account's 智慧学工 login gets its own session, and account 1's saved one stays as it was. */
    @Test
    public void secondAccountZhxgLoginGetsItsOwnSession() throws InterruptedException {
        standIns.server.school.student("320190900022", "lzu-pass2", "李四");
        String one = first(e -> LoginMy2ZHXG.Init(e, ctx, true, "320190900011", "lzu-pass", "", 1)).split("!!@#!!")[0];
        String[] two = first(e -> LoginMy2ZHXG.Init(e, ctx, true, "320190900022", "lzu-pass2", "", 2)).split("!!@#!!");
        assertTrue(two[0], two[0].startsWith("JSESSIONID="));
        // Different JSESSIONID values show that the second login did not reuse account 1's
        // session.
        assertNotEquals(one, two[0]);
        // Account 2's portal cookie is stored under its own id plus "My", and that is the cookie
        // the client emits as part 2.
        assertEquals(Utils.getCookiesInfo(ctx, "320190900022My", 30 * 58), two[2]); // account 2's portal session
        // Account 2's login leaves the shared "Zhxg" entry holding account 1's cookie.
        assertEquals(one, Utils.getCookiesInfo(ctx, "Zhxg", 12600));
    }
}
