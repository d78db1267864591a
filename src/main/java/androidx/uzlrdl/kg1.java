/*
 * Observer for the comment send: a value means success, so it notifies CommentActivity, shows a
 * toast and finishes; an error shows fd0.x's text and swaps the progress bar back to the submit
 * button.
 */
package androidx.uzlrdl;

import android.view.View;

import com.fenbetra.yuh.lzu.forum.CommentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The composer's send result: "回复成功" and close; on an error the text stays and the button comes back. */
public class kg1 implements Observer<Object> {
    private final CommentActivity activity;

    public kg1(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        CommentActivity.onCommentPosted(activity);
        ll1.o0("回复成功");
        activity.finish();
    }

    @Override
    public void onError(Throwable t) {
        ll1.o0(fd0.x(t));
        // In hb1, d is the progress bar and i the submit button.
        activity.binding.d.setVisibility(View.GONE);
        activity.binding.i.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
