/*
 * An image view with one method, j, which passes a user's non-empty avatar string to sg0.b
 * together with this view.
 */
package com.fenbetra.yuh.lzu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.uzlrdl.sg0;

import com.fenbetra.yuh.lzu.model.User;

/** The user's avatar (account management). */
public class UserAvatarView extends AppCompatImageView {

    public UserAvatarView(Context context) {
        super(context);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the avatar of the user; the layout's placeholder while there is none. */
    public void j(User user) {
        // user must not be null. An empty or null avatar skips the call, so the image set before
        // stays in place.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            sg0.b(getContext(), this, user.getAvatar());
        }
    }
}
