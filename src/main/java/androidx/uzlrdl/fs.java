/*
 * Callback for a date dialog; only b must be written, since a defaults to doing nothing.
 */
package androidx.uzlrdl;

import com.fenbetra.yuh.lzu.base.BaseDialog;

import java.util.Date;

/**
 * Date dialog listener: b with the picked date on the confirm button, a on the cancel button.
 */
public interface fs {

    void b(BaseDialog dialog, Date date);

    default void a(BaseDialog dialog) {
    }
}
