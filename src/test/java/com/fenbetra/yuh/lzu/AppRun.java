/*
 * Drives the app under Robolectric as one long test, leaving a PNG and a text dump for every
 * screen. Before run starts, seed fills StandIns with a school student and course, an app account,
 * a news entry and two mails. run then walks the screens in order. It builds each activity
 * directly or from the Intent the previous screen started, and passes it to show. Answers come
 * back on other threads and reach the screens through the main looper, so between steps the code
 * sleeps and idles the looper in bounded loops. forum and envelopes come last and add their own
 * server data first.
 */
package com.fenbetra.yuh.lzu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.activity.LzuUrlActivity;
import com.fenbetra.yuh.lzu.activity.BuglyActivity;
import com.fenbetra.yuh.lzu.activity.MainActivity;
import com.fenbetra.yuh.lzu.activity.PlanJwkActivity;
import com.fenbetra.yuh.lzu.activity.PlanJwkActivityTest;
import com.fenbetra.yuh.lzu.activity.SplashActivity;
import com.fenbetra.yuh.lzu.html.AgentWebActivity;
import com.fenbetra.yuh.lzu.login.ActivityLoginMy;
import com.fenbetra.yuh.lzu.login.ActivityLoginOther;
import com.fenbetra.yuh.lzu.activity.LearnNoMobileActivity;
import com.fenbetra.yuh.lzu.activity.LnmActivity;
import com.fenbetra.yuh.lzu.activity.SplashActivity;
import com.fenbetra.yuh.lzu.model.LnmTime;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.bmob.v3.BmobLocalStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * README's run command: starts the app from SplashActivity under Robolectric, opens the screens a
 * user reaches, writes a PNG of each to target/run/ and prints the text each shows.
 * The stand-ins (StandIns) start first, seeded with a student, an app account, a news entry and a mailbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080×1920 display: the PNGs draw the window at its own size
public class AppRun {
    /**
     * Every PNG goes here; run creates the directory before the first show.
     */
    private final File out = new File("target/run");
    /**
     * As a JUnit rule the servers start before seed and stop after run, so seeding reaches live
     * servers.
     */
    @Rule
    public final StandIns standIns = new StandIns();

