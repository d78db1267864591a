/*
 * One call carries the source, placeholder and error resource ids, and a thumbnail factor. Each
 * implementation decides how to apply them.
 */
package com.zh.pocket.base.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image into a view; ImageLoaderHelper hands every display call to the configured one.
 */
public interface ImageLoader {
    void display(Context context, ImageView view, Object data, int placePicRes, int errorPicRes, float thumbnail);
}
