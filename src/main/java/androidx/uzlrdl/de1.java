package androidx.uzlrdl;

import androidx.bill.t41;

import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.forum.CommentActivity;

/** The anonymous warning: confirm keeps it on, "取消匿名" turns it off. */
public final class de1 implements t41 {
    private final CommentActivity activity;

    public de1(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(BaseDialog dialog) {
    }

    @Override
    public void a(BaseDialog dialog) {
        activity.uncheckAnonymous(dialog);
    }
}
