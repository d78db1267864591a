/*
 * Opens the mailbox Store by delegating to MailStores.open(); messaging errors propagate to the
 * caller.
 */
package androidx.uzlrdl;

import androidx.shared.MailStores;

import javax.mail.MessagingException;
import javax.mail.Store;

/**
 * The LZU mailbox store under this family's name; opened by MailStores.
 */
public final class rk2 {

    public static Store c() throws MessagingException {
        return MailStores.open();
    }
}
