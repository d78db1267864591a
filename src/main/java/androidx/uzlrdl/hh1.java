/*
 * Adapter for forum post rows: convert fills one row from a Post, and the short methods wrap the
 * base adapter's list changes. Field a mirrors the adapter's data list and is read again after
 * setList, so a shows the current rows.
 */
package androidx.uzlrdl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.forum.model.Post;

import java.util.List;

/** The forum's post list: a row a post, a = the rows' data. */
public class hh1 extends p20<Post> {
    public List<Post> a;

    public hh1(List<Post> data) {
        super(R.layout.item_ldr_post, data);
        // Read after super so a points to the list the base adapter holds.
        a = getData();
        // Taps on these views come through the adapter's child-click listener, not the row click.
        addChildClickViewIds(R.id.author, R.id.date_trending, R.id.is_trending, R.id.item_down, R.id.item_more, R.id.item_up);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Post post) {
        // The profile's nickName wins, then the user's nickName, else an empty string.
        String nick = post.profile != null && post.profile.get("nickName") != null ? post.profile.get("nickName")
                : post.user == null ? "" : post.user.nickName;
        // The date swaps T for a space and keeps at most 16 characters, so a 19-character ISO time
        // loses its seconds. An empty summary falls back to the content, and sticky posts get a
        // prefix.
        holder.setText(R.id.author, nick)
                .setText(R.id.date_trending, post.createdDate == null ? "" : post.createdDate.replace('T', ' ').substring(0, Math.min(16, post.createdDate.length())))
                .setText(R.id.is_trending, post.subject == null ? "" : og1.i(post.subject))
                .setText(R.id.post_title, (post.sticky ? "[置顶] " : "") + (post.title == null ? "" : post.title))
                .setText(R.id.post_summary, TextUtils.isEmpty(post.summary) ? post.content : post.summary)
                .setText(R.id.item_up, "赞 " + post.upVote)
                .setText(R.id.item_down, "踩 " + post.downVote)
                .setText(R.id.post_counts, "评论 " + post.commentSize + " · 浏览 " + post.pv);
    }

    /** Replaces the rows. */
    public void k(List<Post> data) {
        setList(data);
        // setList may put in a different list object, so a is read again.
        a = getData();
    }

    /** Removes the row at position. */
    public void h(int position) {
        removeAt(position);
    }

    /** Sets the row at position. */
    public void i(int position, Post post) {
        setData(position, post);
    }

    /** Redraws everything once the rows number size (after an insert at the top). */
    public void b(int size) {
        compatibilityDataSizeChanged(size);
    }
}
