package androidx.uzlrdl;

import android.view.View;

import com.fenbetra.yuh.lzu.forum.CommentActivity;

/** The composer's send result: "回复成功" and close; on an error the text stays and the button comes back. */
public class kg1 implements h62<Object> {
    private final CommentActivity activity;

    public kg1(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m62 d) {
    }

    @Override
    public void b(Object result) {
        CommentActivity.onCommentPosted(activity);
        ll1.o0("回复成功");
        activity.finish();
    }

    @Override
    public void onError(Throwable t) {
        ll1.o0(fd0.x(t));
        activity.binding.d.setVisibility(View.GONE);
        activity.binding.i.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
