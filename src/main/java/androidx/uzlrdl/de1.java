/*
 * Listener for the anonymous warning with swapped roles: confirm makes CommentActivity clear the
 * anonymous box, and cancel does nothing, leaving anonymous posting on.
 */
package androidx.uzlrdl;

import androidx.bill.t41;

import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.forum.CommentActivity;

/** The anonymous warning: "取消匿名" (the confirm slot, b) turns it off, "确认…" (the cancel slot, a) keeps it on. */
public final class de1 implements t41 {
    private final CommentActivity activity;

    public de1(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(BaseDialog dialog) {
        activity.uncheckAnonymous(dialog);
    }

    @Override
    public void a(BaseDialog dialog) {
    }
}
