/*
 * Drives the register, forgot-password and password-reset screens against the REST server that
 * StandIns starts. Verification codes are read straight from its mailCodes map rather than from a
 * mailbox. Each test builds its activity from the Intent a host activity left, types into fields
 * and clicks. await then pumps the main looper until the server's answer reaches the screen.
 * Results are checked on both sides: in the server's users and uploads maps, through ja2, and
 * finally by logging in through LdrApi with the new password.
 */
package com.fenbetra.yuh.lzu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.bill.ja2;
import androidx.bill.zo1;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.activity.account.PasswordForgetActivity;
import com.fenbetra.yuh.lzu.activity.account.PasswordResetActivity;
import com.fenbetra.yuh.lzu.activity.account.RegisterActivity;
import com.fenbetra.yuh.lzu.data.server.api.LdrApi;
import com.fenbetra.yuh.lzu.databinding.ActivityRegisterBinding;
import com.fenbetra.yuh.lzu.model.User;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Register, forgot and set password, against the app's REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final StandIns standIns = new StandIns();

    /** blankj's SPUtils keeps its preferences across tests: log out. */
    @After
    public void logOut() {
        androidx.bill.ja2.j();
    }
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 500 rounds, each an idle plus a 20 ms sleep, about ten seconds, then fails with
     * "timed out". The sleep lets other threads answer, and the idle delivers what they posted.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The confirm button of the dialog shown last. */
    static void confirmDialog() {
        // Clicks the dialog shown most recently, so call it straight after the step that opens the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_confirm).performClick();
    }

    static String dialogText() {
        // A dialog without a message view reads as an empty string, so contains checks on it stay
        // false.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_text);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Sets the text directly: text watchers run, but no key events are sent.
     */
    static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** A user logged in through the app's own client, as the app's login leaves it. */
    static User login(String name, String password) {
        // Tests call this last to check that the password now works; blockingFirst waits on the
        // calling thread for the server's answer.
        User user = zo1.i().create(LdrApi.class).login(name, password).blockingFirst();
        ja2.w0(user);
        return user;
    }

    private RegisterActivity openRegister() {
        // A plain Activity hosts the start call only to capture the Intent, with its extras, that
        // RegisterActivity.start builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterActivity.start(host, "mail", "");
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * Waits until the server has stored a code for this address and the countdown button has been
     * disabled; the code is then read from mailCodes.
     */
    private String sendCode(View countdown, View mailField, String mail) throws InterruptedException {
        type(mailField, mail);
        countdown.performClick();
        await(() -> standIns.server.api.mailCodes.containsKey(mail) && !countdown.isEnabled());
        return standIns.server.api.mailCodes.get(mail);
    }

    private void fillRegister(ActivityRegisterBinding b, String user, String code, String password) {
        b.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle(); // the user-type warning shows now
        // The fields in order: 6 takes the username, 1 the code, 4 and 5 the password and its
        // repeat, and 2 a fixed value.
        type(b.inputField6, user);
        type(b.inputField1, code);
        type(b.inputField4, password);
        type(b.inputField5, password);
        type(b.inputField2, "ldr101");
    }

    @Test
    public void registerByMailCodeSavesTheNewUser() throws Exception {
        RegisterActivity activity = openRegister();
        ActivityRegisterBinding b = activity.binding;
        String code = sendCode(b.countdownView, b.inputField3, "lisi@qq.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the countdown runs out
        assertTrue(b.countdownView.isEnabled());
        assertEquals("获取验证码", b.countdownView.getText().toString());
        fillRegister(b, "lisi2024", code, "abc12345");
        b.firstButton.performClick();
        confirmDialog(); // the final warning: 注册
        await(() -> "lisi2024".equals(ja2.I()));
        assertEquals("lisi2024", ja2.a0().getUsername());
        // Each test gets a new LzuServer, so the first and only user is the one just registered.
        JsonObject saved = standIns.server.api.users.values().iterator().next();
        assertEquals("lisi@qq.com", saved.get("mail").getAsString());
        assertEquals("0", saved.get("type").getAsString());
        login("lisi2024", "abc12345"); // the password the app sent encrypted logs in
    }

    @Test
    public void registerRefusesABadUsernameAWeakPasswordAndAWrongCode() throws Exception {
        RegisterActivity activity = openRegister();
        ActivityRegisterBinding b = activity.binding;
        String code = sendCode(b.countdownView, b.inputField3, "lisi@qq.com");
        fillRegister(b, "1lisi", code, "abc12345");
        // validateForm is called directly. A username that starts with a digit sets an error on
        // inputLayout6, and a password of letters only gets the letters-and-digits message.
        assertFalse(activity.validateForm("1lisi", "lisi@qq.com", code, "abc12345", "abc12345"));
        assertNotNull(b.inputLayout6.getError());
        assertFalse(activity.validateForm("lisi2024", "lisi@qq.com", code, "abcdefgh", "abcdefgh"));
        assertEquals("密码须同时包含字母和数字", b.inputLayout4.getError().toString());

        // A code certain to differ from the real one: 111111 if the server happened to send
        // 000000, else 000000.
        fillRegister(b, "lisi2024", code.equals("000000") ? "111111" : "000000", "abc12345");
        b.firstButton.performClick();
        confirmDialog();
        // Waits until the bar is gone and the last dialog shows 验证码错误; the server then has no
        // users.
        await(() -> b.progressBar.getVisibility() == View.GONE && dialogText().contains("验证码错误"));
        assertTrue(standIns.server.api.users.isEmpty());
        assertEquals("", ja2.I());
    }

    @Test
    public void forgotPasswordResetsItAndRestoresTheCloudBackup() throws Exception {
        JsonObject seeded = standIns.server.api.account("zhangsan", "old-pass", "zhangsan@qq.com", "张三");
        long id = seeded.get("id").getAsLong();
        // The backup's path comes from the seeded account's id: /upload/files/, then the MD5 hex
        // of the id's decimal string, then .ldr.
        standIns.server.api.uploads.put("/upload/files/" + EncryptUtils.encryptMD5ToString(String.valueOf(id)) + ".ldr",
                zip("shared_prefs/restored.xml", "<map />"));
        ja2.w0(new User()); // the user is not logged in
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startForReset leaves its Intent on the host, and PasswordForgetActivity is built from it
        // as the app would open it.
        PasswordForgetActivity.startForReset(host);
        PasswordForgetActivity forget = Robolectric.buildActivity(PasswordForgetActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        String code = sendCode(forget.binding.countdownView, forget.binding.inputEditText2, "zhangsan@qq.com");

        // A code certain to be wrong: 888888 if the real one is 999999, else 999999.
        type(forget.binding.inputEditText1, "999999".equals(code) ? "888888" : "999999");
        forget.binding.button.performClick(); // a wrong code goes no further
        await(() -> forget.binding.progressBar.getVisibility() == View.GONE);
        assertNull(shadowOf(forget).getNextStartedActivity());

        type(forget.binding.inputEditText1, code);
        forget.binding.button.performClick();
        // isFinishing turns true once the right code is accepted, and the next Intent carries that
        // code on to PasswordResetActivity.
        await(forget::isFinishing);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(code, next.getStringExtra("code"));
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class, next).setup().get();
        type(reset.binding.inputEditText1, "new12345");
        type(reset.binding.inputEditText2, "new12345");
        reset.binding.button.performClick();
        await(() -> "new12345".equals(ja2.H()));
        assertEquals("zhangsan", ja2.I());
        confirmDialog(); // 明白: restore the backup of this account
        // The backup zip holds shared_prefs/restored.xml, so restoring it into the app's data
        // directory creates exactly this file.
        File restored = new File(app.getApplicationInfo().dataDir, "shared_prefs/restored.xml");
        await(restored::isFile);
        assertTrue(reset.binding.textView2.getText().toString().startsWith("数据恢复成功"));
        assertEquals("new12345", ja2.H());
        login("zhangsan", "new12345");
    }

    @Test
    public void changingThePasswordWhileLoggedInLogsInWithTheNewOne() throws Exception {
        JsonObject me = standIns.server.api.account("zhangsan", "old-pass", "zhangsan@qq.com", "张三");
        // A token for the seeded account is stored under access_token, so the screen opened
        // without extras changes the password of a logged-in user.
        SPUtils.getInstance("user").put("access_token", standIns.server.api.signIn(me));
        PasswordResetActivity change = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        type(change.binding.inputEditText1, "new12345");
        type(change.binding.inputEditText2, "new12345");
        change.binding.button.performClick();
        // Only the progress bar is awaited; the login below then proves the server holds the new
        // password.
        await(() -> change.binding.progressBar.getVisibility() == View.GONE);
        login("zhangsan", "new12345");
    }

    @Test
    public void aFailedResetHidesTheProgressBar() throws Exception {
        // No account is seeded for this mail, so the reset is expected to end in the 验证码错误 dialog.
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class,
                new Intent(app, PasswordResetActivity.class).putExtra("mail", "nobody@qq.com").putExtra("code", "123456"))
                .setup().get();
        type(reset.binding.inputEditText1, "new12345");
        type(reset.binding.inputEditText2, "new12345");
        reset.binding.button.performClick();
        // Both conditions must hold together, so the test fails if the bar is still visible when
        // the error dialog appears.
        await(() -> reset.binding.progressBar.getVisibility() == View.GONE && dialogText().contains("验证码错误"));
    }

    /**
     * Builds, in memory, a zip with a single UTF-8 entry; the test seeds the backup upload in this
     * form.
     */
    static byte[] zip(String name, String content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream writes the central directory, so the bytes are read only
        // after the try block ends.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(content.getBytes("UTF-8"));
        }
        return bytes.toByteArray();
    }
}
