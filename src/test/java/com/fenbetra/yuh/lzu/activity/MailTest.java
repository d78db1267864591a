/*
 * Tests the mailbox list and mail detail screens against an in-memory mail server. Each test seeds
 * messages with deliver and opens the list with open, which types an auth code into the login
 * dialog. It then polls with await until the background loads reach the main looper, and reads the
 * list through subjects. Before each test, seed registers the account, sets up the logged-in app
 * user and clears three preference files; logOut runs after each test.
 */
package com.fenbetra.yuh.lzu.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.bill.ja2;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.model.LzuMail;
import com.fenbetra.yuh.lzu.model.MailItem;
import com.fenbetra.yuh.lzu.model.User;
import com.icegreen.greenmail.user.GreenMailUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.function.BooleanSupplier;

import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

@RunWith(RobolectricTestRunner.class)
public class MailTest {
    @Rule
    public final StandIns standIns = new StandIns();
    /**
     * The mailbox account for the current test; deliver puts messages into it and inbox reads its
     * folder, so both need seed to have run.
     */
    private GreenMailUser user;

    @Before
    public void seed() {
        // The password given here is what the login dialog must receive: open("mail-pass")
        // succeeds and open("wrong-code") is rejected by the server.
        user = standIns.mail.setUser("zhangsan@lzu.edu.cn", "zhangsan", "mail-pass");
        User me = new User();
        me.setId(1L);
        me.setEmail("zhangsan@lzu.edu.cn");
        ja2.w0(me);
        // SPUtils keeps its instances across tests: a fresh install has no mail login, cache or entry count.
        for (String prefs : new String[]{"mail", "mailCache", "enterNum"}) SPUtils.getInstance(prefs).clear(true);
    }

    @After
    public void logOut() {
        ja2.j();
    }

    /**
     * Gives the server-side folder so a test can set or check flags directly, without going
     * through the app.
     */
    private com.icegreen.greenmail.store.MailFolder inbox() throws Exception {
        return standIns.mail.getManagers().getImapHostManager().getInbox(user);
    }

    /**
     * Builds a multipart message with a text body "正文：" + subject, then an optional named PDF
     * part, then any extra parts in the given order. The sent date grows with day, so a larger day
     * is a newer mail and is listed first.
     */
    private void deliver(String subject, int day, String attachment, MimeBodyPart... more) throws Exception {
        MimeMessage m = new MimeMessage((javax.mail.Session) null);
        m.setFrom(new InternetAddress("jwc@lzu.edu.cn", "教务处", "UTF-8"));
        m.setRecipients(Message.RecipientType.TO, "zhangsan@lzu.edu.cn");
        m.setSubject(subject, "UTF-8");
        // day is an int but is multiplied by a long, so the sum is computed in long arithmetic;
        // for example day 12 gives 1700000000000 + 1036800000 = 1701036800000.
        m.setSentDate(new Date(1700000000000L + day * 86400000L));
        MimeMultipart parts = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        text.setText("正文：" + subject, "UTF-8");
        parts.addBodyPart(text);
        if (attachment != null) {
            MimeBodyPart file = new MimeBodyPart();
            // The attachment tests compare the downloaded file byte for byte with this exact UTF-8
            // string.
            file.setContent("%PDF-1.4 课表".getBytes(StandardCharsets.UTF_8), "application/pdf");
            file.setFileName(attachment);
            parts.addBodyPart(file);
        }
        for (MimeBodyPart part : more) parts.addBodyPart(part);
        m.setContent(parts);
        user.deliver(m);
    }

