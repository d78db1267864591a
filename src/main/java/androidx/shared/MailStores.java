/*
 * Opens an authenticated JavaMail Store: open builds session properties, picks the protocol from
 * the port and connects with account() and the saved authorization code. account() resolves the
 * login through three fallbacks. The caller owns the returned store and closes it.
 */
package androidx.shared;

import android.text.TextUtils;

import androidx.bill.ja2;

import com.blankj.utilcode.util.SPUtils;

import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;

/**
 * Connected IMAP store of the LZU mailbox. The server comes from the system properties
 * lzu.mail.host / lzu.mail.port (IMAP over SSL on port 993); the login is the mail account with
 * its authorization code.
 */
public final class MailStores {

    public static Store open() throws MessagingException {
        String host = System.getProperty("lzu.mail.host", "mail.lzu.edu.cn");
        // A non-numeric port property makes parseInt throw NumberFormatException before any
        // connection.
        int port = Integer.parseInt(System.getProperty("lzu.mail.port", "993"));
        // Port 993 selects imaps (SSL); any other port uses plain imap, e.g. 143 gives mail.imap.*
        // keys.
        String protocol = port == 993 ? "imaps" : "imap";
        Properties props = new Properties();
        props.put("mail.store.protocol", protocol);
        // The keys carry the protocol name because JavaMail reads timeouts per protocol: 15 s to
        // connect, 30 s per read.
        props.put("mail." + protocol + ".connectiontimeout", "15000");
        props.put("mail." + protocol + ".timeout", "30000");
        Store store = Session.getInstance(props).getStore(protocol);
        // connect blocks on the network, so on Android open has to run off the main thread.
        store.connect(host, port, account(), ThemeColors.getMailAuthCode());
        return store;
    }

    /** The mail account: the one saved at the mail login, else the app user's school mail, else the student number. */
    public static String account() {
        String account = SPUtils.getInstance("mail").getString("account", "");
        if (TextUtils.isEmpty(account)) {
            // Only the local part is kept, since the login is the bare account name.
            account = ja2.a0().getEmail().replace("@lzu.edu.cn", "");
        }
        if (TextUtils.isEmpty(account)) {
            account = ja2.v();
        }
        return account;
    }
}
