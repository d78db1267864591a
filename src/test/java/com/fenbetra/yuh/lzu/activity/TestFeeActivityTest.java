package com.fenbetra.yuh.lzu.activity;

import static com.fenbetra.yuh.lzu.fragment.LzuMsgFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import androidx.bill.HttpClientHolder;
import androidx.bill.ja2;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.model.eventbus.EBMainFee;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class TestFeeActivityTest {
    @Rule
    public final StandIns standIns = new StandIns();
    /**
     * Collects EBMainFee events, but only while the test is registered on the default bus.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onFee(EBMainFee event) {
        events.add(event);
    }

    @Before
    public void seed() {
        HttpClientHolder.getCookieJar().clear();
        HttpClientHolder.getClient().connectionPool().evictAll();
        standIns.server.school.student("320190900011", "lzu-pass", "张三");
        // Seeds one room: campus, building, floor and room pairs of id and name, then a balance of
        // 56.5, which the screen later shows as "56.5度".
        standIns.server.school.room("1_1", "本部校区", "b1", "一号楼", "f1", "一层", "r101", "101", "56.5");
    }

    /** What the e-card web login leaves behind: an e-card session in the shared client's cookies. */
    private static void ecardLogin() throws IOException {
        HttpClientHolder.getClient().newCall(new Request.Builder().url("https://my.lzu.edu.cn/login.portal").build()).execute().close();
        HttpClientHolder.getClient().newCall(new Request.Builder().url("https://my.lzu.edu.cn/userPasswordValidate.portal")
                .post(new FormBody.Builder().add("Login.Token1", "320190900011").add("Login.Token2", "lzu-pass").build())
                .build()).execute().close();
        // The final hop to ecard.lzu.edu.cn turns the portal session into an e-card session in the
        // shared cookie jar.
        HttpClientHolder.getClient().newCall(new Request.Builder().url("https://ecard.lzu.edu.cn/lzulogin").build()).execute().close();
    }

    /** Opens the level's list and picks its first entry. */
    private static void chooseFirst(Button level) {
        // Each level only enables once its options are loaded, so the test waits before clicking.
        await(level::isEnabled);
        level.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.select_list);
        // Lays out the dialog's list so its first row has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the row only selects it; the confirm button commits the choice.
        dialog.findViewById(R.id.ui_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingTheRoomShowsAndSavesItsBalance() throws IOException {
        ecardLogin();
        EventBus.getDefault().register(this);
        TestFeeActivity activity = Robolectric.buildActivity(TestFeeActivity.class).setup().get();
        // Levels must be chosen in this order, because each one enables only after the level
        // before it has been chosen.
        chooseFirst(activity.binding.button5);
        chooseFirst(activity.binding.button2);
        chooseFirst(activity.binding.button3);
        chooseFirst(activity.binding.button4);
        // The balance arrives asynchronously after the room is chosen, so the test waits for the
        // exact label.
        await(() -> activity.binding.label4.getText().toString().equals("56.5度"));
        assertEquals("[本部校区, 一号楼, 一层, 101]", ja2.u());
        assertEquals(1, events.size());
        // Unregistering here keeps the test instance off the default bus for the rest of the run.
        EventBus.getDefault().unregister(this);

        activity.binding.editText.setText("10");
        // The estimate follows the typed amount straight away and shows the energy to three
        // decimals: 10元 gives 19.607度.
        assertEquals("充  电  费：10元约19.607度", activity.binding.button1.getText().toString());
    }

    @Test
    public void withoutAnECardSessionNoLevelOpens() {
        TestFeeActivity activity = Robolectric.buildActivity(TestFeeActivity.class).setup().get();
        // A gone progress bar marks the end of the load attempt; with no e-card session the campus
        // level stays disabled.
        await(() -> activity.binding.progressBar.getVisibility() == android.view.View.GONE);
        assertFalse(activity.binding.button5.isEnabled());
    }
}