    @Before
    public void seed() {
        // This student number and password are the ones run later saves with Utils.saveUserInfo,
        // so the portal page opened from the campus links logs in with matching credentials.
        standIns.server.school.student("320190900011", "lzu-pass", "张三").course("高等数学", "4", "李老师")
                .at("1-16", "星期一", "上午第1-2节", "天山堂A101");
        standIns.server.school.students.get("320190900011").planCourse("一上", "通识必修", "101", "高等数学", "5", "80");
        // The same account is logged in through LdrApi for the account screens and again for the
        // envelope tab.
        standIns.server.api.account("zhangsan", "ldr-pass", "zhangsan@lzu.edu.cn", "张三");
        standIns.server.news.add("StuUnionAffiche", "1", null, "关于寒假离校的通知", "2024-01-10", "<p>请按时离校。</p>");
        // The mailbox login and password match the account and authCode that run writes into the
        // mail preferences before opening MailActivity.
        com.icegreen.greenmail.user.GreenMailUser mailUser =
                standIns.mail.setUser("zhangsan@lzu.edu.cn", "zhangsan", "mail-pass");
        try {
            // One mail without an attachment and one with a PDF give the list the two rows that
            // run waits for.
            mailUser.deliver(mail("图书馆 <lib@lzu.edu.cn>", "图书到期提醒", null));
            mailUser.deliver(mail("教务处 <jwc@lzu.edu.cn>", "关于期末考试安排的通知", "考试安排.pdf"));
        } catch (javax.mail.MessagingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void run() throws IOException {
        out.mkdirs();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash);
        // Two seconds of looper time let the splash screen's delayed start fire. Robolectric only
        // records started activities, so the Intent is read and the next screen is built by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = shadowOf(splash).getNextStartedActivity();
        // activityClass reads the class from the Intent's component, so the next screen follows
        // whatever splash chose.
        Activity activity = Robolectric.buildActivity(activityClass(main), main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("main", activity);
        // Campus links → portal page with auto-login; the login screens; the e-card page
        Utils.saveUserInfo(activity, "my_user_password", "320190900011", "lzu-pass");
        Activity links = Robolectric.buildActivity(LzuUrlActivity.class).setup().get();
        show("campus_links", links);
        // The click leaves an Intent for AgentWebActivity, which is replayed to build the portal
        // page.
        links.findViewById(R.id.url3).performClick();
        AgentWebActivity portal = Robolectric.buildActivity(AgentWebActivity.class,
                shadowOf(links).getNextStartedActivity()).setup().get();
        // Polls for up to 200 rounds, each 50 ms of looper time plus 50 ms of real sleep, so about
        // 10 s of wall time until the title reads 信息门户. The real sleep gives other threads time to
        // answer.
        for (int i = 0; i < 200 && !"信息门户".contentEquals(portal.tv_lzu_title.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        show("campus_portal", portal);
        show("login_my", Robolectric.buildActivity(ActivityLoginMy.class).setup().get());
        show("login_other", Robolectric.buildActivity(ActivityLoginOther.class).setup().get());
        // The e-card page is reached by the urlNum extra alone, with no click on a link.
        show("ecard", Robolectric.buildActivity(AgentWebActivity.class,
                new Intent(activity, AgentWebActivity.class).putExtra("urlNum", 14)).setup().get());
        // accounts: logged in as the seeded app user
        androidx.bill.ja2.w0(androidx.bill.zo1.i().create(com.fenbetra.yuh.lzu.data.server.api.LdrApi.class).login("zhangsan", "ldr-pass").blockingFirst());
        // Each account screen is built in turn, and the looper is idled once so its first answers
        // are drawn before the shot.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(com.fenbetra.yuh.lzu.activity.account.RegisterActivity.class,
                com.fenbetra.yuh.lzu.activity.account.PasswordForgetActivity.class, com.fenbetra.yuh.lzu.activity.account.PasswordResetActivity.class,
                com.fenbetra.yuh.lzu.activity.account.MangeUserActivity.class, com.fenbetra.yuh.lzu.activity.account.CheckXykActivity.class)) {
            Activity shown = Robolectric.buildActivity(screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            show(screen.getSimpleName(), shown);
        }

        // Mailbox: logged in with the auth code, then a mail with its attachment list.
        com.blankj.utilcode.util.SPUtils.getInstance("mail").put("account", "zhangsan");
        // Both values are written before MailActivity is built, so they are already stored when it
        // starts.
        com.blankj.utilcode.util.SPUtils.getInstance("mail").put("authCode", "mail-pass");
        com.fenbetra.yuh.lzu.activity.MailActivity mail = Robolectric.buildActivity(
                com.fenbetra.yuh.lzu.activity.MailActivity.class).setup().get();
        // Waits up to 500 × 10 ms, about five seconds, for both seeded mails to reach the adapter;
        // the click below needs a view holder at position 0.
        for (int i = 0; i < 500 && mail.adapter.getData().size() < 2; i++) idleFor(10);
        show("mail", mail);
        // Clicking the first row leaves the Intent from which MailItemActivity is built.
        mail.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        com.fenbetra.yuh.lzu.activity.MailItemActivity item = Robolectric.buildActivity(
                com.fenbetra.yuh.lzu.activity.MailItemActivity.class, shadowOf(mail).getNextStartedActivity()).setup().get();
        // Waits while hintLayout is showing, for at most 500 rounds of 10 ms, before clicking
        // thirdTextView and taking the shot.
        for (int i = 0; i < 500 && item.binding.hintLayout.isShowing(); i++) idleFor(10);
        item.binding.thirdTextView.performClick();
        show("mail_item", item);

        // Study timer (as DetectService and its notification open it) and, from its chart icon, the leaderboard.
        LnmTime row = new LnmTime();
        row.setNickName("张三");
        row.setLzuID(320190900011L);
        row.setWeekTime(3.5f);
        // The row is seeded before either screen is built, so the leaderboard opened below already
        // has an entry.
        BmobLocalStore.seed(row);
        Activity timer = Robolectric.buildActivity(LearnNoMobileActivity.class).setup().get();
        show("learn_no_mobile", timer);
        // lnm_tongji leaves an Intent for LnmActivity, which is replayed like the other screens.
        timer.findViewById(R.id.lnm_tongji).performClick();
        Activity board = Robolectric.buildActivity(LnmActivity.class, shadowOf(timer).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("lnm_board", board);
        // The countdown editor (countdown widget) and the library screen (due-date notice)
        show("countdown", Robolectric.buildActivity(com.fenbetra.yuh.lzu.activity.CountDownActivity.class).setup().get());
        show("lib", Robolectric.buildActivity(com.fenbetra.yuh.lzu.activity.LibActivity.class,
                new Intent().putExtra("urlNum", 14)).setup().get());
        // The news tab, the upgrade screen, the teaching plan (after the jwk web login).
        show("news", settle(Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mainCurrentItem", 1)).setup().get()));
        show("bugly", Robolectric.buildActivity(BuglyActivity.class).setup().get());
        PlanJwkActivityTest.jwkLogin();
        show("plan", settle(Robolectric.buildActivity(PlanJwkActivity.class).setup().get()));
        // Both steps add server data of their own: forum adds a post, and envelopes changes every
        // account and adds an envelope.
        forum(activity);
        envelopes();
    }

    /** The envelope tab (MainActivity's tab 3) and, from its publish button, the composer. */
    private void envelopes() throws IOException {
        // Every account gets the two properties, so the logged-in user has them whichever account
        // it is.
        for (com.google.gson.JsonObject account : standIns.server.api.users.values()) {
            // certified, with a mail outside lzu.edu.cn: what the composer asks for
            account.addProperty("checkLevel", 3);
            account.addProperty("mail", "zhangsan@qq.com");
        }
        // Logs in again after the accounts change, so the user passed to ja2.w0 is fetched after
        // checkLevel and mail are set.
        androidx.bill.ja2.w0(androidx.bill.zo1.i().create(com.fenbetra.yuh.lzu.data.server.api.LdrApi.class).login("zhangsan", "ldr-pass").blockingFirst());
        com.google.gson.JsonObject envelope = new com.google.gson.JsonObject();
        envelope.addProperty("id", 950);
        envelope.addProperty("subject", "时光信使");
        envelope.addProperty("nickName", "匿名");
        envelope.addProperty("content", "给一年后的自己：考研加油！");
        envelope.addProperty("createdDate", "2024-01-10T08:00:00.000+08:00");
        envelope.add("upVotes", new com.google.gson.JsonArray());
        envelope.add("downVotes", new com.google.gson.JsonArray());
        // The envelope is added before MainActivity opens on tab 3, so the list's first request
        // can return it.
        standIns.server.api.envelopes.add(envelope);
        Activity main = settle(Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mainCurrentItem", 3)).setup().get());
        show("envelopes", main);
        // btnPublish starts the composer; activityClass reads its class from the Intent, so this
        // step follows whatever the button opens.
        main.findViewById(R.id.btnPublish).performClick();
        Intent write = shadowOf(main).getNextStartedActivity();
        show("envelope_write", Robolectric.buildActivity(activityClass(write), write).setup().get());
    }

    /**
     * Sleeps in real time so other threads can answer, then runs what they posted to the main
     * looper. An interrupt is restored on the thread, not thrown, so polling loops carry on.
     */
    private static void idleFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a message to the seeded mailbox with a UTF-8 subject and a text part that repeats the
     * subject. When attachment is not null it adds a four-byte application/pdf part under that
     * file name.
     */
    private static javax.mail.internet.MimeMessage mail(String from, String subject, String attachment)
            throws javax.mail.MessagingException {
        // The session is null because the message is only handed to GreenMail's deliver and is
        // never sent.
        javax.mail.internet.MimeMessage m = new javax.mail.internet.MimeMessage((javax.mail.Session) null);
        m.setFrom(from);
        m.setRecipients(javax.mail.Message.RecipientType.TO, "zhangsan@lzu.edu.cn");
        m.setSubject(subject, "UTF-8");
        m.setSentDate(new java.util.Date());
        javax.mail.internet.MimeMultipart parts = new javax.mail.internet.MimeMultipart();
        javax.mail.internet.MimeBodyPart text = new javax.mail.internet.MimeBodyPart();
        text.setText(subject + "，详见附件。", "UTF-8");
        parts.addBodyPart(text);
        if (attachment != null) {
            javax.mail.internet.MimeBodyPart file = new javax.mail.internet.MimeBodyPart();
            file.setContent(new byte[]{'%', 'P', 'D', 'F'}, "application/pdf");
            file.setFileName(attachment);
            parts.addBodyPart(file);
        }
        m.setContent(parts);
        return m;
    }

    /** Lets the stand-ins answer (on OkHttp's threads) and the main looper hand the answers on. */
    private static Activity settle(Activity activity) {
        // Always runs 100 rounds with no early exit: about two seconds of real sleep, with the
        // looper idled before each 20 ms sleep.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return activity;
    }

    /** The forum as a user opens it, MainActivity's tab index 2, and the reply composer. */
    private void forum(Activity main) throws IOException {
        // forumItems is written before the tab opens, so the forum starts with a single 全部 entry
        // whose subject is empty.
        com.blankj.utilcode.util.SPUtils.getInstance("forum").put("forumItems", "[{\"subject\":\"\",\"title\":\"全部\"}]");
        com.google.gson.JsonObject post = new com.google.gson.JsonObject();
        post.addProperty("id", 900);
        post.addProperty("title", "图书馆几点开门？");
        post.addProperty("content", "寒假期间图书馆的开放时间是？");
        post.addProperty("createdDate", "2024-01-10T08:00:00.000+08:00");
        // Post 900 is the one the list is expected to show; its id and content are reused for the
        // reply composer below.
        standIns.server.api.posts.add(post);
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.mBottomNavigationView))
                .getViewAtPosition(2).performClick();
        // 40 rounds of 50 ms looper time plus 10 ms of real sleep: two seconds of looper time in
        // all.
        for (int i = 0; i < 40; i++) { // the list's answer, then its refresh header closing
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            idleFor(10);
        }
        show("forum", main);
        // startPostReply leaves an Intent on main, which is replayed to build the composer.
        com.fenbetra.yuh.lzu.forum.CommentActivity.startPostReply(main, 900, "寒假期间图书馆的开放时间是？",
                new com.fenbetra.yuh.lzu.forum.model.SimpleUser("1", "张三", "1", 1), new java.util.HashMap<>());
        Intent reply = shadowOf(main).getNextStartedActivity();
        show("comment", Robolectric.buildActivity(activityClass(reply), reply).setup().get());
    }

    /**
     * Loads the class named in the Intent's component. An Intent with no component throws
     * NullPointerException, and an unknown class fails the run as IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Draws the decor view at 1080 × 1920 pixels: the Config qualifiers give 360 × 640 dp at
     * xxhdpi, a factor of 3. The bitmap is written as name.png under out, and then the visible
     * texts that collect gathers are printed.
     */
    private void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measure and layout run first because draw uses the bounds that layout assigns.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[run] " + name + " (" + activity.getClass().getSimpleName() + ") -> " + file
                + " shows: " + texts);
    }

    /**
     * Walks the view tree depth first in child order. A TextView with text adds that text, a
     * Toolbar with a title adds the title, and ViewGroups are then searched child by child.
     */
    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            texts.add(((Toolbar) view).getTitle().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
