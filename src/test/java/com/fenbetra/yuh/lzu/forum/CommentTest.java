/*
 * Drives CommentActivity through its static starters with an admin account signed in on the server
 * of the StandIns rule, then checks what that server received. seed creates the account, writes
 * its token to the "user" preferences, adds post 700 and builds a bare host activity. Each test
 * calls a starter on that host, and started() then builds the composer from the intent the host
 * recorded, so a starter call must always come first. clear empties both preference files after
 * every test because SPUtils instances outlive it.
 */
package com.fenbetra.yuh.lzu.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.bill.ja2;
import androidx.uzlrdl.og1;

import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.forum.model.SimpleUser;
import com.fenbetra.yuh.lzu.model.User;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The reply composer against the REST stand-in; a ban needs its days first. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    @Rule
    public final StandIns standIns = new StandIns();

    /** SPUtils keeps its instances across tests: leave no login or forum state behind. */
    @After
    public void clear() {
        SPUtils.getInstance("user").clear();
        SPUtils.getInstance("forum").clear();
    }
    private AppCompatActivity host;

    @Before
    public void seed() {
        JsonObject me = standIns.server.api.account("zhangsan", "ldr-pass", "zs@qq.com", "张三", "ROLE_ADMIN");
        SPUtils.getInstance("user").put("access_token", standIns.server.api.signIn(me));
        User user = new User();
        // The local User takes its id from the server's account JSON, so both records describe the
        // same account.
        user.setId(me.get("id").getAsLong());
        user.setNickname("张三");
        user.setRoles(Collections.singletonList("ROLE_ADMIN"));
        ja2.w0(user);
        JsonObject post = new JsonObject();
        post.addProperty("id", 700);
        post.addProperty("subject", "study");
        post.addProperty("commentSize", 0);
        // Post 700 starts with commentSize 0, so one reply must leave it at exactly 1.
        standIns.server.api.posts.add(post);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private CommentActivity started() {
        // getNextStartedActivity consumes the recorded intent, so each started() call pairs with
        // exactly one preceding starter call.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    }

    @Test
    public void repliesToAPost() {
        CommentActivity.startPostReply(host, 700, "好 帖", new SimpleUser("7", "李四", "1", 7), Collections.emptyMap());
        CommentActivity composer = started();
        // The title "好 帖" passed to the starter comes back with its space removed, after the
        // replied user's nickname and a full-width colon.
        assertEquals("李四：好帖", composer.binding.h.getText().toString());
        composer.binding.c.setText("同意楼主");
        assertEquals("同意楼主", og1.m(CommentActivity.draftKey));
        composer.binding.b.setChecked(true); // anonymous, then the warning's "取消匿名"
        TextView cancelAnonymous = ShadowDialog.getLatestDialog().findViewById(R.id.ui_confirm);
        assertEquals("取消匿名", cancelAnonymous.getText().toString());
        cancelAnonymous.performClick();
        assertFalse(composer.binding.b.isChecked());
        composer.binding.i.performClick();
        // Sending runs asynchronously, so the comment, the count going from 0 to 1 and the emptied
        // draft are checked only after the composer finishes.
        StandIns.until(composer::isFinishing);
        assertEquals("同意楼主", standIns.server.api.comments.get(0).get("content").getAsString());
        assertEquals(1, standIns.server.api.posts.get(0).get("commentSize").getAsInt());
        assertEquals("", og1.m(CommentActivity.draftKey));
    }

    @Test
    public void banNeedsDays() {
        CommentActivity.startForbid(host, new SimpleUser("7", "李四", "1", 7), "辱骂他人");
        CommentActivity composer = started();
        composer.binding.c.setText("多次辱骂");
        composer.binding.i.performClick();
        // Idling lets any posted work run. The send view staying visible and the empty ban list
        // show that a reason without days is refused before any request goes out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, composer.binding.i.getVisibility());
        assertTrue(standIns.server.api.bans.isEmpty());
    }
}
