/*
 * Loads an image URL into an ImageView with Glide.
 */
package androidx.uzlrdl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into a view. */
public final class sg0 {

    public static void b(Context context, ImageView view, String url) {
        // Glide ties the load to the given context's lifecycle.
        Glide.with(context).load(url).into(view);
    }
}