    /** Opens the mailbox as a fresh install does: no auth code yet, so the mail login asks for it. */
    private MailActivity open(String authCode) {
        // With mailType 0 the list shows INBOX: the detail intent carries "INBOX" and MailCache is
        // read under that key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailActivity.class).putExtra("mailType", 0);
        MailActivity activity = Robolectric.buildActivity(MailActivity.class, intent).setup().get();
        // The login dialog shown during setup is the latest dialog; clicking confirm starts the
        // mail load with whatever code was typed.
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.input_text)).setText(authCode);
        login.findViewById(R.id.ui_confirm).performClick();
        return activity;
    }

    /**
     * Each round sleeps 10 ms so background threads can progress, then idles the main looper so
     * their posted results land. After at most 1000 rounds (about 10 s) the final assertTrue fails
     * the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Joins the listed subjects in adapter order, each followed by a comma and marked "*" when
     * read; an empty list gives "".
     */
    private static String subjects(MailActivity activity) {
        StringBuilder s = new StringBuilder();
        for (LzuMail mail : activity.adapter.getData()) s.append(mail.getSubject()).append(mail.isRead() ? "*" : "").append(',');
        return s.toString();
    }

    @Test
    public void theMailboxListsTenNewestFirstThenTwentyMoreWithSeenFlags() throws Exception {
        // Days 1 to 12 make "通知12" the newest and "通知1" the oldest.
        for (int i = 1; i <= 12; i++) deliver("通知" + i, i, null);
        // Index 10 is the eleventh delivered message, "通知11", which the expected list shows with
        // "*".
        inbox().getMessages().get(10).setFlag(Flags.Flag.SEEN, true);
        MailActivity activity = open("mail-pass");
        // The first page holds 10 mails; waiting for the hint to close as well ensures the whole
        // load has finished, not just the rows.
        await(() -> activity.adapter.getData().size() == 10 && !activity.binding.hintLayout.isShowing());
        assertEquals("通知12,通知11*,通知10,通知9,通知8,通知7,通知6,通知5,通知4,通知3,", subjects(activity));
        // A successful login stores the code, so the dialog is not needed on the next open.
        assertEquals("mail-pass", androidx.shared.ThemeColors.getMailAuthCode());

        // The current item count is the offset, so only the two mails not yet shown (通知2 and 通知1)
        // are added after the first ten.
        activity.loadPage(activity.adapter.getItemCount());
        await(() -> activity.adapter.getData().size() == 12);
        assertTrue(subjects(activity).endsWith("通知3,通知2,通知1,"));
    }

    @Test
    public void searchRanksTheLoadedMailsAndAnEmptyQueryRestoresThem() throws Exception {
        deliver("期末考试安排", 1, null);
        deliver("图书馆通知", 2, null);
        deliver("考试成绩查询", 3, null);
        MailActivity activity = open("mail-pass");
        await(() -> activity.adapter.getData().size() == 3);
        EditText query = activity.binding.searchView.findViewById(R.id.search_text);
        // The full match "期末考试安排" comes before the partial "考试成绩查询", and "图书馆通知", which shares no
        // characters with the query, is dropped.
        query.setText("考试安排");
        assertEquals("期末考试安排,考试成绩查询,", subjects(activity));
        query.setText("");
        // Clearing the query brings back the full loaded list in newest-first order.
        assertEquals("考试成绩查询,图书馆通知,期末考试安排,", subjects(activity));
    }

    /** Tapping a search result, or loading more while one is shown, keeps every listed mail of the folder. */
    @Test
    public void aSearchResultTappedOrLoadedMoreKeepsTheWholeFolder() throws Exception {
        // The two exam mails are the newest (days 11 and 12), so the first page of 10 holds them
        // plus 通知10 down to 通知3.
        for (int i = 1; i <= 10; i++) deliver("通知" + i, i, null);
        deliver("期末考试安排", 11, null);
        deliver("考试成绩查询", 12, null);
        MailActivity activity = open("mail-pass");
        await(() -> activity.adapter.getData().size() == 10);
        EditText query = activity.binding.searchView.findViewById(R.id.search_text);
        query.setText("考试安排");
        // Idling applies the filter to the RecyclerView before its row at position 0 is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 of the filtered list is "期末考试安排"; tapping it marks that mail read.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        query.setText("");
        // Clearing the query must give back all ten loaded mails, not only the two search results,
        // and the read mark must survive.
        assertEquals(10, activity.adapter.getData().size());
        assertTrue(subjects(activity).startsWith("考试成绩查询,期末考试安排*,通知10,"));

        // Loading more while a search is shown must merge the new mails into the full list, which
        // grows to 12 with the unfiltered order intact.
        query.setText("考试安排");
        activity.binding.refreshLayout.autoLoadMore();
        await(() -> activity.adapter.getData().size() == 12);
        assertTrue(subjects(activity), subjects(activity).startsWith("考试成绩查询,期末考试安排*,通知10,"));
        assertTrue(subjects(activity).endsWith("通知3,通知2,通知1,"));
        // The INBOX cache must hold every loaded mail, not only the filtered rows.
        assertEquals(12, androidx.shared.MailCache.load("INBOX").size());
    }

    @Test
    public void aMailOpensWithItsBodyAndItsAttachmentIsSavedThenOpened() throws Exception {
        deliver("本周课表", 1, "课表.pdf");
        MailActivity list = open("mail-pass");
        await(() -> list.adapter.getData().size() == 1);
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts the detail screen; its intent is captured here and used to build that
        // activity.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("INBOX", open.getStringExtra("mail_type"));
        // The list marks the mail read as soon as it is tapped, before the detail screen loads.
        assertTrue(list.adapter.getData().get(0).isRead());

        MailItemActivity detail = Robolectric.buildActivity(MailItemActivity.class, open).setup().get();
        // The "1个附件" header appears once the detail load has finished, so the following checks see
        // the loaded body and sender.
        await(() -> detail.binding.thirdTextView.getText().toString().startsWith("1个附件"));
        assertEquals("本周课表", detail.binding.fourthTextView.getText().toString());
        assertTrue(detail.binding.secondTextView.getText().toString().contains("jwc@lzu.edu.cn"));
        assertTrue(detail.bodyText.contains("正文：本周课表"));
        // Opening the detail sets SEEN on the server copy as well.
        assertTrue(inbox().getMessages().get(0).isSet(Flags.Flag.SEEN));

        // Tapping the header lists the attachments; the file must not exist yet, so the first row
        // tap downloads it.
        detail.binding.thirdTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MailItem item = detail.adapter.getData().get(0);
        assertEquals("课表.pdf", item.getName());
        File file = new File(item.getPath());
        assertFalse(file.exists());
        detail.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // downloadingName becomes empty once the download ends; waiting for the file alone could
        // read it before all bytes are written.
        await(() -> file.exists() && detail.downloadingName.isEmpty());
        assertArrayEquals("%PDF-1.4 课表".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));

        // With the file on disk, the second tap opens it with a view intent typed by its MIME type
        // instead of downloading again.
        detail.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aTextFileIsListedNotShownAndAnUnnamedPartDownloadsItsOwnBytes() throws Exception {
        // A text part with a file name counts as an attachment: it is listed, and its text must
        // not become the mail body.
        MimeBodyPart notes = new MimeBodyPart();
        notes.setText("请携带学生证", "UTF-8");
        notes.setFileName("说明.txt");
        // This PDF part has no file name; the app lists it as "Attachment1", and its download must
        // contain its own bytes, not those of another part.
        MimeBodyPart scan = new MimeBodyPart();
        scan.setContent("%PDF-1.4 扫描件".getBytes(StandardCharsets.UTF_8), "application/pdf");
        deliver("报名材料", 1, null, notes, scan);
        MailActivity list = open("mail-pass");
        await(() -> list.adapter.getData().size() == 1);
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        MailItemActivity detail = Robolectric.buildActivity(MailItemActivity.class, open).setup().get();
        await(() -> !detail.binding.hintLayout.isShowing());
        assertTrue(detail.bodyText, detail.bodyText.contains("正文：报名材料"));
        assertTrue(detail.binding.thirdTextView.getText().toString().startsWith("2个附件"));

        detail.binding.thirdTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("说明.txt", detail.adapter.getData().get(0).getName());
        MailItem unnamed = detail.adapter.getData().get(1);
        assertEquals("Attachment1", unnamed.getName());
        File file = new File(unnamed.getPath());
        detail.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> detail.downloadingName.isEmpty());
        assertTrue(file.getName(), file.exists());
        assertArrayEquals("%PDF-1.4 扫描件".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aWrongAuthCodeEndsTheLoadWithTheServersErrorAndNoMails() throws Exception {
        deliver("通知", 1, null);
        MailActivity activity = open("wrong-code");
        // The failure is reported only through a toast; the test waits for it, then checks that
        // the list stays empty and the hint is closed.
        await(() -> ShadowToast.getLatestToast() != null);
        String shown = ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
        assertTrue(shown, shown.startsWith("错误："));
        assertEquals(0, activity.adapter.getData().size());
        assertFalse(activity.binding.hintLayout.isShowing());
    }
}
