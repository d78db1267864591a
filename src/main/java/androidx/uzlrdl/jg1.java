/*
 * Saves the composer text as a draft after every edit, under CommentActivity's static draftKey
 * through og1.n; the other two TextWatcher callbacks do nothing.
 */
package androidx.uzlrdl;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenbetra.yuh.lzu.forum.CommentActivity;

/** Keeps the composer's text as the draft of its target. */
public final class jg1 implements TextWatcher {
    private final CommentActivity activity;

    public jg1(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every change, so draftKey must be set before the text is first edited.
        og1.n(CommentActivity.draftKey, s.toString());
    }
}
