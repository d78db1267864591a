/*
 * Shows a two-item menu for the post set by G; each choice passes an id and a fixed code to og1.e,
 * then reports action 2 to n so the list drops the row.
 */
package androidx.uzlrdl;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.fenbetra.yuh.lzu.forum.model.Post;

/**
 * A post's menu: block the post or its author (both remove the row, action 2). n gets
 * (refresh, action, post).
 */
public class gk1 {
    public interface Callback {
        void a(boolean refresh, int action, Post post);
    }

    public Callback n;
    private final Activity activity;
    private Post post;

    public gk1(Activity activity) {
        this.activity = activity;
    }

    /**
     * o reads the post stored here, so call G before o.
     */
    public void G(Post post, int position) {
        this.post = post;
    }

    public void o() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"屏蔽此帖", "屏蔽此人"}, (dialog, which) -> {
                    // Item 0 acts on the post id, item 1 on its author's id; a post without a user
                    // returns early and n is not called.
                    if (which == 0) og1.e(post.id, 123448);
                    else if (post.user != null) og1.e(post.user.id, 123449);
                    else return;
                    // n may be null; og1.e has then still run, but no one is told.
                    if (n != null) n.a(false, 2, post);
                })
                .show();
    }
}
