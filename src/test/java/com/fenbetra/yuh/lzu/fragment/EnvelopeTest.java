/*
 * Tests the envelope list fragment and the EnvelopeActivity composer end to end, with envelopes
 * held by the StandIns server. seed signs in an account, and login rebuilds the local User with a
 * given checkLevel; tests raise it to 2 before anything that writes. envelope adds a JSON record
 * to the server's list and returns that same object, so tests read server-side edits straight from
 * it. tab waits for MainActivity to attach an EnvelopeFragment with an adapter, and click presses
 * a view inside a row that is already laid out. clear removes the login and the sendEnvelope key
 * so no state carries into the next test.
 */
package com.fenbetra.yuh.lzu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.bill.ja2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.activity.DateSelectListener;
import com.fenbetra.yuh.lzu.activity.EnvelopeActivity;
import com.fenbetra.yuh.lzu.activity.MainActivity;
import com.fenbetra.yuh.lzu.model.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;

/** Envelope list (MainActivity's tab 3) and composer against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {
    @Rule
    public final StandIns standIns = new StandIns();
    private JsonObject me;

    @Before
    public void seed() {
        me = standIns.server.api.account("zhangsan", "ldr-pass", "zs@qq.com", "张三");
        SPUtils.getInstance("user").put("access_token", standIns.server.api.signIn(me));
        login(0);
    }

    /** SPUtils keeps its instances across tests: leave no login or envelope state behind. */
    @After
    public void clear() {
        SPUtils.getInstance("user").clear();
        // Only this key is removed from the default preferences; the other entries there are left
        // alone.
        SPUtils.getInstance().remove("sendEnvelope");
    }

    private void login(int checkLevel) {
        User user = new User();
        user.setId(me.get("id").getAsLong());
        user.setEmail("zs@qq.com");
        // seed uses level 0. writesAnEnvelopeOnceCertified shows that publish starts no composer
        // at 0 but does start one at 2.
        user.setCheckLevel(checkLevel);
        ja2.w0(user);
    }

    private JsonObject envelope(long id, String subject, long author, JsonArray downVotes) {
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("subject", subject);
        e.addProperty("content", "信" + id);
        // Author 7 is another account in listsAndVotes. editKeepsThePictures passes the signed-in
        // id so that the envelope is the user's own.
        e.addProperty("userPublicId", author);
        e.addProperty("pv", 0);
        e.add("upVotes", new JsonArray());
        e.add("downVotes", downVotes);
        e.add("images", new JsonArray());
        // The server's envelopes list holds this very object, so assertions on the returned value
        // see whatever the server changed in it.
        standIns.server.api.envelopes.add(e);
        return e;
    }

    private static EnvelopeFragment tab(MainActivity main) {
        StandIns.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof EnvelopeFragment && ((EnvelopeFragment) f).adapter != null));
        return (EnvelopeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EnvelopeFragment).findFirst().get();
    }

    private static void click(EnvelopeFragment list, int row, int view) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must already be on screen.
        list.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
    }

    @Test
    public void listsAndVotes() {
        JsonArray mine = new JsonArray();
        mine.add(me.get("id").getAsLong());
        JsonObject first = envelope(301, "时光信使", 7, new JsonArray());
        envelope(302, "时光信使", 7, mine);
        envelope(303, "二手市场", 7, new JsonArray());
        // Tab 3 holds the envelope list. Only the two envelopes sharing the first subject are
        // expected there, hence the wait for size 2.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("mainCurrentItem", 3)).setup().get();
        EnvelopeFragment list = tab(main);
        StandIns.until(() -> list.adapter.getData().size() == 2);
        // already down-voted: no confirmation, no request
        int shown = ShadowDialog.getShownDialogs().size();
        click(list, 1, R.id.text_down_vote);
        // Comparing the count of shown dialogs before and after the click is how the missing
        // confirmation is detected.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        click(list, 0, R.id.text_up_vote);
        // Up-voting row 0 must add this user's id both to the row's up-voters and to the server
        // record's upVotes.
        StandIns.until(() -> list.adapter.getData().get(0).getUpVoters().contains(me.get("id").getAsLong()));
        assertEquals(1, first.getAsJsonArray("upVotes").size());
        // With one up-vote and no views, the row's heat reads 1.
        assertEquals(1, list.adapter.getData().get(0).getHeat());
    }

    @Test
    public void writesAnEnvelopeOnceCertified() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EnvelopeFragment list = EnvelopeFragment.newInstance("时光信使");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Waiting for page 1 lets the first load finish before the publish button is tried.
        StandIns.until(() -> list.adapter != null && list.page == 1);
        list.binding.btnPublish.performClick();
        // At checkLevel 0, publish starts nothing. After login(2), the same click starts the
        // composer.
        assertNull(shadowOf(host).getNextStartedActivity());
        login(2);
        list.binding.btnPublish.performClick();
        EnvelopeActivity composer = Robolectric.buildActivity(EnvelopeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        composer.binding.etContent.setText("一年后的我");
        // The date passed is 40 days, or 3,456,000,000 ms, after now; the L suffix keeps 40 ×
        // 86400000 from overflowing int. The test then waits for envelopeAge to be set before
        // sending.
        new DateSelectListener(composer).b(null, new Date(System.currentTimeMillis() + 40 * 86400000L));
        StandIns.until(() -> composer.envelopeAge != null);
        composer.binding.btnSend.performClick();
        // Send first asks for confirmation, and clicking ui_confirm in that dialog is what submits
        // the envelope.
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_confirm).performClick();
        StandIns.until(composer::isFinishing);
        assertEquals("一年后的我", standIns.server.api.envelopes.get(0).get("content").getAsString());
        // The host's list shows the new envelope at position 0, with no refresh done by the test.
        assertEquals("一年后的我", list.adapter.getData().get(0).getContent());
    }

    @Test
    public void editKeepsThePictures() {
        login(2);
        JsonObject mine = envelope(401, "二手市场", me.get("id").getAsLong(), new JsonArray());
        // The server record starts with exactly one picture, and after the edit it must still hold
        // exactly one.
        mine.getAsJsonArray("images").add("https://api.post-app.example/upload/images/bike.png");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The extras name the subject, envelope id 401 and 0. The composer loads that envelope,
        // which shows when its text turns into the seeded "信401".
        EnvelopeActivity.startEnvelopeWithArgs(host, "二手市场", 401L, 0);
        EnvelopeActivity composer = Robolectric.buildActivity(EnvelopeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The edit starts only once the loaded content is in the field, so the new text overwrites
        // the loaded text and not the other way round.
        StandIns.until(() -> "信401".contentEquals(composer.binding.etContent.getText()));
        composer.binding.etContent.setText("自行车已售");
        composer.binding.btnSend.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_confirm).performClick();
        StandIns.until(composer::isFinishing);
        assertEquals("自行车已售", mine.get("content").getAsString());
        assertEquals(1, mine.getAsJsonArray("images").size());
    }

    @Test
    public void toolbarBackWithContentAsksFirst() {
        login(2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EnvelopeActivity.startEnvelope(host, "二手市场");
        EnvelopeActivity composer = Robolectric.buildActivity(EnvelopeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        composer.binding.etContent.setText("出售自行车");
        Toolbar toolbar = composer.binding.toolbar;
        // The toolbar's navigation button is an ImageButton child, so clicking every ImageButton
        // fires it without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // With unsent text, going back must leave the composer open and show the confirmation
        // dialog instead.
        assertFalse("closed without asking", composer.isFinishing());
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked != null && asked.isShowing());
        assertEquals("有内容未发布，是否退出！",
                ((TextView) asked.findViewById(R.id.message_text)).getText().toString());
    }

    @Test
    public void dragReleaseRestoresThePictureSize() throws Exception {
        login(2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EnvelopeActivity.startEnvelope(host, "二手市场");
        EnvelopeActivity composer = Robolectric.buildActivity(EnvelopeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        LocalMedia picture = new LocalMedia();
        picture.setPath("/sdcard/bike.png");
        composer.imageAdapter.getData().add(picture);
        composer.imageAdapter.notifyDataSetChanged();
        RecyclerView grid = composer.binding.rvImages;
        // An exact width of 1080 with an unspecified height, which is spec 0, lets the grid lay
        // out its row so position 0 has a holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        RecyclerView.ViewHolder held = grid.findViewHolderForAdapterPosition(0);
        // The callback is read from ItemTouchHelper's private mCallback field by reflection;
        // renaming that field in the library would break the test.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field.get(composer.itemTouchHelper);
        // isCurrentlyActive true is the dragged state. After half a second of looper time, the
        // item's scale must be 1.1.
        drag.onChildDraw(new Canvas(), grid, held, 0, 0, ItemTouchHelper.ACTION_STATE_DRAG, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1.1f, held.itemView.getScaleX(), 0.01f);
        // released: the helper asks for its animation's duration, then draws the item back
        drag.getAnimationDuration(grid, ItemTouchHelper.ANIMATION_TYPE_DRAG, 0, 0);
        // Drawing again with isCurrentlyActive false, after the duration query, must animate the
        // scale back to 1.
        drag.onChildDraw(new Canvas(), grid, held, 0, 0, ItemTouchHelper.ACTION_STATE_DRAG, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, held.itemView.getScaleX(), 0.01f);
    }
}
