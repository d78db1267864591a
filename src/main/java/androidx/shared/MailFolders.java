package androidx.shared;

/**
 * IMAP folder names of the LZU mailbox, by the screen's mail type: 0 inbox, 1 spam, 2 sent.
 */
public final class MailFolders {
    /**
     * Index only with 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] NAMES = {"INBOX", "Junk E-mail", "Sent Items"};
}
