/*
 * Exercises the web login activity through its three static starters: mailbox mode, page mode and
 * result mode. Each test captures the intent a starter launches, builds the activity from it and
 * drives it by calling its page client's onPageFinished with chosen URLs. Each test then checks
 * the URL the WebView was last told to load, the cookies it holds, or the posted EBLoginWeb event.
 * Cookies are shared through AgentWebConfig and CookieManager, so seeding order matters.
 */
package com.fenbetra.yuh.lzu.activity.web;

import static com.fenbetra.yuh.lzu.login.LoginScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;


import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.login.LoginMy;
import com.fenbetra.yuh.lzu.model.eventbus.EBLoginWeb;
import com.just.agentweb.AgentWebConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The web login broker as its callers start it. The WebView loads nothing under Robolectric, so the
 * test plays the pages: it logs into the portal stand-in, hands the SSO cookie to the WebView as the
 * portal page would, and reports the pages as finished.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWebActivityTest {
    @Rule
    public final StandIns standIns = new StandIns();
    /**
     * Holds results posted while the test is registered on the default bus.
     */
    private final List<EBLoginWeb> results = new ArrayList<>();

    @Subscribe
    public void onResult(EBLoginWeb event) {
        results.add(event);
    }

    /**
     * The starters take no context, so a bare host activity is created first and the intent they
     * launch is read back from its shadow.
     */
    private LoginWebActivity open(Runnable starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.run();
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(LoginWebActivity.class, intent).setup().get();
    }

    private static WebView web(LoginWebActivity a) {
        return a.agentWeb.getWebCreator().getWebView();
    }

    /**
     * Calls the page client directly, then advances 600 ms so delayed work scheduled by the
     * callback gets to run.
     */
    private static void finished(LoginWebActivity a, String url) {
        a.pageClient.onPageFinished(web(a), url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private void portalLogin() throws InterruptedException {
        standIns.server.school.student("320190900011", "lzu-pass", "张三");
        List<String> out = new ArrayList<>();
        Observable.create((ObservableOnSubscribe<String>) e -> LoginMy.Init(e, RuntimeEnvironment.getApplication(), "320190900011", "lzu-pass"))
                .subscribe(out::add);
        await(() -> !out.isEmpty());
        for (String part : out.get(0).split(";"))
            if (part.trim().startsWith("iPlanetDirectoryPro=")) AgentWebConfig.syncCookie("http://my.lzu.edu.cn/", part.trim());
    }

    @Test
    public void mailModeLogsInThroughThePortalAndOpensTheMailboxWithItsSid() throws InterruptedException {
        LoginWebActivity a = open(() -> LoginWebActivity.start("兰大邮箱", 123445, "https://mail.lzu.edu.cn/coremail/xphone/main.jsp#module=folder"));
        // Mailbox mode always loads the portal login page first, even though the target is the
        // mailbox.
        assertEquals("http://my.lzu.edu.cn/login.portal", shadowOf(web(a)).getLastLoadedUrl());
        portalLogin();
        // The main page is reported finished twice, after the SSO cookie is in place.
        finished(a, "http://my.lzu.edu.cn/main");
        finished(a, "http://my.lzu.edu.cn/main");
        await(() -> "https://mail.lzu.edu.cn/coremail/xphone/main.jsp#module=folder".equals(shadowOf(web(a)).getLastLoadedUrl()));
        String sid = standIns.server.school.mailSids.get("320190900011");
        assertTrue(CookieManager.getInstance().getCookie("https://mail.lzu.edu.cn/").contains("Coremail.sid=" + sid));
        assertEquals("切换电脑版", a.binding.primaryText.getText().toString());
    }

    @Test
    public void pageStarterGoesThroughThePortalAndTheJwkSsoToTheTarget() {
        String plan = "http://jwk.lzu.edu.cn/academic/manager/studyschedule/studentSelfSchedule.jsdo";
        LoginWebActivity a = open(() -> LoginWebActivity.start("教学计划官网版", plan));
        assertEquals("http://my.lzu.edu.cn/login.portal", shadowOf(web(a)).getLastLoadedUrl());
        // Page mode moves through three stages: portal login, then the portal main page, which
        // leads to jwk calogin, then the jwk index, which leads to the requested page.
        finished(a, "http://my.lzu.edu.cn/login.portal");
        finished(a, "http://my.lzu.edu.cn/main");
        assertEquals("http://jwk.lzu.edu.cn/academic/calogin.jsp", shadowOf(web(a)).getLastLoadedUrl());
        finished(a, "https://jwk.lzu.edu.cn/academic/index_new.jsp");
        assertEquals(plan, shadowOf(web(a)).getLastLoadedUrl());
    }

    @Test
    public void resultLoginPostsTheCookieWithTheCallersCodeAndCloses() {
        EventBus.getDefault().register(this);
        // The SSO cookie is seeded before the activity opens, so the first finished main page
        // already has it to post.
        AgentWebConfig.syncCookie("http://my.lzu.edu.cn/", "iPlanetDirectoryPro=ABC");
        LoginWebActivity a = open(() -> LoginWebActivity.startWebActivityForResult("教务系统", "http://my.lzu.edu.cn/login.portal", 123427));
        finished(a, "http://my.lzu.edu.cn/main");
        // Unregistering before the assertions keeps a failed assertion from leaving the test
        // instance on the default bus.
        EventBus.getDefault().unregister(this);
        // The result carries back the caller's code unchanged, so the caller can tell its own
        // result apart.
        assertEquals(123427, results.get(0).getWeb2function());
        assertTrue(results.get(0).getWebCookie().contains("iPlanetDirectoryPro=ABC"));
        assertTrue(a.isFinishing());
    }
}
