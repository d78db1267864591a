/*
 * Drives the envelope menu dialog against the in-process server of the StandIns rule. seed signs
 * in an account with the given role, stores its token under access_token in SPUtils "user", adds
 * envelope 500 owned by that account to the server's envelope list, and returns the same JSON as
 * an Envelope. ownerDeletes confirms a delete and then checks both the EventBus event and the
 * server row. othersOnlyReport checks which menu rows a user who does not own the envelope sees.
 */
package com.fenbetra.yuh.lzu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.bill.ja2;

import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.model.Envelope;
import com.fenbetra.yuh.lzu.model.User;
import com.fenbetra.yuh.lzu.model.eventbus.EBLdrEnvelope;
import com.fenbetra.yuh.lzu.view.dialog.MenuLdrForumDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The envelope moderation menu: owner delete through the server; others may only report. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeMenuTest {
    @Rule
    public final StandIns standIns = new StandIns();

    /** SPUtils keeps its instances across tests: leave no login or forum state behind. */
    @After
    public void clear() {
        SPUtils.getInstance("user").clear();
        SPUtils.getInstance("forum").clear();
    }
    private final List<EBLdrEnvelope> events = new ArrayList<>();

    @Subscribe
    public void on(EBLdrEnvelope event) {
        events.add(event);
    }

    private Envelope seed(String role) {
        // The server maps the token returned by signIn to this account's id, so a request carrying
        // it acts as this user.
        JsonObject me = standIns.server.api.account("zhangsan", "ldr-pass", "zs@qq.com", "张三", role);
        SPUtils.getInstance("user").put("access_token", standIns.server.api.signIn(me));
        User user = new User();
        // id and publicId both take the server id, the same value written below as the envelope's
        // userPublicId; that match is what makes this user the owner.
        user.setId(me.get("id").getAsLong());
        user.setPublicId(me.get("id").getAsLong());
        user.setRoles(Collections.singletonList(role));
        ja2.w0(user);
        JsonObject e = new JsonObject();
        e.addProperty("id", 500);
        e.addProperty("subject", "二手市场");
        e.addProperty("content", "出一辆自行车");
        e.addProperty("contentMin", "出一辆自行车");
        e.addProperty("userPublicId", me.get("id").getAsLong());
        e.add("upVotes", new com.google.gson.JsonArray());
        e.add("downVotes", new com.google.gson.JsonArray());
        standIns.server.api.envelopes.add(e);
        // The server list holds e itself, not a copy, so the hidden flag the server sets later can
        // be read from it in the last assert.
        return new Gson().fromJson(e, Envelope.class);
    }

    @Test
    public void ownerDeletes() {
        Envelope envelope = seed("ROLE_USER");
        // Registered before the click, so an event posted during the deletion is not missed.
        EventBus.getDefault().register(this);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuLdrForumDialog.Builder menu = new MenuLdrForumDialog.Builder(activity).setEnvelope(envelope, 3);
        menu.show();
        assertEquals(View.GONE, menu.findViewById(R.id.report_envelope_ldr_dialog).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.hide_envelope_ldr_dialog).getVisibility());
        menu.findViewById(R.id.delete_envelope_ldr_dialog).performClick();
        // Delete opens a second, confirming dialog, and ShadowDialog.getLatestDialog returns that
        // one.
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_confirm).performClick();
        StandIns.until(() -> !events.isEmpty());
        EventBus.getDefault().unregister(this);
        assertEquals(0, events.get(0).type);
        assertEquals(3, events.get(0).position);
        // Of the server's routes, only PUT /v1/envelope/{id}/hide sets hidden, and it lets the
        // envelope's owner do so without the admin role; the row stays in the list, marked.
        assertTrue(standIns.server.api.envelopes.get(0).get("hidden").getAsBoolean());
    }

    @Test
    public void othersOnlyReport() {
        Envelope envelope = seed("ROLE_USER");
        // One above the owner's id makes the signed-in user a non-owner without a second account.
        envelope.setUserPublicId(envelope.getUserPublicId() + 1);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuLdrForumDialog.Builder menu = new MenuLdrForumDialog.Builder(activity).setEnvelope(envelope, 0);
        assertEquals(View.GONE, menu.findViewById(R.id.delete_envelope_ldr_dialog).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.top_ldr_problem_dialog).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.report_envelope_ldr_dialog).getVisibility());
    }
}
