/*
 * Adds no behaviour of its own. Both constructors pass straight to UserAvatarView, so the avatar
 * view can be referenced under this class name in layouts.
 */
package com.fenbetra.yuh.lzu.view.headview;

import android.content.Context;
import android.util.AttributeSet;

import com.fenbetra.yuh.lzu.view.UserAvatarView;

/** The user's avatar under the name the bindings use; {@link UserAvatarView} does the work. */
public class IdentityImageView extends UserAvatarView {

    public IdentityImageView(Context context) {
        super(context);
    }

    public IdentityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
