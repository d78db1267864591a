package androidx.uzlrdl;

import com.fenbetra.yuh.lzu.forum.CommentActivity;

/** The composer's send result, as kg1: "回复成功" and close; on an error the text stays and the button comes back. */
public final class mg1 extends kg1 {
    public mg1(CommentActivity activity) {
        super(activity);
    }
}
