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

import com.fenbetra.yuh.lzu.activity.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
public class AppRun {
    private final File out = new File("target/run");
    @Rule
    public final StandIns standIns = new StandIns();

    @Before
    public void seed() {
        standIns.server.school.student("320190900011", "lzu-pass", "张三").course("高等数学", "4", "李老师")
                .at("1-16", "星期一", "上午第1-2节", "天山堂A101");
        standIns.server.api.account("zhangsan", "ldr-pass", "zhangsan@lzu.edu.cn", "张三");
        standIns.server.news.add("StuUnionAffiche", "1", null, "关于寒假离校的通知", "2024-01-10", "<p>请按时离校。</p>");
        standIns.mail.setUser("zhangsan@lzu.edu.cn", "zhangsan", "mail-pass");
    }

    @Test
    public void run() throws IOException {
        out.mkdirs();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = shadowOf(splash).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(activityClass(main), main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("main", activity);
        forum(activity);
    }

    /** The forum's post list (as the forum tab hosts it, until LdrFragment.kt compiles) and the reply composer. */
    private void forum(Activity main) throws IOException {
        com.blankj.utilcode.util.SPUtils.getInstance("forum").put("forumItems", "[{\"subject\":\"\",\"title\":\"全部\"}]");
        com.google.gson.JsonObject post = new com.google.gson.JsonObject();
        post.addProperty("id", 900);
        post.addProperty("title", "图书馆几点开门？");
        post.addProperty("content", "寒假期间图书馆的开放时间是？");
        post.addProperty("createdDate", "2024-01-10T08:00:00.000+08:00");
        standIns.server.api.posts.add(post);
        com.fenbetra.yuh.lzu.forum.PlaceholderLdrFragment list = new com.fenbetra.yuh.lzu.forum.PlaceholderLdrFragment();
        ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        for (int i = 0; i < 100 && list.adapter.a.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        show("forum", main);
        com.fenbetra.yuh.lzu.forum.CommentActivity.startPostReply(main, 900, "寒假期间图书馆的开放时间是？",
                new com.fenbetra.yuh.lzu.forum.model.SimpleUser("1", "张三", "1", 1), new java.util.HashMap<>());
        Intent reply = shadowOf(main).getNextStartedActivity();
        show("comment", Robolectric.buildActivity(activityClass(reply), reply).setup().get());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[run] " + name + " (" + activity.getClass().getSimpleName() + ") -> " + file
                + " shows: " + texts);
    }

    private static void collect(View view, List<String> texts) {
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
