/*
 * Drives the account screens under Robolectric. Each test creates a user through
 * standIns.server.api, logs in with the shared helpers from AccountTest, clicks through
 * MangeUserActivity, PasswordForgetActivity or CheckXykActivity, and uses await until background
 * work has reached the server. The tests assert on the same JsonObject the server holds, so a
 * change the app makes shows up in that object without fetching it again. Dialogs must be answered
 * with confirmDialog or cancelDialog in the order the screen opens them.
 */
package com.fenbetra.yuh.lzu.account;

import static com.fenbetra.yuh.lzu.account.AccountTest.await;
import static com.fenbetra.yuh.lzu.account.AccountTest.confirmDialog;
import static com.fenbetra.yuh.lzu.account.AccountTest.dialogText;
import static com.fenbetra.yuh.lzu.account.AccountTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.bill.HttpClientHolder;
import androidx.uzlrdl.zf;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.activity.account.CheckXykActivity;
import com.fenbetra.yuh.lzu.activity.account.MangeUserActivity;
import com.fenbetra.yuh.lzu.activity.account.PasswordForgetActivity;
import com.fenbetra.yuh.lzu.server.SchoolSites;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

/** Account management and certification, against the app's REST stand-in and the school sites. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * JUnit sets this up before each test and tears it down afterwards. Tests reach
     * standIns.server, its api and its school sites through it.
     */
    @Rule
    public final StandIns standIns = new StandIns();

    /** blankj's SPUtils keeps its preferences across tests: log out. */
    @After
    public void logOut() {
        androidx.bill.ja2.j();
    }

    /**
     * Creates the account on the server and logs in with the same password. It returns the
     * server's own JsonObject for the user, so later checks see the server's changes. It must run
     * before building any screen that needs a logged-in user.
     */
    private JsonObject zhangsan() {
        JsonObject u = standIns.server.api.account("zhangsan", "ldr-pass", "zhangsan@qq.com", "张三");
        login("zhangsan", "ldr-pass");
        return u;
    }

    /**
     * Presses the cancel button of the newest dialog. In a two-choice dialog this selects the
     * second option, and the restore step relies on that.
     */
    private static void cancelDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_cancel).performClick();
    }

    @Test
    public void manageUserEditsTheNicknameAndBacksUpAndRestoresTheData() throws Exception {
        JsonObject me = zhangsan();
        MangeUserActivity activity = Robolectric.buildActivity(MangeUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MangeUserActivity.class)).setup().get();
        // settingBar15 opens a text-input dialog. The new nickname is typed into its input_text
        // before the dialog is confirmed.
        activity.binding.settingBar15.performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_text)).setText("小张");
        confirmDialog();
        // The row text changes only after the server call returns, so the test waits for it before
        // checking the server copy.
        await(() -> "小张".equals(String.valueOf(activity.binding.settingBar15.getRightText())));
        assertEquals("小张", me.get("nickName").getAsString());

        // The backup path comes from the MD5 string of the user id, so each user gets a separate
        // file under /upload/files/.
        String backup = "/upload/files/" + EncryptUtils.encryptMD5ToString(me.get("id").getAsString()) + ".ldr";
        // The backup bar opens two dialogs in turn. The first confirm chooses backup and the
        // second confirms this is the old phone.
        activity.binding.settingBar1.performClick();
        confirmDialog(); // 备份[覆盖云端]
        confirmDialog(); // 我是“旧手机”
        // The test waits for both the stored upload and the bar's result text, so it continues
        // only after the round trip to the server has finished.
        await(() -> standIns.server.api.uploads.containsKey(backup) && "备份成功".equals(activity.binding.settingBar1.getRightText()));

        // The same bar is clicked again. This time the first dialog is cancelled, which takes the
        // restore branch.
        activity.binding.settingBar1.performClick();
        cancelDialog(); // 恢复[覆盖本地]
        confirmDialog(); // 我是“新手机”
        // Restore ends with a dialog saying the change takes effect after a restart. That text is
        // the only visible sign that the restore succeeded.
        await(() -> dialogText().contains("重启以后生效"));
    }

    @Test
    public void bindEmailChangesTheMailOfTheLoggedInUser() throws Exception {
        JsonObject me = zhangsan();
        // A plain host activity gives PasswordForgetActivity.start a context, so the intent it
        // starts can be captured and replayed.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PasswordForgetActivity.start(host);
        PasswordForgetActivity bind = Robolectric.buildActivity(PasswordForgetActivity.class,
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        bind.binding.inputEditText2.setText("zhang@qq.com");
        // The countdown view requests a mail code. The server records it in mailCodes under the
        // address, and the test reads it back from there as a user would read it from the inbox.
        bind.binding.countdownView.performClick();
        await(() -> standIns.server.api.mailCodes.containsKey("zhang@qq.com"));
        bind.binding.inputEditText1.setText(standIns.server.api.mailCodes.get("zhang@qq.com"));
        bind.binding.button.performClick();
        // The screen finishes itself once the binding succeeds. Waiting for that ensures both
        // copies of the email are updated before the asserts.
        await(bind::isFinishing);
        assertEquals("zhang@qq.com", me.get("mail").getAsString());
        assertEquals("zhang@qq.com", androidx.bill.ja2.a0().getEmail());
    }

    /** The school login that LoginWebActivity gives: the portal, then 智慧学工. */
    private static void schoolLogin(String id, String password) throws IOException {
        // Makes three requests on the shared client, in the order the web login makes them: open
        // the portal login page, post the id and password as Login.Token1 and Login.Token2, then
        // open the 智慧学工 login. Responses are closed without being read because only the state left
        // on the shared client matters.
        HttpClientHolder.getClient().newCall(new Request.Builder().url("http://my.lzu.edu.cn/login.portal").build()).execute().close();
        HttpClientHolder.getClient().newCall(new Request.Builder().url("http://my.lzu.edu.cn/userPasswordValidate.portal")
                .post(new FormBody.Builder().add("Login.Token1", id).add("Login.Token2", password).build()).build()).execute().close();
        HttpClientHolder.getClient().newCall(new Request.Builder().url("http://zhxg.lzu.edu.cn/lzuyz/sys/sysuser/loginPortal").build()).execute().close();
    }

    @Test
    public void certificationReadsTheSchoolSystemsAndIsAcceptedAtOnce() throws Exception {
        // Registers the student on the school sites with a grade and college that the
        // certification screen should read back.
        SchoolSites.Student s = standIns.server.school.student("320190900011", "lzu-pass", "张三");
        s.grade = "2019";
        s.college = "信息科学与工程学院";
        JsonObject me = zhangsan();
        // Logs in to the school systems first, so the screen reads the student data directly
        // instead of offering the web login as it does in the next test.
        schoolLogin("320190900011", "lzu-pass");
        CheckXykActivity activity = Robolectric.buildActivity(CheckXykActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.titleText);
        // Clicking the title starts the lookup, and the confirm picks the user type. The title
        // then shows the id and college read from the school site.
        title.performClick();
        confirmDialog(); // user type: 本科生
        await(() -> title.getText().toString().contains("320190900011"));
        assertTrue(title.getText().toString().contains("信息科学与工程学院"));
        activity.findViewById(R.id.submitButton).performClick();
        // Acceptance means the server copy reaches checkLevel 3 and the newest dialog has the
        // success title. Both are awaited because the dialog appears only after the server
        // answers.
        await(() -> me.get("checkLevel").getAsInt() == 3
                && "认证成功！".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ui_title)).getText().toString()));
        assertEquals("2019", me.get("inYear").getAsString());
    }

    @Test
    public void certificationWithoutSchoolLoginOffersTheWebLoginAndManualModeKeepsItsGate() throws Exception {
        // There is no school login here, so the lookup offers the web login and reads no student
        // data.
        zhangsan();
        CheckXykActivity activity = Robolectric.buildActivity(CheckXykActivity.class).setup().get();
        activity.findViewById(R.id.titleText).performClick();
        confirmDialog();
        await(() -> dialogText().contains("网页登录以后自动继续"));

        zf.b(true);
        // Choosing the second radio leaves the first one checked and the button still names the
        // web mode, so the manual path stays gated.
        activity.findViewById(R.id.secondRadio).performClick();
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.firstRadio)).isChecked());
        assertEquals("提交审核：网页秒认证", ((TextView) activity.findViewById(R.id.submitButton)).getText().toString());

        activity.findViewById(R.id.captchaImage).performClick(); // the proof image opens the picker
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
