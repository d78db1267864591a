/*
 * Loads the current user's avatar URL with Glide, crops it to a circle, and sets it as the
 * toolbar's navigation icon.
 */
package androidx.common;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;

import androidx.bill.ja2;

/** Shows the current user's avatar as the toolbar's navigation icon. */
public final class ImageLoaderHelper {

    public static void loadAvatar(Context context, Toolbar toolbar) {
        String avatar = ja2.a0().getAvatar();
        // No context or no avatar leaves the toolbar's current icon in place.
        if (context == null || avatar == null || avatar.isEmpty()) return;
        // Decoded at 96 by 96 pixels; Glide.with ties the request to the given context.
        Glide.with(context).load(avatar).circleCrop().into(new CustomTarget<Drawable>(96, 96) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                toolbar.setNavigationIcon(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
